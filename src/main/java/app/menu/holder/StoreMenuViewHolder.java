/*
 * Binds one store's order row and wires its buttons. bind refreshes the row's view data, then
 * attaches click listeners that capture the store passed in, so each rebind points them at the
 * latest store. The menu button logs analytics and swaps a menu-only MenuFragment into the host
 * activity's fragment container. Both direction buttons share openDirections, which builds a maps
 * route from the saved user location to the store, and the link button dials the store's contact
 * number. Errors are shown either through rootLayout or through the view found under the snackbar
 * id.
 */
package app.menu.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.context.OrderApplication;
import app.databinding.OrderTotalsBinding;
import app.analytics3.StoreEvents;
import com.danbro.app.R;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.location5.OrderItemViewModel2;

import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;

import java.util.HashMap;

public class StoreMenuViewHolder extends RecyclerView.ViewHolder {
    OrderTotalsBinding binding;
    StoreInfo store;
    /**
     * Last number chosen by the link click; it is rewritten on every click and set to null when
     * the store has none, so an earlier store's number is not dialled.
     */
    String link;
    /**
     * Only its activity is used, as the host whose fragment container openMenu replaces.
     */
    MenuFragment menuFragment;
    /**
     * Target for showMessage; when it is null, those messages are dropped.
     */
    ConstraintLayout rootLayout;
    Context context;

    public StoreMenuViewHolder(@NonNull OrderTotalsBinding binding, StoreInfo store, MenuFragment menuFragment, ConstraintLayout rootLayout, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.store = store;
        this.menuFragment = menuFragment;
        this.rootLayout = rootLayout;
        this.context = context;
    }

    /**
     * Logs the menu click twice, then opens a new MenuFragment carrying the store. The first event
     * sits in a try so its failure, including a null store throwing on getStoreId, does not stop
     * the navigation. The name and address map is filled only for a non-null store.
     */
    private void openMenu(StoreInfo store, View view) {
        try {
            StoreEvents.sendStoreEvent(view.getContext(), "Store_Menu",String.valueOf(store.getStoreId()));
        } catch (Exception exception) {
            // a failed analytics event must not block opening the menu
        }
        HashMap<String ,String > map = new HashMap<>();
        if (store!=null){
            map.put(String.valueOf(AnalyticsKey.store_name),store.getStoreName());
            map.put(String.valueOf(AnalyticsKey.store_location),store.getStoreAddress());
        }
        ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.store_detail,AnalyticsKey.menu_click,StoreMenuViewHolder.class.getName(),map);


        // Arguments for the new fragment: the store under store_data plus the two boolean flags
        // and the from tag set here.
        Bundle bundle = new Bundle();
        bundle.putParcelable("store_data", store);
        bundle.putBoolean("MENU_FRAGMENT_UI", true);
        bundle.putBoolean("IS_ONLY_MENU_LIST", true);
        bundle.putString("from", "menu_");
        Fragment fragment = new MenuFragment();
        fragment.setArguments(bundle);

        FragmentUtils.replaceFragment(menuFragment.getActivity(), fragment, R.id.fragmentContainer, 3);
    }

    /**
     * Both direction buttons run the same openDirections path, with a separate handler kept for
     * each button.
     */
    private void onFirstDirectionsClick(StoreInfo store, View view) {
        openDirections(store, view);

    }

    private void onSecondDirectionsClick(StoreInfo store, View view) {
        openDirections(store, view);

    }

    private void showMessage(String message) {
        if (rootLayout != null)
            AppUtils.showErrorMessage(rootLayout, message);
    }

    /**
     * Called on each rebind with the adapter's current store, and it also sets HomeActivity's
     * static pending action and current screen to 1 every time. Existing view data is reused and
     * updated through setModelAndMenu, otherwise it is created once. Listeners are then set again
     * so their captured store matches the new one.
     */
    public void bind(ProductItem productItem, StoreInfo store) {
         this.store=store;
        HomeActivity.setPendingAction(1);
        HomeActivity.setCurrentScreen(1);

        if (binding.getViewData() == null) {
            OrderItemViewModel2 viewModel = new OrderItemViewModel2(productItem, store);
            binding.setViewData(viewModel);
        } else {
            binding.getViewData().setModelAndMenu(productItem, store);
        }
        setupDirectionClicks(store);
        setupLinkClick(store);
        setupMenuClick(store);
    }

    void setupLinkClick(StoreInfo store) {
        binding.linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link field holds the current store's number. If the store has no number, the
                // field is cleared and only the error is shown.
                if (store.getContactPerson() != null && store.getContactPerson().getPhoneNumber()!=null && !store.getContactPerson().getPhoneNumber().isEmpty()) {
                    link=store.getContactPerson().getPhoneNumber();
                    view.setEnabled(true);
                } else {
                    link = null;
                    // The message goes to the view found by the snackbar id under the clicked
                    // view's root, so it does not depend on rootLayout.
                    AppUtils.showErrorMessage(view.getRootView().findViewById(R.id.snackbar), OrderApplication.getAppContext().getString(R.string.contactUnavailable));

                }
                // Dialling runs only for a non-empty link, so the no-number branch shows its error
                // and stops there.
                if (!TextUtils.isEmpty(link))
                    AppUtils.dialPhone(view.getContext(), link);

            }
        });
    }

    void setupMenuClick(StoreInfo store) {
        binding.menuButton.setOnClickListener(view -> openMenu(store, view));
    }

    public void setupDirectionClicks(StoreInfo store) {
        binding.firstDirectionsButton.setOnClickListener(view -> onFirstDirectionsClick(store, view));
        binding.secondDirectionsButton.setOnClickListener(view -> onSecondDirectionsClick(store, view));
    }

    /**
     * Needs three things, checked in order: a saved user location, a non-empty saved longitude,
     * and non-empty store latitude and longitude. A failure in either of the first two shows
     * locationUnavailable, and a missing store coordinate shows storeLocationUnavailable. The
     * route analytics event is logged only after all three pass.
     */
    public void openDirections(StoreInfo store, View view) {
        try {
            StoreEvents.sendStoreEvent(view.getContext(), "Store_Directions",String.valueOf(store.getStoreId()));
        } catch (Exception exception) {
            // a failed analytics event must not block the directions
        }
        Location2 savedLocation = LocationHelper.INSTANCE.getSavedLocation();
        if (savedLocation != null ) {
            if(savedLocation.getLongitude() != null && !savedLocation.getLongitude().isEmpty()) {
                if (store.getLatitude() != null && store.getLongitude() != null
                        && !store.getLatitude().isEmpty() && !store.getLongitude().isEmpty()) {
                    HashMap<String ,String > map = new HashMap<>();
                    map.put(String.valueOf(AnalyticsKey.store_name),store.getStoreName());
                    map.put(String.valueOf(AnalyticsKey.store_location),store.getStoreAddress());
                    ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.store_listing_page,AnalyticsKey.direction_click,StoreMenuViewHolder.class.getName(),map);

                    // Parsing the store strings through Double normalises them, so "24.80" becomes
                    // 24.8 in daddr. A non-numeric string throws NumberFormatException here, and
                    // this method has no catch for it.
                    Double lat = Double.valueOf(store.getLatitude());
                    Double lon = Double.valueOf(store.getLongitude());

                    // saddr is the saved location and daddr the store. For example, saved 24.7,
                    // 46.6 and store 24.8, 46.7 give saddr=24.7,46.6&daddr=24.8,46.7. The saved
                    // values are concatenated as stored, without parsing.
                    String uri = "http://maps.google.com/maps?f=d&hl=en&saddr="+savedLocation.getLatitude()+","+savedLocation.getLongitude()+"&daddr="+lat+","+lon;
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    // Wrapped in a chooser so the user picks which app opens the route, even when
                    // a default viewer is set.
                    view.getContext().startActivity(Intent.createChooser(intent, "Select an application"));
                } else {
                    showMessage(OrderApplication.getAppContext().getString(R.string.storeLocationUnavailable));
                }
            }else {
                showMessage(OrderApplication.getAppContext().getString(R.string.locationUnavailable));

            }
        }else {
            showMessage(OrderApplication.getAppContext().getString(R.string.locationUnavailable));

        }
    }
}
