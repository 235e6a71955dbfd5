/*
 * Models one add-on on a cart line, parsed by Gson from the keys in its @SerializedName marks;
 * CartItem2 keeps a list of these. Only quantity and addonSku are readable, and both come back
 * null if the JSON lacked them.
 */
package app.cart2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItemAddon {

    @SerializedName("addonId")
    @Expose
    private Integer addonId;
    @SerializedName("addonSku")
    @Expose
    private String addonSku;
    @SerializedName("addonName")
    @Expose
    private String addonName;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("imgPath")
    @Expose
    private String imgPath;
    /**
     * grossPrice and discount are typed Object, so Gson stores whichever JSON form arrives, such
     * as a number as Double or a string, and readers must check the type.
     */
    @SerializedName("grossPrice")
    @Expose
    private Object grossPrice;
    @SerializedName("tax")
    @Expose
    private Double tax;
    @SerializedName("discount")
    @Expose
    private Object discount;
    @SerializedName("packageCost")
    @Expose
    private Double packageCost;
    @SerializedName("netPrice")
    @Expose
    private Double netPrice;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;
    @SerializedName("languageDirection")
    @Expose
    private String languageDirection;

    public Integer getQuantity() {
        return quantity;
    }

    public String getAddonSku() {
        return addonSku;
    }

}
