package com.ibm.gsk.ikeyman.command;

/**
 * Constants shared by the commands.
 */
public class Constants {

    /** Which certificates a listing shows. */
    public enum ListFilter {
        /**
         * The only filter there is: every certificate is listed.
         */
        All
    }
}
