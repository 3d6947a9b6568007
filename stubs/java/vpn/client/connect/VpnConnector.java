/*
 * Stand-in for the OpenVPN engine's connector, which can't be had here: it opens no tunnel, but
 * reports LEVEL_CONNECTED for a config that names a server on a "remote" line, and
 * LEVEL_NOTCONNECTED for one that doesn't, as the engine would.
 */
package vpn.client.connect;

import android.content.Context;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.regex.Pattern;

public class VpnConnector {
    private static final Pattern REMOTE = Pattern.compile("(?m)^\\s*remote\\s+\\S+");

    public static void connect(Context context, String config, String username, String password) {
        boolean hasRemote = config != null && REMOTE.matcher(config).find();
        OpenVPNService.broadcastStatus(context, hasRemote ? "LEVEL_CONNECTED" : "LEVEL_NOTCONNECTED");
    }
}
