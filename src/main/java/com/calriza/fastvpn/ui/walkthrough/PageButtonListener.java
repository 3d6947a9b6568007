/*
 * Click handler for a walkthrough page's button. It reports the page's position to the adapter's
 * ProgressListener, the same call PageLayoutListener makes for the whole page.
 */
package com.calriza.fastvpn.ui.walkthrough;

import android.view.View;

class PageButtonListener implements View.OnClickListener {
    WalkthroughPagerAdapter mAdapter;
    int mPosition;

    PageButtonListener(WalkthroughPagerAdapter adapter, int position) {
        this.mAdapter = adapter;
        this.mPosition = position;
    }

    @Override
    public void onClick(View v) {
        this.mAdapter.listener.onProgress(this.mPosition);
    }
}
