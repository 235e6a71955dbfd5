/*
 * Binds one store row of a list and wires its two tap targets. Binding reuses the row's
 * OpeningHoursViewModel when one exists and keeps the store in a field that the listeners read at
 * tap time. Tapping llRemark logs an analytics event and may reset cart and customer data by
 * comparing the cart's stored type with "DELIVERY" or with the saved DELIVERY_TYPE preference. It
 * then replaces the fragment container with a pickup menu for the store. Tapping llAddress logs a
 * directions event and opens a maps route from the saved location to the store.
 */
package app.storeui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.Location2;

import java.util.HashMap;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.analytics3.StoreEvents;
import app.context.OrderApplication;
import app.databinding.OrderDetailBinding8;
import app.di3.OpeningHoursViewModel;
import app.home.menu.StoreCategoryFragment;
import com.danbro.app.R;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;

public class StoreHolder extends RecyclerView.ViewHolder {

    OrderDetailBinding8 binding;
    /**
     * The store last passed to bind; the order listener reads this field when tapped, so a
     * recycled row acts on the store it currently shows.
     */
    StoreInfo store;

    public StoreHolder(@NonNull OrderDetailBinding8 itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    /**
     * A recycled holder already has a view model, so it is updated in place with setMerchant
     * rather than replaced; both listeners are set again on every bind.
     */
    public void bind(StoreInfo store, Fragment fragment) {
        if (binding.getItem() == null)
            binding.setItem(new OpeningHoursViewModel(store));
        else
            binding.getItem().setMerchant(store);
        this.store = store;
        setupOrderClick(fragment);
        setupDirectionsClick(store);
    }

    private void setupOrderClick(Fragment fragment) {

        binding.llRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map;
                map = new HashMap<>();
                // With a null store the event is still logged, but with an empty attribute map.
                if (store != null) {
                    map.put(String.valueOf((AnalyticsKey.store_name)), store.getStoreName());
                    map.put(String.valueOf((AnalyticsKey.store_location)), store.getStoreAddress());
                }
                ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.store_listing, AnalyticsKey.store_click, AllStoreFragment.class.getName(), map);
                // A cart filled for delivery is cleared before the pickup menu opens
                if (AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) != null && AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("DELIVERY")) {
                    AppDatabase.getInstance().shoppingCartItemDao().count2();

                    OrderUtil.INSTANCE.resetCustomerInfo();
                    // This branch opens the pickup menu directly, without the opening-hours and
                    // connectivity checks that openMenuIfAllowed applies.
                    Fragment fragment = new StoreCategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("MENU_FRAGMENT_UI", true);
                    bundle.putBoolean("PICKUP_FRAGMENT_UI", true);
                    // The store reaches StoreCategoryFragment as a Parcelable under "store_data",
                    // together with the two UI flags that select the pickup menu layout.
                    bundle.putParcelable("store_data", store);
                    fragment.setArguments(bundle);
                    FragmentUtils.replaceFragment(v.getContext(), fragment, R.id.fragmentContainer, 3);
                } else {

                    openMenuIfAllowed(v);
                }
            }
        });
    }

    /**
     * The reset needs all four conditions: a non-empty saved DELIVERY_TYPE, a database instance, a
     * non-null cart type, and a case-insensitive mismatch. For example, saved "PICKUP" with cart
     * "pickup" keeps the cart, while saved "PICKUP" with cart "DELIVERY" resets it.
     */
    private void openMenuIfAllowed(View v) {

        // Clear the cart when its delivery type differs from the saved one
        if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").isEmpty() && AppDatabase.getInstance() != null && AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) != null && !PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase(AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()))) {
            AppDatabase.getInstance().shoppingCartItemDao().count2();

            OrderUtil.INSTANCE.resetCustomerInfo();
        }
        // The menu opens only if the store is open for the day and the device is connected;
        // otherwise the tap does nothing and shows no message.
        if (OrderUseCase.isOpenForDay(store) && AppUtils.isConnected2(OrderApplication.getAppContext())) {
            Fragment fragment = new StoreCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putBoolean("PICKUP_FRAGMENT_UI", true);
            bundle.putParcelable("store_data", store);
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(v.getContext(), fragment, R.id.fragmentContainer, 3);
        }
    }

    public void setupDirectionsClick(StoreInfo store) {
        binding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDirections(store, v);
            }
        });
    }

    public void openDirections(StoreInfo store, View v) {

        // Analytics failures are swallowed here so they cannot stop the directions flow.
        try {
            StoreEvents.sendStoreEvent(v.getContext(), "Store_Directions", String.valueOf(store.getStoreId()));
        } catch (Exception ignore) {

        }
        Location2 location = LocationHelper.INSTANCE.getSavedLocation();
        // A missing saved location and a saved location with an empty longitude both lead to the
        // same current-location message.
        if (location != null) {
            if (location.getLongitude() != null && !location.getLongitude().isEmpty()) {
                if (store.getLatitude() != null && store.getLongitude() != null && !store.getLatitude().isEmpty() && !store.getLongitude().isEmpty()) {
                    Double destLatitude = Double.valueOf(store.getLatitude());
                    Double destLongitude = Double.valueOf(store.getLongitude());
                    // Example: saved location 12.9,77.6 and store strings "13.0","77.7" give
                    // saddr=12.9,77.6&daddr=13.0,77.7.
                    String uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + location.getLatitude() + "," + location.getLongitude() + "&daddr=" + destLatitude + "," + destLongitude;

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    // The chooser lets the user pick the handling app on each tap instead of using
                    // a remembered default.
                    v.getContext().startActivity(Intent.createChooser(intent, "Select an application"));
                } else {
                    // Error messages go to the snackbarContainer view looked up from the tapped
                    // view's root.
                    AppUtils.showErrorMessage(v.getRootView().findViewById(R.id.snackbarContainer), OrderApplication.getAppContext().getString(R.string.storeLocationUnavailable));

                }
            } else {
                AppUtils.showErrorMessage(v.getRootView().findViewById(R.id.snackbarContainer), OrderApplication.getAppContext().getString(R.string.currentLocationUnavailable));
            }
        } else {
            AppUtils.showErrorMessage(v.getRootView().findViewById(R.id.snackbarContainer), OrderApplication.getAppContext().getString(R.string.currentLocationUnavailable));
        }
    }
}
