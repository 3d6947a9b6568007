/*
 * Reacts to a single purchase check on the login screen. It acts only when the billing helper
 * exists, the check has no error, the activity reports the item as purchased and its SKU is
 * fastvpn_1. In that case it records the premium choice and opens the splash screen.
 */
package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.payment.billing.BillingClient;
import com.calriza.fastvpn.payment.billing.BillingResult;
import com.calriza.fastvpn.payment.billing.Purchase;

class PurchaseCheckListener implements BillingClient.BillingPurchaseCheckListener {

    final LoginActivity activity;

    PurchaseCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseChecked(BillingResult result, Purchase purchase) {
        if (activity.billingHelper == null) return;

        if (result.hasError()) {
            // nothing to do
        } else if (!activity.isPurchased(purchase)) {
            // nothing to do
        } else if (purchase.getSku().equals("fastvpn_1")) {
            activity.premiumSelected = true;
            // restoreRequested mirrors isActive, so a purchased but inactive item leaves it false.
            activity.restoreRequested = purchase.isActive();
            activity.extraSku = purchase.getSku();

            SplashActivity.startSplash(activity);
        }
    }
}
