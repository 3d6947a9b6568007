/*
 * Holds one process-wide Retrofit client and exposes the ApiService proxy generated from it. The
 * static instance field runs the private constructor when the class loads, and that constructor
 * builds the OkHttp client and Retrofit once. Every getApiService call then returns that same
 * proxy, so the base URL property must be set before the class is first touched.
 */
package com.calriza.fastvpn.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    private static ApiClient instance = new ApiClient();
    private Retrofit retrofit;
    private ApiService apiService;

    private ApiClient() {
        this.initRetrofit();
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * The base URL is the setting "fastvpn.api.url" (a system property), read once here.
     */
    private void initRetrofit() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor from logging anything, so request and response bodies
        // are never written out.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        // registers the logging interceptor on the client
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = clientBuilder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("fastvpn.api.url", "https://api.example"))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
        this.apiService = retrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return this.apiService;
    }
}
