/*
 * Joins strings, adds a fixed suffix and passes the result through StringEncoder.
 */
package com.calriza.fastvpn.util;

public class StringConcatenator {
    public static String joinWithSecret(String... items) {
        String joined = "";
        for (String item : items) {
            // The strings are joined with no separator, so ("ab", "c") gives "abc"; a null item
            // adds the text "null".
            joined += item;
        }
        String secret = "REPLACE_WITH_YOUR_SECRET_KEY_OF_AT_LEAST_32_BYTES";
        String value = joined+secret;
        // The suffixed string, not the bare join, is what gets encoded, so the same inputs always
        // produce the same result.
        String result = StringEncoder.encode(value);
        return result;
    }
}
