/*
 * A RecyclerView adapter shows one row per CategorySummary. onCreateViewHolder inflates
 * cake_category_item through data binding. onBindViewHolder writes the category name, loads its
 * image at a square size, and sets a tap handler that passes the id and name to the
 * OnCakeCategoryClick listener. The list is kept as passed, so a caller that changes it must also
 * notify the adapter.
 */
package menuview;

import app.util.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding3;
import com.danbro.app.R;

import com.tt.order.core.utils.callback.OnCakeCategoryClick;
import com.tt.order.order.menu.data.model.CategorySummary;

import java.util.List;

/**
 * Lists the cake categories above the main category grid; a tap hands the category's id and name
 * to the listener, which opens the cake list.
 */
public class CakeCategoryAdapter extends RecyclerView.Adapter<CakeCategoryAdapter.CakeCategoryHolder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never asked for a row.
     */
    private final List<CategorySummary> categories;
    private final Context context;
    private final OnCakeCategoryClick listener;

    public CakeCategoryAdapter(List<CategorySummary> categories, Context context, OnCakeCategoryClick listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CakeCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageTextBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cake_category_item, parent, false);
        return new CakeCategoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CakeCategoryHolder holder, int position) {
        CategorySummary category = categories.get(position);
        holder.binding.textView.setText(category.getCategory());
        // getDimension returns pixels as a float, and the cast drops the fraction; the same value
        // is passed as width and height, so the image loads square.
        int size = (int) holder.itemView.getResources().getDimension(R.dimen.categoryImageSize);
        AppUtils.loadImage(holder.binding.imageView, category.getImgUrl(), size, size, holder.itemView.getContext().getDrawable(R.drawable.category_placeholder), true);
        // The lambda captures this row's category, so a recycled holder gets a new handler on
        // every bind and never reports the row it showed before.
        holder.itemView.setOnClickListener(v -> listener.onCakeCategoryClick(category.getCategoryId(), category.getCategory()));
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    public static class CakeCategoryHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding reaches the row's views directly.
         */
        final ImageTextBinding3 binding;

        CakeCategoryHolder(@NonNull ImageTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
