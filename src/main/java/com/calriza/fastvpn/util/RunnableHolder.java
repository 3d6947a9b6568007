/*
 * Lazily created singleton that holds one LogRunnable. It is built on the first getInstance call,
 * and later calls return the same instance.
 */
package com.calriza.fastvpn.util;

import com.calriza.fastvpn.callback.FinishCallback;

public class RunnableHolder {

    private static RunnableHolder instance;
    private Runnable runnable;

    private RunnableHolder(FinishCallback callback) {
        initRunnable(callback);
    }

    public static RunnableHolder getInstance(FinishCallback callback) {
        // Only the callback from the first call is used; any callback passed to later calls is
        // ignored because the instance already exists.
        if (instance == null) {
            instance = new RunnableHolder(callback);
        }
        return instance;
    }

    /**
     * Each holder builds exactly one runnable, so getRunnable always returns that same object.
     */
    private void initRunnable(FinishCallback callback) {
        runnable = new LogRunnable(this, callback);

    }

    public Runnable getRunnable() {
        return runnable;
    }





}
