/*
 * Runs the default page-finished handling, then hides the contract activity's progress indicator
 * each time the web view reports that a page has finished.
 */
package com.calriza.fastvpn.UI.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ContractWebViewClient extends WebViewClient {

    final ContractActivity activity;

    ContractWebViewClient(ContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        activity.hideProgress();
    }
}
