package com.ibm.gsk.ikeyman.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Ways of reading the raw value of a setting by its key.
 */
public class SettingLoaderFactory {

    public interface SettingLoader {
        /**
         * @return the value stored under key, or null when there is none
         */
        String getSetting(String key);
    }

    // System.getProperties() rather than System.getProperty, which refuses an empty key
    private static final SettingLoader SYSTEM_PROPERTY_LOADER =
        key -> System.getProperties().getProperty(key);

    /**
     * The property file wins over a system property of the same key. The result is null only when
     * neither has the key.
     */
    private static final SettingLoader FILE_OR_SYSTEM_PROPERTY_LOADER = key -> {
        // The file is opened on every lookup, with no caching.
        String value = loadPropertyFile().getProperty(key);
        return value != null ? value : SYSTEM_PROPERTY_LOADER.getSetting(key);
    };

    /**
     * The property file named by {@link Settings#getBundleFileName()}, read at each call so that
     * a changed file is seen after {@code KeymanSettings.Setting.reset()}.
     */
    private static Properties loadPropertyFile() {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(Settings.getBundleFileName())) {
            properties.load(in);
        } catch (FileNotFoundException e) {
            // no property file: only system properties apply
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    /** The property file, else a system property of the same key. */
    public static SettingLoader getFileOrSystemPropertySettingLoader() {
        return FILE_OR_SYSTEM_PROPERTY_LOADER;
    }

    /** System properties alone. */
    public static SettingLoader getSystemPropertySettingLoader() {
        return SYSTEM_PROPERTY_LOADER;
    }

    /** The key through loader, else alternativeKey through the same loader. */
    public static SettingLoader getAlternativeKeyLoader(final SettingLoader loader,
        final String alternativeKey) {
        // alternativeKey is tried only when key gives null. An empty value counts as found.
        return key -> {
            String value = loader.getSetting(key);
            return value != null ? value : loader.getSetting(alternativeKey);
        };
    }
}
