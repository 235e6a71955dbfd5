/*
 * Row holder for a horizontal strip of cake categories. The binding, the category list, the
 * context and the click listener are fixed at construction. bind() gives the binding's
 * RecyclerView a horizontal layout manager and a CakeCategoryAdapter built from those three
 * values.
 */
package holder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseListBinding;

import com.tt.order.core.utils.callback.OnCakeCategoryClick;
import com.tt.order.order.menu.data.model.CategorySummary;

import java.util.List;

import menuview.CakeCategoryAdapter;

/**
 * The cake-category strip at the top of the menu list (row type 501): the categories side by
 * side, a tap handed to the listener.
 */
public class BaseListHolder extends RecyclerView.ViewHolder {

    private final BaseListBinding binding;
    /**
     * The list is kept as passed in, so a caller that changes it after construction changes what
     * the next bind() shows.
     */
    private final List<CategorySummary> categories;
    private final Context context;
    private final OnCakeCategoryClick listener;

    public BaseListHolder(@NonNull BaseListBinding binding, List<CategorySummary> categories, Context context, OnCakeCategoryClick listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    public void bind() {
        // A new layout manager and a new adapter are made on each bind(). Calling it again
        // replaces the old ones and resets the strip's scroll position.
        binding.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(new CakeCategoryAdapter(categories, context, listener));
    }
}
