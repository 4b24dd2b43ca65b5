package com.ibm.gsk.ikeyman.keystore.entry;

import com.ibm.gsk.ikeyman.error.KeyManagerException;
import com.ibm.gsk.ikeyman.io.CertificateWriter;
import com.ibm.gsk.ikeyman.keystore.ext.Details;
import com.ibm.gsk.ikeyman.keystore.ext.KeymanTree;

/**
 * A certificate entry of a key store.
 */
public interface CertificateItem extends Details {

    /**
     * The name the entry goes by. ShowCertificate uses the certificate file's name.
     */
    String getLabel();

    /** A summary, one detail a line. */
    String toLongString();

    /** The certificate's fields as a tree under the label. */
    KeymanTree toTree();

    /** Writes the certificate to targetFile. */
    void extract(String targetFile, CertificateWriter.OutputMode mode) throws KeyManagerException;
}
