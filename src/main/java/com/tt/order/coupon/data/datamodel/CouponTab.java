/*
 * Models one coupon three ways: Gson maps it from JSON, Room stores it as a row of tt_coupons, and
 * Parcelable lets it travel between Android components. Accessors only read and write fields, with
 * no checks or conversion, so values stay exactly as the server or caller gave them. writeToParcel
 * and the Parcel constructor encode every field except progress in one fixed order, and the reader
 * finds each value by position alone. Nullable numbers travel as a presence byte followed by the
 * value, and nullable Booleans as a single three-state byte.
 */
package com.tt.order.coupon.data.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.cart.convert.OrderTypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.menu.data.model.ProductVariants;

import java.util.ArrayList;
import java.util.List;

@Keep
@Entity(tableName = "tt_coupons")
public class CouponTab implements Parcelable {


    /**
     * Nullable Booleans: null, true and false stay distinct, and each survives a parcel round trip
     * through its three-state byte.
     */
    @Expose
    @SerializedName("isBogoCoupon")
    private Boolean isBogoCoupon;
    @Expose
    @SerializedName("isSpecificProduct")
    private Boolean isSpecificProduct;
    @Expose
    @SerializedName("eligibleProductOids")
    @TypeConverters(OrderTypeConverters.class)
    private List<String> eligibleProductOids = null;
    @Expose
    @SerializedName("fixedCouponOfferMessage")
    private String fixedCouponOfferMessage;

    @PrimaryKey
    private Long _id;
    @Expose
    @SerializedName("couponId")
    private Integer couponId;
    @Expose
    @SerializedName("couponTitle")
    private String couponTitle;
    @Expose
    @SerializedName("couponDescription")
    private String couponDescription;
    /**
     * startDate and endDate hold text while startLongDate and endLongDate hold Longs; this class
     * keeps the two forms as separate fields and never derives one from the other.
     */
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("imagePath")
    private String imagePath;
    @Expose
    @SerializedName("termsAndCondition")
    private String termsAndCondition;
    @Expose
    @SerializedName("expiryType")
    private String expiryType;

    @Expose
    @SerializedName("userId")
    @ColumnInfo
    private String userId;
    @Expose
    @SerializedName("locale")
    @ColumnInfo
    private String locale;
    @Expose
    @SerializedName("storeId")
    @ColumnInfo
    private String storeId;

    @Expose
    @SerializedName("couponType")
    @ColumnInfo
    private String couponType;
    @Expose
    @SerializedName("expiryValue")
    private Integer expiryValue;
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("modifiedTime")
    @ColumnInfo
    private Long modifiedTime;

    @Expose
    @SerializedName("startLongDate")
    @ColumnInfo
    private Long startLongDate;

    @Expose
    @SerializedName("endLongDate")
    @ColumnInfo
    private Long endLongDate;

    @Expose
    @SerializedName("redeemExpDateTime")
    @ColumnInfo
    private Long redeemExpDateTime;
    @Expose
    @SerializedName("couponCode")
    @Keep
    private String couponCode;

    @Expose
    @SerializedName("couponRedeemDate")
    private String couponRedeemDate;

    @Expose
    @SerializedName("redeemStatus")
    @ColumnInfo
    private Boolean redeemStatus;

    @Expose
    @SerializedName("expiryLongDate")
    @ColumnInfo
    private Long expiryLongDate;

    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;

    @Expose
    @SerializedName("imgDrawable")
    @ColumnInfo
    private Integer imgDrawable;
    /**
     * The discount amount and its type arrive as separate fields, and nothing here combines them.
     */
    @Expose
    @SerializedName("couponDiscount")
    private Double couponDiscount;
    /**
     * Buy and get quantities are separate nullable Integers, each with its own presence byte in
     * the parcel.
     */
    @Expose
    @SerializedName("couponBuyQuantity")
    private Integer couponBuyQuantity;
    @Expose
    @SerializedName("couponGetQuantity")
    private Integer couponGetQuantity;
    @Expose
    @SerializedName("couponDiscountType")
    private String couponDiscountType;


    /**
     * Typed lists of ProductVariants: the parcel writes each with writeTypedList and rebuilds it
     * with ProductVariants.CREATOR, so a null list stays null.
     */
    @Expose
    @SerializedName("buyEligibleProducts")
    @TypeConverters(OrderTypeConverters.class)
    private List<ProductVariants> buyEligibleProducts = null;

    @Expose
    @SerializedName("getEligibleProducts")
    @TypeConverters(OrderTypeConverters.class)
    private List<ProductVariants> getEligibleProducts = null ;

    private Boolean progress = Boolean.FALSE;

    /**
     * No-argument constructor for building a CouponTab outside a Parcel, for example by Gson or
     * Room; every field starts null except progress.
     */
    public CouponTab() {
    }

    public List<ProductVariants> getBuyEligibleProducts() {
        return buyEligibleProducts;
    }

    public Integer getCouponBuyQuantity() {
        return couponBuyQuantity;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public Integer getCouponGetQuantity() {
        return couponGetQuantity;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponRedeemDate() {
        return couponRedeemDate;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponType() {
        return couponType;
    }

    public List<String> getEligibleProductOids() {
        return eligibleProductOids;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getEndLongDate() {
        return endLongDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Long getExpiryLongDate() {
        return expiryLongDate;
    }

    public String getExpiryType() {
        return expiryType;
    }

    public Integer getExpiryValue() {
        return expiryValue;
    }

    public String getFixedCouponOfferMessage() {
        return fixedCouponOfferMessage;
    }

    public List<ProductVariants> getGetEligibleProducts() {
        return getEligibleProducts;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getImgDrawable() {
        return imgDrawable;
    }

    /**
     * Returns null when the JSON lacked the key; unboxing it in a condition then throws
     * NullPointerException.
     */
    public Boolean getIsBogoCoupon() {
        return isBogoCoupon;
    }

    public String getLocale() {
        return locale;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Returns FALSE on a fresh instance rather than null, unlike the other Boolean getters, which
     * return null until set.
     */
    public Boolean getProgress() {
        return progress;
    }

    public Long getRedeemExpDateTime() {
        return redeemExpDateTime;
    }

    public Boolean getRedeemStatus() {
        return redeemStatus;
    }

    /**
     * This getter and its setter drop the is prefix of isSpecificProduct, unlike getIsBogoCoupon
     * and setIsBogoCoupon.
     */
    public Boolean getSpecificProduct() {
        return isSpecificProduct;
    }

    public String getStartDate() {
        return startDate;
    }

    public Long getStartLongDate() {
        return startLongDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getUserId() {
        return userId;
    }

    public Long get_id() {
        return _id;
    }

    public void setBuyEligibleProducts(List<ProductVariants> buyEligibleProducts) {
        this.buyEligibleProducts = buyEligibleProducts;
    }

    public void setCouponBuyQuantity(Integer couponBuyQuantity) {
        this.couponBuyQuantity = couponBuyQuantity;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public void setCouponGetQuantity(Integer couponGetQuantity) {
        this.couponGetQuantity = couponGetQuantity;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setCouponRedeemDate(String couponRedeemDate) {
        this.couponRedeemDate = couponRedeemDate;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setEligibleProductOids(List<String> eligibleProductOids) {
        this.eligibleProductOids = eligibleProductOids;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndLongDate(Long endLongDate) {
        this.endLongDate = endLongDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExpiryLongDate(Long expiryLongDate) {
        this.expiryLongDate = expiryLongDate;
    }

    public void setExpiryType(String expiryType) {
        this.expiryType = expiryType;
    }

    public void setExpiryValue(Integer expiryValue) {
        this.expiryValue = expiryValue;
    }

    public void setFixedCouponOfferMessage(String fixedCouponOfferMessage) {
        this.fixedCouponOfferMessage = fixedCouponOfferMessage;
    }

    public void setGetEligibleProducts(List<ProductVariants> getEligibleProducts) {
        this.getEligibleProducts = getEligibleProducts;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImgDrawable(Integer imgDrawable) {
        this.imgDrawable = imgDrawable;
    }

    public void setIsBogoCoupon(Boolean isBogoCoupon) {
        this.isBogoCoupon = isBogoCoupon;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setProgress(Boolean progress) {
        this.progress = progress;
    }

    public void setRedeemExpDateTime(Long redeemExpDateTime) {
        this.redeemExpDateTime = redeemExpDateTime;
    }

    public void setRedeemStatus(Boolean redeemStatus) {
        this.redeemStatus = redeemStatus;
    }

    public void setSpecificProduct(Boolean specificProduct) {
        isSpecificProduct = specificProduct;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartLongDate(Long startLongDate) {
        this.startLongDate = startLongDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Every write here has a matching read at the same position in CouponTab(Parcel). Inserting,
     * removing or reordering a field on one side only shifts all later reads and corrupts the
     * restored object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte for a nullable number: 0 alone for null, or 1 followed by the value. For
        // example, _id 7 writes 1 then long 7, and a null _id writes just 0.
        if (_id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(_id);
        }
        // couponId is an Integer, so it goes out with writeInt while _id uses writeLong; the
        // reader must read back with the same width.
        if (couponId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(couponId);
        }
        // writeString accepts null and readString returns it as null, so text fields need no
        // presence byte.
        dest.writeString(couponTitle);
        dest.writeString(couponDescription);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(imagePath);
        dest.writeString(termsAndCondition);
        dest.writeString(expiryType);
        dest.writeString(userId);
        dest.writeString(locale);
        dest.writeString(storeId);
        dest.writeString(couponType);
        if (expiryValue == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(expiryValue);
        }
        dest.writeString(status);
        if (modifiedTime == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(modifiedTime);
        }
        if (startLongDate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(startLongDate);
        }
        if (endLongDate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(endLongDate);
        }
        if (redeemExpDateTime == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(redeemExpDateTime);
        }
        dest.writeString(couponCode);
        dest.writeString(couponRedeemDate);
        // Three-state byte: null writes 0, true writes 1 and false writes 2. The reader maps 0 to
        // null, 1 to TRUE and any other value to FALSE.
        dest.writeByte((byte) (redeemStatus == null ? 0x00 : redeemStatus ? 0x01 : 0x02));
        if (expiryLongDate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(expiryLongDate);
        }
        dest.writeString(expiryDate);
        if (imgDrawable == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(imgDrawable);
        }
        // writeList carries the oid strings. The reader allocates an ArrayList before readList
        // fills it, so the restored field is a list, not null.
        dest.writeList(eligibleProductOids);
        // couponDiscount goes out as a double after its presence byte; e.g. 2.5 writes 1 then 2.5.
        if (couponDiscount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(couponDiscount);
        }
        if (couponBuyQuantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(couponBuyQuantity);
        }
        if (couponGetQuantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(couponGetQuantity);
        }
        dest.writeString(couponDiscountType);
        dest.writeTypedList(buyEligibleProducts);
        dest.writeTypedList(getEligibleProducts);
        // Same three-state encoding as redeemStatus, first for isBogoCoupon, then for
        // isSpecificProduct.
        dest.writeByte((byte) (isBogoCoupon == null ? 0x00 : isBogoCoupon ? 0x01 : 0x02));
        dest.writeByte((byte) (isSpecificProduct == null ? 0x00 : isSpecificProduct ? 0x01 : 0x02));
        dest.writeString(fixedCouponOfferMessage);
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them; the parcel carries no field
     * names, so position is the only link.
     */
    protected CouponTab(Parcel in) {
        // 0 means the sender's _id was null and no long follows, so reading a long here would
        // consume the next field's bytes.
        if (in.readByte() == 0) {
            _id = null;
        } else {
            _id = in.readLong();
        }
        if (in.readByte() == 0) {
            couponId = null;
        } else {
            couponId = in.readInt();
        }
        couponTitle = in.readString();
        couponDescription = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        imagePath = in.readString();
        termsAndCondition = in.readString();
        expiryType = in.readString();
        userId = in.readString();
        locale = in.readString();
        storeId = in.readString();
        couponType = in.readString();
        if (in.readByte() == 0) {
            expiryValue = null;
        } else {
            expiryValue = in.readInt();
        }
        status = in.readString();
        if (in.readByte() == 0) {
            modifiedTime = null;
        } else {
            modifiedTime = in.readLong();
        }
        if (in.readByte() == 0) {
            startLongDate = null;
        } else {
            startLongDate = in.readLong();
        }
        if (in.readByte() == 0) {
            endLongDate = null;
        } else {
            endLongDate = in.readLong();
        }
        if (in.readByte() == 0) {
            redeemExpDateTime = null;
        } else {
            redeemExpDateTime = in.readLong();
        }
        couponCode = in.readString();
        couponRedeemDate = in.readString();
        // Decoding example: byte 2 is neither 0 nor 1, so redeemStatus becomes
        // Boolean.valueOf(false), which is FALSE; byte 0 gives null.
        byte redeemStatusVal = in.readByte();
        redeemStatus = redeemStatusVal == 0x00 ? null : Boolean.valueOf(redeemStatusVal == 0x01);
        if (in.readByte() == 0) {
            expiryLongDate = null;
        } else {
            expiryLongDate = in.readLong();
        }
        expiryDate = in.readString();
        if (in.readByte() == 0) {
            imgDrawable = null;
        } else {
            imgDrawable = in.readInt();
        }
        // Allocated first because readList appends into the list it is given.
        eligibleProductOids = new ArrayList<>();
        in.readList(eligibleProductOids, String.class.getClassLoader());
        if (in.readByte() == 0) {
            couponDiscount = null;
        } else {
            couponDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            couponBuyQuantity = null;
        } else {
            couponBuyQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            couponGetQuantity = null;
        } else {
            couponGetQuantity = in.readInt();
        }
        couponDiscountType = in.readString();
        // createTypedArrayList returns null when the writer's list was null; otherwise it returns
        // a new ArrayList built with ProductVariants.CREATOR.
        buyEligibleProducts = in.createTypedArrayList(ProductVariants.CREATOR);
        getEligibleProducts = in.createTypedArrayList(ProductVariants.CREATOR);
        byte isBogoCouponVal = in.readByte();
        isBogoCoupon = isBogoCouponVal == 0x00 ? null : Boolean.valueOf(isBogoCouponVal == 0x01);
        byte isSpecificProductVal = in.readByte();
        isSpecificProduct = isSpecificProductVal == 0x00 ? null : Boolean.valueOf(isSpecificProductVal == 0x01);
        // The last value written is read last; any new field must go in at matching positions on
        // both sides.
        fixedCouponOfferMessage = in.readString();
    }

    /**
     * CREATOR is the static field that the Parcelable mechanism looks up to rebuild CouponTab
     * instances; createFromParcel hands off to the Parcel constructor.
     */
    public static final Creator<CouponTab> CREATOR = new Creator<CouponTab>() {
        @Override
        public CouponTab createFromParcel(Parcel in) {
            return new CouponTab(in);
        }

        @Override
        public CouponTab[] newArray(int size) {
            return new CouponTab[size];
        }
    };


}
