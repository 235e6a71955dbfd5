/*
 * Retrofit declarations for coupon, product menu, shipping pin code and store detail endpoints,
 * plus a reverse geocoding lookup. Each call returns an RxJava Observable of a Retrofit Response,
 * so a non-2xx status arrives as a Response to inspect and only a transport failure reaches
 * onError. All endpoints except the geocoding one come in pairs: one path and one that adds an
 * unsec segment, with the same parameters.
 */
package com.tt.order.order.menu.data.datasource.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.Response;

public interface MenuRemoteApi {

    @GET("api/ns/coupon/v3/fnbCoupons")
    Observable<Response<JsonElement>> getCoupon(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token,
            @Query("modifiedTime") String modifiedTime,
            @Query("storeId") String storeId);


    /**
     * An absolute URL overrides the Retrofit base URL, so this request goes to the Google
     * Geocoding service rather than the app's server. latlng is one string holding latitude and
     * longitude joined by a comma.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Observable<Response<JsonObject>> getLocationList(
            @Query("latlng") String latlng,
            @Query("sensor") Boolean sensor,
            @Query("key") String key);


    /**
     * Retrofit leaves out any query parameter whose value is null, so a null modifiedTime sends
     * the request with no modifiedTime at all.
     */
    @GET("api/ns/product/v4/get")
    Observable<Response<JsonElement>> getMenus(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token,
            @Header("COUNTRY") String country,
            @Header("CITY") String city,
            @Query("modifiedTime") String modifiedTime,
            @Query("storeOid") String storeOid);


    @GET("api/ns/store/v1/getShippingStoresWithPinCodes")
    Observable<Response<JsonObject>> getShippingPinCodeSec(@Header("Accept-Language") String lang, @Header("Authorization") String token, @Header("COUNTRY") String country, @Header("CITY") String city);

    @GET("api/ns/store/unsec/v1/getShippingStoresWithPinCodes")
    Observable<Response<JsonObject>> getShippingPinCodeUnSec(@Header("Accept-Language") String lang, @Header("Authorization") String token, @Header("COUNTRY") String country, @Header("CITY") String city);



    /**
     * Latitude and longitude are primitives, so they are always sent. The body comes back as an
     * untyped JsonElement for the caller to parse.
     */
    @GET("api/ns/store/v4/get")
    Observable<Response<JsonElement>> getStoreAndBrandDetails(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("searchAddCity") String searchAddCity,
            @Query("searchAddCountry") String searchAddCountry
    );

    @GET("api/ns/store/unsec/v4/get")
    Observable<Response<JsonElement>> getStoreAndBrandUnSecDetails(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("searchAddCity") String searchAddCity,
            @Query("searchAddCountry") String searchAddCountry
    );

    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    Observable<Response<JsonElement>> getUnsecCoupon(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token,
            @Query("modifiedTime") String modifiedTime,
            @Query("storeId") String storeId);


    /**
     * Takes the same headers and query parameters as getMenus, but the path names v3 where
     * getMenus uses v4.
     */
    @GET("api/ns/product/unsec/v3/get")
    Observable<Response<JsonElement>> getUnsecMenus(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token,
            @Header("COUNTRY") String country,
            @Header("CITY") String city,
            @Query("modifiedTime") String modifiedTime,
            @Query("storeOid") String storeOid);

}
