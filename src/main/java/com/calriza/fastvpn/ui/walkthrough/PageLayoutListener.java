/*
 * Click handler for a walkthrough page's background layout; it reports that page's position to the
 * adapter's ProgressListener, exactly as the button does.
 */
package com.calriza.fastvpn.ui.walkthrough;

import android.view.View;

class PageLayoutListener implements View.OnClickListener {

    WalkthroughPagerAdapter mAdapter;
    int mPosition;

    PageLayoutListener(WalkthroughPagerAdapter adapter, int position) {
        this.mAdapter = adapter;
        this.mPosition = position;
    }

    @Override
    public void onClick(View v) {
        this.mAdapter.listener.onProgress(this.mPosition);
    }
}
