/*
 * Binds a titled group of line items. The first item's cart item type becomes the title, and the
 * list is sorted in place by unit price, highest first. View type 3, 5 or 7 then picks the adapter
 * that displays the group.
 */
package app.cart.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.payment.datamodel.model.LineItem2;

import app.databinding.DottedLineBinding;

import app.items.LineItemAdapter;

import app.detail.presenter.CartItemAdapter;
import app.detail.presenter.OrderItemAdapter;

import java.util.Collections;
import java.util.List;

public class RewardsViewHolder extends RecyclerView.ViewHolder {
    DottedLineBinding binding;

    public RewardsViewHolder(@NonNull DottedLineBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    // Sorts items by unit price, highest first
    private static int compareByValue(LineItem2 model1, LineItem2 model2) {
        // Reversed comparison, so higher prices come first. For example, 2.0 and 7.5 end up as 7.5
        // then 2.0.
        return model2.getProductUnitPrice().compareTo(model1.getProductUnitPrice());
    }

    public void bindItems(List<LineItem2> items, int viewType) {
        // Reading index 0 means an empty list throws IndexOutOfBoundsException. A null type keeps
        // whatever title the view already had, which on a recycled holder may belong to another
        // group.
        if (items.get(0).getCartItemType() != null) {
            binding.titleView.setText(items.get(0).getCartItemType());

        }
        // The sort reorders the caller's own list. Any failure, such as a null price, is ignored,
        // and the list may be left unsorted or partly sorted.
        try {
            Collections.sort(items, (s1, s2) -> compareByValue(s1, s2));
        } catch (Exception e) {
        }
        // Only 3, 5 and 7 set an adapter; any other view type leaves the list as it was.
        switch (viewType) {
            case 3: {
                OrderItemAdapter adapter = new OrderItemAdapter(items, null);
                binding.listView.setHasFixedSize(true);
                binding.listView.setNestedScrollingEnabled(false);
                binding.listView.setAdapter(adapter);
            }
            break;
            case 5: {
                CartItemAdapter adapter = new CartItemAdapter(items, null, true);
                binding.listView.setHasFixedSize(true);
                binding.listView.setNestedScrollingEnabled(false);
                binding.listView.setAdapter(adapter);
            }
            break;
            case 7: {
                LineItemAdapter adapter = new LineItemAdapter(items);
                binding.listView.setHasFixedSize(true);
                binding.listView.setNestedScrollingEnabled(false);
                binding.listView.setAdapter(adapter);
            }
            break;
        }

    }
}
