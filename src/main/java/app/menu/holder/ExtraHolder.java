/*
 * Row that binds a store to an OpeningHoursViewModel. The model is created on the first bind and
 * updated with the new store on later binds, so a recycled holder keeps one instance.
 */
package app.menu.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDetailBinding2;
import app.di3.OpeningHoursViewModel;
import app.store.StoreInfo;

public class ExtraHolder extends RecyclerView.ViewHolder {
    ItemDetailBinding2 binding;

    public ExtraHolder(@NonNull ItemDetailBinding2 itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public void bind(StoreInfo item) {
        if (binding.getData() == null) {
            binding.setData(new OpeningHoursViewModel(item));
        } else {
            binding.getData().setMerchant(item);
        }
    }
}
