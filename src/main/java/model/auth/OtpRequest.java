/*
 * Holds an OTP and a mobile number that Gson writes under the keys otp and mobileNumber, and lets
 * the pair pass between Android components as a Parcelable.
 */
package model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest implements Parcelable {

    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;


    public OtpRequest() {
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor, which reads otp first and mobileNumber
        // second; swapping either side swaps the values.
        dest.writeString(this.otp);
        dest.writeString(this.mobileNumber);
    }

    protected OtpRequest(Parcel in) {
        this.otp = in.readString();
        this.mobileNumber = in.readString();
    }

    public static final Parcelable.Creator<OtpRequest> CREATOR = new Parcelable.Creator<OtpRequest>() {
        @Override
        public OtpRequest createFromParcel(Parcel source) {
            return new OtpRequest(source);
        }

        @Override
        public OtpRequest[] newArray(int size) {
            return new OtpRequest[size];
        }
    };
}
