/*
 * Feeds a RecyclerView from its own list of Transaction rows, which the owning screen fills
 * through replaceItems, addItems or clearAll. onBindViewHolder writes each order into a recycled
 * OrderViewHolder and re-attaches the rating, favourite and row-click handlers on every bind, so
 * each callback sees the order bound at that moment. User ratings and favourite toggles leave
 * through the two listener interfaces. Row taps are handled here by pushing a detail fragment onto
 * the hosting activity.
 */
package com.tt.order.order.past_order.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;

import java.util.ArrayList;
import java.util.List;

import app.pastorder.PastOrderDetailFragment;
import order.transaction.model.Transaction;

/**
 * Rows of the past-order list: store, date, amount and status of each order, a star rating that
 * is reported to the RatingListener, and a favourite toggle reported to the FavoriteListener.
 * Tapping a row opens its PastOrderDetailFragment.
 */
public class PastOrderAdapter extends RecyclerView.Adapter<PastOrderAdapter.OrderViewHolder> {

    /**
     * Implemented by the screen that pages the list; it declares nothing the adapter calls.
     */
    public interface BottomReachedInterface {
    }

    public interface RatingListener {
        void onRatingClicked(int value, Transaction transactions, Integer status);
    }

    public interface FavoriteListener {
        void onFavoriteClicked(int position, boolean isFavorite, long tnxOid);
    }

    /**
     * addAll copies the callers' elements into this list, so later changes to their lists do not
     * show until the next replace or add.
     */
    private final List<Transaction> items = new ArrayList<>();
    private final Context context;
    private final RatingListener ratingListener;
    private final FavoriteListener favoriteListener;

    /**
     * context must be an AppCompatActivity, because openDetail casts it to reach the fragment
     * manager.
     */
    public PastOrderAdapter(Context context, BottomReachedInterface bottomReachedInterface,
                            RatingListener ratingListener, FavoriteListener favoriteListener) {
        this.context = context;
        this.ratingListener = ratingListener;
        this.favoriteListener = favoriteListener;
    }

    /**
     * Swaps the whole data set and redraws every row; an empty list shows no rows.
     */
    public void replaceItems(List<Transaction> orders) {
        items.clear();
        items.addAll(orders);
        notifyDataSetChanged();
    }

    /**
     * Appends a page. With 10 rows held and 5 added, positions 10 to 14 are announced as inserted,
     * so the existing rows keep their state.
     */
    public void addItems(List<Transaction> orders) {
        int start = items.size();
        items.addAll(orders);
        notifyItemRangeInserted(start, orders.size());
    }

    // Empties the list without redrawing; the caller notifies.
    public void clearItems() {
        items.clear();
    }

    /**
     * Unlike clearItems, this tells the view at once.
     */
    public void clearAll() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_past_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        Transaction order = items.get(position);
        holder.storeNameText.setText(order.getStore() != null ? order.getStore().getStoreName() : null);
        holder.dateText.setText(order.getTxnDate());
        // Shows the currency code, a space and the amount, e.g. "USD 12.5". A null amount clears
        // the text even when a currency is set.
        holder.amountText.setText(order.getBillAmount() != null ? order.getCurrencyCode() + " " + order.getBillAmount() : null);
        holder.statusText.setText(order.getOrderStatus());
        // The listener is removed before setRating, so putting the stored value on a recycled
        // holder cannot report through the previous row's listener.
        holder.ratingBar.setOnRatingBarChangeListener(null);
        holder.ratingBar.setRating(parseRating(order.getFeedbackRating()));
        // Only user changes reach the listener. It gets the holder's position at that moment, the
        // order and the stars cast to int, so 3.5 becomes 3.
        holder.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                ratingListener.onRatingClicked(holder.getAdapterPosition(), order, (int) rating);
            }
        });
        // Same reason as for the rating: without this, setChecked would fire the old row's
        // listener with this row's flag.
        holder.favoriteButton.setOnCheckedChangeListener(null);
        holder.favoriteButton.setChecked(order.isFavoritesFlag());
        // Reports every change of the toggle. The position is read when the tap happens, not when
        // the row was bound.
        holder.favoriteButton.setOnCheckedChangeListener((button, checked) ->
                favoriteListener.onFavoriteClicked(holder.getAdapterPosition(), checked, order.getTxnOid()));
        holder.itemView.setOnClickListener(v -> openDetail(order));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null, empty or non-numeric ratings show as zero stars: "4" gives 4.0 and "abc" gives 0.
     */
    private static float parseRating(String rating) {
        try {
            return rating == null || rating.isEmpty() ? 0 : Float.parseFloat(rating);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Replaces whatever is in fragmentContainer with the detail screen and adds a back-stack
     * entry, so back returns to the list. The bundle carries the order under PAST_ORDER_DATA and
     * the flag ReorderorNot set to "NO".
     */
    private void openDetail(Transaction order) {
        Fragment fragment = new PastOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PAST_ORDER_DATA", order);
        bundle.putString("ReorderorNot", "NO");
        fragment.setArguments(bundle);
        ((AppCompatActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment, PastOrderDetailFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Looks each row's views up once per inflated row, so binding does no findViewById calls.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        final TextView storeNameText;
        final TextView dateText;
        final TextView amountText;
        final TextView statusText;
        final RatingBar ratingBar;
        final CheckBox favoriteButton;

        OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            storeNameText = itemView.findViewById(R.id.storeNameText);
            dateText = itemView.findViewById(R.id.dateText);
            amountText = itemView.findViewById(R.id.amountText);
            statusText = itemView.findViewById(R.id.statusText);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            favoriteButton = itemView.findViewById(R.id.favoriteButton);
        }
    }
}
