/*
 * Shows a list of menu photos, one row per photo, using the row_item_dietary layout. The list
 * passed in must not be null, because the item count reads its size directly.
 */
package menuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleImageBinding;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.order.menu.data.model.MenuPhoto;

import java.util.List;

/**
 * Binds each photo to a row through the row binding's menuItem variable.
 */
public class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ItemViewHolder>{
   private List<MenuPhoto> items;
   private Context context;

    public SimpleItemAdapter(Context context, List<MenuPhoto> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_dietary,parent,false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        SimpleImageBinding binding;
        public ItemViewHolder(@NonNull SimpleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(Object item) {
            binding.setVariable(BR.menuItem, item);
            // Applies the new value at once instead of on the next frame, so a recycled row does
            // not briefly show the previous photo's data.
            binding.executePendingBindings();
        }
    }
}
