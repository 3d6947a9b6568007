/*
 * Checks how the selector and MainActivity handle API answers, against the API host that AppHost
 * starts. Each dialog test waits for an error dialog, compares its text, presses OK and checks
 * which screen opens next. The last test checks that the server list call accepts only the app's
 * key.
 */
package com.calriza.fastvpn.UI.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.calriza.fastvpn.AppHost;
import com.calriza.fastvpn.R;
import com.calriza.fastvpn.api.ApiClient;
import com.calriza.fastvpn.model.modelapi.Server;
import com.calriza.fastvpn.model.modelapi.ServersData;
import com.calriza.fastvpn.util.StringConcatenator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import retrofit2.Response;

public class ApiCallbackTest extends AppHost {

    /**
     * ProgressDialog is a kind of AlertDialog, so it is skipped; otherwise the loading dialog
     * would be returned before the error dialog appears.
     */
    private static AlertDialog waitForDialog() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void premiumServerWithoutPaymentShowsNoPremiumAndOkOpensProfile() {
        VpnServerSelectorActivity activity = Robolectric.buildActivity(VpnServerSelectorActivity.class).setup().get();
        // The adapter is set only once the server list answer has been applied.
        waitFor(() -> activity.listSelectableServers.getAdapter() != null);
        // Row 2 is selected without a view; AppHost gives each test a new device, so the API has
        // no payment recorded for it.
        activity.listSelectableServers.performItemClick(null, 2, 0);
        activity.btnConnect.performClick();
        AlertDialog dialog = waitForDialog();
        assertEquals(activity.getString(R.string.txt_does_not_have_premium_account), shadowOf(dialog).getMessage().toString());
        // OK finishes the selector and opens ProfileActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertTrue(activity.isFinishing());
        assertEquals(ProfileActivity.class.getName(), className(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void unknownServerShowsNotRespondingAndOkOpensServerList() {
        // Id 99 is not one of the servers the API host serves.
        Server server = new Server();
        server.setId(99);
        server.setLocation("Nowhere.XX");
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("SelectedServer", server);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AlertDialog dialog = waitForDialog();
        assertEquals(activity.getString(R.string.txt_vpn_server_not_response), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertEquals(VpnServerSelectorActivity.class.getName(), className(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void onlyTheAppsKeyIsAccepted() throws Exception {
        // A wrong key is refused with 401, while the key from joinWithSecret gets the full list of
        // four servers.
        Response<ServersData> refused = ApiClient.getInstance().getApiService().getServerList("wrong").execute();
        assertEquals(401, refused.code());
        Response<ServersData> accepted = ApiClient.getInstance().getApiService()
                .getServerList(StringConcatenator.joinWithSecret()).execute();
        assertEquals(4, accepted.body().getData().getServers().size());
    }
}
