/*
 * Forwards a debounced click on a bound view to the main activity's click handler.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityAltClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainActivityAltClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Passes the clicked view itself so the activity can tell which control fired.
        this.activity.onClicked(p);
    }
}
