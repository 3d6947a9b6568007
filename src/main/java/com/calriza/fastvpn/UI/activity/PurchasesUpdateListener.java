/*
 * Handles purchase-list updates on the login screen. An error result triggers a fresh subscription
 * check. A success result looks up the fastvpn_1 purchase, marks an active one for restoring, sets
 * premiumSelected from the activity's purchase test and passes the purchase, possibly null, to
 * setWaitContinue.
 */
package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.payment.billing.BillingClient;
import com.calriza.fastvpn.payment.billing.BillingResult;
import com.calriza.fastvpn.payment.billing.Purchase;
import com.calriza.fastvpn.payment.billing.PurchaseList;

class PurchasesUpdateListener implements BillingClient.BillingPurchasesListener {

    final LoginActivity activity;

    PurchasesUpdateListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, PurchaseList purchases) {
        if (activity.billingHelper == null) return;

        // A result that is neither an error nor a success changes nothing.
        if (result.hasError()) {
            activity.checkSubscription();
        } else if (result.isSuccess()) {
            final Purchase purchase = purchases.getPurchase("fastvpn_1");
            if (purchase != null && purchase.isActive()) {
                activity.extraSku = "fastvpn_1";
                activity.restoreRequested = true;
            }

            // Example: if getPurchase returns null, premiumSelected becomes false and
            // setWaitContinue receives null.
            activity.premiumSelected = (purchase != null && activity.isPurchased(purchase));
            activity.setWaitContinue(purchase);
        }
    }
}
