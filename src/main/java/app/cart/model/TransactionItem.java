/*
 * Builds one line of an outgoing transaction for Gson to serialize. It has only setters: callers
 * fill it and Gson reads the fields by reflection. Unset fields stay null, and Gson's default
 * settings leave null fields out of the JSON.
 */
package app.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.order.cart.data.model.CartAddonModel;

import java.util.List;

public class TransactionItem {

    @SerializedName("itemType")
    @Expose
    private String itemType;
    @SerializedName("productSku")
    @Expose
    private String productSku;
    /**
     * Sent under the key productTye, spelled the same way as the field and its setter.
     */
    @SerializedName("productTye")
    @Expose
    private String productTye;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * The two addon lists have different element types and go out under separate keys; either can
     * be left null.
     */
    @SerializedName("customizeProductAddons")
    @Expose
    private List<CartAddonModel> customizeProductAddons = null;
    @SerializedName("transactionItemAddons")
    @Expose
    private List<CartAddon> transactionItemAddons = null;

    public void setCustomizeProductAddons(List<CartAddonModel> customizeProductAddons) {
        this.customizeProductAddons = customizeProductAddons;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public void setProductTye(String productTye) {
        this.productTye = productTye;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTransactionItemAddons(List<CartAddon> transactionItemAddons) {
        this.transactionItemAddons = transactionItemAddons;
    }

}
