/*
 * Mirrors connectivity in a shared static flag. On each connectivity-change broadcast it sets
 * ConnectionState.enabled to false when the network type is 0, and to true otherwise.
 */
package com.calriza.fastvpn.UI.activity.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.calriza.fastvpn.constants.ConnectionState;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The type is read for every broadcast, but it is used only for the connectivity action.
        int status = NetworkUtils.getNetworkType(context);
        Log.e("nn", "nn");
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            if (status == 0) {
                ConnectionState.enabled = false;
            } else {
                ConnectionState.enabled = true;
            }
        }
    }
}
