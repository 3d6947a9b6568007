/*
 * Runs the splash activity's onClicked action when a bound view receives a debounced click.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashActivityAltClickListener extends DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashActivityAltClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The view argument is dropped because the splash handler takes no parameters.
        this.activity.onClicked();
    }
}
