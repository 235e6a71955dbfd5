/*
 * Holds a cart's bill totals, filled by Gson from the JSON keys in each @SerializedName mark.
 * Every field is a boxed Double, so a key missing from the JSON leaves null rather than zero.
 */
package app.cart2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetails {

    @SerializedName("grossPrice")
    @Expose
    private Double grossPrice;
    @SerializedName("totalTax")
    @Expose
    private Double totalTax;
    @SerializedName("totalDiscountPrice")
    @Expose
    private Double totalDiscountPrice;
    @SerializedName("totalPackageCost")
    @Expose
    private Double totalPackageCost;
    @SerializedName("subTotalPrice")
    @Expose
    private Double subTotalPrice;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;

    /**
     * Null when the JSON lacks totalPrice; callers must check before unboxing.
     */
    public Double getTotalPrice() {
        return totalPrice;
    }

    /** The cart total under the name the reorder analytics read it by. */
    public Double getTotalAmount() {
        return totalPrice;
    }

}
