/*
 * Holds an OTP value and its reference id. Gson maps them by their serialized names, and Android
 * parcels them as two strings.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpData implements Parcelable {

    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("referenceId")
    private String referenceId;

    public OtpData() {

    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }


    /**
     * The read order must match writeToParcel (otp first, then referenceId), or the two values
     * swap.
     */
    protected OtpData(Parcel in) {
        otp=in.readString();
        referenceId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(otp);
        dest.writeString(referenceId);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<OtpData> CREATOR = new Creator<OtpData>() {
        @Override
        public OtpData createFromParcel(Parcel in) {
            return new OtpData(in);
        }

        @Override
        public OtpData[] newArray(int size) {
            return new OtpData[size];
        }
    };
}
