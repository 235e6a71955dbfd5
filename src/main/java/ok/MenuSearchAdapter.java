/*
 * A RecyclerView adapter shows menu search results using the menu's product row holder. setData
 * replaces the rows and rebuilds the index maps. Each row's holder reports quantity changes back
 * through onAddRemove, which looks up in productPositions every row that shows the product,
 * updates it and redraws it. storeData and root are passed into every holder that is created.
 */
package ok;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductDetailBinding3;
import app.location5.MenuListModel;
import app.menu.holder.MenuItemViewHolder2;
import app.store.StoreInfo;

import com.danbro.app.R;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.presentation.view.others.AddRemoveCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import menu.CartFragmentListener;

/**
 * The menu search results: one product row (type 103) per match, drawn like the menu's product
 * rows. products and productPositions index the rows by product id, so a quantity change
 * refreshes every row that shows the product.
 */
public class MenuSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AddRemoveCallback {
    /**
     * Replaced by setData; later binds and newly created holders get the new value.
     */
    private StoreInfo storeData;
    private final CartFragmentListener fragment;
    private final View root;
    /**
     * Public and replaced whole by setData; productPositions must be rebuilt at the same time, or
     * its indexes point at the wrong rows.
     */
    public List<ProductItem> items = new ArrayList<>();
    public HashMap<Integer, MenuProduct> products = new HashMap<>();
    /**
     * onAddRemove reads these as indexes into items: if 7 maps to [2, 5], a change to product 7
     * updates items 2 and 5 and refreshes both rows.
     */
    public HashMap<Integer, List<Integer>> productPositions = new HashMap<>();

    public MenuSearchAdapter(StoreInfo storeData, CartFragmentListener fragment, View root) {
        this.storeData = storeData;
        this.fragment = fragment;
        this.root = root;
    }

    public void setData(MenuListModel data, StoreInfo storeData) {
        this.storeData = storeData;
        // A null list becomes empty, so getItemCount and the maps never see null.
        items = data.getItems() != null ? data.getItems() : new ArrayList<>();
        products = OrderUseCase.mapProductsById(items);
        productPositions = OrderUseCase.mapProductIndexes(items);
        // Every position may have changed, so the whole list is refreshed rather than single rows.
        notifyDataSetChanged();
    }

    @Override
    public void onAddRemove(MenuProduct menuProduct, boolean isAdd) {
        // Without a product id there is no key to look up, so the call does nothing.
        if (menuProduct == null || menuProduct.getProductId() == null) {
            return;
        }
        List<Integer> indexes = productPositions.get(menuProduct.getProductId());
        if (indexes != null) {
            for (Integer index : indexes) {
                // Puts the passed product, with its new quantity, on the row before redrawing it.
                items.get(index).setProduct(menuProduct);
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductDetailBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.menu_item_product_layout, parent, false);
        // root must be a ConstraintLayout or the cast throws; this adapter is passed as the
        // AddRemoveCallback, so the row's add and remove actions come back to onAddRemove.
        return new MenuItemViewHolder2(binding, (ConstraintLayout) root, storeData, fragment, this, false);
    }

    /**
     * Every bind passes the current items list and storeData, so a row always reflects the last
     * setData.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MenuItemViewHolder2) holder).bindItem(items.get(position), position, items, storeData, false, 0, "", false, false);
    }
}
