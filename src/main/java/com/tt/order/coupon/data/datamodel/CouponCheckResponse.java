/*
 * Gson target for the result of checking a coupon: totals, ids, the coupon code and a nested
 * CouponDetails, some of which are read through the getters below.
 */
package com.tt.order.coupon.data.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponCheckResponse implements Serializable {

    /**
     * Held as a String rather than a boolean, so its value is whatever text the JSON carries.
     */
    @SerializedName("isCouponValid")
    @Expose
    private String isCouponValid;
    /**
     * Boxed amounts are null when absent from the JSON; unboxing one in arithmetic then throws
     * NullPointerException.
     */
    @SerializedName("totalDiscount")
    @Expose
    private Double totalDiscount;
    @SerializedName("totalTax")
    @Expose
    private Double totalTax;
    @SerializedName("payableAmount")
    @Expose
    private Double payableAmount;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("storeOid")
    @Expose
    private Integer storeOid;
    @SerializedName("resDateTime")
    @Expose
    private String resDateTime;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("couponDetails")
    @Expose
    private CouponDetails couponDetails;
    @SerializedName("couponEligible")
    @Expose
    private Boolean couponEligible;
    /**
     * The element type is Object, so Gson fills it with generic maps, lists, strings, numbers or
     * booleans rather than a typed model.
     */
    @SerializedName("itemWiseDiscounts")
    @Expose
    private List<Object> itemWiseDiscounts = null;

    public String getCouponCode() {
        return couponCode;
    }

    public CouponDetails getCouponDetails() {
        return couponDetails;
    }

    public Double getPayableAmount() {
        return payableAmount;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    public Double getTotalTax() {
        return totalTax;
    }
}
