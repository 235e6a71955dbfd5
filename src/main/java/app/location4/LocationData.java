/*
 * Holds one saved location fix as strings. It can be passed between Android components as a Parcel
 * and stored as JSON through Gson, using the field names given in SerializedName. The Parcel
 * constructor reads the five fields in exactly the order writeToParcel writes them.
 */
package app.location4;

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
     * The old coordinates have no accessor in this class; they only travel through the Parcel and
     * JSON forms.
     */
    @SerializedName("oldLatitude")
    @Expose
    private String oldLatitude;
    @SerializedName("oldLongitude")
    @Expose
    private String oldLongitude;

    public LocationData() {
    }

    /**
     * Field reads must stay in the same order as the writes in writeToParcel, since a Parcel
     * carries no field names; reordering either side swaps the values.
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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeString(timestamp);
        parcel.writeString(oldLatitude);
        parcel.writeString(oldLongitude);
    }
}
