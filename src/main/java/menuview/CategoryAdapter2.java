/*
 * Shows categories as rows with a label and a remotely loaded icon, and reports a tapped row's
 * category name and id to the fragment passed in. setCategories replaces the list and redraws
 * every row; a null list shows no rows.
 */
package menuview;

import app.util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.context.OrderApplication;
import app.databinding.IconTextBinding;
import com.danbro.app.R;

import com.tt.order.core.utils.callback.OnMainCategoryClick;
import com.tt.order.order.menu.data.model.CategorySummary;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {

    List<CategorySummary> categories ;
    private Fragment fragment;
    private OnMainCategoryClick listener;
    private IconTextBinding binding;

    /**
     * The fragment must also implement OnMainCategoryClick, because it is cast to that listener
     * here, and a fragment that does not implement it throws ClassCastException at construction.
     */
    public CategoryAdapter2(ArrayList<CategorySummary> categories, Fragment fragment) {

        this.categories = categories;
        this.fragment = fragment;
        this.listener = (OnMainCategoryClick)fragment;
    }



    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.titleView.setText(categories.get(position).getCategory());
        holder.itemView.setOnClickListener(v->onCategoryClick(position,v));
        ImageView image = holder.imageView;
        // The icon is requested at the categoryImageSize dimension for both width and height, with
        // the category placeholder drawable shown until it loads.
        AppUtils.loadImage(image,categories.get(position).getImgUrl(),(int)OrderApplication.getAppContext().getResources().getDimension(R.dimen.categoryImageSize),(int)OrderApplication.getAppContext().getResources().getDimension(R.dimen.categoryImageSize), OrderApplication.getAppContext().getDrawable(R.drawable.category_placeholder),true);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // Kept in the field rather than a local because the view holder's field initialisers read
         // this field while the holder is being built.
         binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main_row_category,parent,false);


        return new CategoryAdapter2.CategoryViewHolder(binding);
    }

    private void onCategoryClick(int position, View v) {

        listener.onMainCategoryClick(categories.get(position).getCategory(),categories.get(position).getCategoryId());

    }

    public void setCategories(List<CategorySummary> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories !=null ? categories.size() : 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * These read the adapter's binding field, not the constructor argument, so they point at
         * the new row only because onCreateViewHolder assigns that field just before constructing
         * the holder.
         */
        TextView titleView = binding.labelView;
        ImageView imageView = binding.iconView;

        public CategoryViewHolder(@NonNull IconTextBinding binding) {
            super(binding.getRoot());
        }
    }
}
