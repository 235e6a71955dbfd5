/*
 * Models one cart line as Gson parses it from the keys in the @SerializedName marks: the product
 * and its category, quantity, a price breakdown, coupon figures, free-product flags, add-ons and
 * combo parts. Fields are private and are reached only through getters, which hand back what Gson
 * stored without change. Every field has a boxed or reference type, so a key absent from the JSON
 * leaves null, and Integer or Double getters such as getQuantity must be null-checked before
 * unboxing.
 */
package app.cart2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.cart.model.CartItemResponse;

public class CartItem2 {
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("categoryOid")
    @Expose
    private String categoryOid;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("productSku")
    @Expose
    private String productSku;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("imgPath")
    @Expose
    private String imgPath;
    /**
     * Typed Object, so Gson keeps whatever JSON form arrives: a number as Double, a string, a list
     * or a map. Code reading it must test the type.
     */
    @SerializedName("inventory")
    @Expose
    private Object inventory;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("grossPrice")
    @Expose
    private Double grossPrice;
    @SerializedName("tax")
    @Expose
    private Double tax;
    @SerializedName("couponDiscountPercentage")
    @Expose
    private Double couponDiscountPercentage;
    /**
     * These three coupon fields are Integer, unlike couponDiscountPercentage, so Gson rejects a
     * fractional JSON value for them and parsing of the item fails.
     */
    @SerializedName("couponDisplayAmount")
    @Expose
    private Integer couponDisplayAmount;
    @SerializedName("couponDiscountAmount")
    @Expose
    private Integer couponDiscountAmount;
    @SerializedName("couponDisplayPercentage")
    @Expose
    private Integer couponDisplayPercentage;
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("packageCost")
    @Expose
    private Double packageCost;
    @SerializedName("netPrice")
    @Expose
    private Double netPrice;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Null, not empty, when the JSON lacks the key. The getter returns this list itself, so
     * changes made through it alter this item.
     */
    @SerializedName("shoppingCartItemAddons")
    @Expose
    private List<CartItemAddon> shoppingCartItemAddons = null;
    /**
     * Each combo part is parsed with the CartItemResponse model from app.cart.model, not with
     * CartItem2.
     */
    @SerializedName("comboProducts")
    @Expose
    private List<CartItemResponse> comboProducts = null;

    @SerializedName("freeProductAvailed")
    @Expose
    private Integer freeProductAvailed;
    @SerializedName("freeProductType")
    @Expose
    private String freeProductType;
    @SerializedName("freeProductCount")
    @Expose
    private Integer freeProductCount;
    @SerializedName("isFreeProduct")
    @Expose
    private Boolean isFreeProduct;
    /**
     * A String here, while ShoppingCart keeps its isCouponApplied as a Boolean. Gson's string
     * reading turns a JSON true or false into the text "true" or "false", so callers compare text.
     */
    @SerializedName("isCouponApplied")
    @Expose
    private String isCouponApplied;

    public Integer getCouponDisplayAmount() {
        return couponDisplayAmount;
    }

    public String getLanguageDirection() {
        return languageDirection;
    }

    @SerializedName("languageDirection")
    @Expose
    private String languageDirection;

    public Double getNetPrice() {
        return netPrice;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CartItemResponse> getComboProducts() {
        return comboProducts;
    }

    public String getCategoryOid() {
        return categoryOid;
    }

    public Integer getCouponDisplayPercentage() {
        return couponDisplayPercentage;
    }

    public String getType() {
        return type;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public List<CartItemAddon> getShoppingCartItemAddons() {
        return shoppingCartItemAddons;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getProductName() {
        return productName;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public String getIsCouponApplied() {
        return isCouponApplied;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductSku() {
        return productSku;
    }

    public String getProductType() {
        return productType;
    }
}
