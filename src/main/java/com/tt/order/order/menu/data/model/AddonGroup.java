/*
 * Defines one group of add-ons and variant choices for a menu product, read from JSON through Gson
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the seven fields in the same order: labelName, isMultiSelect, addons, summary,
 * variantSelection, isFreeProduct, isMandatory. Each nullable Boolean is sent as a single
 * tri-state byte, so null survives the round trip. summary is the one field that is parcelled but
 * has no JSON mapping.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddonGroup implements Parcelable {
    @SerializedName("labelName")
    @Expose
    private String labelName;
    @SerializedName("isMultiSelect")
    @Expose
    private Boolean isMultiSelect;
    @SerializedName("addons")
    @Expose
    private List<ProductAddon> addons = null;
    @Ignore
    private String summary;
    @SerializedName("variantSelection")
    @Expose
    private List<ProductVariant> variantSelection = null;
    @SerializedName("isFreeProduct")
    @Expose
    private Boolean isFreeProduct;

    @SerializedName("isMandatory")
    @Expose
    private Boolean isMandatory;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later read onto the wrong bytes.
     */
    public AddonGroup(Parcel in) {
        labelName = in.readString();
        byte tmpIsMultiSelect = in.readByte();
        // Decodes the tri-state byte: 0x00 gives null, 0x01 gives true, and any other byte
        // (writeToParcel uses 0x02) gives false, so false written as 0x02 comes back as false.
        isMultiSelect = tmpIsMultiSelect == 0x00 ? null : tmpIsMultiSelect == 0x01;
        // writeTypedList marks a null list, so a null addons list comes back as null rather than
        // as an empty list.
        addons = in.createTypedArrayList(ProductAddon.CREATOR);
        summary = in.readString();
        variantSelection = in.createTypedArrayList(ProductVariant.CREATOR);
        byte tmpIsFreeProduct = in.readByte();
        isFreeProduct = tmpIsFreeProduct == 0x00 ? null : tmpIsFreeProduct == 0x01;
        byte tmpIsMandatory = in.readByte();
        isMandatory = tmpIsMandatory == 0x00 ? null : tmpIsMandatory == 0x01;
    }

    public static final Creator<AddonGroup> CREATOR = new Creator<AddonGroup>() {
        @Override
        public AddonGroup createFromParcel(Parcel in) {
            return new AddonGroup(in);
        }

        @Override
        public AddonGroup[] newArray(int size) {
            return new AddonGroup[size];
        }
    };

    public List<ProductAddon> getAddons() {
        return addons;
    }

    public String getSummary() {
        return summary;
    }

    public Boolean getIsFreeProduct() {
        return isFreeProduct;
    }

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public Boolean getIsMultiSelect() {
        return isMultiSelect;
    }

    public String getLabelName() {
        return labelName;
    }

    public List<ProductVariant> getVariantSelection() {
        return variantSelection;
    }

    public void setAddons(List<ProductAddon> addons) {
        this.addons = addons;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setIsFreeProduct(Boolean isFreeProduct) {
        this.isFreeProduct = isFreeProduct;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public void setIsMultiSelect(Boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setVariantSelection(List<ProductVariant> variantSelection) {
        this.variantSelection = variantSelection;
    }

    /**
     * The no-argument constructor lets Gson create the object and then set its fields from JSON.
     */
    public AddonGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(labelName);
        // Writes null as 0x00, true as 0x01 and false as 0x02, matching the decoding in the Parcel
        // constructor.
        dest.writeByte((byte) (isMultiSelect == null ? 0x00 : isMultiSelect ? 0x01 : 0x02));
        dest.writeTypedList(addons);
        dest.writeString(summary);
        dest.writeTypedList(variantSelection);
        dest.writeByte((byte) (isFreeProduct == null ? 0x00 : isFreeProduct ? 0x01 : 0x02));
        dest.writeByte((byte) (isMandatory == null ? 0x00 : isMandatory ? 0x01 : 0x02));
    }
}
