/*
 * Stand-in for Google Play billing, which can't be had here. It answers unpaid: setup succeeds,
 * there are no purchases and a purchase flow ends with an error. Only a test's own call may add a
 * purchase or make setup fail (package-private state, set from the tests).
 */
package com.calriza.fastvpn.payment.billing;

import java.util.ArrayList;
import java.util.List;

public class PurchaseList {
    private final List<Purchase> purchases;

    PurchaseList(List<Purchase> purchases) {
        this.purchases = new ArrayList<>(purchases);
    }

    /**
     * The purchase of sku, or null when the account doesn't own it.
     */
    public Purchase getPurchase(String sku) {
        for (Purchase purchase : purchases) {
            if (purchase.getSku().equals(sku)) {
                return purchase;
            }
        }
        return null;
    }
}
