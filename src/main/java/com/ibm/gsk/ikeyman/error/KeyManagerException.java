/*
 * Carries a failure reason plus an ordered, growable list of detail strings, and getMessage builds
 * its text from both.
 */
package com.ibm.gsk.ikeyman.error;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A key management operation that failed: why, and the details that say where (labels, files).
 */
public class KeyManagerException extends Exception {
    private static final long serialVersionUID = 1L;

    public enum ExceptionReason {
        INVALID_SAN_IN_CERT,
        INVALID_EXTENSION_IN_CERT,
        INVALID_CERT_ENCODING,
        DETAIL_NOT_AVAILABLE,
        FILE_WRITE_FAILED
    }

    private final ExceptionReason reason;
    private final List<String> details;

    public KeyManagerException(ExceptionReason reason, Throwable cause, String... details) {
        super(cause);
        this.reason = reason;
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
        // addDetail would fail on it.
        this.details = new ArrayList<>(Arrays.asList(details));
    }

    public void addDetail(String detail) {
        details.add(detail);
    }

    @Override
    public String getMessage() {
        // For example, FILE_WRITE_FAILED with the detail "/x/rsa.arm" reads "FILE_WRITE_FAILED:
        // /x/rsa.arm"; with no details it is only the reason name.
        return details.isEmpty() ? reason.toString() : reason + ": " + String.join(", ", details);
    }
}
