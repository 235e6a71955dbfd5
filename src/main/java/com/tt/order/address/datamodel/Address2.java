/*
 * Holds one delivery address in three forms: a Gson model whose @SerializedName keys map server
 * JSON, a Room entity for the tt_delivery_address table, and a Parcelable passed between screens
 * in a Bundle. Getters and setters are plain field access, except getDeliveryNote, which turns
 * null into an empty string. writeToParcel and the Parcel constructor must walk the fields in the
 * same order, because a Parcel carries no field names. Fields marked @Ignore still travel through
 * JSON and parcels but get no table column.
 */
package com.tt.order.address.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "tt_delivery_address")
public class Address2 implements Parcelable {

    @SerializedName("_id")
    @PrimaryKey
    private Long rowId ;

    /**
     * Server id of the address. As a primitive int it reads 0 when the JSON key is missing, and
     * the adapter passes it to the cart as address_id.
     */
    @Expose
    @SerializedName("deliveryAddressOid")
    private int deliveryAddressId;

    @Expose
    @SerializedName("addressType")
    private String addressType;

    @Expose
    @SerializedName("houseNo")
    private String houseNo;

    @Expose
    @SerializedName("landMark")
    private String landMark;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("deliveryNote")
    private String deliveryNote;

    /**
     * Coordinates stay as text exactly as received. They become numbers only where they are used,
     * for example when the adapter saves the selected location.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("userId")
    @ColumnInfo
    private String userId;

    /**
     * Boxed, so it can be null: it starts as FALSE, but setCartAddress(null) or a parcel flag of 0
     * leaves it null, and getIsCartAddress then returns null.
     */
    @SerializedName("isCartAddress")
    @ColumnInfo
    private Boolean cartAddress= Boolean.FALSE;

    @Ignore
    @SerializedName("deliveryType")
    private String  deliveryType;

    @Expose
    @SerializedName("pincode")
    private String pinCode;

    /**
     * Not stored by Room; the tracking screen shows it in the delivery address.
     */
    @Ignore
    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("expectedDeliveryTime")
    private String expectedDeliveryTime;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("deliveryAreaName")
    private String deliveryAreaName;

    /**
     * Boxed Long, so a missing city stays null; the parcel code writes a presence byte in front of
     * it.
     */
    @Expose
    @SerializedName("cityOid")
    private Long cityOid;

    @Expose
    @SerializedName("countryName")
    private String countryName;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    @Expose
    @SerializedName("otherAddressDetails")
    private String otherAddressDetails;

    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("orderingFor")
    private String orderingFor;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Primitive, so a missing JSON key leaves it false.
     */
    @Expose
    @SerializedName("isSaveContact")
    private boolean isSaveContact;


    public boolean isSaveContact() {
        return isSaveContact;
    }

    /**
     * Used when an address is built field by field; Gson also uses a no-argument constructor when
     * it parses JSON.
     */
    public Address2(){}

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCartAddress(Boolean cartAddress) {
        this.cartAddress = cartAddress;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityOid(Long cityOid) {
        this.cityOid = cityOid;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDeliveryAddressId(int deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public void setDeliveryAreaName(String deliveryAreaName) {
        this.deliveryAreaName = deliveryAreaName;
    }

    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderingFor(String orderingFor) {
        this.orderingFor = orderingFor;
    }

    public void setOtherAddressDetails(String otherAddressDetails) {
        this.otherAddressDetails = otherAddressDetails;
    }

    public String getAddress() {
        return address;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setSaveContact(boolean saveContact) {
        isSaveContact = saveContact;
    }

    /**
     * Can return null as well as TRUE or FALSE; see cartAddress.
     */
    public Boolean getIsCartAddress() {
        return cartAddress;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * This class has no setter for state, so it is filled only from JSON or from a parcel.
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the Room primary key rowId, which getId reads back.
     */
    public void setId(Long rowId) {
        this.rowId = rowId;
    }

    public Long getCityOid() {
        return cityOid;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public String getDeliveryAreaName() {
        return deliveryAreaName;
    }

    /**
     * Null becomes an empty string here, so callers can append or compare without a null check.
     * The parcel still writes the raw null.
     */
    public String getDeliveryNote() {
        return deliveryNote == null ? "" : deliveryNote;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getLandMark() {
        return landMark;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getOrderingFor() {
        return orderingFor;
    }

    public String getOtherAddressDetails() {
        return otherAddressDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A Parcel cannot hold a null long, so byte 0 marks null and byte 1 is followed by the
        // value.
        if (rowId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(rowId);
        }
        parcel.writeInt(deliveryAddressId);
        parcel.writeString(addressType);
        parcel.writeString(houseNo);
        parcel.writeString(landMark);
        parcel.writeString(location);
        parcel.writeString(deliveryNote);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeString(userId);
        // Three-state Boolean: null writes 0, TRUE writes 1 and FALSE writes 2, so the reader can
        // tell null apart from false.
        parcel.writeByte((byte) (cartAddress == null ? 0 : cartAddress ? 1 : 2));
        parcel.writeString(deliveryType);
        parcel.writeString(pinCode);
        parcel.writeString(state);
        parcel.writeString(expectedDeliveryTime);
        parcel.writeString(address);
        parcel.writeString(deliveryAreaName);
        if (cityOid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(cityOid);
        }
        parcel.writeString(countryName);
        parcel.writeString(cityName);
        parcel.writeString(otherAddressDetails);
        parcel.writeString(mobileNumber);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(orderingFor);
        parcel.writeString(countryCode);
        parcel.writeString(name);
        // A primitive boolean needs only one byte, 1 or 0.
        parcel.writeByte((byte) (isSaveContact ? 1 : 0));
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getUserId() {
        return userId;
    }

    public Long getId() {
        return rowId;
    }

    /**
     * Rebuilds an address from a parcel written by writeToParcel, reading in exactly the same
     * order.
     */
    protected Address2(Parcel in) {
        if (in.readByte() == 0) {
            rowId = null;
        } else {
            rowId = in.readLong();
        }
        deliveryAddressId = in.readInt();
        addressType = in.readString();
        houseNo = in.readString();
        landMark = in.readString();
        location = in.readString();
        deliveryNote = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        userId = in.readString();
        byte tmpCartAddress = in.readByte();
        // Byte 0 gives null; any other byte is compared with 1, so 1 gives TRUE and 2 gives FALSE.
        cartAddress = tmpCartAddress == 0 ? null : tmpCartAddress == 1;
        deliveryType = in.readString();
        pinCode = in.readString();
        state = in.readString();
        expectedDeliveryTime = in.readString();
        address = in.readString();
        deliveryAreaName = in.readString();
        if (in.readByte() == 0) {
            cityOid = null;
        } else {
            cityOid = in.readLong();
        }
        countryName = in.readString();
        cityName = in.readString();
        otherAddressDetails = in.readString();
        mobileNumber = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        orderingFor = in.readString();
        countryCode = in.readString();
        name = in.readString();
        isSaveContact = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Address2 objects from a parcel, for
     * example the ADDRESS_DATA argument the adapter puts in a Bundle.
     */
    public static final Creator<Address2> CREATOR = new Creator<Address2>() {
        @Override
        public Address2 createFromParcel(Parcel in) {
            return new Address2(in);
        }

        @Override
        public Address2[] newArray(int size) {
            return new Address2[size];
        }
    };

}
