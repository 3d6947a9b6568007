/*
 * Wraps a ProgressDialog that shows an indeterminate spinner and cannot be cancelled. It is built
 * once in the constructor, and then showProgress and hideProgress toggle it.
 */
package com.calriza.fastvpn.util;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialog {
    private ProgressDialog progressDialog;

    public LoadingDialog(Activity activity) {
        setupDialog(activity);
    }

    private void setupDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Yükleniyor...");
        // The user cannot dismiss it with back or an outside tap, so hideProgress must be called.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
    }

    public void showProgress() {
        // The isShowing checks make repeated show or hide calls do nothing, so calls need not be
        // paired exactly.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
