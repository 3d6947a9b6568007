/*
 * Failure hook used by BaseActivity.enqueueCall; it ignores the throwable and only hides the
 * loading dialog after the 100 ms delay.
 */
package com.calriza.fastvpn.base;

import com.calriza.fastvpn.api.callback.FailureCallback;

class FailureHandler implements FailureCallback {
    BaseActivity mActivity;

    FailureHandler(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        mActivity.hideProgressDelayed();
    }
}
