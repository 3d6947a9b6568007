/*
 * Handles a successful config request. It hides the progress indicator and stores the response
 * body on the main activity as the selected config, then starts the VPN connection with that
 * config and the credentials captured at construction.
 */
package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.api.callback.SuccessResponseCallback;
import com.calriza.fastvpn.model.modelapi.Auth;

import retrofit2.Response;

class MainActivityConfigCallback implements SuccessResponseCallback<String> {
    final MainActivity activity;
    final Auth auth;

    MainActivityConfigCallback(MainActivity mainActivity, Auth auth) {
        this.activity = mainActivity;
        this.auth = auth;
    }

    @Override
    public void onSuccessResponse(Response<String> response) {
        this.activity.hideProgress();
        this.activity.selectedConfig = response.body();
        this.activity.getConnectService(this.activity.selectedConfig, this.auth.getUsername(), this.auth.getPassword());
    }
}
