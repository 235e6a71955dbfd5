/*
 * Holds a payment receipt: transaction id, paid amount and tender lines. Gson maps it to JSON
 * through the annotated names, and it can cross Android component boundaries as a Parcelable. The
 * parcel layout written by writeToParcel and read by the Parcel constructor must stay in the same
 * order.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentReceipt implements Parcelable {
    @SerializedName("txnOid")
    @Expose
    private long txnOid;
    @SerializedName("paidAmount")
    @Expose
    private Double paidAmount;
    @SerializedName("tenderDetails")
    @Expose
    private List<TenderDetail> tenderDetails = null;

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setTenderDetails(List<TenderDetail> tenderDetails) {
        this.tenderDetails = tenderDetails;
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
        dest.writeLong(this.txnOid);
        // A marker byte (0 for null, 1 for present) comes before the double, so a null paid amount
        // survives the round trip.
        if (this.paidAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.paidAmount);
        }
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList reads
        // that back as null.
        dest.writeTypedList(this.tenderDetails);
    }

    public PaymentReceipt() {
    }

    /**
     * Reads a long, then the marker byte and an optional double, then the list. This mirrors
     * writeToParcel step by step, so changing one side without the other misreads every later
     * value.
     */
    protected PaymentReceipt(Parcel in) {
        this.txnOid = in.readLong();
        if (in.readByte() == 0) {
            this.paidAmount = null;
        } else {
            this.paidAmount = in.readDouble();
        }
        this.tenderDetails = in.createTypedArrayList(TenderDetail.CREATOR);
    }

    public static final Parcelable.Creator<PaymentReceipt> CREATOR = new Parcelable.Creator<PaymentReceipt>() {
        @Override
        public PaymentReceipt createFromParcel(Parcel source) {
            return new PaymentReceipt(source);
        }

        @Override
        public PaymentReceipt[] newArray(int size) {
            return new PaymentReceipt[size];
        }
    };
}
