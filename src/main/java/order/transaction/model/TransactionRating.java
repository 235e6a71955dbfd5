/*
 * Holds one rating entry of a transaction, a numeric userRating and a title string. Gson parses it
 * from JSON, and Transaction carries it in its Parcel as a typed list. The Parcel constructor
 * reads the double and then the string, the same order in which writeToParcel writes them.
 */
package order.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionRating implements Parcelable {

    @SerializedName("userRating")
    @Expose
    private  double userRating;
    @SerializedName("feedBackForTitle")
    @Expose
    private  String feedBackForTitle;

    protected TransactionRating(Parcel in) {
        userRating = in.readDouble();
        feedBackForTitle = in.readString();
    }

    public static final Creator<TransactionRating> CREATOR = new Creator<TransactionRating>() {
        @Override
        public TransactionRating createFromParcel(Parcel in) {
            return new TransactionRating(in);
        }

        @Override
        public TransactionRating[] newArray(int size) {
            return new TransactionRating[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the constructor's order, double first and then string, or the title would
        // be read from the bytes of the rating.
        dest.writeDouble(userRating);
        dest.writeString(feedBackForTitle);
    }
}
