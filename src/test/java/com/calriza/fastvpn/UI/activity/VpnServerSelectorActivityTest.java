package com.calriza.fastvpn.UI.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calriza.fastvpn.AppHost;
import com.calriza.fastvpn.R;
import com.calriza.fastvpn.UI.activity.vpn.ConnectVpnActivity;
import com.calriza.fastvpn.constants.ConnectionState;
import com.calriza.fastvpn.model.modelapi.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class VpnServerSelectorActivityTest extends AppHost {

    private VpnServerSelectorActivity open() {
        VpnServerSelectorActivity activity = Robolectric.buildActivity(VpnServerSelectorActivity.class).setup().get();
        waitFor(() -> activity.listSelectableServers.getAdapter() != null);
        return activity;
    }

    private static void tap(VpnServerSelectorActivity activity, int position) {
        // No row view is passed, only the position.
        activity.listSelectableServers.performItemClick(null, position, 0);
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void listShowsServersAndATapSelectsOne() {
        VpnServerSelectorActivity activity = open();
        assertEquals(4, activity.listSelectableServers.getCount());
        View row = activity.listSelectableServers.getAdapter().getView(1, null, activity.listSelectableServers);
        assertEquals("Netherlands", ((TextView) row.findViewById(R.id.textViewServerName)).getText().toString());
        // Tapping a second row moves the selection, so only row 0 stays selected.
        tap(activity, 1);
        tap(activity, 0);
        assertEquals("Frankfurt.DE", activity.selectedServer.getLocation());
        assertEquals("DE", activity.countryName);
        assertTrue(activity.serverList.get(0).isSelectedStatus());
        assertFalse(activity.serverList.get(1).isSelectedStatus());

        // A server with no display name shows its raw location string.
        Server unnamed = new Server();
        unnamed.setLocation("Tokyo.JP");
        activity.serverList.add(unnamed);
        // Position 4 is the server just added, read from serverList without a refresh.
        row = activity.listSelectableServers.getAdapter().getView(4, null, activity.listSelectableServers);
        assertEquals("Tokyo.JP", ((TextView) row.findViewById(R.id.textViewServerName)).getText().toString());
    }

    @Test
    public void connectWithoutSelectionWarns() {
        VpnServerSelectorActivity activity = open();
        activity.btnConnect.performClick();
        assertEquals(activity.getString(R.string.txt_select_country), dialogMessage());
    }

    @Test
    public void connectReachesConnectedStateAndDisconnectRestoresTheList() {
        VpnServerSelectorActivity activity = open();
        tap(activity, 0);
        activity.btnConnect.performClick();
        // While connecting, the chosen server is taken out of the list, so 4 becomes 3.
        assertEquals(3, activity.serverList.size());
        Intent connect = nextStarted(activity);
        assertEquals(ConnectVpnActivity.class.getName(), className(connect));
        assertTrue(connect.getStringExtra("config").contains("remote 192.0.2.11 1194"));
        grantVpnPermission(connect);
        assertEquals(ConnectionState.connectedState, activity.textViewStatus.getText().toString());
        assertEquals("192.0.2.11", activity.textViewServerIp.getText().toString());
        assertEquals("Frankfurt.DE", activity.textViewServerName.getText().toString());
        idleFor(2000);
        // Two idle seconds show as 00:00:02 on the connection timer.
        assertEquals("00:00:02", activity.textViewConnectTime.getText().toString());

        activity.btnDisConnect.performClick();
        idleFor(100);
        // On disconnect the server goes back to the top of the list.
        assertEquals(4, activity.serverList.size());
        assertEquals("Frankfurt.DE", activity.serverList.get(0).getLocation());
        assertEquals(View.VISIBLE, activity.btnConnect.getVisibility());
        assertEquals(View.VISIBLE, activity.linearLayoutText.getVisibility());
        assertEquals(View.GONE, activity.linearLayoutConnect.getVisibility());
        assertEquals(ConnectionState.connectionLostState, activity.textViewStatus.getText().toString());
    }

    @Test
    public void deviceWithoutSerialGetsDialog() {
        // The next test's setup gives the device a fresh serial, so this empty one stays in this
        // test.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "");
        VpnServerSelectorActivity activity = open();
        tap(activity, 0);
        activity.btnConnect.performClick();
        assertEquals(activity.getString(R.string.msg_deviceId_null), dialogMessage());
    }

    @Test
    public void drawerOpensAndCloses() {
        VpnServerSelectorActivity activity = open();
        activity.findViewById(R.id.nav_menu).performClick();
        // The drawer animates, and settle draws frames until it has finished.
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));
        activity.findViewById(R.id.imageViewClose).performClick();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerVisible(Gravity.LEFT));
        activity.findViewById(R.id.linearLayoutAccount).performClick();
        assertEquals(ProfileActivity.class.getName(), className(shadowOf(activity).getNextStartedActivity()));
        // Idling lets the debounced click listener accept the next click.
        idleFor(100);
        activity.findViewById(R.id.tvUserAgreement).performClick();
        Intent contract = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractActivity.class.getName(), className(contract));
        assertEquals("http://vpn-app.example/term-of-use.html", contract.getStringExtra("url"));
        idleFor(100);
        activity.findViewById(R.id.txt_contact).performClick();
        // The contact link starts a chooser that wraps the email intent.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@vpn-app.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The contact link starts only that one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void settle(VpnServerSelectorActivity activity) {
        // 60 frames of 16 ms each, about one second, drawn into a 1x1 bitmap so the drawer's
        // animation advances.
        for (int i = 0; i < 60; i++) {
            activity.getWindow().getDecorView().invalidate();
            activity.getWindow().getDecorView().draw(new android.graphics.Canvas(
                    android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
            idleFor(16);
        }
    }

    @Test
    public void withoutNetworkMenuAndConnectShowToast() {
        VpnServerSelectorActivity activity = open();
        goOffline();
        activity.findViewById(R.id.txt_share_app).performClick();
        assertEquals(activity.getString(R.string.network_control), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        // The connectivity change arrives while the device is still offline, so connect must still
        // be refused.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(100);
        tap(activity, 0);
        activity.btnConnect.performClick();
        assertEquals(activity.getString(R.string.network_control), ShadowToast.getTextOfLatestToast());
        // A refused connect leaves all four servers in the list.
        assertEquals(4, activity.serverList.size());
    }
}
