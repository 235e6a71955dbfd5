/*
 * Shows the coupon tabs parsed from a product item's JSON in a nested list. The adapter is created
 * once in the constructor and reused for every bind; bindCoupons updates the row's view model,
 * parses the tabs and hides the whole row when there are none.
 */
package app.menu.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.presentation.view.adapter.ListCouponAdapter;
import com.tt.order.order.menu.data.model.ProductItem;

import java.util.List;

import app.databinding.RecyclerListBinding4;

import app.location5.OrderItemViewModel2;
import app.alranex.MenuRenderUseCase;

public class CouponViewHolder extends RecyclerView.ViewHolder {
    RecyclerListBinding4 binding;
    ListCouponAdapter couponAdapter;
    Context context;
    public CouponViewHolder(@NonNull RecyclerListBinding4 couponBinding, Context context) {
        super(couponBinding.getRoot());
        this.binding = couponBinding;
        this.context = context;
        couponAdapter = new ListCouponAdapter(context);
        couponAdapter.setViewType(1);
        binding.recyclerView.setAdapter(couponAdapter);
    }

    public void bindCoupons(ProductItem productItem) {
        // A recycled holder keeps its view model and only swaps the item.
        if (binding.getItem() == null) {
            binding.setItem(new OrderItemViewModel2(productItem));
        } else {
            binding.getItem().setModel(productItem);
        }

        MenuRenderUseCase converter = new MenuRenderUseCase();
        List<CouponTab> couponItems = converter.parseCouponTabs(productItem.getJsondata());
        if (!couponItems.isEmpty()) {
            couponAdapter.setCoupons(couponItems);
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            // The adapter is not cleared here, so a reused holder keeps the previous coupons, only
            // hidden.
            binding.rootLayout.setVisibility(View.GONE);
        }

    }

}
