package com.calriza.fastvpn.UI.activity.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * Returns 0 when no network is connected, 1 for Wi-Fi and 2 for any other connected network.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager conmgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = conmgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no active network; that case and a network that
        // is not yet connected both count as 0.
        if (netinfo == null || !netinfo.isConnected()) {
            return 0;
        }
        return netinfo.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
