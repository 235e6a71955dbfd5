/*
 * Shows cart add-on rows, each backed by its own DishViewModel, and lets the user add, raise or
 * lower an add-on count directly in the row's count text. Each holder builds and observes its
 * row's view model on first bind and wires three buttons. Each tap rewrites the count and sends a
 * Cart_Addon analytics event carrying the first cart item's product id and the cart id from
 * cartModel. The shared fields quantityState and counterState point at whichever row's view model
 * was built or tapped last, so decrement collapses the row that was tapped. Status updates from
 * observed view models go back to the owning fragment through CartButtonCallBack.
 */
package cart.ui;

import app.analytics3.CartEvents;
import app.cart.ui.CartItemProductViewModel;
import app.cart.ui.DishViewModel;
import app.databinding.OrderSummaryBinding4;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.util.NumberConverter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.presentation.view.cartutil.CartButtonCallBack;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.menu.data.model.MenuProduct;

import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class CartAdapter2 extends RecyclerView.Adapter<CartAdapter2.CartItemHolder> {

    /**
     * Starts empty, so the list shows no rows until items is replaced.
     */
    List<MenuProduct> items = Collections.emptyList();
    /**
     * Must hold at least one shopping cart item before any button tap, since every tracked event
     * reads item 0's product id and the cart id from it.
     */
    CartModel cartModel;
    /**
     * Shared by all rows: quantityState is reset by each new holder, each first bind and each
     * title tap, while counterState is set by plus and minus taps just before the count changes.
     */
    DishViewModel quantityState, counterState;
    OrderSummaryBinding4 binding;

    Context context;
    CartFragment cartFragment;
    CartButtonCallBack callback;

    public CartAdapter2(Context context, CartFragment cartFragment) {
        this.context = context;
        this.cartFragment = cartFragment;
        // The fragment doubles as the callback, so CartFragment must implement CartButtonCallBack
        // for this assignment to compile.
        this.callback = cartFragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemHolder holder, final int position) {
        holder.bind(items.get(position), cartModel, position);
        // The listener keeps the position captured at bind time.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, position, view));
    }

    @NonNull
    @Override
    public CartItemHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        // The binding field is overwritten here, so it only ever holds the most recently inflated
        // row; each holder keeps its own.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.addons_item_layout, viewGroup, false);

        return new CartItemHolder(binding);
    }

    /**
     * Reads the shown count, treating empty text, the word null or a negative value as 0, then
     * adds one and writes it back. For example, "2" becomes 3, and "" or "-4" becomes 1. The new
     * count is then tracked.
     */
    private void incrementQuantity(OrderSummaryBinding4 binding, int position) {
        String text = binding.countView.getText().toString();

        if (text == null || text.isEmpty() || text.equalsIgnoreCase("null")) text = "0";

        int quantity = NumberConverter.INSTANCE.safeParseInt(text);

        if (quantity < 0) quantity = 0;

        binding.countView.setText(String.valueOf(++quantity));

        trackAddOn(String.valueOf(cartModel.getShoppingCartItemModels().get(0).getProductId()), String.valueOf(quantity), String.valueOf(cartModel.getShoppingCartId()));

    }

    /**
     * Reads the shown count the same way as incrementQuantity and lowers it by one, so "3" becomes
     * 2 and "1" becomes 0.
     */
    private void decrementQuantity(OrderSummaryBinding4 binding, int position) {
        String text = binding.countView.getText().toString();

        if (text == null || text.isEmpty() || text.equalsIgnoreCase("null")) text = "0";

        int quantity = NumberConverter.INSTANCE.safeParseInt(text);

        // Like incrementQuantity, the count is clamped at zero, so pressing minus at zero keeps 0.
        quantity = Math.max(0, quantity - 1);
        binding.countView.setText(String.valueOf(quantity));

        // At zero, the counter of the last tapped row, held in counterState, is collapsed.
        if (quantity == 0 || quantity < 0) counterState.toggleExpanded(false);

        trackAddOn(String.valueOf(cartModel.getShoppingCartItemModels().get(0).getProductId()), String.valueOf(quantity), String.valueOf(cartModel.getShoppingCartId()));
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type stops RecyclerView from reusing a holder for a
        // different position, so the first-bind setup in bind stays tied to one row.
        return position;
    }

    private void onItemClicked(CartItemHolder holder, int position, View view) {
        onItemSelected(holder, view, position, items.get(position));
    }

    void onItemSelected(CartItemHolder holder, View view, int position, MenuProduct productItem) {

    }

    /**
     * An exception from the analytics call is caught here and does not reach the click handler.
     */
    private void trackAddOn(String prodId, String count, String cartId) {
        try {

            CartEvents.sendProductQuantity(context, "Cart_Addon", prodId, count, cartId, true);
        } catch (Exception ignored) {

        }
    }

    /**
     * Observes its row's view model through rowState, which, unlike the shared fields, belongs to
     * this row alone.
     */
    public class CartItemHolder extends RecyclerView.ViewHolder implements Observer {
        OrderSummaryBinding4 binding;
        DishViewModel rowState;

        public CartItemHolder(@NonNull final OrderSummaryBinding4 itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;

            // A placeholder view model is observed until the first bind replaces it.
            quantityState = new DishViewModel();
            quantityState.setRatingVisibility(View.GONE);
            quantityState.addObserver(this);
            rowState = quantityState;
        }


        void bind(MenuProduct item, CartModel cartModel, int position) {

            // The first bind for a holder creates the row's view model from the item, observes it
            // and wires the buttons with this position. Later binds only load the new item into
            // the existing view model, and the buttons keep the first position.
            if (binding.getItem() == null) {
                quantityState = new DishViewModel(item);
                quantityState.addObserver(this);
                quantityState.setRatingVisibility(View.GONE);
                rowState = quantityState;
                binding.setItem(quantityState);
                bindButtons(quantityState, binding, position);

            } else {
                binding.getItem().bindMenuItem(item);
            }
        }

        /**
         * Plus expands the counter and adds one, and minus subtracts one. A title tap expands the
         * counter and sets the count straight to 1, tracking that count.
         */
        private void bindButtons(DishViewModel viewModel, OrderSummaryBinding4 binding, int position) {
            binding.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counterState = viewModel;
                    counterState.toggleExpanded(true);
                    incrementQuantity(binding, position);

                }
            });

            binding.secondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counterState = viewModel;
                    decrementQuantity(binding, position);
                }
            });

            binding.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityState = viewModel;
                    quantityState.toggleExpanded(true);
                    binding.countView.setText(String.valueOf(1));
                    trackAddOn(String.valueOf(cartModel.getShoppingCartItemModels().get(0).getProductId()), String.valueOf(1), String.valueOf(cartModel.getShoppingCartId()));
                }
            });
        }


        @Override
        public void update(Observable o, Object arg) {
            final StatusResult status = (StatusResult) arg;

            // Only notifications from a CartItemProductViewModel that carry a status are handled.
            if (!(o instanceof CartItemProductViewModel) || status == null) return;

            // Both handled statuses are forwarded to the fragment and hide the row's rating.
            // NO_INTERNET_CONNECTION falls through to the empty default, so it behaves just like
            // UPDATE_IN_DB.
            switch (status.getStatus()) {
                case UPDATE_IN_DB:
                    callback.onCartButtonClicked(status);
                    rowState.setRatingVisibility(View.GONE);
                    break;
                case NO_INTERNET_CONNECTION:
                    callback.onCartButtonClicked(status);
                    rowState.setRatingVisibility(View.GONE);
                default:

            }
        }
    }


}
