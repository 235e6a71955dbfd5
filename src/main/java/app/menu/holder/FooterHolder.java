/*
 * Footer row that binds a store's details to an OpeningHoursViewModel. The model is created on the
 * first bind and updated with the new store on later binds.
 */
package app.menu.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderInfoBinding2;
import app.di3.OpeningHoursViewModel;
import app.store.StoreInfo;

public class FooterHolder extends RecyclerView.ViewHolder {
    OrderInfoBinding2 binding;

    public FooterHolder(@NonNull OrderInfoBinding2 itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public void bind(StoreInfo item) {
        if (binding.getOrderInfo() == null) {
            binding.setOrderInfo(new OpeningHoursViewModel(item));
        } else {
            binding.getOrderInfo().setMerchant(item);
        }
    }
}
