/*
 * Stand-in for Google Play billing, which can't be had here. It answers unpaid: setup succeeds,
 * there are no purchases and a purchase flow ends with an error. Only a test's own call may add a
 * purchase or make setup fail (package-private state, set from the tests).
 */
package com.calriza.fastvpn.payment.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives com.android.vending.billing.PURCHASES_UPDATED and tells its listener.
 */
public class PurchaseReceiver extends BroadcastReceiver {
    private final Listener listener;

    public PurchaseReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.receivedBroadcast();
    }

    public interface Listener {
        void receivedBroadcast();
    }
}
