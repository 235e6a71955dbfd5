/*
 * Shows a collapsible category section in the menu: a header row above a nested RecyclerView that
 * lists the category's products through its own MenuAdapter. The constructor sets up the nested
 * list and the header's tap listener once. bind is then called for each position: it decodes the
 * category from the first product's JSON, refreshes the header view model, gives the whole product
 * list to the nested adapter and resets the section to expanded. The tap listener reads the
 * category that bind last set, so a tap before any bind only toggles and logs nothing.
 */
package app.menu.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;

import java.util.List;

import app.analytics3.ShopEventLogger;
import app.databinding.RecyclerTextBinding;
import app.location5.OrderItemViewModel2;
import com.danbro.app.R;
import app.store.StoreInfo;

public class CategoryHeaderHolder extends RecyclerView.ViewHolder {
    RecyclerTextBinding binding;
    ConstraintLayout layout;
    MenuAdapter adapter;
    /**
     * Set by bind; it stays null before the first bind and whenever the first product's JSON is
     * null.
     */
    Category category;

    public CategoryHeaderHolder(@NonNull RecyclerTextBinding itemView, StoreInfo data,
                                MenuFragment listener,
                                ConstraintLayout layout,
                                List<ProductItem> products, Context ctx) {
        super(itemView.getRoot());
        this.binding = itemView;
        // The nested adapter is created once for each holder and reused, so bind only swaps its
        // items.
        adapter = new MenuAdapter(listener, layout, ctx);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        // Nested scrolling is turned off, so scrolling is left to the enclosing list.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.layout = itemView.rootLayout;
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setActivated(true);
        binding.divider.setVisibility(View.GONE);
        binding.iconView.setImageDrawable(ctx.getResources().getDrawable(R.drawable.expand_icon_res));
        // Tapping the header collapses or expands the category's item list
        this.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics fires only once a category with an id has been decoded. Any exception
                // from the logger is swallowed, so the toggle below still runs.
                if (category != null && category.getCategoryId() != null) {
                    try {
                        ShopEventLogger.trackCategory(ctx, "Menu_Category", category.getCategoryId());
                    } catch (Exception e) {

                    }
                }
                // Visibility is the only expand state; bind resets it to expanded.
                if (itemView.recyclerView.getVisibility() == View.VISIBLE) {
                    itemView.recyclerView.setVisibility(View.GONE);
                    itemView.recyclerView.setActivated(false);
                    itemView.divider.setVisibility(View.VISIBLE);
                    itemView.iconView.setImageDrawable(ctx.getResources().getDrawable(R.drawable.collapse_icon_res));
                } else {
                    itemView.recyclerView.setVisibility(View.VISIBLE);
                    itemView.recyclerView.setActivated(true);
                    itemView.divider.setVisibility(View.GONE);
                    itemView.iconView.setImageDrawable(ctx.getResources().getDrawable(R.drawable.expand_icon_res));
                    if (itemView.recyclerView.getLayoutManager() != null) {
                        itemView.recyclerView.getAdapter();
                    }
                }
            }
        });
    }

    public void bind(StoreInfo merId, List<ProductItem> products) {
        // The first product carries the category as JSON. An empty list throws
        // IndexOutOfBoundsException here, and a null string makes Gson return null.
        String data = products.get(0).getJsondata();
        category = new Gson().fromJson(data, Category.class);
        // The header view model is created on the first bind and updated in place on later binds,
        // so a recycled holder keeps one instance.
        if (binding.getItem() == null) {
            binding.setItem(new OrderItemViewModel2(products.get(0)));
        } else {
            binding.getItem().setModel(products.get(0));
        }
        // setItems also calls notifyDataSetChanged, so the whole nested list redraws on every
        // bind.
        adapter.setItems(merId, products);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setActivated(true);
        binding.divider.setVisibility(View.GONE);
        binding.iconView.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.expand_icon_res));
    }

}
