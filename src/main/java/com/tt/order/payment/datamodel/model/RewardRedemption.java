/*
 * Carries a reward redemption result through an Android Parcel, with Gson annotations binding its
 * JSON keys. writeToParcel and the Parcel constructor must handle fields in the same order, since
 * the parcel holds values without names; CREATOR is how the platform rebuilds an instance.
 */
package com.tt.order.payment.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardRedemption implements Parcelable {

    @SerializedName("redeemRewards")
    @Expose
    private List<Object> redeemRewards = null;
    @SerializedName("txnOid")
    @Expose
    private long txnOid;
    @SerializedName("billAmount")
    @Expose
    private Double billAmount;
    @SerializedName("totalRewardWorths")
    @Expose
    private Double totalRewardWorths;
    @SerializedName("remainingBalance")
    @Expose
    private Double remainingBalance;
    @Ignore
    private double ignoredAmount;

    /**
     * Leaves the boxed amounts null and txnOid and ignoredAmount at 0 until they are filled.
     */
    public RewardRedemption(){

    }

    public void setTxnOid(long txnOid) {
        this.txnOid = txnOid;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Layout: txnOid as a long, then per nullable amount a presence byte (0 for null, or 1
        // followed by the double), then ignoredAmount; redeemRewards is not written.
        dest.writeLong(txnOid);
        if (billAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(billAmount);
        }
        if (totalRewardWorths == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalRewardWorths);
        }
        if (remainingBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(remainingBalance);
        }
        dest.writeDouble(ignoredAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RewardRedemption(Parcel in) {
        this.txnOid = in.readLong();

        // A 0 byte means no double follows; reading one anyway would shift every later read.
        if (in.readByte() == 0) {
            billAmount = null;
        } else {
            billAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalRewardWorths = null;
        } else {
            totalRewardWorths = in.readDouble();
        }
        if (in.readByte() == 0) {
            remainingBalance = null;
        } else {
            remainingBalance = in.readDouble();
        }
        ignoredAmount = in.readDouble();
    }

    public static final Creator<RewardRedemption> CREATOR = new Creator<RewardRedemption>() {
        @Override
        public RewardRedemption createFromParcel(Parcel in) {
            return new RewardRedemption(in);
        }

        @Override
        public RewardRedemption[] newArray(int size) {
            return new RewardRedemption[size];
        }
    };


}
