package com.rp.profile.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One country of the country list, also offered as a nationality. Serializable so that
 * CountryListResponse can write the list into a Parcel.
 */
public class CountryDetails implements java.io.Serializable {

    @SerializedName("countryId")
    @Expose
    private Integer countryId;
    @SerializedName("countryName")
    @Expose
    private String countryName;

    public Integer getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }
}
