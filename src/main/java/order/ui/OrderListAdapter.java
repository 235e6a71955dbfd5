/*
 * Shows JsonModel rows in a RecyclerView, and only model type 142 produces a real row. The list
 * and the StoreInfo listener arrive together through setItems, which redraws every row.
 * onCreateViewHolder hands the current listener to each new OrderViewHolder. onBindViewHolder
 * turns the row's JSON string into data through OrderUseCase.parseStoreListJson and passes that to
 * the holder. Until setItems is called the adapter reports zero rows.
 */
package order.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.menu.data.model.JsonModel;
import app.databinding.HeaderBinding3;
import app.combo.holder.OrderViewHolder;
import com.danbro.app.R;
import app.store.StoreInfo;

import com.tt.order.order.core.OrderUseCase;

import java.util.List;

/**
 * Shows a list of JsonModel rows; only entries of type 142 get a real view, bound from the
 * entry's JSON data.
 */
public class OrderListAdapter extends RecyclerView.Adapter {


    private List<JsonModel> items;
    private StoreInfo listener;
    private Fragment fragment;


    /**
     * Starts with no items and no listener, so getItemCount returns 0 and no holder is created
     * before setItems.
     */
    public OrderListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Replaces the list and the listener together and redraws all rows. Holders that already exist
     * keep the listener they were given in onCreateViewHolder.
     */
    public void setItems(List<JsonModel> items, StoreInfo listener) {
        this.items = items;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Model type 142 maps to view type 142 and every other type maps to -1. onCreateViewHolder
        // returns null for -1, so every row needs type 142.
        switch (items.get(position).getModelType()) {

            case 142:
                return 142;

        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (items.get(position).getModelType()) {
            case 142:
                OrderViewHolder forYou = (OrderViewHolder) holder;
                // The row's JSON string is parsed again on every bind, including when a recycled
                // holder is reused for another position.
                forYou.bind(OrderUseCase.parseStoreListJson(items.get(position).getJsondata()));
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 142:
                // Inflates R.layout.order_list_item without attaching it, because RecyclerView
                // attaches the item view itself. The listener passed in is the one set at this
                // moment.
                HeaderBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_list_item, parent, false);
                return new OrderViewHolder(parent.getContext(), binding,fragment,listener);
        }
        return null;
    }

}
