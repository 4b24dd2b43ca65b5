package com.ibm.gsk.ikeyman.messages;

import java.util.ResourceBundle;

/**
 * The texts shown to the user, from the messages bundle of this package.
 */
public class Messages {
    /**
     * Loaded once, for the default locale, when the class is first used.
     */
    private static final ResourceBundle BUNDLE =
        ResourceBundle.getBundle("com.ibm.gsk.ikeyman.messages.messages");

    public static String getString(String key) {
        // A missing key throws MissingResourceException.
        return BUNDLE.getString(key);
    }
}
