/*
 * Holds one coupon listing reply from JSON and can travel in a Parcel: coupon entries, a
 * timeStamp, and city and country banner lists. Gson fills the fields by their serialized names.
 * writeToParcel and the Parcel constructor must keep the same order: tabs, timeStamp, city
 * banners, then country banners.
 */
package com.tt.order.coupon.data.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * used to represent coupon Information
 */
public class CouponDataResponse implements Parcelable {

    /**
     * Filled from the JSON key coupons and null when that key is absent; writeTypedList and
     * createTypedArrayList carry that null through a parcel.
     */
    @SerializedName("coupons")
    @Expose
    private List<CouponTab> couponTabs = null;
    @SerializedName("timeStamp")
    @Expose
    private Long timeStamp;

    @SerializedName("cityBanner")
    @Expose
    private List<CouponBanner> cityBanner = null;

    @SerializedName("countryBanner")
    @Expose
    private List<CouponBannerItem> countryBanner = null;

    protected CouponDataResponse(Parcel in) {
        couponTabs = in.createTypedArrayList(CouponTab.CREATOR);
        // 0 means timeStamp was null and nothing follows; 1 means a long follows.
        if (in.readByte() == 0) {
            timeStamp = null;
        } else {
            timeStamp = in.readLong();
        }
        // Each list must be read with the CREATOR of its own element type, CouponBanner for city
        // and CouponBannerItem for country. Swapping them would misread the parcel.
        cityBanner = in.createTypedArrayList(CouponBanner.CREATOR);
        countryBanner = in.createTypedArrayList(CouponBannerItem.CREATOR);
    }

    public List<CouponTab> getCouponTabs() {
        return couponTabs;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setCouponTabs(List<CouponTab> couponTabs) {
        this.couponTabs = couponTabs;
    }

    public static final Creator<CouponDataResponse> CREATOR = new Creator<CouponDataResponse>() {
        @Override
        public CouponDataResponse createFromParcel(Parcel in) {
            return new CouponDataResponse(in);
        }

        @Override
        public CouponDataResponse[] newArray(int size) {
            return new CouponDataResponse[size];
        }
    };



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(couponTabs);
        if (timeStamp == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(timeStamp);
        }
        dest.writeTypedList(cityBanner);
        dest.writeTypedList(countryBanner);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
