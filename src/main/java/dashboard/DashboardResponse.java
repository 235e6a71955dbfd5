/*
 * Carries the dashboard payload: banners, coupons, service flags and counters. Gson reads it from
 * JSON, and it moves between Android components as a Parcelable. Fields without SerializedName use
 * their own names as JSON keys. writeToParcel and the Parcel constructor share one fixed order of
 * writes and reads, so the two must be edited together.
 */
package dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardResponse implements Parcelable {
    /**
     * Stored as an int, so Gson fails on a JSON number outside the int range.
     */
    @Expose
    private int timeStamp;
    @Expose
    private List<Banner> countryBanner = null;
    /**
     * The city banner list holds ItemSummary objects, not Banner objects, so its Parcel form
     * follows ItemSummary's writeToParcel.
     */
    @Expose
    private List<ItemSummary> cityBanner = null;
    @Expose
    private List<Coupon> coupons = null;
    @Expose
    private Boolean deliveryFlag;
    @Expose
    private Boolean pickupFlag;
    @Expose
    private Boolean curbsideFlag;
    @Expose
    @SerializedName("walletNotCreated")
    private Boolean walletNotCreatedFlag;

    @Expose
    @SerializedName("unreadNotificationCount")
    private int unreadNotificationCount;
    @Expose
    @SerializedName("rewardsClaimed")
    private Boolean rewardsClaimed;

    public DashboardResponse() {
    }

    public List<ItemSummary> getCityBanner() {
        return cityBanner;
    }

    public List<Banner> getCountryBanner() {
        return countryBanner;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public Boolean getCurbsideFlag() {
        return curbsideFlag;
    }

    public Boolean getDeliveryFlag() {
        return deliveryFlag;
    }

    public Boolean getPickupFlag() {
        return pickupFlag;
    }
    public Boolean getRewardsClaimed() {
        return rewardsClaimed;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public Boolean getWalletNotCreatedFlag() {
        return walletNotCreatedFlag;
    }


    public void setCityBanner(List<ItemSummary> cityBanner) {
        this.cityBanner = cityBanner;
    }

    public void setCountryBanner(List<Banner> countryBanner) {
        this.countryBanner = countryBanner;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is timeStamp, city banners, four nullable flags, the unread count,
        // rewardsClaimed, then country banners; the constructor below reads in that same order.
        dest.writeInt(this.timeStamp);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, so null lists survive the trip.
        dest.writeTypedList(this.cityBanner);
        // Nullable flags are written as 0 = null, 1 = true, 2 = false
        dest.writeByte(deliveryFlag == null ? 0 : deliveryFlag ? (byte) 1 : (byte) 2);
        dest.writeByte(pickupFlag == null ? 0 : pickupFlag ? (byte) 1 : (byte) 2);
        dest.writeByte(curbsideFlag == null ? 0 : curbsideFlag ? (byte) 1 : (byte) 2);
        dest.writeByte(walletNotCreatedFlag == null ? 0 : walletNotCreatedFlag ? (byte) 1 : (byte) 2);
        dest.writeInt(this.unreadNotificationCount);
        dest.writeByte(rewardsClaimed == null ? 0 : rewardsClaimed ? (byte) 1 : (byte) 2);
        dest.writeTypedList(this.countryBanner);
    }

    /**
     * Reading out of step with writeToParcel moves every later read onto the wrong value.
     */
    protected DashboardResponse(Parcel in) {
        this.timeStamp = in.readInt();
        this.cityBanner = in.createTypedArrayList(ItemSummary.CREATOR);
        byte deliveryFlagTmp = in.readByte();
        // Tracing the byte: 0 gives null, 1 gives true, and 2 or any other non-zero byte gives
        // false.
        this.deliveryFlag = deliveryFlagTmp == 0 ? null : deliveryFlagTmp == 1;
        byte pickupFlagTmp = in.readByte();
        this.pickupFlag = pickupFlagTmp == 0 ? null : pickupFlagTmp == 1;
        byte curbsideFlagTmp = in.readByte();
        this.curbsideFlag = curbsideFlagTmp == 0 ? null : curbsideFlagTmp == 1;
        byte walletNotCreatedFlagTmp = in.readByte();
        this.walletNotCreatedFlag = walletNotCreatedFlagTmp == 0 ? null : walletNotCreatedFlagTmp == 1;
        this.unreadNotificationCount = in.readInt();
        byte rewardsClaimedTmp = in.readByte();
        this.rewardsClaimed = rewardsClaimedTmp == 0 ? null : rewardsClaimedTmp == 1;
        // Country banners are written last, so they are read last; Banner.CREATOR rebuilds each
        // element.
        this.countryBanner = in.createTypedArrayList(Banner.CREATOR);
    }

    public static final Creator<DashboardResponse> CREATOR = new Creator<DashboardResponse>() {
        @Override
        public DashboardResponse createFromParcel(Parcel parcel) {
            return new DashboardResponse(parcel);
        }

        @Override
        public DashboardResponse[] newArray(int i) {
            return new DashboardResponse[i];
        }
    };
}
