/*
 * Represents a menu category as a Room entity in the table menu_category_master, filled from JSON
 * through Gson and passed between components as a Parcelable. Nested product and subcategory lists
 * are stored in one column each through OrderTypeConverters. Some columns (sortPosition and
 * extraText1 to extraText4) have no JSON mapping, so only local code sets them. writeToParcel and
 * the protected Parcel constructor must keep the same field order, writing a presence byte before
 * each nullable number and a tri-state byte for each nullable Boolean.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.cart.convert.OrderTypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "menu_category_master")
public class Category implements Parcelable {
    /**
     * Primary key of the Room table; it is not read from JSON, so it stays null until setLocalId
     * supplies a value.
     */
    @PrimaryKey
    private Long localId;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * The JSON key categoryOid is stored in the field named categoryId.
     */
    @SerializedName("categoryOid")
    @Expose
    private String categoryId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("categoryDiscription")
    @Expose
    private String categoryDiscription;
    @SerializedName("categoryImage")
    @Expose
    private String categoryImage;
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("categoryMetaTag")
    @Expose
    private String categoryMetaTag;


    /**
     * Room cannot store a list directly, so OrderTypeConverters turns the whole product list into
     * a single column value and back.
     */
    @SerializedName("products")
    @Expose
    @TypeConverters(OrderTypeConverters.class)
    private List<MenuProduct> products;
    @SerializedName("subCategories")
    @Expose
    @TypeConverters(OrderTypeConverters.class)
    private List<ProductCategory> subCategories;
    @SerializedName("availableFrom")
    @Expose
    private String availableFrom;
    @SerializedName("availableTo")
    @Expose
    private String availableTo;

    /**
     * The no-argument constructor lets Gson and Room create the object and then fill it through
     * fields or setters.
     */
    public Category() {
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryMetaTag(String categoryMetaTag) {
        this.categoryMetaTag = categoryMetaTag;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setDefaultDeliveryTime(Double defaultDeliveryTime) {
        this.defaultDeliveryTime = defaultDeliveryTime;
    }

    public void setDisclaimerText(String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }

    public void setExtraText3(String extraText3) {
        this.extraText3 = extraText3;
    }

    public void setExtraText2(String extraText2) {
        this.extraText2 = extraText2;
    }

    public void setExtraText1(String extraText1) {
        this.extraText1 = extraText1;
    }


    @TypeConverters(OrderTypeConverters.class)
    public void setProducts(List<MenuProduct> products) {
        this.products = products;
    }

    public void setScheduleOrdering(Boolean scheduleOrdering) {
        this.scheduleOrdering = scheduleOrdering;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSortPosition(Integer sortPosition) {
        this.sortPosition = sortPosition;
    }


    @TypeConverters(OrderTypeConverters.class)
    public void setSubCategories(List<ProductCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public void setExtraText4(String extraText4) {
        this.extraText4 = extraText4;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public String getAvailableTo() {
        return availableTo;
    }

    public Boolean getCakeCategory() {
        return cakeCategory;
    }

    public String getCategoryDiscription() {
        return categoryDiscription;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryMetaTag() {
        return categoryMetaTag;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Long getLocalId() {
        return localId;
    }

    public Double getDefaultDeliveryTime() {
        return defaultDeliveryTime;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public String getExtraText3() {
        return extraText3;
    }

    public String getExtraText2() {
        return extraText2;
    }

    public String getExtraText1() {
        return extraText1;
    }

    @TypeConverters(OrderTypeConverters.class)
    public List<MenuProduct> getProducts() {
        return products;
    }

    public Boolean getScheduleOrdering() {
        return scheduleOrdering;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getStatus() {
        return status;
    }

    public Integer getSortPosition() {
        return sortPosition;
    }

    @TypeConverters(OrderTypeConverters.class)
    public List<ProductCategory> getSubCategories() {
        return subCategories;
    }

    public String getExtraText4() {
        return extraText4;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public void setAvailableTo(String availableTo) {
        this.availableTo = availableTo;
    }

    public void setCakeCategory(Boolean cakeCategory) {
        this.cakeCategory = cakeCategory;
    }

    public void setCategoryDiscription(String categoryDiscription) {
        this.categoryDiscription = categoryDiscription;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A nullable Long is written as a presence byte and then the value only when present; for
        // example, localId 7 writes 0x01 and then 7, while null writes just 0x00.
        if (localId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(localId);
        }
        dest.writeString(categoryName);
        dest.writeString(categoryId);
        dest.writeString(status);
        dest.writeString(categoryDiscription);
        dest.writeString(categoryImage);
        if (sortOrder == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(sortOrder);
        }
        dest.writeString(categoryMetaTag);
        // Typed lists write each element through its own writeToParcel, so MenuProduct and
        // ProductCategory must be Parcelable, and a null list is marked and read back as null.
        dest.writeTypedList(products);
        dest.writeTypedList(subCategories);
        dest.writeString(availableFrom);
        dest.writeString(availableTo);
        // The local-only sortPosition column travels through the parcel as well, using the same
        // presence-byte layout.
        if (sortPosition == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(sortPosition);
        }
        dest.writeString(extraText1);
        dest.writeString(extraText2);
        dest.writeString(extraText3);
        dest.writeString(extraText4);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (scheduleOrdering == null ? 0x00 : scheduleOrdering ? 0x01 : 0x02));
        dest.writeString(disclaimerText);
        // The Double uses the same presence-byte layout as the Integer and Long fields, read back
        // with readDouble.
        if (defaultDeliveryTime == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(defaultDeliveryTime);
        }
        // cakeCategory is the last value written, so the Parcel constructor must read it last.
        dest.writeByte((byte) (cakeCategory == null ? 0x00 : cakeCategory ? 0x01 : 0x02));
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Mirrors writeToParcel step by step; adding a field to one method without the other puts
     * every later read out of step.
     */
    protected Category(Parcel in) {
        // A 0x00 presence byte means null and no value follows; any other byte means the next
        // value is the Long.
        if (in.readByte() == 0x00) {
            localId = null;
        } else {
            localId = in.readLong();
        }
        categoryName = in.readString();
        categoryId = in.readString();
        status = in.readString();
        categoryDiscription = in.readString();
        categoryImage = in.readString();
        if (in.readByte() == 0x00) {
            sortOrder = null;
        } else {
            sortOrder = in.readInt();
        }
        categoryMetaTag = in.readString();
        products = in.createTypedArrayList(MenuProduct.CREATOR);
        subCategories = in.createTypedArrayList(ProductCategory.CREATOR);
        availableFrom = in.readString();
        availableTo = in.readString();
        if (in.readByte() == 0x00) {
            sortPosition = null;
        } else {
            sortPosition = in.readInt();
        }
        extraText1 = in.readString();
        extraText2 = in.readString();
        extraText3 = in.readString();
        extraText4 = in.readString();
        byte tmpScheduleOrdering = in.readByte();
        // Any byte other than 0x00 or 0x01 decodes as false, which covers the 0x02 that
        // writeToParcel uses for false.
        scheduleOrdering = tmpScheduleOrdering == 0x00 ? null : tmpScheduleOrdering == 0x01;
        disclaimerText = in.readString();
        if (in.readByte() == 0x00) {
            defaultDeliveryTime = null;
        } else {
            defaultDeliveryTime = in.readDouble();
        }
        byte tmpCakeCategory = in.readByte();
        cakeCategory = tmpCakeCategory == 0x00 ? null : tmpCakeCategory == 0x01;
    }


    @ColumnInfo
    private Integer sortPosition;
    @ColumnInfo
    private String extraText1;
    @ColumnInfo
    private String extraText2;
    @ColumnInfo
    private String extraText3;
    @ColumnInfo
    private String extraText4;
    /**
     * These four fields are both JSON-mapped and stored as Room columns.
     */
    @Expose
    @SerializedName("scheduleOrdering")
    @ColumnInfo()
    private Boolean scheduleOrdering;
    @Expose
    @SerializedName("disclaimerText")
    @ColumnInfo()
    private String disclaimerText;
    @Expose
    @SerializedName("defaultDeliveryTime")
    @ColumnInfo()
    private Double defaultDeliveryTime;
    @Expose
    @SerializedName("cakeCategory")
    @ColumnInfo
    private Boolean cakeCategory;

}
