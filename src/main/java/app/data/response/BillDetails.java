/*
 * Holds a bill's amount, currency, transaction id, "timountInMin" value and e-wallet oid as
 * strings. Gson fills them from the JSON keys in the annotations, or the three setters do. It
 * moves between Android components as a Parcelable: writeToParcel writes the five strings in a
 * fixed order and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package app.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetails implements Parcelable {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("txnId")
    @Expose
    private String txnId;
    @SerializedName("timountInMin")
    @Expose
    private String timountInMin;
    @SerializedName("ewalletOid")
    @Expose
    private String ewalletOid;

    /**
     * Every field stays null until Gson or the setters fill it.
     */
    public BillDetails() {
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEwalletOid(String ewalletOid) {
        this.ewalletOid = ewalletOid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is txnId, amount, currency, timountInMin, ewalletOid, which is not the
        // declaration order; the Parcel constructor must read in exactly this order.
        dest.writeString(this.txnId);
        dest.writeString(this.amount);
        dest.writeString(this.currency);
        dest.writeString(this.timountInMin);
        dest.writeString(this.ewalletOid);
    }

    protected BillDetails(Parcel in) {
        this.txnId = in.readString();
        this.amount = in.readString();
        this.currency = in.readString();
        this.timountInMin = in.readString();
        this.ewalletOid = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a BillDetails and newArray to size arrays of them
     * when unparceling.
     */
    public static final Parcelable.Creator<BillDetails> CREATOR = new Parcelable.Creator<BillDetails>() {
        @Override
        public BillDetails createFromParcel(Parcel source) {
            return new BillDetails(source);
        }

        @Override
        public BillDetails[] newArray(int size) {
            return new BillDetails[size];
        }
    };
}
