/*
 * Holds one row of a category summary (name, item count, image URL, category id and a cake flag)
 * that can be built directly, parcelled or cloned. The parcel carries category, count, imgUrl and
 * categoryId, in that order in both writeToParcel and the Parcel constructor. clone returns a
 * field-by-field copy made by Object.clone.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategorySummary implements Parcelable, Cloneable {

    @SerializedName("category")
    @Expose
    String category;
    @SerializedName("count")
    @Expose
    int count;
    @SerializedName("imgUrl")
    @Expose
    String imgUrl;
    @SerializedName("categoryId")
    @Expose
    String categoryId;
    @SerializedName("cakeCategory")
    @Expose
    Boolean cakeCategory;

    /**
     * Stores every argument as given; count is a primitive int, so it can never be null.
     */
    public CategorySummary(String category, int count, String imgUrl, String categoryId, Boolean cakeCategory) {
        this.category = category;
        this.count = count;
        this.imgUrl = imgUrl;
        this.categoryId = categoryId;
        this.cakeCategory = cakeCategory;
    }

    public Boolean getCakeCategory() {
        return cakeCategory;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Object.clone copies each field; all of them are Strings, an int or a Boolean, which cannot
     * be changed in place, so the copy does not share mutable state with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getCount() {
        return count;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeInt(count);
        dest.writeString(imgUrl);
        dest.writeString(categoryId);
    }
    public static final Creator<CategorySummary> CREATOR = new Creator<CategorySummary>() {
        @Override
        public CategorySummary createFromParcel(Parcel in) {
            return new CategorySummary(in);
        }

        @Override
        public CategorySummary[] newArray(int size) {
            return new CategorySummary[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes; count is read as a plain int with no presence
     * byte because it cannot be null.
     */
    public CategorySummary(Parcel in) {
        category = in.readString();
        count = in.readInt();
        imgUrl  = in.readString();
        categoryId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
