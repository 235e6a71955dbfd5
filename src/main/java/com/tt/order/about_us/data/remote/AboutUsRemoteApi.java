/*
 * Declares two Retrofit GET calls for the about-us content, one on the secured path and one on the
 * unsec path. Each sends language and authorization headers and a region query, and emits the raw
 * HTTP response with a Gson JSON body through an RxJava Observable.
 */
package com.tt.order.about_us.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AboutUsRemoteApi {

    @GET("api/ns/aboutus/v1/get")
    Observable<Response<JsonObject>> getAboutUs(
            @Header("Accept-Language") String Accept_Language,
            @Header("Authorization") String Authorization,
            @Query("region") String region
    );

    @GET("api/ns/aboutus/v1/unsec/get")
    Observable<Response<JsonObject>> getAboutUsGuest(
            @Header("Accept-Language") String Accept_Language,
            @Header("Authorization") String Authorization,
            @Query("region") String region
    );
}
