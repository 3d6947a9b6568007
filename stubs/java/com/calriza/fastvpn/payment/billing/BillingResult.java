/*
 * Stand-in for Google Play billing, which can't be had here. It answers unpaid: setup succeeds,
 * there are no purchases and a purchase flow ends with an error. Only a test's own call may add a
 * purchase or make setup fail (package-private state, set from the tests).
 */
package com.calriza.fastvpn.payment.billing;

public class BillingResult {
    static final BillingResult OK = new BillingResult(0);
    static final BillingResult ERROR = new BillingResult(6);

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public boolean isSuccess() {
        return responseCode == 0;
    }

    public boolean hasError() {
        return !isSuccess();
    }
}
