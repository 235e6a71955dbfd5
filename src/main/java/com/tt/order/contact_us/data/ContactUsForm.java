/*
 * Request body for the contact-us form, serialized by Gson under the keys name, email,
 * phoneNumber, categoryId, categoryType and description. The setters use form-side names that map
 * onto those keys, for example setFullName to name and setMessage to description. A six-argument
 * constructor fills all the fields at once. The class is also Parcelable and writes the six
 * strings in field order, reading them back in the same order.
 */
package com.tt.order.contact_us.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsForm implements Parcelable {

    /**
     * The fields are package-private, so other classes in this package can read them without
     * getters.
     */
    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("email")
    @Expose
    String email;

    @SerializedName("phoneNumber")
    @Expose
    String phoneNumber;

    @SerializedName("categoryId")
    @Expose
    String categoryId;

    @SerializedName("categoryType")
    @Expose
    String categoryType;

    @SerializedName("description")
    @Expose
    String description;


    /** Filled through the setters by the write-to-us form. */
    public ContactUsForm() {
    }

    public void setFullName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * categoryId is held as a String, so Gson writes it as quoted JSON text rather than as a
     * number.
     */
    public void setEnquiryTypeId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEnquiryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setMessage(String description) {
        this.description = description;
    }

    /**
     * All parameters are Strings in field order, so passing two arguments in the wrong order still
     * compiles.
     */
    public ContactUsForm(String name, String email, String phoneNumber, String categoryId, String categoryType, String description) {
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.categoryId = categoryId;
        this.categoryType = categoryType;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in ContactUsForm(Parcel).
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryType);
        dest.writeString(this.description);
    }

    protected ContactUsForm(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
        this.categoryId = in.readString();
        this.categoryType = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<ContactUsForm> CREATOR = new Parcelable.Creator<ContactUsForm>() {
        @Override
        public ContactUsForm createFromParcel(Parcel source) {
            return new ContactUsForm(source);
        }

        @Override
        public ContactUsForm[] newArray(int size) {
            return new ContactUsForm[size];
        }
    };

}
