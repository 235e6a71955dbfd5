package com.tt.order.coupon.data.datamodel;

import app.store.StoreInfo;

/**
 * used When select coupon to represent the coupon and its respective data
 */
public class CouponSelection {
    String couponCode = "";
    BrandInfo brand;
    StoreInfo checkData;

    public CouponSelection(String couponCode, BrandInfo brand, StoreInfo checkData) {
        this.couponCode = couponCode;
        this.brand = brand;
        this.checkData = checkData;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
