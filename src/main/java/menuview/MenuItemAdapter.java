/*
 * Shows MenuImage objects in rows inflated from the avatar_2 data-binding layout. Each row's
 * layout reads its content from the generic item variable, which bind sets to the image at that
 * position.
 */
package menuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.menu.data.model.MenuImage;

import java.util.List;

import app.databinding.AvatarBinding2;
import com.danbro.app.BR;
import com.danbro.app.R;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MenuItemHolder> {
    private List<MenuImage> items;
    private Context context;

    public MenuItemAdapter(Context context, List<MenuImage> images) {
        this.items = images;
        this.context = context;
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {
        AvatarBinding2 binding;

        public MenuItemHolder(@NonNull AvatarBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the binding's item variable and runs pending bindings right away, so a recycled row
         * never draws the previous image's data for a frame.
         */
        public void bind(Object item) {

            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public MenuItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AvatarBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.avatar_2, parent, false);

        return new MenuItemHolder(binding);
    }

    @Override
    public int getItemCount() {
        // There is no null check here, unlike the other adapters, so the list passed to the
        // constructor must not be null.
        return items.size();
    }
}
