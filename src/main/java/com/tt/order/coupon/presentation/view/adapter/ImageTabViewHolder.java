/*
 * Wraps the header binding that ListCouponAdapter creates for view type 5.
 */
package com.tt.order.coupon.presentation.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleTextBinding3;

class ImageTabViewHolder extends RecyclerView.ViewHolder {

	TitleTextBinding3 binding;

	public ImageTabViewHolder(@NonNull TitleTextBinding3 binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	/**
	 * Does nothing, so the header shows the layout as inflated.
	 */
	void bind() {
	}
}
