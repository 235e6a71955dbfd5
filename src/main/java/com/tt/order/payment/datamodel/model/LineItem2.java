/*
 * Holds one line of an order's payment data, with fields bound to JSON keys by Gson annotations
 * and getters that reshape a few values for display. Most getters return the stored field as is,
 * while getNetPrice, getProductName and getVariantType return a fixed fallback instead of null for
 * missing input. The two cart fields and quantity can be set after parsing.
 */
package com.tt.order.payment.datamodel.model;

import app.cart.model.CartItemResponse;
import app.util.AndroidUtil;
import app.util.AppUtils;
import app.util.NumberConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItem2 {

    @SerializedName("addOnId")
    @Expose
    private Integer addOnId;
    @SerializedName("netPrice")
    @Expose
    private Double netPrice;
    @SerializedName("productUnitPrice")
    @Expose
    private Double productUnitPrice;
    @SerializedName("displayPrice")
    @Expose
    private String displayPrice;
    @SerializedName("discountEligible")
    @Expose
    private String discountEligible;
    @SerializedName("couponDiscountAmount")
    @Expose
    private Double couponDiscountAmount;
    @SerializedName("additionalMsg")
    @Expose
    private String additionalMsg;
    @SerializedName("msgOnProduct")
    @Expose
    private String msgOnProduct;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("productOid")
    @Expose
    private Integer productOid;
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("tax")
    @Expose
    private Double tax;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;
    @SerializedName("cakeSize")
    @Expose
    private Double cakeSize;
    @SerializedName("productSku")
    @Expose
    private String productSku;
    @SerializedName("imgPath")
    @Expose
    private String imgPath;
    @SerializedName("addOnBean")
    @Expose
    private List<AddOn> addOnBean = null;
    @SerializedName("isCombo")
    @Expose
    private Boolean isCombo;
    @SerializedName("comboProducts")
    @Expose
    private List<CartItemResponse> comboProducts = null;
    @SerializedName("msgOnGiftcard")
    @Expose
    private String msgOnGiftcard;
    @SerializedName("variantName")
    @Expose
    private String variantName;
    @SerializedName("specification")
    @Expose
    private String specification;
    @SerializedName("variantType")
    @Expose
    private String variantType;
    @SerializedName("payableAmount")
    @Expose
    private Double payableAmount;
    @SerializedName("packageCost")
    @Expose
    private Double packageCost;
    @SerializedName("languageDirection")
    @Expose
    private String languageDirection;
    @SerializedName("couponDisplayAmount")
    @Expose
    private Integer couponDisplayAmount;
    @SerializedName("couponDisplayPercentage")
    @Expose
    private Integer couponDisplayPercentage;
    /**
     * Kept as a String, not a Boolean, so getCouponApplied hands callers the raw text from the
     * JSON.
     */
    @SerializedName("isCouponApplied")
    @Expose
    private String isCouponApplied;
    @SerializedName("freeCount")
    @Expose
    private Integer freeCount;

    private String cartItemType;
    private String cartItemId;

    public void setCartItemType(String cartItemType) {
        this.cartItemType = cartItemType;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * Overwrites the parsed value; getQuantity returns whatever was set last, null included.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public List<AddOn> getAddOnBean() {
        return addOnBean;
    }

    public String getAdditionalMsg() {
        return additionalMsg;
    }

    public Double getCakeSize() {
        return cakeSize;
    }

    public Boolean getIsCombo() {
        return isCombo;
    }

    public List<CartItemResponse> getComboProducts() {
        return comboProducts;
    }

    public Integer getCouponDisplayAmount() {
        return couponDisplayAmount;
    }

    public Integer getCouponDisplayPercentage() {
        return couponDisplayPercentage;
    }

    public String getCartItemType() {
        return cartItemType;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public String getDiscountEligible() {
        return discountEligible;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public Integer getFreeCount() {
        return freeCount;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getCouponApplied(){
        return isCouponApplied;
    }


    public String getMsgOnGiftcard() {
        return msgOnGiftcard;
    }

    public String getMsgOnProduct() {
        return msgOnProduct;
    }

    /**
     * Returns 0.0 rather than null when netPrice is missing; otherwise the value goes to text
     * through AppUtils.formatPrice2 and back through safeParseDouble, so the result is what that
     * round trip yields, not the raw field.
     */
    public Double getNetPrice() {
        if (netPrice != null) {
            return NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(netPrice));
        } else {
            return 0.0;
        }

    }

    public Double getPayableAmount() {
        return payableAmount;
    }

    /**
     * Null and empty names both give ""; any other name is passed through
     * AndroidUtil.capitalizeWords, so callers never get null.
     */
    public String getProductName() {
        if(productName!=null && !productName.isEmpty()){
            return AndroidUtil.capitalizeWords(productName);
        }
        else {
            return "";
        }
    }

    public Integer getProductOid() {
        return productOid;
    }

    public String getProductType() {
        return productType;
    }

    public Double getProductUnitPrice() {
        return productUnitPrice;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Double getTax() {
        return tax;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public String getVariantType() {
        // Wraps a real variant in parentheses, e.g. "Large" becomes "(Large)"; null, empty and the
        // literal text "null" in any case, such as "NULL", all give "".
        if (variantType != null && !variantType.isEmpty() && !variantType.equalsIgnoreCase("null")) {
            return "(" + variantType + ")";
        } else {
            return "";
        }
    }
}
