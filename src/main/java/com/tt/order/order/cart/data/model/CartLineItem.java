/*
 * Gson-mapped cart line item that is also Parcelable: it holds a product's identifiers, quantity,
 * price, add-on lists, combo products and personalisation messages. Unlike CartAddon, it parcels
 * its scalar fields with writeValue and readValue. These calls tag each value's type, so null
 * survives without separate presence bytes. The three lists go through writeList and readList. The
 * Parcel constructor must read every item in the exact order that writeToParcel writes it.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.cart.model.TransactionItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CartLineItem implements Parcelable {
    @SerializedName("transactionItemAddons")
    @Expose
    private List<CartAddon> transactionItemAddons = null;
    @SerializedName("customizeProductAddons")
    @Expose
    private List<CartAddonModel> customizeProductAddons = null;
    /**
     * The JSON key and the field are spelled productTye, while their setter is setProductType. A
     * rename on either side would change the JSON that Gson writes and reads.
     */
    @SerializedName("productTye")
    @Expose
    private String productTye;
    @SerializedName("productSku")
    @Expose
    private String productSku;
    @SerializedName("categoryOid")
    @Expose
    private String categoryOid;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("itemType")
    @Expose
    private String itemType;
    /**
     * The combo products reuse TransactionItem, so they must be parcelable in the same way as the
     * other list elements.
     */
    @SerializedName("comboProducts")
    @Expose
    private List<TransactionItem> comboProducts = null;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("shoppingCartItemOid")
    @Expose
    private Integer shoppingCartItemOid;
    @SerializedName("grossPrice")
    @Expose
    private Double grossPrice;

    @SerializedName("freeProductAvailed")
    @Expose
    private Integer freeProductAvailed;
    @SerializedName("cakeSize")
    @Expose
    private Double cakeSize;
    @SerializedName("msgOnProduct")
    @Expose
    private String msgOnProduct;
    @SerializedName("msgOnGiftCard")
    @Expose
    private String msgOnGiftCard;
    @SerializedName("additionalMsg")
    @Expose
    private String additionalMsg;

    public String getProductSku() {
        return productSku;
    }

    public void setAdditionalMsg(String additionalMsg) {
        this.additionalMsg = additionalMsg;
    }

    public void setCakeSize(Double cakeSize) {
        this.cakeSize = cakeSize;
    }

    public void setCategoryOid(String categoryOid) {
        this.categoryOid = categoryOid;
    }

    public void setComboProducts(List<TransactionItem> comboProducts) {
        this.comboProducts = comboProducts;
    }

    public void setCustomizeProductAddons(List<CartAddonModel> customizeProductAddons) {
        this.customizeProductAddons = customizeProductAddons;
    }

    public void setFreeProductAvailed(Integer freeProductAvailed) {
        this.freeProductAvailed = freeProductAvailed;
    }

    public void setGrossPrice(Double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMsgOnGiftCard(String msgOnGiftCard) {
        this.msgOnGiftCard = msgOnGiftCard;
    }

    public void setMsgOnProduct(String msgOnProduct) {
        this.msgOnProduct = msgOnProduct;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public void setProductType(String productType) {
        this.productTye = productType;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setShoppingCartItemOid(Integer shoppingCartItemOid) {
        this.shoppingCartItemOid = shoppingCartItemOid;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTransactionItemAddons(List<CartAddon> transactionItemAddons) {
        this.transactionItemAddons = transactionItemAddons;
    }

    /**
     * Mirrors writeToParcel step for step. readValue returns null where a null was written, so
     * nullable fields keep their nulls.
     */
    protected CartLineItem(Parcel in) {
        this.productTye = ((String) in.readValue((String.class.getClassLoader())));
        this.productSku = ((String) in.readValue((String.class.getClassLoader())));
        this.categoryOid = ((String) in.readValue((String.class.getClassLoader())));
        this.sku = ((String) in.readValue((String.class.getClassLoader())));
        this.itemType = ((String) in.readValue((String.class.getClassLoader())));
        this.quantity = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.shoppingCartItemOid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.grossPrice = ((Double) in.readValue((Double.class.getClassLoader())));
        this.freeProductAvailed = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so the targets must not be null
        this.customizeProductAddons = new ArrayList<>();
        this.transactionItemAddons = new ArrayList<>();
        this.comboProducts = new ArrayList<>();
        // Lists are read in the order customize addons, transaction addons, combo products, which
        // matches writeToParcel. A list that was null when written holds no elements, so it comes
        // back as an empty list, not null.
        in.readList(this.customizeProductAddons, (CartAddonModel.class.getClassLoader()));
        in.readList(this.transactionItemAddons, (CartAddon.class.getClassLoader()));
        in.readList(this.comboProducts, (TransactionItem.class.getClassLoader()));
        this.cakeSize = ((Double) in.readValue((Double.class.getClassLoader())));
        this.msgOnProduct = ((String) in.readValue((String.class.getClassLoader())));
        this.msgOnGiftCard = ((String) in.readValue((String.class.getClassLoader())));
        this.additionalMsg = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CartLineItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag and then the value, which lets readValue rebuild null,
        // String, Integer and Double without extra markers.
        dest.writeValue(productTye);
        dest.writeValue(productSku);
        dest.writeValue(categoryOid);
        dest.writeValue(sku);
        dest.writeValue(itemType);
        dest.writeValue(quantity);
        dest.writeValue(shoppingCartItemOid);
        dest.writeValue(grossPrice);
        dest.writeValue(freeProductAvailed);
        // writeList sends each element through writeValue, so every member must be a type Parcel
        // can write, or writing throws at runtime.
        dest.writeList(customizeProductAddons);
        dest.writeList(transactionItemAddons);
        dest.writeList(comboProducts);
        dest.writeValue(cakeSize);
        dest.writeValue(msgOnProduct);
        dest.writeValue(msgOnGiftCard);
        dest.writeValue(additionalMsg);
    }

    /**
     * Parcelable rebuilds instances through this creator, which delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CartLineItem> CREATOR = new Parcelable.Creator<CartLineItem>() {
        @Override
        public CartLineItem createFromParcel(Parcel in) {
            return new CartLineItem(in);
        }

        @Override
        public CartLineItem[] newArray(int size) {
            return new CartLineItem[size];
        }
    };


}
