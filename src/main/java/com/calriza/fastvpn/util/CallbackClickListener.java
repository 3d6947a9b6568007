package com.calriza.fastvpn.util;

import android.content.DialogInterface;

import com.calriza.fastvpn.callback.Callback2;

/**
 * Positive-button handler that always dismisses first, then runs the optional callback.
 */
final class CallbackClickListener implements DialogInterface.OnClickListener {

    final Callback2 callback;

    CallbackClickListener(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A null callback is allowed and just means dismiss only.
        if (callback != null) {
            callback.onFinished();
        }
    }
}
