/*
 * Shows a horizontally scrolling strip of products for one menu row. The constructor fixes the
 * list's horizontal layout manager once. bind refreshes the row's view model from the item and
 * fills the strip with the products of the given MenuListModel.
 */
package app.menu.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.context.OrderApplication;
import app.databinding.ListFragmentBinding2;
import app.location5.MenuListModel;
import app.location5.OrderItemViewModel2;
import app.store.StoreInfo;
import com.tt.order.order.menu.data.model.ProductItem;
import menuview.ProductAdapter;

public class CategoryListHolder extends RecyclerView.ViewHolder {
    ListFragmentBinding2 binding;
    StoreInfo orderItem;
    Context context;
    ProductAdapter adapter;
    LinearLayoutManager layoutManager;
    Fragment fragment;
    ConstraintLayout layout;

    public CategoryListHolder(ViewGroup parent, @NonNull ListFragmentBinding2 itemView, StoreInfo orderItem,
                              Fragment fragment,
                              ConstraintLayout layout) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.context = parent.getContext();
        this.orderItem = orderItem;
        this.fragment = fragment;
        this.layout = layout;
        binding.list.setHasFixedSize(true);
        // The layout manager is built from the application context and set once, since its
        // orientation never changes.
        layoutManager = new LinearLayoutManager(OrderApplication.getAppContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.list.setLayoutManager(layoutManager);
    }

    /**
     * A null body throws NullPointerException when its products are read below.
     */
    public void bind(ProductItem item, MenuListModel body) {
        if (binding.getItem() != null) {
            binding.getItem().setModel(item);
        } else {
            binding.setItem(new OrderItemViewModel2(item));
        }
        // A new ProductAdapter is built on every bind, so a recycled holder gets a fresh adapter.
        // It is given the store captured at construction, not one passed to bind.
        adapter = new ProductAdapter(context, orderItem, fragment, layout);
        binding.list.setAdapter(adapter);
        adapter.setProducts(body.getProducts(), orderItem, false);
    }
}
