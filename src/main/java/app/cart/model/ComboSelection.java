/*
 * Holds one combo choice (a title, a quantity, a product list and a combo type) that Gson maps
 * through the @Expose keys and that Android passes between components as a Parcelable. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package app.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.menu.data.model.MenuProduct;

import java.util.List;

public class ComboSelection implements Parcelable {

    /**
     * Reads title, quantity, products, then comboType, mirroring writeToParcel; reordering either
     * side shifts every later value into the wrong field.
     */
    protected ComboSelection(Parcel in) {
        selectionTitle = in.readString();
        quantity = in.readInt();
        products = in.createTypedArrayList(MenuProduct.CREATOR);
        comboType = in.readString();
    }

    public static final Creator<ComboSelection> CREATOR = new Creator<ComboSelection>() {
        @Override
        public ComboSelection createFromParcel(Parcel in) {
            return new ComboSelection(in);
        }

        @Override
        public ComboSelection[] newArray(int size) {
            return new ComboSelection[size];
        }
    };

    public String getComboType() {
        return comboType;
    }

    public void setComboType(String comboType) {
        this.comboType = comboType;
    }

    @Expose
    @SerializedName("selectionTitle")
    private String selectionTitle;

    @Expose
    @SerializedName("quantity")
    private Integer quantity;

    public List<MenuProduct> getProducts() {
        return products;
    }

    @Expose
    @SerializedName("products")
    private List<MenuProduct> products;

    @Expose
    @SerializedName("comboType")
    private String comboType;

    /**
     * comboType stays null here; only setComboType or Gson deserialization fills it.
     */
    public ComboSelection(String selectionTitle, Integer quantity, List<MenuProduct> products)
    {
        this.selectionTitle = selectionTitle;
        this.quantity = quantity;
        this.products = products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSelectionTitle() {
        return selectionTitle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(selectionTitle);
        // quantity must be non-null at this point, because writeInt unboxes the Integer.
        parcel.writeInt(quantity);
        parcel.writeTypedList(products);
        parcel.writeString(comboType);
    }

    public ComboSelection() {}

}
