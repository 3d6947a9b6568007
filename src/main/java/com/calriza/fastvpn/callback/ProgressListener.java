/*
 * Single-method listener that receives a progress value as an int.
 */
package com.calriza.fastvpn.callback;

public interface ProgressListener {
    void onProgress(int progress);
}
