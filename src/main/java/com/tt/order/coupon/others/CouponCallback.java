/*
 * Interface that declares no methods or constants.
 */
package com.tt.order.coupon.others;

public interface CouponCallback {
}
