/*
 * Groups line items under a delivery type and a store id for a JSON body. It has setters and no
 * getters, so the fields are read through Gson's reflective field access.
 */
package com.tt.order.order.cart.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartDeliveryModel {

    @SerializedName("deliveryType")
    @Expose
    private String deliveryType;
    @SerializedName("lineItems")
    @Expose
    private List<ShoppingCartItemModel> lineItems = null;
    @SerializedName("storeOid")
    @Expose
    private Integer storeOid;

    public CartDeliveryModel() {
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setLineItems(List<ShoppingCartItemModel> lineItems) {
        this.lineItems = lineItems;
    }

    public void setStoreOid(Integer storeOid) {
        this.storeOid = storeOid;
    }
}
