/*
 * Gson model for the nested coupon details, a name and a type; only the name has a getter.
 */
package com.tt.order.coupon.data.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponDetails {

    @SerializedName("couponName")
    @Expose
    private String couponName;
    @SerializedName("couponType")
    @Expose
    private String couponType;

    public String getCouponName() {
        return couponName;
    }

}
