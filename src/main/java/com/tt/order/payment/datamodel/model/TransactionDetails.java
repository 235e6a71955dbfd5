/*
 * Models one order's full transaction, bound from JSON through Gson annotations and passed through
 * an Android Parcel. The Parcel constructor and writeToParcel are a pair that must read and write
 * the same fields in the same order: boxed numbers go through a presence byte, lists through
 * typed-list calls and nested objects through their own Parcelable code. Only part of the fields
 * take part: store, lineItems, tip, serviceFee, surcharge and amountDue are not written, so an
 * instance rebuilt from a parcel has them null. Getters mostly return fields as they are, with a
 * few rounding, parsing or rewriting text.
 */
package com.tt.order.payment.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;
import app.util.NumberConverter;
import app.util.TextUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.order.menu.data.model.ProductAddons;

import java.util.List;

public class TransactionDetails implements Parcelable, Cloneable {

    @SerializedName("store")
    @Expose
    private StoreInfo store;
    @SerializedName("lineItems")
    @Expose
    private List<LineItem2> lineItems = null;
    @SerializedName("freeProductsList")
    @Expose
    private List<FreeProduct> freeProducts = null;
    @SerializedName("earnedStampsList")
    @Expose
    private List<LoyaltyStamp> earnedStampsList = null;
    @SerializedName("earnedFreeProductsList")
    @Expose
    private List<LoyaltyStamp> earnedFreeProductsList = null;
    @SerializedName("tenderDetails")
    @Expose
    private List<PaymentTender> tenderDetails = null;
    @SerializedName("addon")
    @Expose
    private List<ProductAddons> addon = null;
    @SerializedName("transactionStatusDetails")
    @Expose
    private List<OrderTrackingInfo> trackingDetails = null;
    @SerializedName("txnOid")
    @Expose
    private Integer txnOid;
    @SerializedName("txnDate")
    @Expose
    private String txnDate;
    @SerializedName("deliveryType")
    @Expose
    private String deliveryType;
    @SerializedName("customerOid")
    @Expose
    private Integer customerOid;
    @SerializedName("earnedStamps")
    @Expose
    private LoyaltyStamp earnedStamps;
    @SerializedName("deliveryAddress")
    @Expose
    private Address2 deliveryAddress;
    @SerializedName("timerValue")
    @Expose
    private String timerValue;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("subTotal")
    @Expose
    private String subTotal;
    @SerializedName("noOfProduct")
    @Expose
    private Integer noOfProduct;
    @SerializedName("billAmount")
    @Expose
    private Double billAmount;
    @SerializedName("paidAmount")
    @Expose
    private Double paidAmount;
    @SerializedName("totalTax")
    @Expose
    private Double totalTax;
    @SerializedName("totalDiscount")
    @Expose
    private Double totalDiscount;
    @SerializedName("couponDiscountAmount")
    @Expose
    private Double couponDiscountAmount;
    /**
     * The field name and JSON key keep the spelling couponDiscountPercentange;
     * getCouponDiscountPercentage is the getter that exposes it.
     */
    @SerializedName("couponDiscountPercentange")
    @Expose
    private Integer couponDiscountPercentange;
    @SerializedName("couponDiscountType")
    @Expose
    private String couponDiscountType;
    /**
     * Boxed so three states survive: true, false, and null when the JSON has no key; the parcel
     * keeps all three.
     */
    @SerializedName("isCouponApplied")
    @Expose
    private Boolean isCouponApplied;
    @SerializedName("totalDeliveryCharge")
    @Expose
    private Double totalDeliveryCharge;
    @SerializedName("totalPackageCharge")
    @Expose
    private Double totalPackageCharge;
    @SerializedName("txnStatus")
    @Expose
    private String txnStatus;
    @SerializedName("scheduledTime")
    @Expose
    private String scheduledTime;
    @SerializedName("currentAppStatus")
    @Expose
    private String currentAppStatus;
    @SerializedName("feedbackRating")
    @Expose
    private String feedbackRating;
    @SerializedName("feedbackUrl")
    @Expose
    private String feedbackUrl;
    @SerializedName("freeProductWorth")
    @Expose
    private Double freeProductWorth;
    @SerializedName("baseBurnPoints")
    @Expose
    private Double baseBurnPoints;
    @SerializedName("brandOid")
    @Expose
    private Integer brandOid;
    @SerializedName("brandImage")
    @Expose
    private String brandImage;
    @SerializedName("brand")
    @Expose
    private Brand brand;
    /**
     * isScheduled and isComplete are primitive, so a missing JSON key leaves false, and the parcel
     * stores each as a plain 1 or 0 with no null case.
     */
    @SerializedName("isScheduled")
    @Expose
    private boolean isScheduled;
    @SerializedName("isComplete")
    @Expose
    private boolean isComplete;
    /**
     * Bound to the JSON key carNumber, not to the field name.
     */
    @SerializedName("carNumber")
    @Expose
    private String carPlateNumber;
    @SerializedName("omniChannel")
    @Expose
    private String omniChannel;
    @SerializedName("comboDiscountPrice")
    @Expose
    private Double comboDiscountPrice;
    /**
     * Shown on the receipt only; not carried through the parcel.
     */
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("tip")
    @Expose
    private Double tip;
    @SerializedName("serviceFee")
    @Expose
    private Double serviceFee;
    @SerializedName("surcharge")
    @Expose
    private Double surcharge;
    @SerializedName("amountDue")
    @Expose
    private Double amountDue;

    /**
     * Must mirror writeToParcel exactly: each read consumes the next value written, so adding,
     * removing or reordering one field on either side misreads every field after it.
     */
    protected TransactionDetails(Parcel in) {
        // A presence byte of 0 means null and no int follows; 1 means the int comes next. The same
        // scheme recurs for each boxed number below.
        if (in.readByte() == 0) {
            txnOid = null;
        } else {
            txnOid = in.readInt();
        }
        // Strings need no presence byte; writeString and readString carry null themselves.
        txnDate = in.readString();
        deliveryType = in.readString();
        if (in.readByte() == 0) {
            customerOid = null;
        } else {
            customerOid = in.readInt();
        }
        // Nested Parcelables are found through the given class loader; a null written by
        // writeParcelable reads back as null.
        earnedStamps = in.readParcelable(LoyaltyStamp.class.getClassLoader());
        deliveryAddress = in.readParcelable(Address2.class.getClassLoader());
        timerValue = in.readString();
        transactionId = in.readString();
        currencyCode = in.readString();
        // subTotal travels as its raw text; getSubtotal and getSubTotalFormatted parse it on each
        // call.
        subTotal = in.readString();
        if (in.readByte() == 0) {
            noOfProduct = null;
        } else {
            noOfProduct = in.readInt();
        }
        if (in.readByte() == 0) {
            billAmount = null;
        } else {
            billAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            paidAmount = null;
        } else {
            paidAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalTax = null;
        } else {
            totalTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalDiscount = null;
        } else {
            totalDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            couponDiscountAmount = null;
        } else {
            couponDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            couponDiscountPercentange = null;
        } else {
            couponDiscountPercentange = in.readInt();
        }
        couponDiscountType = in.readString();
        // Tri-state byte: 0 gives null, 1 gives true, and anything else, which writeToParcel sends
        // as 2, gives false.
        byte tmpIsCouponApplied = in.readByte();
        isCouponApplied = tmpIsCouponApplied == 0 ? null : tmpIsCouponApplied == 1;
        if (in.readByte() == 0) {
            totalDeliveryCharge = null;
        } else {
            totalDeliveryCharge = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalPackageCharge = null;
        } else {
            totalPackageCharge = in.readDouble();
        }
        // A list written as null comes back null and an empty list comes back empty, so the two
        // cases stay apart.
        freeProducts = in.createTypedArrayList(FreeProduct.CREATOR);
        earnedStampsList = in.createTypedArrayList(LoyaltyStamp.CREATOR);
        earnedFreeProductsList = in.createTypedArrayList(LoyaltyStamp.CREATOR);
        tenderDetails = in.createTypedArrayList(PaymentTender.CREATOR);
        txnStatus = in.readString();
        scheduledTime = in.readString();
        currentAppStatus = in.readString();
        addon = in.createTypedArrayList(ProductAddons.CREATOR);
        trackingDetails = in.createTypedArrayList(OrderTrackingInfo.CREATOR);
        feedbackRating = in.readString();
        feedbackUrl = in.readString();
        if (in.readByte() == 0) {
            freeProductWorth = null;
        } else {
            freeProductWorth = in.readDouble();
        }
        if (in.readByte() == 0) {
            baseBurnPoints = null;
        } else {
            baseBurnPoints = in.readDouble();
        }
        if (in.readByte() == 0) {
            brandOid = null;
        } else {
            brandOid = in.readInt();
        }
        brandImage = in.readString();
        brand = in.readParcelable(Brand.class.getClassLoader());
        // Any nonzero byte reads as true.
        isScheduled = in.readByte() != 0;
        isComplete = in.readByte() != 0;
        carPlateNumber = in.readString();
        omniChannel = in.readString();
        // comboDiscountPrice is the last value in the parcel; a new field goes after it on both
        // sides.
        if (in.readByte() == 0) {
            comboDiscountPrice = null;
        } else {
            comboDiscountPrice = in.readDouble();
        }
    }

    /** getStore under the name OrderDetailBindingImpl3 reads. */
    public StoreInfo getStoreInfo() {
        return getStore();
    }

    public StoreInfo getStore() {
        return store;
    }

    /**
     * Returns "" for a missing sub total; otherwise parses the text with safeParseDouble, passes
     * it to AppUtils.roundDouble with 2, and turns the result back into text with String.valueOf.
     */
    public String getSubTotalFormatted() {
        return this.subTotal != null ? String.valueOf(AppUtils.roundDouble(NumberConverter.INSTANCE.safeParseDouble(subTotal), 2)) : "";
    }


    public List<PaymentTender> getTenderDetails() {
        return tenderDetails;
    }

    public Double getTotalDeliveryCharge() {
        return totalDeliveryCharge;
    }

    public Double getTotalPackageCharge() {
        return totalPackageCharge;
    }

    public Double getTotalTax() {
        return totalTax;
    }

    public List<OrderTrackingInfo> getTrackingDetails() {
        return trackingDetails;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTxnDate() {
        return txnDate;
    }

    /** The order's id, as the reorder feedback event names it (CartFragment). */
    public Integer getOrderId() {
        return txnOid;
    }

    /**
     * Same value as getOrderId; null when the JSON had no txnOid or the parcel's presence byte was
     * 0.
     */
    public Integer getTxnOid() {
        return txnOid;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isScheduled() {
        return isScheduled;
    }

    /**
     * Stores the list reference itself, not a copy, so later changes the caller makes to that list
     * show here.
     */
    public void setLineItems(List<LineItem2> lineItems) {
        this.lineItems = lineItems;
    }

    /**
     * Passes billAmount through AppUtils.roundDouble with 2 on each call instead of returning the
     * stored value.
     */
    public Double getBillAmount() {
        return AppUtils.roundDouble(billAmount,2);
    }

    public Brand getBrand() {
        return brand;
    }

    /**
     * Object.clone gives a shallow copy: the clone shares the same lists, store, brand and address
     * objects, so changing a list through one copy shows in the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getBrandImage() {
        return brandImage;
    }
    public Double getComboDiscountPrice() {
        return comboDiscountPrice;
    }

    /**
     * Returns the boxed value, so callers unboxing it must check for null first.
     */
    public Boolean getCouponApplied() {
        return isCouponApplied;
    }

    public Double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public Integer getCouponDiscountPercentage() {
        return couponDiscountPercentange;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrentAppStatus() {
        // Assigns the rewritten text back to the field before returning it, so each call applies
        // TextUtil.replaceUnderscores again to the stored value, and a later writeToParcel sends
        // the rewritten text rather than the parsed one.
        return currentAppStatus=TextUtil.replaceUnderscores(currentAppStatus);
    }

    public Address2 getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public List<LoyaltyStamp> getEarnedFreeProductsList() {
        return earnedFreeProductsList;
    }

    public List<LoyaltyStamp> getEarnedStampsList() {
        return earnedStampsList;
    }

    public String getFeedbackRating() {
        return feedbackRating;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public Double getFreeProductWorth() {
        return freeProductWorth;
    }

    public List<FreeProduct> getFreeProducts() {
        return freeProducts;
    }

    /**
     * Null when the JSON had no lineItems, and null on an instance rebuilt from a parcel unless
     * setLineItems is called.
     */
    public List<LineItem2> getLineItems() {
        return lineItems;
    }

    /**
     * 0 declares no file descriptors among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boxed number as a presence byte followed by the value only when present, e.g.
     * txnOid 42 becomes byte 1 then int 42, while null is the single byte 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (txnOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(txnOid);
        }
        dest.writeString(txnDate);
        dest.writeString(deliveryType);
        if (customerOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customerOid);
        }
        dest.writeParcelable(earnedStamps, flags);
        dest.writeParcelable(deliveryAddress, flags);
        dest.writeString(timerValue);
        dest.writeString(transactionId);
        dest.writeString(currencyCode);
        dest.writeString(subTotal);
        if (noOfProduct == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfProduct);
        }
        if (billAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(billAmount);
        }
        if (paidAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(paidAmount);
        }
        if (totalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalTax);
        }
        if (totalDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalDiscount);
        }
        if (couponDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(couponDiscountAmount);
        }
        if (couponDiscountPercentange == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponDiscountPercentange);
        }
        dest.writeString(couponDiscountType);
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false, so false stays distinct
        // from missing.
        dest.writeByte((byte) (isCouponApplied == null ? 0 : isCouponApplied ? 1 : 2));
        if (totalDeliveryCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalDeliveryCharge);
        }
        if (totalPackageCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPackageCharge);
        }
        // writeTypedList writes each element through its own Parcelable code; a null list is
        // written as a marker the reader turns back into null.
        dest.writeTypedList(freeProducts);
        dest.writeTypedList(earnedStampsList);
        dest.writeTypedList(earnedFreeProductsList);
        dest.writeTypedList(tenderDetails);
        dest.writeString(txnStatus);
        dest.writeString(scheduledTime);
        dest.writeString(currentAppStatus);
        dest.writeTypedList(addon);
        dest.writeTypedList(trackingDetails);
        dest.writeString(feedbackRating);
        dest.writeString(feedbackUrl);
        if (freeProductWorth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(freeProductWorth);
        }
        if (baseBurnPoints == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(baseBurnPoints);
        }
        if (brandOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(brandOid);
        }
        dest.writeString(brandImage);
        dest.writeParcelable(brand, flags);
        // The primitive flags go out as 1 or 0, matching the reader's nonzero test.
        dest.writeByte((byte) (isScheduled ? 1 : 0));
        dest.writeByte((byte) (isComplete ? 1 : 0));
        dest.writeString(carPlateNumber);
        dest.writeString(omniChannel);
        if (comboDiscountPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(comboDiscountPrice);
        }
    }

    public String getOmniChannel() {
        return omniChannel;
    }

    /** The sub total as a number, or null when there is none. */
    public Double getSubtotal() {
        // Unlike getSubTotalFormatted, which turns a missing sub total into "", this keeps null so
        // callers can tell absence from a parsed value.
        return subTotal != null ? NumberConverter.INSTANCE.safeParseDouble(subTotal) : null;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    public String getNotes() {
        return notes;
    }

    public Double getTip() {
        return tip;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public Double getSurcharge() {
        return surcharge;
    }

    public Double getAmountDue() {
        return amountDue;
    }

    /**
     * Used by the platform to rebuild instances from a parcel through the protected constructor,
     * and to size arrays of them.
     */
    public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
        @Override
        public TransactionDetails createFromParcel(Parcel in) {
            return new TransactionDetails(in);
        }

        @Override
        public TransactionDetails[] newArray(int size) {
            return new TransactionDetails[size];
        }
    };

    /**
     * Not rounded, unlike getBillAmount; returns the bound or parcelled value, possibly null.
     */
    public Double getPaidAmount() {
        return paidAmount;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }
}
