package com.tt.order.order.offer.data.repository;

import com.google.gson.h_2;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;

import reactive.Observable2;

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
        public Observable2<Response<h_2>> redeemCoupon(CouponIdRequest couponIdRequest);
        public Observable2<Response<h_2>> getCouponDetail(String couponId);
        /**
         * This takes a delivery type and a business unit id, but the remote getOffers takes
         * neither. Mapping them is left to the implementation.
         */
        public Observable2<Response<h_2>> getOffers(String storeId, String deliveryType, String timeStamp,
                                           String buId);
    }
}
