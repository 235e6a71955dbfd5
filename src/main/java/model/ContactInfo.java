/*
 * Carries one contact entry made of a type, a detail and a country code. Gson reads and writes its
 * exposed fields under the serialized names, and Android passes it between components as a
 * Parcelable.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactInfo implements Parcelable {

    @Expose
    @SerializedName("contactType")
    private String contactType;
    @Expose
    @SerializedName("contactDetail")
    private String contactDetail;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    /**
     * The no-argument form lets Gson and callers build an empty entry and fill it through the
     * setters.
     */
    public ContactInfo() {

    }

    public void setContactDetail(String contactDetail) {
        this.contactDetail = contactDetail;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. Changing one order
     * without the other would silently swap fields.
     */
    protected ContactInfo(Parcel in) {
        contactType = in.readString();
        contactDetail = in.readString();
        countryCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactType);
        dest.writeString(contactDetail);
        dest.writeString(countryCode);

    }

    @Override
    public int describeContents() {
        // The parcel holds only strings and no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks this field up when unparceling, and each instance is rebuilt through the
     * Parcel constructor.
     */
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
}
