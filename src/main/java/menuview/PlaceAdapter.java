/*
 * Lists a store's amenities as data-bound cards. The list starts empty and is filled only by
 * setSearchResult, which takes the amenities from a StoreInfo and redraws every card. The
 * StoreInfo given to the constructor is stored but does not fill the list.
 */
package menuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDetailBinding;
import app.location5.ImageItemViewModel;
import com.danbro.app.R;
import app.store.Amenity;
import app.store.StoreInfo;

import java.util.Collections;
import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceViewHolder> {
    Context context;

    List<Amenity> places = Collections.emptyList();
    StoreInfo searchResult;
    ItemDetailBinding binding;

    public PlaceAdapter(Context context, StoreInfo searchResult) {
        this.context = context;
        this.searchResult = searchResult;
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        Amenity place = places.get(position);
        holder.bindPlace(place);
        // A no-op listener makes the card take taps without acting on them.
        holder.itemView.setOnClickListener(PlaceAdapter::ignoreClick);
    }

    private static void ignoreClick(View v) {
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.amenities_store_item_layout, viewGroup, false);
        return new PlaceViewHolder(binding);
    }

    /**
     * The parameter is the whole StoreInfo. Its amenity list becomes the data and must not be
     * null, since getItemCount calls size() on it.
     */
    public void setSearchResult(StoreInfo places) {
        this.places = places.getAmenities();
        this.searchResult = places;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {

        ItemDetailBinding binding;

        public PlaceViewHolder(@NonNull ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reuses the card's view model on rebinding, only swapping its amenity.
         */
        void bindPlace(Amenity place) {
            if (binding.getItem() == null) {
                binding.setItem(new ImageItemViewModel(place));
            } else {
                binding.getItem().setModel(place);
            }
        }
    }
}
