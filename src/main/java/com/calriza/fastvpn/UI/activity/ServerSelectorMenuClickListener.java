package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on a drawer menu view to the selector activity's onClickedMenu.
 */
class ServerSelectorMenuClickListener extends DebouncingOnClickListener {
    final VpnServerSelectorActivity_ViewBinding binding;
    final VpnServerSelectorActivity activity;

    ServerSelectorMenuClickListener(VpnServerSelectorActivity_ViewBinding binding,
                                    VpnServerSelectorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Drawer menu views go to onClickedMenu, not onClicked, so they are handled apart from the
        // screen's buttons.
        activity.onClickedMenu(p0);
    }
}
