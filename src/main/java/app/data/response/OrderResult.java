/*
 * Holds an order outcome parsed from snake_case JSON keys: the status, the transaction id, and an
 * error description and code. It is Parcelable, and the constructor reads the four strings in the
 * order writeToParcel writes them.
 */
package app.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResult implements Parcelable {
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("transaction_id")
    @Expose
    private String txnId;
    @SerializedName("error_desc")
    @Expose
    private String errorDesc;
    @SerializedName("error_code")
    @Expose
    private String errorCode;

    protected OrderResult(Parcel in) {
        orderStatus = in.readString();
        txnId = in.readString();
        errorDesc = in.readString();
        errorCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is orderStatus, txnId, errorDesc, errorCode; any new field must go at the same
        // position in both this method and the Parcel constructor.
        dest.writeString(orderStatus);
        dest.writeString(txnId);
        dest.writeString(errorDesc);
        dest.writeString(errorCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses createFromParcel to rebuild an OrderResult and newArray to size arrays of them.
     */
    public static final Creator<OrderResult> CREATOR = new Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel in) {
            return new OrderResult(in);
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };
}
