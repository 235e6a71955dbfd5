/*
 * Gson model pairing a coupon code with a timeStamp; only the code has a getter.
 */
package com.tt.order.coupon.data.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponCodeInfo {
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @Expose
    @SerializedName("timeStamp")
    private Long timeStamp;

    public String getCouponCode() {
        return couponCode;
    }
}
