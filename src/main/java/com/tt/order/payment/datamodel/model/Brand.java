/*
 * Carries a brand's name and language direction from Gson JSON and across Android Parcels.
 * writeToParcel and the Parcel constructor must handle the two strings in the same order,
 * brandName then languageDirection, or the values swap.
 */
package com.tt.order.payment.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brand implements Parcelable {

    @Expose
    @SerializedName("brandName")
    private String brandName;

    @Expose
    @SerializedName("languageDirection")
    private String languageDirection;


    protected Brand(Parcel in) {
        brandName = in.readString();
        languageDirection = in.readString();
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Android uses this to rebuild Brand objects and Brand arrays when unparcelling.
     */
    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandName);
        dest.writeString(languageDirection);
    }
}
