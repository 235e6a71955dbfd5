/*
 * One tender line of a payment, with an optional id, a code, a value and a wallet id, mapped by
 * Gson under the annotated names. Two display fields are marked with Room's @Ignore and carry no
 * JSON mapping. All six fields travel through the parcel in a fixed order.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenderDetail implements Parcelable {
    @SerializedName("tenderDetailsOid")
    @Expose
    private Integer tenderDetailsOid;
    @SerializedName("tenderCode")
    @Expose
    private String tenderCode;

    @SerializedName("tenderValue")
    @Expose
    private double tenderValue;

    @SerializedName("merchantWalletOid")
    @Expose
    private String merchantWalletOid;

    @Ignore
    private String displayName;

    @Ignore
    private String displayCode;

    public void setTenderCode(String tenderCode) {
        this.tenderCode = tenderCode;
    }

    public void setTenderValue(double tenderValue) {
        this.tenderValue = tenderValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 for a null id, or 1 followed by the int. For example, id 42 is written as 1,
        // then 42.
        if (this.tenderDetailsOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.tenderDetailsOid);
        }
        dest.writeString(this.tenderCode);
        dest.writeDouble(this.tenderValue);
        // The display fields are parceled even though they are not part of the annotated JSON
        // mapping.
        dest.writeString(this.displayName);
        dest.writeString(this.displayCode);
        dest.writeString(this.merchantWalletOid);
    }

    public TenderDetail() {
    }

    /**
     * The read order mirrors writeToParcel: marker byte and optional int, code, value, the two
     * display strings, then the wallet id.
     */
    protected TenderDetail(Parcel in) {
        if (in.readByte() == 0) {
            this.tenderDetailsOid = null;
        } else {
            this.tenderDetailsOid = in.readInt();
        }
        this.tenderCode = in.readString();
        this.tenderValue = in.readDouble();
        this.displayName = in.readString();
        this.displayCode = in.readString();
        this.merchantWalletOid = in.readString();
    }

    public static final Parcelable.Creator<TenderDetail> CREATOR = new Parcelable.Creator<TenderDetail>() {
        @Override
        public TenderDetail createFromParcel(Parcel source) {
            return new TenderDetail(source);
        }

        @Override
        public TenderDetail[] newArray(int size) {
            return new TenderDetail[size];
        }
    };
}
