/*
 * Holds a user's id and a list of vehicle plate numbers, filled by Gson from JSON or rebuilt from
 * a Parcel when passed between Android components.
 */
package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserVehicles implements Parcelable {

    @SerializedName("userOid")
    @Expose
    private Integer userOid;
    @SerializedName("vehiclePlateNumbers")
    @Expose
    private List<String> vehiclePlateNumbers = null;

    public List<String> getVehiclePlateNumbers() {
        return vehiclePlateNumbers;
    }

    protected UserVehicles(Parcel in) {
        // readValue pairs with writeValue, which tags the value's type, so a null id survives the
        // round trip as null.
        userOid = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList fills an existing list, so it must not be null
        vehiclePlateNumbers = new ArrayList<>();
        in.readList(vehiclePlateNumbers, String.class.getClassLoader());
    }

    public static final Creator<UserVehicles> CREATOR = new Creator<UserVehicles>() {
        @Override
        public UserVehicles createFromParcel(Parcel in) {
            return new UserVehicles(in);
        }

        @Override
        public UserVehicles[] newArray(int size) {
            return new UserVehicles[size];
        }
    };

    public UserVehicles() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userOid);
        // A null list is written as a length of -1, which readList treats as no items, so it comes
        // back as an empty list rather than null.
        dest.writeList(vehiclePlateNumbers);
    }
}
