/*
 * Runs the main VPN screen. On create it fetches the server list from the API, and the user picks
 * a server from a list inside a sliding panel. On connect it asks the API for access to that
 * server using the device serial, downloads the config file named in the returned auth, and passes
 * it to the VPN connector. While connecting, the chosen server is taken out of serverList at
 * selectedIndex, and on disconnect it is put back at the same index. The OpenVPN service is bound
 * in onResume and unbound in onPause, and the status receiver is registered from onCreate to
 * onDestroy.
 */
package com.calriza.fastvpn.UI.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.calriza.fastvpn.R;
import com.calriza.fastvpn.UI.activity.network.NetworkChangeReceiver;
import com.calriza.fastvpn.UI.adapter.recycler.AdapterSelectableServer;
import com.calriza.fastvpn.base.BaseActivity;
import com.calriza.fastvpn.callback.FinishCallback;
import com.calriza.fastvpn.constants.ConnectionState;
import com.calriza.fastvpn.constants.UrlSymbols;
import com.calriza.fastvpn.model.modelapi.Auth;
import com.calriza.fastvpn.model.modelapi.Server;
import com.calriza.fastvpn.util.DialogUtils;
import com.calriza.fastvpn.util.SerialNumberHelper;
import com.calriza.fastvpn.util.StringConcatenator;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Implements FinishCallback so that onFinished can send the user to the login screen.
 */
public class VpnServerSelectorActivity extends BaseActivity implements FinishCallback {

    /**
     * onCreate uses sliding_layout and listSelectableServers right after super.onCreate, so these
     * bound views must already be set by the time that call returns.
     */
    @BindView(R.id.listSelectableServers)
    ListView listSelectableServers;
    @BindView(R.id.btnConnect)
    Button btnConnect;
    @BindView(R.id.btnDisConnect)
    Button btnDisConnect;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.textViewServerName)
    TextView textViewServerName;
    @BindView(R.id.textViewServerIp)
    TextView textViewServerIp;
    @BindView(R.id.textViewStatus)
    TextView textViewStatus;
    @BindView(R.id.textViewSelectServerName)
    TextView textViewSelectServerName;
    @BindView(R.id.textViewConnectTime)
    TextView textViewConnectTime;
    @BindView(R.id.textViewDown)
    TextView textViewDown;
    @BindView(R.id.textViewUpl)
    TextView textViewUpl;
    @BindView(R.id.linearLayoutConnect)
    LinearLayout linearLayoutConnect;
    @BindView(R.id.linearLayoutText)
    LinearLayout linearLayoutText;
    @BindView(R.id.linearLayoutDownValue)
    LinearLayout linearLayoutDownValue;
    @BindView(R.id.linearLayoutSelectServer)
    LinearLayout linearLayoutSelectServer;
    @BindView(R.id.imageViewSelect)
    ImageView imageViewSelect;
    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;
    @BindView(R.id.animation_view_bg)
    LottieAnimationView animation_view_bg;
    @BindView(R.id.ImageViewLogo)
    ImageView ImageViewLogo;

    @BindView(R.id.imageViewBg)
    ImageView imageViewBg;
    @BindView(R.id.flag_image)
    CircleImageView flag_image;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;

    @BindString(R.string.txt_okey)
    String txtOkey;
    @BindString(R.string.txt_select_country)
    String txtSelectCountry;
    @BindString(R.string.txt_warnnig)
    String txtWarning;

    /**
     * A new adapter is built on every setupServerList call, so this always wraps the current
     * serverList.
     */
    AdapterSelectableServer serverAdapter;

    Handler timerHandler;
    /**
     * Stays null until a row is picked. The connect button shows a warning while it is null, and
     * requestServerAccess returns early on null.
     */
    Server selectedServer;

    boolean connected = false;
    private String deviceId;
    String countryName, serverHost;
    String selectedConfig;

    /**
     * Position of selectedServer in serverList. It is used both to remove the server while
     * connecting and to re-insert it on disconnect, so it must not change between the two.
     */
    int selectedIndex;
    int tickCount;
    int rxSamples;
    int txSamples;
    int retryCount;
    /**
     * SystemClock.uptimeMillis value taken when the connect timer starts; resetStats sets it back
     * to 0.
     */
    long connectedSince;
    long lastTrafficTime = 0L;
    long downloadTotal;
    long uploadTotal;
    int serverPort;
    int lastPosition = -1;

    private IntentFilter intentFilter;

    private boolean serviceBound = false;
    List<Server> serverList;

    /**
     * Static, so it is shared by every instance of this screen. It stays null until the service
     * connection sets it, which is why stopVpn checks it before use.
     */
    static OpenVPNService vpnService;

    boolean panelCollapsed = true;
    /**
     * True when the screen is ready for a new connect. showConnecting clears it and the disconnect
     * button sets it again.
     */
    boolean connectReady = true;
    boolean disconnected = false;
    boolean selectionLocked = false;

    private ServiceConnection serviceConnection = new VpnServiceConnection(this);

    private BroadcastReceiver statusReceiver = new SelectorStatusReceiver(this);

    private NetworkChangeReceiver networkChangeReceiver;

    /**
     * Posted by startConnectTimer on timerHandler; public so code outside this class can refer to
     * it.
     */
    public Runnable connectTimerTask = new ConnectTimeUpdater(this);

    @Override
    public void onBackPressed() {
        // finishAffinity closes the activities of this task, then System.exit ends the process, so
        // the call after it does not return normally.
        finishAffinity();
        System.exit(0);
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the panel which child scrolls, so a scroll inside the server list is not taken as
        // a drag of the panel.
        sliding_layout.setScrollableView(listSelectableServers);
        // A Handler made with no Looper argument uses the current thread's looper, here the main
        // thread, so connectTimerTask runs on the UI thread.
        timerHandler = new Handler();
        initServerData();
        // Registered once here and unregistered in onDestroy, so the status of a connect made
        // while this screen is paused still arrives.
        registerReceiver(statusReceiver, intentFilter);
    }

    private void initServerData() {
        // The call is asynchronous; the list arrives later through ServersCallback.
        requestServerList();
        showWelcome();

    }

    @Override
    protected void onDestroy() {
        // The null check plus nulling the field means each receiver is unregistered at most once,
        // since unregistering an unknown receiver throws IllegalArgumentException.
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // unbindService throws for a connection that is not bound, so the flag from onResume
        // guards the call and is cleared first.
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent vpnServiceIntent = new Intent(this, OpenVPNService.class);
        vpnServiceIntent.setAction("de.blinkt.openvpn.START_SERVICE");
        // BIND_AUTO_CREATE starts the service if it is not already running. bindService returns
        // false when the bind cannot be made, and in that case onPause skips unbinding.
        serviceBound = bindService(vpnServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered only on the first resume and kept across pauses until onDestroy, so repeated
        // resumes do not add duplicate receivers.
        if (networkChangeReceiver == null) {
            networkChangeReceiver = new NetworkChangeReceiver();
            registerReceiver(networkChangeReceiver, filter);
        }
    }

    // Returns the panels to the idle layout with the logo shown
    public void showIdleLayout() {
        linearLayoutDownValue.setVisibility(View.GONE);
        linearLayoutSelectServer.setVisibility(View.GONE);
        linearLayoutText.setVisibility(View.VISIBLE);
        linearLayoutConnect.setVisibility(View.GONE);
        ImageViewLogo.setVisibility(View.VISIBLE);
    }

    private void showWelcome() {
        // onCreate registers with this filter, so showWelcome must run before that.
        intentFilter = new IntentFilter("MESSAGE");
        setStatusText(getResources().getString(R.string.welcome));
        textViewStatus.setTextColor(getResources().getColor(R.color.color_Dark_blue));
    }

    private void showConnecting() {
        setStatusText(getResources().getString(R.string.txt_connecting));
        textViewStatus.setTextColor(getResources().getColor(R.color.color_yellow_contract));
        ImageViewLogo.setVisibility(View.GONE);
        animation_view.setVisibility(View.VISIBLE);
        animation_view.setAnimation("baglaniyor.json");
        animation_view.playAnimation();
        animation_view.loop(true);
        btnConnect.setVisibility(View.GONE);
        btnDisConnect.setVisibility(View.VISIBLE);
        btnDisConnect.setEnabled(true);
        // Blocks a second connect until the disconnect path sets this back to true.
        connectReady = false;
    }

    final void startConnectTimer() {
        // uptimeMillis stops counting in deep sleep. Posting with a delay of 0 runs the timer on
        // the next pass of the main looper.
        connectedSince = SystemClock.uptimeMillis();
        timerHandler.postDelayed(connectTimerTask, 0);
    }

    // giden gelen bilginin istatistigini sifirlayip tekrar tamamlaniyor
    final void resetStats() {
        // A chained assignment gives each counter the same zero, whether the field is int or long.
        downloadTotal = connectedSince = uploadTotal = lastTrafficTime = 0;
        tickCount = rxSamples = retryCount = txSamples = 0;

    }

    final void stopVpn() {
        // The profile is marked disconnected even when there is no service or management interface
        // to stop.
        ProfileManager.setConntectedVpnProfileDisconnected(this);
        if (vpnService != null && vpnService.getManagement() != null) {
            vpnService.getManagement().stopVPN(false);
        }
    }


    // servide baglanma talebi gonderiliyor burayda
    private void requestServerAccess() {
        // With no server chosen, nothing happens and no progress indicator is shown.
        if (selectedServer == null) return;
        showProgress();
        int serverId = selectedServer.getId();
        deviceId = SerialNumberHelper.getSerialNumber(getBaseContext());
        // Access is requested only when the serial lookup returns a non-empty id; otherwise the
        // user gets a dialog and no request is sent. The null test comes first, as the lookup
        // gives null for a device without a serial.
        if (deviceId != null && !deviceId.equals("")) {
            // The key combines the device id with the server id as text; for example, server id 7
            // gives joinWithSecret(deviceId, "7").
            String encryptionKey = StringConcatenator.joinWithSecret(deviceId, String.valueOf(serverId));
            AuthCallback callback = new AuthCallback(this);
            // The reply is handled asynchronously by AuthCallback. The deviceId stored here is
            // reused later by buildConfigUrl.
            enqueueCall(getApiService().getServerAccess(encryptionKey, deviceId, serverId), callback);
        } else {
            DialogUtils.showDialog(this, getResources().getString(R.string.notifcation_title), getResources().getString(R.string.msg_deviceId_null), getResources().getString(R.string.txt_okey));

        }
    }

    final void setupServerList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Built on the same list object, so removals and insertions into serverList show up after
        // notifyDataSetChanged.
        serverAdapter = new AdapterSelectableServer(getBaseContext(), serverList);
        listSelectableServers.setAdapter(serverAdapter);
        // Single-choice mode keeps at most one row checked.
        listSelectableServers.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listSelectableServers.setOnItemClickListener(new ServerItemClickListener(this));
    }

    private void clearSelection() {
        selectedServer = selectedServer;
    }

    private void prepareConnect() {
        // Access is requested before the panel is collapsed. The selection view uses the stored
        // countryName, not the name of a list row.
        clearSelection();
        requestServerAccess();
        setSelectedServerView(R.color.colorBorderGreen, R.drawable.select_green, countryName);
        sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private void showSelectedServer() {
        setupServerList();
        // The location is read before the remove because removal shifts later rows. For example,
        // with five servers and selectedIndex 2, row 2 is shown and then removed, and the former
        // row 3 moves into index 2.
        setSelectedServerView(R.color.colorBorderGreen, R.drawable.select_green, serverList.get(selectedIndex).getLocation());
        serverList.remove(selectedIndex);
        serverAdapter.notifyDataSetChanged();
    }

    final void playConnectedAnimation() {
        animation_view.setAnimation("baglandi.json");
        animation_view.playAnimation();
        animation_view.loop(false);
        // The animation does not loop, so the listener can act when it ends.
        animation_view.addAnimatorListener(new ConnectAnimationListener(this));
    }

    // background animation
    final void playBackgroundAnimation() {
        animation_view_bg.setAnimation("baglandi_bg_yukari.json");
        animation_view_bg.playAnimation();
        animation_view_bg.loop(false);
        animation_view_bg.addAnimatorListener(new BackgroundAnimationListener(this));
    }

    // disconnect network so play background reverts animation
    private void playDisconnectAnimation() {
        animation_view.setVisibility(View.GONE);
        btnDisConnect.setVisibility(View.GONE);
        btnConnect.setVisibility(View.VISIBLE);
        animation_view_bg.setAnimation("baglandi_bg_asagi.json");
        animation_view_bg.playAnimation();
        animation_view_bg.loop(false);
        // Marks the panel as collapsed again for the disconnect layout.
        panelCollapsed = true;

        showIdleLayout();
        animation_view_bg.addAnimatorListener(new DisconnectAnimationListener(this));
    }

    // button pressed events go here
    @OnClick({R.id.btnConnect, R.id.imgProfilAsBtn, R.id.btnDisConnect, R.id.nav_menu, R.id.txt_share_app, R.id.txt_contact, R.id.txt_point, R.id.tvUserAgreement,
            R.id.tvConfidentialityAgreement})
    public void onClicked(View view) {
        switch (view.getId()) {

            case R.id.nav_menu:
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.btnConnect:
                // A static flag, not a fresh network check, decides whether connecting is allowed.
                if (ConnectionState.enabled) {
                    if (selectedServer == null) {
                        DialogUtils.showDialog(this, txtWarning, txtSelectCountry, txtOkey);
                    } else {
                        // prepareConnect runs before showSelectedServer, which removes the row at
                        // selectedIndex; the access request uses the selectedServer field, which
                        // keeps its value.
                        prepareConnect();
                        showConnecting();
                        showSelectedServer();

                        selectionLocked = false;
                        // The list is disabled while connected, so a tap cannot change
                        // selectedIndex before the server is put back.
                        listSelectableServers.setEnabled(false);
                    }

                } else {
                    Toast.makeText(getBaseContext(), getResources().getString(R.string.network_control), Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.btnDisConnect:
                linearLayoutConnect.setVisibility(View.GONE);
                textViewConnectTime.setText("");
                connected = false;
                // The background animation is reversed and the idle layout restored before the VPN
                // is stopped.
                playDisconnectAnimation();
                connectReady = true;
                stopVpn();
                setupServerList();
                resetStats();
                disconnected = true;
                // Disabling the button stops a second tap from re-inserting the server twice.
                btnDisConnect.setEnabled(false);
                // The server goes back at its old index. For example, index 2 in a four-item list
                // restores five items with it at 2. add throws IndexOutOfBoundsException if
                // selectedIndex is larger than the list size.
                serverList.add(selectedIndex, selectedServer);
                serverAdapter.notifyDataSetChanged();
                listSelectableServers.setEnabled(true);
                selectionLocked = false;
                break;

            case R.id.txt_share_app:
                // Sharing, contact, rating and the agreement pages each check for a network first
                // and show the same toast when there is none.
                if (isNetworkAvailable(getBaseContext())) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.calriza.fastvpn");
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Share"));
                } else {
                    Toast.makeText(getBaseContext(), getResources().getString(R.string.network_control), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.imgProfilAsBtn:
                ProfileActivity.startProfile(this);
                break;

            case R.id.txt_contact:
                if (isNetworkAvailable(getBaseContext())) {
                    Intent email = new Intent(android.content.Intent.ACTION_SEND);
                    email.setType("plain/text");
                    email.putExtra(android.content.Intent.EXTRA_SUBJECT, "Fast VPN");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vpn-app.example"});
                    startActivity(Intent.createChooser(email, "Select"));
                } else {
                    Toast.makeText(getBaseContext(), getResources().getString(R.string.network_control), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.txt_point:
                if (isNetworkAvailable(getBaseContext())) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calriza.fastvpn"));
                    startActivity(i);
                } else {
                    Toast.makeText(getBaseContext(), getResources().getString(R.string.network_control), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tvUserAgreement:
                if (isNetworkAvailable(getBaseContext())) {
                    ContractActivity.start(this, "http://vpn-app.example/term-of-use.html");
                } else {
                    Toast.makeText(getBaseContext(), getResources().getString(R.string.network_control), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tvConfidentialityAgreement:
                if (isNetworkAvailable(getBaseContext())) {
                    ContractActivity.start(this, "http://vpn-app.example/privacy-policy.html");
                } else {
                    Toast.makeText(getBaseContext(), getResources().getString(R.string.network_control), Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager conmgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so this returns false
        // in that case and when the network is not connected.
        NetworkInfo netinfo = conmgr.getActiveNetworkInfo();
        return netinfo != null && netinfo.isConnected();
    }

    @OnClick({R.id.imageViewClose, R.id.linearLayoutAccount})
    public void onClickedMenu(View view) {
        switch (view.getId()) {
            case R.id.imageViewClose:
                drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case R.id.linearLayoutAccount:
                ProfileActivity.startProfile(this);
                break;

        }
    }

    private void requestServerList() {
        // The server list request is keyed with the secret alone, with no device or server id.
        String encryptionKey = StringConcatenator.joinWithSecret();
        ServersCallback callback = new ServersCallback(this);
        enqueueCall(getApiService().getServerList(encryptionKey), callback);
    }

    @Override
    public void onFinished() {
        // Opens the login screen, passing true.
        LoginActivity.start(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vpn_server_selector;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    void setStatusText(String status) {
        textViewStatus.setText(status);
    }

    // The flag drawable is looked up from the stored country name, not from the shown text
    private void setSelectedServerView(int borderColor, int background, String countryName) {
        linearLayoutSelectServer.setVisibility(View.VISIBLE);
        flag_image.setBorderColor(getResources().getColor(borderColor));
        imageViewSelect.setBackground(getResources().getDrawable(background));
        textViewSelectServerName.setText(countryName);
        // For example, a stored name "New Zealand." becomes "newzealand". Dotless ı is mapped to i
        // so the name can match a drawable resource; getIdentifier returns 0 when no drawable has
        // that name.
        String flagName = this.countryName.toLowerCase().replace(".", "").replace(" ", "").replace("ı", "i").trim();
        int resID = getResources().getIdentifier(flagName, "drawable", getPackageName());
        flag_image.setImageResource(resID);
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, VpnServerSelectorActivity.class);
        activity.startActivity(intent);
        // The slide transition is applied right after startActivity, so it replaces the default
        // animation for this switch.
        activity.overridePendingTransition(R.anim.slide_horizontal_enter, R.anim.slide_horizontal_exit);
    }

    void applyAuth(Auth auth) {
        // Builds the config URL from the auth's config file path and downloads it. The callback
        // also receives the auth, so its data stays with the downloaded config.
        showProgress();
        String fileUrl = buildConfigUrl(auth.getConfigFile());

        VpnServerSelectorConfigCallback callback = new VpnServerSelectorConfigCallback(this, auth);
        enqueueCall(getApiService().getConfigFile(fileUrl), callback);
    }

    private void startVpnProfile(String config, String username, String password) {
        try {
            // Any exception from the connector only prints a stack trace, and the screen state is
            // left as it was.
            vpn.client.connect.VpnConnector.connect(this, config, username, password);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Appends the device id and its encryption key as query parameters
    private String buildConfigUrl(String baseUrl) {
        // This relies on deviceId having been set by requestServerAccess, which runs before any
        // access reply leads here.
        String encryptionKey = StringConcatenator.joinWithSecret(deviceId);

        // The result is baseUrl, questionMark, "device_id", equalsSign, deviceId, ampersandSign,
        // "encription_key", equalsSign, then the key, with no escaping of the values.
        return baseUrl
                .concat(UrlSymbols.questionMark + "device_id" + UrlSymbols.equalsSign + deviceId)
                .concat(UrlSymbols.ampersandSign + "encription_key" + UrlSymbols.equalsSign + encryptionKey);
    }


}
