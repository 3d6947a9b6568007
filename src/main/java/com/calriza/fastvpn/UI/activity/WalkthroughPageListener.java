/*
 * Moves the walkthrough pager forward one page for each progress report, and opens LoginActivity
 * instead when the report is for the last page.
 */
package com.calriza.fastvpn.UI.activity;

import com.calriza.fastvpn.callback.ProgressListener;

class WalkthroughPageListener implements ProgressListener {
    final WalkthroughActivity activity;

    WalkthroughPageListener(WalkthroughActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int amount) {
        // With 3 pages maxAmount is 2: amount 0 or 1 moves to page 1 or 2, and amount 2 opens
        // login. With no pages, maxAmount is -1 and amounts of 0 or more do nothing.
        int nextAmount = amount + 1;
        int maxAmount = activity.pages.size() - 1;
        if (amount == maxAmount) {
            LoginActivity.start(activity.getActivity(), true);
        } else {
            if (nextAmount <= maxAmount) {
                activity.viewPager.setCurrentItem(nextAmount);
            }
        }
    }

}
