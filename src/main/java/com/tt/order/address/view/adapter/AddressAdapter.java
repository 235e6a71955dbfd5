/*
 * Shows saved addresses in a RecyclerView and turns taps on each row into navigation. The avatar
 * opens a location picker with the address, the icon asks the user to confirm removal, and the row
 * itself opens the cart with the address details. Each row is drawn through an
 * AddressItemViewModel held by its data binding. The mode given at construction decides which
 * "from" value the picker receives and whether row taps do anything. Removal and the location-off
 * case go to the listener set by setRemoveListener, which must be set before those taps happen.
 */
package com.tt.order.address.view.adapter;

import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.address.LocationPickerFragment;
import app.address.viewmodel.AddressItemViewModel;
import app.context.OrderApplication;
import app.databinding.CardItemBinding6;
import com.danbro.app.R;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.view.fragment.AddressListFragment;
import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;

import java.util.Collections;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setAddresses is called.
     */
    private List<Address2> addresses = Collections.emptyList();
    private Context context;
    /**
     * Stays 0 when the two-argument constructor is used; it is passed on as store_id to both the
     * picker and the cart.
     */
    private int storeId;
    private int mode;
    /**
     * Holds only the most recently inflated row binding, because each onCreateViewHolder
     * overwrites it; each holder keeps its own binding.
     */
    public CardItemBinding6 binding;
    private AddressRemoveListener removeListener;

    public AddressAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public AddressAdapter(Context context, int storeId, int mode) {
        this.context = context;
        this.storeId = storeId;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {

        holder.bind(addresses.get(position));

        holder.binding.avatar.setOnClickListener((View view) -> {

            // The picker opens only when device location is on; otherwise the listener is told, so
            // the host can react.
            if (AppUtils.isLocationEnabled(context)) {

                Fragment newFragment = new LocationPickerFragment();
                Bundle bundle = new Bundle();
                // STATUS_INACTIVE sends FROM_CART_ADDRESS_LIST and STATUS_ACTIVE sends FROM_CART;
                // any other mode leaves "from" unset.
                if (mode == AppConstant.STATUS_INACTIVE.intValue()) {
                    bundle.putString("from", "FROM_CART_ADDRESS_LIST");
                } else if (mode == AppConstant.STATUS_ACTIVE.intValue()) {
                    bundle.putString("from", "FROM_CART");
                }
                bundle.putInt("store_id", storeId);
                // The whole Address2 travels as a Parcelable under ADDRESS_DATA and is rebuilt on
                // the other side through Address2's CREATOR.
                bundle.putParcelable("ADDRESS_DATA", addresses.get(position));

                newFragment.setArguments(bundle);

                FragmentUtils.replaceFragment(
                        view.getContext(), newFragment, R.id.fragmentContainer, 2
                );

            } else {
                removeListener.onLocationDisabled();
            }
        });

        holder.binding.icon.setOnClickListener(view -> {

            Address2 address = addresses.get(position);
            // Passes this row's views along with the address; confirmRemove forwards them to the
            // listener once the user confirms.
            this.confirmRemove(address, holder.binding.actions, holder.binding.icon, holder.binding.avatar);
        });

        holder.binding.container.setOnClickListener(view -> {
            // Row taps do nothing in STATUS_NONE mode, so in that mode only the avatar and icon
            // react.
            if (mode != AppConstant.STATUS_NONE.intValue()) {

                CartFragment newFragment = new CartFragment();
                Bundle bundle = new Bundle();
                bundle.putString("source", "address");
                bundle.putInt("store_id", storeId);
                // The display text and label come from the row view model and fall back to an
                // empty string when its observable field is missing. The fields below come
                // straight from Address2.
                bundle.putString("address",
                        holder.binding.getItem().getFullAddress() != null ?
                                holder.binding.getItem().getFullAddress().get()
                                : "");
                bundle.putString("address_type",
                        holder.binding.getItem().getLabel() != null ?
                                holder.binding.getItem().getLabel().get() : ""
                );
                bundle.putInt("address_id", addresses.get(position).getDeliveryAddressId());
                bundle.putString("HOUSE_NO", addresses.get(position).getHouseNo());
                bundle.putString("LANDMARK", addresses.get(position).getLandMark());
                bundle.putString("ADDRESS_NAME", addresses.get(position).getAddress());
                bundle.putString("latitude", addresses.get(position).getLatitude());
                bundle.putString("longitude", addresses.get(position).getLongitude());
                bundle.putString("OTHER_ADDRESS", addresses.get(position).getOtherAddressDetails());
                // Country and city are sent only as a pair: if either one is null, neither key is
                // put.
                if (addresses.get(position).getCountryName() != null && addresses.get(position).getCityName() != null) {
                    bundle.putString("country", addresses.get(position).getCountryName());
                    bundle.putString("city", addresses.get(position).getCityName());
                }
                // The selected coordinates are saved before the cart opens, only when both are
                // present. The string latitude and longitude go through safeParseDouble so that
                // bad text does not throw here.
                if (addresses.get(position).getLatitude() != null && addresses.get(position).getLongitude() != null) {
                    LocationHelper.INSTANCE.saveUserSelectedLocation(
                            NumberConverter.INSTANCE.safeParseDouble(addresses.get(position).getLatitude()),
                            NumberConverter.INSTANCE.safeParseDouble(addresses.get(position).getLongitude())
                    );
                }
                newFragment.setArguments(bundle);
                // Shown as a dialog on the host activity's fragment manager, so the row's context
                // must be an AppCompatActivity or the cast throws.
                newFragment.show(((AppCompatActivity) view.getContext()).getSupportFragmentManager(), "add_photo_dialog_fragment");
            }
        });

    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates address_list_item without attaching it to the parent; RecyclerView
        // attaches it itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.address_list_item, parent, false);
        return new AddressViewHolder(binding);
    }

    /**
     * Keeps the given list itself and redraws every row. Later changes to that list appear only
     * after another notify call.
     */
    public void setAddresses(List<Address2> addresses){
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    /**
     * Takes AddressListFragment, which therefore implements AddressRemoveListener and receives
     * both removal requests and the location-off notice.
     */
    public void setRemoveListener(AddressListFragment addressListFragment) {
        removeListener = addressListFragment;
    }
    /**
     * Host callbacks: removeAddress runs after the user confirms, and onLocationDisabled runs when
     * the avatar is tapped while location is off.
     */
    public static interface AddressRemoveListener {
        public void removeAddress(LinearLayout parent, Address2 address, ImageView avatar, ImageView actionView);

        public void onLocationDisabled();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        CardItemBinding6 binding;
        public AddressViewHolder(@NonNull CardItemBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * A recycled holder keeps its view model and rebinds it to the new address; only a fresh
         * holder creates a new one.
         */
        void bind(Address2 address) {
            if (binding.getItem() == null) {
                binding.setItem(new AddressItemViewModel(address));
            } else {
                binding.getItem().bind(address);
            }
        }
    }

    /**
     * Given the call from onBindViewHolder, layout is the actions view, actions is the icon and
     * icon is the avatar. So removeAddress receives the actions layout, the address, the avatar
     * and the icon, in that order.
     */
    public void confirmRemove(Address2 address, LinearLayout layout, ImageView actions, ImageView icon) {
        ConfirmationDialog dialog = new ConfirmationDialog(context, context.getResources().getString(R.string.removeAddressTitle), OrderApplication.getAppContext().getString(R.string.removeAddressMessage) , OrderApplication.getAppContext().getString(R.string.confirmYes), OrderApplication.getAppContext().getString(R.string.confirmNo));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                removeListener.removeAddress(layout, address, icon, actions);
            }
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        // Not cancelable, so a back press or an outside tap cannot close it and only the two
        // buttons resolve it. The window background is made transparent, so only the dialog's own
        // layout is drawn.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
