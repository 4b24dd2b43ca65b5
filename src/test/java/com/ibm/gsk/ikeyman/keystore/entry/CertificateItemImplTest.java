/*
 * Exercises CertificateItemImpl on PEM resources named rsa, ec, dsa, expired and secp256k1, each
 * loaded from /certs/ and labelled with its base name. The tests cover the summary text line by
 * line, the tree's exact structure, every DetailIdentifier, extraction in both output modes, and
 * equality, validity and key size. The ec certificate is issued under the rsa certificate's
 * subject and key: its issuer and authority key identifier match rsa's subject and subject key
 * identifier. Expected strings assume the English message bundle.
 */
package com.ibm.gsk.ikeyman.keystore.entry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.gsk.ikeyman.error.KeyManagerException;
import com.ibm.gsk.ikeyman.io.CertificateWriter.OutputMode;
import com.ibm.gsk.ikeyman.keystore.ext.Details.DetailIdentifier;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CertificateItemImplTest {
    /**
     * The rsa certificate's subject key identifier, which also appears as the ec certificate's
     * authority key identifier.
     */
    private static final String RSA_SKI = "75 FE 5C DE B5 33 C6 BE D4 AE D5 67 BA 4A 76 EC EA EB 89 10";

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards.
     */
    @TempDir
    Path dir;

    private static X509Certificate load(String name) throws Exception {
        try (InputStream in = CertificateItemImplTest.class.getResourceAsStream("/certs/" + name)) {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(in);
        }
    }

    private static CertificateItemImpl item(String name) throws Exception {
        // The label is the bare name, and the file read is that name plus ".pem".
        return new CertificateItemImpl(name, load(name + ".pem"));
    }

    @Test
    void summaryHasEveryDetailAndExtension() throws Exception {
        String summary = item("rsa").toLongString();
        for (String line : List.of("Label: rsa", "Key Size: 2048", "Version: 3",
            "Serial Number: 7B C4 56 9A 57 67 B9 DA",
            "Issued By: CN=server.example.com, OU=Test, O=Example, C=US",
            "Subject: CN=server.example.com, OU=Test, O=Example, C=US",
            "Fingerprint (SHA-1):",
            "08 86 74 80 82 03 63 30 CE 0A 5D 60 32 80 4A A0 1D 03 A9 61",
            "Extensions:  ",
            "  - ExtKeyUsage: serverAuth, clientAuth",
            "  - KeyUsage: digitalSignature, keyEncipherment",
            "  - SAN: DNSName: server.example.com, RFC822Name: admin@example.com, "
                + "IPAddress: 127.0.0.1",
            "  - BasicConstraints: CA: true, PathLen: 0",
            "  - SubjectKeyIdentifier: " + RSA_SKI,
            "Signature Algorithm: SHA256withRSA", "Trust Status: Enabled")) {
            // Each line must match a whole summary line exactly, including the two trailing spaces
            // after "Extensions:"; on failure the message shows the full summary.
            assertTrue(summary.lines().anyMatch(line::equals), line + " in\n" + summary);
        }
        // Only the start of the Valid line is checked, because its dates vary.
        assertTrue(summary.contains("\nValid: From "), summary);
        // The 16 fixed lines above plus the Valid line make 17.
        assertEquals(17, summary.lines().count(), summary);

        String issued = item("ec").toLongString();
        // The AKI line must appear as a complete line, so it is checked with newlines on both
        // sides.
        assertTrue(issued.contains("\n  - AuthorityKeyIdentifier: " + RSA_SKI + "\n"), issued);
        assertTrue(issued.contains("\nSubject: CN=ec.example.com, O=Example\n"), issued);
    }

    @Test
    void treeFollowsTheCertificateStructure() throws Exception {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) item("ec").toTree().getRoot();
        assertEquals("ec", root.toString());
        assertEquals(List.of("Certificate"), children(root));
        DefaultMutableTreeNode cert = (DefaultMutableTreeNode) root.getChildAt(0);
        List<String> certChildren = children(cert);
        assertEquals(List.of("TBS Certificate", "Signature Algorithm"), certChildren.subList(0, 2));
        // Only the prefix of the signature value is fixed, so only that prefix is checked.
        assertTrue(certChildren.get(2).startsWith("Signature Value: "), certChildren.get(2));
        // There is no Parameters node, which AlgorithmItem adds only for non-null parameters.
        assertEquals(List.of("Name: SHA256withRSA", "Object Identifier: 1.2.840.113549.1.1.11"),
            children(cert.getChildAt(1)));

        DefaultMutableTreeNode tbs = (DefaultMutableTreeNode) cert.getChildAt(0);
        assertEquals(List.of("Version: 3", "Serial Number: 00 F4 15 AD DF 36 70 23 52", "Issuer",
            "Validity", "Subject", "Subject Public Key Info", "Extensions"), children(tbs));
        // The issuer's attributes appear in the same order as in its text form, because DNItem
        // walks the RDNs backwards.
        assertEquals(List.of("CN: server.example.com", "OU: Test", "O: Example", "C: US"),
            children(tbs.getChildAt(2)));
        // The Validity node holds the NotBefore and NotAfter children.
        assertEquals(2, tbs.getChildAt(3).getChildCount());
        assertEquals(List.of("CN: ec.example.com", "O: Example"), children(tbs.getChildAt(4)));
        DefaultMutableTreeNode spki = (DefaultMutableTreeNode) tbs.getChildAt(5);
        // A Parameters node is present here, because the EC key's algorithm identifier carries
        // parameters.
        assertEquals(List.of("Name: EC", "Object Identifier: 1.2.840.10045.2.1",
            "Parameters: 06 08 2A 86 48 CE 3D 03 01 07"), children(spki.getChildAt(0)));
        assertTrue(spki.getChildAt(1).toString().startsWith("Subject Public Key: 30 59 30 13"));
        DefaultMutableTreeNode extensions = (DefaultMutableTreeNode) tbs.getChildAt(6);
        // These are the identifiers DisplayItemFactory names SUBJECT_KEY_IDENTIFIER, KEY_USAGE and
        // AUTHORITY_KEY_IDENTIFIER.
        assertEquals(List.of("2.5.29.14", "2.5.29.15", "2.5.29.35"), children(extensions));
        // The key usage node's two children show its criticality and its value text.
        assertEquals(List.of("Critical: false", "Value: digitalSignature"),
            children(extensions.getChildAt(1)));
    }

    private static List<String> children(TreeNode node) {
        List<String> texts = new ArrayList<>();
        // Returns the children's texts in tree order, one level deep.
        for (Object child : Collections.list(node.children())) {
            texts.add(child.toString());
        }
        return texts;
    }

    @Test
    void detailsAnswerEveryIdentifier() throws Exception {
        CertificateItemImpl rsa = item("rsa");
        assertEquals("08 86 74 80 82 03 63 30 CE 0A 5D 60 32 80 4A A0 1D 03 A9 61",
            rsa.get(DetailIdentifier.Fingerprint));
        assertEquals("CN=server.example.com, OU=Test, O=Example, C=US",
            rsa.get(DetailIdentifier.IssuedBy));
        assertEquals("2048", rsa.get(DetailIdentifier.KeySize));
        assertEquals("7B C4 56 9A 57 67 B9 DA", rsa.get(DetailIdentifier.SerialNumber));
        assertEquals("SHA256withRSA", rsa.get(DetailIdentifier.SignatureAlgorithm));
        assertEquals("CN=server.example.com, OU=Test, O=Example, C=US",
            rsa.get(DetailIdentifier.Subject));
        assertEquals("true", rsa.get(DetailIdentifier.TrustStatus));
        assertTrue(rsa.get(DetailIdentifier.Valid).startsWith("From "));
        assertEquals("3", rsa.get(DetailIdentifier.Version));
        assertEquals("admin@example.com", rsa.get(DetailIdentifier.EmailAddress));
        assertEquals("server.example.com", rsa.get(DetailIdentifier.DnsName));
        assertEquals("127.0.0.1", rsa.get(DetailIdentifier.IpAddress));

        // dsa has no subject alternative names, so all three name details are empty strings rather
        // than errors.
        CertificateItemImpl noNames = item("dsa");
        assertEquals("", noNames.get(DetailIdentifier.EmailAddress));
        assertEquals("", noNames.get(DetailIdentifier.DnsName));
        assertEquals("", noNames.get(DetailIdentifier.IpAddress));
        assertEquals("SHA256withDSA", noNames.get(DetailIdentifier.SignatureAlgorithm));
    }

    @Test
    void extractWritesEachModeAndReportsAMissingFolder() throws Exception {
        CertificateItemImpl rsa = item("rsa");
        for (OutputMode mode : OutputMode.values()) {
            // Each mode writes its own file, "out-ASCII" or "out-BINARY".
            Path target = dir.resolve("out-" + mode);
            rsa.extract(target.toString(), mode);
            try (InputStream in = Files.newInputStream(target)) {
                // CertificateFactory reads both PEM and DER, so both files must round-trip to the
                // same certificate.
                assertEquals(rsa.getCert(),
                    CertificateFactory.getInstance("X.509").generateCertificate(in));
            }
            // 27 is the length of the BEGIN line; only the ASCII file may start with it, and a DER
            // certificate is longer than 27 bytes.
            String start = new String(Files.readAllBytes(target), 0, 27);
            assertEquals(mode == OutputMode.ASCII, start.equals("-----BEGIN CERTIFICATE-----"));
        }

        // The parent folder is missing, so the write fails.
        String missing = dir.resolve("no-such-folder").resolve("rsa.arm").toString();
        KeyManagerException e = assertThrows(KeyManagerException.class,
            () -> rsa.extract(missing, OutputMode.ASCII));
        // The message is the reason followed by the target path as the only detail.
        assertEquals("FILE_WRITE_FAILED: " + missing, e.getMessage());
    }

    @Test
    void entryValidityEqualityAndKeySizes() throws Exception {
        CertificateItemImpl rsa = item("rsa");
        KeyStore.Entry entry = rsa.toKeyStoreEntry();
        // The entry must hold the very same certificate object, not a copy.
        assertSame(rsa.getCert(), ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate());

        assertTrue(rsa.isValid());
        // The expired resource's end date has passed, so it reports invalid.
        assertFalse(item("expired").isValid());

        // Equality here goes by label: an item equals its label string and any item with the same
        // label, even when the certificate differs.
        assertTrue(rsa.equals("rsa"));
        assertTrue(rsa.equals(new CertificateItemImpl("rsa", load("ec.pem"))));
        assertNotEquals(rsa, item("ec"));
        assertFalse(rsa.equals("ec"));

        assertEquals(2048, rsa.getKeySize());
        assertEquals(256, item("ec").getKeySize());
        // A secp256k1 key must still report a 256-bit size.
        assertEquals(256, item("secp256k1").getKeySize(), "curve coefficient A is zero");
        // The dsa key size is 2048.
        assertEquals(2048, item("dsa").getKeySize());
    }
}
