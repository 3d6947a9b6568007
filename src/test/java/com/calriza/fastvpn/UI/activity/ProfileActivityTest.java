package com.calriza.fastvpn.UI.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calriza.fastvpn.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ProfileActivityTest extends AppHost {

    @Test
    public void anEventRestartsFromTheSplashAndBackCloses() {
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity profile = controller.get();
        // Any posted event, even a plain string, sends the profile back to the splash.
        EventBus.getDefault().post("subscription changed");
        assertEquals(SplashActivity.class.getName(), className(nextStarted(profile)));
        // Destroyed before a second profile is opened, so only one profile is live for the
        // back-button check.
        controller.destroy();

        ProfileActivity other = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        other.imgBack.performClick();
        assertTrue(other.isFinishing());
    }
}
