/*
 * Stand-in for the OpenVPN engine's service (de.blinkt.openvpn), which can't be had here: a plain
 * bound service with only the members the app calls. It opens no tunnel; it reports the tunnel's
 * state the way the engine does, as "MESSAGE" broadcasts with a "Status" extra.
 */
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class OpenVPNService extends Service {
    private final IBinder binder = new LocalBinder();
    private final Management management = new Management();

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    /**
     * The tunnel's management interface.
     */
    public class Management {
        /**
         * Stops the tunnel and reports LEVEL_NOTCONNECTED; replaceConnection is not used here.
         */
        public boolean stopVPN(boolean replaceConnection) {
            broadcastStatus(OpenVPNService.this, "LEVEL_NOTCONNECTED");
            return true;
        }
    }

    public Management getManagement() {
        return management;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static void broadcastStatus(Context context, String level) {
        Intent status = new Intent("MESSAGE");
        status.putExtra("Status", level);
        context.sendBroadcast(status);
    }
}
