/*
 * Read-only Gson model of one add-on; with no setters or constructors declared, its fields get
 * values only through Gson reflection on the annotated keys.
 */
package com.tt.order.payment.datamodel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOn {

    @SerializedName("addOnId")
    @Expose
    private String addOnId;
    @SerializedName("addOnName")
    @Expose
    private String addOnName;
    @SerializedName("addonSku")
    @Expose
    private Object addonSku;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("price")
    @Expose
    private Double price;

    public String getAddOnName() {
        return addOnName;
    }

    /**
     * Returns the same value as getAddOnName; both read addOnName.
     */
    public String getName() { return addOnName; }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
