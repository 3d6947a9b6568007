package com.calriza.fastvpn.UI.activity;

import android.os.SystemClock;

import java.util.Locale;

/**
 * Shows the time since the connection was made as hh:mm:ss, once a second while connected.
 */
class ConnectTimeUpdater implements Runnable {
    final VpnServerSelectorActivity activity;

    ConnectTimeUpdater(VpnServerSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stops the ticking once disconnected or destroyed, since no further post is made.
        if (!activity.connected || activity.isDestroyed()) return;
        // connectedSince must be on the uptimeMillis clock; e.g. 3,725,000 ms elapsed gives 3725
        // s, shown as 01:02:05.
        long seconds = (SystemClock.uptimeMillis() - activity.connectedSince) / 1000;
        activity.textViewConnectTime.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
        // A reconnect starts the timer again; dropping a pending tick keeps one tick a second.
        activity.timerHandler.removeCallbacks(this);
        activity.timerHandler.postDelayed(this, 1000);
    }
}
