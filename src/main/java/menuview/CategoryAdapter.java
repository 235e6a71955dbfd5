/*
 * Shows a list of category names as rows, highlighting the row whose position equals selectedIndex
 * and passing the tapped name to the hosting fragment through OnCategoryClick. updateCategories
 * swaps in a new list and selection, then redraws every row.
 */
package menuview;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.callback.OnCategoryClick;

import java.util.ArrayList;

import app.databinding.ItemTitleBinding;
import com.danbro.app.R;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    private Fragment fragment;
    private ArrayList<String> categories;
    private OnCategoryClick listener;
    private ItemTitleBinding binding;
    /**
     * Starts at 0, so the first row is highlighted until updateCategories sets another index.
     */
    private int selectedIndex;

    public CategoryAdapter(ArrayList<String> categories, Fragment fragment) {
        this.categories = categories;
        this.fragment = fragment;
        // The fragment must implement OnCategoryClick; otherwise this cast throws
        // ClassCastException when the adapter is built.
        this.listener = (OnCategoryClick) fragment;
    }
    public class CategoryHolder extends RecyclerView.ViewHolder {
        TextView label;
        public CategoryHolder(@NonNull ItemTitleBinding binding) {
            super(binding.getRoot());
            label = binding.title;
        }
    }
    private void notifyCategory(int position,View view){
        listener.onCategoryClick(categories.get(position));
    }
    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
            holder.label.setText(categories.get(position));
        // Holders are recycled, so the else branch must reset both the colour and the background
        // that an earlier highlighted binding may have left behind.
        if(position==selectedIndex) {
            try {
                holder.label.setTextColor(fragment.getResources().getColor(R.color.selected_category_text));
                holder.label.setBackground(fragment.getResources().getDrawable(R.drawable.selected_category_background));
            }catch (Exception e){

            }
        }
        else {
            holder.label.setTextColor(fragment.getResources().getColor(R.color.category_text));
            holder.label.setBackground(null);
        }
        Log.d("onBindViewHolders", "onBindViewHolder: "+categories.get(position));
        // The lambda keeps the position from bind time and looks up the name in whatever list the
        // field holds when the tap happens.
        holder.label.setOnClickListener(view -> notifyCategory(position,view));
    }
    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field is overwritten on every create; each holder keeps its own label reference, so
        // the field only ever points at the latest row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_item_layout, parent, false);
        return new CategoryHolder(binding);
    }
    public void updateCategories(ArrayList<String> categories,int index){
        // clear() empties the list object held so far, which may be shared with the caller, before
        // the field switches to the new list.
        this.categories.clear();
        this.categories=categories;
        this.selectedIndex=index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return categories != null ? categories.size() : 0;
    }
}
