/*
 * Fills a row that holds only a RecyclerView, in one of two ways. bindCart shows a whole cart
 * through a CartAdapter with a vertical LinearLayoutManager. bindItems shows a list of line items,
 * and its view type chooses one of three adapters. Neither method sorts the items; they are shown
 * in the order given.
 */
package app.cart.holder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.payment.datamodel.model.LineItem2;

import app.databinding.RecyclerOnlyBaseBinding;

import app.items.LineItemAdapter;

import app.detail.presenter.CartItemAdapter;
import app.detail.presenter.OrderItemAdapter;

import cart.ui.CartAdapter;

import java.util.List;

public class PaymentViewHolder extends RecyclerView.ViewHolder {
    RecyclerOnlyBaseBinding binding;
    public PaymentViewHolder(@NonNull RecyclerOnlyBaseBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public void bindCart(CartModel cartModel, Context context, CartFragment fragment, String from, boolean checkableAll) {
        CartAdapter cartAdapter = new CartAdapter(context, fragment, from);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.itemList.setLayoutManager(mLayoutManager);
        binding.itemList.setNestedScrollingEnabled(false);
        binding.itemList.setAdapter(cartAdapter);
        // The cart is handed over after the adapter is attached to the list. The checkable flag is
        // passed straight through.
        cartAdapter.setCart(cartModel, from, checkableAll);
    }

    /**
     * View type 2 uses OrderItemAdapter, 4 uses CartItemAdapter (with true as its third argument),
     * and 6 uses LineItemAdapter. Any other value, such as 3, leaves the list's current adapter
     * untouched.
     */
    public void bindItems(List<LineItem2> items, int viewType) {
        switch (viewType) {
            case 2: {
                OrderItemAdapter adapter = new OrderItemAdapter(items, null);
                // A fixed size tells RecyclerView that changes to the adapter's contents do not
                // change the list's own size, so it can skip re-measuring.
                binding.itemList.setHasFixedSize(true);
                binding.itemList.setNestedScrollingEnabled(false);
                binding.itemList.setAdapter(adapter);
            }
            break;
            case 4: {
                CartItemAdapter adapter = new CartItemAdapter(items, null, true);
                binding.itemList.setHasFixedSize(true);
                binding.itemList.setNestedScrollingEnabled(false);
                binding.itemList.setAdapter(adapter);
            }
            break;
            case 6: {
                LineItemAdapter adapter = new LineItemAdapter(items);
                binding.itemList.setHasFixedSize(true);
                binding.itemList.setNestedScrollingEnabled(false);
                binding.itemList.setAdapter(adapter);
            }
            break;
        }
    }
}
