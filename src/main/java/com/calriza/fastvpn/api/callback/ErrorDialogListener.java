/*
 * Handles the OK button of the API error dialog. It finishes the current activity together with
 * its affinity stack, then opens the profile screen for the missing-premium key or the server
 * selector for any other key.
 */
package com.calriza.fastvpn.api.callback;

import android.content.DialogInterface;

import com.calriza.fastvpn.UI.activity.ProfileActivity;
import com.calriza.fastvpn.UI.activity.VpnServerSelectorActivity;

class ErrorDialogListener implements DialogInterface.OnClickListener {
    ApiCallback mCallback;
    String mMessage;

    ErrorDialogListener(ApiCallback callback, String message) {
        this.mCallback = callback;
        this.mMessage = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.mCallback.activity.finishAffinity();
        dialog.dismiss();

        if (this.mMessage.equals("api.errors.dontHavePremium")) {
            ProfileActivity.startProfile(mCallback.activity);
        } else {
            VpnServerSelectorActivity.launch(mCallback.activity);
        }
    }
}
