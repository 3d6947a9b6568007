/*
 * Static settings that any code can read and reassign: a start and an end date string, two flags
 * that start false, and an empty default string.
 */
package com.calriza.fastvpn.constants;

public class AppConfig {
    public static String startDate = "2017/07/16";
    public static String endDate = "2018/07/16";

    public static boolean checked=false;
    public static boolean active=false;

    public static String defaultValue ="";
}
