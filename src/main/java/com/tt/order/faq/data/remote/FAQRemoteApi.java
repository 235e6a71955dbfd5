/*
 * Retrofit GET endpoints for FAQ categories, where getFAQData and getFAQDataGuest differ only in
 * path. Each sends language and authorization headers with modifiedTime and region queries. Each
 * emits the whole Response, so callers can check its status before reading the JsonObject body.
 */
package com.tt.order.faq.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FAQRemoteApi {

    @GET("api/ns/faq/category/v1/get")
    Observable<Response<JsonObject>> getFAQData(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String userToken,
            @Query("modifiedTime") String modifiedTime,
            @Query("region") String region
    );

    @GET("api/ns/faq/category/v1/unsec/get")
    Observable<Response<JsonObject>> getFAQDataGuest(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String userToken,
            @Query("modifiedTime") String modifiedTime,
            @Query("region") String region
    );
}
