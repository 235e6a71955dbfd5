/*
 * Gson target for a store menu response: categories, exclusive products and bogoCoupons, plus item
 * restrictions for each order type and delivery settings. It has no parceling and no database
 * mapping, and only the two list setters change it after parsing.
 */
package com.tt.order.order.menu.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreMenuResponse {

    /**
     * Each list stays null when the JSON omits its key, so callers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("categories")
    private List<Category> categories = null;
    @Expose
    @SerializedName("exclusiveProducts")
    private List<MenuProduct> exclusiveProducts = null;

    @Expose
    @SerializedName("bogoCoupons")
    private List<CouponOffer> bogoCoupons = null;

    /**
     * The getters spell these names Restriction, while the fields and JSON keys spell them
     * Resctriction. The serialized names must keep the key exactly as the server sends it.
     */
    @Expose
    @SerializedName("curbsideItemResctriction")
    private Integer curbsideItemResctriction;

    @Expose
    @SerializedName("deliveryItemResctriction")
    private Integer deliveryItemResctriction;

    @Expose
    @SerializedName("pickupItemResctriction")
    private Integer pickupItemResctriction;

    @Expose
    @SerializedName("deliveryErrorMessage")
    private String deliveryErrorMessage;

    @Expose
    @SerializedName("isGlobalDelivery")
    private Boolean isGlobalDelivery;

    /**
     * The JSON key timeStamp fills the field named modifiedTime, so searching the code for the key
     * will not find the field.
     */
    @Expose
    @SerializedName("timeStamp")
    private String modifiedTime;

    public List<CouponOffer> getBogoCoupons() {
        return bogoCoupons;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public Integer getCurbsideItemRestriction() {
        return curbsideItemResctriction;
    }

    public String getDeliveryErrorMessage() {
        return deliveryErrorMessage;
    }

    public Integer getDeliveryItemRestriction() {
        return deliveryItemResctriction;
    }

    public List<MenuProduct> getExclusiveProducts() {
        return exclusiveProducts;
    }

    /**
     * Returns the boxed value, which is null when isGlobalDelivery is absent from the JSON, so
     * unboxing it directly throws.
     */
    public Boolean getGlobalDelivery() {
        return isGlobalDelivery;
    }

    public Integer getPickupItemRestriction() {
        return pickupItemResctriction;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setExclusiveProducts(List<MenuProduct> exclusiveProducts) {
        this.exclusiveProducts = exclusiveProducts;
    }
}
