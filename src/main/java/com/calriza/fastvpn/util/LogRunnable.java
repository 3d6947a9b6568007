package com.calriza.fastvpn.util;

import android.util.Log;

import com.calriza.fastvpn.callback.Callback2;

/**
 * Logs the current thread, then runs the callback, which must not be null.
 */
class LogRunnable implements Runnable{

    final RunnableHolder owner;
    final Callback2 callback;


    LogRunnable(RunnableHolder owner, Callback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.e("HangiThread","hangiThreaddeyiz0: "+Thread.currentThread());
        Log.e("HangiThread","hangiThreaddeyiz1: "+Thread.currentThread().getName());

        callback.onFinished();
    }
}
