/*
 * Feeds ProductItem rows to a RecyclerView, and only items of model type 103 are shown. Each such
 * item gets a MenuItemViewHolder2 inflated with data binding. On bind, the holder receives the
 * item, its position, the whole list, the StoreInfo listener, the mode and the currency. The three
 * overridden callbacks must agree on type 103, because any other type gets view type -1 and a null
 * holder.
 */
package order.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductDetailBinding3;
import app.menu.holder.MenuItemViewHolder2;
import app.order.res.ViewIds2;
import app.store.StoreInfo;

import com.tt.order.order.menu.data.model.ProductItem;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter {

    private List<ProductItem> items;
    private StoreInfo listener;
    private Context context;
    private Fragment fragment;
    private int mode;

    private String currency;


    /**
     * Keeps the caller's list object, not a copy, so changes the caller makes show up once the
     * adapter is notified. items must not be null, because getItemCount calls size on it.
     */
    public MenuListAdapter(Context context, Fragment fragment, List<ProductItem> items, StoreInfo listener, int mode, String currency) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.listener = listener;
        this.mode = mode;
        this.currency = currency;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Model type 103 maps to view type 103 and every other type maps to -1. onCreateViewHolder
        // returns null for -1, so every item needs type 103.
        switch (items.get(position).getModelType()) {

            case 103:
                return 103;

        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (items.get(position).getModelType()) {
            case 103:


                MenuItemViewHolder2 forYou = (MenuItemViewHolder2) holder;
                // Passes the full list and the position along with the item, so the holder can
                // look at rows other than its own.
                forYou.bindItem(items.get(position), position, items, this.listener, false, mode, currency,true,false);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 103:
                // Inflates the layout ViewIds2.resIdY1 without attaching it to parent, because
                // RecyclerView attaches the item view itself.
                ProductDetailBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ViewIds2.resIdY1, parent, false);
                return new MenuItemViewHolder2(binding, null, this.listener, fragment, null,false);
        }
        return null;
    }
}
