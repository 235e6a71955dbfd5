/*
 * Order panel row that binds a store to an OpeningHoursViewModel. The model is created on the
 * first bind; later binds update it with the new store instead of replacing it, so a recycled
 * holder keeps the same instance.
 */
package app.menu.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderPanelBinding;
import app.di3.OpeningHoursViewModel;
import app.stores.StoreListAdapter;
import app.store.StoreInfo;

public class ExtraOptionHolder extends RecyclerView.ViewHolder {
    OrderPanelBinding binding;

    public ExtraOptionHolder(@NonNull OrderPanelBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public void bind(StoreInfo item, StoreListAdapter adapter) {

        if (binding.getViewModel() == null) {
            binding.setViewModel(new OpeningHoursViewModel(item));
        }else{
            binding.getViewModel().setMerchant(item);
        }
    }
}
