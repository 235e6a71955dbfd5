/*
 * Top-level coupon payload: Gson fills the coupon list from the "coupons" key, plus city and
 * country banner lists and a timestamp. The whole object can be parcelled, with each coupon and
 * banner written by its own type's Parcelable code. The parcel order is couponTabs, timeStamp,
 * cityBanner, countryBanner, which differs from the field declaration order; the constructor
 * follows the parcel order, and both must change together.
 */
package app.order.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.coupon.data.datamodel.CouponBanner;
import com.tt.order.coupon.data.datamodel.CouponBannerItem;

import java.util.List;

public class CouponResponse implements Parcelable {

    @SerializedName("coupons")
    @Expose
    private List<Coupon> couponTabs = null;
    @Expose
    @SerializedName("cityBanner")
    private List<CouponBanner> cityBanner = null;

    @Expose
    @SerializedName("countryBanner")
    private List<CouponBannerItem> countryBanner = null;

    @SerializedName("timeStamp")
    @Expose
    private Long timeStamp;

    public List<CouponBanner> getCityBanner() {
        return cityBanner;
    }

    public List<Coupon> getCouponTabs() {
        return couponTabs;
    }

    /**
     * Replaces the list reference outright; the previous list is not merged or copied.
     */
    public void setCouponTabs(List<Coupon> couponTabs) {
        this.couponTabs = couponTabs;
    }

    public List<CouponBannerItem> getCountryBanner() {
        return countryBanner;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count and read back as null; timeStamp writes byte 0 for
        // null, or 1 followed by the long.
        dest.writeTypedList(this.couponTabs);
        if (this.timeStamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.timeStamp);
        }
        dest.writeTypedList(this.cityBanner);
        dest.writeTypedList(this.countryBanner);
    }

    protected CouponResponse(Parcel in) {
        this.couponTabs = in.createTypedArrayList(Coupon.CREATOR);
        if (in.readByte() == 0) {
            this.timeStamp = null;
        } else {
            this.timeStamp = in.readLong();
        }
        this.cityBanner = in.createTypedArrayList(CouponBanner.CREATOR);
        this.countryBanner = in.createTypedArrayList(CouponBannerItem.CREATOR);
    }

    public static final Parcelable.Creator<CouponResponse> CREATOR = new Parcelable.Creator<CouponResponse>() {
        @Override
        public CouponResponse createFromParcel(Parcel source) {
            return new CouponResponse(source);
        }

        @Override
        public CouponResponse[] newArray(int size) {
            return new CouponResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
