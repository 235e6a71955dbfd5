/*
 * Describes a store as parsed from JSON by Gson, and makes it Parcelable so it can travel inside a
 * Transaction's Parcel. Only storeOid is boxed. The writer sends a presence byte ahead of it so
 * that null survives the round trip. The six strings follow in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package order.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Store implements Parcelable {

    @SerializedName("storeOid")
    @Expose
    private Integer storeOid;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("languageDirection")
    @Expose
    private String languageDirection;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Latitude and longitude stay as the strings received from JSON and are not parsed into
     * numbers.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;


    public String getAddress() {
        return address;
    }


    public String getStoreName() {
        return storeName;
    }

    public Integer getStoreOid() {
        return storeOid;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }


    /**
     * Read order must match writeToParcel: a presence byte and storeOid, then six strings.
     */
    protected Store(Parcel in) {
        if (in.readByte() == 0) {
            storeOid = null;
        } else {
            storeOid = in.readInt();
        }
        storeId = in.readString();
        storeName = in.readString();
        languageDirection = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Byte 0 marks a null storeOid and no int follows it. Byte 1 is followed by the int. For
        // example, storeOid 42 is written as 1 and then 42.
        if (storeOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(storeOid);
        }
        dest.writeString(storeId);
        dest.writeString(storeName);
        dest.writeString(languageDirection);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by reflection to rebuild a Store, for example when Transaction
     * calls readParcelable on it.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(android.os.Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };


}
