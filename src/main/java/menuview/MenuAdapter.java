/*
 * Builds a store's menu screen as one RecyclerView whose rows are ProductItem entries of many
 * kinds, each picked by the item's integer model type. getItemViewType passes known model types
 * through as view types, and onCreateViewHolder inflates a data-binding layout and holder for
 * each. onBindViewHolder switches on the same model type, casts the holder and feeds it the row,
 * the store data or the menu data. setMenuData replaces the rows and rebuilds two lookup maps,
 * which onAddRemove uses to refresh every row showing a changed product. A filter header row
 * restores two switch states from PreferenceStore, reports their changes to the fragment, and
 * opens a CartFragmentListener with the store data when tapped.
 */
package menuview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tt.order.core.utils.callback.OnCakeCategoryClick;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.presentation.view.callbacks.FilterCallBack;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.menu.presentation.view.others.AddRemoveCallback;
import com.tt.order.order.menu.presentation.view.others.AlraNexListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import app.databinding.OrderTotalsBinding;
import app.databinding.OrderDetailBinding7;
import app.databinding.EmptyBinding;
import app.databinding.ShimmerBinding2;
import app.databinding.ShimmerBinding3;
import app.databinding.SwitchSettingsBinding;
import app.databinding.RelativeImageBinding;
import app.databinding.ShimmerBinding4;
import app.databinding.BaseListBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.RecyclerTextBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.RecyclerPanelBinding;
import app.databinding.ListFragmentBinding2;

import holder.BaseListHolder;
import app.menu.holder.CategoryHeaderHolder;
import app.menu.holder.CategoryListHolder;
import app.menu.holder.CouponHolder;
import app.menu.holder.CouponViewHolder;
import app.menu.holder.DividerHolder;
import app.menu.holder.MenuCarouselViewHolder;
import app.menu.holder.MenuItemViewHolder2;
import app.menu.holder.OrderStatusHolder;
import app.menu.holder.ProductListViewHolder;
import app.menu.holder.StoreMenuViewHolder;

import app.location5.MenuListModel;
import app.location5.OrderItemViewModel2;

import app.store.StoreInfo;
import app.context.OrderApplication;
import com.danbro.app.R;
import app.util.FragmentUtils;
import storage.PreferenceStore;
import com.google.gson.reflect.TypeToken;

import menu.CartFragmentListener;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AlraNexListener, AddRemoveCallback {
    private StoreInfo storeData;
    /**
     * Rows in display order; getItemCount, both view-type switches and onAddRemove index into it,
     * so it must not be null.
     */
    public List<ProductItem> items;
    /**
     * Last list parsed from a model-type-124 row's JSON; each such bind overwrites it.
     */
    List<ProductItem> parsedItems;
    MenuFragment fragment;
    private FilterCallBack filterCallback;
    private String storeId;
    ConstraintLayout rootLayout;
    /**
     * Built from items by OrderUseCase.mapProductIndexes; onAddRemove looks it up with a product
     * id to get the row positions to refresh. It stays empty until setMenuData runs.
     */
    public HashMap<Integer, List<Integer>> indexesByCategory = new HashMap<>();
    /**
     * Rebuilt from items in setMenuData alongside indexesByCategory.
     */
    public HashMap<Integer, MenuProduct> itemsById = new HashMap<>();
    /**
     * Set only by setMenuData and null until then; rows of model type 124 and 501 read it, so it
     * must be set before such rows are created or bound.
     */
    MenuListModel menuData;
    Context context;
    OnCakeCategoryClick categoryClickListener;

    /**
     * menuData starts null here; filterCallback is the same fragment object, so the MenuFragment
     * also serves as the FilterCallBack.
     */
    public MenuAdapter(List<ProductItem> items, StoreInfo storeData, MenuFragment fragment, ConstraintLayout root, Context context, OnCakeCategoryClick categoryClickListener) {
        this.items = items;
        this.storeData = storeData;
        this.fragment = fragment;
        rootLayout = root;
        filterCallback = fragment;
        this.context = context;
        this.categoryClickListener = categoryClickListener;
    }

    /**
     * Builds a CartFragmentListener around the menu fragment, passes the current storeData in its
     * arguments under "store_data", and swaps it into the fragmentContainer view of the fragment's
     * activity.
     */
    private void openStoreFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("store_data", storeData);
        Fragment details = new CartFragmentListener(fragment);
        details.setArguments(bundle);
        FragmentUtils.replaceFragment(fragment.getActivity(), details,
                R.id.fragmentContainer, 3);
    }

    @Override
    public void onAddRemove(MenuProduct menuProduct, boolean isAdd) {
        // Without a product id there is nothing to look up.
        if (menuProduct == null || menuProduct.getProductId() == null) {
            return;
        }
        // Looked up by product id; a product on no row gives null or an empty list, and nothing
        // changes.
        List<Integer> productIndexes = indexesByCategory.get(menuProduct.getProductId());
        if (productIndexes == null || productIndexes.isEmpty()) {
            return;
        }
        // One product can sit at several positions; each row gets the new product and is redrawn
        // on its own instead of the whole list.
        for (Integer index : productIndexes) {
            items.get(index).setProduct(menuProduct);
            notifyItemChanged(index);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageTextCardBinding binding;

        public ItemViewHolder(@NonNull ImageTextCardBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * The view model is created once per holder and reused through setModel on later binds, so
         * recycling a holder does not allocate a new one.
         */
        void bindItem(ProductItem model) {
            if (binding.getItem() == null) {
                binding.setItem(new OrderItemViewModel2(model));
            } else {
                binding.getItem().setModel(model);
            }
        }
    }

    private class BindingHolder extends RecyclerView.ViewHolder {
        OrderDetailBinding7 binding;

        public BindingHolder(@NonNull OrderDetailBinding7 itemView) {

            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Reads a JSON array into a list of ProductItem. TypeToken keeps the generic element type,
     * which Gson needs; a plain List.class would not carry it.
     */
    public List<ProductItem> parseItems(String json) {
        final Type items =
                new TypeToken<List<ProductItem>>() {
                }.getType();
        Gson gson = new Gson();
        // Gson returns null for a null json string rather than an empty list.
        return gson.fromJson(json, items);
    }

    /**
     * Replaces rows and store data, rebuilds both lookup maps from the new rows and redraws the
     * whole list.
     */
    public void setMenuData(MenuListModel data, StoreInfo storeData) {
        menuData = data;
        items = data.getItems();
        this.storeData = storeData;
        // Rebuilt only after items is replaced, so the positions it holds match the new list and
        // onAddRemove refreshes the right rows.
        indexesByCategory = OrderUseCase.mapProductIndexes(items);
        itemsById = OrderUseCase.mapProductsById(items);
        notifyDataSetChanged();
    }

    public void setStoreId(String id) {
        storeId = id;
    }

    private class GroupBindingHolder extends RecyclerView.ViewHolder {
        EmptyBinding binding;

        public GroupBindingHolder(@NonNull EmptyBinding itemView) {

            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Known model types are used directly as view types; anything else maps to -1.
    @Override
    public int getItemViewType(int position) {
        int modelType = items.get(position).getModelType();
        // A model type handled in onCreateViewHolder must also be listed here; an unlisted one
        // becomes -1 and gets an empty row.
        switch (modelType) {
            case 101:
            case 102:
            case 103:
            case 104:
            case 106:
            case 111:
            case 112:
            case 113:
            case 114:
            case 121:
            case 124:
            case 125:
            case 126:
            case 128:
            case 130:
            case 501:
                return modelType;
            default:
                return -1;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding;
        // Cases 126 and 130 create holders that are never bound; -1 and any unmatched value fall
        // out of the switch to the empty row below.
        switch (viewType) {
            case 101:
            case 102:
                // Model types 101 and 102 share one heading layout and one holder class.
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.menu_item_heading_layout, parent, false);
                return new ItemViewHolder((ImageTextCardBinding) binding);
            case 103:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.menu_item_product_layout, parent, false);
                return new MenuItemViewHolder2((ProductDetailBinding3) binding, rootLayout, storeData, fragment, this, false);
            case 126:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.category_shimmer_item, parent, false);
                return new BindingHolder((OrderDetailBinding7) binding);

            case 125:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.coupon_shimmer_res, parent, false);
                return new CouponHolder((ShimmerBinding2) binding);
            case 128:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.search_filter_layout, parent, false);

                // The header holder restores its switches and wires its listeners in its
                // constructor, so nothing is done for it at bind time.
                return new FilterHeaderHolder((SwitchSettingsBinding) binding, storeData, parent.getContext());

            case 106:
                RecyclerListBinding4 binding2 = DataBindingUtil.inflate(layoutInflater, R.layout.coupon_layout, parent, false);
                return new CouponViewHolder(binding2, parent.getContext());
            case 121:
                ShimmerBinding3 binding10 = DataBindingUtil.inflate(layoutInflater, R.layout.coupons_shimmer_item, parent, false);
                return new ProductListViewHolder(binding10);
            case 104:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.menu_item_recommended_recyclerview, parent, false);
                return new CategoryListHolder(parent, (ListFragmentBinding2) binding, storeData, fragment, rootLayout);
            case 111:
                ShimmerBinding4 binding3 = DataBindingUtil.inflate(layoutInflater, R.layout.divider_layout, parent, false);
                return new DividerHolder(binding3);
            case 113:
                RelativeImageBinding binding4 = DataBindingUtil.inflate(layoutInflater, R.layout.relative_image, parent, false);
                return new OrderStatusHolder(binding4);
            case 112:
                OrderTotalsBinding binding5 = DataBindingUtil.inflate(layoutInflater, R.layout.store_detail_row_header, parent, false);
                return new StoreMenuViewHolder(binding5, storeData, fragment, rootLayout, context);
            case 124:
                RecyclerTextBinding binding6 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_product_recycler, parent, false);
                return new CategoryHeaderHolder(binding6, storeData, fragment, rootLayout, items, parent.getContext());
            case 114:
                RecyclerPanelBinding binding7 = DataBindingUtil.inflate(layoutInflater, R.layout.recycler_panel, parent, false);
                return new MenuCarouselViewHolder(parent, binding7, storeData);
            case 130:
                EmptyBinding binding8 = DataBindingUtil.inflate(layoutInflater, R.layout.empty_row_item, parent, false);
                return new GroupBindingHolder(binding8);
            case 501:
                BaseListBinding binding9 = DataBindingUtil.inflate(layoutInflater, R.layout.cake_menu_list, parent, false);
                // The cake categories come from menuData, so setMenuData must already have run, or
                // this call throws NullPointerException.
                return new BaseListHolder(binding9, menuData.getCakeCategories(), context, categoryClickListener);

        }
        // Fallback for view type -1, so an unknown model type still gets a real, empty row holder.
        EmptyBinding emptyBinding = DataBindingUtil.inflate(layoutInflater, R.layout.empty_row_item, parent, false);
        return new GroupBindingHolder(emptyBinding);
    }

    private class FilterHeaderHolder extends RecyclerView.ViewHolder {
        SwitchSettingsBinding binding;

        public FilterHeaderHolder(@NonNull SwitchSettingsBinding itemView, StoreInfo info, Context context) {
            super(itemView.getRoot());
            binding = itemView;

            // Switch states are restored from PreferenceStore before the listeners are attached,
            // so restoring them does not fire onFilterChanged.
            binding.secondSwitch.setChecked(PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_VEG_SELECED"));
            binding.firstSwitch.setChecked(PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_EGG_SELECTED"));

            // Tapping either the options area or the label opens the same fragment.
            binding.optionsLayout.setOnClickListener(view -> {
                openStoreFragment();
            });
            binding.labelText.setOnClickListener(view -> {
                openStoreFragment();
            });

            binding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onVegFilterChanged(buttonView, isChecked);
            });

            binding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onEggFilterChanged(buttonView, isChecked);
            });
        }

        private void onVegFilterChanged(CompoundButton compoundButton, boolean checked) {
            if (filterCallback != null) {
                // Both handlers send the current state of both switches, second switch first, so a
                // change to either one reports the full filter pair.
                filterCallback.onFilterChanged(binding.secondSwitch.isChecked(), binding.firstSwitch.isChecked());
            }
        }

        private void onEggFilterChanged(CompoundButton compoundButton, boolean checked) {
            if (filterCallback != null) {
                // Same call as the other switch, so the order of arguments does not depend on
                // which switch changed.
                filterCallback.onFilterChanged(binding.secondSwitch.isChecked(), binding.firstSwitch.isChecked());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the model type again, which equals the view type for every listed type, so
        // each cast matches the holder class that onCreateViewHolder made for that type.
        switch (items.get(position).getModelType()) {
            case 101:
            case 102:
                ((ItemViewHolder) holder).bindItem(items.get(position));
                break;
            case 103:
                ((MenuItemViewHolder2) holder).bindItem(items.get(position), position, items, storeData, false, 0, "", false, false);
                break;
            case 104:
                ((CategoryListHolder) holder).bind(items.get(position), menuData);
                break;
            case 106:
                ((CouponViewHolder) holder).bindCoupons(items.get(position));
                break;
            case 111:
                ((DividerHolder) holder).bind(storeData);
                break;
            case 112:
                // The store id is recorded only when the store, its contact person and the id are
                // all present; the holder is bound in every case.
                if (storeData != null && storeData.getContactPerson() != null && storeData.getContactPerson().getId() != null) {
                    setStoreId(storeData.getContactPerson().getId());
                }
                ((StoreMenuViewHolder) holder).bind(items.get(position), storeData);
                break;
            case 113:
                ((OrderStatusHolder) holder).bind(items.get(position));
                break;
            case 114:
                ((MenuCarouselViewHolder) holder).bind(items.get(position), storeData);
                break;
            case 121:
                ((ProductListViewHolder) holder).bindItem(storeData);
                break;
            case 124:
                // Reads the row from menuData.getItems() rather than items, so menuData must be
                // set; the row's JSON is parsed again on every bind.
                parsedItems = parseItems(menuData.getItems().get(position).getJsondata());
                ((CategoryHeaderHolder) holder).bind(storeData, parsedItems);
                break;
            case 125:
                ((CouponHolder) holder).bind(storeData);
                break;
            case 501:
                ((BaseListHolder) holder).bind();
                break;
            // Types 126, 130 and unknown types have nothing to bind.
            default:
                break;
        }
    }
}
