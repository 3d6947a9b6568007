/*
 * Declares the backend endpoints as Retrofit calls: a form-encoded payment post, a server-list
 * fetch, a per-server access fetch and a plain-text download from any URL. Each method returns an
 * unstarted Call that the caller must execute or enqueue.
 */
package com.calriza.fastvpn.api;

import com.calriza.fastvpn.model.modelapi.AuthData;
import com.calriza.fastvpn.model.modelapi.PaymentResponseData;
import com.calriza.fastvpn.model.modelapi.ServersData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @POST("/api/user/payment")
    @FormUrlEncoded
    Call<PaymentResponseData> postUserPayment(
            @Field("encription_key") String encription_key
            , @Field("device_id") String device_id
            , @Field("data") String data
    );

    @GET
    Call<String> getConfigFile(@Url String url);

    @GET("/api/server-list")
    Call<ServersData> getServerList(
            @Query("encription_key") String token
    );

    @GET("/api/server-access")
    Call<AuthData> getServerAccess(
            @Query("encription_key") String encription_key
            , @Query("device_id") String device_id
            , @Query("id") int serverId
    );
}
