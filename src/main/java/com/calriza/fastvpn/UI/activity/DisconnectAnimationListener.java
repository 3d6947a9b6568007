package com.calriza.fastvpn.UI.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the disconnect animation ends, the idle layout is shown again, unless a new connection has
 * been made since.
 */
class DisconnectAnimationListener extends AnimatorListenerAdapter {
    final VpnServerSelectorActivity activity;

    DisconnectAnimationListener(VpnServerSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A reconnect during the animation sets connected again, and the idle layout must not
        // replace the connected view.
        if (!activity.connected) {
            activity.showIdleLayout();
        }
    }
}
