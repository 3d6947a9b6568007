/*
 * Hook that ApiCallback calls with a reply that is non-2xx or has no body.
 */
package com.calriza.fastvpn.api.callback;

import retrofit2.Response;

public interface ErrorResponseCallback<T> {
    void onErrorResponse(Response<T> response);
}
