/*
 * Binds a list of StoreInfo to RecyclerView cards. onCreateViewHolder inflates pickup_item_store
 * with data binding into a StoreShareHolder, and onBindViewHolder binds the store at that position
 * together with the fragment. updateList swaps the list reference and redraws the rows.
 */
package app.store.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;
import com.rp.profile.core.common.listeners.CommonClickListener;

import java.util.List;

import app.databinding.ShimmerCardBinding;
import app.store.StoreInfo;
import app.storeui.StoreShareHolder;

/**
 * Store cards under the pickup map (pickup_item_store): one StoreShareHolder card a store; a tap
 * on a card hands its store to the listener.
 */
public class StoreListAdapter extends RecyclerView.Adapter<StoreShareHolder> {

    private final Fragment fragment;
    private final CommonClickListener listener;
    /**
     * Not final because updateList replaces it; a null list counts as zero rows.
     */
    private List<StoreInfo> stores;

    /**
     * selectedStore is not marked on the map cards.
     */
    public StoreListAdapter(Fragment fragment, List<StoreInfo> stores, StoreInfo selectedStore, CommonClickListener listener) {
        this.fragment = fragment;
        // Only the reference is kept, so later changes to the caller's list show only after a
        // notify call.
        this.stores = stores;
        this.listener = listener;
    }

    public void updateList(List<StoreInfo> stores) {
        this.stores = stores;
        // Every row is rebound, since no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StoreShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShimmerCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pickup_item_store, parent, false);
        return new StoreShareHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreShareHolder holder, int position) {
        StoreInfo store = stores.get(position);
        holder.bind(store, fragment);
        // The listener is reset on each bind because holders are recycled. The lambda captures
        // this position's store, so a reused card reports its current store.
        holder.itemView.setOnClickListener(v -> listener.onClick(store));
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }
}
