/*
 * Hands a debounced view click on to the main activity's onClicked handler.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainActivityClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Forwarding the view lets the activity tell apart controls that share this listener.
        this.activity.onClicked(p);
    }
}
