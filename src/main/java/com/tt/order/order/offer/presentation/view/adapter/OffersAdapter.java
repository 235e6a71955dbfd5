/*
 * Shows offer images in a RecyclerView, one image card per item. An item may be a Coupon,
 * CouponBanner or CouponBannerItem, held as Object. Binding picks the image URL by runtime type,
 * loads it, and wires a click that logs an analytics event and hands the raw item to the host
 * fragment. That fragment must implement OnRecyclerItemClick. setItems swaps the backing list and
 * redraws everything.
 */
package com.tt.order.order.offer.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.ScreenEventLogger;
import app.context.OrderApplication;
import app.databinding.ImageCardBinding;
import app.order.model2.Coupon;
import com.danbro.app.R;
import app.analytics.AnalyticsKey;
import app.util.AppUtils;

import com.tt.order.coupon.data.datamodel.CouponBanner;
import com.tt.order.coupon.data.datamodel.CouponBannerItem;

import java.util.ArrayList;
import java.util.List;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {
    private List<Object> items;
    private Fragment fragment;
    private OnRecyclerItemClick listener;
    private ImageCardBinding binding;


    /**
     * The fragment is cast to OnRecyclerItemClick here, so a fragment that does not implement it
     * throws ClassCastException at construction.
     */
    public OffersAdapter(ArrayList<Object> items, Fragment fragment) {
        this.items = items;
        this.fragment = fragment;
        listener = (OnRecyclerItemClick) fragment;
    }


    /**
     * Only CouponBannerItem yields a value, its title. Every other type gives null, which is then
     * logged as the click label.
     */
    private String extractCouponCode(Object category) {
        if (category instanceof CouponBannerItem) {
           return  ((CouponBannerItem)category).getTitle();
        }
        return null;
    }


    /**
     * Returns the item's image URL for each known type. An unknown type gives null, and loadImage
     * then gets a null URL.
     */
    public String getItemTitle(Object category) {
        if (category instanceof Coupon) {
            return ((Coupon) category).getImagePath();
        } else if (category instanceof CouponBanner) {
            return ((CouponBanner) category).getBannerImageUrl();
        } else if (category instanceof CouponBannerItem) {
            return ((CouponBannerItem) category).getBannerImageUrl();
        }
        return null;

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        String imageUrl = getItemTitle(items.get(position));
        String couponCode = extractCouponCode(items.get(position));
        AppUtils.loadImage(holder.imageView, imageUrl,
                (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.y),
                (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.y),
                OrderApplication.getAppContext().getDrawable(R.drawable.f),
                true);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.offers, AnalyticsKey.offers_click,AnalyticsKey.offers.toString(),"",couponCode,true,true,true);
               listener.onItemClick(items.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_row_offer, parent, false);
        return new ViewHolder(binding);
    }


    /**
     * If a different, non-empty list was held, it is emptied in place before the swap, so any
     * other reference to that old list also sees it empty. Passing the same list skips the clear,
     * so the incoming data is not wiped.
     */
    public void setItems(List<Object> items) {
        if (this.items != null && this.items != items && !this.items.isEmpty()) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnRecyclerItemClick {
        void onItemClick(Object object);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull ImageCardBinding binding) {
            super(binding.getRoot());
            imageView = binding.image;

        }
    }
}
