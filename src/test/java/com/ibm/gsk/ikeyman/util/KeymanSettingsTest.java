/*
 * Tests how KeymanSettings.Setting resolves its values. Each test points the bundle property at a
 * fresh temporary file, writes keys into that file and sets system properties. It then checks that
 * the file wins over a system property, which wins over the built-in default, that unparsable
 * values keep the default, and that values stay cached until Setting.reset().
 */
package com.ibm.gsk.ikeyman.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.gsk.ikeyman.util.KeymanSettings.Setting;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeymanSettingsTest {
    /**
     * Every system property a test may set, so that clear() can remove them all before the next
     * test.
     */
    private static final String[] SYSTEM_KEYS = {Settings.BUNDLE_FILE_PROPERTY,
        "DEFAULT_CERTIFICATE_FORMAT", "DEFAULT_CERTIFICATE_EXPIRE", "keyman.debug"};

    @TempDir
    Path dir;
    private Path file;

    @BeforeEach
    void useTemporaryPropertyFile() throws IOException {
        file = dir.resolve("keyman.properties");
        System.setProperty(Settings.BUNDLE_FILE_PROPERTY, file.toString());
        // The reset comes after the property points at the new file, so no value cached from an
        // earlier file is served.
        Setting.reset();
    }

    @AfterEach
    void clear() {
        for (String key : SYSTEM_KEYS) {
            System.clearProperty(key);
        }
        // Resetting again drops values cached from this test's file and properties.
        Setting.reset();
    }

    @Test
    void valuesComeFromFileOrSystemPropertyElseDefault() throws IOException {
        Files.writeString(file, "DEFAULT_CERTIFICATE_EXPIRE=30\n"
            + "DEFAULT_CERTIFICATE_KEYSIZE=abc\n"
            + "DEFAULT_KEYDB_LOCATION_CMS=/keys\n"
            + "VIEW_HIDDEN_FILES=true\n"
            + "keyman.debug=true\n");
        System.setProperty("DEFAULT_CERTIFICATE_FORMAT", "binary");
        // Both sources give the expiry (30 from the file, 90 from the property), and the assertion
        // expects 30.
        System.setProperty("DEFAULT_CERTIFICATE_EXPIRE", "90");

        assertEquals(30, Setting.DefaultCertExpire.getInteger(), "file before system property");
        assertEquals("binary", Setting.DefaultCertFormat.getString());
        assertTrue(Setting.ViewHiddenFiles.getBoolean());
        assertEquals("certreq.arm", Setting.DefaultCertReqName.getString());
        assertEquals(1024, Setting.DefaultKeySize.getInteger(), "unparsable value keeps default");
        assertEquals("/keys", Setting.DefaultCMSFileLocation.getString(), "alternative key");
        assertEquals("key", Setting.DefaultCMSFileName.getString());
        // The file's keyman.debug=true is ignored because only the system property counts, and
        // clear() removed it.
        assertFalse(Setting.DebugModeEnabled.getBoolean(), "debug comes from system properties");
    }

    @Test
    void getValueParsesOrKeepsDefault() throws IOException {
        Files.writeString(file, "DEFAULT_CERTIFICATE_EXPIRE=7\nDEFAULT_FILE_LOCATION=x\n");
        assertEquals(7, Setting.DefaultCertExpire.getValue(Integer.class, Integer::valueOf));
        // The file gives x, but this parser throws, so the default "." is kept.
        assertEquals(".", Setting.DefaultFileLocation.getValue(String.class, value -> {
            throw new IllegalArgumentException(value);
        }));
    }

    @Test
    void ecKeySizeHasItsOwnKey() throws IOException {
        Files.writeString(file, "DEFAULT_CERTIFICATE_KEYSIZE=2048\n");
        assertEquals(2048, Setting.DefaultKeySize.getInteger());
        // The key-size entry changes only DefaultKeySize, so DefaultECKeySize keeps its default of
        // 192.
        assertEquals(192, Setting.DefaultECKeySize.getInteger());
    }

    @Test
    void valuesAreCachedUntilReset() {
        assertEquals("ascii", Setting.DefaultCertFormat.getString());
        assertFalse(Setting.DebugModeEnabled.getBoolean());
        System.setProperty("DEFAULT_CERTIFICATE_FORMAT", "binary");
        System.setProperty("keyman.debug", "true");
        // Still ascii, because the first read was cached and the new property is not seen.
        assertEquals("ascii", Setting.DefaultCertFormat.getString());

        Setting.reset();
        assertEquals("binary", Setting.DefaultCertFormat.getString());
        assertTrue(Setting.DebugModeEnabled.getBoolean());
    }
}
