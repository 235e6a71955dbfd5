/*
 * Holds the list of transactions plus a numeric timestamp from JSON and parcels both. Each
 * Transaction is written through its own writeToParcel and read back with Transaction.CREATOR.
 */
package transaction2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistory implements Parcelable {

    @SerializedName("transactions")
    @Expose
    private List<Transaction> transactions = null;
    @SerializedName("timeStamp")
    @Expose
    private Integer timeStamp;

    protected TransactionHistory(Parcel in) {
        // createTypedArrayList rebuilds each element with Transaction.CREATOR, and a list written
        // as null comes back null. The list must be read before the timestamp flag, matching
        // writeToParcel.
        transactions = in.createTypedArrayList(Transaction.CREATOR);
        if (in.readByte() == 0) {
            timeStamp = null;
        } else {
            timeStamp = in.readInt();
        }
    }

    public static final Creator<TransactionHistory> CREATOR = new Creator<TransactionHistory>() {
        @Override
        public TransactionHistory createFromParcel(Parcel in) {
            return new TransactionHistory(in);
        }

        @Override
        public TransactionHistory[] newArray(int size) {
            return new TransactionHistory[size];
        }
    };

    public List<Transaction> getTransactions() {
        return transactions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each Transaction through its
        // writeToParcel. A null list is written as count -1.
        dest.writeTypedList(transactions);
        if (timeStamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeStamp);
        }
    }

}
