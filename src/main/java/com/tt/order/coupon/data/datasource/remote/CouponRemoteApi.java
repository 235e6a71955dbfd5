/*
 * Retrofit endpoints for coupons and cart scanning. Each call sends Accept-Language and
 * Authorization headers and returns an RxJava Observable of the raw Response with a Gson
 * JsonObject body, so callers read the status code and parse the JSON themselves.
 */
package com.tt.order.coupon.data.datasource.remote;

import com.google.gson.JsonObject;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.order.cart.data.model.ShoppingCart;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CouponRemoteApi {

	/**
	 * token1 is sent as the modifiedTime query parameter. Retrofit omits a query parameter whose
	 * value is null.
	 */
	@GET("api/ns/coupon/v3/fnbCoupons") Observable<Response<JsonObject>> getCoupon(
			@Header("Accept-Language") String language, @Header("Authorization") String token,
			@Query("modifiedTime") String token1, @Query("storeId") String storeId);

	/**
	 * Takes the same parameters as getCoupon, but calls the unsec path.
	 */
	@GET("api/ns/coupon/unsec/v3/fnbCoupons") Observable<Response<JsonObject>> getUnsecCoupon(
			@Header("Accept-Language") String language, @Header("Authorization") String token,
			@Query("modifiedTime") String token1, @Query("storeId") String storeId);

	@POST("api/ns/shoppingCart/v3/itemScan") Observable<Response<JsonObject>> getScannedItems(
			@Header("Accept-Language") String language, @Header("Authorization") String token,
			@Body ShoppingCart shoppingCart);

	@POST("api/ns/coupon/v1/redeem/coupon") Observable<Response<JsonObject>> redeemCoupon(
			@Header("Accept-Language") String language, @Header("Authorization") String token,
			@Body CouponIdRequest couponIdRequest);
}
