package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.api.callback.SuccessResponseCallback;
import com.calriza.fastvpn.model.modelapi.Auth;
import com.calriza.fastvpn.model.modelapi.AuthData;
import com.calriza.fastvpn.model.modelapi.AuthDataField;

import retrofit2.Response;

/**
 * Loads the auth configuration into the main screen once an auth request succeeds.
 */
class AuthResponseCallback implements SuccessResponseCallback<AuthData> {

    final MainActivity activity;

    AuthResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Response<AuthData> response) {

        // The progress indicator is hidden first, so it also goes away when the data is
        // incomplete.
        activity.hideProgress();

        AuthDataField data = response.body().getData();
        // If the data, the auth or the config file is missing, the callback returns without
        // calling downloadConfig, so downloadConfig only receives an auth with a config file.
        if (data == null) return;
        if (data.getAuth() == null) return;
        Auth auth = data.getAuth();
        if (auth.getConfigFile() == null) return;

        activity.downloadConfig(auth);
    }
}
