/*
 * Parses each file named in args into an X509Certificate, wraps it in a CertificateItemImpl
 * labelled with the file's name, prints the item's summary and its tree, then extracts it. The
 * output mode is read once from the DefaultCertFormat setting, before any file is opened. That one
 * mode also picks the extracted file's extension.
 */
package com.ibm.gsk.ikeyman.keystore.entry;

import com.ibm.gsk.ikeyman.io.CertificateWriter;
import com.ibm.gsk.ikeyman.keystore.ext.KeymanTree;
import com.ibm.gsk.ikeyman.util.KeymanSettings.Setting;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Example: for each certificate file (PEM or DER) named on the command line, prints its summary and
 * tree, then extracts it into DEFAULT_FILE_LOCATION as label.arm or label.der, in the form that
 * DEFAULT_CERTIFICATE_FORMAT names (ascii or binary).
 */
public class ShowCertificate {

    public static void main(String[] args) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        // The setting is upper-cased with Locale.ROOT so that "ascii" maps to ASCII in any default
        // locale; any other text makes valueOf throw before the first file is read.
        CertificateWriter.OutputMode mode = CertificateWriter.OutputMode
            .valueOf(Setting.DefaultCertFormat.getString().toUpperCase(Locale.ROOT));
        for (String path : args) {
            X509Certificate cert;
            try (InputStream in = new FileInputStream(path)) {
                // Only the first certificate in the stream is read, whether it is PEM or DER.
                cert = (X509Certificate) factory.generateCertificate(in);
            }
            // Only the last path element becomes the label, so "/tmp/a.pem" gives the label
            // "a.pem" and the target "a.pem.arm" in ASCII mode.
            CertificateItem item = new CertificateItemImpl(new File(path).getName(), cert);
            System.out.println(item.toLongString());

            KeymanTree tree = item.toTree();
            Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getRoot()).preorderEnumeration();
            while (nodes.hasMoreElements()) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
                // Preorder prints each parent before its children; the root is at level 0, so each
                // level below it adds two spaces.
                System.out.println("  ".repeat(node.getLevel()) + node);
            }

            File target = new File(Setting.DefaultFileLocation.getString(), item.getLabel()
                + (mode == CertificateWriter.OutputMode.BINARY ? ".der" : ".arm"));
            item.extract(target.getPath(), mode);
            System.out.println("Extracted to " + target);
        }
    }
}
