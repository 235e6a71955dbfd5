/*
 * Wraps a Gson-parsed list of CountryDetails together with a timestamp and parcels both. Unlike
 * CityListResponse, the timestamp goes first, and the list is written with writeList and read with
 * readArrayList. writeList tags each element with its type, and CountryDetails' class loader lets
 * the reader resolve those types.
 */
package com.rp.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryListResponse implements Parcelable {

    @SerializedName("countryList")
    @Expose
    private List<CountryDetails> countryList = null;

    @SerializedName("timeStamp")
    @Expose
    private Integer timeStamp;

    /**
     * Reads timeStamp, then countryList, in the order they are written by writeToParcel.
     */
    protected CountryListResponse(Parcel in) {
        // Flag 0 means the timestamp was null, and 1 means the int value follows.
        if (in.readByte() == 0) {
            timeStamp = null;
        } else {
            timeStamp = in.readInt();
        }
        // The class loader lets readArrayList resolve element classes that are not part of the
        // platform.
        countryList = in.readArrayList(CountryDetails.class.getClassLoader());
    }

    /**
     * Android looks up CREATOR by name to rebuild single objects and arrays of this type.
     */
    public static final Creator<CountryListResponse> CREATOR = new Creator<CountryListResponse>() {
        @Override
        public CountryListResponse createFromParcel(Parcel in) {
            return new CountryListResponse(in);
        }

        @Override
        public CountryListResponse[] newArray(int size) {
            return new CountryListResponse[size];
        }
    };

    public List<CountryDetails> getCountryList() {
        return countryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (timeStamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeStamp);
        }
        // A null list is written as a marker, and readArrayList returns null for it.
        dest.writeList(countryList);
    }
}
