/*
 * Holds one coupon as Gson maps it from JSON, with each field bound to the key named in its
 * SerializedName annotation. Only the image path can be read and only the coupon id can be set;
 * Gson fills everything else.
 */
package dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("couponDescription")
    @Expose
    private String couponDescription;
    @SerializedName("couponId")
    @Expose
    private Integer couponId;
    /**
     * Dates are kept as raw strings; this class does no parsing.
     */
    @SerializedName("couponRedeemDate")
    @Expose
    private String couponRedeemDate;
    @SerializedName("couponStatus")
    @Expose
    private String couponStatus;
    @SerializedName("couponTitle")
    @Expose
    private String couponTitle;
    @SerializedName("couponType")
    @Expose
    private String couponType;
    /**
     * Text rather than a boolean, unlike displayOnDashboard, so it keeps whatever string the JSON
     * carried.
     */
    @SerializedName("displayOnCart")
    @Expose
    private String displayOnCart;
    /**
     * Primitive, so a missing key leaves false, while the boxed isSpecificProduct stays null in
     * the same case.
     */
    @SerializedName("displayOnDashboard")
    @Expose
    private boolean displayOnDashboard;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("isBogoCoupon")
    @Expose
    private String isBogoCoupon;
    @SerializedName("isSpecificProduct")
    @Expose
    private Boolean isSpecificProduct;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("termsAndCondition")
    @Expose
    private String termsAndCondition;

    public String getImagePath() {
        return imagePath;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }
}
