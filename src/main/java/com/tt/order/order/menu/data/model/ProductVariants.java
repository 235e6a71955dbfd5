/*
 * Pairs a product id with the SKU codes of its variants; Gson parses it from JSON and Android
 * passes it as a Parcelable. The only constructor is the protected Parcel one, so Gson must create
 * instances without a no-arg constructor.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductVariants implements Parcelable {
    public static final Creator<ProductVariants> CREATOR = new Creator<ProductVariants>() {
        @Override
        public ProductVariants createFromParcel(Parcel in) {
            return new ProductVariants(in);
        }

        @Override
        public ProductVariants[] newArray(int size) {
            return new ProductVariants[size];
        }
    };
    @Expose
    @SerializedName("variantSkuCodes")
    private List<String> variantSkuCodes = null;

    @Expose
    @SerializedName("productOid")
    private String productOid;

    /**
     * Reads productOid before the SKU list, the same order writeToParcel uses; a list written as
     * null stays null.
     */
    protected ProductVariants(Parcel in) {
        productOid = in.readString();
        variantSkuCodes = in.createStringArrayList();
    }

    public String getProductOid() {
        return productOid;
    }

    public List<String> getVariantSkuCodes() {
        return variantSkuCodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productOid);
        parcel.writeStringList(variantSkuCodes);
    }
}
