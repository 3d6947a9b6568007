/*
 * Receives attribution callbacks from the AppsFlyer SDK for the walkthrough screen and writes them
 * to the debug log under the tag LOG_TAG. Both data callbacks log one line per map entry as key =
 * value. Both failure callbacks log the error message with a short prefix. None of them changes
 * app state or reads the stored activity.
 */
package com.calriza.fastvpn.UI.activity;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

class AttributionLogger implements AppsFlyerConversionListener {

    final WalkthroughActivity activity;

    AttributionLogger(WalkthroughActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        for (String attrName : attributionData.keySet()) {
            Log.d("LOG_TAG", "attribute: " + attrName + " = " + attributionData.get(attrName));
        }

    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);

    }

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
        for (String attrName : conversionData.keySet()) {
            Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));

        }

    }

    @Override
    public void onInstallConversionFailure(String errorMessage) {
        Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);

    }
}
