package com.calriza.fastvpn.UI.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calriza.fastvpn.AppHost;
import com.calriza.fastvpn.R;
import com.calriza.fastvpn.constants.AppConfig;
import com.calriza.fastvpn.model.modelapi.Server;
import com.calriza.fastvpn.payment.billing.PlayStore;
import com.calriza.fastvpn.payment.billing.Purchase;
import com.calriza.fastvpn.util.SerialNumberHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginActivityTest extends AppHost {

    /**
     * goOn is true when the splash opens the login and false when the profile's premium button
     * does.
     */
    private static LoginActivity open(boolean goOn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("goOn", goOn);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static String status() {
        Context app = RuntimeEnvironment.getApplication();
        // Returns an empty string when no status has been stored.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getString("status", "");
    }

    @Test
    public void unpaidUserGoesFromSplashThroughLoginToServers() {
        Context app = RuntimeEnvironment.getApplication();
        // commit rather than apply, so the value is written before the splash reads it.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putString("status", "active").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Past the splash's one-second delay.
        idleFor(1100);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(VpnServerSelectorActivity.class.getName(), className(shadowOf(login).getNextStartedActivity()));
        assertTrue(login.isFinishing());
        assertFalse(AppConfig.checked);
        // Without a purchase the login downgrades the stored status from active to expired.
        assertEquals("expired", status());
    }

    @Test
    public void profileOffersPremiumAndBuyingEndsUnpaid() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals(View.VISIBLE, profile.btnGetPremium.getVisibility());
        assertEquals(View.GONE, profile.tvRemainingTime.getVisibility());
        profile.btnGetPremium.performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertFalse(intent.getBooleanExtra("goOn", true));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // With goOn false the login waits for the user instead of moving on.
        assertNull(shadowOf(login).getNextStartedActivity());
        login.btnBuyPremium.performClick();
        idleFor(100);
        // With no purchase in PlayStore, buying leaves the user unpaid and on this screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(AppConfig.checked);
        login.findViewById(R.id.btnContinue).performClick();
        assertEquals(VpnServerSelectorActivity.class.getName(), className(shadowOf(login).getNextStartedActivity()));
    }

    @Test
    public void purchaseMakesThePremiumRecordedReportedAndUsable() {
        long now = System.currentTimeMillis();
        // Dated now, so the profile should show an end date exactly one year later.
        PlayStore.addPurchase(new Purchase("fastvpn_1", "GPA.0001", now, true));
        LoginActivity login = open(true);
        String device = SerialNumberHelper.getSerialNumber(login);
        waitFor(() -> api.isPremium(device));
        assertTrue(AppConfig.checked);
        assertEquals("active", status());
        assertEquals(View.GONE, login.btnBuyPremium.getVisibility());
        assertEquals(VpnServerSelectorActivity.class.getName(), className(shadowOf(login).getNextStartedActivity()));

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(now);
        end.add(Calendar.YEAR, 1);
        // Same pattern and default locale as the profile uses, so only the date itself can differ.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(end.getTime()),
                profile.tvRemainingTime.getText().toString());

        Server premium = new Server();
        // Id 3 is a premium server, and its config has to carry 192.0.2.13.
        premium.setId(3);
        premium.setLocation("New York.US");
        Intent intent = new Intent(login, MainActivity.class).putExtra("SelectedServer", premium);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(nextStarted(main).getStringExtra("config").contains("remote 192.0.2.13"));
    }

    @Test
    public void buyingAnOwnedSubscriptionRestartsFromTheSplash() {
        PlayStore.addPurchase(new Purchase("fastvpn_1", "GPA.0002", System.currentTimeMillis(), false));
        LoginActivity login = open(false);
        login.btnBuyPremium.performClick();
        // Buying a subscription the account already owns restarts the app from the splash.
        assertEquals(SplashActivity.class.getName(), className(shadowOf(login).getNextStartedActivity()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void billingSetupFailureShowsDialogThenClosesTheTask() {
        PlayStore.failSetup();
        LoginActivity login = open(true);
        assertEquals(login.getString(R.string.msg_google_play_account_not_logged),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The task closes about 3 s after the dialog: it is still open at 2.9 s and finishing by
        // 3.1 s.
        idleFor(2900);
        assertFalse(login.isFinishing());
        idleFor(200);
        assertTrue(login.isFinishing());
    }
}
