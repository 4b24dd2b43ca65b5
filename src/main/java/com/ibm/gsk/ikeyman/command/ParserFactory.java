package com.ibm.gsk.ikeyman.command;

/**
 * Parsers that turn the text of a value into its type.
 */
public class ParserFactory {

    /**
     * Parses one value's text into a T. Text that cannot be parsed is reported by throwing.
     */
    public interface ParserDelegate<T> {
        /**
         * @throws Exception when value cannot be parsed
         */
        T parse(String value) throws Exception;
    }
}
