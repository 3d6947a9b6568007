/*
 * Stand-in for Google Play billing, which can't be had here. It answers unpaid: setup succeeds,
 * there are no purchases and a purchase flow ends with an error. Only a test's own call may add a
 * purchase or make setup fail (package-private state, set from the tests).
 */
package com.calriza.fastvpn.payment.billing;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    static final List<Purchase> purchases = new ArrayList<>();
    static boolean setupFails;

    private boolean disposed;

    /**
     * Play's connection needs no context or listener here.
     */
    public BillingClient(Context context, BillingConnectionListener connectionListener) {
    }

    public void startSetup(BillingSetupListener listener) {
        listener.onSetupFinished(setupFails ? BillingResult.ERROR : BillingResult.OK);
    }

    public void queryPurchases(BillingPurchasesListener listener) throws BillingException {
        if (disposed) {
            throw new BillingException("billing client disposed");
        }
        listener.onPurchasesUpdated(BillingResult.OK, new PurchaseList(purchases));
    }

    /**
     * Ends with the purchase of sku when the account already owns it, else with an error result.
     */
    public void launchPurchaseFlow(Activity activity, String sku, BillingPurchaseCheckListener listener) {
        Purchase owned = new PurchaseList(purchases).getPurchase(sku);
        listener.onPurchaseChecked(owned != null ? BillingResult.OK : BillingResult.ERROR, owned);
    }

    public void dispose() {
        disposed = true;
    }

    public interface BillingSetupListener {
        void onSetupFinished(BillingResult result);
    }

    public interface BillingPurchasesListener {
        void onPurchasesUpdated(BillingResult result, PurchaseList purchases);
    }

    public interface BillingPurchaseCheckListener {
        void onPurchaseChecked(BillingResult result, Purchase purchase);
    }

    public interface BillingConnectionListener {
    }

    public static class BillingException extends Exception {
        public BillingException(String message) {
            super(message);
        }
    }
}
