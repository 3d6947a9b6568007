package com.calriza.fastvpn.UI.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the connected animation ends, the background animation follows, if still connected.
 */
class ConnectAnimationListener extends AnimatorListenerAdapter {
    final VpnServerSelectorActivity activity;

    ConnectAnimationListener(VpnServerSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A disconnect during this animation ends the chain here, so the background never plays
        // for a dropped connection.
        if (activity.connected) {
            activity.playBackgroundAnimation();
        }
    }
}
