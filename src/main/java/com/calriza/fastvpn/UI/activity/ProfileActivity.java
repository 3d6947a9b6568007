/*
 * Shows the subscription screen. When AppConfig.checked is set, it parses the start and end dates
 * from AppConfig and shows the end date. Otherwise it shows a premium button that opens
 * LoginActivity. During onCreate the activity subscribes to the default EventBus, and it
 * unsubscribes in onDestroy. Any event it receives restarts the app at SplashActivity.
 * startProfile is the entry point and plays a horizontal slide when the screen opens.
 */
package com.calriza.fastvpn.UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.base.BaseActivity;
import com.calriza.fastvpn.constants.AppConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileActivity extends BaseActivity {
    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.tvRemainingTime)
    TextView tvRemainingTime;

    @BindView(R.id.tvProfilName)
    TextView tvProfilName;

    @BindView(R.id.btnGetPremium)
    Button btnGetPremium;

    @BindView(R.id.textViewDateTitle)
    TextView textViewDateTitle;

    private Date startDate;
    private Date endDate;
    private int maxRetries = 18;

    public static void startProfile(Activity activity) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(
                R.anim.slide_horizontal_enter,
                R.anim.slide_horizontal_exit
        );
    }

    private void updateSubscriptionInfo() {
        if (AppConfig.checked) {
            // The stored dates use year/month/day with hour, minute and second. Only
            // day.month.year of the end date is displayed.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

            try {
                // If either date fails to parse, the text update is skipped. tvRemainingTime then
                // keeps its layout text but is still made visible below.
                startDate = inputFormat.parse(AppConfig.startDate);
                endDate = inputFormat.parse(AppConfig.endDate);
                String formattedDate = outputFormat.format(endDate);

                DateFormat.getDateFormat(getApplicationContext());

                tvRemainingTime.setText(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Update view visibility and button state
            tvRemainingTime.setVisibility(View.VISIBLE);
            // In this branch the button is hidden but still relabelled with the cancel text.
            btnGetPremium.setVisibility(View.GONE);
            btnGetPremium.setText(getResources().getString(R.string.txt_cancel));
            textViewDateTitle.setVisibility(View.VISIBLE);
        } else {
            tvRemainingTime.setVisibility(View.GONE);
            btnGetPremium.setVisibility(View.VISIBLE);
            textViewDateTitle.setVisibility(View.GONE);
            btnGetPremium.setText(getResources().getString(R.string.txt_be_premium));
        }
        // Registration happens on each call, in either branch. onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.imgBack, R.id.btnGetPremium})
    public void onClicked(View view) {
        // Back closes only this screen. The premium button opens login with false, where
        // SplashActivity and the walkthrough pass true.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btnGetPremium:
                LoginActivity.start(this, false);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateSubscriptionInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering happens after super.onDestroy, so events can still arrive until this line
        // runs.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ASYNC delivery runs the handler off the main thread. Because the parameter is Object, an
     * event of any posted type triggers the restart.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void receivedMessage(Object object){
        SplashActivity.startSplash(this);
    }
}
