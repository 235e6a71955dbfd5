/*
 * Describes one product variant, filled by Gson from JSON and passed between Android components as
 * a Parcel. Every field is written by writeToParcel and read back by the Parcel constructor in one
 * fixed order. Each boxed field is preceded by a flag byte so that null survives the round trip.
 * hidden and locked carry no JSON mapping and are excluded from Room, so they hold state that
 * exists only on the object and in its parcel.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductVariant2 implements Parcelable {

    public static final Creator<ProductVariant2> CREATOR
            = new Creator<ProductVariant2>() {
        @Override
        public ProductVariant2 createFromParcel(Parcel in) {
            return new ProductVariant2(in);
        }

        @Override
        public ProductVariant2[] newArray(int size) {
            return new ProductVariant2[size];
        }
    };

    @SerializedName("variantOid")
    @Expose
    private Integer variantOid;

    @SerializedName("variantName")
    @Expose
    private String variantName;

    @SerializedName("skuCode")
    @Expose
    private String skuCode;

    @SerializedName("displayPrice")
    @Expose
    private Double displayPrice;

    @SerializedName("costPrice")
    @Expose
    private Double costPrice;

    /**
     * The JSON key keeps the spelling "inverntory", as does "minimumInverntory" below. Correcting
     * only the key would stop Gson from filling these fields.
     */
    @SerializedName("inverntory")
    @Expose
    private Double inverntory;

    @SerializedName("minimumInverntory")
    @Expose
    private Double minimumInverntory;

    @SerializedName("taxRate")
    @Expose
    private Double taxRate;

    @SerializedName("weight")
    @Expose
    private Double weight;

    /**
     * A primitive double, so a payload without "storePrice" leaves it at 0.0 rather than null.
     */
    @SerializedName("storePrice")
    @Expose
    private double storePrice;

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    @Ignore
    private boolean hidden;

    /**
     * Filled from the JSON key "productVariantImage", not "imgPath" as in the image classes.
     */
    @SerializedName("productVariantImage")
    @Expose
    private String imgpath;

    @Ignore
    private boolean locked;

    public ProductVariant2() {
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Unboxes displayPrice to a double, so it throws NullPointerException if the field is null.
     */
    public double getDisplayPrice() {
        return displayPrice;
    }

    public String getImgpath() {
        return imgpath;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public double getStorePrice() {
        return storePrice;
    }

    public String getVariantName() {
        return variantName;
    }

    public Integer getVariantOid() {
        return variantOid;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setStorePrice(double storePrice) {
        this.storePrice = storePrice;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public void setVariantOid(Integer variantOid) {
        this.variantOid = variantOid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boxed field is written as a flag byte followed, only when the flag is 1, by its value.
     * For example, variantOid 42 becomes byte 1 then int 42, while a null variantOid becomes the
     * single byte 0. costPrice, inventory, minimum inventory, taxRate and weight are carried this
     * way even though this class exposes no getters for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (variantOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(variantOid);
        }
        dest.writeString(variantName);
        dest.writeString(skuCode);
        if (displayPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(displayPrice);
        }
        if (costPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(costPrice);
        }
        if (inverntory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(inverntory);
        }
        if (minimumInverntory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(minimumInverntory);
        }
        if (taxRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(taxRate);
        }
        if (weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(weight);
        }
        // No flag is written here, because a primitive is never null; each boolean below is stored
        // as the byte 1 or 0.
        dest.writeDouble(storePrice);
        dest.writeString(currencyCode);
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeString(imgpath);
        dest.writeByte((byte) (locked ? 1 : 0));
    }

    /**
     * Must read fields in exactly the order writeToParcel wrote them. A flag byte of 0 restores
     * null and consumes no value; any other byte reads the value that follows.
     */
    protected ProductVariant2(Parcel in) {
        if (in.readByte() == 0) {
            variantOid = null;
        } else {
            variantOid = in.readInt();
        }
        variantName = in.readString();
        skuCode = in.readString();
        if (in.readByte() == 0) {
            displayPrice = null;
        } else {
            displayPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            costPrice = null;
        } else {
            costPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            inverntory = null;
        } else {
            inverntory = in.readDouble();
        }
        if (in.readByte() == 0) {
            minimumInverntory = null;
        } else {
            minimumInverntory = in.readDouble();
        }
        if (in.readByte() == 0) {
            taxRate = null;
        } else {
            taxRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            weight = null;
        } else {
            weight = in.readDouble();
        }
        storePrice = in.readDouble();
        currencyCode = in.readString();
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        // Any nonzero byte becomes true, matching the 1 that writeToParcel writes for true.
        hidden = in.readByte() != 0;
        imgpath = in.readString();
        locked = in.readByte() != 0;
    }

}
