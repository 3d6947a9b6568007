/*
 * Debounced click listener that forwards the clicked view to VpnServerSelectorActivity.onClicked.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServerSelectorRateClickListener extends DebouncingOnClickListener {
    final VpnServerSelectorActivity_ViewBinding binding;
    final VpnServerSelectorActivity activity;

    ServerSelectorRateClickListener(VpnServerSelectorActivity_ViewBinding binding,
                                    VpnServerSelectorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Only the view reaches the activity, which must tell this click apart from the others by
        // the view itself.
        activity.onClicked(p0);
    }
}
