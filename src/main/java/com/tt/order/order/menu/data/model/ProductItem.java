/*
 * Carries one menu row so that a list of rows can travel in a Bundle or Intent. The constructor
 * fills six values, getters and two setters expose them, and parceling writes and reads them in
 * one fixed order.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the menu list. modelType tells the row kind (101 category header, 102 sub-category
 * header, 103 product, 106/118/119/120 coupon rows, 112-114 and 121/122 store and message rows,
 * 130 footer, 501 top spacer); jsondata carries the row's text or its coupons as JSON.
 */
public class ProductItem implements Parcelable {
    private int id;
    private int modelType;
    private MenuProduct product;
    private Category category;
    private ProductCategory subCategory;
    private String jsondata;

    public ProductItem(int id, int modelType, MenuProduct product, Category category, ProductCategory subCategory, String jsondata) {
        this.id = id;
        this.modelType = modelType;
        this.product = product;
        this.category = category;
        this.subCategory = subCategory;
        this.jsondata = jsondata;
    }

    /**
     * Reads id, modelType, product, category, subCategory and jsondata in the order writeToParcel
     * writes them. Each nested object is read with its own class's loader, and a null written by
     * writeParcelable comes back as null.
     */
    protected ProductItem(Parcel in) {
        id = in.readInt();
        modelType = in.readInt();
        product = in.readParcelable(MenuProduct.class.getClassLoader());
        category = in.readParcelable(Category.class.getClassLoader());
        subCategory = in.readParcelable(ProductCategory.class.getClassLoader());
        jsondata = in.readString();
    }

    public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
        }
    };

    public int getModelType() {
        return modelType;
    }

    public MenuProduct getProduct() {
        return product;
    }

    /**
     * Only product and jsondata can be replaced after construction; the other fields are fixed.
     */
    public void setProduct(MenuProduct product) {
        this.product = product;
    }

    public Category getCategory() {
        return category;
    }

    public ProductCategory getSubCategory() {
        return subCategory;
    }

    /**
     * Returns the same field as getSubCategory.
     */
    public ProductCategory getProductCategory() {
        return subCategory;
    }

    public String getJsondata() {
        return jsondata;
    }

    public void setJsondata(String jsondata) {
        this.jsondata = jsondata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change here must be mirrored in the Parcel constructor, or every later field is read
     * shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(modelType);
        dest.writeParcelable(product, flags);
        dest.writeParcelable(category, flags);
        dest.writeParcelable(subCategory, flags);
        dest.writeString(jsondata);
    }
}
