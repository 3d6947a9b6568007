/*
 * Activity with no layout that starts a VPN connection from config text and credentials passed as
 * intent extras. It first asks VpnService.prepare for user consent. If a consent screen is needed,
 * it waits for its result in onActivityResult; otherwise it connects at once. The activity
 * finishes on every path.
 */
package com.calriza.fastvpn.UI.activity.vpn;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ConnectVpnActivity extends AppCompatActivity {
    private String config;
    private String password;
    private String username;

    private void connectVpn() {
        try {
            // Any exception from the connector is printed and swallowed, so the activity still
            // finishes normally.
            vpn.client.connect.VpnConnector.connect(this, this.config, this.username, this.password);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // When the user declines, the activity finishes without connecting.
        if (resultCode == RESULT_OK) {
            connectVpn();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.config = getIntent().getStringExtra("config");
        this.username = getIntent().getStringExtra("username");
        this.password = getIntent().getStringExtra("password");
        Intent prepare = VpnService.prepare(this);
        if (prepare != null) {
            startActivityForResult(prepare, 0);
            return;
        }
        connectVpn();
        finish();
    }
}
