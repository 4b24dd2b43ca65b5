/*
 * Stand-in for outside code that can't be had: a small replacement with the members this project
 * calls. An ASN.1 object identifier, checked and held by Bouncy Castle.
 */
package com.ibm.security.util;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectIdentifier {
    private final ASN1ObjectIdentifier oid;

    /**
     * @param id dotted form, such as 2.5.29.15
     * @throws IllegalArgumentException when id is not an object identifier
     */
    public ObjectIdentifier(String id) {
        this.oid = new ASN1ObjectIdentifier(id);
    }

    /** The dotted form. */
    @Override
    public String toString() {
        return oid.getId();
    }
}
