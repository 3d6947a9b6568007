package com.calriza.fastvpn.base;

/**
 * Posted task that hides the activity's progress dialog.
 */
class DelayedRefresh implements Runnable {
    BaseActivity mActivity;

    DelayedRefresh(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void run() {
        this.mActivity.helper.hideProgress();
    }
}
