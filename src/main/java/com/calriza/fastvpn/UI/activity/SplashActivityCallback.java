/*
 * Adapts FinishCallback so that when the caller signals completion, the splash activity moves on
 * through navigateNext.
 */
package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.callback.FinishCallback;

class SplashActivityCallback implements FinishCallback {
    final SplashActivity activity;

    SplashActivityCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onFinished() {
        this.activity.navigateNext();
    }
}
