/*
 * Free-product entry that Gson reads from JSON and that travels between Android components as a
 * Parcelable. The Parcel constructor reads type, pointvalue and image in the same order that
 * writeToParcel writes them.
 */
package com.tt.order.payment.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeProduct implements Parcelable {

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Filled from the JSON key quantity but kept as a String under the name pointvalue, and
     * returned by getPointvalue.
     */
    @Expose
    @SerializedName("quantity")
    private String pointvalue;

    /**
     * Filled from freeProductImage; it is parcelled but has no getter.
     */
    @Expose
    @SerializedName("freeProductImage")
    private String image;

    protected FreeProduct(Parcel in) {
        type = in.readString();
        pointvalue = in.readString();
        image = in.readString();
    }

    public static final Creator<FreeProduct> CREATOR = new Creator<FreeProduct>() {
        @Override
        public FreeProduct createFromParcel(Parcel in) {
            return new FreeProduct(in);
        }

        @Override
        public FreeProduct[] newArray(int size) {
            return new FreeProduct[size];
        }
    };

    public String getPointvalue() {
        return pointvalue;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(pointvalue);
        dest.writeString(image);
    }
}
