package com.ibm.gsk.ikeyman.keystore.entry;

import com.ibm.gsk.ikeyman.error.KeyManagerException;
import com.ibm.gsk.ikeyman.keystore.ext.Details;

/**
 * A key store entry, known by its label.
 */
public abstract class AbstractEntry implements Details {
    private final String label;

    protected AbstractEntry(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** A detail that this kind of entry does not have. */
    @Override
    public String get(Details.DetailIdentifier id) throws KeyManagerException {
        // Reports the detail's identifier, then the label, e.g. "DETAIL_NOT_AVAILABLE: KeySize,
        // mylabel". Subclasses override this for the details they do have.
        throw new KeyManagerException(KeyManagerException.ExceptionReason.DETAIL_NOT_AVAILABLE,
            null, id.toString(), label);
    }
}
