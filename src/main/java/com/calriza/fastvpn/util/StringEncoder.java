package com.calriza.fastvpn.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringEncoder {

    /**
     * Returns the MD5 digest of the UTF-8 bytes of value as lowercase hex, the API key format.
     */
    public static String encode(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero of bytes below 0x10, so the result is always 32 hex
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
