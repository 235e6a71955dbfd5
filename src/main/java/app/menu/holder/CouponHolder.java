/*
 * Placeholder row that starts a shimmer animation when it is created. It binds the store to an
 * OpeningHoursViewModel, created on the first bind and updated on later ones.
 */
package app.menu.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShimmerBinding2;
import app.di3.OpeningHoursViewModel;
import app.store.StoreInfo;

public class CouponHolder extends RecyclerView.ViewHolder {
    ShimmerBinding2 binding;

    public CouponHolder(@NonNull ShimmerBinding2 itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
        // The shimmer starts at construction; nothing in this class stops it.
        binding.shimmerView.startShimmer();
    }

    public void bind(StoreInfo item) {
        if (binding.getItem() == null) {
            binding.setItem(new OpeningHoursViewModel(item));
        } else {
            binding.getItem().setMerchant(item);
        }
    }
}
