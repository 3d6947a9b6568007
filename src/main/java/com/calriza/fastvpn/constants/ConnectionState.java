/*
 * Shared text labels for VPN connection states plus one global flag. Every field is public static
 * and not final, so any class can read them and also reassign them.
 */
package com.calriza.fastvpn.constants;

public final class ConnectionState {
    public static String connectingState = "CONNECTING";
    public static String connectionLostState = "CONNECTION LOST";
    public static String connectedState = "CONNECTED";
    public static String levelConnected = "LEVEL_CONNECTED";
    public static String levelNotConnected="LEVEL_NOTCONNECTED";
    public static String noProcessMessage = "no process running";
    /**
     * Starts true and stays so until some caller sets it.
     */
    public static boolean enabled= true;



}
