/*
 * Drives a menu RecyclerView whose rows are ProductItems. Each row carries a model type that picks
 * both its layout and its holder. setItems replaces the list and the store and redraws everything.
 * onCreateViewHolder inflates the layout for a type and hands the store, fragment and layout to
 * the holders that need them. onBindViewHolder casts the holder back to that type's class and
 * binds the row. The nine model types appear in all three switches; any other type gets view type
 * -1, and onCreateViewHolder returns null for it.
 */
package app.menu.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.menu.presentation.view.others.AddRemoveCallback;
import com.tt.order.order.menu.presentation.view.others.AlraNexListener;

import java.util.List;

import app.databinding.CardPanelBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.OrderTotalsBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.RecyclerListBinding4;
import app.databinding.RecyclerPanelBinding;
import app.databinding.RelativeImageBinding;
import app.databinding.ShimmerBinding2;
import app.databinding.ShimmerBinding4;
import app.location5.OrderItemViewModel2;
import com.danbro.app.R;
import app.store.StoreInfo;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AlraNexListener, AddRemoveCallback {
    List<ProductItem> items;
    MenuFragment fragment;
    ConstraintLayout layout;
    /**
     * Holders of types 103, 112 and 114 get this store when they are created and again on each
     * bind, so a recycled holder picks up the current store.
     */
    private StoreInfo item;
    private String searchQuery;

    Context context;

    public MenuAdapter(MenuFragment fragment, ConstraintLayout layout, Context context) {
        this.fragment = fragment;
        this.layout = layout;
        this.context = context;
    }

    public void setItems(StoreInfo item, List<ProductItem> items) {
        this.items = items;
        this.item = item;
        // The list is held by reference, not copied, so later changes the caller makes to it show
        // on the next bind. notifyDataSetChanged rebinds every row.
        notifyDataSetChanged();
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public int getItemCount() {
        // Before the first setItems the list is null and no rows are reported, so the other
        // methods never index into it.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    // The view type of a row is its model type; unknown types map to -1
    @Override
    public int getItemViewType(int position) {
        // For example, a row with model type 104 gets view type -1.
        switch (items.get(position).getModelType()) {
            case 101:
                return 101;
            case 102:
                return 102;
            case 103:
                return 103;
            case 106:
                return 106;
            case 111:
                return 111;
            case 112:
                return 112;
            case 113:
                return 113;
            case 114:
                return 114;
            case 125:
                return 125;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each case casts to the class that onCreateViewHolder builds for the same number, so a
        // new type must be added to this switch, to onCreateViewHolder and to getItemViewType
        // together.
        switch (items.get(position).getModelType()) {
            case 101:
                ((BannerHolder) holder).bind(items.get(position));
                break;
            case 102:
                ((SubHeaderHolder) holder).bind(items.get(position));
                break;
            // Product rows get their position and the whole list along with the store; the
            // remaining arguments are fixed.
            case 103:
                ((MenuItemViewHolder2) holder).bindItem(items.get(position),
                        position, items, item,
                        false, 0, "", false, false);
                break;
            case 106:
                ((CouponViewHolder) holder).bindCoupons(items.get(position));
                break;
            case 111:
                ((DividerHolder) holder).bind(item);
                break;
            case 112:
                // For a store row, the store's phone number, when present, is stored in
                // searchQuery before binding.
                if (item != null && item.getContactPerson() != null && item.getContactPerson().getPhoneNumber() != null)
                    setSearchQuery(item.getContactPerson().getPhoneNumber());
                ((StoreMenuViewHolder) holder).bind(items.get(position), item);
                break;
            case 113:
                ((OrderStatusHolder) holder).bind(items.get(position));
                break;
            case 114:
                ((MenuCarouselViewHolder) holder).bind(items.get(position), item);
                break;
            // Coupon placeholder rows also bind only the store.
            case 125:
                ((CouponHolder) holder).bind(item);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every layout is inflated with attachToRoot set to false, because RecyclerView attaches
        // rows itself.
        switch (viewType) {
            case 101:
                CardPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.card_panel_res, parent, false);
                return new BannerHolder(binding);
            case 102:
                ImageTextCardBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.menu_item_heading_layout, parent, false);
                return new SubHeaderHolder(binding1);
            case 103:
                ProductDetailBinding3 binding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.menu_item_product_layout, parent, false);
                // The product holder also receives this adapter itself and a false flag along with
                // the layout, store and fragment.
                return new MenuItemViewHolder2(binding2, layout, item, fragment, this, false);
            case 106:
                RecyclerListBinding4 binding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.coupon_layout, parent, false);
                return new CouponViewHolder(binding3, parent.getContext());
            case 111:
                ShimmerBinding4 binding6 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.divider_layout, parent, false);
                return new DividerHolder(binding6);
            case 112:
                OrderTotalsBinding binding4 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.store_detail_row_header, parent, false);
                return new StoreMenuViewHolder(binding4, item, fragment, layout, context);
            case 113:
                RelativeImageBinding binding5 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.relative_image, parent, false);
                return new OrderStatusHolder(binding5);
            case 114:
                RecyclerPanelBinding binding7 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_panel, parent, false);
                return new MenuCarouselViewHolder(parent, binding7, item);
            case 125:
                ShimmerBinding2 binding8 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.coupon_shimmer_res, parent, false);
                return new CouponHolder(binding8);
            default:
                return null;
        }
    }

    /**
     * Banner and sub-header rows bind the same way: the view model is created on the first bind
     * and then updated with each new item.
     */
    private class BannerHolder extends RecyclerView.ViewHolder {
        CardPanelBinding binding;

        public BannerHolder(@NonNull CardPanelBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        void bind(ProductItem item) {
            if (binding.getItem() != null) {
                binding.getItem().setModel(item);
            } else {
                binding.setItem(new OrderItemViewModel2(item));
            }
        }
    }

    private class SubHeaderHolder extends RecyclerView.ViewHolder {
        ImageTextCardBinding binding;

        public SubHeaderHolder(@NonNull ImageTextCardBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        void bind(ProductItem item) {
            if (binding.getItem() != null) {
                binding.getItem().setModel(item);
            } else {
                binding.setItem(new OrderItemViewModel2(item));
            }
        }
    }

    @Override
    public void onAddRemove(MenuProduct product, boolean isAdd) {

    }
}
