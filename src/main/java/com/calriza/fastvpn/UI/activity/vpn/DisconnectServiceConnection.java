/*
 * Keeps DisconnectVpnActivity's vpnService field pointing at the bound OpenVPN service. The field
 * is set from the local binder on connect and cleared to null when the service disconnects, so
 * readers must null-check it.
 */
package com.calriza.fastvpn.UI.activity.vpn;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import de.blinkt.openvpn.core.OpenVPNService;

class DisconnectServiceConnection implements ServiceConnection {
    final DisconnectVpnActivity activity;

    DisconnectServiceConnection(DisconnectVpnActivity disconnectVpnActivity) {
        this.activity = disconnectVpnActivity;
    }

    @Override
    public void onBindingDied(ComponentName componentName) {
        System.out.println();
    }

    @Override
    public void onNullBinding(ComponentName componentName) {
        System.out.println();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast holds only for a binder returned by OpenVPNService in the same process; any
        // other binder would throw ClassCastException.
        this.activity.vpnService = ((OpenVPNService.LocalBinder) iBinder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.activity.vpnService = null;
    }
}
