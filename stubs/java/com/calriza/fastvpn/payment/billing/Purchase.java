/*
 * Stand-in for Google Play billing, which can't be had here. It answers unpaid: setup succeeds,
 * there are no purchases and a purchase flow ends with an error. Only a test's own call may add a
 * purchase or make setup fail (package-private state, set from the tests).
 */
package com.calriza.fastvpn.payment.billing;

public class Purchase {
    private final String sku;
    private final String orderId;
    private final long purchaseTime;
    private final boolean active;

    public Purchase(String sku, String orderId, long purchaseTime, boolean active) {
        this.sku = sku;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.active = active;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * True while the subscription renews.
     */
    public boolean isActive() {
        return active;
    }
}
