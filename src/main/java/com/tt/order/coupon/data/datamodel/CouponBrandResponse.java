/*
 * Gson target for a brand list reply: a timeStamp plus BrandInfo entries, where brands stays null
 * if the JSON lacks that key.
 */
package com.tt.order.coupon.data.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponBrandResponse {

    @SerializedName("timeStamp")
    @Expose
    public  Long timeStamp;
    @SerializedName("brands")
    @Expose
    public List<BrandInfo> brands = null;

    public Long getTimeStamp() {
        return timeStamp;
    }
}
