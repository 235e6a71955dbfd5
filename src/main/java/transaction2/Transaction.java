/*
 * Models one transaction with its id, bill amount, currency, store and line items, as filled by
 * Gson from JSON. The parcel holds only txnOid, billAmount and currencyCode. A Transaction rebuilt
 * from a Parcel therefore has store and lineItems null, and callers of getStore and getLineItems
 * must allow for that.
 */
package transaction2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Transaction implements Parcelable {

    @SerializedName("txnOid")
    @Expose
    private Integer txnOid;
    @SerializedName("billAmount")
    @Expose
    private Double billAmount;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("store")
    @Expose
    private Store store;
    @SerializedName("lineItems")
    @Expose
    private List<LineItem> lineItems = null;

    /**
     * Each boxed number is preceded by a flag byte, 0 for null. currencyCode needs no flag because
     * writeString and readString carry null themselves.
     */
    protected Transaction(Parcel in) {
        if (in.readByte() == 0) {
            txnOid = null;
        } else {
            txnOid = in.readInt();
        }
        if (in.readByte() == 0) {
            billAmount = null;
        } else {
            billAmount = in.readDouble();
        }
        currencyCode = in.readString();
    }

    /**
     * Used by TransactionHistory to rebuild each list element, so the read order here must stay in
     * step with writeToParcel.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    public Double getBillAmount() {
        return billAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Returns the field itself, so changes made to the list by a caller are seen by this
     * Transaction. It is null when the JSON lacked the key or the object came from a Parcel.
     */
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public Store getStore() {
        return store;
    }

    public Integer getTxnOid() {
        return txnOid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (txnOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(txnOid);
        }
        // Writing the flag before the double keeps a null billAmount distinguishable from 0.0
        // after the round trip.
        if (billAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(billAmount);
        }
        dest.writeString(currencyCode);
    }
}
