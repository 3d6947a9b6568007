package com.calriza.fastvpn.UI.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.calriza.fastvpn.AppHost;
import com.calriza.fastvpn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppHost {

    private SplashActivity launch(String status) {
        // This first activity only supplies the application context, so the status is stored
        // before the real launch reads it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        if (status != null) {
            splash.getApplicationContext().getSharedPreferences(splash.getApplicationContext().getString(R.string.app_name),
                    Context.MODE_PRIVATE).edit().putString("status", status).commit();
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstLaunchShowsTheWalkthroughAfterASecond() {
        SplashActivity splash = launch(null);
        // The splash waits a second: nothing has started at 0.5 s, and the walkthrough has started
        // by 1.1 s.
        idleFor(500);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(600);
        assertEquals(WalkthroughActivity.class.getName(), className(shadowOf(splash).getNextStartedActivity()));
    }

    @Test
    public void returningUserTapGoesToLoginThatGoesOn() {
        SplashActivity splash = launch("expired");
        // A tap skips the wait.
        splash.textView.performClick();
        Intent login = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), className(login));
        assertTrue(login.getBooleanExtra("goOn", false));
    }

    @Test
    public void returningUserWithoutNetworkGetsToast() {
        // Set offline before launch, so the status check already finds no network.
        goOffline();
        SplashActivity splash = launch("active");
        idleFor(1100);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(splash.getString(R.string.network_control), ShadowToast.getTextOfLatestToast());
    }
}
