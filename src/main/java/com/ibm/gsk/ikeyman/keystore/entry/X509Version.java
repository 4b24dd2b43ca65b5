package com.ibm.gsk.ikeyman.keystore.entry;

/**
 * The version of an X.509 certificate.
 */
public enum X509Version {
    THREE
}
