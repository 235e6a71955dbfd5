/*
 * Holds one city entry read from JSON by Gson and carries it between Android components as a
 * Parcel, exposing only cityId and cityName through getters.
 */
package com.rp.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityItem implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("value")
    @Expose
    private Object value;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    @SerializedName("cityCode")
    @Expose
    private String cityCode;
    @SerializedName("languageDirection")
    @Expose
    private String languageDirection;
    @SerializedName("cityId")
    @Expose
    private Integer cityId;

    protected CityItem(Parcel in) {
        // A leading flag byte stands in for a nullable int, since Parcel has none: 0 means cityId
        // was null, and 1 means an int follows.
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        // The strings are read in the order writeToParcel writes them (cityCode,
        // languageDirection, cityName, status); changing one side alone misaligns every later
        // field.
        cityCode = in.readString();
        languageDirection = in.readString();
        cityName = in.readString();
        status = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild single CityItem objects and arrays of them.
     */
    public static final Creator<CityItem> CREATOR = new Creator<CityItem>() {
        @Override
        public CityItem createFromParcel(Parcel in) {
            return new CityItem(in);
        }

        @Override
        public CityItem[] newArray(int size) {
            return new CityItem[size];
        }
    };

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, cityId 7 writes byte 1 and then int 7, while null writes only byte 0.
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        dest.writeString(cityCode);
        dest.writeString(languageDirection);
        dest.writeString(cityName);
        dest.writeString(status);
    }
}
