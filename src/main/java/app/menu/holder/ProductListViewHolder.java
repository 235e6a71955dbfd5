/*
 * Loading placeholder row: the shimmer starts in the constructor, and bindItem creates an
 * OpeningHoursViewModel for the store on the first bind or re-targets the existing one through
 * setMerchant.
 */
package app.menu.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShimmerBinding3;

import app.store.StoreInfo;
import app.di3.OpeningHoursViewModel;

public class ProductListViewHolder extends RecyclerView.ViewHolder {
    ShimmerBinding3 binding;

    public ProductListViewHolder(@NonNull ShimmerBinding3 shimmerBinding) {
        super(shimmerBinding.getRoot());
        this.binding = shimmerBinding;
        binding.shimmerLayout.startShimmer();
    }

    public void bindItem(StoreInfo storeInfoPresenter) {
        if (binding.getShimmerModel() == null) {
            binding.setShimmerModel(new OpeningHoursViewModel(storeInfoPresenter));
        } else {
            binding.getShimmerModel().setMerchant(storeInfoPresenter);
        }
    }

}
