/*
 * Builds the ApiService that all models call.
 */
package com.prinorel.common.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    /**
     * The server's address.
     */
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * A new Retrofit is built on every call, so a BASE_URL change, as the tests make, applies to
     * the next request; Retrofit refuses a base url without a trailing slash.
     */
    public static ApiService getService() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
