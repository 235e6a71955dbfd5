/*
 * Shows a list of Nutrition entries in a RecyclerView, one two_text_base row per entry, with name
 * and unit as the title and the value as the subtitle. onCreateViewHolder inflates a binding into
 * the adapter's shared binding field, and the view holder's field initializers read their views
 * from that field, so each holder takes the binding created just before it.
 */
package com.tt.order.order.menu.presentation.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBaseBinding;
import com.danbro.app.R;

import com.tt.order.order.menu.data.model.Nutrition;

import java.util.ArrayList;
import java.util.List;

public class NutritionAdapter extends RecyclerView.Adapter<NutritionAdapter.NutritionViewHolder>  {

    List<Nutrition> items = new ArrayList<>();
    private TwoTextBaseBinding binding;

    private Fragment fragment;

    /**
     * Keeps the given list reference as is. The fragment supplies resources for the stripe color,
     * so it must be attached when rows bind.
     */
    public NutritionAdapter(List<Nutrition> items, Fragment fragment) {
        this.items = items;
         this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull NutritionViewHolder holder, int position) {
        // Even rows get a striped background
        if(position%2==0)holder.rootLayout.setBackgroundColor(fragment.getResources().getColor(R.color.colorStripe));
        else holder.rootLayout.setBackgroundColor(Color.TRANSPARENT);
        // Name and unit are joined with one space. For example, position 3 gives 3 % 2 = 1, so
        // that row is transparent.
        holder.titleView.setText(items.get(position).getName() + " " + items.get(position).getUnit());
        holder.subtitleView.setText(items.get(position).getValue());

    }

    @NonNull
    @Override
    public NutritionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
         // The field must be assigned before the holder is constructed, because the holder reads
         // its three views from this field and not from its constructor argument.
         binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                 R.layout.two_text_base, parent, false);
        return new NutritionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return ((items != null) ? items.size() : 0);
    }

    public class NutritionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(), so they read whatever binding the adapter holds at
         * that moment.
         */
        TextView titleView = binding.primaryText;
        TextView subtitleView = binding.secondaryText;
        ConstraintLayout rootLayout = binding.rootLayout;

        public NutritionViewHolder(@NonNull TwoTextBaseBinding binding) {
            super(binding.getRoot());
        }
    }

    public interface OnRecyclerItemClick {

    }


}
