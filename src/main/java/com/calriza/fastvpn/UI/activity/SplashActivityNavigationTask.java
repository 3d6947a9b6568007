/*
 * Picks the splash screen's next step when run. It opens the walkthrough on first launch;
 * otherwise it opens the login screen if a network is reachable, and failing both it only shows a
 * long toast about connectivity.
 */
package com.calriza.fastvpn.UI.activity;

import android.widget.Toast;

import com.calriza.fastvpn.R;

class SplashActivityNavigationTask implements Runnable {
    final SplashActivity activity;

    SplashActivityNavigationTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        if (this.activity.isFirstLaunch()) {
            WalkthroughActivity.startWalkthrough(this.activity);
        } else if (this.activity.isNetworkAvailable(this.activity.getBaseContext())) {
            LoginActivity.start(this.activity, true);
        } else {
            // No navigation happens on this branch, so the splash screen stays where it is.
            Toast.makeText(this.activity.getBaseContext(), this.activity.getResources().getString(R.string.network_control), Toast.LENGTH_LONG).show();
        }
    }
}
