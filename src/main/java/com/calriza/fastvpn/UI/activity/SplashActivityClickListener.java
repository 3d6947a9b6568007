/*
 * Runs the splash activity's parameterless onClicked action on each debounced click of a bound
 * view.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashActivityClickListener extends DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashActivityClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Which view was clicked is ignored, so any view using this listener triggers the same
        // action.
        this.activity.onClicked();
    }
}
