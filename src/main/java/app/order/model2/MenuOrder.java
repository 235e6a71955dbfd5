/*
 * Order group holding a type, a quantity kept as a String, and a list of menu products. Gson fills
 * it from JSON, and the setters let code build one by hand. It is parcelled as type, quantity,
 * then the product list, and the Parcel constructor reads back in that same order.
 */
package app.order.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.menu.data.model.MenuProduct;

import java.util.List;

public class MenuOrder implements Parcelable {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("productList")
    @Expose
    private List<MenuProduct> productList;

    public MenuOrder() {
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MenuProduct> getProductList() {
        return productList;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getType() {
        return type;
    }

    public void setProductList(List<MenuProduct> productList) {
        this.productList = productList;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.quantity);
        // A null product list is written as a -1 count and comes back null; each product is
        // written by MenuProduct's own Parcelable code.
        parcel.writeTypedList(this.productList);
    }

    protected MenuOrder(Parcel in) {
        this.type = in.readString();
        this.quantity = in.readString();
        this.productList = in.createTypedArrayList(MenuProduct.CREATOR);
    }

    public static final Creator<MenuOrder> CREATOR = new Creator<MenuOrder>() {
        @Override
        public MenuOrder createFromParcel(Parcel source) {
            return new MenuOrder(source);
        }

        @Override
        public MenuOrder[] newArray(int size) {
            return new MenuOrder[size];
        }
    };
}
