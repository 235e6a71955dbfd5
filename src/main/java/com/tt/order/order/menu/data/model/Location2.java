/*
 * Holds one geographic fix as text: latitude, longitude, a timestamp and a previous latitude and
 * longitude. Gson maps it to and from JSON through the serialized names on each field, and
 * Android's Parcel mechanism copies it between components by writing and reading the five strings
 * in one fixed order.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location2 implements Parcelable {
    /**
     * Coordinates are kept as strings, so callers parse them to numbers before any arithmetic.
     */
    @SerializedName(value = "latitude")
    @Expose
    private String latitude;

    @SerializedName(value = "longitude")
    @Expose
    private String longitude;

    @SerializedName(value = "timestamp")
    @Expose
    private String timestamp;

    @SerializedName(value = "oldLatitude")
    @Expose
    private String oldLatitude;

    @SerializedName(value = "oldLongitude")
    @Expose
    private String oldLongitude;


    /**
     * Parcel framework entry point: createFromParcel delegates to the Parcel constructor, and
     * newArray allocates an empty typed array.
     */
    public static final Creator<Location2> CREATOR = new Creator<Location2>() {
        @Override
        public Location2 createFromParcel(Parcel in) {
            return new Location2(in);
        }

        @Override
        public Location2[] newArray(int size) {
            return new Location2[size];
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

    public String getTimestamp() {
        return timestamp;
    }

    public String getOldLatitude() {
        return oldLatitude;
    }

    public void setOldLatitude(String oldLatitude) {
        this.oldLatitude = oldLatitude;
    }

    public String getOldLongitude() {
        return oldLongitude;
    }

    public void setOldLongitude(String oldLongitude) {
        this.oldLongitude = oldLongitude;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; reordering either side
     * alone would shift every value into the wrong field.
     */
    protected Location2(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        timestamp = in.readString();
        oldLatitude = in.readString();
        oldLongitude = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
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

    /**
     * Used to build an empty instance that is then filled through setters, as
     * LocationUtils.saveLocation does.
     */
    public Location2() {
    }


}
