/*
 * Feeds a mixed cart screen in a RecyclerView from a list of CartGroup entries, each with a
 * numeric type and a payload. The type picks the view holder built in onCreateViewHolder and also
 * the cast and bind call in onBindViewHolder, so the two switches must stay in step. Types 2, 4, 6
 * and 8 use PaymentViewHolder, types 3, 5 and 7 use RewardsViewHolder, and type 9 uses
 * CartViewHolder. Types 2 to 7 carry a List payload, while 8 and 9 carry a CartModel that is bound
 * with the context, fragment, cart id and compact flag. setItems swaps in a new list and compact
 * flag and redraws every row.
 */
package app.detail.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;

import app.cart.holder.CartViewHolder;
import app.cart.holder.PaymentViewHolder;
import app.cart.holder.RewardsViewHolder;

import cart.CartGroup;

import java.util.Collections;
import java.util.List;

import app.databinding.EmptyStateBinding3;
import app.databinding.DottedLineBinding;
import app.databinding.RecyclerOnlyBaseBinding;

import com.danbro.app.R;

public class CartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CartGroup> items;
    private Context context;
    private String cartId;
    private boolean isCompact;

    private CartFragment fragment;

    /**
     * This constructor leaves fragment and cartId null, and they are passed as they are to
     * bindCart for types 8 and 9.
     */
    public CartListAdapter(List<CartGroup> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds every row, which is needed because each bind of types 8 and 9
     * reads the compact flag.
     */
    public void setItems(final List<CartGroup> cartGroups, final boolean isCompact) {
        this.items = cartGroups;
        this.isCompact = isCompact;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Types 2 to 9 map to themselves; any other type returns -1, which no case in
        // onCreateViewHolder handles.
        int viewUnknown = -1;
        switch (items.get(position).getType()) {
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;

        }

        return viewUnknown;
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The payload's runtime type must match its group type: a type 2 to 7 payload is cast to
        // List and a type 8 or 9 payload to CartModel, and a mismatch throws ClassCastException.
        switch (items.get(position).getType()) {
            case 2:
                List onCard= (List) items.get(position).getItems();
                ((PaymentViewHolder) holder).bindItems(onCard, 2);
                break;
            case 3:
                List earnedOnBannerData= (List) items.get(position).getItems();
                ((RewardsViewHolder) holder).bindItems(earnedOnBannerData, 3);
                break;
            case 4:
                List onToast= (List) items.get(position).getItems();
                ((PaymentViewHolder) holder).bindItems(onToast, 4);
                break;
            case 5:
                List splitPay= (List) items.get(position).getItems();
                ((RewardsViewHolder) holder).bindItems(splitPay, 5);
                break;
            case 6:
                List earnedOnHCPay= (List) items.get(position).getItems();
                ((PaymentViewHolder) holder).bindItems(earnedOnHCPay, 6);
                break;
            case 7:
                List orderSummary= (List) items.get(position).getItems();
               ((RewardsViewHolder) holder).bindItems(orderSummary, 7);
                break;
            case 8:
                CartModel orderCounter= (CartModel) items.get(position).getItems();
             ((PaymentViewHolder) holder).bindCart(orderCounter, context,fragment ,cartId,isCompact);
                break;
            case 9:
                CartModel cartModel= (CartModel) items.get(position).getItems();
                ((CartViewHolder) holder).bindCart(cartModel, context,fragment ,cartId,isCompact);
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 2:
                RecyclerOnlyBaseBinding cardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_normal_view, parent, false);
                return new PaymentViewHolder(cardBinding);

            case 3:
            case 5:
            case 7:
                DottedLineBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_bogo_coupon_view, parent, false);
                return new RewardsViewHolder(bannerBinding);

            case 4:
            case 6:
            case 8:

                RecyclerOnlyBaseBinding orderCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_normal_view, parent, false);
                return new PaymentViewHolder(orderCardBinding);

            case 9:
                // CartViewHolder receives the compact flag that is current when the holder is
                // created, while bindCart later receives the flag that is current at bind time.
                EmptyStateBinding3 cartBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_bogo_cart, parent, false);
                return new CartViewHolder(cartBinding, isCompact);
        }
        return null;
    }

    /**
     * Starts with an empty list, so getItemCount is 0 until setItems supplies groups.
     */
    public CartListAdapter(Context context, CartFragment fragment, String cartId) {
        this.items = Collections.emptyList();
        this.context = context;
        this.cartId = cartId;
        this.fragment = fragment;
    }
}
