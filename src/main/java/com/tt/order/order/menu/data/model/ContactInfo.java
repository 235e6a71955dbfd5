/*
 * Holds a contact's name, phone number and email, with an id and coupon code read from JSON
 * through Gson. The parcel carries name, phoneNumber and email in that order, and both directions
 * must keep that order.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactInfo implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("email")
    @Expose
    private String email;
    /** The contact's id and coupon code, which the menu adapters keep; not parcelled. */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;

    /**
     * The protected Parcel constructor is the only constructor, so outside code obtains instances
     * through CREATOR or through Gson.
     */
    protected ContactInfo(Parcel in) {
        name = in.readString();
        phoneNumber = in.readString();
        email = in.readString();
    }

    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns whatever Gson set from the JSON id key; no setter exists.
     */
    public String getId() {
        return id;
    }

    public String getCouponCode() {
        return couponCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeString(email);
    }
}
