/*
 * Pulls the value that follows the first "remote" token out of OpenVPN config text.
 */
package com.calriza.fastvpn.util;

public class RemoteParser {

    public static String getRemoteAddress(String ovpnConfigFileContent) {
        String remoteAddressKeyword = "remote";
        String remoteAddress = "";

        // Any run of whitespace, newlines included, counts as one separator, so "dev tun\nremote
        // host1 1194" gives the tokens dev, tun, remote, host1 and 1194, and the method returns
        // host1.
        String[] tokens = ovpnConfigFileContent.split("\\s+");
        for (int i = 0; i < tokens.length; i++) {
            // Only an exact token equal to "remote" matches; a token such as "remote-random" does
            // not.
            if (tokens[i].equals(remoteAddressKeyword)) {
                remoteAddress = tokens[i + 1];
                break;
            }
        }
        // If no token matches, the empty string is returned instead of null.
        return remoteAddress;
    }
}
