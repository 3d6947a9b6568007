/*
 * Stops the active OpenVPN connection and reports the outcome in a "MESSAGE" broadcast carrying a
 * boolean CONNECT extra. onResume binds to OpenVPNService, marks the connected profile as
 * disconnected and asks the management interface to stop if the service is already bound. It then
 * broadcasts CONNECT true and finishes, and onPause unbinds. The dialog callbacks repeat the stop
 * for a positive answer, while cancelling the dialog just finishes the activity.
 */
package com.calriza.fastvpn.UI.activity.vpn;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;

public class DisconnectVpnActivity extends AppCompatActivity implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private ServiceConnection serviceConnection = new DisconnectServiceConnection(this);
    /**
     * Set and cleared by DisconnectServiceConnection; it is null until the bind completes and
     * again after the service disconnects.
     */
    protected OpenVPNService vpnService;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        finish();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Boolean confirmed = false;
        // Any button but the positive one broadcasts CONNECT false without stopping anything.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            confirmed = true;
            ProfileManager.setConntectedVpnProfileDisconnected(this);
            if (!(this.vpnService == null || this.vpnService.getManagement() == null)) {
                this.vpnService.getManagement().stopVPN(false);
            }
        }
        Log.i("Ok", "" + confirmed);
        Intent intent = new Intent("MESSAGE");
        // Receivers read CONNECT, which this handler sets to true only after a positive button
        // press.
        intent.putExtra("CONNECT", confirmed);
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the bindService call in onResume, so each resume binds once and each pause
        // unbinds.
        unbindService(this.serviceConnection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        // Binding is asynchronous, so vpnService is usually still null in the lines below and only
        // the profile manager's call takes effect.
        bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        Boolean confirmed = true;
        ProfileManager.setConntectedVpnProfileDisconnected(this);
        if (!(this.vpnService == null || this.vpnService.getManagement() == null)) {
            this.vpnService.getManagement().stopVPN(false);
        }
        Log.i("Ok", "" + confirmed);
        Intent intent2 = new Intent("MESSAGE");
        intent2.putExtra("CONNECT", confirmed);
        sendBroadcast(intent2);
        finish();
    }
}
