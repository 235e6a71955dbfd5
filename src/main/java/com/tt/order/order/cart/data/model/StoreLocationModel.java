/*
 * Holds a store id, its latitude and longitude, and an address id. The values are set through
 * setters or by Gson, and the object is carried between Android components as a Parcelable.
 * Getters return the store id and coordinates. The address id can be set with setAddressId but has
 * no getter here, so it is read back through the parcel or through Gson.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreLocationModel implements Parcelable {

    @SerializedName("storeOid")
    @Expose
    private Integer storeOid;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    /**
     * The JSON key and the field name use an underscore, while the setter is named setAddressId.
     */
    @SerializedName("address_id")
    @Expose
    private Integer address_id;

    public StoreLocationModel() {

    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getStoreOid() {
        return storeOid;
    }

    public void setAddressId(Integer address_id) {
        this.address_id = address_id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setStoreOid(Integer storeOid) {
        this.storeOid = storeOid;
    }

    /**
     * Every field is nullable, so each one takes a presence byte: 0 alone for null, or 1 followed
     * by the value. A store 7 with latitude 12.5, no longitude and no address writes 1, 7, 1,
     * 12.5, 0, 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (storeOid == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(storeOid);
        }
        if (latitude == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(latitude);
        }
        if (longitude == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(longitude);
        }
        if (address_id == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(address_id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StoreLocationModel> CREATOR = new Parcelable.Creator<StoreLocationModel>() {
        @Override
        public StoreLocationModel createFromParcel(Parcel in) {
            return new StoreLocationModel(in);
        }

        @Override
        public StoreLocationModel[] newArray(int size) {
            return new StoreLocationModel[size];
        }
    };

    /**
     * Consumes one presence byte per field, in the same store, latitude, longitude, address order,
     * and reads a value only after a non-zero byte. Swapping two of these blocks would misread
     * doubles as ints.
     */
    protected StoreLocationModel(Parcel in) {
        if (in.readByte() == 0x00) {
            storeOid = null;
        } else {
            storeOid = in.readInt();
        }
        if (in.readByte() == 0x00) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            address_id = null;
        } else {
            address_id = in.readInt();
        }
    }

}
