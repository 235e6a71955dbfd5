/*
 * Holds a user profile read from JSON by Gson and carries it between Android components as a
 * Parcel, with a no-argument constructor and a getter and setter for each field. @Keep stops code
 * shrinking from removing or renaming the class, which Gson's reflection depends on. writeToParcel
 * and the Parcel constructor must walk the fields in the same order, because a Parcel has no field
 * names and only position identifies each value.
 */
package com.rp.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ProfileRes implements Parcelable {
    @Expose
    @SerializedName("firstName")
    private String firstName;
    /**
     * Stored as a String; nothing here converts it to a boolean.
     */
    @Expose
    @SerializedName("profileCompleted")
    private String profileCompleted;

    @Expose
    @SerializedName("lastName")
    private String lastName;
    /**
     * The JSON key mobileNo maps to this field, so renaming the field is harmless but changing the
     * key breaks parsing.
     */
    @Expose
    @SerializedName("mobileNo")
    private String mobileNumber;
    /**
     * The JSON key email maps to emailId.
     */
    @Expose
    @SerializedName("email")
    private String emailId;
    @Expose
    @SerializedName("imagePath")
    private String imagePath;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * Kept as plain text, with no date parsing or format check done here.
     */
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("cityName")
    private String cityName;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * The JSON key tierName maps to customerTier.
     */
    @Expose
    @SerializedName("tierName")
    private String customerTier;
    @Expose
    @SerializedName("referralCode")
    private String referralCode;
    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("countryOid")
    private String countryOid;

    /**
     * Boxed so that a missing JSON value stays null; the parcel marks null with a flag byte.
     */
    @Expose
    @SerializedName("timestamp")
    private Integer timestamp;
    @Expose
    @SerializedName("cityOid")
    private String cityOid;
    @Expose
    @SerializedName("nationalityName")
    private String nationalityName;
    @Expose
    @SerializedName("nationalityOid")
    private String nationalityOid;
    /**
     * This Boolean can be null after JSON parsing, but the parcel stores it as one byte, so null
     * comes back as false.
     */
    @Expose
    @SerializedName("dobUpdate")
    private Boolean dobUpdate;
    private String tempEmail;
    private String tempMobile;

    /**
     * Lets Gson and callers create an empty profile to be filled through setters.
     */
    public ProfileRes() {
    }


    /**
     * Reads the timestamp flag and value, then the string fields, then the dobUpdate byte, then
     * tempEmail and tempMobile, exactly as writeToParcel writes them; an insertion on one side
     * only shifts every later read.
     */
    protected ProfileRes(Parcel in) {
        // Flag 0 means the timestamp was null, and 1 means an int follows; for example, 1 then 42
        // restores 42.
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readInt();
        }
        firstName = in.readString();
        profileCompleted = in.readString();
        lastName = in.readString();
        mobileNumber = in.readString();
        emailId = in.readString();
        imagePath = in.readString();
        gender = in.readString();
        dateOfBirth = in.readString();
        cityName = in.readString();
        address = in.readString();
        customerTier = in.readString();
        referralCode = in.readString();
        countryName = in.readString();
        countryOid = in.readString();
        cityOid = in.readString();
        nationalityName = in.readString();
        nationalityOid = in.readString();
        // Any nonzero byte reads as true, so this always yields a non-null Boolean.
        dobUpdate = in.readByte() != 0;
        tempEmail = in.readString();
        tempMobile = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild single profiles and arrays of them.
     */
    public static final Creator<ProfileRes> CREATOR = new Creator<ProfileRes>() {
        @Override
        public ProfileRes createFromParcel(Parcel in) {
            return new ProfileRes(in);
        }

        @Override
        public ProfileRes[] newArray(int size) {
            return new ProfileRes[size];
        }
    };

    /**
     * Returns null when the JSON had no timestamp or a null one was parcelled, so callers that
     * unbox it must check first.
     */
    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getProfileCompleted() {
        return profileCompleted;
    }

    public void setProfileCompleted(String profileCompleted) {
        this.profileCompleted = profileCompleted;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getCustomerTier() {
        return customerTier;
    }

    public void setCustomerTier(String customerTier) {
        this.customerTier = customerTier;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityOid() {
        return cityOid;
    }

    public void setCityOid(String cityOid) {
        this.cityOid = cityOid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * May return null for a profile parsed from JSON without dobUpdate, but never after a parcel
     * round trip.
     */
    public Boolean getDobUpdate() {
        return dobUpdate;
    }

    /**
     * Accepts null, which writeToParcel later writes as false.
     */
    public void setDobUpdate(Boolean dobUpdate) {
        this.dobUpdate = dobUpdate;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryOid() {
        return countryOid;
    }

    public void setCountryOid(String countryOid) {
        this.countryOid = countryOid;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public String getNationalityOid() {
        return nationalityOid;
    }

    public void setNationalityOid(String nationalityOid) {
        this.nationalityOid = nationalityOid;
    }

    public String getTempEmail() {
        return tempEmail;
    }

    public void setTempEmail(String tempEmail) {
        this.tempEmail = tempEmail;
    }

    public String getTempMobile() {
        return tempMobile;
    }

    public void setTempMobile(String tempMobile) {
        this.tempMobile = tempMobile;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null timestamp writes only byte 0, and a value writes byte 1 and then the int.
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timestamp);
        }
        // Parcel string writes accept null and read back as null, so these fields need no flag
        // bytes.
        dest.writeString(firstName);
        dest.writeString(profileCompleted);
        dest.writeString(lastName);
        dest.writeString(mobileNumber);
        dest.writeString(emailId);
        dest.writeString(imagePath);
        dest.writeString(gender);
        dest.writeString(dateOfBirth);
        dest.writeString(cityName);
        dest.writeString(address);
        dest.writeString(customerTier);
        dest.writeString(referralCode);
        dest.writeString(countryName);
        dest.writeString(countryOid);
        dest.writeString(cityOid);
        dest.writeString(nationalityName);
        dest.writeString(nationalityOid);
        // Boolean.TRUE.equals avoids unboxing null: both null and false write 0, and true writes
        // 1.
        dest.writeByte((byte) (Boolean.TRUE.equals(dobUpdate) ? 1 : 0));
        // The two fields without annotations go last, and the constructor reads them last too.
        dest.writeString(tempEmail);
        dest.writeString(tempMobile);
    }


}
