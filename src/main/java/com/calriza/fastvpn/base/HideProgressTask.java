/*
 * Delayed task posted by hideProgressDelayed that hides the activity's loading dialog when it
 * runs.
 */
package com.calriza.fastvpn.base;

class HideProgressTask implements Runnable {
    BaseActivity mActivity;

    HideProgressTask(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void run() {
        this.mActivity.loadingDialog.hideProgress();
    }
}
