/*
 * Placeholder divider row that starts its shimmer when it is created. It binds the store to an
 * OpeningHoursViewModel, created on the first bind and updated on later binds.
 */
package app.menu.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShimmerBinding4;
import app.di3.OpeningHoursViewModel;
import app.store.StoreInfo;

public class DividerHolder extends RecyclerView.ViewHolder {
    ShimmerBinding4 binding;

    public DividerHolder(@NonNull ShimmerBinding4 itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
        // The shimmer starts once at construction; nothing in this class stops it.
        binding.shimmerLayout.startShimmer();
    }
    public void bind(StoreInfo item) {
        if (binding.getShimmerState() == null) {
            binding.setShimmerState(new OpeningHoursViewModel(item));
        } else {
            binding.getShimmerState().setMerchant(item);
        }
    }
}
