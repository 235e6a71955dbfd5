/*
 * Request body holding one couponId; by default Gson omits the key while it is still null.
 */
package com.tt.order.coupon.data.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponIdRequest  {
    @Expose
    @SerializedName("couponId")
    private Long couponId;

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }
}
