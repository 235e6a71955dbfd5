/*
 * Gson-mapped cart holding the cart and store ids, the coupon code, the delivery type, the line
 * items and the price totals. It has only setters, so code here fills it and Gson serializes it.
 * It is marked Serializable, and every field is a boxed type or a list, so an unset value stays
 * null. With Gson's default settings a null field is left out of the JSON.
 */
package com.tt.order.order.cart.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShoppingCart implements Serializable
{

    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("deliveryType")
    @Expose
    private String deliveryType;
    @SerializedName("grossPrice")
    @Expose
    private Double grossPrice;
    /**
     * Line items are the Parcelable CartLineItem objects; the list is null until setLineItems is
     * called.
     */
    @SerializedName("lineItems")
    @Expose
    private List<CartLineItem> lineItems = null;
    @SerializedName("shoppingCartOid")
    @Expose
    private Integer shoppingCartOid;
    @SerializedName("storeOid")
    @Expose
    private Integer storeOid;
    /**
     * Discount, packaging, tax and delivery totals are separate fields that nothing here adds
     * together; each one is only stored as given.
     */
    @SerializedName("totalDiscountPrice")
    @Expose
    private Double totalDiscountPrice;
    @SerializedName("totalPackageCost")
    @Expose
    private Double totalPackageCost;
    @SerializedName("totalTax")
    @Expose
    private Double totalTax;

    @SerializedName("totalDeliveryCharge")
    @Expose
    private Double totalDeliveryCharge;

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setGrossPrice(Double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public void setLineItems(List<CartLineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public void setShoppingCartOid(Integer shoppingCartOid) {
        this.shoppingCartOid = shoppingCartOid;
    }

    public void setStoreOid(Integer storeOid) {
        this.storeOid = storeOid;
    }

    public void setTotalDiscountPrice(Double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }

    public void setTotalPackageCost(Double totalPackageCost) {
        this.totalPackageCost = totalPackageCost;
    }

    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    public void setTotalDeliveryCharge(Double totalDeliveryCharge) {
        this.totalDeliveryCharge = totalDeliveryCharge;
    }

}
