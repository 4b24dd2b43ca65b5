/*
 * Holds program-wide constants and a table of named settings whose values are loaded, validated,
 * parsed and then cached. A static initializer builds the version string from a build-number
 * resource bundle and falls back to build "0". Each Setting constant resolves its value on first
 * read: it asks its loader for the value under its key, runs the optional validator, converts the
 * text, and uses the default whenever the key is absent or any step throws. The typed getters and
 * getValue share one cache per constant, which lasts until reset() clears every constant.
 */
package com.ibm.gsk.ikeyman.util;

import com.ibm.gsk.ikeyman.command.Constants;
import com.ibm.gsk.ikeyman.command.ParserFactory;
import com.ibm.gsk.ikeyman.keystore.entry.X509Version;
import com.ibm.security.x509.CertificateVersion;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Settings loaded from the property file or from system properties
 */
@SuppressWarnings( {"restriction"})
public class KeymanSettings {

    private static final String MAJOR_MINOR_VERSION = "iKeyman 8.0";
    // Blank final, assigned only by the static initializer below.
    public static final String PROGRAM_VERSION;
    // Captured once when the class initializes, so later changes to the JVM default locale are not
    // seen here.
    public static final Locale LOCALE = Locale.getDefault();
    public static final Locale LOCALE_DEFAULT = Locale.ENGLISH;
    public static final X509Version X509_VERSION_DEFAULT = X509Version.THREE;
    public static final String TARGET_DEFAULT = "";

    // whether the program is running from the command line
    private static Boolean isCLI = false;
        
    //this password is used to read a CMS keystore that has a null password
    public static final String PASSWORDLESS_CMS_PASSWORD = "";
    public static final CertificateVersion DEFAULT_CERTIFICATE_VERSION = new CertificateVersion(
        CertificateVersion.V3);
    public static final String DEFAULT_SIGNATURE_ALGORITHM = "";
    // Kept as a Pair, with the first element as the minimum and the second as the maximum.
    public static final NumberRange VALID_PASSWORD_EXPIRY_RANGE = new NumberRange(0,
        7300);

    public static class NumberRange extends Pair<Integer, Integer> {
        public NumberRange(Integer min, Integer max) {
            super(min, max);
        }

        /**
         * Counts digits from the maximum alone: for 7300, log10 is about 3.863, which rounds up to
         * 4.
         */
        public int getMaximumDigits() {
            return (int) Math.ceil(Math.log10(this.getSecond()));
        }
    }

    public static boolean isCLI() {
        return isCLI;
    }
    
    // Writes the static flag that isCLI() returns; there is no synchronization around it.
    public static void setCLI(boolean value) {
        isCLI = value;
    }        
    
    
    static {
        // Turns any unexpected failure into a RuntimeException, so class initialization fails with
        // ExceptionInInitializerError.
        try {
            String buildNum;
            try {
                final ResourceBundle bundle =
                    ResourceBundle.getBundle("com.ibm.gsk.ikeyman.buildNumber");
                // Parsing through Integer normalizes the text, so "0042" becomes "42". A missing
                // bundle, a missing key or non-numeric text throws and leads to "0".
                buildNum = new Integer(bundle.getString("formatted.build.number")).toString();
            } catch (Exception ex) {
                buildNum = "0";
            }
            // A build number of 1234 gives "iKeyman 8.0.1234".
            PROGRAM_VERSION = MAJOR_MINOR_VERSION + "." + buildNum; // "iKeyman 8.0.nnnn"
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Gets the the filename of the property file used to load the settings.
     * 
     * @return name of property file
     */
    public static String getPropertyFileName() {
        // Delegates to Settings, so the name comes from there and not from this class.
        return Settings.getBundleFileName();
    }

    // Each constant pairs a property key with a default, a loader and an optional validator. Its
    // parsed value is cached in the constant itself, which makes the cache global for the JVM.
    public enum Setting {
        CMSPasswordRequired("DEFAULT_CMS_PASSWORD_REQUIRED", Boolean.TRUE, null),
        SANEnabled("DEFAULT_SUBJECT_ALTERNATIVE_NAME_SUPPORT", Boolean.TRUE, null),
        ResourceWarningEnabled("RESOURCE_WARNING_ENABLED", Boolean.FALSE, null),
        DefaultCryptoModule("DEFAULT_CRYPTOGRAPHIC_MODULE", "*", null),
        DefaultFileLocation("DEFAULT_FILE_LOCATION", ".", null),
        /**
         * Uses a loader built by getAlternativeKeyLoader around the file-or-system-property loader
         * with the extra key "DEFAULT_KEYDB_LOCATION_CMS", not the plain default loader. The
         * (String) cast picks the Object-default constructor.
         */
        DefaultCMSFileLocation("DEFAULT_CMS_FILE_LOCATION", (String) null, SettingLoaderFactory
            .getAlternativeKeyLoader(SettingLoaderFactory.getFileOrSystemPropertySettingLoader(),
                "DEFAULT_KEYDB_LOCATION_CMS"), null),
        DefaultJKSFileLocation("DEFAULT_JKS_FILE_LOCATION", (String) null, null),
        DefaultPKCS12FileLocation("DEFAULT_PKCS12_FILE_LOCATION", (String) null,
            null),
        /**
         * DefaultCMSFileName on this line also wraps the default loader through
         * getAlternativeKeyLoader, passing an empty extra key.
         */
        DefaultJCEKSFileLocation("DEFAULT_JCEKS_FILE_LOCATION", (String) null,
            null), DefaultCMSFileName("DEFAULT_CMS_FILE_NAME", "key",
            SettingLoaderFactory.getAlternativeKeyLoader(SettingLoaderFactory
                .getFileOrSystemPropertySettingLoader(), ""), null),
        DefaultJKSFileName("DEFAULT_JKS_FILE_NAME", "key", null),
        DefaultPKCS12FileName("DEFAULT_PKCS12_FILE_NAME", "key", null),
        DefaultJCEKSFileName("DEFAULT_JCEKS_FILE_NAME", "key", null),
        DefaultCMSFileNameExt("DEFAULT_CMS_FILE_NAME_EXT", "", SettingLoaderFactory
            .getAlternativeKeyLoader(SettingLoaderFactory.getFileOrSystemPropertySettingLoader(),
                ""), null), DefaultJKSFileNameExt("DEFAULT_JKS_FILE_NAME_EXT",
            "", null), DefaultPKCS12FileNameExt(
            "DEFAULT_PKCS12_FILE_NAME_EXT", "", null),
        DefaultJCEKSFileNameExt("DEFAULT_JCEKS_FILE_NAME_EXT", "", null),
        UseLastOpenedLocationCMS("USE_LAST_OPENED_LOCATION_CMS", Boolean.TRUE, null),
        UseLastOpenedLocationJKS("USE_LAST_OPENED_LOCATION_JKS", Boolean.TRUE, null),
        UseLastOpenedLocationPKCS12("USE_LAST_OPENED_LOCATION_PCKS12", Boolean.TRUE, null),
        UseLastOpenedLocationJCEKS("USE_LAST_OPENED_LOCATION_JCEKS", Boolean.TRUE, null),
        DefaultCertReqName("DEFAULT_CERTREQ_NAME", "certreq.arm", null),
        DefaultCertificateNameArm("DEFAULT_CERTIFICATE_NAME_ARM", "", null),
        DefaultCertificateNameDer("DEFAULT_CERTIFICATE_NAME_DER", "", null),
        DefaultCryptoSecondaryDb("DEFAULT_CRYPTOGRAPHIC_TOKEN_SECONDARY_KEYDB",
            (String) null, null),
        DefaultPasswordStashingState("DEFAULT_PASSWORD_STASHING_STATE", Boolean.FALSE, null),
        DefaultSSCertBasicConstraints("DEFAULT_SSCERT_BASIC_CONSTRAINTS", Boolean.FALSE, null),
        DefaultCountry("DEFAULT_CERTIFICATE_COUNTRY", "", SettingLoaderFactory
            .getAlternativeKeyLoader(SettingLoaderFactory.getFileOrSystemPropertySettingLoader(),
                "DEFAULT_CERTIFICATE_COUNTRY"), null),
        DefaultFIPSModeProcessing("DEFAULT_FIPS_MODE_PROCESSING", Boolean.FALSE, null),
        ViewHiddenFiles("VIEW_HIDDEN_FILES", Boolean.FALSE, null),
        DefaultCMSPassword("DEFAULT_CMS_PASSWORD", (String) null, null),
        /**
         * Read through getInteger, so a property such as "2048" is built with the Integer(String)
         * constructor.
         */
        DefaultKeySize("DEFAULT_CERTIFICATE_KEYSIZE", Integer.valueOf(1024),
            null),
        DefaultECKeySize("DEFAULT_CERTIFICATE_EC_KEYSIZE", Integer.valueOf(192),
            null),
        /**
         * Stored as the enum's string form, so read it with getString rather than as a ListFilter.
         */
        DefaultListOption("DEFAULT_CERTIFICATE_LIST_OPTION", Constants.ListFilter.All
                .toString(), null),
        DefaultCertDefault("DEFAULT_CERTIFICATE_DEFAULT", (String) null, null),
        DefaultCertTrust("DEFAULT_CERTIFICATE_TRUST", (String) null, null),
        DefaultCertExpire("DEFAULT_CERTIFICATE_EXPIRE", Integer.valueOf(365), null),
        DefaultCertFormat("DEFAULT_CERTIFICATE_FORMAT", "ascii", null),
        DefaultEnglishErrorMessages("DEFAULT_ENGLISH_ERROR_MESSAGE", Boolean.FALSE, null),
        SecretKeyFunctionEnabled("SECRET_KEY_FUNCTION_ENABLED", Boolean.TRUE, null),
        RenameCertFunctionEnabled("RENAME_CERT_FUNCTION_ENABLED", Boolean.TRUE, null),
        SignatureAlgorithmFunctionEnabled("SIGNATURE_ALGORITHM_FUNCTION_ENABLED", Boolean.TRUE,
            null),
        NoDefaultCertsFunctionEnabled("NO_DEFAULT_CERTS_FUNCTION_ENABLED", Boolean.TRUE,
            null),
        AddCMSServiceProviderEnabled("ADD_CMS_SERVICE_PROVIDER_ENABLED", Boolean.FALSE,
            null),
        DefaulFileCreatePermission("DEFAULT_FILE_CREATE_PERMISSION", "", null),
        /**
         * Only the system-property loader is consulted for this key, so the property file cannot
         * switch debug mode.
         */
        DebugModeEnabled("keyman.debug", Boolean.FALSE, SettingLoaderFactory
            .getSystemPropertySettingLoader(), null),
        LoggingModeEnabled("keyman.logging", Boolean.FALSE, SettingLoaderFactory
            .getSystemPropertySettingLoader(), null);

        private final String propertyKey;
        private final Object defaultValue;
        private final SettingLoaderFactory.SettingLoader settingLoader;
        private final SettingValidatorFactory.SettingValidator settingValidator;
        /**
         * A null value means "not yet resolved". A setting whose resolved value is null is
         * therefore looked up again on every read.
         */
        private Object value = null;

        /**
         * Supplies the file-or-system-property loader for constants that do not name one.
         */
        Setting(String propertyKey, Object defaultValue,
            SettingValidatorFactory.SettingValidator settingValidator) {
            this(propertyKey, defaultValue, SettingLoaderFactory.getFileOrSystemPropertySettingLoader(),
                settingValidator);
        }

        Setting(String propertyKey, Object defaultValue,
            SettingLoaderFactory.SettingLoader settingLoader,
            SettingValidatorFactory.SettingValidator settingValidator) {
            this.propertyKey = propertyKey;
            this.defaultValue = defaultValue;
            this.settingLoader = settingLoader;
            this.settingValidator = settingValidator;
        }

        /**
         * Has the same body as the Object overload. Constants that pass a Boolean default together
         * with an explicit loader bind here because Boolean is the more specific type.
         */
        Setting(String propertyKey, Boolean defaultValue,
            SettingLoaderFactory.SettingLoader settingLoader,
            SettingValidatorFactory.SettingValidator settingValidator) {
            this.propertyKey = propertyKey;
            this.defaultValue = defaultValue;
            this.settingLoader = settingLoader;
            this.settingValidator = settingValidator;
        }

        public String getPropertyKey() {
            return propertyKey;
        }

        public Object getDefault() {
            return defaultValue;
        }

        /**
         * Parsed with Boolean(String), which is true only for "true" in any case, so "yes"
         * resolves to false and not to the default.
         */
        public Boolean getBoolean() {
            return getSetting(this, Boolean.class);
        }

        public String getString() {
            return getSetting(this, String.class);
        }

        /**
         * Unboxes the cached value: a null result throws NullPointerException, and a non-Integer
         * cached value throws ClassCastException. Call it only on settings with Integer defaults.
         */
        public int getInteger() {
            return getSetting(this, Integer.class);
        }

        @SuppressWarnings("unchecked")
        public <T> T getValue(Class<T> type, ParserFactory.ParserDelegate<T> parser) {
            if (value == null) {
                String keyValue = settingLoader.getSetting(propertyKey);
                try {
                    if (keyValue == null) {
                        value = defaultValue;
                    } else {
                        // A validator rejects a value by throwing. The catch below then stores the
                        // default instead of the text.
                        if (settingValidator != null) {
                            settingValidator.validateValue(keyValue);
                        }
                        value = parser.parse(keyValue);
                    }
                } catch (Exception e) {
                    // Covers exceptions from both the validator and the parser.
                    value = defaultValue;
                }
            }
            // The cast is unchecked, so a type mismatch appears only at the caller's assignment.
            return (T) value;
        }

        /**
         * Clears every constant's cache so the next read queries the loaders again.
         */
        public static void reset() {
            for (Setting setting : Setting.values()) {
                setting.value = null;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T> T getSetting(Setting setting, Class<T> type) {
            if (setting.value == null) {
                String keyValue = setting.settingLoader.getSetting(setting.propertyKey);
                try {
                    if (keyValue == null) {
                        setting.value = setting.defaultValue;
                    } else {
                        if (setting.settingValidator != null) {
                            setting.settingValidator.validateValue(keyValue);
                        }
                        Constructor<T> constructor = type.getConstructor(String.class);
                        setting.value = constructor.newInstance(keyValue);
                    }
                } catch (NoSuchMethodException ex) {
                    // no String constructor, fall back to a static valueOf(String)
                    try {
                        // Covers value types that have a valueOf(String) factory but no String
                        // constructor.
                        Method method = type.getMethod("valueOf", String.class);
                        setting.value = method.invoke(null, keyValue);
                    } catch (Exception ex1) {
                        // Any failure of the fallback, including a missing valueOf, caches the
                        // default.
                        setting.value = setting.defaultValue;
                    }
                } catch (Exception ex2) {
                    setting.value = setting.defaultValue;
                }
            }
            // Returns the same cached object on every call until reset() is called.
            return (T) setting.value;
        }
    }
}
