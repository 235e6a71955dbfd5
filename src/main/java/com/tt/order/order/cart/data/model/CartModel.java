/*
 * Models a shopping cart received as JSON: store and cart ids, availability flags, item count,
 * bill details, line items, coupon data and per-mode item restrictions. Gson fills it by the
 * annotated keys, getters and setters expose each field, and it moves between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must visit the fields in exactly the
 * same order and encoding, because a parcel is a bare byte stream with no field names. If one
 * field gets out of step, every later read shifts. clone gives a shallow copy.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CartModel implements Parcelable, Cloneable {
    @SerializedName("shoppingCartOid")
    @Expose
    private Integer shoppingCartId;
    @SerializedName("storeOid")
    @Expose
    private Integer storeId;
    @SerializedName("deliveryAvailable")
    @Expose
    private Boolean deliveryAvailable;
    @SerializedName("pickupAvailable")
    @Expose
    private Boolean pickupAvailable;
    @SerializedName("noOfLineItems")
    @Expose
    private Integer noOfLineItems;
    @SerializedName("cartStatus")
    @Expose
    private String cartStatus;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("billDetails")
    @Expose
    private BillDetailsModel billDetailsModel;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("shoppingCartItems")
    @Expose
    private List<ShoppingCartItemModel> shoppingCartItemModels = null;
    @SerializedName("addonsIndentifiedID")
    private String addonsIndentifiedID;
    @SerializedName("scheduledPickupTime")
    @Expose
    private Integer scheduledPickupTime;
    @Keep
    @Expose
    private String couponCode;
    /**
     * Also keyed by its field name, couponApplied. Its accessors are spelled getCouponapplied and
     * setCouponapplied.
     */
    @Keep
    @Expose
    private Boolean couponApplied;
    @SerializedName("couponType")
    @Keep
    @Expose
    private String couponType;
    @SerializedName("couponName")
    @Expose
    private String couponName;
    @SerializedName("bogoAlertMsg")
    @Expose
    private String bogoAlertMsg;
    @SerializedName("couponDiscountType")
    @Keep
    @Expose
    private String couponDiscountType;
    @SerializedName("deliveryItemResctriction")
    @Expose
    private Integer deliveryItemResctriction;
    @SerializedName("pickupItemResctriction")
    @Expose
    private Integer pickupItemResctriction;
    @SerializedName("curbsideItemResctriction")
    @Expose
    private Integer curbsideItemResctriction;
    @SerializedName("couponTitle")
    @Keep
    @Expose
    private String couponTitle;

    public CartModel() {
    }

    /**
     * Object.clone copies each field reference, so the clone shares the same BillDetailsModel and
     * item list. Changing an item through one cart changes it in the other, while reassigning a
     * field on one does not.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAddonsIndentifiedID() {
        return addonsIndentifiedID;
    }

    public BillDetailsModel getBillDetailsModel() {
        return billDetailsModel;
    }

    public String getBogoAlertMsg() {
        return bogoAlertMsg;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCartStatus() {
        return cartStatus;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponType() {
        return couponType;
    }

    public Boolean getCouponapplied() {
        return couponApplied;
    }

    public Integer getCurbsideItemResctriction() { return curbsideItemResctriction; }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Boolean getDeliveryAvailable() {
        return deliveryAvailable;
    }

    public Integer getDeliveryItemResctriction() {
        return deliveryItemResctriction;
    }

    public Integer getNoOfLineItems() {
        return noOfLineItems;
    }

    public Boolean getPickupAvailable() {
        return pickupAvailable;
    }

    public Integer getPickupItemResctriction() {
        return pickupItemResctriction;
    }

    public Integer getScheduledPickupTime() {
        return scheduledPickupTime;
    }

    public Integer getShoppingCartId() {
        return shoppingCartId;
    }

    public List<ShoppingCartItemModel> getShoppingCartItemModels() {
        return shoppingCartItemModels;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setAddonsIndentifiedID(String addonsIndentifiedID) {
        this.addonsIndentifiedID = addonsIndentifiedID;
    }

    public void setBillDetailsModel(BillDetailsModel billDetailsModel) {
        this.billDetailsModel = billDetailsModel;
    }

    public void setBogoAlertMsg(String bogoAlertMsg) {
        this.bogoAlertMsg = bogoAlertMsg;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCartStatus(String cartStatus) {
        this.cartStatus = cartStatus;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponapplied(Boolean couponApplied) {
        this.couponApplied = couponApplied;
    }

    public void setCurbsideItemResctriction(Integer curbsideItemResctriction) { this.curbsideItemResctriction = curbsideItemResctriction; }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeliveryAvailable(Boolean deliveryAvailable) {
        this.deliveryAvailable = deliveryAvailable;
    }

    public void setDeliveryItemResctriction(Integer deliveryItemResctriction) {
        this.deliveryItemResctriction = deliveryItemResctriction;
    }

    public void setNoOfLineItems(Integer noOfLineItems) {
        this.noOfLineItems = noOfLineItems;
    }

    public void setPickupAvailable(Boolean pickupAvailable) {
        this.pickupAvailable = pickupAvailable;
    }

    public void setPickupItemResctriction(Integer pickupItemResctriction) {
        this.pickupItemResctriction = pickupItemResctriction;
    }

    public void setScheduledPickupTime(Integer scheduledPickupTime) { this.scheduledPickupTime = scheduledPickupTime; }

    public void setShoppingCartId(Integer shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public void setShoppingCartItemModels(List<ShoppingCartItemModel> shoppingCartItemModels) {
        this.shoppingCartItemModels = shoppingCartItemModels;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Each nullable Integer becomes a presence byte: 0 for null, or 1 followed by the int. For
     * example, storeId 42 writes 1 then 42, while a null writes only 0 and no int. Each nullable
     * Boolean takes one byte: 0 for null, 1 for true, 2 for false. Strings go through writeString,
     * which records null itself.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (shoppingCartId == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(shoppingCartId);
        }
        if (storeId == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(storeId);
        }
        parcel.writeByte((byte) (deliveryAvailable == null ? 0 : deliveryAvailable ? 1 : 2));
        parcel.writeByte((byte) (pickupAvailable == null ? 0 : pickupAvailable ? 1 : 2));
        if (noOfLineItems == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(noOfLineItems);
        }
        parcel.writeString(cartStatus);
        parcel.writeString(currencyCode);
        // writeParcelable records the object's class name before its data and writes a null model
        // as a null marker. That is why the matching readParcelable needs BillDetailsModel's class
        // loader.
        parcel.writeParcelable(billDetailsModel, i);
        parcel.writeString(brandName);
        // writeTypedList writes -1 for a null list, and otherwise the size followed by each item.
        // So createTypedArrayList in the constructor gives back either null or a list of the same
        // length.
        parcel.writeTypedList(shoppingCartItemModels);
        parcel.writeString(addonsIndentifiedID);
        if (scheduledPickupTime == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(scheduledPickupTime);
        }
        parcel.writeString(couponCode);
        // Uses the same three-way byte as the availability flags and is read back by
        // readNullableBoolean.
        parcel.writeByte((byte) (couponApplied == null ? 0 : couponApplied ? 1 : 2));
        parcel.writeString(couponType);
        parcel.writeString(couponName);
        parcel.writeString(bogoAlertMsg);
        parcel.writeString(couponDiscountType);
        // Each of the three restriction counts uses the presence-byte form. They are read back in
        // this same delivery, pickup, curbside order.
        if (deliveryItemResctriction == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(deliveryItemResctriction);
        }
        if (pickupItemResctriction == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(pickupItemResctriction);
        }
        if (curbsideItemResctriction == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeInt(curbsideItemResctriction);
        }
        parcel.writeString(couponTitle);
    }

    /**
     * Android looks this field up by name to rebuild a CartModel from a parcel.
     */
    public static final Creator<CartModel> CREATOR = new Creator<CartModel>() {
        @Override
        public CartModel createFromParcel(Parcel in) {
            return new CartModel(in);
        }

        @Override
        public CartModel[] newArray(int size) {
            return new CartModel[size];
        }
    };

    /**
     * Mirrors writeToParcel step by step. A new field must be added at the same position in both
     * methods, otherwise every later value is read from the wrong bytes.
     */
    protected CartModel(Parcel parcel) {
        shoppingCartId = readNullableInt(parcel);
        storeId = readNullableInt(parcel);
        deliveryAvailable = readNullableBoolean(parcel);
        pickupAvailable = readNullableBoolean(parcel);
        noOfLineItems = readNullableInt(parcel);
        cartStatus = parcel.readString();
        currencyCode = parcel.readString();
        billDetailsModel = parcel.readParcelable(BillDetailsModel.class.getClassLoader());
        brandName = parcel.readString();
        // Returns null when the writer saw a null list, so callers of getShoppingCartItemModels
        // must still handle null after a parcel round trip.
        shoppingCartItemModels = parcel.createTypedArrayList(ShoppingCartItemModel.CREATOR);
        addonsIndentifiedID = parcel.readString();
        // This field and the three restriction fields below are read after their presence
        // byte, so a null written stays null.
        scheduledPickupTime = readNullableInt(parcel);
        couponCode = parcel.readString();
        couponApplied = readNullableBoolean(parcel);
        couponType = parcel.readString();
        couponName = parcel.readString();
        bogoAlertMsg = parcel.readString();
        couponDiscountType = parcel.readString();
        deliveryItemResctriction = readNullableInt(parcel);
        pickupItemResctriction = readNullableInt(parcel);
        curbsideItemResctriction = readNullableInt(parcel);
        couponTitle = parcel.readString();
    }

    /**
     * Reads the presence byte and only then the int. When the byte is 0 no int was written, so
     * reading one would consume the next field's data.
     */
    private static Integer readNullableInt(Parcel parcel) {
        return parcel.readByte() == 0x00 ? null : parcel.readInt();
    }

    /**
     * Maps 0 to null and 1 to true; any other byte, normally the 2 written for false, gives false.
     * For pickupAvailable false: write 2, read 2, 2 == 1 is false, so the result is Boolean.FALSE.
     */
    private static Boolean readNullableBoolean(Parcel parcel) {
        byte value = parcel.readByte();
        return value == 0 ? null : value == 1;
    }
}
