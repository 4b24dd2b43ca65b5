/*
 * Encodes a certificate as DER and writes it to a file, either as is or wrapped in PEM armour,
 * depending on the mode fixed at construction. Any encoding or I/O failure becomes a
 * KeyManagerException whose detail is the file path.
 */
package com.ibm.gsk.ikeyman.io;

import com.ibm.gsk.ikeyman.error.KeyManagerException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Base64;

/**
 * Writes one certificate to a file.
 */
public class CertificateWriter {

    public enum OutputMode {
        /** Base64 text in PEM armour. */
        ASCII,
        /** DER bytes. */
        BINARY
    }

    private final X509Certificate cert;
    private final OutputMode mode;

    public CertificateWriter(X509Certificate cert, OutputMode mode) {
        this.cert = cert;
        this.mode = mode;
    }

    public void write(File file) throws KeyManagerException {
        try {
            byte[] der = cert.getEncoded();
            // Files.write creates or truncates the file; it fails if the parent folder does not
            // exist.
            Files.write(file.toPath(), mode == OutputMode.BINARY ? der : armour(der));
        } catch (IOException | CertificateEncodingException e) {
            throw new KeyManagerException(KeyManagerException.ExceptionReason.FILE_WRITE_FAILED, e,
                file.getPath());
        }
    }

    private static byte[] armour(byte[] der) {
        // The MIME encoder breaks the Base64 text into lines of 64 characters separated by bare
        // newlines. The text is wrapped in BEGIN and END CERTIFICATE lines with a trailing
        // newline, and all of it is US-ASCII.
        return ("-----BEGIN CERTIFICATE-----\n"
            + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(der)
            + "\n-----END CERTIFICATE-----\n").getBytes(StandardCharsets.US_ASCII);
    }
}
