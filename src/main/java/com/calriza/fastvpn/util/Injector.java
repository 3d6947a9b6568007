package com.calriza.fastvpn.util;

import android.app.Activity;

/**
 * Dependency injection hook run by BaseActivity before onCreate; no screen declares anything to
 * inject, so there is nothing to set.
 */
public class Injector {

    /**
     * Leaves the activity untouched, so calling it more than once does no harm.
     */
    public static void inject(Activity activity) {
    }
}
