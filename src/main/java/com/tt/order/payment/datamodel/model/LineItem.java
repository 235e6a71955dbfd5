/*
 * Describes one cart line for Gson: messages, size, quantity, add-ons and nested combo lines. Only
 * setters are declared, so the values are read back only by reflection, as Gson does when turning
 * the object into JSON. By default Gson leaves out null fields, so unset values are omitted, while
 * the add-on list is sent as an empty array.
 */
package com.tt.order.payment.datamodel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.cart.data.model.CartAddonModel;

import java.util.ArrayList;
import java.util.List;

public class LineItem {

    @SerializedName("categoryOid")
    @Expose
    private String categoryOid;
    @SerializedName("productSku")
    @Expose
    private String productSku;
    @SerializedName("skuType")
    @Expose
    private String skuType;
    @SerializedName("additionalMsg")
    @Expose
    private String additionalMsg;
    @SerializedName("msgOnGiftCard")
    @Expose
    private String msgOnGiftCard;
    @SerializedName("msgOnProduct")
    @Expose
    private String msgOnProduct;
    @SerializedName("cakeSize")
    @Expose
    private Double cakeSize;
    @SerializedName("lineItemNo")
    @Expose
    private Integer lineItemNo;
    @SerializedName("shoppingCartItemOid")
    @Expose
    private Integer shoppingCartItemOid;
    @SerializedName("freeProductType")
    @Expose
    private String freeProductType;
    @SerializedName("freeProductAvailed")
    @Expose
    private Integer freeProductAvailed;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    /**
     * Starts as an empty list, so a line with no add-ons serializes as []. Calling
     * setTransactionItemAddons(null) replaces it with null.
     */
    @SerializedName("transactionItemAddons")
    @Expose
    private List<CartAddonModel> transactionItemAddons = new ArrayList<>();

    /**
     * Combo lines nest further LineItem objects, so the structure can go several levels deep. The
     * field stays null, and so is absent from Gson output, until setComboProducts is called.
     */
    @SerializedName("comboProducts")
    @Expose
    private List<LineItem> comboProducts = null;


    public void setAdditionalMsg(String additionalMsg) {
        this.additionalMsg = additionalMsg;
    }

    public void setCakeSize(Double cakeSize) {
        this.cakeSize = cakeSize;
    }

    public void setCategoryOid(String categoryOid) {
        this.categoryOid = categoryOid;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setComboProducts(List<LineItem> comboProducts) {
        this.comboProducts = comboProducts;
    }

    public void setFreeProductAvailed(Integer freeProductAvailed) {
        this.freeProductAvailed = freeProductAvailed;
    }

    public void setFreeProductType(String freeProductType) {
        this.freeProductType = freeProductType;
    }

    public void setLineItemNo(Integer lineItemNo) {
        this.lineItemNo = lineItemNo;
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

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setShoppingCartItemOid(Integer shoppingCartItemOid) {
        this.shoppingCartItemOid = shoppingCartItemOid;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    /**
     * Stores the given list reference, so later edits by the caller appear in the serialized line.
     */
    public void setTransactionItemAddons(List<CartAddonModel> transactionItemAddons) {
        this.transactionItemAddons = transactionItemAddons;
    }
}
