package com.ibm.gsk.ikeyman.keystore.entry;

import java.util.HexFormat;

/**
 * Bytes shown in hex.
 */
public class ByteArray implements DisplayItemFactory.DisplayItem {
    private final byte[] bytes;

    public ByteArray(byte[] bytes) {
        // Cloned, so later changes to the caller's array do not alter the text shown.
        this.bytes = bytes.clone();
    }

    /** The bytes in hex, such as "0A 1B 2C". */
    @Override
    public String toString() {
        return HexFormat.ofDelimiter(" ").withUpperCase().formatHex(bytes);
    }
}
