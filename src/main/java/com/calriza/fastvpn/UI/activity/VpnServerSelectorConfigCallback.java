package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.api.callback.SuccessResponseCallback;
import com.calriza.fastvpn.model.modelapi.Auth;

import retrofit2.Response;

/**
 * Stores the response body as the selected config, then connects with it using the credentials of the
 * Auth it was built with.
 */
class VpnServerSelectorConfigCallback implements SuccessResponseCallback<String> {
    final VpnServerSelectorActivity activity;
    final Auth auth;

    /**
     * The credentials are fixed when the callback is built.
     */
    VpnServerSelectorConfigCallback(VpnServerSelectorActivity vpnServerSelectorActivity, Auth auth) {
        this.activity = vpnServerSelectorActivity;
        this.auth = auth;
    }

    @Override
    public void onSuccessResponse(Response<String> response) {
        // Progress is dismissed before the config is read, so it also closes when the body is null.
        this.activity.hideProgress();
        this.activity.selectedConfig = response.body();
        // The body is the config text; it is stored first, so the service and later readers see
        // the same value.
        this.activity.getConnectService(this.activity.selectedConfig, this.auth.getUsername(), this.auth.getPassword());
    }
}
