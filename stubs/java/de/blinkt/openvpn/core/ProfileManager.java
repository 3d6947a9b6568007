/*
 * Stand-in for the OpenVPN engine's profile manager (de.blinkt.openvpn), which can't be had here:
 * only the member the app calls.
 */
package de.blinkt.openvpn.core;

import android.content.Context;

public class ProfileManager {

    /**
     * Marks the connected profile as disconnected; the stand-in keeps no profiles, so there is
     * nothing to mark.
     */
    public static void setConntectedVpnProfileDisconnected(Context context) {
    }
}
