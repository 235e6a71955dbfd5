/*
 * Groups a transaction id, its list of redeemed rewards and their total worth. Gson maps it by the
 * annotated names, and it is Parcelable. Parceling carries only the id and the total, so an
 * instance rebuilt from a Parcel has no redeemRewards list and that field stays null.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardRedemption implements Parcelable {
    @SerializedName("txnOid")
    @Expose
    private long txnOid;
    @SerializedName("redeemRewards")
    @Expose
    private List<RedeemReward> redeemRewards;
    @SerializedName("totalRewardWorths")
    @Expose
    private Double totalRewardWorths;

    public void setRedeemRewards(List<RedeemReward> redeemRewards) {
        this.redeemRewards = redeemRewards;
    }

    public void setTotalRewardWorths(Double totalRewardWorths) {
        this.totalRewardWorths = totalRewardWorths;
    }

    public void setTxnOid(long txnOid) {
        this.txnOid = txnOid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the long id, then a marker byte (0 for null, 1 for present), then the
        // double only when present. A total of 4.0 becomes the id, 1, then 4.0, while a null total
        // becomes the id, then 0.
        dest.writeLong(this.txnOid);
        if (this.totalRewardWorths == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalRewardWorths);
        }
    }

    public RewardRedemption() {
    }

    /**
     * Reads in the same order that writeToParcel writes.
     */
    protected RewardRedemption(Parcel in) {
        this.txnOid = in.readLong();
        if (in.readByte() == 0) {
            this.totalRewardWorths = null;
        } else {
            this.totalRewardWorths = in.readDouble();
        }
    }

    public static final Parcelable.Creator<RewardRedemption> CREATOR = new Parcelable.Creator<RewardRedemption>() {
        @Override
        public RewardRedemption createFromParcel(Parcel source) {
            return new RewardRedemption(source);
        }

        @Override
        public RewardRedemption[] newArray(int size) {
            return new RewardRedemption[size];
        }
    };
}
