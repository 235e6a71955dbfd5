/*
 * Declares an empty final class with no fields or methods.
 */
package com.tt.order.coupon.data.datamodel;

public final  class CouponConstants  {
}
