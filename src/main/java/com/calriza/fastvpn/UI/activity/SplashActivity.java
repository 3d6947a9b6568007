/*
 * Splash screen that routes the user when the text or the root layout is tapped. First-time users
 * go to the walkthrough, and others go to login if a network is connected. A first launch is
 * detected by an empty "status" string in the preferences file named after the app. onCreate
 * passes a SplashActivityCallback to the base class's wrapRequest and schedules the resulting
 * runnable as pendingTask. navigateNext posts SplashActivityNavigationTask after one second.
 */
package com.calriza.fastvpn.UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.base.BaseActivity;

public class SplashActivity extends BaseActivity {
    @BindString(R.string.txt_fast_up)
    String txtFastUp;

    @BindString(R.string.txt_secure_up)
    String txtSecureUp;

    @BindString(R.string.txt_free_up)
    String txtFreeUp;

    @BindView(R.id.textView)
    TextView textView;

    private void scheduleNavigation() {
        int delayMillis = 1_000;
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        Runnable navigationTask = new SplashActivityNavigationTask(this);
        handler.postDelayed(navigationTask, delayMillis);
    }

    final void navigateNext() {
        scheduleNavigation();
    }

    final boolean isFirstLaunch() {
        SharedPreferences prefs = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        String status = "";
        try {
            status = prefs.getString("status", "");
        } catch (Exception e) {
            Log.d("Error:", e.toString());
        }
        // A read that throws leaves status empty, so a failure counts as a first launch.
        return status.equals("");
    }

    @OnClick({R.id.textView, R.id.relative})
    public void onClicked() {
        if (isFirstLaunch()) {
            WalkthroughActivity.startWalkthrough(this);
        } else {
            // Returning users need a connected network. Without one, a long toast appears and the
            // screen stays open.
            if (isNetworkAvailable(getBaseContext())) {
                LoginActivity.start(this, true);
            } else {
                Toast.makeText(getBaseContext(), getResources().getString(R.string.network_control), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingTask = wrapRequest(new SplashActivityCallback(this))
                .getRunnable();
        scheduleTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean isNetworkAvailable(final Context context) {
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo gives null, which counts as unavailable, as
        // does a network that is present but not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void startSplash(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        // finishAffinity closes the calling activity and those below it that share its affinity,
        // leaving the new splash as the entry point.
        activity.finishAffinity();
    }

    /**
     * Pairs each status with its lowercase text value, which getValue returns.
     */
    enum SubscriptionStatus {
        ACTIVE("active"),
        EXPIRED("expired");
        private String value;
        SubscriptionStatus(String val) {
            this.value = val;
        }
        public String getValue() {
            return this.value;
        }
    }
}
