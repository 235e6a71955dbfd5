/*
 * Holds the parts of a built menu screen in plain fields that callers set and read, and moves them
 * between components as a Parcelable. Several getters and setters are aliases over the same four
 * list fields and one map, so a setter under one name replaces what every alias returns. The
 * Parcel constructor reads fields in the exact order writeToParcel writes them. clone gives a
 * shallow copy that shares each list and map with the original.
 */
package app.location5;

import android.os.Parcel;
import android.os.Parcelable;

import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.data.model.CategorySummary;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductItem;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The built menu screen: its rows, the products behind them, the category and cake side menus
 * and the section index (category name to the row where its section starts).
 */
public class MenuListModel implements Parcelable, Cloneable {
    private List<ProductItem> items;
    private List<MenuProduct> products;
    private List<CategorySummary> categories;
    private List<CategorySummary> cakeCategories;
    private LinkedHashMap<String, String> categoryMap;
    private LinkedHashMap<String, ShoppingCartItemModel> cartItemsMap;

    public MenuListModel() {
    }

    /**
     * Reads back in the same order writeToParcel writes: items, products, categories, cake
     * categories, then the section map. Changing either method alone misaligns every later field.
     */
    protected MenuListModel(Parcel in) {
        items = in.createTypedArrayList(ProductItem.CREATOR);
        products = in.createTypedArrayList(MenuProduct.CREATOR);
        categories = in.createTypedArrayList(CategorySummary.CREATOR);
        cakeCategories = in.createTypedArrayList(CategorySummary.CREATOR);
        // The section map travels as a Serializable, so its cast back to LinkedHashMap is
        // unchecked.
        categoryMap = (LinkedHashMap<String, String>) in.readSerializable();
    }

    /**
     * Android uses this to rebuild the model from a Parcel, for example when it is passed in a
     * Bundle.
     */
    public static final Creator<MenuListModel> CREATOR = new Creator<MenuListModel>() {
        @Override
        public MenuListModel createFromParcel(Parcel in) {
            return new MenuListModel(in);
        }

        @Override
        public MenuListModel[] newArray(int size) {
            return new MenuListModel[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field references only, so the clone and the original share the same
        // lists and maps, and a change to one list shows in both.
        return super.clone();
    }

    public List<ProductItem> getItems() {
        return items;
    }

    public void setItems(List<ProductItem> items) {
        this.items = items;
    }

    /**
     * getItems, getProductItems, getMenuItems and getCategoryItems all return the same items list.
     */
    public List<ProductItem> getProductItems() {
        return items;
    }

    /**
     * Writes the same field as setItems, so whichever setter runs last wins.
     */
    public void setProductItems(List<ProductItem> items) {
        this.items = items;
    }

    public List<ProductItem> getMenuItems() {
        return items;
    }

    public List<ProductItem> getCategoryItems() {
        return items;
    }

    public List<MenuProduct> getProducts() {
        return products;
    }

    public void setProducts(List<MenuProduct> products) {
        this.products = products;
    }

    /** The category side menu: setMainCategorySummaries and setDeliverySummaries fill it. */
    public List<CategorySummary> getCategories() {
        return categories;
    }

    public void setMainCategorySummaries(List<CategorySummary> categories) {
        this.categories = categories;
    }

    /**
     * Replaces whatever setMainCategorySummaries stored, and the reverse.
     */
    public void setDeliverySummaries(List<CategorySummary> categories) {
        this.categories = categories;
    }

    /** The cake side menu: setSubCategorySummaries and setPickupSummaries fill it. */
    public List<CategorySummary> getCakeCategories() {
        return cakeCategories;
    }

    /**
     * Returns the same cakeCategories list as getCakeCategories.
     */
    public List<CategorySummary> getCakeList() {
        return cakeCategories;
    }

    public void setSubCategorySummaries(List<CategorySummary> cakeCategories) {
        this.cakeCategories = cakeCategories;
    }

    public void setPickupSummaries(List<CategorySummary> cakeCategories) {
        this.cakeCategories = cakeCategories;
    }

    public LinkedHashMap<String, String> getCategoryMap() {
        return categoryMap;
    }

    public LinkedHashMap<String, String> getCategoryTabs() {
        return categoryMap;
    }

    public void setCategoryMap(LinkedHashMap<String, String> categoryMap) {
        this.categoryMap = categoryMap;
    }

    /**
     * Stores into the same map as setCategoryMap; as a LinkedHashMap it iterates sections in the
     * order they were put.
     */
    public void setSectionIndexes(LinkedHashMap<String, String> categoryMap) {
        this.categoryMap = categoryMap;
    }

    public void setCartItemsMap(LinkedHashMap<String, ShoppingCartItemModel> cartItemsMap) {
        this.cartItemsMap = cartItemsMap;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeTypedList(products);
        dest.writeTypedList(categories);
        dest.writeTypedList(cakeCategories);
        dest.writeSerializable(categoryMap);
    }
}
