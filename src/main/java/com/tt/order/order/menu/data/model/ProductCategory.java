/*
 * One menu category together with its products, filled by Gson from JSON and passed between
 * Android components as a Parcelable. The parcel holds a presence byte and int for the id, then
 * six strings, then the product list written by MenuProduct's own parceling. The reader and the
 * writer must keep this order.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductCategory implements Parcelable {

    public static final Creator<ProductCategory> CREATOR = new Creator<ProductCategory>() {
        @Override
        public ProductCategory createFromParcel(Parcel in) {
            return new ProductCategory(in);
        }

        @Override
        public ProductCategory[] newArray(int size) {
            return new ProductCategory[size];
        }
    };
    /**
     * Gson matches serialized names literally, so the JSON key cateoeyId must stay as written here
     * for the id to be filled.
     */
    @Expose
    @SerializedName("cateoeyId")
    private Integer cateoeyId;

    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    @Expose
    @SerializedName("categoryDiscription")
    private String categoryDiscription;

    @Expose
    @SerializedName("categoryImage")
    private String categoryImage;

    /**
     * sortOrder is text, so comparing it directly orders by characters: "10" sorts before "9"
     * unless callers parse it as a number.
     */
    @Expose
    @SerializedName("sortOrder")
    private String sortOrder;

    @Expose
    @SerializedName("categoryMetaTag")
    private String categoryMetaTag;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("products")
    private List<MenuProduct> products;

    public ProductCategory() {
    }

    /**
     * Products are read last through MenuProduct.CREATOR. A list written as null comes back as
     * null, not as an empty list.
     */
    protected ProductCategory(Parcel in) {
        if (in.readByte() == 0) {
            cateoeyId = null;
        } else {
            cateoeyId = in.readInt();
        }
        categoryName = in.readString();
        categoryDiscription = in.readString();
        categoryImage = in.readString();
        sortOrder = in.readString();
        categoryMetaTag = in.readString();
        status = in.readString();
        products = in.createTypedArrayList(MenuProduct.CREATOR);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<MenuProduct> getProducts() {
        return products;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (cateoeyId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(cateoeyId);
        }
        parcel.writeString(categoryName);
        parcel.writeString(categoryDiscription);
        parcel.writeString(categoryImage);
        parcel.writeString(sortOrder);
        parcel.writeString(categoryMetaTag);
        parcel.writeString(status);
        // Writes the product count and then each product through its own writeToParcel, matching
        // createTypedArrayList in the constructor.
        parcel.writeTypedList(products);
    }
}
