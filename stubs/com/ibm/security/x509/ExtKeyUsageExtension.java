/*
 * Stand-in for outside code that can't be had: a small replacement with the members this project
 * calls. The extended key usage extension (2.5.29.37), decoded by Bouncy Castle.
 */
package com.ibm.security.x509;

import com.ibm.security.util.ObjectIdentifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;

public class ExtKeyUsageExtension extends Extension {
    private final ExtendedKeyUsage usage;

    public ExtKeyUsageExtension(boolean critical, byte[] value) throws IOException {
        super(new ObjectIdentifier("2.5.29.37"), critical, value);
        usage = ExtendedKeyUsage.getInstance(this.value);
    }

    /** The key purposes, as dotted object identifiers. */
    public List<String> getExtendedKeyUsage() {
        List<String> ids = new ArrayList<>();
        for (KeyPurposeId id : usage.getUsages()) {
            ids.add(id.getId());
        }
        return ids;
    }

    @Override
    public String toString() {
        return String.join(", ", getExtendedKeyUsage());
    }
}
