/*
 * Shows a view pager and lets the user leave it for the login activity. onCreate builds a
 * three-entry list from two bound strings, hands it with the page listener to
 * WalkthroughPagerAdapter, and then starts AppsFlyer attribution with an AttributionLogger.
 */
package com.calriza.fastvpn.UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.calriza.fastvpn.R;
import com.calriza.fastvpn.base.BaseActivity;
import com.calriza.fastvpn.ui.walkthrough.WalkthroughPagerAdapter;
import com.calriza.fastvpn.callback.ProgressListener;

import java.util.Arrays;
import java.util.List;

public class WalkthroughActivity extends BaseActivity {

    /**
     * WalkthroughActivity_ViewBinding fills these four fields, and setupViewPager reads three of
     * them, so binding must happen before it runs.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindString(R.string.txt_continue)
    String txtContinue;
    @BindString(R.string.txt_try_now)
    String txtTryNow;

    private WalkthroughPagerAdapter adapter;
    /**
     * Created during field initialisation, before onCreate runs, and then handed to the adapter.
     */
    private ProgressListener pagerListener = new WalkthroughPageListener(this);
    List<String> pages;

    private void initAppsFlyer() {
        AttributionLogger conversionListener = new AttributionLogger(this);
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this.getApplication());
    }

    private void setupViewPager() {
        // Arrays.asList gives a fixed-size list of three entries, txtContinue twice and then
        // txtTryNow; adding to it or removing from it throws UnsupportedOperationException.
        pages = Arrays.asList(txtContinue, txtContinue, txtTryNow);
        adapter = new WalkthroughPagerAdapter(this, pages, pagerListener);
        viewPager.setAdapter(adapter);

        // Runs on every onCreate, so a recreated activity initialises AppsFlyer again.
        initAppsFlyer();
    }

    @OnClick(R.id.imgClose)
    public void onClicked() {
        LoginActivity.start(this, false);
    }

    public static void startWalkthrough(Activity activity) {
        Intent i = new Intent(activity, WalkthroughActivity.class);
        activity.startActivity(i);
        activity.finish();
        // overridePendingTransition has to follow startActivity and finish to replace their
        // default animation with the horizontal slide.
        activity.overridePendingTransition(R.anim.slide_horizontal_enter, R.anim.slide_horizontal_exit);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walkthrough;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViewPager();
    }
}
