package com.calriza.fastvpn.payment.billing;

/**
 * The tests' own hold on the billing stand-in: the only way to add a purchase or fail setup.
 */
public class PlayStore {

    public static void reset() {
        BillingClient.purchases.clear();
        BillingClient.setupFails = false;
    }

    public static void addPurchase(Purchase purchase) {
        BillingClient.purchases.add(purchase);
    }

    public static void failSetup() {
        BillingClient.setupFails = true;
    }
}
