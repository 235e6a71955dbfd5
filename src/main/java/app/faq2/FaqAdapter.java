/*
 * Shows FAQ categories as a RecyclerView list, with one inflated faq_category_item row per
 * category and its title in the label. A tapped row's category goes to the FaqItemTapped listener
 * given at construction. The list arrives later through setItems, which redraws every row.
 * Binding, item count and click handling all read that same list, so it has to be set before the
 * view asks for rows.
 */
package app.faq2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextBinding3;
import app.faq.FaqCategoryResponse;
import com.danbro.app.R;

import com.tt.order.core.utils.callback.FaqItemTapped;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    private List<FaqCategoryResponse.FaqCategory> items;
    Context context;
    FaqItemTapped listener;

    public FaqAdapter(Context context, FaqItemTapped listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Looks the category up by position at tap time, so the lookup reads whatever list setItems
     * last installed.
     */
    private void onItemClick(int position, View view) {
        listener.onFaqItemTapped(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The click listener is replaced on every bind, so a recycled row reports the position it
        // was last bound to.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconTextBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.faq_category_item, parent, false);
        return new FaqViewHolder(binding);
    }

    public void setItems(List<FaqCategoryResponse.FaqCategory> items) {
        this.items = items;
        // Every row is redrawn, since no diff against the previous list is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class FaqViewHolder extends RecyclerView.ViewHolder {
        private IconTextBinding3 binding;

        public FaqViewHolder(@NonNull IconTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(FaqCategoryResponse.FaqCategory category) {

            // With a null title the label is cleared, so a recycled row never shows another
            // category's title.
            if (category.getFaqCategoryTitle() != null) {
                binding.labelView.setText(category.getFaqCategoryTitle());
            } else {
                binding.labelView.setText("");
            }


        }
    }
}
