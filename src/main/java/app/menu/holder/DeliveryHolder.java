/*
 * Shows a store's detail row with buttons to call the store and to get directions to it. bind
 * refreshes the view model with the product and the store, shows the content in place of the
 * placeholder, and installs both click listeners, which capture the store passed to bind. The call
 * button dials the store's contact number, or shows a message at an anchor view when there is
 * none. The map button builds a maps directions URL from the user's saved location to the store's
 * coordinates and opens it through a chooser. Map errors go to the layout given at construction.
 */
package app.menu.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.context.OrderApplication;
import app.databinding.OrderTotalsBinding;
import app.home.menu.MenuFragment2;
import app.location5.OrderItemViewModel2;
import com.danbro.app.R;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.ProductItem;

public class DeliveryHolder extends RecyclerView.ViewHolder {
    OrderTotalsBinding binding;
    StoreInfo item;
    MenuFragment2 listener;
    ConstraintLayout layout;
    String phone;
    private final Context context;

    public DeliveryHolder(@NonNull OrderTotalsBinding itemView, StoreInfo item,
                     MenuFragment2 listener,
                          ConstraintLayout layout,
                          Context context) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.item = item;
        this.listener = listener;
        this.layout = layout;
        this.context = context;
    }
    /**
     * Messages are dropped when no layout was given.
     */
    private void showMessage(String msg) {
        if (layout != null) {
            AppUtils.showErrorMessage(layout, msg);
        }
    }
    /**
     * The store passed here replaces the one from the constructor, and both buttons use it.
     */
    public void bind(ProductItem data, StoreInfo merId) {
        this.item = merId;
        if (binding.getViewData() != null) {
            binding.getViewData().setModelAndMenu(data, merId);
        } else {
            binding.setViewData(new OrderItemViewModel2(data, merId));
        }
        // Each bind resets the icon and swaps the placeholder for the content, so a recycled row
        // does not keep its loading look.
        binding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.default_icon_res));
        binding.placeholderView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        bindMapButton(merId);
        bindCallButton(merId);
    }

    void bindCallButton(StoreInfo item2) {
        binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A number counts only when the contact person and the number are non-null and the
                // number is non-empty; the tapped button is then enabled.
                if (item2.getContactPerson() != null && item2.getContactPerson().getPhoneNumber() != null && !item2.getContactPerson().getPhoneNumber().isEmpty()) {
                    phone = item2.getContactPerson().getPhoneNumber();
                    view.setEnabled(true);
                } else {
                    phone = null;
                    // This message is anchored to a view found by id from the root view. It does
                    // not go through showMessage, so it does not depend on the layout field.
                    String no = OrderApplication.getAppContext().getString(R.string.noPhoneRes);
                    AppUtils.showErrorMessage(view.getRootView().findViewById(R.id.snackbarAnchorRes), no);
                }
                // The phone field outlives a single click, so it is cleared when the store has no
                // number and an earlier click's number is not dialled.
                if (!TextUtils.isEmpty(phone)) {
                    AppUtils.dialPhone(view.getContext(), phone);
                }
            }
        });
    }

    public void bindMapButton(StoreInfo item2) {
        binding.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMap(item2, view);
            }
        });
    }

    public void openMap(StoreInfo data, View ctx) {
        // The user's start point is the location that LocationHelper has saved. A missing
        // location, or one with an empty longitude, shows the no-location message.
        Location2 address2 = LocationHelper.INSTANCE.getSavedLocation();
        if (address2 != null) {
            if (address2.getLongitude() == null || address2.getLongitude().isEmpty()) {
                showMessage(OrderApplication.getAppContext().getString(R.string.noLocationRes));
            } else if (data.getLatitude() != null && data.getLongitude() != null && !data.getLatitude().isEmpty() && !data.getLongitude().isEmpty()) {
                // Double.valueOf throws NumberFormatException for non-numeric store coordinates.
                // Parsing also normalises the text, so "12.50" goes into the URL as "12.5".
                Double groupLatitude = Double.valueOf(data.getLatitude());
                Double groupLongitude = Double.valueOf(data.getLongitude());
                // saddr is the start and daddr the destination. The user's coordinates are
                // inserted as stored strings, for example saddr=1.0,2.0&daddr=3.5,4.5.
                String uri = "http://maps.google.com/maps?f=d&hl=en" + "&saddr=" + address2.getLatitude() + "," + address2.getLongitude() +
                        "&daddr=" + groupLatitude + "," + groupLongitude;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                // The chooser lets the user pick the app that handles the view intent. It is
                // started from the clicked view's context.
                ctx.getContext().startActivity(Intent.createChooser(intent, "Select an application"));
            } else {
                // The user's location is known, but the store lacks a usable latitude or
                // longitude, so no route can be built.
                String no = OrderApplication.getAppContext().getString(R.string.noRouteRes);
                showMessage(no);
            }
        } else {
            // No saved location exists at all.
            String no = OrderApplication.getAppContext().getString(R.string.noLocationRes);
            showMessage(no);
        }
    }
}
