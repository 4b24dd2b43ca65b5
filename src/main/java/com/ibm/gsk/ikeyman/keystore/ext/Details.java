package com.ibm.gsk.ikeyman.keystore.ext;

import com.ibm.gsk.ikeyman.error.KeyManagerException;

/**
 * Single details of a key store entry, each as text.
 */
public interface Details {

    /**
     * Each identifier names one detail that get returns as text.
     */
    enum DetailIdentifier {
        Fingerprint,
        IssuedBy,
        KeySize,
        SerialNumber,
        SignatureAlgorithm,
        Subject,
        TrustStatus,
        Valid,
        Version,
        EmailAddress,
        DnsName,
        IpAddress
    }

    /**
     * An entry that lacks the detail throws DETAIL_NOT_AVAILABLE rather than returning null.
     */
    String get(DetailIdentifier id) throws KeyManagerException;
}
