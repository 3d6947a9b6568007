package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.api.callback.SuccessResponseCallback;
import com.calriza.fastvpn.model.modelapi.Auth;

import retrofit2.Response;

/**
 * Stores the response body as the server tag, then connects with it using the credentials of the
 * Auth it was built with.
 */
class VpnServerSelectorLoginCallback implements SuccessResponseCallback<String> {
    final VpnServerSelectorActivity activity;
    final Auth auth;

    VpnServerSelectorLoginCallback(VpnServerSelectorActivity vpnServerSelectorActivity, Auth auth) {
        this.activity = vpnServerSelectorActivity;
        this.auth = auth;
    }

    @Override
    public void onSuccessResponse(Response<String> response) {
        // Progress is dismissed before the tag is read, so it also closes when the body is null.
        this.activity.hideProgress();
        this.activity.serverTag = response.body();
        this.activity.getConnectService(this.activity.serverTag, this.auth.getUsername(), this.auth.getPassword());
    }
}
