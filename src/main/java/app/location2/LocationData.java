/*
 * Carries a location reading as strings (latitude, longitude, a timestamp, and an earlier latitude
 * and longitude). Gson can write it to JSON, and as a Parcelable it can be passed between Android
 * components. The parcel constructor and writeToParcel must keep the same field order.
 */
package app.location2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationData implements Parcelable {
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * This class has no setter for the old coordinates; they are filled only through the parcel
     * constructor or by Gson.
     */
    @SerializedName("oldLatitude")
    @Expose
    private String oldLatitude;
    @SerializedName("oldLongitude")
    @Expose
    private String oldLongitude;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on only
     * one side mixes up the values.
     */
    protected LocationData(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        timestamp = in.readString();
        oldLatitude = in.readString();
        oldLongitude = in.readString();
    }

    public static final Creator<LocationData> CREATOR = new Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel in) {
            return new LocationData(in);
        }

        @Override
        public LocationData[] newArray(int size) {
            return new LocationData[size];
        }
    };

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(timestamp);
        dest.writeString(oldLatitude);
        dest.writeString(oldLongitude);
    }

    /**
     * All fields start null. Gson and LocationReporter build instances through this constructor.
     */
    public LocationData() {

    }
}
