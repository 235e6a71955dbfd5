/*
 * Shows recently used locations, one data-bound row each, and reports taps to the hosting context.
 * The context must implement LocationItemClickListener. A tap sends "recent_location" with the
 * row's adapter position, and getLocations exposes the same list so that position can be mapped
 * back to an entry. setLocations swaps the list and redraws every row.
 */
package menuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHeaderBinding3;
import app.location5.MenuItemViewModel2;
import com.danbro.app.R;

import com.tt.order.order.menu.data.model.MenuItemEntity;
import com.tt.order.order.menu.presentation.view.others.LocationItemClickListener;

import java.util.Collections;
import java.util.List;

public class RecentLocationAdapter extends RecyclerView.Adapter<RecentLocationAdapter.RecentLocationViewHolder> {

    private LocationItemClickListener clickListener;
    private List<MenuItemEntity> locations = Collections.emptyList();

    public RecentLocationAdapter(Context context) {
        // The cast throws ClassCastException when the context does not implement
        // LocationItemClickListener.
        this.clickListener = (LocationItemClickListener) context;
    }

    public List<MenuItemEntity> getLocations() {
        return locations;
    }

    @Override
    public void onBindViewHolder(@NonNull RecentLocationViewHolder holder, int position) {
        MenuItemEntity location = locations.get(position);
        holder.bindLocation(location);
    }

    @NonNull
    @Override
    public RecentLocationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemHeaderBinding3 binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_location, viewGroup, false);
        return new RecentLocationViewHolder(binding);
    }

    public void setLocations(List<MenuItemEntity> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public class RecentLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemHeaderBinding3 binding;

        public RecentLocationViewHolder(@NonNull ItemHeaderBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, not on each bind, since onClick reads the
            // current position when tapped.
            itemView.setOnClickListener(this);
        }

        /**
         * Flags whether this row is the last: with four locations, only adapter position 3 gets
         * true. The view model is created once per holder and updated on reuse.
         */
        void bindLocation(MenuItemEntity location) {
            int adapterPosition = getAdapterPosition();
            MenuItemViewModel2 viewModel = binding.getViewModel();
            if (viewModel == null) {
                binding.setViewModel(new MenuItemViewModel2(itemView.getContext(),
                        location, adapterPosition == locations.size() - 1));
            } else {
                binding.getViewModel().updateItem(location, adapterPosition == locations.size() - 1);
            }
        }

        /**
         * Passes only the tag and position, not the entry itself.
         */
        @Override
        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            clickListener.onLocationItemClick("recent_location", adapterPosition);
        }
    }
}
