/*
 * Shows the connection screen for the server passed in the launching intent and runs a two-step
 * request flow toward a VPN connection. onCreate calls initialize, which reads the server, asks
 * the API for access with a device-derived key, fills the location views, starts the pulse
 * animation and registers the status receiver. The two API callbacks and the status receiver are
 * each built with this activity as their owner. deviceId is set by the access request and read
 * again when the config URL is built, so that request must run before downloadConfig.
 */
package com.calriza.fastvpn.UI.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.UI.activity.vpn.DisconnectVpnActivity;
import com.calriza.fastvpn.base.BaseActivity;
import com.calriza.fastvpn.callback.FinishCallback;
import com.calriza.fastvpn.constants.ConnectionState;
import com.calriza.fastvpn.constants.UrlSymbols;
import com.calriza.fastvpn.model.modelapi.Auth;
import com.calriza.fastvpn.model.modelapi.Server;
import com.calriza.fastvpn.util.DialogUtils;
import com.calriza.fastvpn.util.FileExtension;
import com.calriza.fastvpn.util.SerialNumberHelper;
import com.calriza.fastvpn.util.StringConcatenator;
import com.calriza.fastvpn.widget.PulsatorLayout;

public class MainActivity extends BaseActivity implements FinishCallback {
    @BindView(R.id.imgProfilAsBtn)
    ImageView imgProfilBtn;

    @BindView(R.id.imgConnectIcon)
    ImageView imgConnectIcon;

    @BindView(R.id.pulsarLayout)
    PulsatorLayout pulsarLayout;

    @BindView(R.id.tvConnectStatus)
    TextView tvConnectStatus;

    @BindView(R.id.tvServerName)
    TextView tvLocationName;

    @BindView(R.id.tvServerIpNumber)
    TextView tvLocationIpNumber;

    @BindView(R.id.btnDisconnect)
    Button btnDisconnect;

    /**
     * Built at construction with this activity. onDestroy sets it to null after unregistering it,
     * so the null check there blocks a second unregister.
     */
    private BroadcastReceiver vpnStatusReceiver = new VpnStatusReceiver(this);
    private IntentFilter intentFilter;

    /**
     * Null when the launching intent lacks the "SelectedServer" extra. requestServerAccess then
     * returns before showing progress or sending anything.
     */
    private Server server;
    /**
     * Written by requestServerAccess and read by buildConfigQuery. The config query therefore
     * carries whatever id the access request used.
     */
    private String deviceId;

    int statusBroadcastCount;
    String selectedConfig;

    private void loadSelectedServer() {
        server = (Server) getIntent().getSerializableExtra("SelectedServer");
    }

    private void requestServerAccess() {
        if (server == null) return;
        // The progress dialog shows while the request runs.
        showProgress();

        int serverId = server.getId();
        deviceId = SerialNumberHelper.getSerialNumber(getBaseContext());
        // The null test comes first, so a device without a serial gets the dialog.
        if (deviceId == null || deviceId.equals("")) {
            DialogUtils.showDialog(this,
                    getResources().getString(R.string.notifcation_title),
                    getResources().getString(R.string.msg_deviceId_null),
                    getResources().getString(R.string.txt_okey));
            return;
        }

        // The access key comes from the device id plus the server id as text. For example, server
        // id 7 passes deviceId and "7" to joinWithSecret.
        String authKey = StringConcatenator.joinWithSecret(deviceId, String.valueOf(serverId));
        AuthResponseCallback authCallback = new AuthResponseCallback(this);
        // The response goes to AuthResponseCallback, which holds this activity.
        enqueueCall(getApiService().getServerAccess(authKey, deviceId, serverId), authCallback);
    }

    /**
     * Order matters here. The server must be loaded before the request runs and before the
     * location views read it.
     */
    private void initialize() {
        loadSelectedServer();
        requestServerAccess();
        setupLocationViews();
        setupStatusReceiver();
    }

    private void setupLocationViews() {
        // The label shows the value FileExtension.getFileExtension returns for the location, not
        // the raw location string.
        String filtered = FileExtension.getFileExtension(server.getLocation());
        tvLocationName.setText(filtered);
        // Five pulse rings run over 7500 ms, and keep running until showConnectedState stops them.
        pulsarLayout.setCount(5);
        pulsarLayout.setDuration(7500);
        pulsarLayout.start();
    }

    private void setupStatusReceiver() {
        // Only broadcasts with the action "MESSAGE" reach the status receiver; it is registered
        // once here and unregistered in onDestroy, so it also hears a connect made while paused.
        intentFilter = new IntentFilter("MESSAGE");
        registerReceiver(vpnStatusReceiver, intentFilter);
        setStatusText(ConnectionState.connectingState);
    }

    /**
     * Enables the disconnect button at full opacity, swaps in the connected icon and stops the
     * pulse. When pulsarLayout is null, as after unbinding, nothing happens.
     */
    final void showConnectedState() {
        if (pulsarLayout != null) {
            btnDisconnect.setEnabled(true);
            btnDisconnect.setAlpha(1.0F);
            imgConnectIcon.setImageResource(R.drawable.btn_connected);
            pulsarLayout.stop();
        }
    }

    @OnClick({R.id.imgProfilAsBtn, R.id.btnDisconnect})
    public void onClicked(View view) {
        // Routes by view id. The profile image opens the profile screen, and the disconnect button
        // opens the disconnect screen.
        switch (view.getId()) {
            case R.id.imgProfilAsBtn:
                ProfileActivity.startProfile(this);
                break;
            case R.id.btnDisconnect:
                Intent disconnect = new Intent(this, DisconnectVpnActivity.class);
                // The disconnect screen is started with this action string set on its intent.
                disconnect.setAction("de.blinkt.openvpn.DISCONNECT_VPN");
                startActivity(disconnect);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @Override
    protected void onDestroy() {
        showConnectedState();
        // The field is cleared after unregistering, so a later pass through here skips the
        // unregister.
        if (vpnStatusReceiver != null) {
            unregisterReceiver(vpnStatusReceiver);
            vpnStatusReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onFinished() {
        finish();
    }

    void setStatusText(String status) {
        tvConnectStatus.setText(status);
    }

    /**
     * Second request of the flow: runs after the access response and passes that auth on to
     * the config callback.
     */
    void downloadConfig(Auth auth) {
        showProgress();
        // The auth's config path is turned into a full query URL, and the same auth is handed on
        // to the callback.
        String configUrl = buildConfigQuery(auth.getConfigFile());
        MainActivityConfigCallback callback = new MainActivityConfigCallback(this, auth);
        enqueueCall(getApiService().getConfigFile(configUrl), callback);
    }

    private void startVpnProfile(String config, String username, String password) {
        try {
            // Any exception from the connector is printed and swallowed. A failed start therefore
            // leaves the screen as it is.
            vpn.client.connect.VpnConnector.connect(this, config, username, password);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Appends the device id and its encryption key as query parameters
    private String buildConfigQuery(String configPath) {
        // This key uses the device id alone, unlike the access key, which also folds in the server
        // id.
        String key = StringConcatenator.joinWithSecret(deviceId);
        // If UrlSymbols holds ?, = and &, the path "p" becomes p?device_id=ID&encription_key=KEY.
        return configPath
                .concat(UrlSymbols.questionMark + "device_id" + UrlSymbols.equalsSign + deviceId)
                .concat(UrlSymbols.ampersandSign + "encription_key" + UrlSymbols.equalsSign + key);
    }
}
