/*
 * Holds a transaction's balance figures: bill amount, total reward worth, blocked points,
 * remaining balance and blocked e-wallet amount. Gson maps it by the annotated names, and it is
 * Parcelable. Each of these five figures is a boxed Double, so it can be missing. The parcel
 * writes each one as a marker byte plus an optional double, in one fixed order that the Parcel
 * constructor must mirror. Only three figures have getters, and redeemRewards is not parceled.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionBalance implements Parcelable {

    @Expose
    @SerializedName("txnOid")
    private long txnOid;
    @Expose
    @SerializedName("billAmount")
    private Double billAmount;
    @Expose
    @SerializedName("redeemRewards")
    private List<Object> redeemRewards = null;
    @Expose
    @SerializedName("totalRewardWorths")
    private Double totalRewardWorths;
    @Expose
    @SerializedName("pointsBlocked")
    private Double pointsBlocked;
    @Expose
    @SerializedName("remainingBalance")
    private Double remainingBalance;
    @Expose
    @SerializedName("eWalletAmountBlocked")
    private Double eWalletAmountBlocked;
    @Ignore
    private double pendingAmount;

    /**
     * Returns a boxed value that may be null. Unboxing it into a double throws
     * NullPointerException.
     */
    public Double getPointsBlocked() {
        return pointsBlocked;
    }

    public Double getRemainingBalance() {
        return remainingBalance;
    }

    public Double getEWalletAmountBlocked() {
        return eWalletAmountBlocked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is the long id, then five flag-plus-value pairs (bill, total reward worth,
        // points, remaining, e-wallet), then pendingAmount. For example, with a bill of 12.5, the
        // other figures null and pending 0, it writes the id, 1, 12.5, 0, 0, 0, 0, then 0.0.
        dest.writeLong(this.txnOid);
        if (this.billAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.billAmount);
        }
        if (this.totalRewardWorths == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalRewardWorths);
        }
        if (this.pointsBlocked == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.pointsBlocked);
        }
        if (this.remainingBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.remainingBalance);
        }
        if (this.eWalletAmountBlocked == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.eWalletAmountBlocked);
        }
        dest.writeDouble(this.pendingAmount);
    }

    public TransactionBalance() {
    }

    /**
     * Each marker byte is read before its optional double, in exactly the write order. Swapping
     * any two blocks would shift every later value.
     */
    protected TransactionBalance(Parcel in) {
        this.txnOid = in.readLong();
        if (in.readByte() == 0) {
            this.billAmount = null;
        } else {
            this.billAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalRewardWorths = null;
        } else {
            this.totalRewardWorths = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.pointsBlocked = null;
        } else {
            this.pointsBlocked = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.remainingBalance = null;
        } else {
            this.remainingBalance = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.eWalletAmountBlocked = null;
        } else {
            this.eWalletAmountBlocked = in.readDouble();
        }
        this.pendingAmount = in.readDouble();
    }

    public static final Parcelable.Creator<TransactionBalance> CREATOR = new Parcelable.Creator<TransactionBalance>() {
        @Override
        public TransactionBalance createFromParcel(Parcel source) {
            return new TransactionBalance(source);
        }

        @Override
        public TransactionBalance[] newArray(int size) {
            return new TransactionBalance[size];
        }
    };
}
