package com.tt.order.coupon.data.repository;

import com.google.gson.h_2;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.order.cart.data.model.ShoppingCart;

import rx.Observable2;

import retrofit2.Response;

public interface CouponsRepo {

	/**
	 * Remote coupon source. Unlike CouponRemoteApi, it takes no language or token, so
	 * implementations must supply those headers themselves.
	 */
	interface CouponRemoteData {

		Observable2<Response<h_2>> getCoupon(String storeCode, String modifiedTime);

		Observable2<Response<h_2>> redeemCoupon(CouponIdRequest couponIdRequst);

		Observable2<Response<h_2>> getScannedItems(ShoppingCart couponIdRequst);

	}
}
