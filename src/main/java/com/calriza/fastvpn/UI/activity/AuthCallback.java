package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.api.callback.SuccessResponseCallback;
import com.calriza.fastvpn.model.modelapi.AuthData;
import com.calriza.fastvpn.model.modelapi.AuthDataField;

import retrofit2.Response;

/**
 * Hands the credentials of a successful server access response to the selector, which then
 * downloads the config.
 */
class AuthCallback implements SuccessResponseCallback<AuthData> {

    final VpnServerSelectorActivity activity;

    AuthCallback(VpnServerSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Response<AuthData> response) {
        // Hidden before the checks, so the dialog also closes when the response carries no
        // credentials.
        activity.hideProgress();

        AuthDataField data = response.body().getData();
        // A response without data or auth applies nothing and leaves the selector as it was.
        if (data == null || data.getAuth() == null) return;

        activity.applyAuth(data.getAuth());
    }
}
