/*
 * Gson-mapped add-on line of a shopping cart that can also travel between Android components as a
 * Parcelable. JSON fills the fields by their serialized names. writeToParcel and the Parcel
 * constructor form a pair: they write and read the same fields in the same order. Each nullable
 * number is preceded by a presence byte, and the Boolean is packed into a single three-state byte.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartAddon implements Parcelable {
    @SerializedName("addonSku")
    @Expose
    private String addonSku;

    /**
     * Nullable Boolean with no setter in this class, so its value comes only from JSON or from a
     * parcel.
     */
    @SerializedName("isFreeProduct")
    @Expose
    private Boolean isFreeProduct;

    public String getAddonSku() {
        return addonSku;
    }

    public Boolean getIsFreeProduct() {
        return isFreeProduct;
    }

    @SerializedName("grossPrice")
    @Expose
    private Double grossPrice;

    public Double getGrossPrice() {
        return grossPrice;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getShoppingCartItemOid() {
        return shoppingCartItemOid;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("shoppingCartItemOid")
    @Expose
    private Integer shoppingCartItemOid;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;
    /**
     * Has no getter or setter here; it is filled from JSON or a parcel and is carried along by
     * writeToParcel.
     */
    @SerializedName("netPrice")
    @Expose
    private Double netPrice;

    public void setAddonSku(String addonSku) {
        this.addonSku = addonSku;
    }

    public void setGrossPrice(Double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setShoppingCartItemOid(Integer shoppingCartItemOid) {
        this.shoppingCartItemOid = shoppingCartItemOid;
    }

    public CartAddon() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with CartAddon(Parcel): if any step is moved, every field
        // read after it is misaligned.
        dest.writeString(this.addonSku);
        // A presence byte comes before each nullable number. For example, quantity 3 writes 0x01
        // and then the int 3, while null writes only 0x00 and no int.
        if (this.quantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.quantity);
        }
        if (this.shoppingCartItemOid == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.shoppingCartItemOid);
        }
        // One byte holds all three states of the Boolean: 0x00 for null, 0x01 for true and 0x02
        // for false.
        dest.writeByte((byte) (this.isFreeProduct == null ? 0x00 : this.isFreeProduct ? 0x01 : 0x02));
        if (this.grossPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.grossPrice);
        }
        if (this.totalPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.totalPrice);
        }
        if (this.netPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.netPrice);
        }
    }


    public static final Parcelable.Creator<CartAddon> CREATOR = new Parcelable.Creator<CartAddon>() {
        @Override
        public CartAddon createFromParcel(Parcel source) {
            return new CartAddon(source);
        }

        @Override
        public CartAddon[] newArray(int size) {
            return new CartAddon[size];
        }
    };

    /**
     * Reads back exactly what writeToParcel wrote, in the same order. readString handles a null
     * addonSku by itself, so it needs no presence byte.
     */
    protected CartAddon(Parcel in) {
        this.addonSku = in.readString();
        if (in.readByte() == 0x00) {
            this.quantity = null;
        } else {
            this.quantity = in.readInt();
        }

        if (in.readByte() == 0x00) {
            this.shoppingCartItemOid = null;
        } else {
            this.shoppingCartItemOid = in.readInt();
        }
        byte tmpIsFreeProduct = in.readByte();
        // Decodes the three-state byte. For example, 0x02 is not 0x00, so it is not null, and it
        // is not 0x01, so it becomes false. Any nonzero byte other than 0x01 also gives false.
        this.isFreeProduct = tmpIsFreeProduct == 0x00 ? null : tmpIsFreeProduct == 0x01;
        if (in.readByte() == 0x00) {
            this.grossPrice = null;
        } else {
            this.grossPrice = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.totalPrice = null;
        } else {
            this.totalPrice = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.netPrice = null;
        } else {
            this.netPrice = in.readDouble();
        }

    }
}
