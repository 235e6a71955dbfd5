/*
 * Lists CategorySummary entries inside a CategoryDialog, with the category name as title and its
 * count as subtitle, colouring the entry that matches selectedId. Tapping a row dismisses the
 * dialog and then hands the category, a true flag and the entry's cake category to the listener.
 * The selection is fixed when the adapter is built; there is no method to change it.
 */
package menuview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.alertdialog.CategoryDialog;
import com.tt.order.order.menu.data.model.CategorySummary;

import java.util.List;

import app.databinding.TwoTextBinding2;
import com.danbro.app.R;

public class DialogCategoryAdapter extends RecyclerView.Adapter<DialogCategoryAdapter.DialogCategoryHolder> {
     Fragment fragment;
     List<CategorySummary> items;
     String selectedId;
     CategoryDialog.OnCategoryDialogClick listener;
     TwoTextBinding2 binding;
    public class DialogCategoryHolder extends RecyclerView.ViewHolder {
        TextView titleView,subtitleView;
        public DialogCategoryHolder(@NonNull TwoTextBinding2 binding) {
            super(binding.getRoot());
            titleView=binding.titleView;
            subtitleView=binding.subtitleView;
        }
    }
    /**
     * The dialog is stored as a plain Fragment for resource lookups and is cast back to
     * CategoryDialog in the click handler to dismiss it.
     */
    public DialogCategoryAdapter(CategoryDialog category, List<CategorySummary> items, String selectedId, CategoryDialog.OnCategoryDialogClick listener) {
        this.fragment=category;
        this.items=items;
        this.selectedId=selectedId;
        this.listener=listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DialogCategoryHolder holder, int position) {
        // With no selection (null or empty id), the first row is coloured as selected by default.
        if(TextUtils.isEmpty(selectedId)&&position==0){
            holder.titleView.setTextColor(fragment.getResources().getColor(R.color.selected_dialog_text));
            holder.subtitleView.setTextColor(fragment.getResources().getColor(R.color.selected_dialog_text));
        }
       else if(items.get(position)!=null&&items.get(position).getCategory().equals(selectedId)){
            holder.titleView.setTextColor(fragment.getResources().getColor(R.color.selected_dialog_text));
            holder.subtitleView.setTextColor(fragment.getResources().getColor(R.color.selected_dialog_text));
        }
        else {
            holder.titleView.setTextColor(fragment.getResources().getColor(R.color.dialog_text));
            holder.subtitleView.setTextColor(fragment.getResources().getColor(R.color.dialog_text));
        }
        holder.titleView.setText(items.get(position).getCategory());
        // The count is converted with String.valueOf because passing a bare int to setText would
        // be treated as a string resource id.
        holder.subtitleView.setText(String.valueOf(items.get(position).getCount()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CategoryDialog)fragment).dismissDialog();
                // The position captured at bind time picks the entry, so the listener receives the
                // category and cake category of the row as it was last bound.
                listener.onCategoryDialogResult(items.get(position).getCategory(),true, items.get(position).getCakeCategory());
            }
        });
    }

    @NonNull
    @Override
    public DialogCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new holder replaces this field, so it only refers to the most recently inflated
        // row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_dialog_item_layout, parent, false);
        return new DialogCategoryHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items!=null?items.size():0;
    }
}
