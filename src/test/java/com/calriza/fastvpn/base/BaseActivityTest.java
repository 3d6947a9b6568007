package com.calriza.fastvpn.base;

import static org.junit.Assert.assertEquals;

import com.calriza.fastvpn.AppHost;
import com.calriza.fastvpn.UI.activity.VpnServerSelectorActivity;
import com.calriza.fastvpn.api.callback.SuccessResponseCallback;
import com.calriza.fastvpn.api.result.ResultStatus;
import com.calriza.fastvpn.model.modelapi.ServersData;
import com.calriza.fastvpn.util.StringConcatenator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import retrofit2.Response;

public class BaseActivityTest extends AppHost {

    @Test
    public void requestWithSuccessStatusIsSentAndAnswered() {
        VpnServerSelectorActivity activity = Robolectric.buildActivity(VpnServerSelectorActivity.class).setup().get();
        List<Response<ServersData>> answers = new ArrayList<>();
        SuccessResponseCallback<ServersData> received = answers::add;
        activity.enqueueCall(activity.getApiService().getServerList(StringConcatenator.joinWithSecret()),
                received, ResultStatus.SUCCESS);
        waitFor(() -> !answers.isEmpty());
        assertEquals(4, answers.get(0).body().getData().getServers().size());
    }
}
