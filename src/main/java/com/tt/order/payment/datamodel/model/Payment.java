/*
 * Payment result holding a transaction id, a paid amount and a tender list, mapped by Gson and
 * sent through Android Parcels. writeToParcel and the Parcel constructor use the order txnOid,
 * then paidAmount with a presence byte, then the tender list.
 */
package com.tt.order.payment.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Payment implements Parcelable {


    @SerializedName("txnOid")
    @Expose
    private long txnOid;
    @SerializedName("paidAmount")
    @Expose
    private Double paidAmount;
    @SerializedName("tenderDetails")
    @Expose
    private List<PaymentTender> tenderDetails = null;


    public Payment() {

    }

    protected Payment(Parcel in) {
        txnOid = in.readLong();
        if (in.readByte() == 0) {
            paidAmount = null;
        } else {
            paidAmount = in.readDouble();
        }
        // createTypedArrayList rebuilds each entry with PaymentTender.CREATOR and returns null
        // when writeTypedList wrote a null list.
        tenderDetails = in.createTypedArrayList(PaymentTender.CREATOR);
    }

    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(txnOid);
        if (paidAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(paidAmount);
        }
        dest.writeTypedList(tenderDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
