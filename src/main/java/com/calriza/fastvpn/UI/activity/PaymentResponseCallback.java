/*
 * Success callback for payment API responses on the login screen. onSuccessResponse has an empty
 * body, so a successful response is neither read nor acted on.
 */
package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.api.callback.SuccessResponseCallback;
import com.calriza.fastvpn.model.modelapi.PaymentResponseData;

import retrofit2.Response;

class PaymentResponseCallback implements SuccessResponseCallback<PaymentResponseData> {

    final LoginActivity activity;

    PaymentResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Response<PaymentResponseData> response) {

    }
}
