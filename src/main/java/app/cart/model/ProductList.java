/*
 * Wraps the product array that Gson reads from the JSON key product.
 */
package app.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.menu.data.model.MenuProduct;

import java.util.List;

public class ProductList {

    public List<MenuProduct> getProducts() {
        return products;
    }

    public void setProducts(List<MenuProduct> products) {
        this.products = products;
    }

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("product")
    @Expose
    private List<MenuProduct> products = null;

}
