/*
 * Holds a saved location as strings: current and previous latitude and longitude plus a timestamp.
 * Gson reads it from JSON through the serialized names, and it passes between Android components
 * as a Parcelable. Only latitude and longitude have getters.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationData implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance that writeToParcel wrote.
     */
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
    /**
     * The SerializedName values are the JSON keys. Expose takes effect only with a Gson built to
     * require it, and LocationHelper.parseLocation uses a plain Gson.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("oldLatitude")
    @Expose
    private String oldLatitude;
    @SerializedName("oldLongitude")
    @Expose
    private String oldLongitude;

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. Adding or reordering
     * a field means changing both methods together, or values land in the wrong fields.
     */
    protected LocationData(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        timestamp = in.readString();
        oldLatitude = in.readString();
        oldLongitude = in.readString();
    }

    /**
     * Gives Gson a no-argument constructor to create the instance before it fills the fields from
     * JSON.
     */
    public LocationData() {

    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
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
}
