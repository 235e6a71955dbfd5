/*
 * Wraps a Gson-parsed list of CityItem objects together with a timestamp and parcels both, letting
 * each CityItem parcel itself.
 */
package com.rp.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityListResponse implements Parcelable {

    @SerializedName("cityList")
    @Expose
    private List<CityItem> cityList = null;

    @SerializedName("timeStamp")
    @Expose
    private Integer timeStamp;

    protected CityListResponse(Parcel in) {
        // Reads the typed list first and then the nullable timestamp, the same order writeToParcel
        // uses.
        cityList = in.createTypedArrayList(CityItem.CREATOR);
        if (in.readByte() == 0) {
            timeStamp = null;
        } else {
            timeStamp = in.readInt();
        }
    }

    public static final Creator<CityListResponse> CREATOR = new Creator<CityListResponse>() {
        @Override
        public CityListResponse createFromParcel(Parcel in) {
            return new CityListResponse(in);
        }

        @Override
        public CityListResponse[] newArray(int size) {
            return new CityListResponse[size];
        }
    };

    public List<CityItem> getCityList() {
        return cityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each CityItem through its own writeToParcel, and a null list is
        // written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(cityList);
        // Flag 0 marks a null timestamp, and 1 is followed by the int; for example, 42 writes 1
        // and then 42.
        if (timeStamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeStamp);
        }
    }
}
