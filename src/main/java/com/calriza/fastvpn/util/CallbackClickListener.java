/*
 * Positive-button listener for DialogUtils: it closes the dialog and then runs an optional
 * FinishCallback.
 */
package com.calriza.fastvpn.util;

import android.content.DialogInterface;

import com.calriza.fastvpn.callback.FinishCallback;

final class CallbackClickListener implements DialogInterface.OnClickListener {

    final FinishCallback callback;

    CallbackClickListener(FinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the callback runs; with a null callback the click only
        // closes the dialog.
        dialog.dismiss();
        if (callback != null) {
            callback.onFinished();
        }
    }
}
