package app.menu.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.context.OrderApplication;
import app.databinding.RecyclerPanelBinding;
import app.store.StoreInfo;
import app.location5.OrderItemViewModel2;

import com.tt.order.order.menu.data.model.ProductItem;

import menuview.PlaceAdapter;

/**
 * Row holding a horizontal list of places for the adapter's current store.
 */
public class MenuCarouselViewHolder extends RecyclerView.ViewHolder {
    PlaceAdapter adapter;
    RecyclerPanelBinding binding;
    LinearLayoutManager layoutManager;
    StoreInfo store;
    Context context;
    public MenuCarouselViewHolder(ViewGroup parent, @NonNull RecyclerPanelBinding binding, StoreInfo store) {
        super(binding.getRoot());
        this.binding = binding;
        context = parent.getContext();
this.store=store;
        // A fixed size lets RecyclerView skip re-measuring the list when the adapter's contents
        // change.
        this.binding.listView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(OrderApplication.getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.listView.setLayoutManager(layoutManager);
    }

    public void bind(ProductItem productItem, StoreInfo store) {
        // The adapter's current store is handed in, so a recycled row follows a store change.
        if (binding.getState() == null || this.store != store) {
            this.store = store;
            OrderItemViewModel2 state = new OrderItemViewModel2(productItem,store);
            binding.setState(state);
        } else {
            // The same store keeps its state, and only the product is updated.
            binding.getState().setModel(productItem);
        }

        // A new adapter is created on every bind, which resets the list's scroll state and items.
        adapter = new PlaceAdapter(context,store);
        binding.listView.setAdapter(adapter);
        adapter.setSearchResult(store);
    }
}
