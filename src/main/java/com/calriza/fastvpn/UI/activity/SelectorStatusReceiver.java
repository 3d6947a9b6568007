/*
 * Moves the selector between its two states by the "Status" extra. A connected level sets the
 * flag, fills in the server name and address, and starts the timer and the animation. A
 * not-connected level or the no-process message clears the flag and shows connection lost. Any
 * other status is ignored.
 */
package com.calriza.fastvpn.UI.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calriza.fastvpn.constants.ConnectionState;
import com.calriza.fastvpn.util.RemoteParser;

/**
 * Updates the server selector from "MESSAGE" broadcasts that carry a "Status" extra.
 */
class SelectorStatusReceiver extends BroadcastReceiver {

    final VpnServerSelectorActivity activity;

    SelectorStatusReceiver(VpnServerSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The concatenation turns a missing extra into the text "null", so equals is never called
        // on a null reference.
        String state = "" + intent.getStringExtra("Status");
        if (state.equals(ConnectionState.levelConnected)) {
            // A connected status that comes again while connected starts nothing new.
            if (activity.connected) return;
            // Set before startConnectTimer, because ConnectTimeUpdater returns at once while
            // connected is false.
            activity.connected = true;
            activity.setStatusText(ConnectionState.connectedState);
            activity.textViewServerName.setText(activity.selectedServer.getLocation());
            activity.textViewServerIp.setText(RemoteParser.getRemoteAddress(activity.selectedConfig));
            activity.startConnectTimer();
            activity.playConnectedAnimation();
        } else if (state.equals(ConnectionState.levelNotConnected) || state.equals(ConnectionState.noProcessMessage)) {
            activity.connected = false;
            activity.setStatusText(ConnectionState.connectionLostState);
        }
    }
}
