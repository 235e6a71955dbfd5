/*
 * Shows saved addresses, one data-bound row each, and reports taps to the hosting context, which
 * must implement LocationItemClickListener. A tap sends "saved_location" with the row's adapter
 * position, and getAddresses exposes the list so the receiver can map that position to an address.
 * setAddresses replaces the list and redraws all rows.
 */
package menuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderStatusBinding;
import app.location5.AddressViewModel;
import com.danbro.app.R;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.order.menu.presentation.view.others.LocationItemClickListener;

import java.util.Collections;
import java.util.List;

public class SavedLocationAdapter extends RecyclerView.Adapter<SavedLocationAdapter.SavedLocationViewHolder> {

    private LocationItemClickListener clickListener;
    private Context context;
    private List<Address2> addresses = Collections.emptyList();
    private OrderStatusBinding binding;

    public SavedLocationAdapter(Context context) {
        this.context = context;
        // Throws ClassCastException if the context does not implement LocationItemClickListener;
        // the context is also kept in a field.
        this.clickListener = (LocationItemClickListener) context;
    }

    public List<Address2> getAddresses() {
        return addresses;
    }

    @Override
    public void onBindViewHolder(@NonNull SavedLocationViewHolder holder, int position) {
        Address2 address = addresses.get(position);
        holder.bindAddress(address);
    }

    @NonNull
    @Override
    public SavedLocationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The latest binding is kept in a field as well as in its holder.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.saved_address_search_item, viewGroup, false);
        return new SavedLocationViewHolder(binding);
    }

    public void setAddresses(List<Address2> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class SavedLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OrderStatusBinding binding;

        public SavedLocationViewHolder(@NonNull OrderStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once when the holder is made. The position is read at tap time, so recycled
            // holders report their current row.
            itemView.setOnClickListener(this);
        }

        /**
         * Makes an AddressViewModel on the first bind and rebinds it with the new address when the
         * holder is reused.
         */
        void bindAddress(Address2 address) {
            if (binding.getStatusModel() == null) {
                binding.setStatusModel(new AddressViewModel(address));
            } else {
                binding.getStatusModel().bindAddress(address);
            }
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            clickListener.onLocationItemClick("saved_location", adapterPosition);
        }
    }
}
