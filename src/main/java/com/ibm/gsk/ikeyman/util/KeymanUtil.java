package com.ibm.gsk.ikeyman.util;

import com.ibm.gsk.ikeyman.messages.Messages;

import java.security.Security;

/**
 * Helpers shared by the key management classes.
 */
public class KeymanUtil {

    /** The name of the most preferred installed security provider. */
    public static String getJCEProviderName() {
        // Index 0 is the most preferred provider, so at least one provider must be installed.
        return Security.getProviders()[0].getName();
    }

    /** The colon that follows a label, in the user's language. */
    public static String getLocalisedColon() {
        // Read from Label.Colon, so languages that space or shape the colon differently can set
        // their own.
        return Messages.getString("Label.Colon");
    }
}
