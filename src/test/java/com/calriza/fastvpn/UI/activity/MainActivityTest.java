package com.calriza.fastvpn.UI.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calriza.fastvpn.AppHost;
import com.calriza.fastvpn.UI.activity.vpn.DisconnectVpnActivity;
import com.calriza.fastvpn.constants.ConnectionState;
import com.calriza.fastvpn.model.modelapi.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppHost {

    @Test
    public void connectScreenConnectsAndItsDisconnectButtonStopsTheVpn() {
        Server server = new Server();
        server.setId(1);
        server.setLocation("Frankfurt.DE");
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("SelectedServer", server);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The location is split at the dot, and only the country code is shown.
        assertEquals("DE", activity.tvLocationName.getText().toString());
        assertEquals(ConnectionState.connectingState, activity.tvConnectStatus.getText().toString());

        Intent connect = nextStarted(activity);
        // Ten WAIT broadcasts before the permission is granted must leave the disconnect button
        // disabled.
        for (int i = 0; i < 10; i++) {
            activity.sendBroadcast(new Intent("MESSAGE").putExtra("Status", "WAIT"));
        }
        idleFor(100);
        assertFalse(activity.btnDisconnect.isEnabled());

        // Granting the permission lets the connection finish, which enables the button and shows
        // the server's IP.
        grantVpnPermission(connect);
        assertEquals(ConnectionState.connectedState, activity.tvConnectStatus.getText().toString());
        assertEquals("192.0.2.11", activity.tvLocationIpNumber.getText().toString());
        assertEquals(View.VISIBLE, activity.tvLocationIpNumber.getVisibility());
        assertTrue(activity.btnDisconnect.isEnabled());

        activity.btnDisconnect.performClick();
        Intent disconnect = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisconnectVpnActivity.class.getName(), className(disconnect));
        Robolectric.buildActivity(DisconnectVpnActivity.class, disconnect).setup();
        // The first broadcast with a CONNECT extra comes from DisconnectVpnActivity.
        Intent message = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> i.hasExtra("CONNECT")).findFirst().get();
        assertTrue(message.getBooleanExtra("CONNECT", false));
    }
}
