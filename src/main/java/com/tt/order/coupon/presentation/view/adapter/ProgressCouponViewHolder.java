package com.tt.order.coupon.presentation.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.coupon.data.datamodel.CouponTab;

import app.coupon2.CouponTabViewModel;

import app.databinding.StatusBinding3;

import app.context.OrderApplication;

import com.danbro.app.R;

public class ProgressCouponViewHolder extends RecyclerView.ViewHolder {

	StatusBinding3 binding;

	public ProgressCouponViewHolder(@NonNull StatusBinding3 binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	/**
	 * Reuses the holder's view model across rebinds.
	 */
	void bind(CouponTab item) {
		if (binding.getStatusModel() == null) {
			binding.setStatusModel(new CouponTabViewModel(item));
		} else {
			binding.getStatusModel().setCoupon(item);
		}
		// A null or true progress flag shows the spinner without the action text. Only an explicit
		// false hides the spinner and restores the action text.
		if (item.getProgress() != null && !item.getProgress()) {
			binding.progressBar.setVisibility(View.GONE);
			binding.messageText.setText(
					OrderApplication.getAppContext().getString(R.string.couponActionText));
		} else {
			binding.progressBar.setVisibility(View.VISIBLE);
			binding.messageText.setText("");
		}
	}
}
