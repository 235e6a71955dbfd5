/*
 * Gson model that wraps one PressRelease with its timestamp string and is itself Parcelable. It
 * writes the timestamp and then the nested release through writeParcelable, and the Parcel
 * constructor reads them back in that same order.
 */
package app.pressrelease2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PressReleaseEnvelope implements Parcelable {

    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("pressRelease")
    @Expose
    private PressRelease pressRelease;

    protected PressReleaseEnvelope(Parcel in) {
        timestamp = in.readString();
        // The class loader is passed so that Parcel can find PressRelease.CREATOR when it rebuilds
        // the nested object.
        pressRelease = in.readParcelable(PressRelease.class.getClassLoader());
    }

    public static final Creator<PressReleaseEnvelope> CREATOR = new Creator<PressReleaseEnvelope>() {
        @Override
        public PressReleaseEnvelope createFromParcel(Parcel in) {
            return new PressReleaseEnvelope(in);
        }

        @Override
        public PressReleaseEnvelope[] newArray(int size) {
            return new PressReleaseEnvelope[size];
        }
    };

    public PressRelease getPressRelease() {
        return pressRelease;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timestamp);
        dest.writeParcelable(pressRelease, flags);
    }
}
