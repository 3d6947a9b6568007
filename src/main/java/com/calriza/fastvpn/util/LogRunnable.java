/*
 * Runnable that logs the current thread's object and name at error level and then runs its
 * FinishCallback. RunnableHolder creates it and passes itself as the owner.
 */
package com.calriza.fastvpn.util;

import android.util.Log;

import com.calriza.fastvpn.callback.FinishCallback;

class LogRunnable implements Runnable{

    final RunnableHolder owner;
    final FinishCallback callback;


    LogRunnable(RunnableHolder owner, FinishCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.e("HangiThread","hangiThreaddeyiz0: "+Thread.currentThread());
        Log.e("HangiThread","hangiThreaddeyiz1: "+Thread.currentThread().getName());

        // The callback runs on whatever thread calls run(), which is the thread the two log lines
        // report.
        callback.onFinished();
    }
}
