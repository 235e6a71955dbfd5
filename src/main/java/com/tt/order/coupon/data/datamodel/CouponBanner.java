/*
 * Carries one coupon banner record, with Gson annotations mapping each JSON key to a field. It
 * implements Parcelable so the record can be put in a Bundle or Intent and rebuilt elsewhere.
 * Writing goes through writeToParcel and reading through the Parcel constructor, and the two must
 * handle the ten fields in the same order. Only the banner image URL and linkTo have getters.
 */
package com.tt.order.coupon.data.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponBanner implements Parcelable {

    /**
     * Android finds this static CREATOR field by name when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<CouponBanner> CREATOR = new Creator<CouponBanner>() {
        @Override
        public CouponBanner createFromParcel(Parcel in) {
            return new CouponBanner(in);
        }

        @Override
        public CouponBanner[] newArray(int size) {
            return new CouponBanner[size];
        }
    };
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("bannerImageUrl")
    private String bannerImageUrl;
    @Expose
    @SerializedName("bannerDetailImageUrl")
    private String bannerDetailImageUrl;
    @Expose
    @SerializedName("linkTo")
    private String linkTo;
    @Expose
    @SerializedName("linkToUrl")
    private String linkToUrl;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("available")
    private Boolean available;
    @Expose
    @SerializedName("bannerId")
    private Integer bannerId;
    @Expose
    @SerializedName("bannerOid")
    private Integer bannerOid;

    /**
     * Reads the ten fields in writeToParcel's order. readValue returns null wherever null was
     * written, so any field may come back null. Reordering one side alone shifts every later field
     * and can fail on a cast.
     */
    protected CouponBanner(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        bannerImageUrl = (String) in.readValue(String.class.getClassLoader());
        bannerDetailImageUrl = (String) in.readValue(String.class.getClassLoader());
        linkTo = (String) in.readValue(String.class.getClassLoader());
        linkToUrl = (String) in.readValue(String.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        available = (Boolean) in.readValue(Boolean.class.getClassLoader());
        bannerId = (Integer) in.readValue(Integer.class.getClassLoader());
        bannerOid = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getLinkTo() {
        return linkTo;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes with writeValue so that null fields are written and read back as null rather than
     * failing, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(bannerImageUrl);
        dest.writeValue(bannerDetailImageUrl);
        dest.writeValue(linkTo);
        dest.writeValue(linkToUrl);
        dest.writeValue(content);
        dest.writeValue(title);
        dest.writeValue(available);
        dest.writeValue(bannerId);
        dest.writeValue(bannerOid);
    }

    /**
     * Gson uses a no-argument constructor when one exists and then sets fields from the JSON, so
     * keys absent from the JSON leave their fields null.
     */
    public CouponBanner() {
    }
}
