/*
 * Gson model of a user profile with twenty serialized fields, of which only email and mobileNo
 * have getters. It is Parcelable: writeToParcel writes every field with writeValue, and the
 * protected constructor reads them back in the same order, casting each one to its declared type.
 * cityOid, cardDetails and address are typed Object, so whether they survive a parcel round trip
 * depends on Parcel.writeValue supporting whatever runtime value Gson produced for them.
 */
package com.tt.order.contact_us.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("tierName")
    @Expose
    private String tierName;
    @SerializedName("savedCardFlag")
    @Expose
    private String savedCardFlag;
    /**
     * Boxed Integer and Boolean fields let a missing JSON key stay null, and writeValue and
     * readValue keep that null.
     */
    @SerializedName("countryOid")
    @Expose
    private Integer countryOid;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("nationalityOid")
    @Expose
    private Integer nationalityOid;
    @SerializedName("nationalityName")
    @Expose
    private String nationalityName;
    /**
     * Object-typed, so Gson stores whatever JSON shape arrives, such as a string, number, array or
     * object.
     */
    @SerializedName("cityOid")
    @Expose
    private Object cityOid;
    @SerializedName("cardDetails")
    @Expose
    private Object cardDetails;
    @SerializedName("modifiedTime")
    @Expose
    private String modifiedTime;
    @SerializedName("profileCompleted")
    @Expose
    private Integer profileCompleted;
    @SerializedName("dobUpdate")
    @Expose
    private Boolean dobUpdate;

    @SerializedName("address")
    @Expose
    private Object address;

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, which lets nulls round-trip. The order here must
     * match UserProfile(Parcel) slot for slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.firstName);
        dest.writeValue(this.lastName);
        dest.writeValue(this.mobileNo);
        dest.writeValue(this.email);
        dest.writeValue(this.imagePath);
        dest.writeValue(this.gender);
        dest.writeValue(this.cityName);
        dest.writeValue(this.dateOfBirth);
        dest.writeValue(this.tierName);
        dest.writeValue(this.savedCardFlag);
        dest.writeValue(this.countryOid);
        dest.writeValue(this.countryName);
        dest.writeValue(this.nationalityOid);
        dest.writeValue(this.nationalityName);
        dest.writeValue(this.cityOid);
        dest.writeValue(this.cardDetails);
        dest.writeValue(this.modifiedTime);
        dest.writeValue(this.profileCompleted);
        dest.writeValue(this.dobUpdate);
        dest.writeValue(this.address);
    }

    protected UserProfile(Parcel in) {
        this.firstName = (String) in.readValue(String.class.getClassLoader());
        this.lastName = (String) in.readValue(String.class.getClassLoader());
        this.mobileNo = (String) in.readValue(String.class.getClassLoader());
        this.email = (String) in.readValue(String.class.getClassLoader());
        this.imagePath = (String) in.readValue(String.class.getClassLoader());
        this.gender = (String) in.readValue(String.class.getClassLoader());
        this.cityName = (String) in.readValue(String.class.getClassLoader());
        this.dateOfBirth = (String) in.readValue(String.class.getClassLoader());
        this.tierName = (String) in.readValue(String.class.getClassLoader());
        this.savedCardFlag = (String) in.readValue(String.class.getClassLoader());
        this.countryOid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countryName = (String) in.readValue(String.class.getClassLoader());
        this.nationalityOid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nationalityName = (String) in.readValue(String.class.getClassLoader());
        // Read without a cast because these three fields are declared as Object.
        this.cityOid = in.readValue(Object.class.getClassLoader());
        this.cardDetails = in.readValue(Object.class.getClassLoader());
        this.modifiedTime = (String) in.readValue(String.class.getClassLoader());
        this.profileCompleted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dobUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.address = in.readValue(Object.class.getClassLoader());
    }

    public UserProfile() {
    }

    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
