/*
 * Models one product line of a transaction, filled by Gson from the JSON keys named in
 * @SerializedName, and lets it travel through an Android Parcel. The parcel code writes and reads
 * only productSku, productName, quantity, netPrice and totalPrice. A LineItem rebuilt from a
 * Parcel therefore has every other field null. The Parcel constructor and writeToParcel must
 * handle those five values in the same order with the same presence flags.
 */
package transaction2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItem implements Parcelable {

    /**
     * Fields typed Object hold whatever Gson makes of the JSON value, such as a String, Double,
     * Boolean, map or list.
     */
    @SerializedName("basePoints")
    @Expose
    private Object basePoints;
    @SerializedName("productSku")
    @Expose
    private String productSku;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("imgPath")
    @Expose
    private Object imgPath;
    @SerializedName("specification")
    @Expose
    private Object specification;
    @SerializedName("languageDirection")
    @Expose
    private Object languageDirection;
    @SerializedName("netPrice")
    @Expose
    private Double netPrice;
    @SerializedName("discount")
    @Expose
    private Object discount;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;
    @SerializedName("tax")
    @Expose
    private Object tax;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("earnRuleName")
    @Expose
    private Object earnRuleName;
    @SerializedName("earnRuleOid")
    @Expose
    private Object earnRuleOid;
    @SerializedName("productOid")
    @Expose
    private Object productOid;
    @SerializedName("brandPoints")
    @Expose
    private Object brandPoints;
    @SerializedName("orderStatus")
    @Expose
    private Object orderStatus;
    @SerializedName("baseReversedPoints")
    @Expose
    private Object baseReversedPoints;
    @SerializedName("brandReversedPoints")
    @Expose
    private Object brandReversedPoints;
    @SerializedName("productType")
    @Expose
    private Object productType;
    @SerializedName("variantName")
    @Expose
    private Object variantName;
    @SerializedName("variantType")
    @Expose
    private Object variantType;
    @SerializedName("packageCost")
    @Expose
    private Object packageCost;
    @SerializedName("addOnId")
    @Expose
    private Object addOnId;
    /**
     * Also filled only from JSON. It stays null when the key is absent.
     */
    @SerializedName("addOnBean")
    @Expose
    private List<Object> addOnBean = null;

    /**
     * Reads in the order writeToParcel wrote: the two strings first, then for quantity, netPrice
     * and totalPrice a flag byte followed by the value only when the flag is non-zero.
     */
    protected LineItem(Parcel in) {
        productSku = in.readString();
        productName = in.readString();
        // For example, a quantity of 3 was written as byte 1 then int 3. A null quantity was
        // written as byte 0 alone, so no int is read and the next byte belongs to netPrice.
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        if (in.readByte() == 0) {
            netPrice = null;
        } else {
            netPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalPrice = null;
        } else {
            totalPrice = in.readDouble();
        }
    }

    /**
     * Android requires this public static CREATOR to rebuild LineItem objects and arrays from a
     * Parcel. createFromParcel simply delegates to the protected constructor.
     */
    public static final Creator<LineItem> CREATOR = new Creator<LineItem>() {
        @Override
        public LineItem createFromParcel(Parcel in) {
            return new LineItem(in);
        }

        @Override
        public LineItem[] newArray(int size) {
            return new LineItem[size];
        }
    };

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productSku);
        dest.writeString(productName);
        // The flag byte lets a null boxed Integer survive, since writeInt cannot carry null. The
        // constructor relies on this byte coming before the value.
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        if (netPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(netPrice);
        }
        if (totalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPrice);
        }
    }
}
