/*
 * Runs a home screen that shows location prompts, error states and a store menu child fragment,
 * driven by a LocationViewModel. The data binding is inflated once and kept across view
 * recreation, and viewReused makes later passes skip tab setup, handler creation and initial
 * loading. Location callbacks from LocationHandler and the host activity's permission results feed
 * the view model. Two LiveData streams from the view model come back into handleResponse and
 * handleUiEvent, which toggle visibilities, pop or replace child fragments and show the location
 * tooltip. Searching for a place launches FindLocationActivity with request code 666, and its
 * result goes back to the view model.
 */
package com.tt.order.order.menu.presentation.view.fragment;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import app.context.OrderApplication;
import app.databinding.MainScreenBinding;
import app.di3.ViewModelFactory;
import log.Logger2;
import app.home.menu.StoreMenuFragment;
import storage.PreferenceStore;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.order2.ApiResult;
import app.store.StoreInfo;
import app.helper.DimensionUtils;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.location5.LocationViewModel;

import com.google.android.material.tabs.TabLayout;
import com.tt.order.core.utils.locationhandlers.LocationHandler;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.presentation.view.activity.FindLocationActivity;
import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;
import com.tt.util.tooltip.SimpleTooltip;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Named;

public class DineHomeFragment extends Fragment implements LocationHandler.LocationAddress, Observer, HomeActivity.permissionResults, OrderUseCase.userLocationChangedListner {

    private MainScreenBinding binding;
    private SimpleTooltip tooltip;
    /**
     * Every assignment sets 3, and initView and restoreDefaultTab open the menu only while it
     * equals 3.
     */
    private int tabIndex = 3;
    /**
     * Set when onCreateView finds the binding already inflated, so later passes skip one-time
     * setup.
     */
    private boolean viewReused;
    private LocationHandler locationHandler;
    private Location currentLocation;
    String tag = getClass().getSimpleName();
    StoreInfo store;
    List<String> tabNames = new ArrayList<>();
    private LocationViewModel viewModel;
    HideBottomNavigation hideBottomNav;
    /**
     * Set when a location search has to wait for location services. maybeShowLocationTip replays
     * the tap once a location arrives.
     */
    private boolean pendingLocationRequest;
    PublishSubject<List<String>> subject = PublishSubject.create();
    @Inject
    StoreRemoteApi storeRemoteApi;
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    private StoreMenuFragment menuFragment;
    /**
     * Limits the tooltip check to one per fragment instance, while the stored preference limits it
     * across launches.
     */
    private boolean tipShown;
    private boolean locationPermissionHandled;

    /**
     * Runs only while this fragment is visible and last in the fragment manager's list. The first
     * pass shows the tooltip if the change_location_tip preference is unset or empty, and stores
     * "true" so later launches skip it. A pending location request is then replayed by clicking
     * balanceText, and the tooltip is dismissed.
     */
    private void maybeShowLocationTip() {
        if (isVisible()) {
            List<Fragment> fragments = getFragmentManager().getFragments();
            if (fragments.get(fragments.size() - 1) instanceof DineHomeFragment) {
                if (!tipShown) {
                    tipShown = true;
                    String tipShownVal = PreferenceStore.getInstance(getActivity()).getString("change_location_tip");
                    if (tipShownVal == null || TextUtils.isEmpty(tipShownVal)) {
                        PreferenceStore.getInstance(getActivity()).putString("change_location_tip", "true");
                        showTooltip();
                    }
                }
                if (pendingLocationRequest) {
                    binding.balanceText.performClick();
                    if (tooltip != null && tooltip.isShowing())
                        tooltip.dismiss();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers two pending action codes with the host activity on every view creation, reused
        // or not.
        HomeActivity.setPendingAction(37);
        HomeActivity.setPendingAction(32);
        OrderUseCase orderUseCase = new OrderUseCase();
        orderUseCase.setLocationListener(this);
        // The binding field survives onDestroyView, so a returning fragment reuses the old view
        // tree instead of inflating again.
        if (binding != null) {
            viewReused = true;
        } else {
            hideBottomNav = (HideBottomNavigation) getActivity();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dine_home, container, false);
            // Injection must finish before the next step, because ViewModelProviders needs the
            // injected viewModelFactory.
            OrderApplication.getInstance()
                    .getOrderComponent()
                    .injectDineHomeFragment(this);
            viewModel = ViewModelProviders.of(this, viewModelFactory)
                    .get(LocationViewModel.class);
            binding.setHandler(this);
            binding.setPageModel(viewModel);
        }
        return binding.getRoot();
    }

    private void showMainContent() {
        viewModel.setLocationPromptVisibility(View.GONE);
        // The pickup store loads only on a first creation without arguments. With arguments,
        // initView opens the menu for the passed store instead.
        if (!viewReused && getArguments() == null) {
            viewModel.loadPickupStore();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((HomeActivity) getActivity()).setPermissionCallback(this);
        ((HomeActivity) getActivity()).requestPermission(783);
        binding.loadingShimmer.startShimmer();
        // initView runs before observeViewModel, so the LocationHandler exists before a response
        // can call requestLocation on it.
        initView();
        tabNames.add("1");
        tabNames.add("2");
        tabNames.add("3");
        tabNames.add("4");
        initViewStates();
        observeViewModel();
    }

    private void showTooltip() {
        // Builds and shows the tooltip only once per instance. Any exception is swallowed, and
        // then nothing is shown.
        try {
            if (tooltip == null) {
                tooltip = new SimpleTooltip.Builder(getActivity())
                        .anchorView(binding.topDivider)
                        .dismissOnOutsideTouch(true)
                        .dismissOnInsideTouch(false)
                        .modal(false)
                        .gravity(Gravity.BOTTOM)
                        .animated(true)
                        .animationPadding(DimensionUtils.dpToPx(10.0F, getActivity()))
                        .showArrow(false)
                        .backgroundColor(Color.parseColor("#5087C9"))
                        .animated(true)
                        .animationPadding(DimensionUtils.dpToPx(10.0F, getActivity()))
                        .contentView(R.layout.simpletooltip_custom)
                        .focusable(false)
                        .build();
                // Tapping the anchor area only dismisses the tooltip. The button inside is wired
                // to onLocationButtonClicked.
                tooltip.findViewById(R.id.tooltipAnchor).setOnClickListener(this::onTooltipClicked);
                setupTooltipAction();
                tooltip.show();
            }
        } catch (Exception e) {
        }
    }

    private View createTabView(int position) {
        View tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
        TextView tabTitle = tabView.findViewById(R.id.tabTitle);
        ImageView tabIcon = tabView.findViewById(R.id.tabIcon);
        // Only positions 0 and 1 get a title and icon. Other positions keep the layout's defaults.
        switch (position) {
            case 0:
                tabTitle.setText(R.string.tabFirstTitle);
                tabIcon.setImageResource(R.drawable.tab_icon_active);
                break;
            case 1:
                tabTitle.setText(R.string.tabSecondTitle);
                tabIcon.setImageResource(R.drawable.tab_icon_second);
                break;
        }
        return tabView;
    }

    @Override
    public void onGenericResult(boolean status) {

        // true shows the main content. false falls back to a cached location or, if there is none,
        // to the location prompt.
        if (status) {
            showMainContent();
        } else {
            Location2 loc = LocationHelper.INSTANCE.getCachedLocation();
            // A cached location counts only when its latitude string is present and non-empty.
            boolean hasCachedLocation = loc != null &&
                    loc.getLatitude() != null &&
                    !loc.getLatitude().isEmpty();

            if (hasCachedLocation) {
                showMainContent();
                showSnackBar(getString(R.string.changeLocationTip));
                return;
            }

            // With no usable location, the prompt and a default address label are shown instead of
            // the store content.
            viewModel.loadLocation(null);
            viewModel.setLocationPromptVisibility(View.VISIBLE);
            viewModel.setAddress(OrderApplication.getAppContext().getString(R.string.defaultLocationLabel));
            showSnackBar(getString(R.string.changeLocationTip));
        }
    }


    private void observeViewModel() {
        viewModel.getUiState().observe(getViewLifecycleOwner(), this::handleResponse);
        viewModel.getCommonUiState().observe(getViewLifecycleOwner(), this::handleUiEvent);
    }

    private void setupTabs() {
        // Adds a single tab, built by createTabView(0).
        for (int i = 0; i < 1; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(i)));
        }
        try {
            // Disables clicks on the strip's second child. If that child is absent, the exception
            // is swallowed.
            LinearLayout tabStrip = ((LinearLayout) binding.tabLayout.getChildAt(0));
            tabStrip.getChildAt(1).setClickable(false);
        } catch (Exception e) {
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting tab 0 while both tabPanel and footerRow are gone sets tabIndex back to
                // 3.
                if (tab.getPosition() == 0) {
                    if (binding.tabPanel.getVisibility() == View.GONE && binding.footerRow.getVisibility() == View.GONE)
                        tabIndex = 3;
                } else if (tab.getPosition() == 1) {
                    if (binding.tabPanel.getVisibility() == View.GONE)
                        binding.footerRow.getVisibility();
                }
                updateTabColors(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onLocationResult(boolean status) {
    }

    private void initViewStates() {
        // Every state starts hidden. storesLoaded starts true, which lets openLocationSearch
        // proceed.
        Integer gone = View.GONE;
        viewModel.progressState.setValue(gone);
        viewModel.bannerState.setValue(gone);
        viewModel.snackBarState.setValue(gone);
        viewModel.retryCount.setValue(gone);
        viewModel.warningState.setValue(gone);
        viewModel.gpsState.setValue(gone);
        viewModel.cartState.setValue(gone);
        viewModel.storesLoaded.setValue(Boolean.TRUE);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The view work is posted to the main looper, so notifications may arrive on any thread.
        scheduleHideLoading();
    }


    /**
     * Used as an RxJava consumer, hence the throws clause. Shows the tooltip only when online.
     */
    private void showTooltipIfReady(Boolean isOnline) throws Exception {
        if (isOnline) {
            showTooltip();
        }
    }

    private void onTooltipClicked(View ignored) {
        // Handle tooltip button click action
        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }
    }

    private void onSearchClicked(View ignored) {
        openLocationSearch();
    }

    private void handleResponse(ApiResult result) {
        Logger2.logError("AllStoreFragment", "observeResponse");
        // Null arrives after onPause clears uiState and is ignored.
        if (result == null) return;
        // Matched by the ordinal of the response status
        switch (result.status.ordinal()) {
            case 39:
                handleError(AppEvent.NO_STORE_FOUND);
                break;
            case 73:
                handleError(AppEvent.NO_INTERNET_CONNECTION);
                break;
            case 53:
                handleError(AppEvent.FAILED);
                break;
            case 205:
                // This status carries a StatusResult as its data, and only its status is used.
                StatusResult statusResult = (StatusResult) result.data;
                handleStoreError(statusResult.getStatus());
                break;
            case 33:
                // locationHandler is created in initView, which runs before observation starts.
                locationHandler.requestLocation(false);
                break;
            case 34:
                showTooltip();
                break;
            case 38:
                // The default tab is restored only when neither panel is showing.
                if ((binding.tabPanel.getVisibility() == View.GONE) && (binding.mainPanel.getVisibility() == View.GONE)) {
                    restoreDefaultTab();
                }
                break;
            case 96:
                // 0 is View.VISIBLE; the 8 below is View.GONE.
                viewModel.retryCount.setValue(0);
                break;
            case 136:
                viewModel.progressState.setValue(8);
                break;
            // Any other ordinal is ignored.
            default:
                break;
        }
    }

    private void handleUiEvent(ApiResult result) {
        if (result == null) return;
        // Each status carries a differently typed payload: a String for common errors and snack
        // bars, a Boolean for UI_HANDLING.
        switch (result.status) {
            case HANDLE_COMMON_UI:
                showCommonError((String) result.data);
                break;
            case UI_HANDLING:
                updateUiState((Boolean) result.data);
                break;
            case SHIMMER_DISABLE:
                // 8 equals View.GONE.
                viewModel.retryCount.setValue(8);
                break;
            case SNACK_BAR:
                showSnackBar((String) result.data);
                break;
            case ERROR:
                viewModel.setErrorVisibility(View.GONE);
                break;
        }
    }

    private void showSnackBar(String s) {
        AppUtils.showErrorMessage(binding.drawerContent, s);
    }

    private void updateUiState(boolean isLoading) {
        Integer gone = View.GONE;
        // While loading, the banner, snack bar and GPS views are hidden. Once loading is done, the
        // GPS view shows only if neither panel is visible.
        if (isLoading) {
            viewModel.bannerState.setValue(gone);
            viewModel.snackBarState.setValue(gone);
            viewModel.setGpsState(View.GONE);
        } else {
            if ((binding.tabPanel.getVisibility() == View.GONE) && (binding.mainPanel.getVisibility() == View.GONE)) {
                viewModel.setGpsState(View.VISIBLE);
            }
        }
    }

    private void showCommonError(String s) {
        viewModel.title.setValue(s);
        viewModel.setLocationPromptVisibility(View.GONE);
        viewModel.setErrorVisibility(View.VISIBLE);
    }

    /**
     * Connection and failure errors drop all child fragments. A missing store does so only when
     * both panels are gone, and then reopens the menu through restoreDefaultTab.
     */
    private void handleError(AppEvent appEvent) {
        switch (appEvent) {
            case NO_INTERNET_CONNECTION:
                clearChildFragments();
                break;
            case FAILED:
                clearChildFragments();
                break;
            case NO_STORE_FOUND:
                if ((binding.tabPanel.getVisibility() == View.GONE) && (binding.mainPanel.getVisibility() == View.GONE)) {
                    clearChildFragments();
                    restoreDefaultTab();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses which of the no-internet and error views shows, and hides the location prompt in
     * both handled cases. Other events change nothing.
     */
    private void handleStoreError(AppEvent appEvent) {
        switch (appEvent) {
            case NO_INTERNET_CONNECTION:
                viewModel.setLocationPromptVisibility(View.GONE);
                viewModel.setErrorVisibility(View.GONE);
                viewModel.setNoInternetVisibility(View.VISIBLE);
                break;
            case FAILED:
                viewModel.setErrorVisibility(View.VISIBLE);
                viewModel.setLocationPromptVisibility(View.GONE);
                viewModel.setNoInternetVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void openLocationSearch() {
        // The cart bar is shown with fixed arguments before any check.
        CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);
        // The search proceeds only while storesLoaded is true, which initViewStates sets.
        if (viewModel.storesLoaded.getValue()) {
            if (locationHandler.isLocationEnabled(getActivity())) {
                pendingLocationRequest = false;
                Fragment fragment =
                        getActivity()
                                .getSupportFragmentManager()
                                .findFragmentById(R.id.mainContainer);
                // The activity opens only if this fragment is the one in mainContainer. Its result
                // returns to onActivityResult with code 666.
                if (fragment instanceof DineHomeFragment) {
                    Intent intent = new Intent(getActivity(), FindLocationActivity.class);
                    intent.putExtra("from", "search_location");
                    // Optionally pass location if available:
                    if (currentLocation != null) {
                        intent.putExtra("latitude", currentLocation.getLatitude());
                        intent.putExtra("longitude", currentLocation.getLongitude());
                    }
                    startActivityForResult(intent, 666);
                }
            } else {
                // Without location services the search waits, and maybeShowLocationTip replays it
                // when a location arrives.
                pendingLocationRequest = true;
                locationHandler.requestLocation(true);
            }
        }
    }

    private void clearChildFragments() {
        if (getActivity() == null) return;
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager manager = getChildFragmentManager();
            // popBackStack is asynchronous, so the count stays fixed during the loop and one pop
            // is queued per entry. For example, 2 entries queue 2 pops.
            for (int i = 0; i < manager.getBackStackEntryCount(); ++i) {
                manager.popBackStack();
            }
        }
    }

    private void replaceChildFragment(Fragment fragment) {
        // Returns early when detached. Adding to the back stack lets clearChildFragments pop the
        // menu later.
        if (getActivity() == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.childContainer, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void setupTooltipAction() {
        // Needs a built tooltip. It is called from showTooltip right after the build.
        this.tooltip.findViewById(R.id.tooltipButton).setOnClickListener(this::onLocationButtonClicked);
    }

    private void initView() {
        // One-time setup: tabs, the menu for a store passed in arguments, the LocationHandler and
        // the search row listener. A reused view keeps all of these from the first pass.
        if (!viewReused) {
            setupTabs();
            if (getArguments() != null) {
                store = getArguments().getParcelable("store_data");
                viewModel.setSelectedStore(store);
                // menuFragment is null on the first pass, so the menu opens once and tab 0 is
                // colored as selected.
                if (tabIndex == 3) {
                    if (menuFragment == null) {
                        openMenuFragment();
                        viewModel.setLocationPromptVisibility(View.GONE);
                        viewModel.setErrorVisibility(View.GONE);
                        updateTabColors(0);
                    }
                }

            }
            locationHandler = new LocationHandler(getActivity(), this);
            binding.actionRow.setOnClickListener(this::onSearchClicked);
        } else {
            viewModel.ensureDisposables();
        }
    }

    /**
     * Follows the same launch rules as openLocationSearch, without its cart bar and storesLoaded
     * check, and then dismisses the tooltip. tooltip is non-null here because the button lives
     * inside it.
     */
    private void onLocationButtonClicked(View ignored) {
        if (locationHandler.isLocationEnabled(getActivity())) {
            Fragment fragment =
                    getActivity()
                            .getSupportFragmentManager()
                            .findFragmentById(R.id.mainContainer);
            if (fragment instanceof DineHomeFragment) {
                Intent intent = new Intent(getActivity(), FindLocationActivity.class);
                intent.putExtra("from", "search_location");
                // Optionally pass location if available:
                if (currentLocation != null) {
                    intent.putExtra("latitude", currentLocation.getLatitude());
                    intent.putExtra("longitude", currentLocation.getLongitude());
                }
                startActivityForResult(intent, 666);
            }
        } else {
            pendingLocationRequest = true;
            locationHandler.requestLocation(true);
        }
        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }
    }

    /**
     * Tab 0 swaps both color and icon, while tab 1 changes only its text color. For example,
     * selectedPosition 0 gives tab 0 the selected color and the active icon. Any exception, such
     * as from a tab with no custom view, is swallowed.
     */
    private void updateTabColors(int selectedPosition) {
        try {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                View tabView = binding.tabLayout.getTabAt(i).getCustomView();
                TextView tabTitle = tabView.findViewById(R.id.tabTitle);
                ImageView tabIcon = tabView.findViewById(R.id.tabIcon);

                switch (i) {
                    case 0:
                        if (i == selectedPosition) {
                            tabTitle.setTextColor(getResources().getColor(R.color.colorSelected));
                            tabIcon.setImageResource(R.drawable.tab_icon_active);
                        } else {
                            tabTitle.setTextColor(getResources().getColor(R.color.colorUnselected));
                            tabIcon.setImageResource(R.drawable.tab_icon_inactive);
                        }
                        break;

                    case 1:
                        if (i == selectedPosition) {
                            tabTitle.setTextColor(getResources().getColor(R.color.colorSelected));
                            tabIcon.setImageResource(R.drawable.tab_icon_second);
                        } else {
                            tabTitle.setTextColor(getResources().getColor(R.color.colorUnselected));
                            tabIcon.setImageResource(R.drawable.tab_icon_second);
                        }
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    public void scheduleHideLoading() {
        // Posting keeps the view work on the main thread, whichever thread calls this.
        new Handler(Looper.getMainLooper()).post(this::hideLoadingView);
    }

    private void hideLoadingView() {
        // Acts only while the shimmer is running, so repeated calls after the first do nothing.
        if (binding.loadingShimmer.isShimmerStarted()) {
            binding.loadingShimmer.stopShimmer();
            binding.loadingShimmer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The LocationHandler is recreated on every result, whatever the request code.
        locationHandler = new LocationHandler(getActivity(), this);
        // Cancelled or empty results are ignored.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            viewModel.handlePlaceResult(bundle);
        }
    }

    private void openMenuFragment() {
        // Nothing happens without a selected store. Otherwise the returned store's region is set
        // to DELIVERY before it is put into the arguments.
        StoreInfo selectedStore = viewModel.getSelectedStore();
        List<StoreInfo> stores = viewModel.getStores();

        if (selectedStore != null) {
            selectedStore.setRegion("DELIVERY");
            menuFragment = new StoreMenuFragment();
            Bundle args = new Bundle();
            args.putBoolean("MENU_FRAGMENT_UI", true);
            args.putParcelable("store_data", selectedStore);
            // The cast requires getStores to return an ArrayList.
            args.putParcelableArrayList("store_list", (ArrayList) stores);
            // store_id is the store id as a string, or empty when no store is selected.
            args.putString("store_id", viewModel.getSelectedStore() != null ? viewModel.getSelectedStore().getStoreId() + "" : "");
            menuFragment.setArguments(args);
            replaceChildFragment(menuFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is kept here, which is what marks the next onCreateView as a reuse.
        viewModel.releaseLocation();
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing uiState stops LiveData from redelivering the last response when the observer
        // becomes active again, and handleResponse ignores null.
        viewModel.uiState.postValue(null);
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // hideBottomNav is the host activity, captured on first creation.
        hideBottomNav.hide();
        if (tooltip != null) {
            tooltip.dismiss();
        }
        // Location is reloaded on every resume.
        viewModel.loadLocation(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    public void onLocationCleared() {
    }

    @Override
    public void onLocationError() {
        viewModel.setLocationPromptVisibility(View.VISIBLE);
        AppUtils.showErrorMessage(binding.drawerContent, getString(R.string.locationErrorText));
    }

    @Override
    public void onStorageResult(boolean granted) {
    }

    @Override
    public void onDistanceChanged(boolean value) {
        if (!locationPermissionHandled) {
            locationPermissionHandled = true;
        }
        // false stops here. true checks connectivity asynchronously and shows the tooltip when
        // online, with the subscription kept in the view model's disposables.
        if (!value) {
            return;
        }
        viewModel.getDisposables().add(
                AppUtils.isOnlineAsync()
                        .subscribe(this::showTooltipIfReady));
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // A bannerState of 0, which is View.VISIBLE, hides the location prompt.
            if (viewModel.bannerState.getValue().intValue() == 0) {
                viewModel.setLocationPromptVisibility(View.GONE);
            }
            currentLocation = location;
            viewModel.onLocationChanged(location);
            maybeShowLocationTip();
        } else {
            // A null location starts the view model's location timer instead.
            viewModel.startLocationTimer();
        }
    }

    /**
     * Colors tab 0 as selected and opens the menu, but only while tabIndex is 3.
     */
    private void restoreDefaultTab() {
        if (tabIndex == 3) {
            updateTabColors(0);
            openMenuFragment();
        }
    }
}
