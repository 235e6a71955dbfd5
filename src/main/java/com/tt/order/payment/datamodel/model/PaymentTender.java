/*
 * Describes one payment tender: a code, a value and a nullable details id. Gson maps the exposed
 * fields. Three extra fields are marked @Ignore so Room skips them, but they still travel through
 * the Parcel. Only the code and value have getters. Reading and writing must follow one fixed
 * order, led by a presence byte for the nullable id.
 */
package com.tt.order.payment.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Defines payment tender.
 *
 */
public class PaymentTender implements Parcelable {

    public static final Creator<PaymentTender> CREATOR = new Creator<PaymentTender>() {
        @Override
        public PaymentTender createFromParcel(Parcel in) {
            return new PaymentTender(in);
        }

        @Override
        public PaymentTender[] newArray(int size) {
            return new PaymentTender[size];
        }
    };
    @Expose
    @SerializedName("tenderCode")
    private String tenderCode;
    @Expose
    @SerializedName("tenderValue")
    private double tenderValue;
    @Expose
    @SerializedName("tenderDetailsOid")
    private Integer tenderDetailsOid;
    @Ignore
    private String tenderLabel;
    @Ignore
    private double surcharge;
    @Ignore
    private String tenderReference;

    /**
     * Leaves every field at its default: the strings and tenderDetailsOid are null, and the
     * doubles are 0.0.
     */
    public PaymentTender() {
    }

    public String getTenderCode() {
        return tenderCode;
    }

    public double getTenderValue() {
        return tenderValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // An Integer may be null, so a presence byte goes first. Null writes only a 0 byte; an id
        // of 42 writes 1 and then 42.
        if (tenderDetailsOid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(tenderDetailsOid);
        }
        parcel.writeString(this.tenderCode);
        parcel.writeDouble(this.tenderValue);
        parcel.writeString(this.tenderLabel);
        parcel.writeDouble(this.surcharge);
        parcel.writeString(this.tenderReference);
    }

    /**
     * Mirrors writeToParcel step for step. Reading the presence byte decides whether an int
     * follows, so no later field is misread.
     */
    protected PaymentTender(Parcel in) {
        if (in.readByte() == 0) {
            tenderDetailsOid = null;
        } else {
            tenderDetailsOid = in.readInt();
        }
        tenderCode = in.readString();
        tenderValue = in.readDouble();
        tenderLabel = in.readString();
        surcharge = in.readDouble();
        tenderReference = in.readString();
    }
}
