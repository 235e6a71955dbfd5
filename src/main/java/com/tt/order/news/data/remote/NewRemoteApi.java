/*
 * Retrofit declarations for the press-release list, with a signed-in path and an unsecured guest
 * path that take the same parameters: language and token headers plus modifiedTime and region
 * query strings. Retrofit leaves out a query parameter whose value is null, so a null modifiedTime
 * or region sends the request without that filter.
 */
package com.tt.order.news.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface NewRemoteApi {

    @GET("api/ns/pressrelease/v1/list")
    Observable<Response<JsonObject>> getNewData(
            @Header("Accept-Language") String language
            ,@Header("Authorization") String token
            , @Query("modifiedTime") String modifiedTime,
            @Query("region") String region
    );

    @GET("api/ns/pressrelease/v1/unsec/list")
    Observable<Response<JsonObject>> getNewDataGuest(
            @Header("Accept-Language") String language
            ,@Header("Authorization") String token
            , @Query("modifiedTime") String modifiedTime,
            @Query("region") String region
    );
}
