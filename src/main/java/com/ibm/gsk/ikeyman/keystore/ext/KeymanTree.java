package com.ibm.gsk.ikeyman.keystore.ext;

import com.ibm.gsk.ikeyman.util.KeymanUtil;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * A tree of text nodes that shows an entry's details.
 */
public class KeymanTree<T extends KeymanTree.KeymanTreeNode> extends DefaultTreeModel {
    private static final long serialVersionUID = 1L;

    public KeymanTree(T root) {
        super(root);
    }

    public static KeymanTreeNode newNode(String text) {
        return new KeymanTreeNode(text);
    }

    /** A node that reads "name: value". */
    public static KeymanTreeNode newNode(String name, String value) {
        // A space follows the localised colon: "Version" and "3" give "Version: 3" when
        // Label.Colon is ":".
        return new KeymanTreeNode(name + KeymanUtil.getLocalisedColon() + " " + value);
    }

    public static class KeymanTreeNode extends DefaultMutableTreeNode {
        private static final long serialVersionUID = 1L;

        KeymanTreeNode(String text) {
            super(text);
        }

        /** @return child, so that its own children can be added */
        public KeymanTreeNode addChild(KeymanTreeNode child) {
            // DefaultMutableTreeNode.add first removes child from any former parent.
            add(child);
            return child;
        }

        public void addChildren(List<KeymanTreeNode> children) {
            // Children are added in list order, which is the order they are shown.
            for (KeymanTreeNode child : children) {
                add(child);
            }
        }
    }
}
