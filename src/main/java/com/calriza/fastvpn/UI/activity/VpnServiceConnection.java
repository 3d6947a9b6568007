/*
 * Stores the OpenVPNService behind the binder in the static vpnService field when the binding is
 * made, and clears it when the service goes away. Because the field is static, every selector
 * instance reads the same reference.
 */
package com.calriza.fastvpn.UI.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Keeps VpnServerSelectorActivity.vpnService pointing at the bound service while the binding
 * lasts.
 */
class VpnServiceConnection implements ServiceConnection {
    final VpnServerSelectorActivity activity;

    VpnServiceConnection(VpnServerSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast works only for an OpenVPNService.LocalBinder, which a service running in the
        // same process hands back.
        VpnServerSelectorActivity.vpnService = ((OpenVPNService.LocalBinder) iBinder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        VpnServerSelectorActivity.vpnService = null;
    }
}
