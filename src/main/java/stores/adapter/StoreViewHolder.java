/*
 * Binds one store card in a RecyclerView: bind attaches an OpeningHoursViewModel for the store and
 * sets the Directions, Call and Menu button listeners. The view model is created only on the
 * holder's first bind; on later binds, when the holder is recycled, setMerchant points it at the
 * new store. Each listener is set again on every bind, so it always captures the store currently
 * shown. Directions and Menu also log an analytics event with the store's name and address when
 * the store is not null.
 */
package stores.adapter;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.analytics3.StoreEvents;
import app.context.OrderApplication;
import app.databinding.CardListBinding;
import app.di3.OpeningHoursViewModel;
import com.danbro.app.R;
import app.store.StoreInfo;
import app.stores.StoreListAdapter;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;

import java.util.HashMap;

public class StoreViewHolder extends RecyclerView.ViewHolder {

    CardListBinding binding;
    String contactValue;
    /**
     * A separate StoreListAdapter per holder, used here only to receive the phone number through
     * setFilter.
     */
    StoreListAdapter contactActions = new StoreListAdapter();

    public StoreViewHolder(@NonNull CardListBinding cardBinding, Fragment fragment) {
        super(cardBinding.getRoot());
        binding = cardBinding;
    }
    /**
     * The analytics call has its own try block, so a failure there still lets navigation run. Any
     * failure during navigation or logging is swallowed silently.
     */
    private void bindMenuClick(StoreInfo store, Fragment fragment) {
        binding.btnMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try {
                    StoreEvents.sendStoreEvent(view.getContext(), "Store_Menu", String.valueOf(store.getStoreId()));
                } catch ( Exception ex) {

                }

                try {
                    // When AllStoreFragment.isStartFromHome is set, the MenuFragment replaces the
                    // container in the current activity; otherwise HomeActivity is started with
                    // the store and the "MENU_STORES" fragment name as extras.
                    if(AllStoreFragment.isStartFromHome) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("store_data", store);
                        bundle.putBoolean("MENU_FRAGMENT_UI",true);
                        bundle.putBoolean("IS_ONLY_MENU_LIST",true);
                        Fragment fragment = new MenuFragment();
                        fragment.setArguments(bundle);
                        FragmentUtils.replaceFragment(view.getContext(), fragment,
                                R.id.fragmentContainer, 3);
                    }
                    else {
                        Intent intent = new Intent(view.getContext(), HomeActivity.class);
                        intent.putExtra("store_data", store);
                        intent.putExtra("fragment_name", "MENU_STORES");
                        view.getContext().startActivity(intent);
                    }
                    HashMap<String, String> value = new HashMap<>();
                    if (store != null) {
                        value.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
                        value.put(String.valueOf(AnalyticsKey.store_location), store.getStoreAddress());
                    }
                    ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.store_listing_page,AnalyticsKey.menu_click, StoreViewHolder.class.getName(), value);

                } catch ( Exception ex) {

                }

            }
        });

    }

    public void bind(StoreInfo store, Fragment fragment) {
        // The view model is created once per holder and then reused on recycling, so the binding
        // keeps the same instance.
        if (binding.getViewModel() == null) {
            binding.setViewModel(new OpeningHoursViewModel(store));
        } else binding.getViewModel().setMerchant(store);
        setupDirectionsClick(store);
        setupContactClick(store, fragment);
        bindPlaceholder(store);
        bindMenuClick(store, fragment);
    }

    void setupContactClick(final StoreInfo store, Fragment fragment) {
        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A number is usable only when the contact person, the number and a non-empty
                // string are all present. Otherwise contactValue is cleared, so a number from an
                // earlier click cannot be dialed.
                if (store.getContactPerson() != null && store.getContactPerson().getPhoneNumber() != null && !store.getContactPerson().getPhoneNumber().isEmpty()) {
                    contactValue = store.getContactPerson().getPhoneNumber();
                    contactActions.setFilter(contactValue);
                    view.setEnabled(true);
                } else {
                    contactValue = null;
                    AppUtils.showErrorMessage(view.getRootView().findViewById(R.id.snackbarAnchor), OrderApplication.getAppContext().getString(R.string.contactNotAvailable));
                }
                // Dialing happens only after a usable number was stored in the branch above; the
                // error branch leaves contactValue null and nothing is dialed.
                if (!TextUtils.isEmpty(contactValue))
                    AppUtils.dialPhone(view.getContext(), contactValue);
            }
        });
    }

    public void setupDirectionsClick(StoreInfo store) {
        binding.btnDirections.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                HashMap<String, String> value = new HashMap<>();
                if (store != null) {
                    value.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
                    value.put(String.valueOf(AnalyticsKey.store_location), store.getStoreAddress());
                }
                ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.store_listing_page,AnalyticsKey.direction_click, StoreViewHolder.class.getName(),value);
                openDirections(store, view);
            }
        });
    }

    /**
     * The user's location counts as present when it is non-null and its longitude is non-empty,
     * and the store's location when both strings are non-empty. Each missing piece shows a message
     * at snackbarAnchor instead of opening maps.
     */
    public void openDirections(StoreInfo store, View view) {

        try {
            StoreEvents.sendStoreEvent(view.getContext(), "Store_Directions", String.valueOf(store.getStoreId()));
        } catch ( Exception ex) {

        }

        final Location2 userLoc = LocationHelper.INSTANCE.getSavedLocation();

        if (userLoc != null)
            if (userLoc.getLongitude() != null && !userLoc.getLongitude().isEmpty()) {
                if (store.getLatitude() != null && store.getLongitude() != null && !store.getLatitude().isEmpty() && !store.getLongitude().isEmpty()) {
                    // The store's coordinates are parsed to Double, so the URL prints them in
                    // Double form. Example: a latitude of "12.50" appears as 12.5 in daddr.
                    final Double myLat = Double.valueOf(store.getLatitude());
                    final Double myLng = Double.valueOf(store.getLongitude());
                    // saddr is the saved user position and daddr the store position. Example: user
                    // 10.0,20.0 and store 12.5,77.1 give saddr=10.0,20.0&daddr=12.5,77.1.
                    final String format = "http://maps.google.com/maps?f=d&hl=en&saddr=" + userLoc.getLatitude() + "," + userLoc.getLongitude() + "&daddr=" + myLat + ',' + myLng;
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(format));
                    // The chooser lets the user pick which app opens the directions link.
                    view.getContext().startActivity(Intent
                            .createChooser(intent, "Select an application"));
                } else
                    AppUtils.showErrorMessage(view.getRootView().findViewById(R.id.snackbarAnchor), OrderApplication.getAppContext().getString(R.string.storeLocationNotAvailable));
            } else
                AppUtils.showErrorMessage(view.getRootView().findViewById(R.id.snackbarAnchor), OrderApplication.getAppContext().getString(R.string.locationNotAvailable));
        else {
            AppUtils.showErrorMessage(view.getRootView().findViewById(R.id.snackbarAnchor), OrderApplication.getAppContext().getString(R.string.locationNotAvailable));
        }
    }

    private void bindPlaceholder(StoreInfo store) {

    }
}
