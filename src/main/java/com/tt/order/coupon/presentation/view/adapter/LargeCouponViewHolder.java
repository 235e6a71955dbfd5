/*
 * Holds the large coupon card binding, sizes its image once in the constructor, and binds coupons
 * through a reused CouponTabViewModel.
 */
package com.tt.order.coupon.presentation.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.coupon.data.datamodel.CouponTab;

import app.coupon2.CouponTabViewModel;

import app.databinding.ItemCardBinding4;

import app.util.AppUtils;

public class LargeCouponViewHolder extends RecyclerView.ViewHolder {

	ItemCardBinding4 binding;

	public LargeCouponViewHolder(@NonNull ItemCardBinding4 binding) {
		super(binding.getRoot());
		this.binding = binding;
		// The sizes are given in dp and converted to pixels, then truncated to int by the cast.
		binding.cardImage.getLayoutParams().height = (int) AppUtils.dpToPx(142.0F, binding.getRoot()
				.getContext());
		binding.cardImage.getLayoutParams().width = (int) AppUtils.dpToPx(298.0F, binding.getRoot()
				.getContext());
		// Editing LayoutParams fields in place does not trigger layout on its own; this call
		// applies them.
		binding.cardImage.requestLayout();
	}

	void bind(CouponTab item) {
		if (binding.getItem() == null) {
			binding.setItem(new CouponTabViewModel(item));
		} else {
			binding.getItem().setCoupon(item);
		}
	}
}
