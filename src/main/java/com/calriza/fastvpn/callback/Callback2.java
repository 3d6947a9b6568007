package com.calriza.fastvpn.callback;

/**
 * Single no-argument completion callback.
 */
public interface Callback2 {
    /**
     * On finished.
     */
    void onFinished();
}
