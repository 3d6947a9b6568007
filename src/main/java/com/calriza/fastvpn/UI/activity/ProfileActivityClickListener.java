/*
 * Sends a debounced click on a profile-screen view to the profile activity's onClicked handler.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileActivityClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity activity;

    ProfileActivityClickListener(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The clicked view is forwarded so the activity can identify which control was pressed.
        this.activity.onClicked(p);
    }
}
