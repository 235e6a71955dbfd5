/*
 * One reward redemption entry, with a redeem type, a wallet id and a worth. Gson maps it by the
 * annotated names, and it is Parcelable. RewardRedemption holds a list of these entries.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemReward implements Parcelable {
    @SerializedName("redeemType")
    @Expose
    private String redeemType;
    @SerializedName("merchantWalletOid")
    @Expose
    private String merchantWalletOid;
    @SerializedName("rewardWorths")
    @Expose
    private double rewardWorths;

    public void setMerchantWalletOid(String merchantWalletOid) {
        this.merchantWalletOid = merchantWalletOid;
    }

    public void setRedeemType(String redeemType) {
        this.redeemType = redeemType;
    }

    public void setRewardWorths(double rewardWorths) {
        this.rewardWorths = rewardWorths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null strings, so no marker bytes are needed here. The constructor
        // reads the values in this same order: two strings, then the double.
        dest.writeString(this.redeemType);
        dest.writeString(this.merchantWalletOid);
        dest.writeDouble(this.rewardWorths);
    }

    public RedeemReward() {
    }

    /**
     * The read order must match writeToParcel exactly.
     */
    protected RedeemReward(Parcel in) {
        this.redeemType = in.readString();
        this.merchantWalletOid = in.readString();
        this.rewardWorths = in.readDouble();
    }

    public static final Parcelable.Creator<RedeemReward> CREATOR = new Parcelable.Creator<RedeemReward>() {
        @Override
        public RedeemReward createFromParcel(Parcel source) {
            return new RedeemReward(source);
        }

        @Override
        public RedeemReward[] newArray(int size) {
            return new RedeemReward[size];
        }
    };
}
