/*
 * Maps one cart item from a JSON response through Gson annotations. It has no setters, so Gson
 * fills it by reflection and callers only read it through the getters. Prices and counts are
 * Integer here, so a fractional JSON number such as 12.5 makes Gson fail on the whole response
 * rather than round it. Fields typed Object accept whatever JSON shape arrives without checking
 * it.
 */
package app.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.payment.datamodel.model.AddOn;
import app.cart2.CartItemAddon;

import java.util.List;

public class CartItemResponse {

    /**
     * Integer here, while CartItem2 keeps categoryOid as a String, so copying between the two
     * needs a conversion.
     */
    @SerializedName("categoryOid")
    @Expose
    private Integer categoryOid;
    /**
     * In an Object field Gson stores a JSON number as a Double, an object as a map, an array as a
     * list, and text as a String.
     */
    @SerializedName("couponDiscount")
    @Expose
    private Object couponDiscount;
    @SerializedName("couponUsed")
    @Expose
    private Object couponUsed;
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("earnRuleName")
    @Expose
    private Object earnRuleName;
    @SerializedName("earnRuleOid")
    @Expose
    private Object earnRuleOid;
    @SerializedName("freeProductAvailed")
    @Expose
    private Integer freeProductAvailed;
    @SerializedName("freeProductCount")
    @Expose
    private Integer freeProductCount;
    @SerializedName("freeProductType")
    @Expose
    private Object freeProductType;
    /**
     * No getter exists, so this value is read only through reflection.
     */
    @SerializedName("grossPrice")
    @Expose
    private Integer grossPrice;
    @SerializedName("imgPath")
    @Expose
    private String imgPath;
    @SerializedName("inventory")
    @Expose
    private Object inventory;
    @SerializedName("isFreeProduct")
    @Expose
    private Boolean isFreeProduct;
    @SerializedName("languageDirection")
    @Expose
    private String languageDirection;
    @SerializedName("netPrice")
    @Expose
    private Integer netPrice;
    @SerializedName("packageCost")
    @Expose
    private Integer packageCost;
    @SerializedName("paidProductQuantity")
    @Expose
    private Object paidProductQuantity;
    @SerializedName("productAddonDetails")
    @Expose
    private Object productAddonDetails;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("productIdentifier")
    @Expose
    private Object productIdentifier;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productOid")
    @Expose
    private Integer productOid;
    @SerializedName("productSku")
    @Expose
    private String productSku;
    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("shoppingCartItemOid")
    @Expose
    private Integer shoppingCartItemOid;
    @SerializedName("specification")
    @Expose
    private Object specification;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("tax")
    @Expose
    private Integer tax;
    @SerializedName("totalAddonPrice")
    @Expose
    private Object totalAddonPrice;
    @SerializedName("totalPrice")
    @Expose
    private Integer totalPrice;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("variantName")
    @Expose
    private Object variantName;
    @SerializedName("variantType")
    @Expose
    private String variantType;

    public List<CartAddon> getShoppingCartItemAddons() {
        return shoppingCartItemAddons;
    }

    /**
     * Stays null, not empty, when the response omits the key, because Gson leaves the
     * initializer's null in place.
     */
    @SerializedName("shoppingCartItemAddons")
    @Expose
    private List<CartAddon> shoppingCartItemAddons = null;

    public List<AddOn> getAddOnBean() {
        return addOnBean;
    }

    /**
     * Null when addOnBean is absent from the response, as with the addon list above.
     */
    @SerializedName("addOnBean")
    @Expose
    private List<AddOn> addOnBean = null;

    public String getImgPath() {
        return imgPath;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSku() {
        return productSku;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getShoppingCartItemOid() {
        return shoppingCartItemOid;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public String getVariantType() {
        return variantType;
    }

    /**
     * Bound to the singular key shoppingCartItemAddon, separate from shoppingCartItemAddons, and
     * has no getter.
     */
    @SerializedName("shoppingCartItemAddon")
    @Expose
    private List<CartItemAddon> reorderShoppingCartItemAddons = null;

}
