/*
 * Binds one cart into a row. It builds a fresh CartAdapter with a vertical LinearLayoutManager on
 * the row's list and shows the coupon name and an optional alert message. It then orders the
 * cart's items by unit price, highest first, and hands the cart to the adapter. Each bind
 * overwrites the checkable flag set by the constructor, so the adapter always receives the value
 * passed to bindCart.
 */
package app.cart.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;

import app.databinding.EmptyStateBinding3;

import cart.ui.CartAdapter;

import java.util.Collections;

public class CartViewHolder extends RecyclerView.ViewHolder {

    EmptyStateBinding3 binding;
    boolean checkable;
    public CartViewHolder(@NonNull EmptyStateBinding3 itemView, boolean checkable) {
        super(itemView.getRoot());
        binding = itemView;
        this.checkable = checkable;
    }

    // Sorts items by unit price, highest first
    private static int compareByPrice(ShoppingCartItemModel model1, ShoppingCartItemModel model2) {
        // The arguments are compared in reverse order, so higher prices sort first. For example,
        // prices 5 and 9 end up as 9 then 5.
        return model2.getProductUnitPrice().compareTo(model1.getProductUnitPrice());
    }

    public void bindCart(CartModel cartModel, Context context, CartFragment fragment, String from, boolean checkableAll) {
        this.checkable = checkableAll;
        CartAdapter cartAdapter = new CartAdapter(context, fragment, from);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.listView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, this inner list does not take part in nested scrolling inside
        // its parent.
        binding.listView.setNestedScrollingEnabled(false);
        binding.listView.setAdapter(cartAdapter);
        binding.secondTextView.setText(cartModel.getCouponName());
        // A null or empty message hides the view with GONE, so it takes no space. Otherwise the
        // text is shown.
        if (cartModel.getBogoAlertMsg() == null || cartModel.getBogoAlertMsg().isEmpty()) {
            binding.messageView.setVisibility(View.GONE);
        } else {
            binding.messageView.setVisibility(View.VISIBLE);
            binding.messageView.setText(cartModel.getBogoAlertMsg());
        }

        // Any exception thrown while sorting is swallowed, for example from a null price or a list
        // that cannot be modified. The items may then be unsorted or partly sorted, but binding
        // still continues.
        try {
            if (cartModel.getShoppingCartItemModels() != null) {
                // The sort runs before setCart. If the getter returns the model's own list, the
                // adapter sees the items in descending price order.
                Collections.sort(cartModel.getShoppingCartItemModels(), (s1, s2) -> compareByPrice(s1, s2));
            }

        } catch (Exception e) {
        }

        cartAdapter.setCart(cartModel, from, this.checkable);
    }
}
