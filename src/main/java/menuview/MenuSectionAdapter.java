/*
 * Drives a list of mixed sections in which each ProductItem's model type chooses a layout and a
 * holder. Binding hands each holder what it needs: the item, the StoreInfo, the MenuListModel or
 * the fragment. setMenu replaces the rows and builds an index from product primary key to row
 * positions. onAddRemove uses that index to write the product's JSON into every row that shows it
 * and redraw just those rows. While binding a type 112 row, the adapter also picks up a coupon
 * code from the store's contact person, which getCouponCode returns.
 */
package menuview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.presentation.view.others.AddRemoveCallback;
import com.tt.order.order.menu.presentation.view.others.AlraNexListener;

import java.util.HashMap;
import java.util.List;

import app.databinding.ImageTextCardBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.SummaryDetailBinding;
import app.databinding.ItemTitleBinding2;
import app.databinding.OrderTotalsBinding;
import app.databinding.ShimmerContentBinding;
import app.databinding.ShimmerBinding2;
import app.databinding.ShimmerBinding3;
import app.databinding.ShimmerBinding4;
import app.databinding.RelativeImageBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.ListFragmentBinding2;
import app.databinding.ListBinding;
import app.databinding.RecyclerListBinding4;

import app.home.menu.MenuFragment2;

import app.menu.holder.CartItemViewHolder;
import app.menu.holder.CategoryListHolder;
import app.menu.holder.CouponHolder;
import app.menu.holder.CouponViewHolder;
import app.menu.holder.DeliveryHolder;
import app.menu.holder.DividerHolder;
import app.menu.holder.ItemDetailHolder;
import app.menu.holder.MenuCarouselViewHolder;
import app.menu.holder.MenuItemViewHolder;
import app.menu.holder.OrderStatusHolder;
import app.menu.holder.ProductListViewHolder;

import app.location5.MenuListModel;
import app.location5.OrderItemViewModel2;
import app.store.StoreInfo;
import com.danbro.app.R;

public class MenuSectionAdapter extends RecyclerView.Adapter implements AlraNexListener, AddRemoveCallback {
    /**
     * Store data passed to holders both when they are created and when they are bound; setMenu
     * replaces it, but holders created earlier were given the previous instance in their
     * constructors.
     */
    private StoreInfo listener;
    /**
     * Rows of the list; getItemCount reads it without a null check, so it must never be null.
     */
    List<ProductItem> items;
    MenuFragment2 itemCallback;
    ConstraintLayout container;
    /**
     * Null until setMenu runs; type 104 and 118 rows receive it when bound.
     */
    MenuListModel menuSource;
    private String couponCode;
    /**
     * Maps a product primary key to every adapter position showing that product. The constructor
     * does not fill it, so onAddRemove does nothing until setMenu has built it.
     */
    HashMap<Integer,List<Integer>>  positionsByKey=new HashMap<>();
    public MenuSectionAdapter(List<ProductItem> menuItems, StoreInfo storeInfo, MenuFragment2 fragment2, ConstraintLayout container, Context context) {
        this.items = menuItems;
        this.listener = storeInfo;
        this.itemCallback = fragment2;
        this.container = container;
        this.context = context;
    }

    @Override
    public void onAddRemove(MenuProduct product, boolean isAdded) {
        // A product without a key, or with no known rows, is ignored; only keys that have at least
        // one recorded position go on.
        if(product!=null&&product.getPrimaryKey()!=null&&positionsByKey.get(product.getPrimaryKey())!=null&&!positionsByKey.get(product.getPrimaryKey()).isEmpty()){
            List<Integer>indexs=positionsByKey.get(product.getPrimaryKey());
            for(Integer  s:indexs){
                // Each recorded position gets the product's JSON and only that row is redrawn. For
                // example, key 7 mapped to [2, 5] updates and rebinds rows 2 and 5 only. The
                // positions are valid only while items is the list the index was built from.
                items.get(s).setJsondata(OrderUseCase.toJsonProduct(product));
                notifyItemChanged(s);
            }
        }
    }

    public String getCouponCode() {
        // Null and empty both come back as "", so callers never need a null check.
        return couponCode == null || couponCode.isEmpty() ? "" : couponCode;
    }

    public void setMenu(MenuListModel menu, StoreInfo store) {
        this.menuSource = menu;
        this.items = menu.getItems();
        this.listener = store;
        // The index is rebuilt from the new list before notifying, so positions used by
        // onAddRemove match the rows now shown.
        this.positionsByKey =  OrderUseCase.mapProductIndexes(items);
        notifyDataSetChanged();
    }

    public void setCouponCode(String code) {
        this.couponCode = code;
    }

    /**
     * Used only when creating DeliveryHolder rows.
     */
    Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Passes through only the listed model types; anything else becomes -1, which
        // onCreateViewHolder answers with an empty placeholder holder.
        switch (items.get(position).getModelType()) {
            case 101:
                return 101;
            case 102:
                return 102;
            case 103:
                return 103;
            case 104:
                return 104;
            case 105:
                return 105;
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
            case 118:
                return 118;
            case 119:
                return 119;
            case 120:
                return 120;
            case 121:
                return 121;
            case 122:
                return 122;
            case 125:
                return 125;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the raw model type rather than getItemViewType; for an unlisted type no case
        // matches and the empty placeholder stays blank.
        int viewType = items.get(position).getModelType();
        // Any exception thrown while binding, including a holder cast that does not match, is
        // logged and the row is left as it was.
        try {
            switch (viewType) {
                case 101:
                case 102:
                    ((ItemHolder) holder).bind(items.get(position));
                    break;
                case 119:
                case 120:
                    ((CardItemHolder) holder).bind(items.get(position));
                    break;
                case 103:
                    // Gives each row's image a name unique to its position, such as "3_menu_image"
                    // for position 3, so shared-element transitions can find it.
                    ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.menu_item_image), String.valueOf(position) + "_menu_image");
                    ((CartItemViewHolder)holder).setItem(items.get(position), position, items);
                    break;

                // Both types are bound through CategoryListHolder, matching onCreateViewHolder,
                // where type 118 falls through to the 104 case.
                case 118:
                case 104:
                    ((CategoryListHolder)holder).bind(items.get(position), menuSource);
                    break;
                case 105:
                    ((ItemDetailHolder)holder).bind(items.get(position), listener);
                    break;
                case 106:
                    ((CouponViewHolder)holder).bindCoupons(items.get(position));
                    break;
                case 121:
                    ((ProductListViewHolder)holder).bindItem(listener);
                    break;
                case 122:
                    ((MenuItemViewHolder)holder).bind(listener);
                    break;
                case 111:
                    ((DividerHolder)holder).bind(listener);
                    break;
                case 114:
                    ((MenuCarouselViewHolder) holder).bind(items.get(position), listener);
                    break;
                case 112:
                    // Without braces, only setCouponCode depends on this condition; the
                    // DeliveryHolder bind on the next line runs for every type 112 row.
                    if(listener!=null &&listener.getContactPerson()!=null&&listener.getContactPerson().getCouponCode()!=null)
                        setCouponCode(listener.getContactPerson().getCouponCode());
                        ((DeliveryHolder)holder).bind(items.get(position), listener);

                    break;
                case 113:
                    ((OrderStatusHolder) holder).bind(items.get(position));
                    break;
                case 125:
                    ((CouponHolder)holder).bind(listener);
                    break;
            }
        } catch (Exception error) {
            Log.d("onBindViewHolder", "onBindViewHolder: " + error);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 101:
            case 102:

                ImageTextCardBinding bindings =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.menu_item_heading_layout, parent, false);

                return new ItemHolder(bindings);
            case 119:
            case 120:
                ItemTitleBinding2 binding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.brand_item_heading_layout, parent, false);

                return new CardItemHolder(binding);
            case 103:
                ProductDetailBinding3 packageItemBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.menu_item_product_layout, parent, false);

                return new CartItemViewHolder(packageItemBinding, container, listener, itemCallback, this);
            case 118:
                // inflated but not used; this type is shown with the list holder below
                ListBinding unusedBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.brands_item_layout, parent, false);
            case 104:
                ListFragmentBinding2 s =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.menu_item_recommended_recyclerview, parent, false);

                // Types 104 and 118 both end up here, so they share this holder and its recycler
                // layout.
                return new CategoryListHolder(parent, s, listener, itemCallback, container);
            case 105:
                SummaryDetailBinding sessionItemView =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.summary_detail, parent, false);

                return new ItemDetailHolder(sessionItemView, listener);
            case 106:
                RecyclerListBinding4 binding5 =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.coupon_layout, parent, false);

                return new CouponViewHolder(binding5, parent.getContext());
            case 122:
                ShimmerContentBinding binding2 =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.brands_shimmer_item, parent, false);

                return new MenuItemViewHolder(binding2);
            case 111:
                ShimmerBinding4 binding3 =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.divider_layout, parent, false);

                return new DividerHolder(binding3);
            case 114:
                RecyclerPanelBinding binding4 =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_panel, parent, false);
                return new MenuCarouselViewHolder(parent, binding4, listener);
            case 112:
                OrderTotalsBinding binding1 =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.store_detail_row_header, parent, false);

                return new DeliveryHolder(binding1, listener, itemCallback, container, context);
            case 113:
                RelativeImageBinding statusBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.relative_image, parent, false);

                return new OrderStatusHolder(statusBinding);
            case 121:
                ShimmerBinding3 binding6 =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.coupons_shimmer_item, parent, false);

                return new ProductListViewHolder(binding6);
            case 125:
                ShimmerBinding2 binding7 =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.coupon_shimmer_res, parent, false);

                return new CouponHolder(binding7);
        }

        // The placeholder for -1 and any other type is an empty View, so unknown rows take up no
        // visible content.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    /**
     * Holder for type 101 and 102 rows, backed by the menu_item_heading_layout binding.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        ImageTextCardBinding binding;

        public ItemHolder(@NonNull ImageTextCardBinding promoItemBinding) {
            super(promoItemBinding.getRoot());
            this.binding = promoItemBinding;
        }

        /**
         * The first bind creates an OrderItemViewModel2; later binds on a recycled holder only
         * swap the model, reusing the same view model object.
         */
        void bind(ProductItem slotItem) {
            if (binding.getItem() == null)
                binding.setItem(new OrderItemViewModel2(slotItem));
            else
                binding.getItem().setModel(slotItem);

        }
    }

    /**
     * Holder for type 119 and 120 rows; it follows the same create-once, then swap-model pattern
     * through the binding's data variable.
     */
    private class CardItemHolder extends RecyclerView.ViewHolder {
        ItemTitleBinding2 binding;

        public CardItemHolder(@NonNull ItemTitleBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ProductItem bookingItem) {
            if (binding.getData() == null)
                binding.setData(new OrderItemViewModel2(bookingItem));
            else
                binding.getData().setModel(bookingItem);
        }
    }
}
