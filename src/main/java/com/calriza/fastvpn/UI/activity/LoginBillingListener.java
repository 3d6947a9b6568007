/*
 * Handles the end of billing setup on the login screen. On failure it shows a not-logged-in dialog
 * and, three seconds later, closes the activity and the ones below it in its task through
 * FinishAffinityTask. On success it registers a PurchaseReceiver for purchase-update broadcasts,
 * asks the billing helper for existing purchases with the activity's restore listener, and then
 * checks the subscription.
 */
package com.calriza.fastvpn.UI.activity;

import android.content.IntentFilter;
import android.os.Handler;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.payment.billing.BillingClient;
import com.calriza.fastvpn.payment.billing.BillingResult;
import com.calriza.fastvpn.payment.billing.PurchaseReceiver;
import com.calriza.fastvpn.util.DialogUtils;

class LoginBillingListener implements BillingClient.BillingSetupListener {

    final LoginActivity activity;

    LoginBillingListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            String title = activity.getResources().getString(R.string.notifcation_title);
            String msg = activity.getResources().getString(R.string.msg_google_play_account_not_logged);
            String okTxt = activity.getResources().getString(R.string.txt_okey);
            DialogUtils.showDialog(activity, title, msg, okTxt);

            // Handler() binds to the looper of the thread running this callback, so the close runs
            // on that thread after 3000 ms while the dialog stays visible.
            new Handler().postDelayed(
                    new FinishAffinityTask(this),
                    3000);

        } else {
            // Without a billing helper, nothing is registered or queried.
            if (activity.billingHelper == null) return;

            // install purchase receiver
            activity.receiver = new PurchaseReceiver(activity);
            // The receiver instance is kept on the activity, which holds the reference needed to
            // unregister it.
            IntentFilter iff = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            activity.registerReceiver(activity.receiver, iff);

            // check for existing state
            try {
                activity.billingHelper.queryPurchases(activity.restoreListener);
            } catch (BillingClient.BillingException e) {
                // ignored
            }
            // A BillingException from the query is swallowed, so checkSubscription runs whether or
            // not the query started.
            activity.checkSubscription();
        }
    }

}
