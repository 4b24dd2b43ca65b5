/*
 * Stand-in for outside code that can't be had: a small replacement with the members this project
 * calls. The key usage extension (2.5.29.15), decoded by Bouncy Castle.
 */
package com.ibm.security.x509;

import com.ibm.security.util.ObjectIdentifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.bouncycastle.asn1.x509.KeyUsage;

public class KeyUsageExtension extends Extension {
    private static final String[] NAMES = {"digitalSignature", "nonRepudiation",
        "keyEncipherment", "dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign",
        "encipherOnly", "decipherOnly"};
    private static final int[] BITS = {KeyUsage.digitalSignature, KeyUsage.nonRepudiation,
        KeyUsage.keyEncipherment, KeyUsage.dataEncipherment, KeyUsage.keyAgreement,
        KeyUsage.keyCertSign, KeyUsage.cRLSign, KeyUsage.encipherOnly, KeyUsage.decipherOnly};

    private final KeyUsage keyUsage;

    public KeyUsageExtension(boolean critical, byte[] value) throws IOException {
        super(new ObjectIdentifier("2.5.29.15"), critical, value);
        keyUsage = KeyUsage.getInstance(this.value);
    }

    /** The names of the usages that are set. */
    public Enumeration<String> getElements() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < BITS.length; i++) {
            if (keyUsage.hasUsages(BITS[i])) {
                names.add(NAMES[i]);
            }
        }
        return Collections.enumeration(names);
    }

    @Override
    public String toString() {
        return String.join(", ", Collections.list(getElements()));
    }
}
