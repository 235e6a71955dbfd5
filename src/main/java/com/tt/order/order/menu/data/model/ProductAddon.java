/*
 * One product add-on that Gson fills from product JSON and that Android passes between components
 * as a Parcelable. Parceling writes and reads every field in one fixed order, and each boxed
 * number is preceded by a presence byte, so writeToParcel and the Parcel constructor must always
 * change together. selected, position and label carry Room's @Ignore and no @Expose, so they get
 * no column, and a Gson built to require @Expose leaves them unset; setters and parceling fill
 * them.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductAddon implements Parcelable {


    /**
     * Rebuilds add-ons through the Parcel constructor, and gives typed-array readers an empty
     * array of the requested size.
     */
    public static final Creator<ProductAddon> CREATOR = new Creator<ProductAddon>() {
        @Override
        public ProductAddon createFromParcel(Parcel in) {
            return new ProductAddon(in);
        }

        @Override
        public ProductAddon[] newArray(int size) {
            return new ProductAddon[size];
        }
    };
    /**
     * Starts false after construction or JSON parsing and is parceled as a single byte with no
     * null flag.
     */
    @Ignore
    private boolean selected;
    @Ignore
    private Integer position;
    @Ignore
    private String label;

    @Expose
    @SerializedName("addonOid")
    private Integer addonOid;

    @Expose
    @SerializedName("shoppingCartItemOid")
    private Integer shoppingCartItemOid;

    @Expose
    @SerializedName("addonName")
    private String addonName;

    @Expose
    @SerializedName("deliveryCharge")
    private Integer deliveryCharge;

    @Expose
    @SerializedName("packingCharge")
    private Integer packingCharge;

    @Expose
    @SerializedName("addonImagePath")
    private String addonImagePath;

    @Expose
    @SerializedName("skuCode")
    private String skuCode;

    @Expose
    @SerializedName("costPrice")
    private Integer costPrice;

    @Expose
    @SerializedName("inventory")
    private Integer inventory;

    @Expose
    @SerializedName("minimumInventory")
    private Integer minimumInventory;

    @Expose
    @SerializedName("taxRates")
    private Integer taxRates;

    @Expose
    @SerializedName("weights")
    private Integer weights;

    @Expose
    @SerializedName("addonColLabelOne")
    private String addonColLabelOne;

    @Expose
    @SerializedName("addonColValueOne")
    private String addonColValueOne;

    /**
     * Both prices are Double while the charges, cost price and counts are Integer, so prices are
     * parceled with writeDouble and the others with writeInt.
     */
    @Expose
    @SerializedName("displayPrice")
    private Double displayPrice;
    @Expose
    @SerializedName("availableFrom")
    private String availableFrom;

    @Expose
    @SerializedName("availableTo")
    private String availableTo;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("productType")
    private String productType;

    @Expose
    @SerializedName("storePrice")
    private Double storePrice;

    @Expose
    @SerializedName("variantName")
    private String variantName;

    /** The addon's price currency as the product JSON gives it (read by the cart summary). */
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    public String getCurrencyCode() { return currencyCode; }

    /**
     * Reads in exactly the order writeToParcel writes, and a single mismatch shifts every later
     * read. For each boxed number, a zero byte means null; any other byte means a value follows.
     * For example, addonOid 7 arrives as byte 1 then int 7, while a null addonOid arrives as byte
     * 0 alone.
     */
    public ProductAddon(Parcel in) {
        if (in.readByte() == 0) {
            addonOid = null;
        } else {
            addonOid = in.readInt();
        }
        if (in.readByte() == 0) {
            shoppingCartItemOid = null;
        } else {
            shoppingCartItemOid = in.readInt();
        }
        addonName = in.readString();
        if (in.readByte() == 0) {
            deliveryCharge = null;
        } else {
            deliveryCharge = in.readInt();
        }
        if (in.readByte() == 0) {
            packingCharge = null;
        } else {
            packingCharge = in.readInt();
        }
        addonImagePath = in.readString();
        skuCode = in.readString();
        if (in.readByte() == 0) {
            costPrice = null;
        } else {
            costPrice = in.readInt();
        }
        if (in.readByte() == 0) {
            inventory = null;
        } else {
            inventory = in.readInt();
        }
        if (in.readByte() == 0) {
            minimumInventory = null;
        } else {
            minimumInventory = in.readInt();
        }
        if (in.readByte() == 0) {
            taxRates = null;
        } else {
            taxRates = in.readInt();
        }
        if (in.readByte() == 0) {
            weights = null;
        } else {
            weights = in.readInt();
        }
        addonColLabelOne = in.readString();
        addonColValueOne = in.readString();
        if (in.readByte() == 0) {
            displayPrice = null;
        } else {
            displayPrice = in.readDouble();
        }
        // Any nonzero byte reads as true. position and label come right after this in the parcel,
        // not in their declared order near the top of the class.
        selected = in.readByte() != 0;
        if (in.readByte() == 0) {
            position = null;
        } else {
            position = in.readInt();
        }
        label = in.readString();
        availableFrom = in.readString();
        availableTo = in.readString();
        status = in.readString();
        productType = in.readString();
        if (in.readByte() == 0) {
            storePrice = null;
        } else {
            storePrice = in.readDouble();
        }
        variantName = in.readString();
        // currencyCode is last on both sides, so a new field must take the same slot in this
        // constructor and in writeToParcel.
        currencyCode = in.readString();
    }

    /**
     * Used for Gson and for construction in code; every field starts null, or false for selected.
     */
    public ProductAddon() {
    }

    public String getAddonImagePath() {
        return addonImagePath;
    }

    public String getAddonName() {
        return addonName;
    }

    public Integer getAddonOid() {
        return addonOid;
    }

    public String getLabel() {
        return label;
    }

    public Double getDisplayPrice() {
        return displayPrice;
    }

    public Integer getPosition() {
        return position;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Double getStorePrice() {
        return storePrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }

    public void setAddonOid(Integer addonOid) {
        this.addonOid = addonOid;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDisplayPrice(Double displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and every field is written the same way whatever the parcel
     * is used for.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each boxed field follows this pattern: byte 0 alone for null, otherwise byte 1 followed
        // by the value.
        if (addonOid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(addonOid);
        }
        if (shoppingCartItemOid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(shoppingCartItemOid);
        }
        parcel.writeString(addonName);
        if (deliveryCharge == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(deliveryCharge);
        }
        if (packingCharge == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(packingCharge);
        }
        parcel.writeString(addonImagePath);
        parcel.writeString(skuCode);
        if (costPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(costPrice);
        }
        if (inventory == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(inventory);
        }
        if (minimumInventory == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(minimumInventory);
        }
        if (taxRates == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(taxRates);
        }
        if (weights == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(weights);
        }
        parcel.writeString(addonColLabelOne);
        parcel.writeString(addonColValueOne);
        if (displayPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(displayPrice);
        }
        // Written as 1 or 0 with no presence flag, because a primitive boolean cannot be null.
        parcel.writeByte((byte) (selected ? 1 : 0));
        if (position == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(position);
        }
        parcel.writeString(label);
        parcel.writeString(availableFrom);
        parcel.writeString(availableTo);
        parcel.writeString(status);
        parcel.writeString(productType);
        // storePrice follows productType. Moving this write without moving its read corrupts every
        // field after it.
        if (storePrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(storePrice);
        }
        parcel.writeString(variantName);
        parcel.writeString(currencyCode);
    }
}
