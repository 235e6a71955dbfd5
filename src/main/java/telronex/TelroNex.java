/*
 * Holds two Gson-mapped lists, type and couponOid, and moves the type list through a Parcel with
 * writeStringList and createStringArrayList.
 */
package telronex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelroNex implements Parcelable {

    @SerializedName("type")
    @Expose
    private List<String> type = null;
    @SerializedName("couponOid")
    @Expose
    private List<Integer> couponOid = null;

    public TelroNex() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createStringArrayList reads back as null, so an
        // absent type stays null after the round trip.
        dest.writeStringList(this.type);
    }

    public static final Creator<TelroNex> CREATOR = new Creator<TelroNex>() {
        @Override
        public TelroNex createFromParcel(Parcel parcel) {
            return new TelroNex(parcel);
        }

        @Override
        public TelroNex[] newArray(int i) {
            return new TelroNex[i];
        }
    };

    protected TelroNex(Parcel in) {
        this.type = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
