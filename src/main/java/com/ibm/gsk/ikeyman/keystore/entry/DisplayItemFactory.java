/*
 * Turns parts of an X509Certificate into display items that print as one line of text; tree items
 * also render as KeymanTree nodes for a parent to adopt. Static factory methods wrap dates, names,
 * keys and extensions in the nested item classes. Each extension lookup goes through getExtension,
 * which reads the encoded value from the certificate and rebuilds it as a com.ibm.security.x509
 * object, choosing the subclass by identifier. Encoding and parsing failures surface as
 * KeyManagerException with INVALID_CERT_ENCODING or INVALID_EXTENSION_IN_CERT. Items keep the
 * values they are given and build their text and nodes anew at each call.
 */
package com.ibm.gsk.ikeyman.keystore.entry;

import com.ibm.gsk.ikeyman.error.KeyManagerException;
import com.ibm.gsk.ikeyman.error.KeyManagerException.ExceptionReason;
import com.ibm.gsk.ikeyman.keystore.ext.KeymanTree;
import com.ibm.gsk.ikeyman.keystore.ext.KeymanTree.KeymanTreeNode;
import com.ibm.gsk.ikeyman.messages.Messages;
import com.ibm.security.util.ObjectIdentifier;
import com.ibm.security.x509.AuthorityKeyIdentifierExtension;
import com.ibm.security.x509.ExtKeyUsageExtension;
import com.ibm.security.x509.Extension;
import com.ibm.security.x509.KeyUsageExtension;
import com.ibm.security.x509.SubjectKeyIdentifierExtension;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * Builds the display items of a certificate entry: each shows as text, and a tree item also as
 * tree nodes.
 */
public class DisplayItemFactory {
    /**
     * These serve both as keys for getExtensionValue and as case labels in getExtension, so they
     * must remain compile-time constant strings.
     */
    private static final String KEY_USAGE = "2.5.29.15";
    private static final String EXT_KEY_USAGE = "2.5.29.37";
    private static final String SUBJECT_KEY_IDENTIFIER = "2.5.29.14";
    private static final String AUTHORITY_KEY_IDENTIFIER = "2.5.29.35";

    public interface DisplayItem {
        /** The text shown for the item. */
        @Override
        String toString();
    }

    public interface TreeDisplayItem extends DisplayItem {
        /** The nodes that show the item, to be added under a parent node. */
        List<KeymanTreeNode> getTreeNodes();
    }

    /** A distinguished name: as text, and a node per attribute in the same order. */
    public static class DNItem implements TreeDisplayItem {
        private final X500Principal principal;

        DNItem(X500Principal principal) {
            this.principal = principal;
        }

        @Override
        public List<KeymanTreeNode> getTreeNodes() {
            List<KeymanTreeNode> nodes = new ArrayList<>();
            // The principal is re-parsed from its DER encoding so that each RDN, and each
            // attribute of a multi-valued RDN, can be reached on its own.
            RDN[] rdns = X500Name.getInstance(principal.getEncoded()).getRDNs();
            // the text form lists the most specific attribute first, the encoding last
            for (int i = rdns.length - 1; i >= 0; i--) {
                // A multi-valued RDN yields one node per attribute, in the order of its encoding.
                for (AttributeTypeAndValue attribute : rdns[i].getTypesAndValues()) {
                    // oidToDisplayName returns null for a type it has no short name for; the
                    // dotted identifier is used instead.
                    String type = BCStyle.INSTANCE.oidToDisplayName(attribute.getType());
                    nodes.add(KeymanTree.newNode(type != null ? type : attribute.getType().getId(),
                        IETFUtils.valueToString(attribute.getValue())));
                }
            }
            return nodes;
        }

        @Override
        public String toString() {
            return principal.toString();
        }
    }

    public static class ValidityItem implements TreeDisplayItem {
        private final Date notBefore;
        private final Date notAfter;

        ValidityItem(Date notBefore, Date notAfter) {
            this.notBefore = notBefore;
            this.notAfter = notAfter;
        }

        public boolean isExpired() {
            // Compared with the clock at each call; a date equal to notAfter does not count as
            // expired, and a notBefore in the future is not checked.
            return new Date().after(notAfter);
        }

        @Override
        public List<KeymanTreeNode> getTreeNodes() {
            // The two dates become children of one Validity node, so the returned list has a
            // single element.
            KeymanTreeNode validity = KeymanTree.newNode(Messages.getString("Label.Validity"));
            validity.addChild(KeymanTree.newNode(Messages.getString("Label.NotBefore"),
                format(notBefore)));
            validity.addChild(KeymanTree.newNode(Messages.getString("Label.NotAfter"),
                format(notAfter)));
            return List.of(validity);
        }

        @Override
        public String toString() {
            // The bundle pattern's placeholders {0} and {1} receive notBefore and notAfter.
            return MessageFormat.format(Messages.getString("Label.ValidityPeriod"),
                format(notBefore), format(notAfter));
        }

        private static String format(Date date) {
            // Uses the default locale and time zone, so the same date prints differently from
            // machine to machine.
            return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(date);
        }
    }

    /** An algorithm: its name, object identifier and encoded parameters. */
    public static class AlgorithmItem implements TreeDisplayItem {
        private final String name;
        private final String oid;
        private final byte[] parameters;

        AlgorithmItem(String name, String oid, byte[] parameters) {
            this.name = name;
            this.oid = oid;
            this.parameters = parameters;
        }

        @Override
        public List<KeymanTreeNode> getTreeNodes() {
            List<KeymanTreeNode> nodes = new ArrayList<>();
            nodes.add(KeymanTree.newNode(Messages.getString("Label.Name"), name));
            nodes.add(KeymanTree.newNode(Messages.getString("Label.OID"), oid));
            // Name and OID nodes are always added; the Parameters node is added only for non-null
            // parameters, so the list holds two or three nodes.
            if (parameters != null) {
                nodes.add(KeymanTree.newNode(Messages.getString("Label.Parameters"),
                    new ByteArray(parameters).toString()));
            }
            return nodes;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class ExtensionItem implements TreeDisplayItem {
        private final Extension extension;

        ExtensionItem(Extension extension) {
            this.extension = extension;
        }

        public Extension getExtension() {
            return extension;
        }

        /** A node named by the extension's identifier, with its criticality and value. */
        @Override
        public List<KeymanTreeNode> getTreeNodes() {
            // One node per extension, holding two children, so the list always has one element.
            KeymanTreeNode node = KeymanTree.newNode(extension.getExtensionId().toString());
            node.addChild(KeymanTree.newNode(Messages.getString("Label.Critical"),
                String.valueOf(extension.isCritical())));
            node.addChild(KeymanTree.newNode(Messages.getString("Label.Value"),
                extension.toString()));
            return List.of(node);
        }

        @Override
        public String toString() {
            return extension.getExtensionId() + ": " + extension;
        }
    }

    /** The subject alternative names; each kind joined with ", ", empty when there is none. */
    public static class SanItem {
        private final List<String> emailAddresses = new ArrayList<>();
        private final List<String> dnsNames = new ArrayList<>();
        private final List<String> ipAddresses = new ArrayList<>();

        /**
         * A null collection leaves all three lists empty, so each getter returns "".
         */
        SanItem(Collection<List<?>> names) {
            if (names == null) {
                return;
            }
            for (List<?> name : names) {
                // The first element of each entry is its Integer type tag and the second, cast to
                // String, is the name; entries with any other tag are dropped.
                switch ((Integer) name.get(0)) {
                    case 1:
                        emailAddresses.add((String) name.get(1));
                        break;
                    case 2:
                        dnsNames.add((String) name.get(1));
                        break;
                    case 7:
                        ipAddresses.add((String) name.get(1));
                        break;
                    default:
                        break;
                }
            }
        }

        public String getEmailAddress() {
            // Two addresses give "a@x, b@y"; none gives "".
            return String.join(", ", emailAddresses);
        }

        public String getDnsName() {
            return String.join(", ", dnsNames);
        }

        public String getIpAddress() {
            return String.join(", ", ipAddresses);
        }
    }

    public static ValidityItem getValidityItem(Date notBefore, Date notAfter) {
        return new ValidityItem(notBefore, notAfter);
    }

    /** The certificate's extensions, the critical ones first; empty for a version 1 one. */
    public static List<ExtensionItem> getExtensionItems(X509Certificate cert)
            throws KeyManagerException {
        List<ExtensionItem> items = new ArrayList<>();
        // each set is null when the certificate has no extensions at all
        for (Set<String> oids : Arrays.asList(cert.getCriticalExtensionOIDs(),
            cert.getNonCriticalExtensionOIDs())) {
            for (String oid : oids == null ? Set.<String>of() : oids) {
                // Each identifier is read again through getExtension, so one malformed extension
                // fails the whole list with INVALID_EXTENSION_IN_CERT.
                items.add(new ExtensionItem(getExtension(cert, oid)));
            }
        }
        return items;
    }

    /** The extended key usages; empty when the certificate has none. */
    public static Vector<ObjectIdentifier> getExtendedKeyUsageItems(X509Certificate cert)
            throws KeyManagerException {
        Vector<ObjectIdentifier> usages = new Vector<>();
        try {
            // getExtendedKeyUsage returns null when the extension is absent; it throws
            // CertificateParsingException when the extension is malformed, and that becomes the
            // exception below with EXT_KEY_USAGE as its detail.
            List<String> oids = cert.getExtendedKeyUsage();
            if (oids != null) {
                for (String oid : oids) {
                    // The Vector keeps the certificate's order of usages.
                    usages.add(new ObjectIdentifier(oid));
                }
            }
        } catch (CertificateParsingException e) {
            throw new KeyManagerException(ExceptionReason.INVALID_EXTENSION_IN_CERT, e,
                EXT_KEY_USAGE);
        }
        return usages;
    }

    /** @return null when the certificate has no key usage extension */
    public static KeyUsageExtension getKeyUsageItems(X509Certificate cert)
            throws KeyManagerException {
        // The cast holds because getExtension builds a KeyUsageExtension for this identifier; a
        // null result passes through it unchanged.
        return (KeyUsageExtension) getExtension(cert, KEY_USAGE);
    }

    /** @return null when the certificate has no subject key identifier */
    public static SubjectKeyIdentifierExtension getSubjectKeyIdentifierItems(
            X509Certificate cert) throws KeyManagerException {
        return (SubjectKeyIdentifierExtension) getExtension(cert, SUBJECT_KEY_IDENTIFIER);
    }

    /** @return null when the certificate has no authority key identifier */
    public static AuthorityKeyIdentifierExtension getAuthorityKeyIdentifierItems(
            X509Certificate cert) throws KeyManagerException {
        return (AuthorityKeyIdentifierExtension) getExtension(cert, AUTHORITY_KEY_IDENTIFIER);
    }

    /** The SHA-1 digest of the encoded certificate. */
    public static DisplayItem getFinterprintItem(X509Certificate cert)
            throws KeyManagerException {
        try {
            // A SHA-1 digest is 20 bytes, so ByteArray shows it as 20 hex pairs separated by
            // spaces.
            return new ByteArray(MessageDigest.getInstance("SHA-1").digest(cert.getEncoded()));
        } catch (CertificateEncodingException | NoSuchAlgorithmException e) {
            // A missing SHA-1 provider is also reported as INVALID_CERT_ENCODING.
            throw new KeyManagerException(ExceptionReason.INVALID_CERT_ENCODING, e);
        }
    }

    public static DNItem getDNItem(X500Principal principal) {
        return new DNItem(principal);
    }

    /** The key's algorithm, with the identifier and parameters of its encoding. */
    public static AlgorithmItem getAlgorithmItem(PublicKey key) throws KeyManagerException {
        AlgorithmIdentifier algorithm =
            SubjectPublicKeyInfo.getInstance(key.getEncoded()).getAlgorithm();
        ASN1Encodable parameters = algorithm.getParameters();
        try {
            return new AlgorithmItem(key.getAlgorithm(), algorithm.getAlgorithm().getId(),
                parameters == null ? null : parameters.toASN1Primitive().getEncoded());
        } catch (IOException e) {
            throw new KeyManagerException(ExceptionReason.INVALID_CERT_ENCODING, e);
        }
    }

    /** A signature algorithm, named by the installed provider that knows its identifier. */
    public static AlgorithmItem getAlgorithmItem(String oid, byte[] params) {
        // The identifier itself is the fallback name when no provider has a Signature service for
        // it.
        String name = oid;
        // Providers are tried in preference order, and the first one that knows the identifier
        // supplies the name; getService also matches aliases, so this finds a provider that
        // registers the identifier as an alias.
        for (Provider provider : Security.getProviders()) {
            Provider.Service service = provider.getService("Signature", oid);
            if (service != null) {
                name = service.getAlgorithm();
                break;
            }
        }
        return new AlgorithmItem(name, oid, params);
    }

    public static SanItem getSanItem(Collection<List<?>> names) {
        return new SanItem(names);
    }

    /** The extension of that identifier, or null when the certificate has none. */
    private static Extension getExtension(X509Certificate cert, String oid)
            throws KeyManagerException {
        // getExtensionValue returns the extension value still wrapped in a DER OCTET STRING, or
        // null when the certificate lacks the extension.
        byte[] encoded = cert.getExtensionValue(oid);
        if (encoded == null) {
            return null;
        }
        // The set cannot be null here, because the certificate has at least this extension.
        boolean critical = cert.getCriticalExtensionOIDs().contains(oid);
        try {
            // The outer OCTET STRING is removed, so the constructors below receive the raw
            // extension value.
            byte[] value = ASN1OctetString.getInstance(encoded).getOctets();
            // The four known identifiers become typed subclasses so that the getters' casts
            // succeed; any other identifier becomes a plain Extension.
            switch (oid) {
                case KEY_USAGE:
                    return new KeyUsageExtension(critical, value);
                case EXT_KEY_USAGE:
                    return new ExtKeyUsageExtension(critical, value);
                case SUBJECT_KEY_IDENTIFIER:
                    return new SubjectKeyIdentifierExtension(critical, value);
                case AUTHORITY_KEY_IDENTIFIER:
                    return new AuthorityKeyIdentifierExtension(critical, value);
                default:
                    return new Extension(new ObjectIdentifier(oid), critical, value);
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new KeyManagerException(ExceptionReason.INVALID_EXTENSION_IN_CERT, e, oid);
        }
    }
}
