/*
 * Holds an e-wallet's id, owner id, balance, registered contacts and currency from Gson-read JSON,
 * and passes them between Android components as a Parcelable. Getters expose the id, balance and
 * currency code. The owner id and contact strings travel through the parcel but have no accessor
 * in this class. The class declares only the protected Parcel constructor.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletBalanceModel implements Parcelable {
    @SerializedName("merchantEwalletOID")
    @Expose
    private Integer merchantEwalletOID;
    @SerializedName("userOid")
    @Expose
    private Integer userOid;
    /**
     * Nullable Float. The parcel puts a presence byte before writeFloat, so a missing balance
     * stays null rather than becoming 0.0.
     */
    @SerializedName("currentBalance")
    @Expose
    private Float currentBalance;
    @SerializedName("registeredEmail")
    @Expose
    private String registeredEmail;
    @SerializedName("registeredMobile")
    @Expose
    private String registeredMobile;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Float getCurrentBalance() {
        return currentBalance;
    }

    public Integer getMerchantEwalletOID() {
        return merchantEwalletOID;
    }

    /**
     * Writes the three nullable numbers first, each as a 0 byte for null or a 1 followed by the
     * value, then the three strings. The Parcel constructor reads them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (merchantEwalletOID == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(merchantEwalletOID);
        }
        if (userOid == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(userOid);
        }
        if (currentBalance == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeFloat(currentBalance);
        }
        parcel.writeString(registeredEmail);
        parcel.writeString(registeredMobile);
        parcel.writeString(currencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A balance of 12.5 arrives as byte 1 then float 12.5. A null balance arrives as byte 0 alone,
     * and the reader must not then read a float.
     */
    protected EwalletBalanceModel(Parcel in) {
        if (in.readByte() == 0x00) {
            merchantEwalletOID = null;
        } else {
            merchantEwalletOID = in.readInt();
        }
        if (in.readByte() == 0x00) {
            userOid = null;
        } else {
            userOid = in.readInt();
        }
        if (in.readByte() == 0x00) {
            currentBalance = null;
        } else {
            currentBalance = in.readFloat();
        }
        registeredEmail = in.readString();
        registeredMobile = in.readString();
        currencyCode = in.readString();
    }

    public static final Parcelable.Creator<EwalletBalanceModel> CREATOR = new Parcelable.Creator<EwalletBalanceModel>() {
        @Override
        public EwalletBalanceModel createFromParcel(Parcel in) {
            return new EwalletBalanceModel(in);
        }

        @Override
        public EwalletBalanceModel[] newArray(int size) {
            return new EwalletBalanceModel[size];
        }
    };
}
