/*
 * Location record that Gson reads from JSON and that is passed between Android components as a
 * Parcelable. It keeps the current latitude and longitude, a timestamp, and the previous latitude
 * and longitude, all as strings. The Parcel constructor reads the five strings in the order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package location2;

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
    @SerializedName("oldLatitude")
    @Expose
    private String oldLatitude;
    @SerializedName("oldLongitude")
    @Expose
    private String oldLongitude;

    /**
     * The read order must match writeToParcel exactly; reordering or adding a field would shift
     * every later value.
     */
    protected LocationData(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        timestamp = in.readString();
        oldLatitude = in.readString();
        oldLongitude = in.readString();
    }

    /**
     * No-argument constructor for building an instance without a parcel; Gson also uses it when
     * present.
     */
    public LocationData() {}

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


}
