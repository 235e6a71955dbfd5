/*
 * Describes one store, filled from JSON by Gson, kept as a row of the store_masters table by Room,
 * and passed between Android components as a Parcel. Each path covers a different set of fields.
 * @Expose fields come from JSON. @ColumnInfo fields are persisted, with nested objects and lists
 * turned into columns by OrderTypeConverters. @Ignore fields such as distance and the time values
 * are set through setters and travel only in the Parcel. writeToParcel and the protected Parcel
 * constructor share one fixed sequence, so a field added to one must be added at the same position
 * in the other.
 */
package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.cart.convert.OrderTypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.tt.order.order.menu.data.model.ContactInfo;

import java.util.List;

@Entity(tableName = "store_masters")
public class StoreInfo implements Parcelable{

    /**
     * Room primary key without autoGenerate, so its value is whatever setId stored, or 0 by
     * default. It has no JSON mapping.
     */
    @PrimaryKey
    private long rowId;

    /**
     * Boxed so an absent storeOid stays null. For the same reason, writeToParcel writes a presence
     * byte before it.
     */
    @Expose
    @SerializedName("storeOid")
    @ColumnInfo
    private Integer storeId;

    @Expose
    @SerializedName("storeCode")
    @ColumnInfo
    private String storeCode;

    @Expose
    @SerializedName("storeName")
    @ColumnInfo
    private String storeName;

    @Expose
    @SerializedName("status")
    @ColumnInfo
    private String status;

    @Expose
    @SerializedName("latitude")
    @ColumnInfo
    private String latitude;

    @Expose
    @SerializedName("longitude")
    @ColumnInfo
    private String longitude;

    @Expose
    @SerializedName("storeAddress")
    @ColumnInfo
    private String storeAddress;

    @Expose
    @SerializedName("storeImagePath")
    @ColumnInfo
    private String storeImagePath;

    /**
     * Stored through OrderTypeConverters and parceled with writeParcelable, so ContactInfo has to
     * be Parcelable for this class to compile.
     */
    @Expose
    @SerializedName("contactPerson")
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private ContactInfo contactPerson;

    /**
     * Saved to its column through OrderTypeConverters but not among the values writeToParcel
     * writes, so a StoreInfo rebuilt from a Parcel holds null here.
     */
    @Expose
    @SerializedName("storeService")
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private StoreService storeServiceModel;

    /**
     * Starts as null like the other lists, so a missing businessHours key and a list never set
     * look the same. It is also not written to the Parcel, so it is null after a Parcel round
     * trip.
     */
    @Expose
    @SerializedName("businessHours")
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private List<StoreDaySchedule> businessHourModels = null;

    /**
     * The element type must be Parcelable, because the list is written with writeTypedList and
     * rebuilt with ParcelableStoreDaySchedule.CREATOR.
     */
    @Expose
    @SerializedName("deliveryHours")
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private List<ParcelableStoreDaySchedule> deliveryHourModels = null;

    /**
     * Converted to a column by OrderTypeConverters and parceled as a typed list rebuilt through
     * Amenity.CREATOR, so Amenity must be Parcelable too.
     */
    @Expose
    @SerializedName("amenities")
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private List<Amenity> amenities = null;

    @ColumnInfo
    private String timeZone;

    @ColumnInfo
    private String postalCode;

    @ColumnInfo
    private String districtName;

    /**
     * Primitive, so a missing key reads as false. In the Parcel it takes one byte, 1 for true and
     * 0 for false.
     */
    @Expose
    @SerializedName("deliveryAvailable")
    @ColumnInfo
    private boolean deliveryAvailable;

    @Expose
    @SerializedName("pickupAvailable")
    @ColumnInfo
    private boolean pickupAvailable;

    /**
     * Boxed and parceled with a presence byte, like storeId. It sits beside the separate String
     * field radius and the deliveryRadius inside StoreService.
     */
    @Expose
    @SerializedName("deliveryRadius")
    @ColumnInfo
    private Integer deliveryRadius;

    @Ignore
    private float distance;

    @Ignore
    private int pickupTime;

    @Ignore
    private int deliveryTime;

    @Ignore
    private int preparationTime;

    @Ignore
    private String notes;

    @ColumnInfo
    private String region;

    @Ignore
    private int waitTime;

    @Expose
    @SerializedName("brandOid")
    @ColumnInfo
    private Integer brandOid;

    @Expose
    @SerializedName("brandName")
    @ColumnInfo
    private String brandName;

    @Expose
    @SerializedName("brandType")
    @ColumnInfo
    private String brandType;

    @Expose
    @SerializedName("countryName")
    @ColumnInfo
    private String countryName;

    @Expose
    @SerializedName("cityName")
    @ColumnInfo
    private String cityName;

    @Expose
    @SerializedName("mallName")
    @ColumnInfo
    private String mallName;

    @Expose
    @SerializedName("isFrom")
    @ColumnInfo
    private String isFrom;

    /**
     * Held as text, separate from the Integer deliveryRadius, and written as the very last value
     * of the Parcel.
     */
    @Expose
    @SerializedName("radius")
    @ColumnInfo
    private String radius;

    /**
     * Gives Gson and Room a no-argument way to build instances. It leaves every reference field
     * null and every primitive at zero or false.
     */
    public StoreInfo() {}

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreImagePath() {
        return storeImagePath;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Repeats the converter annotation of the field on its accessor, so Room converts the
     * StoreService value to and from its column here as well.
     */
    @TypeConverters(OrderTypeConverters.class)
    public StoreService getStoreServiceModel() {
        return storeServiceModel;
    }

    public int getDeliveryTime() {
        return deliveryTime;
    }

    public boolean isDeliveryAvailable() {
        return deliveryAvailable;
    }

    public boolean isPickupAvailable() {
        return pickupAvailable;
    }

    @TypeConverters(OrderTypeConverters.class)
    public void setAmenities(List<Amenity> amenities) {
        this.amenities = amenities;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandOid(Integer brandOid) {
        this.brandOid = brandOid;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    @TypeConverters(OrderTypeConverters.class)
    public void setBusinessHours(List<StoreDaySchedule> businessHourModels) {
        this.businessHourModels = businessHourModels;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @TypeConverters(OrderTypeConverters.class)
    public void setContactPerson(ContactInfo contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDeliveryAvailable(boolean deliveryAvailable) {
        this.deliveryAvailable = deliveryAvailable;
    }

    @TypeConverters(OrderTypeConverters.class)
    public void setDeliveryHours(List<ParcelableStoreDaySchedule> deliveryHourModels) {
        this.deliveryHourModels = deliveryHourModels;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setDeliveryRadius(Integer deliveryRadius) {
        this.deliveryRadius = deliveryRadius;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Sets the Room primary key, because rowId has no autoGenerate. Two instances given the same
     * id point at the same key in store_masters.
     */
    public void setId(long id) {
        this.rowId = id;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @TypeConverters(OrderTypeConverters.class)
    public List<Amenity> getAmenities() {
        return amenities;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Integer getBrandOid() {
        return brandOid;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public String getBrandType() {
        return brandType;
    }

    public void setPreparationTime(int preparationTime) {
        this.preparationTime = preparationTime;
    }

    @TypeConverters(OrderTypeConverters.class)
    public List<StoreDaySchedule> getBusinessHours() {
        return businessHourModels;
    }

    public void setPickupAvailable(boolean pickupAvailable) {
        this.pickupAvailable = pickupAvailable;
    }

    public String getCityName() {
        return cityName;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    @TypeConverters(OrderTypeConverters.class)
    public ContactInfo getContactPerson() {
        return contactPerson;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    @TypeConverters(OrderTypeConverters.class)
    public List<ParcelableStoreDaySchedule> getDeliveryHours() {
        return deliveryHourModels;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegion() {
        return region;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public Integer getDeliveryRadius() {
        return deliveryRadius;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public float getDistance() {
        return distance;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public long getId() {
        return rowId;
    }

    public void setStoreImagePath(String storeImagePath) {
        this.storeImagePath = storeImagePath;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    @TypeConverters(OrderTypeConverters.class)
    public void setStoreServiceModel(StoreService storeServiceModel) {
        this.storeServiceModel = storeServiceModel;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMallName() {
        return mallName;
    }

    public int getPreparationTime() {
        return preparationTime;
    }

    public String getRadius() {
        return radius;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getPickupTime() {
        return pickupTime;
    }

    /**
     * Android finds this static field by name to rebuild StoreInfo objects from a Parcel. newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<StoreInfo> CREATOR = new Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel in) {
            return new StoreInfo(in);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            return new StoreInfo[size];
        }
    };

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: rowId, storeId, the seven
        // store text fields, contactPerson, deliveryHourModels, and so on down to radius.
        dest.writeLong(rowId);
        // Nullable Integers use a presence byte. A storeId of 42 writes byte 1 and then int 42,
        // while null writes only byte 0, so the reader knows whether an int follows.
        if (storeId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(storeId);
        }
        dest.writeString(storeCode);
        dest.writeString(storeName);
        dest.writeString(status);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(storeAddress);
        dest.writeString(storeImagePath);
        // flags are passed through so the nested ContactInfo is written in the same context as
        // this object.
        dest.writeParcelable(contactPerson, flags);
        dest.writeTypedList(deliveryHourModels);
        dest.writeString(timeZone);
        dest.writeString(postalCode);
        dest.writeString(districtName);
        // Each boolean becomes one byte, 1 for true and 0 for false, read back as any non-zero
        // byte meaning true.
        dest.writeByte((byte) (deliveryAvailable ? 1 : 0));
        dest.writeByte((byte) (pickupAvailable ? 1 : 0));
        if (deliveryRadius == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(deliveryRadius);
        }
        // The @Ignore values are written here even though Room does not store them, so distance,
        // times, notes and waitTime survive passing the object between components.
        dest.writeFloat(distance);
        dest.writeInt(pickupTime);
        dest.writeInt(deliveryTime);
        dest.writeInt(preparationTime);
        dest.writeString(notes);
        dest.writeString(region);
        dest.writeInt(waitTime);
        // Same presence-byte scheme as storeId and deliveryRadius: brandOid 7 writes byte 1 and
        // then int 7, and null writes only byte 0.
        if (brandOid == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(brandOid);
        }
        dest.writeString(brandName);
        dest.writeString(brandType);
        dest.writeString(countryName);
        dest.writeString(cityName);
        dest.writeString(mallName);
        dest.writeString(isFrom);
        // A null amenities list is written as -1, which createTypedArrayList reads back as null
        // rather than an empty list.
        dest.writeTypedList(amenities);
        dest.writeString(radius);
    }

    public String getStatus() {
        return status;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Must read in exactly the order writeToParcel writes. One missing or extra read shifts every
     * later value into the wrong field for the rest of the object.
     */
    protected StoreInfo(Parcel in) {
        rowId = in.readLong();
        // Byte 0 means null was written and no int follows. Any other byte means the next int is
        // storeId.
        if (in.readByte() == 0) {
            storeId = null;
        } else {
            storeId = in.readInt();
        }
        storeCode = in.readString();
        storeName = in.readString();
        status = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        storeAddress = in.readString();
        storeImagePath = in.readString();
        // The ContactInfo class loader lets Parcel locate the class of the nested Parcelable when
        // it is recreated.
        contactPerson = in.readParcelable(ContactInfo.class.getClassLoader());
        // Returns null when -1 was written for a null list, and a new ArrayList of recreated
        // elements otherwise.
        deliveryHourModels = in.createTypedArrayList(ParcelableStoreDaySchedule.CREATOR);
        timeZone = in.readString();
        postalCode = in.readString();
        districtName = in.readString();
        deliveryAvailable = in.readByte() != 0;
        pickupAvailable = in.readByte() != 0;
        // Reads the presence byte written for deliveryRadius. Only a non-zero byte is followed by
        // an int to consume.
        if (in.readByte() == 0) {
            deliveryRadius = null;
        } else {
            deliveryRadius = in.readInt();
        }
        distance = in.readFloat();
        pickupTime = in.readInt();
        deliveryTime = in.readInt();
        preparationTime = in.readInt();
        notes = in.readString();
        region = in.readString();
        waitTime = in.readInt();
        if (in.readByte() == 0) {
            brandOid = null;
        } else {
            brandOid = in.readInt();
        }
        brandName = in.readString();
        brandType = in.readString();
        countryName = in.readString();
        cityName = in.readString();
        mallName = in.readString();
        isFrom = in.readString();
        amenities = in.createTypedArrayList(Amenity.CREATOR);
        radius = in.readString();
    }
}
