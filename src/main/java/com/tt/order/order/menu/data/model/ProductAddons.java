/*
 * Holds a product's addons list and its customizeAddons list of AddonGroup, which Gson fills from
 * the JSON keys of the same names; MenuProduct keeps one as its addon field. The Parcel
 * constructor reads nothing and writeToParcel writes nothing, so an instance rebuilt from a parcel
 * has both lists null.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductAddons implements Parcelable {

    @Expose
    @SerializedName("addons")
    private List<ProductAddon> addons = null;
    @Expose
    @SerializedName("customizeAddons")
    private List<AddonGroup> customizeAddons = null;

    public ProductAddons() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel, so the parcel's read position stays where
     * the caller left it.
     */
    protected ProductAddons(Parcel in) {
    }

    public static final Creator<ProductAddons> CREATOR = new Creator<ProductAddons>() {
        @Override
        public ProductAddons createFromParcel(Parcel in) {
            return new ProductAddons(in);
        }

        @Override
        public ProductAddons[] newArray(int size) {
            return new ProductAddons[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // The addon lists are not written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public List<ProductAddon> getAddons() {
        return addons;
    }

    public void setAddons(List<ProductAddon> addons) {
        this.addons = addons;
    }

    public List<AddonGroup> getCustomizeAddons() {
        return customizeAddons;
    }

    public void setCustomizeAddons(List<AddonGroup> customizeAddons) {
        this.customizeAddons = customizeAddons;
    }
}
