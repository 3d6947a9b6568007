/*
 * Hook that ApiCallback calls only with a 2xx reply whose body is non-null.
 */
package com.calriza.fastvpn.api.callback;

import retrofit2.Response;

public interface SuccessResponseCallback<T> {
    void onSuccessResponse(Response<T> response);
}
