/*
 * Hook that ApiCallback calls when a request fails with no reply, after it has prepared the
 * activity.
 */
package com.calriza.fastvpn.api.callback;

public interface FailureCallback {
    void onFailure(Throwable t);
}
