package com.calriza.fastvpn.util;

import com.calriza.fastvpn.callback.Callback2;

public class RunnableHolder {

    private static RunnableHolder instance;
    private Runnable runnable;

    private RunnableHolder(Callback2 callback) {
        initRunnable(callback);
    }

    /**
     * Lazy singleton that is not synchronized; the callback passed on the first call is kept and
     * later ones are ignored.
     */
    public static RunnableHolder getInstance(Callback2 callback) {
        if (instance == null) {
            instance = new RunnableHolder(callback);
        }
        return instance;
    }

    private void initRunnable(Callback2 callback) {
        runnable = new LogRunnable(this, callback);

    }

    public Runnable getRunnable() {
        return runnable;
    }





}
