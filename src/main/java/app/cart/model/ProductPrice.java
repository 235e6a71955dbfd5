/*
 * Carries a product's price and discount details, filled from JSON by Gson and passed between
 * Android components as a Parcelable. The two Booleans go into the parcel as one tri-state byte
 * each, and the three numbers go through writeValue, so null survives both ways. The constructor
 * must read values in exactly the order writeToParcel writes them.
 */
package app.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductPrice implements Parcelable {

    @SerializedName("isCombo")
    @Expose
    private Boolean isCombo;

    public String getComboType() {
        return comboType;
    }

    @SerializedName("comboType")
    @Expose
    private String comboType;
    @SerializedName("displayPriceType")
    @Expose
    private String displayPriceType;
    @SerializedName("skuCode")
    @Expose
    private String skuCode;
    /**
     * The JSON key isDiscountAvailable fills this field under its own spelling;
     * getDiscountAvailable returns it unchanged and may return null.
     */
    @SerializedName("isDiscountAvailable")
    @Expose
    private Boolean isDiscountAvialable;
    @SerializedName("discountType")
    @Expose
    private String discountType;
    /**
     * Integer, while displayPrice and finalPrice are Double, so a fractional discountPrice in JSON
     * makes Gson fail.
     */
    @SerializedName("discountPrice")
    @Expose
    private Integer discountPrice;
    @SerializedName("displayPrice")
    @Expose
    private Double displayPrice;
    @SerializedName("finalPrice")
    @Expose
    private Double finalPrice;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Boolean getDiscountAvailable() {
        return isDiscountAvialable;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Double getDisplayPrice() {
        return displayPrice;
    }

    public String getDisplayPriceType() {
        return displayPriceType;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    /**
     * Maps null to false so callers get a plain answer; every other getter passes null through.
     */
    public Boolean isCombo() {
        return isCombo != null ? isCombo : false;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setDisplayPrice(Double displayPrice) {
        this.displayPrice = displayPrice;
    }

    // Booleans are parcelled as one byte: 0 = null, 1 = true, 2 = false
    protected ProductPrice(Parcel in) {
        byte isComboVal = in.readByte();
        // For false the writer sends 0x02. That is not 0x00, so the value is not null, and 0x02 ==
        // 0x01 is false, giving false.
        isCombo = isComboVal == 0x00 ? null : isComboVal == 0x01;
        comboType = in.readString();
        displayPriceType = in.readString();
        skuCode = in.readString();
        byte isDiscountAvialableVal = in.readByte();
        isDiscountAvialable = isDiscountAvialableVal == 0x00 ? null : isDiscountAvialableVal == 0x01;
        discountType = in.readString();
        // Read as typed values that keep null, mirroring the writeValue calls below.
        discountPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        displayPrice = (Double) in.readValue(Double.class.getClassLoader());
        finalPrice = (Double) in.readValue(Double.class.getClassLoader());
        currencyCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ternary checks for null before it unboxes isCombo, so a null never reaches the
        // isCombo ? test.
        dest.writeByte((byte) (isCombo == null ? 0x00 : isCombo ? 0x01 : 0x02));
        dest.writeString(comboType);
        dest.writeString(displayPriceType);
        dest.writeString(skuCode);
        dest.writeByte((byte) (isDiscountAvialable == null ? 0x00 : isDiscountAvialable ? 0x01 : 0x02));
        dest.writeString(discountType);
        dest.writeValue(discountPrice);
        dest.writeValue(displayPrice);
        dest.writeValue(finalPrice);
        dest.writeString(currencyCode);
    }

    /**
     * The annotation only silences the unused warning; Android looks this field up by name at
     * runtime.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductPrice> CREATOR = new Parcelable.Creator<ProductPrice>() {
        @Override
        public ProductPrice createFromParcel(Parcel in) {
            return new ProductPrice(in);
        }

        @Override
        public ProductPrice[] newArray(int size) {
            return new ProductPrice[size];
        }
    };
}
