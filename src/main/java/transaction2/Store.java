/*
 * Models a store as deserialized by Gson, with its ids, name, text direction, address and two
 * nullable timing flags, and round-trips every field through an Android Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order: the storeOid presence flag and value,
 * four strings, then one byte for each timing flag.
 */
package transaction2;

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
    @SerializedName("storeBusinessTiming")
    @Expose
    private Boolean storeBusinessTiming;
    @SerializedName("storeDeliveryTiming")
    @Expose
    private Boolean storeDeliveryTiming;

    /**
     * Reads storeOid behind a presence byte, then the four strings, then the two tri-state bytes,
     * matching writeToParcel step for step.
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
        // Nullable booleans are stored as 0 = null, 1 = true, 2 = false
        byte tmpStoreBusinessTiming = in.readByte();
        // For example, a false value was written as 2: 2 is not 0, so the result is not null, and
        // 2 == 1 is false, giving false.
        storeBusinessTiming = tmpStoreBusinessTiming == 0 ? null : tmpStoreBusinessTiming == 1;
        byte tmpStoreDeliveryTiming = in.readByte();
        storeDeliveryTiming = tmpStoreDeliveryTiming == 0 ? null : tmpStoreDeliveryTiming == 1;
    }

    /**
     * Android looks up this static CREATOR to rebuild a Store, including one nested in another
     * parcel.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    public Integer getStoreOid() {
        return storeOid;
    }

    public String getStoreName() {
        return storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Byte 0 alone means no id. Byte 1 is followed by the int, because writeInt cannot carry
        // null.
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
        // Encodes null as 0, true as 1 and false as 2. Any change here must be mirrored in the
        // constructor's decoding.
        dest.writeByte((byte) (storeBusinessTiming == null ? 0 : storeBusinessTiming ? 1 : 2));
        dest.writeByte((byte) (storeDeliveryTiming == null ? 0 : storeDeliveryTiming ? 1 : 2));
    }
}
