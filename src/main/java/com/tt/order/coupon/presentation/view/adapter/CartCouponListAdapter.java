/*
 * Lists coupons in a RecyclerView using one row layout held by ProgressCouponViewHolder. Tapping a
 * row's message text flags that coupon as in progress, shows the spinner and clears the text at
 * once. It then hands the coupon and its position to the listener given to the constructor.
 */
package com.tt.order.coupon.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.coupon.data.datamodel.CouponTab;

import java.util.Collections;
import java.util.List;

import app.databinding.StatusBinding3;

import com.danbro.app.R;

public class CartCouponListAdapter extends RecyclerView.Adapter {

	private Context context;

	/**
	 * Starts as an empty list so getItemCount returns 0 before setCoupons is called.
	 */
	private List<CouponTab> coupons = Collections.emptyList();

	private StatusBinding3 binding;

	private OnRecyclerItemClick listener;

	private Integer tabId;

	/**
	 * Sets the flag on the CouponTab itself so a rebind keeps showing the spinner. A null listener
	 * throws NullPointerException here.
	 */
	private void onItemClicked(int position, RecyclerView.ViewHolder holder, View view) {
		coupons.get(position).setProgress(true);
		ProgressCouponViewHolder holder1 = (ProgressCouponViewHolder) holder;
		holder1.binding.progressBar.setVisibility(View.VISIBLE);
		holder1.binding.messageText.setText("");
		listener.onItemClick(view, coupons.get(position), position);
	}

	public CartCouponListAdapter(Context context, OnRecyclerItemClick listener, Integer tabId) {
		this.context = context;
		this.listener = listener;
		this.tabId = tabId;
	}

	public interface OnRecyclerItemClick {
		void onItemClick(View view, CouponTab item, int position);
	}

	public void setCoupons(List<CouponTab> coupons) {
		this.coupons = coupons;
		notifyDataSetChanged();
	}

	@Override public int getItemCount() {
		return coupons.size();
	}

	@Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ProgressCouponViewHolder holder1 = (ProgressCouponViewHolder) holder;
		holder1.bind(coupons.get(position));
		CartCouponListAdapter adapter = this;
		// The lambda captures the bind-time position. setCoupons rebinds every row, which
		// refreshes it.
		holder1.binding.messageText.setOnClickListener(
				view -> adapter.onItemClicked(position, holder, view));
	}

	@NonNull @Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Each new holder overwrites this field, so it refers to the most recently inflated row.
		binding = DataBindingUtil.inflate(inflater, R.layout.item_available_coupons, parent, false);
		return new ProgressCouponViewHolder(binding);
	}
}
