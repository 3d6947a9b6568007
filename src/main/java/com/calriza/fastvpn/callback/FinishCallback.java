/*
 * Single no-argument callback, run by the dialog OK listener and by LogRunnable once their work is
 * done.
 */
package com.calriza.fastvpn.callback;

public interface FinishCallback {
    /**
     * On finished.
     */
    void onFinished();
}
