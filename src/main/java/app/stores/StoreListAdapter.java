/*
 * A RecyclerView adapter for a mixed list of StoreInfo rows, where each item's getDeliveryTime
 * value also serves as its view type. getItemViewType maps 106 to 111 onto themselves and anything
 * else to -1. onCreateViewHolder then inflates one layout and holder per type, and
 * onBindViewHolder binds each row by the same value. Rows of type 108 and 109 also get a click
 * listener. When the device is online, it logs analytics, marks the store for pickup, hides the
 * keyboard and opens the menu, either as a MenuFragment in the current activity or through a new
 * HomeActivity, depending on AllStoreFragment.isStartFromHome.
 */
package app.stores;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.analytics3.StoreEvents;
import app.context.OrderApplication;
import app.databinding.CardListBinding;
import app.databinding.ItemDetailBinding2;
import app.databinding.OrderInfoBinding2;
import app.databinding.OrderPanelBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.ShimmerBinding4;
import app.menu.holder.CouponViewHolder;
import app.menu.holder.DividerHolder;
import app.menu.holder.ExtraHolder;
import app.menu.holder.ExtraOptionHolder;
import app.menu.holder.FooterHolder;
import com.danbro.app.R;
import app.store.StoreInfo;
import app.util.AppUtils;
import stores.adapter.StoreViewHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.menu.presentation.view.others.AlraNexListener;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;

import java.util.HashMap;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter implements AlraNexListener {
    /**
     * Indexed by adapter position; getItemCount reads its size, so a list must be supplied,
     * through the three-argument constructor or an update method, before the RecyclerView asks for
     * the count.
     */
    private List<StoreInfo> stores;
    private Fragment fragment;
    /**
     * Stored by setFilter and reset to null by both update methods.
     */
    private String filter;
    /**
     * Set only by updateStoresWithSearch; when non-empty, a click also sends a store search event
     * with this text.
     */
    private String searchText;
    StoreInfo selectedStore;

    public StoreListAdapter() {

    }

    public StoreListAdapter(Fragment fragment, List<StoreInfo> stores, StoreInfo selectedStore) {
        this.stores = stores;
        this.fragment = fragment;
        this.selectedStore = selectedStore;
    }

    /**
     * adapterPos is captured at bind time and indexes the current stores list when the click
     * fires; delivery is the row type and becomes the store's wait time. For example, a 108 row at
     * position 3 sets waitTime 108 on stores.get(3).
     */
    private void setClickListener(RecyclerView.ViewHolder holder, int adapterPos, boolean sameStore, int delivery) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When offline, the click does nothing at all.
                if (AppUtils.isConnected2(OrderApplication.getAppContext())) {

                    if (!TextUtils.isEmpty(searchText)) {
                        // Analytics failures are swallowed, so navigation still happens.
                        try {
                            StoreEvents.sendStoreSearch(view.getContext(), "Search_Store", String.valueOf(stores.get(adapterPos).getStoreId()), searchText);
                        } catch (Exception e) {

                        }
                    }
                    try {
                        StoreEvents.sendStoreEvent(view.getContext(), "Click_Store", String.valueOf(stores.get(adapterPos).getStoreId()));
                    } catch (Exception e) {

                    }
                    StoreInfo store = stores.get(adapterPos);
                    // This changes the StoreInfo object held in the list itself, so the new region
                    // and wait time stay on it after navigation.
                    store.setRegion("PICKUP");
                    store.setWaitTime(delivery);
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // A static flag chooses between swapping fragments in place and starting
                    // HomeActivity.
                    if (AllStoreFragment.isStartFromHome) {
                        // This local variable hides the adapter's fragment field inside this
                        // block.
                        androidx.fragment.app.Fragment fragment = new MenuFragment();
                        Bundle bundle = new Bundle();
                        // Both callers in onBindViewHolder pass false for sameStore.
                        bundle.putBoolean("MENU_FRAGMENT_UI", sameStore);
                        bundle.putBoolean("FROM_MENU", true);
                        bundle.putParcelable("store_data", store);
                        fragment.setArguments(bundle);
                        ((AppCompatActivity) view.getContext()).getSupportFragmentManager().beginTransaction()
                                .setReorderingAllowed(true)
                                .replace(R.id.fragmentContainer, fragment, MenuFragment.class.getSimpleName())
                                .addToBackStack(null)
                                .commit();
                    } else {
                        // Carries the same store and flag as extras, plus the name of the screen
                        // the user came from.
                        Intent intent = new Intent(view.getContext(), HomeActivity.class);
                        intent.putExtra("MENU_FRAGMENT_UI", sameStore);
                        intent.putExtra("store_data", store);
                        intent.putExtra("fragment_name", "ALL_STORES");
                        view.getContext().startActivity(intent);
                    }

                    // Logged after navigation on both paths, using the store's name and address.
                    HashMap<String, String> eventProperties = new HashMap<>();
                    eventProperties.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
                    eventProperties.put(String.valueOf(AnalyticsKey.store_location), store.getStoreAddress());
                    ScreenEventLogger.instance.logScreenEvent(AnalyticsKey.store_listing_page, AnalyticsKey.store_click, StoreListAdapter.class.getName(), eventProperties);
                }
            }
        });
    }

    public String getFilter() {
        return this.filter;
    }

    /**
     * Swaps in the new list, redraws every row and clears the filter; searchText is left as it
     * was.
     */
    public void updateStores(List<StoreInfo> list, StoreInfo storeInfo) {
        this.stores = list;
        this.notifyDataSetChanged();
        this.filter = null;
        this.selectedStore = this.selectedStore;
    }

    /**
     * Also records searchText, which later clicks send with the search event.
     */
    public void updateStoresWithSearch(List<StoreInfo> list, StoreInfo storeInfo, String searchText) {
        this.stores = list;
        this.notifyDataSetChanged();
        this.filter = null;
        this.selectedStore = this.selectedStore;
        this.searchText = searchText;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type equals the delivery time for 106 to 111; for example, 108 gives 108 and 42
        // gives -1.
        switch (stores.get(position).getDeliveryTime()) {
            case 106:
                return 106;
            case 107:
                return 107;
            case 108:
                return 108;
            case 109:
                return 109;
            case 110:
                return 110;
            case 111:
                return 111;
            default:
                return -1;
        }
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Types 106 and -1 have no case here, so their holders are not bound; 107 passes this
        // adapter as the holder's listener.
        switch (stores.get(adapterPosition).getDeliveryTime()) {
            case 107:
                ((ExtraOptionHolder) viewHolder).bind(stores.get(adapterPosition), this);
                break;
            case 108:
                // The click listener is attached before binding, on both click-enabled types.
                setClickListener(viewHolder, adapterPosition, false, 108);
                ((StoreViewHolder) viewHolder).bind(stores.get(adapterPosition), fragment);
                break;
            case 109:
                setClickListener(viewHolder, adapterPosition, false, 109);
                ((FooterHolder) viewHolder).bind(stores.get(adapterPosition));
                break;
            case 110:
                ((ExtraHolder) viewHolder).bind(stores.get(adapterPosition));
                break;
            case 111:
                ((DividerHolder) viewHolder).bind(stores.get(adapterPosition));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type gets its own layout and holder; 108 also receives the fragment.
        switch (viewType) {
            case 106: {
                RecyclerListBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.coupon_layout, parent, false);
                return new CouponViewHolder(binding, parent.getContext());
            }
            case 107: {
                OrderPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pickup_order_guide, parent, false);
                return new ExtraOptionHolder(binding);
            }
            case 108: {
                CardListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store, parent, false);
                return new StoreViewHolder(binding, fragment);
            }
            case 109: {
                OrderInfoBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pickup_stores_item, parent, false);
                return new FooterHolder(binding);
            }
            case 110: {
                ItemDetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.nearby_store_header_layout, parent, false);
                return new ExtraHolder(binding);
            }
            case 111: {
                ShimmerBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.divider_layout, parent, false);
                return new DividerHolder(binding);
            }
        }
        // Reached for any type without a case, such as -1.
        return null;
    }
}
