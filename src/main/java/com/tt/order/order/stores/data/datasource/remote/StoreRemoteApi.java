/*
 * Retrofit endpoints for store, pickup-store and distance data. Each call returns an Observable of
 * the raw Response around a JsonObject, so callers check the status and parse the body themselves.
 * Most endpoints come in pairs, an authorized variant and an "unsec" variant with the same
 * parameters. Paths without a leading slash resolve under the base URL's path; paths with one
 * resolve from the host root.
 */
package com.tt.order.order.stores.data.datasource.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface StoreRemoteApi {

    /**
     * The coordinates go out as query values. Retrofit omits a null city or country from the
     * query.
     */
    @GET("api/ns/store/v4/get")
    Observable<Response<JsonObject>> getStoreAndBrandDetails(@Header("Accept-Language") String language, @Header("Authorization") String auth, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("searchAddCity") String city, @Query("searchAddCountry") String country);

    @GET("api/ns/store/unsec/v4/get")
    Observable<Response<JsonObject>> getStoreAndBrandUnsecDetails(@Header("Accept-Language") String language, @Header("Authorization") String auth, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("searchAddCity") String city, @Query("searchAddCountry") String country);

    /**
     * modifiedTime is passed through as text and omitted when null.
     */
    @GET("api/ns/store/v1/get")
    Observable<Response<JsonObject>> getStoreDetail(@Header("Accept-Language") String language, @Header("Authorization") String auth,@Query("modifiedTime") String modifiedTime);


    @GET("api/ns/store/v1/unsec/get")
    Observable<Response<JsonObject>> getStoreUnsecDetail(@Header("Accept-Language") String language, @Header("Authorization") String auth,@Query("modifiedTime") String modifiedTime);

    /**
     * The leading slash makes this resolve from the host root, not the base URL's path.
     */
    @GET("/api/ns/store/v1/getStore")
    Observable<Response<JsonObject>> getStore(@Header("Accept-Language") String language, @Header("Authorization") String auth, @Query("storeOid") int storeOid);

    /**
     * Sends the token in an AUTH_TOKEN header, unlike the Authorization header used elsewhere.
     */
    @GET("/api/ns/store/unsec/v1/getStore")
    Observable<Response<JsonObject>> getUnsecStore(@Header("Accept-Language") String language, @Header("AUTH_TOKEN") String auth, @Query("storeOid") int storeOid);


    /**
     * Sends deliveryType as a request header, not a query value.
     */
    @GET("/api/ns/store/v4/getPickupStores")
    Observable<Response<JsonObject>> getPickupStoreDetail(@Header("Accept-Language") String language,  @Header("deliveryType") String deliveryType, @Header("Authorization") String auth, @Query("modifiedTime") String modifiedTime);

    @GET("/api/ns/store/unsec/v4/getPickupStores")
    Observable<Response<JsonObject>> getPickupUnsecStore(@Header("Accept-Language") String language,  @Header("deliveryType") String deliveryType, @Header("Authorization") String auth, @Query("modifiedTime") String modifiedTime);

    /**
     * The absolute URL overrides the base URL. The API key travels as a query parameter.
     */
    @GET("https://maps.googleapis.com/maps/api/distancematrix/json")
    Observable<Response<JsonObject>> getDistanceMatrixData(@Query("origins") String origins, @Query("destinations") String destinations, @Query("key") String key);
}
