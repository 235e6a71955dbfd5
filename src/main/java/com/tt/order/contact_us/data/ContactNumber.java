/*
 * Gson model of one contact phone entry with four string fields, of which only dialPadNumber has a
 * getter. It is Parcelable: the four strings are written with writeString and read back in the
 * same order in the protected constructor, which CREATOR calls to rebuild an instance. The class
 * declares no no-argument constructor.
 */
package com.tt.order.contact_us.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactNumber implements Parcelable {

    @SerializedName("clientOnboardingRegionOid")
    @Expose
    private String clientOnboardingRegionOid;

    @SerializedName("countryName")
    @Expose
    private String countryName;

    @SerializedName("displayNumber")
    @Expose
    private String displayNumber;

    @SerializedName("dialPadNumber")
    @Expose
    private String dialPadNumber;


    public String getDialPadNumber() {
        return dialPadNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in ContactNumber(Parcel); swapping two lines would
        // silently exchange values.
        dest.writeString(this.clientOnboardingRegionOid);
        dest.writeString(this.countryName);
        dest.writeString(this.displayNumber);
        dest.writeString(this.dialPadNumber);
    }

    protected ContactNumber(Parcel in) {
        this.clientOnboardingRegionOid = in.readString();
        this.countryName = in.readString();
        this.displayNumber = in.readString();
        this.dialPadNumber = in.readString();
    }

    public static final Parcelable.Creator<ContactNumber> CREATOR = new Parcelable.Creator<ContactNumber>() {
        @Override
        public ContactNumber createFromParcel(Parcel source) {
            return new ContactNumber(source);
        }

        @Override
        public ContactNumber[] newArray(int size) {
            return new ContactNumber[size];
        }
    };
}
