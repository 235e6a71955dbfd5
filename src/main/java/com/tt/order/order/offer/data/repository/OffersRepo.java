package com.tt.order.order.offer.data.repository;

import com.google.gson.JsonObject;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * INTERFACE        : OffersRepo
 * DESCRIPTION      : this interface describes the coupon offer data calls as abstract methods
 */

public interface OffersRepo {
    //These are the methods Implemented from Data Layer
    interface RemoteOfferData {
        /**
         * Every call returns the raw Retrofit Response wrapping a Gson tree, so status codes and
         * parsing are left to the caller.
         */
        public Observable<Response<JsonObject>> redeemCoupon(CouponIdRequest couponIdRequest);
        public Observable<Response<JsonObject>> getCouponDetail(String couponId);
        /**
         * This takes a delivery type and a business unit id, but the remote getOffers takes
         * neither. Mapping them is left to the implementation.
         */
        public Observable<Response<JsonObject>> getOffers(String storeId, String deliveryType, String timeStamp,
                                           String buId);
    }
}
