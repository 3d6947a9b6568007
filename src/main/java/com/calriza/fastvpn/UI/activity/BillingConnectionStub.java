/*
 * Billing connection listener for the login activity that declares no methods of its own and only
 * keeps the activity it is given.
 */
package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.payment.billing.BillingClient;

class BillingConnectionStub implements BillingClient.BillingConnectionListener {

    final LoginActivity activity;

    BillingConnectionStub(LoginActivity activity) {
        this.activity = activity;
    }

}
