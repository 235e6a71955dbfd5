/*
 * Gson-mapped group with a name, an id and the ProductVariant2 list under "productVariants".
 * getAddons and getProductVariants return the same list, so a change made through either is seen
 * by both. The list stays null until Gson fills it or setProductVariants is called.
 */
package com.tt.order.order.menu.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VariantGroup {

    @SerializedName("variantName")
    @Expose
    private String variantName;
    @SerializedName("variantOid")
    @Expose
    private Integer variantOid;
    @SerializedName("productVariants")
    @Expose
    private List<ProductVariant2> productVariants = null;

    public VariantGroup() {
    }

    public List<ProductVariant2> getProductVariants() {
        return productVariants;
    }

    public List<ProductVariant2> getAddons() { return productVariants; }

    public String getVariantName() {
        return variantName;
    }

    public void setProductVariants(List<ProductVariant2> productVariants) {
        this.productVariants = productVariants;
    }
}
