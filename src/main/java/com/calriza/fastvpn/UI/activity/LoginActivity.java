/*
 * Runs the premium screen. onCreate creates a billing client and starts its setup. The buy button
 * launches the purchase flow for "fastvpn_1", and a PurchaseReceiver broadcast queries purchases
 * again through restoreListener. setWaitContinue turns the premiumSelected flag into the app-wide
 * premium state and the stored "status" preference, and for a premium user it also reports the
 * payment to the API. When the screen was started with goOn, it then goes on to the server list by
 * itself. Going to the server list finishes this screen, and onDestroy releases the receiver and
 * the billing client.
 */
package com.calriza.fastvpn.UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.base.BaseActivity;
import com.calriza.fastvpn.constants.AppConfig;
import com.calriza.fastvpn.payment.billing.BillingClient;
import com.calriza.fastvpn.payment.billing.Purchase;
import com.calriza.fastvpn.payment.billing.PurchaseReceiver;
import com.calriza.fastvpn.util.JwtBuilder;
import com.calriza.fastvpn.util.SerialNumberHelper;
import com.calriza.fastvpn.util.StringConcatenator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Premium screen: restores the subscription from billing, offers to buy "fastvpn_1" and leads on
 * to the server list, by itself when started with goOn.
 */
public class LoginActivity extends BaseActivity implements PurchaseReceiver.Listener {
    /**
     * Hidden by checkSubscription once AppConfig.checked is set.
     */
    @BindView(R.id.btnBuyPremium)
    Button btnBuyPremium;

    /**
     * Created in onCreate and set to null in onDestroy; onClicked and receivedBroadcast call it
     * without a null check, so they need onCreate to have run first.
     */
    BillingClient billingHelper;
    PurchaseReceiver receiver;
    /**
     * One listener instance, given this screen, serves every purchase query made from
     * receivedBroadcast.
     */
    PurchasesUpdateListener restoreListener = new PurchasesUpdateListener(this);

    /**
     * Decides what setWaitContinue applies: true marks the user premium and the status ACTIVE,
     * false marks it EXPIRED.
     */
    boolean premiumSelected;
    boolean restoreRequested;
    String extraSku;

    /**
     * setWaitContinue reads the goOn extra; true sends the user on to the server list as soon as
     * the purchases are applied.
     */
    public static void start(Activity activity, boolean goOn) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("goOn", goOn);
        activity.startActivity(intent);
        // Called after startActivity so that it sets the transition for that start.
        activity.overridePendingTransition(R.anim.slide_horizontal_enter, R.anim.slide_horizontal_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The billing client exists before any click or broadcast can reach it.
        billingHelper = new BillingClient(this, new BillingConnectionStub(this));
        billingHelper.startSetup(new LoginBillingListener(this));
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when a receiver was set, and clears the field so a second pass skips
        // it; the billing client is disposed next, and super.onDestroy runs last.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        if (billingHelper != null) {
            billingHelper.dispose();
            billingHelper = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.btnBuyPremium, R.id.btnContinue})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBuyPremium:
                // The result of this flow goes to PurchaseCheckListener, not to restoreListener.
                billingHelper.launchPurchaseFlow(this, "fastvpn_1", new PurchaseCheckListener(this));
                break;
            case R.id.btnContinue:
                // Continue goes on without buying; showServers also finishes this screen.
                showServers();
                break;
        }
    }

    @Override
    public void receivedBroadcast() {
        try {
            // If the query throws BillingException, the premium state stays as it was.
            billingHelper.queryPurchases(restoreListener);
        } catch (BillingClient.BillingException e) {
            // ignored
        }
    }

    /**
     * Offers the purchase only while the user is not premium.
     */
    void checkSubscription() {
        btnBuyPremium.setVisibility(AppConfig.checked ? View.GONE : View.VISIBLE);
    }

    /**
     * A subscription runs for a year from its purchase.
     */
    boolean isPurchased(Purchase purchase) {
        // True while now is before the purchase time plus one year; because after is strict, a
        // purchase exactly one year old counts as over.
        return endOf(purchase).after(new Date());
    }

    /**
     * Applies what the purchases say: premium flag, dates and the "status" preference; a premium
     * purchase is reported to the API. Started with goOn, the screen then leads on by itself.
     */
    void setWaitContinue(Purchase purchase) {
        // The purchase argument is read only when premiumSelected is true, so in the EXPIRED
        // branch it is never dereferenced.
        SplashActivity.SubscriptionStatus status = premiumSelected
                ? SplashActivity.SubscriptionStatus.ACTIVE : SplashActivity.SubscriptionStatus.EXPIRED;
        AppConfig.checked = premiumSelected;
        if (premiumSelected) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.getDefault());
            AppConfig.startDate = format.format(new Date(purchase.getPurchaseTime()));
            AppConfig.endDate = format.format(endOf(purchase));

            // The device serial goes to the API twice: as the device argument, and joined by
            // StringConcatenator.joinWithSecret as the first argument.
            String deviceId = SerialNumberHelper.getSerialNumber(getBaseContext());
            // The JWT is built from the status value, the end date text and the order id of the
            // purchase.
            String data = JwtBuilder.createJwt(status.getValue(), AppConfig.endDate, purchase.getOrderId());
            enqueueCall(getApiService().postUserPayment(StringConcatenator.joinWithSecret(deviceId), deviceId, data),
                    new PaymentResponseCallback(this));
        }
        // Written to the preferences file named by app_name in both outcomes, so an EXPIRED result
        // overwrites an earlier ACTIVE one.
        getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("status", status.getValue()).apply();

        if (getIntent().getBooleanExtra("goOn", false)) {
            showServers();
        }
    }

    /**
     * Adds one calendar year in the default time zone, so the end keeps the same day and time of
     * day instead of adding a fixed number of milliseconds.
     */
    private Date endOf(Purchase purchase) {
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(purchase.getPurchaseTime());
        end.add(Calendar.YEAR, 1);
        return end.getTime();
    }

    /**
     * finish keeps this screen out of the back stack behind the server list.
     */
    private void showServers() {
        VpnServerSelectorActivity.launch(this);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
