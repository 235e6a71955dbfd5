/*
 * Shows a list of coupons in one row style, chosen for the whole list by setViewType rather than
 * per item. onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder
 * binds the coupon at each position. In the card styles, types 1 and 2, tapping a row opens
 * CouponFragment with the full list and the tapped position. In the progress style, type 3,
 * tapping the message text reports the coupon to the item listener when one is set.
 */
package com.tt.order.coupon.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FragmentUtils;

import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.coupon.data.datamodel.CouponTab;

import app.coupon.ui.CouponFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.CardItemBinding;
import app.databinding.ItemCardBinding4;
import app.databinding.StatusBinding3;
import app.databinding.TitleTextBinding3;

import com.danbro.app.R;

public class ListCouponAdapter extends RecyclerView.Adapter {

	private Context context;

	/**
	 * Starts empty so no rows are laid out before setCoupons. setCoupons replaces this list rather
	 * than copying it.
	 */
	private List<CouponTab> coupons = Collections.emptyList();

	/**
	 * Each binding field keeps only the most recently inflated binding of its type, while each
	 * holder keeps its own.
	 */
	private ItemCardBinding4 bannerBinding;

	private CardItemBinding tabBinding;

	private TitleTextBinding3 imageBinding;

	private StatusBinding3 couponBinding;

	private OnRecyclerItemClick listener;

	/**
	 * Defaults to 0, which getItemViewType maps to -1, and onCreateViewHolder builds no holder for
	 * that type. Set it to 1, 2 or 3 before rows are laid out.
	 */
	int viewType;

	public ListCouponAdapter(Context context) {
		this.context = context;
	}

	public interface OnRecyclerItemClick {
		void onItemClick(View view, CouponTab item);
	}

	public interface OnCouponApplied {
	}

	/**
	 * Reads the holder's layout position at click time rather than a position captured at bind
	 * time.
	 */
	private void onCouponClick(RecyclerView.ViewHolder holder, View view) {
		if (listener != null) {
			listener.onItemClick(view, coupons.get(holder.getLayoutPosition()));
		}
	}

	private void onTabClick(RecyclerView.ViewHolder holder, int position, View view) {
		Bundle bundle = new Bundle();

		switch (holder.getItemViewType()) {
			case 1:
			case 2:
				Fragment fragment = new CouponFragment();
				// This cast needs the list passed to setCoupons to be an ArrayList; any other List
				// type throws ClassCastException on tap.
				bundle.putParcelableArrayList(AppConstant.COUPON_CONTENT_PARAM,
						(ArrayList<? extends android.os.Parcelable>) coupons);
				bundle.putInt(AppConstant.POSITION_KEY, position);
				fragment.setArguments(bundle);
				FragmentUtils.replaceFragment(context, fragment, R.id.fragmentContainer, 3);
				break;
		}
	}

	private void setItemClickListener(@NonNull RecyclerView.ViewHolder holder, int position,
			ImageView imageView) {
		ListCouponAdapter adapter = this;
		holder.itemView.setOnClickListener(view -> adapter.onTabClick(holder, position, view));
	}

	public void setCoupons(List<CouponTab> coupons) {
		this.coupons = coupons;
		notifyDataSetChanged();
	}

	@Override public int getItemCount() {
		return coupons.size();
	}

	/**
	 * Ignores position. For example, after setViewType(2) every row is type 2, so
	 * onCreateViewHolder inflates gift_card_wallet_row_item into a CouponTabViewHolder.
	 */
	@Override public int getItemViewType(int position) {
		int type;
		switch (viewType) {
			case 1:
				type = 1;
				break;
			case 2:
				type = 2;
				break;
			case 3:
				type = 3;
				break;
			default:
				type = -1;
		}
		return type;
	}

	/**
	 * Does not notify the adapter, so rows already shown keep their old type until setCoupons is
	 * called again.
	 */
	public void setViewType(int type) {
		this.viewType = type;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		switch (holder.getItemViewType()) {
			case 1:
				LargeCouponViewHolder holder1 = (LargeCouponViewHolder) holder;
				// Each transition name combines the position and a fixed suffix, so every row's
				// image gets a distinct name; for example, row 4 gets 4_coupon_tab_image.
				ViewCompat.setTransitionName(holder1.binding.cardImage,
						String.valueOf(position) + "_coupon_tab_image");
				holder1.bind(coupons.get(position));
				setItemClickListener(holder, position, holder1.binding.cardImage);
				break;
			case 2:
				CouponTabViewHolder holder2 = (CouponTabViewHolder) holder;
				ViewCompat.setTransitionName(holder2.binding.imageView,
						String.valueOf(position) + "_coupon_tab_image");
				holder2.bind(coupons.get(position));
				setItemClickListener(holder, position, holder2.binding.imageView);
				break;
			case 3:
				ProgressCouponViewHolder holder3 = (ProgressCouponViewHolder) holder;
				ViewCompat.setTransitionName(holder3.binding.iconView,
						String.valueOf(holder.getLayoutPosition()) + "_coupon_tab_image");
				holder3.bind(coupons.get(position));
				ListCouponAdapter adapter = this;
				holder3.binding.messageText.setOnClickListener(view -> adapter.onCouponClick(holder, view));
				break;
			case 5:
				ImageTabViewHolder holder5 = (ImageTabViewHolder) holder;
				ViewCompat.setTransitionName(holder5.binding.label, String.valueOf(position) + "_coupon_tab_image");
				holder5.bind();
				break;
		}
	}

	@NonNull @Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		switch (viewType) {
			case 1:
				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				bannerBinding = DataBindingUtil.inflate(inflater, R.layout.menu_coupon_list_item, parent,
						false);
				return new LargeCouponViewHolder(bannerBinding);
			case 2:
				LayoutInflater inflater1 = LayoutInflater.from(parent.getContext());
				tabBinding = DataBindingUtil.inflate(inflater1, R.layout.gift_card_wallet_row_item, parent,
						false);
				return new CouponTabViewHolder(tabBinding);
			case 3:
				LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
				couponBinding = DataBindingUtil.inflate(inflater2, R.layout.item_available_coupons, parent,
						false);
				return new ProgressCouponViewHolder(couponBinding);
			case 5:
				LayoutInflater inflater5 = LayoutInflater.from(parent.getContext());
				imageBinding = DataBindingUtil.inflate(inflater5, R.layout.cart_coupons_header_layout, parent, false);
				return new ImageTabViewHolder(imageBinding);
		}

		// Reached for any type other than 1, 2, 3 and 5.
		return null;
	}
}
