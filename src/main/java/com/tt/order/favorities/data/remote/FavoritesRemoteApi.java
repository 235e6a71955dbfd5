/*
 * Retrofit declaration of a GET to the favorites endpoint that sends the token and language as
 * Authorization and Accept-Language headers and keeps the full Response.
 */
package com.tt.order.favorities.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface FavoritesRemoteApi {
    @GET("api/ns/order/v1/favorites")
    Observable<Response<JsonObject>> getFavorites(@Header("Authorization") String token
            , @Header("Accept-Language") String language
    );
}
