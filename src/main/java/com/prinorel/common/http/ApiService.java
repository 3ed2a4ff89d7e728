/*
 * Declares the two server calls that Retrofit turns into HTTP requests, each emitting one Response
 * envelope through a Flowable.
 */
package com.prinorel.common.http;

import com.prinorel.common.constant.WebBean;
import com.prinorel.common.mvp.model.Response;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The server's calls.
 */
public interface ApiService {

    /**
     * Each map entry becomes a query parameter of the GET request.
     */
    @GET("appDetail")
    Flowable<Response<WebBean>> appDetail(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("addToken")
    Flowable<Response<String>> addToken(@Field("token") String token,
                                        @Field("noInsClientModel") String noInsClientModel);
}
