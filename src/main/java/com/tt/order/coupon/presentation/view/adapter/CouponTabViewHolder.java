/*
 * Binds a CouponTab into a card row through a CouponTabViewModel stored on the binding.
 */
package com.tt.order.coupon.presentation.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.coupon.data.datamodel.CouponTab;

import app.coupon2.CouponTabViewModel;

import app.databinding.CardItemBinding;

public class CouponTabViewHolder extends RecyclerView.ViewHolder {

	CardItemBinding binding;

	public CouponTabViewHolder(@NonNull CardItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	void bind(CouponTab item) {
		// A recycled holder already has a view model, so only its coupon is swapped instead of
		// creating another one.
		if (binding.getCardItem() == null) {
			binding.setCardItem(new CouponTabViewModel(item));
		} else {
			binding.getCardItem().setCoupon(item);
		}
	}
}
