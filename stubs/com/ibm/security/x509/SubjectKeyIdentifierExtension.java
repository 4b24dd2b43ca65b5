/*
 * Stand-in for outside code that can't be had: a small replacement with the members this project
 * calls. The subject key identifier extension (2.5.29.14), decoded by Bouncy Castle.
 */
package com.ibm.security.x509;

import com.ibm.security.util.ObjectIdentifier;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1OctetString;

public class SubjectKeyIdentifierExtension extends Extension {
    private final byte[] keyIdentifier;

    public SubjectKeyIdentifierExtension(boolean critical, byte[] value) throws IOException {
        super(new ObjectIdentifier("2.5.29.14"), critical, value);
        keyIdentifier = ASN1OctetString.getInstance(this.value).getOctets();
    }

    /** The key identifier in hex. */
    @Override
    public String toString() {
        return hex(keyIdentifier);
    }
}
