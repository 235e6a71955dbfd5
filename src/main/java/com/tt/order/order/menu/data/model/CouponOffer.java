/*
 * Describes a coupon offer (buy and get quantities, discount amount or percentage, and the
 * products each part applies to), filled from JSON through Gson and passed between components as a
 * Parcelable. Several Java field names differ from their JSON keys, so the key in @SerializedName
 * decides what lands in each field. writeToParcel and the protected Parcel constructor walk the
 * same twelve fields in the same order. Nullable Integers use a presence byte, the Boolean uses a
 * tri-state byte, and lists use typed or generic list encoding.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponOffer implements Parcelable {
    @SerializedName("couponOid")
    @Expose
    private String couponOid;
    @SerializedName("couponName")
    @Expose
    private String couponName;
    /**
     * The JSON key couponCode is stored in the field named bogoCouponCode, and its getter and
     * setter use that name.
     */
    @SerializedName("couponCode")
    @Expose
    private String bogoCouponCode;
    @SerializedName("couponBuyQuantity")
    @Expose
    private Integer couponBuyQuantity;
    @SerializedName("couponGetQuantity")
    @Expose
    private Integer couponGetQuantity;
    /**
     * The JSON key minCouponUsePerOffer is stored in the field named couponMaxLimit.
     */
    @SerializedName("minCouponUsePerOffer")
    @Expose
    private Integer couponMaxLimit;
    @SerializedName("couponDiscountType")
    @Expose
    private String couponDiscountType;
    @SerializedName("couponDiscount")
    @Expose
    private Integer couponDiscount;
    @SerializedName("couponDiscountPercentage")
    @Expose
    private Integer couponDiscountPercentage;
    @SerializedName("fixedCouponOfferMessage")
    @Expose
    private String fixedCouponOfferMessage;
    @SerializedName("isSpecificProduct")
    @Expose
    private Boolean isSpecificProduct;

    /**
     * Has no Gson annotations and no accessor, so apart from the parcel round trip nothing shown
     * sets or reads it.
     */
    private Integer couponPriority;
    /**
     * Plain Integer ids, parcelled with writeList rather than as typed Parcelables.
     */
    @SerializedName("eligibleProductOids")
    @Expose
    private List<Integer> eligibleProductOids = null;
    @SerializedName("buyEligibleProducts")
    @Expose
    private List<ProductVariants> buyEligibleProducts = null;

    @SerializedName("getEligibleProducts")
    @Expose
    private List<ProductVariants> getEligibleProducts = null;

    /**
     * The no-argument constructor lets Gson create the object and then set its fields from JSON.
     */
    public CouponOffer() {
    }

    public String getBogoCouponCode() {
        return bogoCouponCode;
    }

    public List<ProductVariants> getBuyEligibleProducts() {
        return buyEligibleProducts;
    }

    public Integer getCouponBuyQuantity() {
        return couponBuyQuantity;
    }

    public Integer getCouponDiscount() {
        return couponDiscount;
    }

    public Integer getCouponDiscountPercentage() {
        return couponDiscountPercentage;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public Integer getCouponGetQuantity() {
        return couponGetQuantity;
    }

    public Integer getCouponMaxLimit() {
        return couponMaxLimit;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponOid() {
        return couponOid;
    }

    public List<Integer> getEligibleProductOids() {
        return eligibleProductOids;
    }

    public String getFixedCouponOfferMessage() {
        return fixedCouponOfferMessage;
    }

    public List<ProductVariants> getGetEligibleProducts() {
        return getEligibleProducts;
    }

    public Boolean getIsSpecificProduct() {
        return isSpecificProduct;
    }

    public void setBogoCouponCode(String bogoCouponCode) {
        this.bogoCouponCode = bogoCouponCode;
    }

    public void setCouponBuyQuantity(Integer couponBuyQuantity) {
        this.couponBuyQuantity = couponBuyQuantity;
    }

    public void setCouponDiscount(Integer couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponDiscountPercentage(Integer couponDiscountPercentage) {
        this.couponDiscountPercentage = couponDiscountPercentage;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public void setCouponGetQuantity(Integer couponGetQuantity) {
        this.couponGetQuantity = couponGetQuantity;
    }

    public void setCouponMaxLimit(Integer couponMaxLimit) {
        this.couponMaxLimit = couponMaxLimit;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponOid(String couponOid) {
        this.couponOid = couponOid;
    }

    public void setFixedCouponOfferMessage(String fixedCouponOfferMessage) {
        this.fixedCouponOfferMessage = fixedCouponOfferMessage;
    }

    public void setIsSpecificProduct(Boolean isSpecificProduct) {
        this.isSpecificProduct = isSpecificProduct;
    }


    public static final Parcelable.Creator<CouponOffer> CREATOR = new Parcelable.Creator<CouponOffer>() {
        @Override
        public CouponOffer createFromParcel(Parcel in) {
            return new CouponOffer(in);
        }

        @Override
        public CouponOffer[] newArray(int size) {
            return new CouponOffer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponOid);
        dest.writeString(couponName);
        dest.writeString(bogoCouponCode);
        // Each nullable Integer writes a presence byte and then the int only when present; for
        // example, couponBuyQuantity 2 writes 0x01 and then 2, while null writes 0x00 alone.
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
        if (couponMaxLimit == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(couponMaxLimit);
        }
        dest.writeString(couponDiscountType);
        if (couponDiscount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(couponDiscount);
        }
        if (couponDiscountPercentage == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(couponDiscountPercentage);
        }
        dest.writeString(fixedCouponOfferMessage);
        // Tri-state byte: null becomes 0x00, true 0x01 and false 0x02.
        dest.writeByte((byte) (isSpecificProduct == null ? 0x00 : isSpecificProduct ? 0x01 : 0x02));
        // Both product lists are typed, so ProductVariants elements write themselves, and a null
        // list is read back as null.
        dest.writeTypedList(buyEligibleProducts);
        dest.writeTypedList(getEligibleProducts);
        // writeList writes each Integer with a type tag, so the reader needs a class loader but no
        // CREATOR.
        dest.writeList(eligibleProductOids);
        if (couponPriority == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(couponPriority);
        }
    }

    /**
     * Reads in writeToParcel's exact order; moving one step on either side makes every later field
     * read the wrong bytes.
     */
    protected CouponOffer(Parcel in) {
        couponOid = in.readString();
        couponName = in.readString();
        bogoCouponCode = in.readString();
        if (in.readByte() == 0x00) {
            couponBuyQuantity = null;
        } else {
            couponBuyQuantity = in.readInt();
        }
        if (in.readByte() == 0x00) {
            couponGetQuantity = null;
        } else {
            couponGetQuantity = in.readInt();
        }
        if (in.readByte() == 0x00) {
            couponMaxLimit = null;
        } else {
            couponMaxLimit = in.readInt();
        }
        couponDiscountType = in.readString();
        if (in.readByte() == 0x00) {
            couponDiscount = null;
        } else {
            couponDiscount = in.readInt();
        }
        if (in.readByte() == 0x00) {
            couponDiscountPercentage = null;
        } else {
            couponDiscountPercentage = in.readInt();
        }
        fixedCouponOfferMessage = in.readString();
        byte isSpecificProductVal = in.readByte();
        // 0x00 decodes to null, 0x01 to true and any other byte to false.
        isSpecificProduct = isSpecificProductVal == 0x00 ? null : isSpecificProductVal == 0x01;
        buyEligibleProducts = in.createTypedArrayList(ProductVariants.CREATOR);
        getEligibleProducts = in.createTypedArrayList(ProductVariants.CREATOR);
        // readArrayList rebuilds the Integer list using Integer's class loader to resolve each
        // tagged value.
        eligibleProductOids = in.readArrayList(Integer.class.getClassLoader());
        // couponPriority is read last because writeToParcel writes it last.
        if (in.readByte() == 0x00) {
            couponPriority = null;
        } else {
            couponPriority = in.readInt();
        }

    }
}
