/*
 * Separator characters for building URL query strings, e.g. base + "?" + "a" + "=" + "1" + "&" +
 * "b" + "=" + "2" gives base?a=1&b=2.
 */
package com.calriza.fastvpn.constants;

public final class UrlSymbols {
    public static String questionMark = "?";
    public static String equalsSign = "=";
    public static String ampersandSign = "&";
}
