/*
 * Updates MainActivity from status broadcasts whose action is MESSAGE. For each one it refreshes
 * the IP label from the selected config's remote address. It then maps the Status extra to a
 * status text: connected also shows the label and the connected state, a lost process shows
 * connection lost, and not connected shows connection lost and finishes the activity.
 */
package com.calriza.fastvpn.UI.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calriza.fastvpn.constants.ConnectionState;
import com.calriza.fastvpn.util.RemoteParser;

class VpnStatusReceiver extends BroadcastReceiver {

    final MainActivity activity;

    VpnStatusReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with a null or different action are ignored entirely.
        if (intent.getAction() != null && intent.getAction().equals("MESSAGE")) {
            // Counts every matching broadcast; the tenth one shows the connected state only when
            // its status is connected.
            activity.statusBroadcastCount++;
            if(activity.statusBroadcastCount ==10 && ConnectionState.levelConnected.equals(intent.getStringExtra("Status"))){
                activity.showConnectedState();
            }
            // The label is hidden on every matching broadcast and made visible again only for the
            // connected status.
            activity.tvLocationIpNumber.setVisibility(View.INVISIBLE);
            // Concatenating with an empty string turns a missing extra into the text null, so the
            // equals checks below never work on a null reference.
            String state = "" + intent.getStringExtra("Status");

            String ip = RemoteParser.getRemoteAddress(activity.selectedConfig);
            // An empty parsed address leaves the label's previous text in place.
            if (!ip.isEmpty()) {
                activity.tvLocationIpNumber.setText(ip);
            }
            if (state.equals(ConnectionState.levelConnected)) {
                activity.setStatusText(ConnectionState.connectedState);
                activity.tvLocationIpNumber.setVisibility(View.VISIBLE);
                activity.showConnectedState();
            } else if (state.equals(ConnectionState.noProcessMessage)) {
                activity.setStatusText(ConnectionState.connectionLostState);
            } else if (state.equals(ConnectionState.levelNotConnected)) {
                activity.setStatusText(ConnectionState.connectionLostState);
                activity.finish();
            }
        }
    }
}
