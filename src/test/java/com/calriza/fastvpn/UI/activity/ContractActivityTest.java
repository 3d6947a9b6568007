package com.calriza.fastvpn.UI.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.calriza.fastvpn.AppHost;
import com.calriza.fastvpn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ContractActivityTest extends AppHost {

    @Test
    public void showsThePageWithProgressUntilItHasLoaded() {
        String url = "http://vpn-app.example/privacy-policy.html";
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("url", url);
        ContractActivity activity = Robolectric.buildActivity(ContractActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Taken before onPageFinished: the activity shows this progress dialog while the page
        // loads.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Robolectric loads no page, so the finished callback is fired by hand.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertFalse(progress.isShowing());
    }
}
