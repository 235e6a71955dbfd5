/*
 * Describes a reward's redeem type, value, worth, product SKU and minimum redeem limit from JSON,
 * with getters for type, value and worth. It travels between Android components as a Parcelable.
 * The reader and writer walk the fields in the same order, using a presence byte for each nullable
 * number.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardModel implements Parcelable {
    @SerializedName("redeemType")
    @Expose
    private String redeemType;
    @SerializedName("rewardValue")
    @Expose
    private Integer rewardValue;
    @SerializedName("rewardWorth")
    @Expose
    private Double rewardWorth;
    @SerializedName("productSku")
    @Expose
    private String productSku;
    @SerializedName("minimumRedeemLimit")
    @Expose
    private Integer minimumRedeemLimit;
    @Ignore
    private int ignoredValue;

    public RewardModel() {
    }

    public String getRedeemType() {
        return redeemType;
    }

    public Integer getRewardValue() {
        return rewardValue;
    }

    public Double getRewardWorth() {
        return rewardWorth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is: type string, value, worth, SKU string, limit, then ignoredValue. A null
     * rewardWorth writes only byte 0, while a worth of 2.5 writes 1 then 2.5 as a double.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(redeemType);
        if (rewardValue == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(rewardValue);
        }
        if (rewardWorth == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(rewardWorth);
        }
        parcel.writeString(productSku);
        if (minimumRedeemLimit == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(minimumRedeemLimit);
        }
        parcel.writeInt(ignoredValue);
    }

    public static final Parcelable.Creator<RewardModel> CREATOR = new Parcelable.Creator<RewardModel>() {
        @Override
        public RewardModel createFromParcel(Parcel in) {
            return new RewardModel(in);
        }

        @Override
        public RewardModel[] newArray(int size) {
            return new RewardModel[size];
        }
    };

    protected RewardModel(Parcel in) {
        redeemType = in.readString();
        if (in.readByte() == 0x00) {
            rewardValue = null;
        } else {
            rewardValue = in.readInt();
        }
        if (in.readByte() == 0x00) {
            rewardWorth = null;
        } else {
            rewardWorth = in.readDouble();
        }
        productSku = in.readString();
        if (in.readByte() == 0x00) {
            minimumRedeemLimit = null;
        } else {
            minimumRedeemLimit = in.readInt();
        }
        // Read last because writeToParcel writes it last. As a primitive it has no presence byte.
        ignoredValue = in.readInt();
    }
}
