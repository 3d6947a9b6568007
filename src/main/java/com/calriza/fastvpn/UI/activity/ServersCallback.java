package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.api.callback.SuccessResponseCallback;
import com.calriza.fastvpn.model.modelapi.ServersData;

import retrofit2.Response;

/**
 * Keeps the servers of a successful list response and shows them in the selector's list.
 */
class ServersCallback implements SuccessResponseCallback<ServersData> {

    final VpnServerSelectorActivity activity;

    ServersCallback(VpnServerSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Response<ServersData> response) {
        // The list is replaced before setupServerList, which reads it; a body without data throws
        // here.
        activity.serverList = response.body().getData().getServers();
        activity.setupServerList();
    }
}
