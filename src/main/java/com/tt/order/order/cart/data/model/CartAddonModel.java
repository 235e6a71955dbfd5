/*
 * Carries one add-on's SKU, quantity, parent cart item id and free-product flag. The values are
 * filled through setters or by Gson, and the object is passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because the parcel stores no field names.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartAddonModel implements Parcelable {
    @SerializedName("addonSku")
    @Expose
    private String addonSku;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("shoppingCartItemOid")
    @Expose
    private Integer shoppingCartItemOid;
    @SerializedName("isFreeProduct")
    @Expose
    private Boolean isFreeProduct;

    /**
     * Reads the fields in the order writeToParcel wrote them. readValue restores the null that
     * writeValue recorded for a missing String or Integer.
     */
    protected CartAddonModel(Parcel in) {
        addonSku = (String) in.readValue(String.class.getClassLoader());
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        shoppingCartItemOid = (Integer) in.readValue(Integer.class.getClassLoader());
        // Byte 0 means null, 1 means true, and 2 (or any other non-zero byte) means false. So an
        // isFreeProduct of false is written as 2 and read back as Boolean.FALSE.
        byte isFreeProductVal = in.readByte();
        isFreeProduct = isFreeProductVal == 0x00 ? null : Boolean.valueOf(isFreeProductVal == 0x01);
    }

    public void setAddonSku(String addonSku) {
        this.addonSku = addonSku;
    }

    public void setIsFreeProduct(Boolean isFreeProduct) {
        this.isFreeProduct = isFreeProduct;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setShoppingCartItemOid(Integer shoppingCartItemOid) {
        this.shoppingCartItemOid = shoppingCartItemOid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(addonSku);
        parcel.writeValue(quantity);
        parcel.writeValue(shoppingCartItemOid);
        parcel.writeByte((byte) (isFreeProduct == null ? 0x00 : isFreeProduct ? 0x01 : 0x02));
    }

    public static final Creator<CartAddonModel> CREATOR = new Creator<CartAddonModel>() {
        @Override
        public CartAddonModel createFromParcel(Parcel in) {
            return new CartAddonModel(in);
        }

        @Override
        public CartAddonModel[] newArray(int size) {
            return new CartAddonModel[size];
        }
    };

    /**
     * Lets callers build an add-on empty and fill it through the setters.
     */
    public CartAddonModel() {
    }
}
