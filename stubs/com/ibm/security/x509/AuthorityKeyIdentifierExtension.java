/*
 * Stand-in for outside code that can't be had: a small replacement with the members this project
 * calls. The authority key identifier extension (2.5.29.35), decoded by Bouncy Castle.
 */
package com.ibm.security.x509;

import com.ibm.security.util.ObjectIdentifier;

import java.io.IOException;

import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;

public class AuthorityKeyIdentifierExtension extends Extension {
    private final byte[] keyIdentifier;

    public AuthorityKeyIdentifierExtension(boolean critical, byte[] value) throws IOException {
        super(new ObjectIdentifier("2.5.29.35"), critical, value);
        keyIdentifier = AuthorityKeyIdentifier.getInstance(this.value).getKeyIdentifierOctets();
    }

    /** The key identifier in hex, or the whole value when it names the issuer instead. */
    @Override
    public String toString() {
        return keyIdentifier == null ? super.toString() : hex(keyIdentifier);
    }
}
