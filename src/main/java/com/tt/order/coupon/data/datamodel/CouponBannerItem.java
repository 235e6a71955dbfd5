/*
 * Holds one coupon banner item with the same ten Gson-mapped fields and parcel layout as
 * CouponBanner, and adds a getter for the title. The Parcel constructor and writeToParcel pair up
 * field by field, so a field added to one must be added at the same place in the other.
 */
package com.tt.order.coupon.data.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponBannerItem implements Parcelable {

    /**
     * The Android runtime looks up this field by name to rebuild instances. Each createFromParcel
     * call consumes the ten values that writeToParcel wrote.
     */
    public static final Creator<CouponBannerItem> CREATOR = new Creator<CouponBannerItem>() {
        @Override
        public CouponBannerItem createFromParcel(Parcel in) {
            return new CouponBannerItem(in);
        }

        @Override
        public CouponBannerItem[] newArray(int size) {
            return new CouponBannerItem[size];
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
     * Casts each readValue result to the field's type. This only works while the order matches
     * writeToParcel; a String read into an Integer slot would throw ClassCastException.
     */
    protected CouponBannerItem(Parcel in) {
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

    /**
     * May return null, both for JSON without a title key and after a round trip through a Parcel.
     */
    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * writeValue tags each value with its type, which lets null and the boxed types come back
     * through readValue, in the order the Parcel constructor reads them.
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
     * No-argument constructor that leaves all fields null until they are set, for example by Gson
     * from JSON.
     */
    public CouponBannerItem() {
    }
}
