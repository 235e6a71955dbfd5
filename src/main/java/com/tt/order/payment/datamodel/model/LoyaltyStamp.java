/*
 * Loyalty stamp entry that Gson fills from JSON and that travels as a Parcelable. Its three
 * strings are written and read in the order type, pointvalue, image.
 */
package com.tt.order.payment.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyStamp implements Parcelable {

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Takes the JSON key quantity as a String, which getPointvalue returns.
     */
    @Expose
    @SerializedName("quantity")
    private String pointvalue;

    /**
     * Taken from the stampImage key and returned by getImage.
     */
    @Expose
    @SerializedName("stampImage")
    private String image;


    protected LoyaltyStamp(Parcel in) {
        type = in.readString();
        pointvalue = in.readString();
        image = in.readString();
    }

    /**
     * Lets Android rebuild stamps and stamp arrays from a Parcel.
     */
    public static final Creator<LoyaltyStamp> CREATOR = new Creator<LoyaltyStamp>() {
        @Override
        public LoyaltyStamp createFromParcel(Parcel in) {
            return new LoyaltyStamp(in);
        }

        @Override
        public LoyaltyStamp[] newArray(int size) {
            return new LoyaltyStamp[size];
        }
    };

    public String getImage() {
        return image;
    }

    public String getPointvalue() {
        return pointvalue;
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
