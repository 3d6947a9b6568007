package com.calriza.fastvpn.UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.base.BaseActivity;

/**
 * Shows a contract page (terms of use, privacy policy) from its URL, with the progress dialog up
 * until the page has loaded.
 */
public class ContractActivity extends BaseActivity {

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, ContractActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new ContractWebViewClient(this));
        // Shown before loadUrl, so it is up from the first request.
        showProgress();
        // The URL comes only from the "url" extra put by start; a launch without it passes null
        // here.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
