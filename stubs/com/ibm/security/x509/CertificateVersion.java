/*
 * Stand-in for outside code that can't be had: a small replacement with the members this project
 * calls. The version of an X.509 certificate, as its encoded number (0 for v1, 2 for v3).
 */
package com.ibm.security.x509;

public class CertificateVersion {
    public static final int V3 = 2;

    private final int version;

    public CertificateVersion(int version) {
        this.version = version;
    }
}
