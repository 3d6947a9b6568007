/*
 * Debounced listener that sends each accepted click, and the view it came from, to
 * LoginActivity.onClicked. The binding and activity are fixed at construction.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginContinueClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;

    final LoginActivity activity;

    LoginContinueClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        binding = loginActivity_ViewBinding;
        activity = loginActivity;
    }

    @Override
    public void doClick(View arg1) {
        activity.onClicked(arg1);
    }
}
