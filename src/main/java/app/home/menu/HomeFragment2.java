/*
 * Hosts a location-aware menu screen that swaps a child fragment into menuContainer: either a
 * store category list or a pickup store list, chosen from arguments, view-model events and the
 * user's location. onCreateView inflates the binding once and returns the cached root on later
 * calls, setting viewReused so onViewCreated and setupViews skip first-time work. onViewCreated
 * resets the view model's LiveData and then observes uiState and commonUiState, whose handlers map
 * results to banner, snackbar, warning and retry visibility or to child fragment changes. A new
 * place, from the session or from FindLocationActivity (request 666), clears cached stores and
 * categories and rebuilds the child stack. The static locationReady LiveData is shared by all
 * instances and can close the tooltip.
 */
package app.home.menu;

import app.util.AppEvent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.tt.order.core.utils.callback.ViewCallback;
import com.tt.order.core.utils.locationhandlers.LocationHandler;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.presentation.view.activity.FindLocationActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;
import com.tt.util.tooltip.SimpleTooltip;

import app.di3.ViewModelFactory;
import app.databinding.ProfileBinding;
import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.analytics3.ShopEventLogger;
import app.context.OrderApplication;
import app.dialog.OffersFragment;
import app.location5.LocationViewModel;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.pickup.view.PickupStoreListFragment;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;

import app.helper.DimensionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Named;

import app.database.converters.SessionStore;
import com.tt.order.core.database.AppDatabase;
import app.database.converters.UserSession;
import storage.PreferenceStore;

import log.Logger2;

/**
 * The implemented callback interfaces feed location, permission and observer events into this
 * fragment; update from Observer only hides the shimmer on the main thread, and onClick reacts
 * only to countText.
 */
public class HomeFragment2 extends Fragment implements LocationHandler.LocationAddress, Observer, HomeActivity.permissionResults, OrderUseCase.userLocationChangedListner, ViewCallback, View.OnClickListener {

    /**
     * Not cleared in onDestroyView, so a later onCreateView returns the same root; a non-null
     * binding is what marks the view as reused.
     */
    private  ProfileBinding binding;
    private  LocationViewModel viewModel;
    @Inject
    StoreRemoteApi viewModelFactory;
    public static String sharedTag;
    private MenuFragment menuFragment;
    private StoreCategoryFragment deliveryMenuFragment;
    private SimpleTooltip tooltip;
    /**
     * Last non-null fix from onLocationChanged, sent as latitude and longitude extras to
     * FindLocationActivity when present.
     */
    private Location location;
    /**
     * Factory passed to ViewModelProviders in onCreateView; it is filled by the injection call
     * made just before that line.
     */
    @Inject
    @Named
    ViewModelFactory namedStoreSource;
    private LocationHandler locationHandler;
    /**
     * Set when a location tap found location disabled and a request was made; on the next fix
     * maybeShowLocationTip performs a click on textFour and closes the tooltip.
     */
    private boolean locationPermissionPending;
    /**
     * In showStartFragment, 0 selects the category menu and 1 the pickup store list; it is
     * overwritten from the int "source" argument whenever arguments exist.
     */
    private int source = 0;
    /**
     * Static, so every instance observes the same value; onViewCreated sets it to true before
     * observing, and only a later false closes the tooltip.
     */
    public static MutableLiveData<Boolean> locationReady = new MutableLiveData<Boolean>();
    private StoreInfo store;
    HideBottomNavigation bottomNavHider;
    /**
     * Set when onCreateView returns an existing binding; first-time setup, cache clearing and the
     * pickup store load are skipped while it is true.
     */
    private boolean viewReused;
    /**
     * Limits the change-location tip check to once per fragment instance, while the stored
     * preference limits the automatic tip to when that preference is still empty.
     */
    private boolean tipShown;

    /**
     * Every result rebuilds locationHandler. A stored session place name takes precedence over the
     * returned extras; only request 666 with RESULT_OK and non-null extras falls back to the
     * intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        locationHandler = new LocationHandler(getActivity(), this);
        String placeName = SessionStore.INSTANCE.getSession().getPlaceName();
        if (placeName != null) {
            Bundle results = new Bundle();
            results.putString("place_name", SessionStore.INSTANCE.getSession().getPlaceName());
            results.putString("place_address", SessionStore.INSTANCE.getSession().getPlaceAddress());
            results.putDouble("latitude", SessionStore.INSTANCE.getSession().getLatitude());
            results.putDouble("longitude", SessionStore.INSTANCE.getSession().getLongitude());
            viewModel.handlePlaceResult(results);
            // resetOrderAndReload sets the session place name to null, so the session branch runs
            // once for each stored place.
            resetOrderAndReload();
        } else if (requestCode == 666 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle intent = data.getExtras();
            viewModel.handlePlaceResult(intent);
            resetOrderAndReload();
        }
    }

    /**
     * Deletes cached stores for the three keys, exclusive products and menu categories, and clears
     * the session place name. Then, when the pending action is 48, 41 or 49, it removes every
     * child and rebuilds the category menu; otherwise it removes children without adding a new
     * one. Any exception is caught and ignored.
     */
    private void resetOrderAndReload() {
        try {
            if (AppDatabase.getInstance() != null) {
                AppDatabase.getInstance().storeModelDao().deleteStoresByCity("DELIVERABLE_STORES");
                AppDatabase.getInstance().storeModelDao().deleteStoresByCity("PICKUP_STORE");
                AppDatabase.getInstance().storeModelDao().deleteStoresByCity("CURBSIDE_STORE");
                AppDatabase.getInstance().exclusiveProductDao().clearAll();
                AppDatabase.getInstance().menuCategoryDao().clearCategories();
                UserSession deliveryState = SessionStore.INSTANCE.getSession();
                deliveryState.setPlaceName(null);
                SessionStore.INSTANCE.saveSession(deliveryState);
            }

            if (HomeActivity.getPendingAction() != 48 &&
                    HomeActivity.getPendingAction() != 41 &&
                    HomeActivity.getPendingAction() != 49) {
                List<Fragment> s = getChildFragmentManager().getFragments();
                for(Fragment child : s) {
                    // Checked before each removal: if the child back stack holds exactly one
                    // entry, the loop stops and the remaining children stay.
                    if (getChildFragmentManager().getBackStackEntryCount() ==1) break;
                    getChildFragmentManager().beginTransaction().remove(child).commit();
                }
            } else {
                for(Fragment child : getChildFragmentManager().getFragments()) {
                    getChildFragmentManager().beginTransaction().remove(child).commit();
                }

               showMenuFragment();
            }
        } catch(Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds a StoreCategoryFragment with MENU_FRAGMENT_UI, brandOid and from. When the view model
     * has a selected store, it is also passed as store_data with its id as store_id. Without
     * arguments, brandOid is 0 and from is empty.
     */
    private void showMenuFragment() {
        long brandOid = 0L;
        String source = "";
        if (getArguments() != null) {
            brandOid = getArguments().getLong("brandOid");
            source = getArguments().getString("from");
        }
        StoreInfo selectedStore = viewModel.getSelectedStore();
        if (selectedStore!=null) {
            // Region is set before the store is put into the bundle, so the parceled store carries
            // DELIVERY.
            selectedStore.setRegion("DELIVERY");
            deliveryMenuFragment = new StoreCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putLong("brandOid", brandOid);
            bundle.putString("from", source);
            bundle.putParcelable("store_data", selectedStore);
            bundle.putString("store_id", viewModel.getSelectedStore()!= null? viewModel.getSelectedStore().getStoreId()+"": "");
            deliveryMenuFragment.setArguments(bundle);
            replaceChildFragment(deliveryMenuFragment);
        } else {
            deliveryMenuFragment = new StoreCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putLong("brandOid", brandOid);
            bundle.putString("from", source);
            deliveryMenuFragment.setArguments(bundle);
            replaceChildFragment(deliveryMenuFragment);
        }
    }

    /**
     * Pending action, current screen and the new OrderUseCase listener are set before the early
     * return, so they take effect on every view creation, including reuse.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HomeActivity.setPendingAction(49);
        HomeActivity.setCurrentScreen(48);
        OrderUseCase orderUseCase = new OrderUseCase();
        orderUseCase.setLocationListener(this);
        if (binding != null) {
            viewReused = true;
            return binding.getRoot();
        }

        // The host activity is cast to HideBottomNavigation here and hide() is called on it in
        // onResume.
        bottomNavHider = (HideBottomNavigation) getActivity();
        binding =  DataBindingUtil.inflate(inflater,R.layout.fragment_menu_home, container, false);
        // Injection must come before the ViewModelProviders call, because namedStoreSource is the
        // factory it uses.
        OrderApplication.getInstance()
                .getOrderComponent().injectWalletHolder(this);
        viewModel = ViewModelProviders.of(this, namedStoreSource).get(LocationViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setProfileModel(viewModel);
        binding.badgeThree.setOnClickListener(v -> onBackClick(v));
        AppUtils.logScreenView("Home Category", getClass().getName());
        return binding.getRoot();
    }

    /**
     * Applies only in pickup mode with a store: shows the pickup title and the store name plus
     * address, and hides textFour. The store comes from setupViews, which onViewCreated runs
     * first.
     */
    private void updateStoreInfo() {
        if (isPickupSource() && store != null) {
            binding.textThree.setText(OrderApplication.getAppContext().getString(R.string.pickupTitle));
            binding.textSix.setText(store.getStoreName() + " " + store.getStoreAddress());
            binding.textSix.setVisibility(View.VISIBLE);
            binding.textFour.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the "source" string argument equals SOURCE_PICKUP_FRAGMENT, ignoring case.
     * onPause clears the arguments, so after a pause this returns false.
     */
    boolean isPickupSource() {
        boolean b = getArguments() != null &&
                getArguments().getString("source") != null &&
                getArguments().getString("source").equalsIgnoreCase("SOURCE_PICKUP_FRAGMENT");

        return b;
    }

    /**
     * Detaches the retained root from its old parent so the next onCreateView can return the same
     * view without it already having a parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.releaseLocation();
        if (binding != null) {
            ViewGroup vg = (ViewGroup) binding.getRoot().getParent();
            if (vg != null) {
                vg.removeView(binding.getRoot());
            }
        }
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    /**
     * Posts null into uiState so the observer does not receive the last event again
     * (handleStoreEvent ignores null). Clearing the arguments leaves an empty, non-null bundle:
     * after a pause, refreshMenuState no longer loads the pickup store, and showStartFragment
     * reads source as 0.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewModel.uiState.postValue(null);
        if (tooltip != null) {
            tooltip.dismiss();
        }
        if (getArguments() != null) getArguments().clear();
    }


    /**
     * A refresh request goes straight to refreshMenuState. Otherwise the cached location decides:
     * a missing or empty latitude shows the banner with the default address, and a present one
     * refreshes.
     */
    @Override
    public void onGenericResult(boolean isLocationRefresh) {
        if (isLocationRefresh) {
            refreshMenuState();
        } else {
            Location2 lastClicked = LocationHelper.INSTANCE.getCachedLocation();
            if (lastClicked == null || lastClicked.getLatitude() == null || lastClicked.getLatitude().isEmpty()) {
                viewModel.loadLocation(null);
                viewModel.setBannerState(View.VISIBLE);
                viewModel.setAddress(OrderApplication.getAppContext().getString(R.string.defaultAddress));
            } else {
                refreshMenuState();
            }
        }
    }

    /**
     * Hides the banner and starts the location timer. The pickup store is loaded only on a
     * first-time view whose arguments are null, not merely empty.
     */
    private void refreshMenuState() {
        viewModel.setBannerState(View.GONE);
        // The periodic check (CHECK_LOCATION) asks the location handler for the position, also one that comes later.
        viewModel.startLocationTimer();
        if (getArguments() == null && !viewReused) {
            viewModel.loadPickupStore();
        }
    }

    /**
     * Location is reloaded on every resume, not only on the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        bottomNavHider.hide();
        viewModel.loadLocation(null);
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    /**
     * The permission callback is registered before the request. setupViews runs before
     * observeLiveData, so locationHandler and store exist when events arrive. resetLiveData also
     * runs before observing, so the observers start from GONE states.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((HomeActivity)getActivity()).setPermissionCallback(this);
        ((HomeActivity)getActivity()).requestPermission(783);
        binding.shimmerLayout.startShimmer();
        setupViews();
        resetLiveData();
        locationReady.setValue(true);
        observeLiveData();
        updateStoreInfo();
        // Cached exclusive products and categories are cleared only the first time the view is
        // created, not on reuse.
        if (! viewReused) {
            AppDatabase.getInstance().exclusiveProductDao().clearAll();
            AppDatabase.getInstance().menuCategoryDao().clearCategories();
        }
        try {
            if (store != null) {
                ShopEventLogger.trackStore(getActivity(), "Menu_Page", String.valueOf(store.getStoreId()));
            }
        } catch (Exception e) {
            Logger2.logError(HomeFragment2.class.getSimpleName(), e.getMessage());
        }
    }


    /**
     * On first creation it reads store_data into the view model. With source 0 it then either
     * hides the banner and snackbar, or passes the store id to an existing menu fragment. It also
     * creates the LocationHandler and wires the cart card outside pickup mode. On reuse it only
     * lets the view model restore its disposables. countText gets this fragment as its click
     * listener in both cases.
     */
    private void setupViews() {
        if (! viewReused) {
            if (getArguments() != null) {
                store = getArguments().getParcelable("store_data");
                viewModel.setSelectedStore(store);
                if (source == 0) {
                    if (menuFragment == null) {
                        viewModel.setBannerState(View.GONE);
                        viewModel.setSnackBarState(View.GONE);
                    } else {
                        menuFragment.applyStoreId(""+store.getStoreId());
                    }
                }
            }

            locationHandler = new LocationHandler(getActivity(), this);
            if (! isPickupSource()) {
                binding.cardLayout.setOnClickListener(this::onCartClick);
            }
        } else {
            viewModel.ensureDisposables();
        }

        binding.countText.setOnClickListener(this);
    }

    private void onCartClick(View v) {
        showCartOrLocation();
    }

    /**
     * Observers use the view lifecycle owner, so they are removed with the view and can be added
     * again on each onViewCreated without piling up.
     */
    private void observeLiveData() {
        locationReady.observe(getViewLifecycleOwner(), this::onTooltipVisibilityChanged);
        viewModel.getUiState().observe(getViewLifecycleOwner(), this::handleStoreEvent);
        viewModel.getCommonUiState().observe(getViewLifecycleOwner(), this::handleUiEvent);
    }

    /**
     * Maps commonUiState results to view changes. The data is cast by status: boolean for
     * UI_HANDLING, and String for SNACK_BAR and HANDLE_COMMON_UI. Null and unlisted statuses do
     * nothing.
     */
    private void handleUiEvent(ApiResult result) {
        if (result == null) {
            return;
        }

        switch (result.status) {
            case UI_HANDLING:
                updateLoading((boolean) result.data);
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.relativeContainer, (String)result.data);
                break;
            case SHIMMER_DISABLE:
                viewModel.retryCount.setValue(View.GONE);
                break;
            case ERROR:
                viewModel.setSnackBarState(View.GONE);
                break;
            case HANDLE_COMMON_UI:
                showErrorMessage((String)result.data);
                break;
        }
    }

    /**
     * While fetching, the banner and snackbar are hidden. After fetching, the GPS prompt appears
     * only if both bodyLayout and rootLayout are GONE.
     */
    private void updateLoading(boolean isFetching) {
        if (isFetching) {
            viewModel.bannerState.setValue(View.GONE);
            viewModel.snackBarState.setValue(View.GONE);
        } else {
            if (binding.bodyLayout.getVisibility() == View.GONE &&
                binding.rootLayout.getVisibility()==View.GONE) {
                viewModel.setGpsState(View.VISIBLE);
            }
        }
    }

    /**
     * The switch depends on the enum's declaration order, so inserting or moving a constant
     * changes which branch runs. Unmatched ordinals are ignored. The 205 branch expects res.data
     * to be a StatusResult.
     */
    private void handleStoreEvent(ApiResult res) {
        if (res == null) return;
        // Cases are ordinals of the result status enum.
        switch (res.status.ordinal()) {
            case 33:
                locationHandler.requestLocation(false);
                break;
            case 38:
                if (binding.bodyLayout.getVisibility() == View.GONE &&
                        binding.rootLayout.getVisibility()==View.GONE) {
                    showStartFragment();
                }
                break;
            case 96:
                viewModel.retryCount.setValue(View.VISIBLE);
                break;
            case 136:
                viewModel.progressState.setValue(View.GONE);
                break;
            case 34:
                showTooltip();
                break;
            case 73:
                handleError(AppEvent.NO_INTERNET_CONNECTION);
                break;
            case 53:
                handleError(AppEvent.FAILED);
                break;
            case 39:
                handleError(AppEvent.NO_STORE_FOUND);
                break;
            case 205:
                handleStoreError(((StatusResult) res.data).getStatus());
                break;
        }
    }

    /**
     * FAILED and NO_INTERNET_CONNECTION pop the child back stack. NO_STORE_FOUND pops it and shows
     * the start fragment only when both bodyLayout and rootLayout are hidden.
     */
    private void handleError(AppEvent status) {
        switch (status) {
            case FAILED:
                clearChildFragments();
                break;
            case NO_INTERNET_CONNECTION:
                clearChildFragments();
                break;
            case NO_STORE_FOUND:
                if (binding.bodyLayout.getVisibility() == View.GONE &&
                        binding.rootLayout.getVisibility()==View.GONE) {
                    clearChildFragments();
                    showStartFragment();
                }
                break;
        }
    }

    /**
     * Reads the int "source" argument (0 when the key is absent) into the field; with null
     * arguments the previous field value is kept. For example, 1 shows the pickup list, 0 the
     * category menu, and 2 adds nothing.
     */
    private void showStartFragment() {
        if (getArguments() != null) {
            source = getArguments().getInt("source");
        }
        if (source == 1) {
            showBrowseFragment();
        } else if (source == 0) {
            showMenuFragment();
        }
    }

    private void showBrowseFragment() {
        Fragment fragment = new PickupStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("MENU_FRAGMENT_UI", true);
        fragment.setArguments(bundle);
        replaceChildFragment(fragment);
    }

    /**
     * FAILED shows the snackbar and NO_INTERNET_CONNECTION the warning; each also hides the states
     * it lists, and other statuses change nothing.
     */
    private void handleStoreError(AppEvent status) {
        switch (status) {
            case FAILED:
                viewModel.setSnackBarState(View.VISIBLE);
                viewModel.setBannerState(View.GONE);
                viewModel.setWarningState(View.GONE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.setBannerState(View.GONE);
                viewModel.setSnackBarState(View.GONE);
                viewModel.setWarningState(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts the message into title and shows the snackbar in place of the banner.
     */
    private void showErrorMessage(String message) {
        viewModel.title.setValue(message);
        viewModel.setBannerState(View.GONE);
        viewModel.setSnackBarState(View.VISIBLE);
    }

    /**
     * Requests one child pop, then hands back handling to the activity; nothing happens once
     * detached.
     */
    private void onBackClick(View view) {
        if (getActivity() != null) {
           getChildFragmentManager().popBackStack();
            getActivity().onBackPressed();
        }
    }

    /**
     * Sets every visibility LiveData to GONE, and storesLoaded to true, which enables the cart tap
     * in showCartOrLocation.
     */
    private void resetLiveData() {
        viewModel.progressState.setValue(View.GONE);
        viewModel.bannerState.setValue(View.GONE);
        viewModel.snackBarState.setValue(View.GONE);
        viewModel.retryCount.setValue(View.GONE);
        viewModel.warningState.setValue(View.GONE);
        viewModel.gpsState.setValue(View.GONE);
        viewModel.cartState.setValue(View.GONE);
        viewModel.storesLoaded.setValue(true);
    }

    @Override
    public void onLocationResult(boolean isLocationRefreshPressed) {

    }

    @Override
    public void onStorageResult(boolean value) {

    }

    @Override
    public void onEvent(StatusResult result) {

    }

    public void onComplete() {

    }

    /**
     * When pass is true, connectivity is checked asynchronously and the tooltip is shown if the
     * emitted flag is true. The subscription is kept in the view model's disposables.
     */
    @Override
    public void onDistanceChanged(boolean pass) {
        if (pass) {
            viewModel.getDisposables().add(AppUtils.isOnlineAsync()
                    .subscribe(this::onTooltipFlag));
        }
    }

    /**
     * Always shows the cart snackbar first. If storesLoaded is true and location is enabled, it
     * opens FindLocationActivity for result 666, but only while this fragment is in
     * fragmentContainer. If location is disabled, it marks the request pending and asks for
     * location.
     */
    private void showCartOrLocation() {
        CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);
        boolean enabled = viewModel.storesLoaded.getValue();
        if (enabled) {
            if (locationHandler.isLocationEnabled(getActivity())) {
                locationPermissionPending = false;
                if (getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment2) {
                    Intent intent = new Intent(getActivity(), FindLocationActivity.class);
                    intent.putExtra("from", "search_location");
                    if (location!=null) {
                        intent.putExtra("latitude", location.getLatitude());
                        intent.putExtra("longitude", location.getLongitude());
                    }
                    startActivityForResult(intent, 666);
                }
            } else {
                locationPermissionPending = true;
                locationHandler.requestLocation(true);
            }
        }
    }

    /**
     * A fix hides a visible banner, stores the location and forwards it to the view model before
     * the tip check. A null fix restarts the timer so another attempt follows.
     */
    @Override
    public void onLocationChanged(Location loc) {
        if (loc!=null) {
            if (viewModel.bannerState.getValue() == View.VISIBLE) {
                viewModel.setBannerState(View.GONE);
            }
            location = loc;
            viewModel.onLocationChanged(loc);

            maybeShowLocationTip();

        } else {
            viewModel.startLocationTimer();
        }
    }

    /**
     * Runs only while visible and while this fragment is last in the parent manager's list. The
     * tip is shown once per instance, and only if change_location_tip is empty; it is then stored
     * as "true" so later instances skip it. A pending location request clicks textFour and closes
     * the tooltip.
     */
    private void maybeShowLocationTip() {
        if (isVisible() && getFragmentManager().getFragments().get(getFragmentManager().getFragments().size() - 1) instanceof HomeFragment2) {
            if (!tipShown) {
                tipShown = true;
                String tip = PreferenceStore.getInstance(getActivity()).getString("change_location_tip");

                if (tip == null || TextUtils.isEmpty(tip)) {
                    PreferenceStore.getInstance(getActivity()).putString("change_location_tip", "true");
                    showTooltip();
                }
            }
            if (locationPermissionPending) {
                binding.textFour.performClick();

                if (tooltip != null && tooltip.isShowing()) {
                    tooltip.dismiss();
                }
            }
        }
    }

    private void onTooltipFlag(Boolean o) throws Exception {
        if (o) {
            showTooltip();
        }
    }

    /**
     * Builds the tooltip once, anchored below dividerTop, and wires its close and change-location
     * buttons; later calls only show that instance. Exceptions from building or showing are caught
     * and ignored.
     */
    private void showTooltip() {
        try {
            if (tooltip == null) {
                tooltip = new SimpleTooltip.Builder(getActivity())
                        .anchorView(binding.dividerTop)
                        .dismissOnOutsideTouch(true)
                        .dismissOnInsideTouch(false)
                        .modal(false)
                        .gravity(Gravity.BOTTOM)
                        .animated(true)
                        .animationPadding(DimensionUtils.dpToPx(10F, getActivity()))
                        .showArrow(false)
                        .backgroundColor(Color.parseColor("#5087C9"))
                        .animated(true)
                        .animationPadding(DimensionUtils.dpToPx(10f, getActivity()))
                        .contentView(R.layout.simpletooltip_custom)
                        .focusable(false)
                        .build();
                tooltip.findViewById(R.id.tooltipClose)
                        .setOnClickListener(this::onTooltipClick);
                setTooltipClickListener();
            }
            tooltip.show();
        } catch (Exception e) {}
    }

    private void onTooltipClick(View v) {
        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }
    }

    private void setTooltipClickListener() {
        tooltip.findViewById(R.id.tooltipChangeLocation)
                .setOnClickListener(this::onLocationClick);
    }

    /**
     * Makes the same location choice as showCartOrLocation, but without the storesLoaded check or
     * the cart snackbar, then closes the tooltip.
     */
    private void onLocationClick(View v) {
        if (locationHandler.isLocationEnabled(getActivity())) {
            if (getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment2) {
                Intent intent = new Intent(getActivity(), FindLocationActivity.class);
                intent.putExtra("from", "search_location");
                if (location!=null) {
                    intent.putExtra("latitude", location.getLatitude());
                    intent.putExtra("longitude", location.getLongitude());
                }
                startActivityForResult(intent, 666);
            }
        } else {
            locationPermissionPending = true;
            locationHandler.requestLocation(true);
        }
        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }
    }

    @Override
    public void onLocationError() {
        viewModel.setBannerState(View.VISIBLE);
        AppUtils.showErrorMessage(binding.relativeContainer, getString(R.string.locationUnavailable));
    }

    /**
     * The hide is posted to the main looper, so its view changes run on the UI thread whichever
     * thread notifies.
     */
    @Override
    public void update(Observable o, Object arg) {
        postHideBanner();
    }

    public void postHideBanner() {
        new Handler(Looper.getMainLooper()).post(this::hideBanner);
    }

    /**
     * Stops and hides the shimmer only if it was started, so repeated calls do nothing.
     */
    private void hideBanner() {
        if (binding.shimmerLayout.isShimmerStarted()) {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
        }
    }

    private void onTooltipVisibilityChanged(Boolean pass) {
        if (!pass) {
            if (tooltip != null) {
                tooltip.dismiss();
            }
        }
    }

    /**
     * Replaces the menuContainer content and adds a back-stack entry, both tagged with the
     * fragment's class name. commitAllowingStateLoss lets this run after state is saved, but such
     * a change is not kept in saved state. Exceptions are logged.
     */
    private void replaceChildFragment(Fragment fragment) {
        try {
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            trans.replace(R.id.menuContainer,
                    fragment, fragment.getClass().getName());
            trans.addToBackStack(fragment.getClass().getName());
            trans.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger2.logError(HomeFragment2.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Does nothing when the child back stack is empty; each pop is only a request, and exceptions
     * are logged.
     */
    private void clearChildFragments() {
        try {
            if (getChildFragmentManager().getBackStackEntryCount()>0) {

                FragmentManager fm = getChildFragmentManager();
                // fm.getBackStackEntryCount() is read again on every pass; if it drops as entries are popped, the loop
                // can end before all entries are popped.
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }
        } catch (Exception e) {
            Logger2.logError(HomeFragment2.class.getSimpleName()  , e.getMessage());
        }
    }

    /**
     * Handles only countText: it logs the offer click, adding the store name when a store is set,
     * then adds OffersFragment with from set to 131 to the activity's fragmentContainer.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.countText) {
            HashMap<String, String> params = new HashMap<>();
            if (store!= null) {
                params.put(AnalyticsKey.store_name.toString(), store.getStoreName());
            }
            ScreenEventLogger.INSTANCE.logScreenEvent(
                    AnalyticsKey.category,
                    AnalyticsKey.offer_click, HomeFragment2.class.getName(), params);
            Fragment fragment = new OffersFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("from", 131);
            fragment.setArguments(bundle);
            FragmentUtils.addFragment(getActivity(), fragment, R.id.fragmentContainer,
                    3);
        }
    }
}
