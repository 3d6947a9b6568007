/*
 * Static hook that takes an Activity; prepareActivity has an empty body, so calling it changes
 * nothing.
 */
package com.calriza.fastvpn.api.result;

import android.app.Activity;

public class ActivityHelper {

    public static void prepareActivity(final Activity activity) {
    }
}
