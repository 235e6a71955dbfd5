/*
 * Summary row that binds a product and its store to an OrderItemViewModel2, created on the first
 * bind and updated with both values on later binds.
 */
package app.menu.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryDetailBinding;
import app.location5.OrderItemViewModel2;
import app.store.StoreInfo;
import com.tt.order.order.menu.data.model.ProductItem;

public class ItemDetailHolder extends RecyclerView.ViewHolder {
    SummaryDetailBinding binding;
    StoreInfo item;

    public ItemDetailHolder(@NonNull SummaryDetailBinding itemView, StoreInfo merId) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.item = merId;
    }

    /**
     * The store passed here replaces the one given to the constructor, so the field always holds
     * the store of the latest bind.
     */
    public void bind(ProductItem data, StoreInfo item) {
        this.item = item;
        if (binding.getSummaryModel() != null) {
            binding.getSummaryModel().setModelAndMenu(data, item);
        } else {
            binding.setSummaryModel(new OrderItemViewModel2(data, item));
        }
    }
}
