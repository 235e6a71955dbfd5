/*
 * Declares the coupon remote data contract: fetch coupons by store code and modified time, redeem
 * a coupon, and send a cart for item scanning, all without language or token arguments.
 */
package com.tt.order.coupon.data.repository;

import com.google.gson.JsonObject;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.order.cart.data.model.ShoppingCart;

import io.reactivex.Observable;

import retrofit2.Response;

public interface CouponsRepo {

	interface CouponRemoteData {

		Observable<Response<JsonObject>> getCoupon(String storeCode, String modifiedTime);

		Observable<Response<JsonObject>> redeemCoupon(CouponIdRequest couponIdRequst);

		Observable<Response<JsonObject>> getScannedItems(ShoppingCart couponIdRequst);

	}
}
