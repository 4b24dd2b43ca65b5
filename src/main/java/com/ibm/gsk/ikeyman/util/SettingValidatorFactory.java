package com.ibm.gsk.ikeyman.util;

/**
 * Checks on the raw value of a setting before it is parsed.
 */
public class SettingValidatorFactory {

    /**
     * Sees the raw text before any parsing. Throwing is the only way to refuse a value.
     */
    public interface SettingValidator {
        /**
         * @throws IllegalArgumentException when value is refused; the setting keeps its default
         */
        void validateValue(String value) throws IllegalArgumentException;
    }
}
