/*
 * Declares the coupon offer endpoints as Retrofit calls. Each call returns an Observable of the
 * whole HTTP Response, so callers can read the status code before the raw Gson JsonObject body.
 * Signed-in calls carry an Authorization header. The guest offer list has no token and gets
 * location only through the COUNTRY and CITY headers.
 */
package com.tt.order.order.offer.data.datasource.remote;

import com.google.gson.JsonObject;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/*
 *
 * INTERFACE        : OfferRemoteApi
 * DESCRIPTION      : this interface describes the remote coupon offer endpoints as abstract methods
 *
 */
public interface OfferRemoteApi {

    /**
     * Retrofit leaves out a query parameter or header whose value is null, so a null modifiedTime
     * or storeOid simply drops it from the request.
     */
    @GET("api/ns/coupon/v3/fnbCoupons")
    Observable<Response<JsonObject>> getOffers(@Header("Accept-Language") String languageCode, @Header("Authorization") String token,
                                   @Header("COUNTRY") String country, @Header("CITY") String city,
                                   @Query("modifiedTime") String modifiedTime, @Query("storeOid") String storeId);


    @POST("api/ns/coupon/v1/redeem/coupon")
    Observable<Response<JsonObject>> redeemCoupon(@Header("Accept-Language") String languageCode, @Header("Authorization") String token, @Body CouponIdRequest couponIdRequest);

    /**
     * Takes the same couponOid query as getCouponDetail but uses the unsec path, and the token
     * header is still sent.
     */
    @GET("api/ns/coupon/unsec/v2/getCoupon")
    Observable<Response<JsonObject>> getUnsecCouponDetail(@Header("Accept-Language") String languageCode, @Header("Authorization") String token, @Query("couponOid") String couponOid);

    @GET("api/ns/coupon/v2/getCoupon")
    Observable<Response<JsonObject>> getCouponDetail(@Header("Accept-Language") String languageCode, @Header("Authorization") String token, @Query("couponOid") String couponOid);

    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    Observable<Response<JsonObject>> getGuestOffers(@Header("Accept-Language") String languageCode, @Header("COUNTRY") String country,
                                        @Header("CITY") String city,
                                        @Query("modifiedTime") String modifiedTime, @Query("storeOid") String storeId);
}
