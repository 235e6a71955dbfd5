/*
 * Carries a PIN, a reference id and a device token, set through setters and written by Gson under
 * pin, referenceId and deviceToken. It is also Parcelable so it can pass between Android
 * components. There are no getters, so the values are read only by Gson and by the Parcel code.
 */
package model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinRequest implements Parcelable {


    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;


    /**
     * All three fields stay null until their setters run.
     */
    public PinRequest() {
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order pin, referenceId, deviceToken must stay in step with the Parcel constructor's
        // reads; a new field has to go at the same position in both.
        dest.writeString(this.pin);
        dest.writeString(this.referenceId);
        dest.writeString(this.deviceToken);
    }

    protected PinRequest(Parcel in) {
        this.pin = in.readString();
        this.referenceId = in.readString();
        this.deviceToken = in.readString();
    }

    public static final Parcelable.Creator<PinRequest> CREATOR = new Parcelable.Creator<PinRequest>() {
        @Override
        public PinRequest createFromParcel(Parcel source) {
            return new PinRequest(source);
        }

        @Override
        public PinRequest[] newArray(int size) {
            return new PinRequest[size];
        }
    };
}
