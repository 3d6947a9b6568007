/*
 * Passes a debounced click on a profile-screen view to the profile activity's onClicked handler,
 * along with that view.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileActivityAltClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity activity;

    ProfileActivityAltClickListener(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // DebouncingOnClickListener has already dropped rapid repeat clicks before this runs.
        this.activity.onClicked(p);
    }
}
