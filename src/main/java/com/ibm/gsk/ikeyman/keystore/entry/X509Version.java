package com.ibm.gsk.ikeyman.keystore.entry;

import com.ibm.gsk.ikeyman.keystore.ext.KeymanTree;
import com.ibm.gsk.ikeyman.messages.Messages;

import java.util.List;

/**
 * The version of an X.509 certificate.
 */
public enum X509Version implements DisplayItemFactory.TreeDisplayItem {
    ONE, TWO, THREE;

    /**
     * @param version the version as X509Certificate.getVersion() gives it: 1, 2 or 3
     */
    public static X509Version getVersion(int version) {
        // 1 gives ONE. A number outside 1 to 3 throws ArrayIndexOutOfBoundsException. The
        // constants must stay in version order, since both here and toString rely on the ordinal.
        return values()[version - 1];
    }

    @Override
    public List<KeymanTree.KeymanTreeNode> getTreeNodes() {
        return List.of(KeymanTree.newNode(Messages.getString("Label.Version"), toString()));
    }

    /** The version number. */
    @Override
    public String toString() {
        return String.valueOf(ordinal() + 1);
    }
}
