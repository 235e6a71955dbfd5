/*
 * Coupon record used in three ways: Gson fills it from the JSON keys named in @SerializedName,
 * Room stores it as an entity keyed by primaryId, and Parcelable lets it travel in Bundles and
 * Intents. writeToParcel and the Parcel constructor visit the same fields in the same fixed order,
 * so adding, removing or moving a field means changing both together, or every later read lands on
 * the wrong bytes. Nullable numbers are sent as a presence byte followed by the value only when
 * present, and nullable Booleans as one three-state byte. Outside code mostly reads it through
 * getters; couponCode is the only field with a setter.
 */
package app.order.model2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductVariants;

import java.util.ArrayList;
import java.util.List;

@Entity
public class Coupon implements Parcelable {

    /**
     * Starts as an empty list, and Gson builds through the no-arg constructor, so a JSON body
     * without this key leaves an empty list; an explicit JSON null still sets it to null, so
     * callers cannot rely on it being non-null.
     */
    @Expose
    @SerializedName("buyProducts")
    private List<MenuProduct> buyProducts = new ArrayList<>();
    @Expose
    @SerializedName("getProducts")
    private List<MenuProduct> getProducts = new ArrayList<>();
    /**
     * Unlike the two product lists above, this and the next three lists default to null, so
     * readers must null-check them; a null list also comes back null after a parcel round trip.
     */
    @Expose
    @SerializedName("couponChannelTypes")
    private List<String> couponChannelTypes = null;
    @Expose
    @SerializedName("eligibleProductOids")
    private List<String> eligibleProductOids = null;
    @Expose
    @SerializedName("buyEligibleProducts")
    private List<ProductVariants> buyEligibleProducts = null;
    @Expose
    @SerializedName("getEligibleProducts")
    private List<ProductVariants> getEligibleProducts = null;
    @PrimaryKey
    private Long primaryId;

    @SerializedName("couponId")
    @Expose
    private Integer couponId;
    @SerializedName("couponTitle")
    @Expose
    private String couponTitle;
    @SerializedName("couponDescription")
    @Expose
    private String couponDescription;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("termsAndCondition")
    @Expose
    private String termsAndCondition;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("couponRedeemDate")
    @Expose
    private String couponRedeemDate;
    @SerializedName("expiryType")
    @Expose
    private String expiryType;
    @SerializedName("expiryValue")
    @Expose
    private Integer expiryValue;
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("modifiedTime")
    @Expose
    @ColumnInfo
    private Long modifiedTime;
    @SerializedName("startLongDate")
    @Expose
    @ColumnInfo
    private Long startLongDate;
    @SerializedName("endLongDate")
    @Expose
    @ColumnInfo
    private Long endLongDate;
    @SerializedName("redeemExpDateTime")
    @Expose
    @ColumnInfo
    private Long redeemExpDateTime;
    @SerializedName("userId")
    @Expose
    @ColumnInfo
    private String userId;

    @SerializedName("locale")
    @Expose
    @ColumnInfo
    private String locale;
    @SerializedName("redeemStatus")
    @Expose
    @ColumnInfo
    private Boolean redeemStatus;
    @SerializedName("storeId")
    @Expose
    @ColumnInfo
    private String storeId;
    @SerializedName("couponType")
    @Expose
    @ColumnInfo
    private String couponType;
    @SerializedName("expiryLongDate")
    @Expose
    @ColumnInfo
    private Long expiryLongDate;
    @SerializedName("imgDrawable")
    @Expose
    @ColumnInfo
    private Integer imgDrawable;
    @SerializedName("isBogoCoupon")
    @Expose
    @ColumnInfo
    private Boolean isBogoCoupon;
    @SerializedName("isSpecificProduct")
    @Expose
    @ColumnInfo
    private Boolean isSpecificProduct;

    @SerializedName("couponBuyQuantity")
    @Expose
    private Integer couponBuyQuantity;
    @SerializedName("couponGetQuantity")
    @Expose
    private Integer couponGetQuantity;
    @SerializedName("fixedCouponOfferMessage")
    @Expose
    private String fixedCouponOfferMessage;
    @SerializedName("couponDiscount")
    @Expose
    private Double couponDiscount;
    @SerializedName("couponDiscountType")
    @Expose
    private String couponDiscountType;

    @SerializedName("source")
    @Expose
    private String source;

    /**
     * Lets Gson and Room create an instance and then set its fields; the field initializers run
     * here, which is what gives the two product lists their empty default.
     */
    public Coupon() {
    }

    /**
     * Returns the boxed value, which may be null; unboxing it to a boolean, for example in an if
     * condition, throws NullPointerException when the flag is absent, and the same holds for
     * getIsSpecificProduct.
     */
    public Boolean getIsBogoCoupon() {
        return isBogoCoupon;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller change this
     * coupon.
     */
    public List<MenuProduct> getBuyProducts() {
        return buyProducts;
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

    public Integer getCouponGetQuantity() {
        return couponGetQuantity;
    }

    public Integer getCouponId() {
        return couponId;
    }


    public String getCouponTitle() {
        return couponTitle;
    }

    public String getExpiryDate() {
        return expiryDate;
    }


    public List<MenuProduct> getGetProducts() {
        return getProducts;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Boolean getIsSpecificProduct() {
        return isSpecificProduct;
    }


    public String getStatus() {
        return status;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence-byte scheme: null writes only byte 0, a value writes byte 1 and then the value.
        // For example primaryId 7 writes 1 then the long 7, and the constructor reads the byte
        // first to decide whether a long follows.
        if (this.primaryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.primaryId);
        }
        if (this.couponId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.couponId);
        }
        // writeString encodes null by itself, so the String fields need no presence byte.
        dest.writeString(this.couponTitle);
        dest.writeString(this.couponDescription);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.expiryDate);
        dest.writeString(this.imagePath);
        dest.writeString(this.termsAndCondition);
        dest.writeString(this.couponCode);
        dest.writeString(this.couponRedeemDate);
        dest.writeString(this.expiryType);
        if (this.expiryValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.expiryValue);
        }
        dest.writeString(this.status);
        if (this.modifiedTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.modifiedTime);
        }
        if (this.startLongDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.startLongDate);
        }
        if (this.endLongDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.endLongDate);
        }
        if (this.redeemExpDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.redeemExpDateTime);
        }
        dest.writeString(this.userId);
        dest.writeString(this.locale);
        // Three-state Boolean in one byte: null writes 0, true writes 1, false writes 2.
        dest.writeByte(this.redeemStatus == null ? (byte) 0 : this.redeemStatus ? (byte) 1 : (byte) 2);
        dest.writeString(this.storeId);
        dest.writeString(this.couponType);
        if (this.expiryLongDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.expiryLongDate);
        }
        if (this.imgDrawable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.imgDrawable);
        }
        dest.writeByte(this.isBogoCoupon == null ? (byte) 0 : this.isBogoCoupon ? (byte) 1 : (byte) 2);
        dest.writeByte(this.isSpecificProduct == null ? (byte) 0 : this.isSpecificProduct ? (byte) 1 : (byte) 2);
        // writeTypedList writes the element count, or -1 for a null list, then each element
        // through its own writeToParcel, so MenuProduct's parcel format must match its CREATOR.
        dest.writeTypedList(this.buyProducts);
        dest.writeTypedList(this.getProducts);
        dest.writeStringList(this.couponChannelTypes);
        if (this.couponBuyQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.couponBuyQuantity);
        }
        if (this.couponGetQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.couponGetQuantity);
        }
        dest.writeStringList(this.eligibleProductOids);
        dest.writeTypedList(this.buyEligibleProducts);
        dest.writeTypedList(this.getEligibleProducts);
        dest.writeString(this.fixedCouponOfferMessage);
        if (this.couponDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.couponDiscount);
        }
        dest.writeString(this.couponDiscountType);
        // source is written last, and the constructor reads it last.
        dest.writeString(source);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; each presence or state byte must
     * be consumed before the value it guards, or every later field is misread.
     */
    protected Coupon(Parcel in) {
        if (in.readByte() == 0) {
            this.primaryId = null;
        } else {
            this.primaryId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.couponId = null;
        } else {
            this.couponId = in.readInt();
        }

        this.couponTitle = in.readString();
        this.couponDescription = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.expiryDate = in.readString();
        this.imagePath = in.readString();
        this.termsAndCondition = in.readString();
        this.couponCode = in.readString();
        this.couponRedeemDate = in.readString();
        this.expiryType = in.readString();
        if (in.readByte() == 0) {
            this.expiryValue = null;
        } else {
            this.expiryValue = in.readInt();
        }

        this.status = in.readString();
        if (in.readByte() == 0) {
            this.modifiedTime = null;
        } else {
            this.modifiedTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.startLongDate = null;
        } else {
            this.startLongDate = in.readLong();
        }
        if (in.readByte() == 0) {
            this.endLongDate = null;
        } else {
            this.endLongDate = in.readLong();
        }
        if (in.readByte() == 0) {
            this.redeemExpDateTime = null;
        } else {
            this.redeemExpDateTime = in.readLong();
        }
        this.userId = in.readString();
        this.locale = in.readString();
        byte tmpRedeemStatus = in.readByte();
        // Byte 0 gives null, 1 gives true, and any other byte gives false; writeToParcel uses 2
        // for false, so false reads back as 2 == 1, which is false.
        this.redeemStatus = tmpRedeemStatus == 0 ? null : tmpRedeemStatus == 1;
        this.storeId = in.readString();
        this.couponType = in.readString();
        if (in.readByte() == 0) {
            this.expiryLongDate = null;
        } else {
            this.expiryLongDate = in.readLong();
        }
        if (in.readByte() == 0) {
            this.imgDrawable = null;
        } else {
            this.imgDrawable = in.readInt();
        }
        byte tmpIsBogoCoupon = in.readByte();
        this.isBogoCoupon = tmpIsBogoCoupon == 0 ? null : tmpIsBogoCoupon == 1;
        byte tmpIsSpecificProduct = in.readByte();
        this.isSpecificProduct = tmpIsSpecificProduct == 0 ? null : tmpIsSpecificProduct == 1;
        // createTypedArrayList returns null when the stored count is -1, so a coupon parcelled
        // with a null list comes back with null here rather than the empty-list default.
        this.buyProducts = in.createTypedArrayList(MenuProduct.CREATOR);
        this.getProducts = in.createTypedArrayList(MenuProduct.CREATOR);
        this.couponChannelTypes = in.createStringArrayList();
        if (in.readByte() == 0) {
            this.couponBuyQuantity = null;
        } else {
            this.couponBuyQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            this.couponGetQuantity = null;
        } else {
            this.couponGetQuantity = in.readInt();
        }
        this.eligibleProductOids = in.createStringArrayList();
        this.buyEligibleProducts = in.createTypedArrayList(ProductVariants.CREATOR);
        this.getEligibleProducts = in.createTypedArrayList(ProductVariants.CREATOR);
        this.fixedCouponOfferMessage = in.readString();
        if (in.readByte() == 0) {
            this.couponDiscount = null;
        } else {
            this.couponDiscount = in.readDouble();
        }
        this.couponDiscountType = in.readString();
        source = in.readString();
    }

    /**
     * Parcel uses this to rebuild coupons, including each coupon inside a parcelled
     * CouponResponse.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
