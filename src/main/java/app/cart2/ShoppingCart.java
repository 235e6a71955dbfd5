/*
 * Holds a whole cart as the server returns it, parsed by Gson from the keys in the @SerializedName
 * marks: its lines as CartItem2, the BillDetails totals, menu products and BOGO coupon offers,
 * plus store, delivery-mode and coupon settings. It also implements Android's Parcelable:
 * writeToParcel flattens the object into a Parcel, and CREATOR rebuilds it through the protected
 * Parcel constructor. A Parcel carries no field names, so both sides must write and read the same
 * fields in the same order, and a new field has to go at the same position in each. Only the
 * scalar fields travel that way; the lists and billDetails are not in the parcel and come back
 * null.
 */
package app.cart2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.menu.data.model.CouponOffer;
import com.tt.order.order.menu.data.model.MenuProduct;

import java.util.List;

public class ShoppingCart implements Parcelable {

    /**
     * Like the other list fields, this stays null when the key is absent.
     */
    @SerializedName("shoppingCartItems")
    @Expose
    private List<CartItem2> shoppingCartItems = null;
    @SerializedName("billDetails")
    @Expose
    private BillDetails billDetails;
    @SerializedName("products")
    @Expose
    private List<MenuProduct> products = null;
    @SerializedName("bogoCoupons")
    @Expose
    private List<CouponOffer> bogoCoupons = null;
    @SerializedName("shoppingCartOid")
    @Expose
    private Integer shoppingCartOid;
    @SerializedName("storeOid")
    @Expose
    private Integer storeOid;
    @SerializedName("noOfLineItems")
    @Expose
    private Integer noOfLineItems;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("deliveryType")
    @Expose
    private String deliveryType;
    /**
     * The Boolean flags stay null when the JSON omits them. The parcel encoding keeps this third
     * state apart from false.
     */
    @SerializedName("deliveryAvailable")
    @Expose
    private Boolean deliveryAvailable;
    @SerializedName("pickupAvailable")
    @Expose
    private Boolean pickupAvailable;
    @SerializedName("curbsideAvailable")
    @Expose
    private Boolean curbsideAvailable;
    @SerializedName("cartStatus")
    @Expose
    private String cartStatus;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("isGlobalDelivery")
    @Expose
    private Boolean isGlobalDelivery;
    @SerializedName("deliveryErrorMessage")
    @Expose
    private String deliveryErrorMessage;

    /**
     * Reads the isCouponApplied field, which is null if the JSON lacked it.
     */
    public Boolean getCouponApplied() {
        return isCouponApplied;
    }

    @SerializedName("isCouponApplied")
    @Expose
    private Boolean isCouponApplied;

    public String getBrandName() {
        return brandName;
    }

    public Boolean getDeliveryAvailable() {
        return deliveryAvailable;
    }

    public Boolean getPickupAvailable() {
        return pickupAvailable;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public List<CartItem2> getShoppingCartItems() {
        return shoppingCartItems;
    }

    public BillDetails getBillDetails() {
        return billDetails;
    }

    public Boolean getCurbsideAvailable() {
        return curbsideAvailable;
    }

    public List<MenuProduct> getProducts() {
        return products;
    }

    public String getMessage() {
        return message;
    }

    public Integer getCouponMaxLimit() {
        return couponMaxLimit;
    }

    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("couponDiscountType")
    @Expose
    private String couponDiscountType;
    @SerializedName("couponType")
    @Expose
    private String couponType;
    @SerializedName("couponOid")
    @Expose
    private String couponOid;
    @SerializedName("couponName")
    @Expose
    private String couponName;
    @SerializedName("bogoCouponCode")
    @Expose
    private String bogoCouponCode;
    /**
     * Like the other Integer fields, these three are null when absent. The parcel code marks each
     * one with a presence byte so that null survives a round trip.
     */
    @SerializedName("couponBuyQuantity")
    @Expose
    private Integer couponBuyQuantity;
    @SerializedName("couponGetQuantity")
    @Expose
    private Integer couponGetQuantity;
    @SerializedName("couponMaxLimit")
    @Expose
    private Integer couponMaxLimit;

    public String getCouponOid() {
        return couponOid;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public Integer getCouponGetQuantity() {
        return couponGetQuantity;
    }

    public Integer getCouponBuyQuantity() {
        return couponBuyQuantity;
    }

    public String getCouponCode() {
        return couponCode;
    }

    /**
     * Android calls createFromParcel to rebuild a cart from a Parcel written by writeToParcel.
     * newArray allocates an array of the requested size with null slots.
     */
    public static final Parcelable.Creator<ShoppingCart> CREATOR = new Creator<ShoppingCart>() {
        @Override
        public ShoppingCart createFromParcel(Parcel in) {
            return new ShoppingCart(in);
        }

        @Override
        public ShoppingCart[] newArray(int size) {
            return new ShoppingCart[size];
        }
    };

    /**
     * This is the only constructor, so Gson has no no-argument constructor to call. It allocates
     * instances without running any constructor, and unmatched fields stay null.
     */
    protected ShoppingCart(Parcel in) {
        // A flag byte comes before each Integer: 0 means null and no int follows, and any other
        // value means an int comes next. Reading an int after a 0 would shift every later field.
        if (in.readByte() == 0) {
            shoppingCartOid = null;
        } else {
            shoppingCartOid = in.readInt();
        }
        if (in.readByte() == 0) {
            storeOid = null;
        } else {
            storeOid = in.readInt();
        }
        if (in.readByte() == 0) {
            noOfLineItems = null;
        } else {
            noOfLineItems = in.readInt();
        }
        // readString returns null where writeString was given null, so null strings need no flag.
        currencyCode = in.readString();
        deliveryType = in.readString();
        byte tmpDeliveryAvailable = in.readByte();
        // Boolean bytes decode as follows: 0 gives null, 1 gives true, and any other value gives
        // false. writeToParcel writes 2 for false.
        deliveryAvailable = tmpDeliveryAvailable == 0 ? null : tmpDeliveryAvailable == 1;
        byte tmpPickupAvailable = in.readByte();
        pickupAvailable = tmpPickupAvailable == 0 ? null : tmpPickupAvailable == 1;
        byte tmpCurbsideAvailable = in.readByte();
        curbsideAvailable = tmpCurbsideAvailable == 0 ? null : tmpCurbsideAvailable == 1;
        cartStatus = in.readString();
        brandName = in.readString();
        message = in.readString();
        byte tmpIsGlobalDelivery = in.readByte();
        isGlobalDelivery = tmpIsGlobalDelivery == 0 ? null : tmpIsGlobalDelivery == 1;
        deliveryErrorMessage = in.readString();

        byte tmpIsCouponApplied = in.readByte();
        isCouponApplied = tmpIsCouponApplied == 0 ? null : tmpIsCouponApplied == 1;
        couponCode = in.readString();
        couponDiscountType = in.readString();
        couponType = in.readString();
        couponOid = in.readString();
        couponName = in.readString();
        bogoCouponCode = in.readString();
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
        if (in.readByte() == 0) {
            couponMaxLimit = null;
        } else {
            couponMaxLimit = in.readInt();
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the constructor field for field; the order of writes here is the parcel's
     * layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a shoppingCartOid of 42 writes byte 1 and then int 42. A null writes only byte
        // 0, which the constructor turns back into null.
        if (shoppingCartOid == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(shoppingCartOid);
        }
        if (storeOid == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(storeOid);
        }
        if (noOfLineItems == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(noOfLineItems);
        }
        dest.writeString(currencyCode);
        dest.writeString(deliveryType);
        // Three-state encoding: null gives 0, true gives 1 and false gives 2. A false
        // deliveryAvailable writes 2, which the constructor reads as neither 0 nor 1, so false.
        dest.writeByte((byte) (deliveryAvailable == null ? 0 : deliveryAvailable ? 1 : 2));
        dest.writeByte((byte) (pickupAvailable == null ? 0 : pickupAvailable ? 1 : 2));
        dest.writeByte((byte) (curbsideAvailable == null ? 0 : curbsideAvailable ? 1 : 2));
        dest.writeString(cartStatus);
        dest.writeString(brandName);
        dest.writeString(message);
        dest.writeByte((byte) (isGlobalDelivery == null ? 0 : isGlobalDelivery ? 1 : 2));
        dest.writeString(deliveryErrorMessage);
        // isCouponApplied sits after deliveryErrorMessage and before the coupon strings, matching
        // where the constructor reads it.
        dest.writeByte((byte) (isCouponApplied == null ? 0 : isCouponApplied ? 1 : 2));
        dest.writeString(couponCode);
        dest.writeString(couponDiscountType);
        dest.writeString(couponType);
        dest.writeString(couponOid);
        dest.writeString(couponName);
        dest.writeString(bogoCouponCode);
        if (couponBuyQuantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponBuyQuantity);
        }
        if (couponGetQuantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponGetQuantity);
        }
        // couponMaxLimit is the last value written and the last read, so appended fields must go
        // after it on both sides.
        if (couponMaxLimit == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponMaxLimit);
        }
    }

}
