/*
 * Error hook used by BaseActivity.enqueueCall. It ignores the response, prepares the activity
 * returned by getActivity, and then hides the loading dialog after the usual 100 ms delay.
 */
package com.calriza.fastvpn.base;

import com.calriza.fastvpn.api.callback.ErrorResponseCallback;
import com.calriza.fastvpn.api.result.ActivityHelper;

import retrofit2.Response;

class ErrorResponseHandler implements ErrorResponseCallback {
    BaseActivity mActivity;

    ErrorResponseHandler(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onErrorResponse(Response response) {
        ActivityHelper.prepareActivity(mActivity.getActivity());
        mActivity.hideProgressDelayed();
    }
}
