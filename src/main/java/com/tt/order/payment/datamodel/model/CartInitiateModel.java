/*
 * Cart checkout payload that Gson maps to and from JSON and that also travels between Android
 * components as a Parcelable, with a getter and setter for each field. writeToParcel and the
 * Parcel constructor share one fixed field order: each nullable Integer or Double gets a presence
 * byte, each Boolean gets a three-state byte, and every read must mirror the matching write.
 * lineItems is not part of that parcel layout, so a copy rebuilt from a Parcel has it null.
 */
package com.tt.order.payment.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.address.datamodel.Address2;

import java.util.List;

@Keep
public class CartInitiateModel implements Parcelable {

    /**
     * Not written by writeToParcel, so it is carried through Gson JSON but comes back null after
     * unparcelling.
     */
    @Expose
    @SerializedName("lineItems")
    private List<LineItem> lineItems = null;

    @Expose
    @SerializedName("deliveryType")
    private String deliveryType;

    @Expose
    @SerializedName("deliveryStartTime")
    private String deliveryStartTime;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;

    /**
     * The JSON key shoppingCartOid fills this field, whose Java name differs from the wire name.
     */
    @Expose
    @SerializedName("shoppingCartOid")
    private Integer shoppingCartId;

    @Expose
    @SerializedName("customerOid")
    private Integer customerOid;

    @Expose
    @SerializedName("storeOid")
    private Integer storeOid;

    @Expose
    @SerializedName("storeId")
    private String storeId;

    /**
     * Defaults to false, so a model built with the no-arg constructor reports false until
     * setIsScheduled changes it. The Parcel form keeps null distinct from false.
     */
    @Expose
    @SerializedName("isIsScheduled")
    private Boolean isIsScheduled=false;

    /**
     * Has no default, so it stays null until set; Gson omits null fields by default, and the
     * Parcel form writes 0x00 for null.
     */
    @Expose
    @SerializedName("isCustomized")
    private Boolean isCustomized;

    @Expose
    @SerializedName("billAmount")
    private Double billAmount;

    @Expose
    @SerializedName("paidAmount")
    private Double paidAmount;

    @Expose
    @SerializedName("subTotalPrice")
    private Double subTotalPrice;

    /**
     * Address2 must be Parcelable, because writeToParcel passes it to writeParcelable.
     */
    @Expose
    @SerializedName("deliveryAddress")
    private Address2 deliveryAddress;

    @Expose
    @SerializedName("pinCode")
    private Integer pinCode;

    @Expose
    @SerializedName("noOfProducts")
    private Integer noOfProducts;

    /**
     * Defaults to an empty string rather than null, but unparcelling replaces it with whatever
     * string was written, including null.
     */
    @Expose
    @SerializedName("scheduledTime")
    private String scheduledTime="";

    @Expose
    @SerializedName("deliveryNote")
    private String deliveryNote;

    @Expose
    @SerializedName("couponCode")
    @Keep
    private String couponCode;

    @Expose
    @SerializedName("couponDiscountAmount")
    private Double couponDiscountAmount;

    /**
     * Filled from the couponDiscountPercentage key, and read and written through
     * getGetCouponDiscountPercentage and setGetCouponDiscountPercentage.
     */
    @Expose
    @SerializedName("couponDiscountPercentage")
    private Double getCouponDiscountPercentage;

    @Expose
    @SerializedName("expectedDeliveryTime")
    private String expectedDeliveryTime;

    @Expose
    @SerializedName("vehiclePlateNumber")
    private String vehiclePlateNumber;

    /**
     * Gson calls a no-arg constructor when one exists, so the false and empty-string defaults
     * survive for keys that are absent from the JSON.
     */
    public CartInitiateModel() {

    }

    public Double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(Double couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public Integer getCustomerOid() {
        return customerOid;
    }

    public void setCustomerOid(Integer customerOid) {
        this.customerOid = customerOid;
    }

    public Boolean getCustomized() {
        return isCustomized;
    }

    public void setCustomized(Boolean customized) {
        isCustomized = customized;
    }

    public Address2 getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(Address2 deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public Double getGetCouponDiscountPercentage() {
        return getCouponDiscountPercentage;
    }

    public void setGetCouponDiscountPercentage(Double getCouponDiscountPercentage) {
        this.getCouponDiscountPercentage = getCouponDiscountPercentage;
    }

    /**
     * Backed by isIsScheduled. It can return null after setIsScheduled(null) or after unparcelling
     * a null value, so unboxing it without a check can throw.
     */
    public Boolean getIsScheduled() {
        return isIsScheduled;
    }

    public void setIsScheduled(Boolean isScheduled) {
        isIsScheduled = isScheduled;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show up in this
     * model.
     */
    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNoOfProducts() {
        return noOfProducts;
    }

    public void setNoOfProducts(Integer noOfProducts) {
        this.noOfProducts = noOfProducts;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Integer getPinCode() {
        return pinCode;
    }

    public void setPinCode(Integer pinCode) {
        this.pinCode = pinCode;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public Integer getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(Integer shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getStoreOid() {
        return storeOid;
    }

    public void setStoreOid(Integer storeOid) {
        this.storeOid = storeOid;
    }

    public Double getSubTotalPrice() {
        return subTotalPrice;
    }

    public void setSubTotalPrice(Double subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back step by step. Each
     * nullable Integer or Double is preceded by a marker byte: a null shoppingCartId writes just
     * 0x00, while 42 writes 0x01 and then the int 42. Adding or moving a field here needs the same
     * change in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deliveryType);
        dest.writeString(this.deliveryStartTime);
        if (this.shoppingCartId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.shoppingCartId);
        }
        if (this.customerOid == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.customerOid);
        }
        if (this.storeOid == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.storeOid);
        }
        dest.writeString(this.storeId);
        // writeParcelable records the Address2 class along with its data; a null address is
        // written as null and reads back as null.
        dest.writeParcelable(this.deliveryAddress, flags);
        if (this.noOfProducts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.noOfProducts);
        }
        if (this.billAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.billAmount);
        }
        // writeString encodes null strings on its own, so couponCode and the other String fields
        // need no marker byte.
        dest.writeString(this.couponCode);
        if (this.couponDiscountAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.couponDiscountAmount);
        }
        if (this.getCouponDiscountPercentage == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.getCouponDiscountPercentage);
        }
        if (this.paidAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.paidAmount);
        }
        dest.writeString(this.deliveryNote);
        dest.writeString(this.expectedDeliveryTime);
        if (this.pinCode == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.pinCode);
        }
        // Three-state byte: null writes 0x00, true writes 0x01 and false writes 0x02, so null and
        // false stay distinct.
        dest.writeByte((byte) (this.isIsScheduled == null ? 0x00 : this.isIsScheduled ? 0x01 : 0x02));
        dest.writeString(this.scheduledTime);
        dest.writeString(this.name);
        dest.writeString(this.mobileNumber);
        if (this.subTotalPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.subTotalPrice);
        }
        dest.writeString(this.vehiclePlateNumber);
        // Uses the same three-state encoding as isIsScheduled and is written last, so it is the
        // final byte the constructor reads.
        dest.writeByte((byte) (this.isCustomized == null ? 0x00 : this.isCustomized ? 0x01 : 0x02));
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a marker byte of 0 yields
     * null, and any other marker means the value follows. Field initializers run first, so
     * lineItems stays null while the read values replace the false and empty-string defaults.
     */
    protected CartInitiateModel(Parcel in) {
        this.deliveryType = in.readString();
        this.deliveryStartTime = in.readString();
        // Presence marker for shoppingCartId; customerOid, storeOid and the other nullable numbers
        // below follow the same pattern.
        if (in.readByte() == 0) {
            this.shoppingCartId = null;
        } else {
            this.shoppingCartId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.customerOid = null;
        } else {
            this.customerOid = in.readInt();
        }
        if (in.readByte() == 0) {
            this.storeOid = null;
        } else {
            this.storeOid = in.readInt();
        }
        this.storeId = in.readString();
        // Uses Address2's class loader so the written Address2 can be recreated.
        this.deliveryAddress = in.readParcelable(Address2.class.getClassLoader());
        if (in.readByte() == 0) {
            this.noOfProducts = null;
        } else {
            this.noOfProducts = in.readInt();
        }
        if (in.readByte() == 0) {
            this.billAmount = null;
        } else {
            this.billAmount = in.readDouble();
        }
        this.couponCode = in.readString();
        if (in.readByte() == 0) {
            this.couponDiscountAmount = null;
        } else {
            this.couponDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.getCouponDiscountPercentage = null;
        } else {
            this.getCouponDiscountPercentage = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.paidAmount = null;
        } else {
            this.paidAmount = in.readDouble();
        }
        this.deliveryNote = in.readString();
        this.expectedDeliveryTime = in.readString();
        if (in.readByte() == 0) {
            this.pinCode = null;
        } else {
            this.pinCode = in.readInt();
        }
        // Decodes the three-state byte: 0x00 gives null, 0x01 gives true, and any other value,
        // such as the 0x02 written for false, gives false.
        byte tmpIsIsScheduled = in.readByte();
        this.isIsScheduled = tmpIsIsScheduled == 0x00 ? null : tmpIsIsScheduled == 0x01;
        this.scheduledTime = in.readString();
        this.name = in.readString();
        this.mobileNumber = in.readString();
        if (in.readByte() == 0) {
            this.subTotalPrice = null;
        } else {
            this.subTotalPrice = in.readDouble();
        }
        this.vehiclePlateNumber = in.readString();
        byte tmpIsCustomized = in.readByte();
        this.isCustomized = tmpIsCustomized == 0x00 ? null : tmpIsCustomized == 0x01;
    }

    /**
     * Android calls createFromParcel to rebuild a model from a Parcel and newArray to allocate
     * typed arrays.
     */
    public static final Creator<CartInitiateModel> CREATOR = new Creator<CartInitiateModel>() {
        @Override
        public CartInitiateModel createFromParcel(Parcel source) {
            return new CartInitiateModel(source);
        }

        @Override
        public CartInitiateModel[] newArray(int size) {
            return new CartInitiateModel[size];
        }
    };
}
