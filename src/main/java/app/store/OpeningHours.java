/*
 * Holds a store's opening and closing times as strings, read from JSON by Gson and passed between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must handle the two
 * fields in the same order.
 */
package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpeningHours implements Parcelable {
    @Expose
    @SerializedName("openTime")
    private String openTime;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;

    public String getCloseTime() {
        return closeTime;
    }

    public String getOpenTime() {
        return openTime;
    }
    /**
     * Reads the fields in the order writeToParcel wrote them, openTime first. Swapping the two
     * reads on either side would exchange the opening and closing times.
     */
    protected OpeningHours(Parcel in) {
        openTime = in.readString();
        closeTime = in.readString();
    }

    public static final Creator<OpeningHours> CREATOR = new Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel in) {
            return new OpeningHours(in);
        }

        @Override
        public OpeningHours[] newArray(int size) {
            return new OpeningHours[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openTime);
        dest.writeString(closeTime);
    }
}
