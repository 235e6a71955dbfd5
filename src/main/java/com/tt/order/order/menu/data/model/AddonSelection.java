/*
 * Pairs an add-on group with one chosen product variant as a single Gson-mapped value, under the
 * JSON keys customizeAddon and variantSelection.
 */
package com.tt.order.order.menu.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddonSelection {
    @SerializedName("customizeAddon")
    @Expose
    AddonGroup customizeAddon;
    @SerializedName("variantSelection")
    @Expose
    ProductVariant variantSelection;

    /**
     * Both references are stored as given, and the class has no setters; either argument may be
     * null.
     */
    public AddonSelection(AddonGroup customizeAddon, ProductVariant variantSelection) {
        this.customizeAddon = customizeAddon;
        this.variantSelection = variantSelection;
    }

    public AddonGroup getCustomizeAddon() {
        return customizeAddon;
    }

    public ProductVariant getVariantSelection() {
        return variantSelection;
    }
}
