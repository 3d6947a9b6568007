package com.calriza.fastvpn.UI.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calriza.fastvpn.AppHost;
import com.calriza.fastvpn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class WalkthroughActivityTest extends AppHost {

    private static View page(WalkthroughActivity activity, int position) {
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View child = activity.viewPager.getChildAt(i);
            if ((int) ReflectionHelpers.getField(child.getLayoutParams(), "position") == position) return child;
        }
        throw new AssertionError("page " + position + " not shown");
    }

    @Test
    public void pagesLeadOnToLoginThatGoesOn() {
        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        page(activity, 0).findViewById(R.id.textView).performClick();
        idleFor(500);
        assertEquals(1, activity.viewPager.getCurrentItem());
        page(activity, 1).findViewById(R.id.walktroughRelative).performClick();
        idleFor(500);
        assertEquals(2, activity.viewPager.getCurrentItem());
        page(activity, 2).findViewById(R.id.textView).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), className(login));
        assertTrue(login.getBooleanExtra("goOn", false));
    }

    @Test
    public void closeOpensLoginThatWaits() {
        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        activity.imgClose.performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), className(login));
        assertFalse(login.getBooleanExtra("goOn", true));
    }
}
