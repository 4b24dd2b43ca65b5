package com.ibm.gsk.ikeyman.util;

/**
 * Where the settings of {@link KeymanSettings} are read from.
 */
public class Settings {

    /** System property that names another property file. */
    public static final String BUNDLE_FILE_PROPERTY = "keyman.settings";

    /** Property file read when the system property is not set, in the working directory. */
    public static final String DEFAULT_BUNDLE_FILE_NAME = "keyman.properties";

    /**
     * Gets the name of the property file the settings come from.
     *
     * @return name of property file
     */
    public static String getBundleFileName() {
        // Read at each call, so setting the system property later changes the file used. The
        // default is relative and resolves against the working directory.
        return System.getProperty(BUNDLE_FILE_PROPERTY, DEFAULT_BUNDLE_FILE_NAME);
    }
}
