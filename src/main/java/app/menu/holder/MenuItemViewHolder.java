/*
 * Placeholder row whose shimmer starts once, when the holder is created; bind attaches an
 * OpeningHoursViewModel for the store or, on a recycled holder, points the existing one at the new
 * store.
 */
package app.menu.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShimmerContentBinding;

import app.store.StoreInfo;
import app.di3.OpeningHoursViewModel;

public class MenuItemViewHolder extends RecyclerView.ViewHolder {
    ShimmerContentBinding binding;

    public MenuItemViewHolder(@NonNull ShimmerContentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.shimmerLayout.startShimmer();
    }

    public void bind(StoreInfo storeInfoPresenter) {
        if (binding.getModel() == null) {
            binding.setModel(new OpeningHoursViewModel(storeInfoPresenter));
        } else{
            binding.getModel().setMerchant(storeInfoPresenter);
        }
    }
}
