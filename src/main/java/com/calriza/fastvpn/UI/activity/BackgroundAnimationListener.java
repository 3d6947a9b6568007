package com.calriza.fastvpn.UI.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When the background animation ends while connected, the connection details are shown.
 * Listeners stay on the view, so this also runs after the disconnect animation and checks the
 * state first.
 */
class BackgroundAnimationListener extends AnimatorListenerAdapter {
    final VpnServerSelectorActivity activity;

    BackgroundAnimationListener(VpnServerSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // After a disconnect this end event still fires, and the details must then stay hidden.
        if (activity.connected) {
            activity.linearLayoutConnect.setVisibility(View.VISIBLE);
            activity.linearLayoutDownValue.setVisibility(View.VISIBLE);
            // The details panel now counts as open.
            activity.panelCollapsed = false;
        }
    }
}
