/*
 * Holds the message and deliveryAddressOid that Gson reads by serialized name, as
 * parseResponseBody does for code 433. It also moves these two values between Android components
 * as a Parcelable, writing and reading them in the same order.
 */
package app.order.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryAddressResult implements Parcelable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("deliveryAddressOid")
    private int deliveryAddressOid;

    public int getDeliveryAddressOid() {
        return deliveryAddressOid;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the message; the Parcel constructor must read them in this
        // order, or the values come back misread.
        dest.writeInt(this.deliveryAddressOid);
        dest.writeString(this.message);
    }

    public DeliveryAddressResult() {
    }

    protected DeliveryAddressResult(Parcel in) {
        this.deliveryAddressOid = in.readInt();
        this.message = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<DeliveryAddressResult> CREATOR = new Parcelable.Creator<DeliveryAddressResult>() {
        @Override
        public DeliveryAddressResult createFromParcel(Parcel source) {
            return new DeliveryAddressResult(source);
        }

        @Override
        public DeliveryAddressResult[] newArray(int size) {
            return new DeliveryAddressResult[size];
        }
    };
}
