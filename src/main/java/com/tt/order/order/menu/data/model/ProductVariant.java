/*
 * Describes a product variant (SKU code, variant id, and selection and quantity limits) read from
 * JSON through Gson and passed between components as a Parcelable. Each field is written and read
 * with writeValue and readValue in the order skuCode, variantOid, maxSelection, maxQuantity. Both
 * calls tag each value with its type, so nulls survive the round trip without separate presence
 * bytes.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductVariant implements Parcelable {

    /**
     * The fields are public, so callers can read or change them directly, not only through
     * getSkuCode.
     */
    @SerializedName("skuCode")
    @Expose
    public String skuCode;
    @SerializedName("variantOid")
    @Expose
    public Integer variantOid;
    @SerializedName("maxSelection")
    @Expose
    public Integer maxSelection;
    @SerializedName("maxQuantity")
    @Expose
    public Integer maxQuantity;

    /**
     * readValue returns null for a value written as null, so every field keeps its null across the
     * parcel; the casts rely on the write order matching this read order.
     */
    protected ProductVariant(Parcel in) {
        skuCode = (String) in.readValue(String.class.getClassLoader());
        variantOid = (Integer) in.readValue(Integer.class.getClassLoader());
        maxSelection = (Integer) in.readValue(Integer.class.getClassLoader());
        maxQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getSkuCode() {
        return skuCode;
    }


    /**
     * The no-argument constructor lets Gson create the object and then set its fields from JSON.
     */
    public ProductVariant() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(skuCode);
        dest.writeValue(variantOid);
        dest.writeValue(maxSelection);
        dest.writeValue(maxQuantity);
    }

    public static final Parcelable.Creator<ProductVariant> CREATOR = new Parcelable.Creator<ProductVariant>() {
        @Override
        public ProductVariant createFromParcel(Parcel in) {
            return new ProductVariant(in);
        }

        @Override
        public ProductVariant[] newArray(int size) {
            return new ProductVariant[size];
        }
    };
}
