/*
 * Debounced click listener that forwards the clicked view to VpnServerSelectorActivity.onClicked.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServerSelectorConfidentialityAgreementClickListener extends DebouncingOnClickListener {
    final VpnServerSelectorActivity_ViewBinding binding;
    final VpnServerSelectorActivity activity;

    ServerSelectorConfidentialityAgreementClickListener(VpnServerSelectorActivity_ViewBinding binding,
                                                        VpnServerSelectorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The view is the only argument passed on. Each ServerSelector listener forwards in this
        // same way, differing only in class name.
        activity.onClicked(p0);
    }
}
