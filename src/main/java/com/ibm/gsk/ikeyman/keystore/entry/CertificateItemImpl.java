/*
 * Wraps one X.509 certificate under a label as a keystore entry. It parses the certificate once,
 * during construction, into cached display items: validity, version, DNs, fingerprint, algorithms,
 * extensions, SAN and key size. Every later getter and renderer reads those cached items.
 * toLongString renders them as localised multi-line text, toTree as a node tree laid out like the
 * certificate's own structure, and get answers a single detail by identifier. The certificate can
 * also be written to a file or returned as a trusted-certificate KeyStore entry.
 */
package com.ibm.gsk.ikeyman.keystore.entry;

import com.ibm.gsk.ikeyman.error.KeyManagerException;
import com.ibm.gsk.ikeyman.io.CertificateWriter;
import com.ibm.gsk.ikeyman.keystore.entry.DisplayItemFactory.AlgorithmItem;
import com.ibm.gsk.ikeyman.keystore.entry.DisplayItemFactory.DNItem;
import com.ibm.gsk.ikeyman.keystore.entry.DisplayItemFactory.DisplayItem;
import com.ibm.gsk.ikeyman.keystore.entry.DisplayItemFactory.ExtensionItem;
import com.ibm.gsk.ikeyman.keystore.entry.DisplayItemFactory.SanItem;
import com.ibm.gsk.ikeyman.keystore.entry.DisplayItemFactory.TreeDisplayItem;
import com.ibm.gsk.ikeyman.keystore.entry.DisplayItemFactory.ValidityItem;
import com.ibm.gsk.ikeyman.keystore.ext.Details;
import com.ibm.gsk.ikeyman.keystore.ext.KeymanTree;
import com.ibm.gsk.ikeyman.messages.Messages;
import com.ibm.gsk.ikeyman.util.KeymanUtil;
import com.ibm.security.util.ObjectIdentifier;
import com.ibm.security.x509.AuthorityKeyIdentifierExtension;
import com.ibm.security.x509.ExtKeyUsageExtension;
import com.ibm.security.x509.Extension;
import com.ibm.security.x509.KeyUsageExtension;
import com.ibm.security.x509.SubjectKeyIdentifierExtension;

import java.io.File;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

class CertificateItemImpl extends AbstractEntry implements
        CertificateItem {
    /**
     * Values derived from cert. Only populateData assigns them, so each stays null until the
     * constructor has finished.
     */
    private Integer keySize = null;
    private TreeDisplayItem version = null;
    private ByteArray serialNumber = null;
    private DNItem issuerDN = null;
    private DNItem subjectDN = null;
    private ValidityItem validity = null;
    private DisplayItem fingerprint = null;
    private AlgorithmItem publicKeyAlgorithm = null;
    private List<ExtensionItem> extensions = null;
    private AlgorithmItem signatureAlgorithm = null;
    private ByteArray signature = null;
    private SanItem san = null;
    private Vector<ObjectIdentifier> extendedKeyUsageV = null;
    private KeyUsageExtension keyUsage = null;
    private SubjectKeyIdentifierExtension skid = null;
    private AuthorityKeyIdentifierExtension akid = null;

    /** The cert. */
    protected X509Certificate cert;

    public CertificateItemImpl(String label, X509Certificate cert)
            throws KeyManagerException {
        super(label);
        // Assigned before populateData, because every derived field and getPublicKey read cert.
        this.cert = cert;
        // Runs last so that both the label set by super and cert are in place. Any parse failure
        // aborts construction with a KeyManagerException that carries this label.
        populateData();
    }

    /**
     * Fills the cached fields from cert in two phases. Factory calls that throw
     * KeyManagerException are handled first. The SAN is read separately because its accessor
     * throws CertificateParsingException instead.
     */
    private void populateData() throws KeyManagerException {
        try {
            this.validity = DisplayItemFactory.getValidityItem(cert
                                                                       .getNotBefore(), cert.getNotAfter());
            this.version = X509Version.getVersion(cert.getVersion());
            this.extensions = DisplayItemFactory.getExtensionItems(cert);
            this.extendedKeyUsageV = DisplayItemFactory.getExtendedKeyUsageItems(cert);
            this.keyUsage = DisplayItemFactory.getKeyUsageItems(cert);
            this.skid = DisplayItemFactory.getSubjectKeyIdentifierItems(cert);
            this.akid = DisplayItemFactory.getAuthorityKeyIdentifierItems(cert);
            this.fingerprint = DisplayItemFactory.getFinterprintItem(cert);
            this.issuerDN = DisplayItemFactory.getDNItem(cert.getIssuerX500Principal());
            // getPublicKey reads cert directly, which is why cert must already be set when this
            // runs.
            this.keySize = computeKeySize(getPublicKey());
            this.publicKeyAlgorithm = DisplayItemFactory.getAlgorithmItem(getPublicKey());
            // BigInteger.toByteArray gives minimal two's-complement big-endian bytes. A serial of
            // 128 therefore becomes the two bytes 00 80, with a leading zero to keep it positive.
            this.serialNumber = new ByteArray(cert.getSerialNumber()
                                                      .toByteArray());
            this.signature = new ByteArray(cert.getSignature());
            this.signatureAlgorithm = DisplayItemFactory.getAlgorithmItem(cert.getSigAlgOID(),
                                                       cert.getSigAlgParams());
            this.subjectDN = DisplayItemFactory.getDNItem(cert.getSubjectX500Principal());

        } catch (KeyManagerException e) {
            // The same exception object is rethrown with this entry's label added as a detail, so
            // the caller learns which certificate failed.
            e.addDetail(getLabel());
            throw e;
        }

        try {
            // getSubjectAlternativeNames returns null when the certificate has no SAN extension.
            // That null is passed to the factory unchanged.
            this.san = DisplayItemFactory.getSanItem(cert.getSubjectAlternativeNames());
        } catch (CertificateParsingException e) {
            // Converts the checked JDK parsing error into the key manager's own exception type,
            // with reason INVALID_SAN_IN_CERT and the entry label.
            throw new KeyManagerException(
                    KeyManagerException.ExceptionReason.INVALID_SAN_IN_CERT, e,
                    getLabel());
        }
    }
    public SubjectKeyIdentifierExtension getSubjectKeyIdentifierExtension() {
        return skid;
    }

    public AuthorityKeyIdentifierExtension getAuthorityKeyIdentifierExtension() {
        return akid;
    }
    public X509Certificate getCert() {
        return cert;
    }

    public DisplayItem getFingerprint() {
        return fingerprint;
    }

    public int getKeySize() {
        // Auto-unboxes the cached Integer, which populateData always sets from the int that
        // computeKeySize returns.
        return keySize;
    }

    public PublicKey getPublicKey() {
        // Not cached: each call asks the certificate for its key.
        return cert.getPublicKey();
    }

    public AlgorithmItem getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public DNItem getSubjectDN() {
        return subjectDN;
    }

    public DNItem getIssuerDN() {
        return issuerDN;
    }

    public ValidityItem getValidity() {
        return validity;
    }

    /**
     * Gets the jCE provider name.
     *
     * @return the jCE provider name
     */
    private static String getProvider() {
        return KeymanUtil.getJCEProviderName();
    }

    /**
     * Equals method overwritten to allow comparison to strings.
     *
     * @param obj the obj
     * @return true, if successful
     */
    @Override
    public boolean equals(Object obj) {
        // A plain String matches when it equals the label. Another instance matches on label
        // alone, whatever its certificate holds. Any other object falls through to the equals
        // inherited from AbstractEntry.
        if (obj instanceof String) {
            return this.getLabel().equals(obj);
        } else if (obj instanceof CertificateItemImpl) {
            return this.getLabel().equals(((CertificateItemImpl) obj).getLabel());
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Returns the key size in bits: the RSA modulus length, the DSA prime P length, or the
     * EC field size. Any other key type gives 0.
     */
    private static int computeKeySize(PublicKey key) {
        // Starts at 0, so a key that is not RSA, DSA or EC reports 0. 0 is even, so it passes the
        // rounding step below unchanged.
        int kSize = 0;
        if (key instanceof RSAPublicKey) {
            kSize = ((RSAPublicKey) key).getModulus().bitLength();
        } else if (key instanceof DSAPublicKey) {
            kSize = ((DSAPublicKey) key).getParams().getP().bitLength();
        } else if (key instanceof ECPublicKey) {
            // EC keys are sized by the curve's field size
            ECPublicKey ecKey  = (ECPublicKey)key;
            // The field size is the bit length of the curve's underlying field, not of the encoded
            // point.
            kSize = ecKey.getParams().getCurve().getField().getFieldSize();
        }

        // Ensure keysize is even (closest even number)
        if (kSize % 2 != 0) {
            kSize += 1;
        }

        return kSize;
    }

    public void extract(String targetFile, CertificateWriter.OutputMode mode)
            throws KeyManagerException {
        // The output format is chosen by mode. CertificateWriter does the encoding and the file
        // handling, and its KeyManagerException propagates unchanged.
        CertificateWriter writer = new CertificateWriter(cert, mode);
        writer.write(new File(targetFile));
    }

    public SanItem getSan() {
        return san;
    }

    public boolean isTrusted() {
        // Plain certificate entries report trusted. Since the class is not final, a subclass may
        // override this, and trustString, toLongString and get all pick up the override.
        return true;
    }

    private String trustString() {
        // Maps the boolean to localised text rather than the raw "true"/"false" that get returns.
        return isTrusted() ? Messages.getString("Label.Enabled") :
                Messages.getString("Label.Disabled");
    }

    public String toLongString() {
        // Reads only the cached fields, so it relies on construction having succeeded. The Issued
        // By line is joined with a plain space instead of the localised colon used elsewhere.
        return Messages.getString("Label.Label") + " " + getLabel() + "\n" + // label
                Messages.getString("Label.KeySize")
                + KeymanUtil.getLocalisedColon() + " "
                + keySize
                + "\n"
                + // key size

                Messages.getString("Label.Version")
                + KeymanUtil.getLocalisedColon()
                + " "

                + version.toString()
                + "\n"
                + // version

                Messages.getString("Label.SerialNumber")
                + KeymanUtil.getLocalisedColon()
                + " "
                + serialNumber.toString()
                + "\n"
                + // serial number

                Messages.getString("Label.IssuedBy")
                + " "
                + issuerDN.toString() + "\n" + // issuer

                Messages.getString("Label.Subject")
                + KeymanUtil.getLocalisedColon()
                + " "
                + subjectDN.toString() + "\n" + // subject

                Messages.getString("Label.Valid")
                + KeymanUtil.getLocalisedColon()
                + " "
                + validity.toString() + "\n" +// valid
                // period

                Messages.getString("Label.Fingerprint")
                + "\n"
                + fingerprint
                + "\n" + // fingerprint

                Messages.getString("Label.Extensions")
                + ": "
                + getExtensionString() + "\n" +
                // signature algorithm
                Messages.getString("Label.SigAlg")
                + KeymanUtil.getLocalisedColon()
                + " "
                + signatureAlgorithm.toString() + "\n" + // trust status
                Messages.getString("Label.TrustStatus")
                + KeymanUtil.getLocalisedColon() + " " + trustString() + "\n";
    }

    @SuppressWarnings("unchecked")
    private String getExtensionString() {
        // The initial " \n" puts the first extension on the line after the Extensions heading. The
        // final substring in this method trims one trailing character from whatever was built.
        StringBuffer ret = new StringBuffer(" \n");
        if (!extensions.isEmpty()) {
            // Extensions whose type or ID matches none of the branches below add nothing to the
            // output.
            for (ExtensionItem extensionItem : extensions) {
                Extension ex = extensionItem.getExtension();
                if (ex instanceof ExtKeyUsageExtension) {
                    List<String> usages = ((ExtKeyUsageExtension) ex)
                            .getExtendedKeyUsage();
                    ret.append("  - ExtKeyUsage: ");
                    for (String s : usages) {
                        // Well-known extended-key-usage OIDs are replaced by short names, compared
                        // case-insensitively. An OID that matches none of them is printed in its
                        // dotted form.
                        if (s.equalsIgnoreCase("2.5.29.37.0")) {
                            s = "any";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.7.3.1")) {
                            s = "serverAuth";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.7.3.2")) {
                            s = "clientAuth";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.7.3.3")) {
                            s = "codeSigning";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.7.3.4")) {
                            s = "emailProtection";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.7.3.5")) {
                            s = "ipsecEndSystem";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.7.3.6")) {
                            s = "ipsecTunnel";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.7.3.7")) {
                            s = "ipsecUser";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.7.3.8")) {
                            s = "timeStamping";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.7.3.9")) {
                            s = "OCSPSigning";
                        } else if (s.equalsIgnoreCase("1.3.6.1.5.5.8.2.2")) {
                            s = "iKEIntermediate";
                        } else if (s.equalsIgnoreCase("1.3.6.1.4.1.311.10.3.3")) {
                            s = "microsoftSGC";
                        } else if (s.equalsIgnoreCase("2.16.840.1.113730.4.1")) {
                            s = "netscapeSGC";
                        }
                        // Each usage is followed by ", ", which the next block trims from the end
                        // of the line.
                        ret.append(s + ", ");
                    }
                    // Replaces the trailing ", " with a newline. For example, "serverAuth,
                    // clientAuth, " becomes "serverAuth, clientAuth\n".
                    if (ret.toString().endsWith(", ") && ret.length() >= 2) {
                        ret.replace(ret.length() - 2, ret.length(), "\n");
                    }
                } else if (ex instanceof KeyUsageExtension) {
                    // Built by repeated String concatenation. This is fine for the handful of
                    // key-usage names a certificate holds.
                    String keyUsageString = "";
                    Enumeration<String> keyUsages = ((KeyUsageExtension) ex).getElements();
                    while (keyUsages.hasMoreElements()) {
                        keyUsageString += keyUsages.nextElement() + ", ";
                    }
                    // The last two characters are ", ", so they are cut off and a newline is
                    // added. An empty enumeration leaves keyUsageString empty, and only the heading
                    // is appended.
                    if (!keyUsageString.equals("")) {
                        keyUsageString = keyUsageString.substring(0,
                                                          keyUsageString.length() - 2) + "\n";
                    }
                    ret.append("  - KeyUsage: " + keyUsageString);
                } else if (ex.getExtensionId().toString().equals("2.5.29.9")) {
                    ret.append("  - SubjectDirectoryAttributes: ").append(
                            ex.toString()).append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.14")) {
                    ret.append("  - SubjectKeyIdentifier: ").append(
                            ex.toString()).append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.16")) {
                    ret.append("  - PrivateKeyUsagePeriod: ").append(
                            ex.toString()).append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.17")) {
                    ret.append("  - SAN: ").append(ex.toString()).append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.18")) {
                    ret.append("  - IssuerAlternativeNames: ").append(
                            ex.toString()).append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.19")) {
                    ret.append("  - BasicConstraints: ").append(ex.toString())
                            .append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.30")) {
                    ret.append("  - NameConstraints: ").append(ex.toString())
                            .append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.31")) {
                    ret.append("  - CRLDistributionPoints: ").append(
                            ex.toString()).append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.32")) {
                    ret.append("  - CertificatePolicies: ").append(
                            ex.toString()).append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.33")) {
                    ret.append("  - PolicyMappings: ").append(ex.toString())
                            .append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.35")) {
                    ret.append("  - AuthorityKeyIdentifier: ").append(
                            ex.toString()).append("\n");
                } else if (ex.getExtensionId().toString().equals("2.5.29.36")) {
                    ret.append("  - PolicyConstraints: ").append(ex.toString())
                            .append("\n");
                } else if (ex.getExtensionId().toString().equals("1.3.6.1.5.5.7.1.1")) {
                    ret.append("  - AuthorityInfoAccess: ").append(
                            ex.toString()).append("\n");
                }
            }
        }
        // Drops the last character, which is normally the final newline. With no extensions the
        // result is a single space.
        return ret.toString().substring(0, ret.length() - 1);
    }

    public KeymanTree toTree() {
        // The root is named by the entry label. Beneath it, one Certificate node holds the
        // TBSCertificate subtree, then the signature algorithm and signature value, mirroring the
        // order of the X.509 fields.
        KeymanTree tree = new KeymanTree<>(KeymanTree
                                                          .newNode(getLabel()));
        KeymanTree.KeymanTreeNode rootNode = (KeymanTree.KeymanTreeNode) tree.getRoot(), certNode = rootNode
                .addChild(KeymanTree.newNode(Messages
                                                     .getString("Label.Certificate")));
        KeymanTree.KeymanTreeNode tbsCertNode = certNode.addChild(KeymanTree
                                                               .newNode(Messages
                                                                                .getString("Label.TBSCertificate")));
        // Version items are attached directly to the TBS node, but the issuer and subject DNs each
        // get their own labelled parent node first.
        tbsCertNode.addChildren(version.getTreeNodes());
        tbsCertNode.addChild(KeymanTree.newNode(Messages
                                                        .getString("Label.SerialNumber"), serialNumber.toString()));
        KeymanTree.KeymanTreeNode issuerNode = tbsCertNode.addChild(KeymanTree
                                                                 .newNode(Messages.getString("Label.Issuer")));
        issuerNode.addChildren(issuerDN.getTreeNodes());
        // Validity items also sit directly under the TBS node, between the issuer and subject.
        tbsCertNode.addChildren(getValidity().getTreeNodes());
        KeymanTree.KeymanTreeNode subjectNode = tbsCertNode.addChild(KeymanTree
                                                                  .newNode(Messages.getString("Label.Subject")));
        subjectNode.addChildren(subjectDN.getTreeNodes());

        // The SubjectPublicKeyInfo node groups the key algorithm items with the key's encoded
        // bytes, shown through ByteArray.
        KeymanTree.KeymanTreeNode spkiNode = tbsCertNode.addChild(KeymanTree
                                                               .newNode(Messages
                                                                                .getString("Label.SubjectPublicKeyInfo")));
        KeymanTree.KeymanTreeNode algorithmNode = spkiNode.addChild(KeymanTree
                                                                 .newNode(Messages.getString("Label.Algorithm")));
        algorithmNode.addChildren(publicKeyAlgorithm.getTreeNodes());
        spkiNode.addChild(KeymanTree.newNode(Messages
                                                     .getString("Label.SubjectPublicKey"), new ByteArray(getPublicKey()
                                                                                                                 .getEncoded()).toString()));

        // The Extensions node is added only when at least one extension item exists, so a
        // certificate without extensions has no empty node.
        if (extensions.size() > 0) {
            KeymanTree.KeymanTreeNode extensionsNode =
                    tbsCertNode.addChild(KeymanTree.newNode(Messages.getString("Label.Extensions")));
            for (TreeDisplayItem i : extensions) {
                // Each ExtensionItem is used as a TreeDisplayItem and contributes its own nodes
                // under the shared Extensions parent.
                extensionsNode.addChildren(i.getTreeNodes());
            }
        }

        // The signature algorithm and value are siblings of the TBS node, not children of it,
        // matching where they sit in the certificate.
        KeymanTree.KeymanTreeNode saNode = certNode.addChild(KeymanTree
                                                          .newNode(Messages.getString("Label.SigAlg")));
        saNode.addChildren(signatureAlgorithm.getTreeNodes());
        certNode.addChild(KeymanTree.newNode(Messages.getString("Label.SigVal"), signature.toString()));

        return tree;
    }

    public KeyStore.Entry toKeyStoreEntry() {
        // Holds only the certificate, with no private key, so storing this entry in a KeyStore
        // makes a trusted-certificate entry.
        return new KeyStore.TrustedCertificateEntry(getCert());
    }

    @Override
    public String get(Details.DetailIdentifier id) throws KeyManagerException {
        // Serves each identifier from the cached fields. Identifiers not listed here are resolved
        // by AbstractEntry.
        switch (id) {
            case Fingerprint:
                return getFingerprint().toString();
            case IssuedBy:
                return issuerDN.toString();
            case KeySize:
                // Concatenating with "" converts the int to its decimal text, for example "2048".
                return keySize + "";
            case SerialNumber:
                return serialNumber.toString();
            case SignatureAlgorithm:
                return signatureAlgorithm.toString();
            case Subject:
                return subjectDN.toString();
            case TrustStatus:
                // Gives the raw boolean text "true" or "false", unlike the localised
                // Enabled/Disabled text in toLongString.
                return isTrusted() + "";
            case Valid:
                return validity.toString();
            case Version:
                return version.toString();
            case EmailAddress:
                // The three SAN lookups delegate to the SanItem built in populateData, so their
                // results depend on how that item was built from the certificate's alternative
                // names.
                return san.getEmailAddress();
            case DnsName:
                return san.getDnsName();
            case IpAddress:
                return san.getIpAddress();
            default:
                return super.get(id);
        }
    }
    
    public boolean isValid() {
        // Depends only on validity.isExpired. No signature or chain check happens here.
        return !validity.isExpired();
    }

    public Vector<ObjectIdentifier> getExtendedKeyUsageV() {
        return extendedKeyUsageV;
    }

    public KeyUsageExtension getKeyUsage() {
        return keyUsage;
    }
}
