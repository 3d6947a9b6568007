/*
 * Click listener for the walkthrough close image. The walkthrough binding installs it on imgClose
 * and clears it on unbind, and each accepted click calls WalkthroughActivity.onClicked whatever
 * view was clicked.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {

    final WalkthroughActivity_ViewBinding binding;

    final WalkthroughActivity activity;

    CloseClickListener(WalkthroughActivity_ViewBinding walkthroughActivity_ViewBinding, WalkthroughActivity activity) {
        this.binding = walkthroughActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View arg1) {
        activity.onClicked();
    }
}
