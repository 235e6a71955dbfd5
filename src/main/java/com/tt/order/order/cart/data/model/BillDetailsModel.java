/*
 * Holds the bill returned for a cart or order: the price breakdown, tax, delivery and package
 * charges, discounts, wallet balances and payment transaction fields, which Gson reads from JSON
 * through the @SerializedName keys. The same object moves between Android components as a
 * Parcelable, so the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Nullable numbers and Booleans are encoded with a leading flag byte so that null survives
 * the round trip. Accessors return fields as stored, except getBillAmount, which rounds.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.util.AppUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class BillDetailsModel implements Parcelable {

    /**
     * Amounts are boxed Doubles, so a key missing from the JSON stays null instead of becoming
     * 0.0; callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("totalTax")
    private Double totalTax;
    @Expose
    @SerializedName("deliveryCharge")
    private Double deliveryCharge;
    @Expose
    @SerializedName("totalPrice")
    private Double totalPrice;
    @Expose
    @SerializedName("grossPrice")
    private Double grossPrice;
    @Expose
    @SerializedName("subTotalPrice")
    private Double subTotalPrice;
    @Expose
    @SerializedName("totalDiscountPrice")
    private Double totalDiscountPrice;
    /**
     * A primitive int, so an absent txnOid reads as 0, and its Parcel form has no null flag.
     */
    @Expose
    @SerializedName("txnOid")
    private int txnOid;
    @Expose
    @SerializedName("billAmount")
    private Double billAmount;
    @Expose
    @SerializedName("timestamp")
    private Double timestamp;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Both wallet lists start null and remain null when the JSON lacks their key, so callers must
     * check before iterating.
     */
    @Expose
    @SerializedName("customerWallet")
    private List<RewardModel> customerWalletModel = null;
    @Expose
    @SerializedName("customerEwallet")
    private List<EwalletBalanceModel> customerEwallet = null;
    @Expose
    @SerializedName("totalPackageCost")
    private Double totalPackageCost;
    @Expose
    @SerializedName("hash")
    private String hash;
    @Expose
    @SerializedName("txnId")
    private String txnId;
    @Expose
    @SerializedName("productInfo")
    private String productInfo;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("firstname")
    private String firstName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    private Double remainingBalanceToPay;
    private Boolean isPgOnly;
    @Expose
    @SerializedName("isCod")
    private Boolean isCod;
    /**
     * Kept as the raw string from its JSON key; nothing in this class parses it to a number.
     */
    @Expose
    @SerializedName("timountInMin")
    private String timountInMin;
    @Expose
    @SerializedName("comboDiscountPrice")
    private Double comboDiscountPrice;
    @Expose
    @SerializedName("couponDiscountPrice")
    private Double couponDiscountPrice;

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<BillDetailsModel> CREATOR = new Creator<BillDetailsModel>() {
        @Override
        public BillDetailsModel createFromParcel(Parcel in) {
            return new BillDetailsModel(in);
        }

        @Override
        public BillDetailsModel[] newArray(int size) {
            return new BillDetailsModel[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel writes them; moving, adding or removing a
     * field on only one side shifts every later read and corrupts the object. Each nullable Double
     * is preceded by a flag byte: 0 means null, and anything else means a double follows, so bytes
     * 1 then 12.5 give totalTax 12.5.
     */
    protected BillDetailsModel(Parcel in) {
        if (in.readByte() == 0) {
            totalTax = null;
        } else {
            totalTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            deliveryCharge = null;
        } else {
            deliveryCharge = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalPrice = null;
        } else {
            totalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            grossPrice = null;
        } else {
            grossPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            subTotalPrice = null;
        } else {
            subTotalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalDiscountPrice = null;
        } else {
            totalDiscountPrice = in.readDouble();
        }
        // No flag byte here because txnOid is a primitive int.
        txnOid = in.readInt();
        if (in.readByte() == 0) {
            billAmount = null;
        } else {
            billAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readDouble();
        }
        message = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing list
        // stays null after unparcelling rather than becoming empty; each element is rebuilt with
        // its own type's CREATOR.
        customerWalletModel = in.createTypedArrayList(RewardModel.CREATOR);
        customerEwallet = in.createTypedArrayList(EwalletBalanceModel.CREATOR);
        if (in.readByte() == 0) {
            totalPackageCost = null;
        } else {
            totalPackageCost = in.readDouble();
        }
        hash = in.readString();
        txnId = in.readString();
        productInfo = in.readString();
        currency = in.readString();
        firstName = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        if (in.readByte() == 0) {
            remainingBalanceToPay = null;
        } else {
            remainingBalanceToPay = in.readDouble();
        }
        // The Booleans use a tri-state byte matching writeToParcel: 0 becomes null, 1 becomes
        // true, and any other value, normally 2, becomes false.
        byte tmpIsPgOnly = in.readByte();
        isPgOnly = tmpIsPgOnly == 0 ? null : tmpIsPgOnly == 1;
        byte tmpIsCod = in.readByte();
        isCod = tmpIsCod == 0 ? null : tmpIsCod == 1;
        timountInMin = in.readString();
        if (in.readByte() == 0) {
            comboDiscountPrice = null;
        } else {
            comboDiscountPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            couponDiscountPrice = null;
        } else {
            couponDiscountPrice = in.readDouble();
        }
    }

    public BillDetailsModel() {
    }

    /**
     * Unlike the other getters, this one passes the stored value through AppUtils.roundDouble with
     * 2 as the second argument. What it returns can therefore differ from what setBillAmount
     * stored and from what writeToParcel writes, which is the unrounded field.
     */
    public Double getBillAmount() {
        return AppUtils.roundDouble(billAmount, 2);
    }

    /**
     * getCod and getPgOnly may return null as well as true or false, so using either directly in a
     * condition needs a null check first.
     */
    public Boolean getCod() {
        return isCod;
    }

    public Double getComboDiscountPrice() {
        return comboDiscountPrice;
    }

    public Double getCouponDiscountPrice() {
        return couponDiscountPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public List<EwalletBalanceModel> getCustomerEwallet() {
        return customerEwallet;
    }

    public List<RewardModel> getCustomerWalletModel() {
        return customerWalletModel;
    }

    public Double getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Double getGrossPrice() {
        return grossPrice;
    }

    public String getHash() {
        return hash;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getPgOnly() {
        return isPgOnly;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public Double getRemainingBalanceToPay() {
        return remainingBalanceToPay;
    }

    public Double getSubTotalPrice() {
        return subTotalPrice;
    }

    public Double getTimestamp() {
        return timestamp;
    }

    public String getTimountInMin() {
        return timountInMin;
    }

    public Double getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    public Double getTotalPackageCost() {
        return totalPackageCost;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getTotalTax() {
        return totalTax;
    }

    public String getTxnId() {
        return txnId;
    }

    public int getTxnOid() {
        return txnOid;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public void setCod(Boolean cod) {
        isCod = cod;
    }

    public void setComboDiscountPrice(Double comboDiscountPrice) {
        this.comboDiscountPrice = comboDiscountPrice;
    }

    public void setCouponDiscountPrice(Double couponDiscountPrice) {
        this.couponDiscountPrice = couponDiscountPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerEwallet(List<EwalletBalanceModel> customerEwallet) {
        this.customerEwallet = customerEwallet;
    }

    public void setCustomerWalletModel(List<RewardModel> customerWalletModel) {
        this.customerWalletModel = customerWalletModel;
    }

    public void setDeliveryCharge(Double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGrossPrice(Double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPgOnly(Boolean pgOnly) {
        isPgOnly = pgOnly;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public void setRemainingBalanceToPay(Double remainingBalanceToPay) {
        this.remainingBalanceToPay = remainingBalanceToPay;
    }

    public void setSubTotalPrice(Double subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public void setTimestamp(Double timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimountInMin(String timountInMin) {
        this.timountInMin = timountInMin;
    }

    public void setTotalDiscountPrice(Double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }

    public void setTotalPackageCost(Double totalPackageCost) {
        this.totalPackageCost = totalPackageCost;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setTxnOid(int txnOid) {
        this.txnOid = txnOid;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract the Parcel constructor reads back, so keep both methods in
     * step when adding a field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Double writes a marker byte, 0 for null or 1 followed by the value;
        // calling writeDouble directly on a null field would throw when unboxing.
        if (totalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalTax);
        }
        if (deliveryCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(deliveryCharge);
        }
        if (totalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPrice);
        }
        if (grossPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(grossPrice);
        }
        if (subTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(subTotalPrice);
        }
        if (totalDiscountPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalDiscountPrice);
        }
        dest.writeInt(txnOid);
        if (billAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(billAmount);
        }
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(timestamp);
        }
        dest.writeString(message);
        // writeTypedList calls each element's own writeToParcel, so RewardModel and
        // EwalletBalanceModel must stay Parcelable with matching CREATORs.
        dest.writeTypedList(customerWalletModel);
        dest.writeTypedList(customerEwallet);
        if (totalPackageCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPackageCost);
        }
        dest.writeString(hash);
        dest.writeString(txnId);
        dest.writeString(productInfo);
        dest.writeString(currency);
        dest.writeString(firstName);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        if (remainingBalanceToPay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(remainingBalanceToPay);
        }
        // Encodes the Booleans as 0 for null, 1 for true and 2 for false. For example, isCod false
        // writes 2, which the constructor reads back as false because it is not 1.
        dest.writeByte((byte) (isPgOnly == null ? 0 : isPgOnly ? 1 : 2));
        dest.writeByte((byte) (isCod == null ? 0 : isCod ? 1 : 2));
        dest.writeString(timountInMin);
        if (comboDiscountPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(comboDiscountPrice);
        }
        if (couponDiscountPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(couponDiscountPrice);
        }
    }
}
