/*
 * Hosts a pickup home screen that works out the user's location and then fills its child container
 * with a store list, store map or menu fragment. onCreateView inflates the binding once and
 * returns the same root on later calls; onViewCreated wires the back key and permissions, and
 * initContent picks the first child from the arguments, a known LatLng, a saved curbside address
 * or a delayed retry. Location callbacks, place-picker results and the LocationViewModel's common
 * UI LiveData drive banner, snackbar and tooltip state. HomeActivity's static pending action (54
 * or 55) decides which child is shown and how back pops the child stack.
 */
package app.pickup.view;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.analytics3.ShopEventLogger;
import app.context.OrderApplication;
import app.databinding.HomeHeaderBinding;
import app.dialog.OffersFragment;
import app.home.menu.StoreCategoryFragment;
import app.location5.LocationViewModel;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.di3.ViewModelFactory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.tt.order.core.utils.callback.ViewCallback;
import com.tt.order.core.utils.callback.noStoreCallback;
import com.tt.order.core.utils.locationhandlers.LocationHandler;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.presentation.view.activity.FindLocationActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.util.tooltip.SimpleTooltip;

import app.helper.DimensionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Named;

import log.Logger2;

import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import storage.PreferenceStore;

/**
 * Registers itself for location, permission, order use case, binding callback, click and no-store
 * events; many of these end in LocationViewModel updates or a child swap through showFragment.
 */
public class HomeFragment2 extends Fragment implements LocationHandler.LocationAddress, Observer, HomeActivity.permissionResults,
        OrderUseCase.userLocationChangedListner, ViewCallback, View.OnClickListener, noStoreCallback
{
    /**
     * Static, so every instance shares it; onViewCreated sets it to true, and observeLiveData only
     * reacts to a later false by dismissing the tooltip.
     */
    public static MutableLiveData<Boolean > locationPermitted=new MutableLiveData<>();
    private MenuFragment menuFragment;
    private HomeHeaderBinding binding;
    /**
     * initContent only takes its menu path while this is 0, and nothing shown here changes it.
     */
    private int fragmentMode=0;
    private LocationHandler locationHandler;
    private Location currentLocation;
    HideBottomNavigation bottomNavigation;
    /**
     * Filled by HomeFragmentInjector and read in onCreateView to build the LocationViewModel, so
     * it must be set before the view is created.
     */
    @Inject @Named
    ViewModelFactory viewModelFactory;
    private LocationViewModel viewModel;
    private SimpleTooltip tooltip;
    /**
     * Per-instance guard, so showLocationTip reads the "change_location_tip" preference at most
     * once for each fragment instance.
     */
    private boolean tipShown;
    /**
     * Set when onCreateView hands back the kept binding; initContent then skips reading arguments
     * and only calls ensureDisposables.
     */
    private boolean viewReused;
    /**
     * True after a location request made because location services were off; the next fix in
     * showLocationTip replays a click on timeText and dismisses the tooltip.
     */
    private boolean locationRequested;
    private StoreInfo store;
    /**
     * Main-looper handler for the curbside address retries; onDestroy clears it so no retry runs
     * after the fragment is gone.
     */
    private final Handler addressRetryHandler = new Handler(Looper.getMainLooper());
    public static boolean locationChanged = false;
    List<String> tabs = new ArrayList<>();

    /**
     * Taken from the "IS_FROM" argument; "FIXED_PRODUCT_OFFER" makes navigateBack pop the
     * activity's back stack instead of the child stack.
     */
    private String sourceScreen = "";
    @Override
    public void onLocationResult(boolean b) {

    }

    /**
     * A non-null fix hides the banner only if it is currently visible (bannerState 0 is
     * View.VISIBLE), stores the fix, passes it to the view model and may show the tip; a null fix
     * starts the view model's location timer instead.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            Log.e("data", "getLocation = " + location.toString());
            if(viewModel.bannerState.getValue() == 0)
                viewModel.setBannerState(View.GONE);
            currentLocation = location;
            viewModel.onLocationChanged(location);
            showLocationTip();
        } else {
            Log.e("data", "getLocation = ");
            viewModel.startLocationTimer();
        }
    }

    @Override
    public void onNoStore(boolean isVisible) {
        if(isVisible)
            binding.hintText.setVisibility(View.VISIBLE);
        else
            binding.hintText.setVisibility(View.GONE);
    }

    /**
     * Shows the banner again so the user can see that no position was found, along with a
     * snackbar-style error on tabRelative.
     */
    @Override
    public void onLocationError() {
        Log.e("data", "gpsCanceled = ");
        viewModel.setBannerState(View.VISIBLE);
        AppUtils.showErrorMessage(binding.tabRelative,getString(R.string.gpsCanceled));
    }

    /**
     * On the first call per instance, the tooltip is shown only if the "change_location_tip"
     * preference is empty, and the preference is then written as "true", so the tip appears once
     * across launches.
     */
    private void showLocationTip() {
        // Only when this fragment is the topmost one
        if(isVisible() && getFragmentManager().getFragments().get(getFragmentManager().getFragments().size()-1) instanceof HomeFragment2)
        {
            if (!tipShown) {
                tipShown = true;
                String location = PreferenceStore.getInstance(getActivity()).getString("change_location_tip");
                if (location == null || TextUtils.isEmpty(location)) {
                    PreferenceStore.getInstance(getActivity()).putString("change_location_tip","true");
                    showTooltip();
                }
            }
            if(locationRequested) {
                binding.timeText.performClick();
                if(tooltip != null)
                    if(tooltip.isShowing())
                        tooltip.dismiss();
            }
        }

    }

    /**
     * Only pending actions 54 and 55 act on a normal back press. With 55 the loop pops from the
     * top until the store list is the top entry: with [storeList, map, menu] (count 3), i = 3
     * checks entry 1 (map) and pops; i = 2 finds storeList at entry 0, sets i to 1 and pops once
     * more, leaving [storeList].
     */
    public void navigateBack(){
        if(getActivity() != null){
            if(sourceScreen != null && sourceScreen.equalsIgnoreCase("FIXED_PRODUCT_OFFER")){
                getActivity().getSupportFragmentManager().popBackStack();
            }
            else {
                if (HomeActivity.getPendingAction() == 54) {
                    getActivity().onBackPressed();
                } else if (HomeActivity.getPendingAction() == 55) {
                    // Pop child entries until the store list is reached
                    for (int i = getChildFragmentManager().getBackStackEntryCount(); i > 1; i--) {
                        if (getChildFragmentManager().getBackStackEntryAt(i - 2).getName().equalsIgnoreCase(PickupStoreListFragment.class.getName())) {
                            i = 1;
                        }
                        getChildFragmentManager().popBackStackImmediate();

                    }
                }
            }
        }
    }

    /**
     * Each child is tagged and named on the back stack by its class name, which navigateBack
     * matches against PickupStoreListFragment. commitAllowingStateLoss lets it run after state is
     * saved, and any exception is only logged.
     */
    public void showFragment(Fragment fragment){
        try {
            FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.childContainer, fragment, fragment.getClass().getName());
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commitAllowingStateLoss();
        }catch (Exception e){
            Logger2.logError(HomeFragment2.class.getSimpleName(),e.getMessage());
        }
    }
    /**
     * Handles two sources. A place name left in the session is checked first, whatever the request
     * code, and is cleared and saved afterwards so it is consumed only once. Otherwise a
     * successful result for request 666 carries the place extras. Both call handlePlaceResult with
     * the same keys, set locationChanged and hide a visible banner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A new LocationHandler is built on every result, so later isLocationEnabled and
        // requestLocation calls use this one.
        locationHandler=new LocationHandler(getActivity(),this);
        UserSession deliveryState= SessionStore.INSTANCE.getSession();
        if (deliveryState.getPlaceName()!=null)
        {
            CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);
            Bundle bundle=new Bundle();
            bundle.putString("place_name",deliveryState.getPlaceName());
            bundle.putString("place_address",deliveryState.getPlaceAddress());
            bundle.putDouble("latitude",deliveryState.getLatitude());
            bundle.putDouble("longitude",deliveryState.getLongitude());
            viewModel.handlePlaceResult(bundle);
            HomeFragment2.locationChanged = true;
            // The null check comes first because comparing a null Integer with 0 would throw
            // during unboxing.
            if(viewModel.bannerState.getValue() != null && viewModel.bannerState.getValue() == 0)
                viewModel.setBannerState(View.GONE);
            deliveryState.setPlaceName(null);
            SessionStore.INSTANCE.saveSession(deliveryState);
       // With pending action 41, every child is removed and the store list is shown for the new
       // place.
       if (HomeActivity.getPendingAction() == 41) {
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    getChildFragmentManager().beginTransaction().remove(fragment).commit();
                }
               showMenuFragment();
            }
        }
        else {
            if (requestCode == 666 && resultCode == Activity.RESULT_OK && intent != null && intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                viewModel.handlePlaceResult(bundle);
                HomeFragment2.locationChanged = true;
                if(viewModel.bannerState.getValue() != null && viewModel.bannerState.getValue() == 0)
                    viewModel.setBannerState(View.GONE);
                // 54 removes every child and shows the store list; 55 removes children, stopping
                // early once the back stack count reads 1, then shows the map.
                if (HomeActivity.getPendingAction() == 54) {
                    for (Fragment fragment : getChildFragmentManager().getFragments()) {
                        getChildFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                    showMenuFragment();
                } else if (HomeActivity.getPendingAction() == 55) {
                    for (Fragment fragment : getChildFragmentManager().getFragments()) {
                        if (getChildFragmentManager().getBackStackEntryCount() == 1)
                            break;
                        getChildFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                    showHomeFragment();
                }
            }
        }

    }

    /**
     * Reads latitude and longitude straight from viewModel.getLatLng(), so it throws if no LatLng
     * has been set yet.
     */
    private void showMenuFragment() {
        Fragment fragment = new PickupStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", viewModel.getLatLng().latitude );
        bundle.putDouble("longitude", viewModel.getLatLng().longitude);
        bundle.putBoolean("MENU_FRAGMENT_UI", true);
        fragment.setArguments(bundle);
        showFragment(fragment);
    }
    /**
     * Same arguments as showMenuFragment, but shows StoreMapFragment in the child container.
     */
    private void showHomeFragment() {
        Fragment fragment = new StoreMapFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", viewModel.getLatLng().latitude );
        bundle.putDouble("longitude", viewModel.getLatLng().longitude);
        bundle.putBoolean("MENU_FRAGMENT_UI", true);
        fragment.setArguments(bundle);
        showFragment(fragment);
    }
    /**
     * Only the hint text is handled: it logs an offer-click event, adding the store name when a
     * store is known, and opens OffersFragment in the activity's fragmentContainer with "from" set
     * to 131.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.hintText) {
            HashMap<String, String> map = new HashMap<>();
            if (store != null) {
                map.put(AnalyticsKey.store_name.toString(), store.getStoreName());
            }
            ScreenEventLogger.instance.logScreenEvent(AnalyticsKey.category,
                    AnalyticsKey.offer_click, StoreCategoryFragment.class.getName(),
                    map);

            Fragment fragment = new OffersFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("from", 131);
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
        }
    }

    /**
     * Sets the activity's screen to 53 and its pending action to 54 on every call, including
     * reuse. The binding outlives its view, so a second call returns the same root; onDestroyView
     * detaches it from its old parent so it can be added again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.setCurrentScreen(53);
        HomeActivity.setPendingAction(54);
        OrderUseCase orderUseCase=new OrderUseCase();
        orderUseCase.setLocationListener(this);

        if(binding != null){
            viewReused = true;
            return binding.getRoot();
        }
        bottomNavigation = (HideBottomNavigation) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_home, container, false);

        OrderApplication.getInstance().getOrderComponent().injectFavoriteHolder(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setCallback(this);
        binding.setHomeState(viewModel);

        PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("NO_STORE_FOUND",false);
        // With curbside delivery the image view stays hidden for as long as the binding is kept.
        if(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equals("CURBSIDE"))
            binding.imageView.setVisibility(View.GONE);

        binding.iconThree.setOnClickListener(this::onBackButtonClick);

        AppUtils.logScreenView("Home Pickup", this.getClass().getName());

        return binding.getRoot();
    }

    private void onBackButtonClick(View view) {
        navigateBack();
    }


    /**
     * The root is removed from its parent because a reused view that still has a parent cannot be
     * added to a new container. "CURRENT LOCATION CALL" is set to "TRUE" here and in onStop, and
     * back to "false" only in onResume.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE");
        viewModel.releaseLocation();
        if (binding !=null)
        {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }

        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    /**
     * Drops every pending checkCurbsideAddress retry posted on addressRetryHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        addressRetryHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE");
        if (tooltip != null) {
            tooltip.dismiss();
        }

    }

    /**
     * clear() empties the arguments but leaves the bundle in place, so after a pause initContent
     * finds no "store_data" and resetStoreView's null check still skips loadLocation.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewModel.uiState.postValue(null);
        if(tooltip!=null){
            tooltip.dismiss();
        }
        if (getArguments() != null)
            getArguments().clear();
    }
    /**
     * bottomNavigation was cast from the activity in onCreateView on the first creation. Each
     * resume reloads the location and asks LocationHelper for a new fix.
     */
    @Override
    public void onResume() {
        super.onResume();
        bottomNavigation.hide();
        if (tooltip != null) {
            tooltip.dismiss();
        }
        viewModel.loadLocation(null);
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "false");
        LocationHelper.INSTANCE.requestLocation(getActivity());

    }


    /**
     * Order matters: setupBackKey needs the view, the permission callback is set before request
     * 783 so the result reaches this fragment, and initContent runs before resetVisibilities,
     * which then resets every state flag.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBackKey();
        ((HomeActivity)getActivity()).setPermissionCallback(this);
        ((HomeActivity)getActivity()).requestPermission(783);
        binding.shimmerLayout.startShimmer();

        initContent();
        tabs.add("1");
        tabs.add("2");
        tabs.add("3");
        tabs.add("4");


        resetVisibilities();
        // Set before observeLiveData, so the observer's first value is true and does not dismiss
        // anything.
        HomeFragment2.locationPermitted.setValue(true);

        observeLiveData();
        try {
            if(store != null)
                ShopEventLogger.trackStore(getActivity(),"Menu_Page",String.valueOf(store.getStoreId()));
        }catch (Exception e){
            Logger2.logError(HomeFragment2.class.getSimpleName(),e.getMessage());
        }
    }

    /**
     * Posts to the main looper because update() may be called off the main thread while
     * hideCartBanner touches views.
     */
    public void postHideCartBanner(){
        new Handler(Looper.getMainLooper()).post(() -> hideCartBanner());
    }
    /**
     * Stops the shimmer only if it is running, so repeated calls do nothing after the first.
     */
    private void hideCartBanner() {
        if(binding.shimmerLayout.isShimmerStarted()) {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When true, checks connectivity and shows the tooltip only if online; the subscription is
     * added to the view model's disposables.
     */
    @Override
    public void onDistanceChanged(boolean b) {
        if(b) {
            viewModel.getDisposables().add(AppUtils.isOnlineAsync()
                    .subscribe(this::onLocationReady));
        }
    }

    private void onLocationReady(Boolean aBoolean) throws Exception {
        if(aBoolean){
            showTooltip();
        }
    }

    /**
     * true resets the store view. On false, curbside always falls back to the default location
     * text with the banner shown; other types reset the store view only if LocationHelper has a
     * cached location with a non-empty latitude.
     */
    @Override
    public void onGenericResult(boolean b) {
        if(b) {
            resetStoreView();
        } else {
            if(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equals("CURBSIDE")) {
                viewModel.loadLocation(null);
                viewModel.setBannerState(View.VISIBLE);
                viewModel.setAddress(OrderApplication.getAppContext().getString(R.string.defaultLocation));
            }
            else {
                Location2 latLng = LocationHelper.INSTANCE.getCachedLocation();
                if(latLng != null && latLng.getLatitude() != null && !latLng.getLatitude().isEmpty()) {
                    resetStoreView();
                } else {
                    viewModel.loadLocation(null);
                    viewModel.setBannerState(View.VISIBLE);
                    viewModel.setAddress(OrderApplication.getAppContext().getString(R.string.defaultLocation));
                }
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        postHideCartBanner();
    }

    public void onRefresh() {

    }

    @Override
    public void onStorageResult(boolean b) {

    }

    /**
     * loadLocation runs only when the fragment never had an arguments bundle.
     */
    private void resetStoreView() {
        viewModel.setBannerState(View.GONE);
        if (getArguments() == null)
        viewModel.loadLocation(null);
    }

    /**
     * Only the ACTION_UP of the back key is consumed, so the key-down and other keys fall through
     * to the default handling.
     */
    private boolean onBackKey(View rootView, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            HomeFragment2.this.navigateBack();
            return true;
        }
        return false;
    }

    /**
     * Posted 3000 ms after initContent finds no store, LatLng or curbside address; reloads the
     * location, then tries navigateToHomeContent.
     */
    private void retryLoadLocation() {
        // The position may have come since (the tracker saves a fix once its client connects).
        viewModel.loadLocation(null);
        navigateToHomeContent();
    }

    /**
     * The root must be focusable in touch mode and focused, or it never receives the back key
     * events.
     */
    private void setupBackKey() {
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((rootView, keyCode, event) -> onBackKey(rootView,keyCode,event));
    }

    /**
     * The tooltip is built once and then reused, so the close and search listeners are set only on
     * the first build. Any exception during build or show is caught and ignored, and then no
     * tooltip appears.
     */
    private void showTooltip() {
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

                tooltip.findViewById(R.id.tooltipClose).setOnClickListener(this::dismissTooltip);
                setupTooltipClick();

            }
            if (!tooltip.isShowing())
                tooltip.show();
        } catch (Exception e){}
    }

    private void setupTooltipClick() {
        tooltip.findViewById(R.id.tooltipSearch).setOnClickListener(this::onSearchLocationClick);
    }

    /**
     * Opens FindLocationActivity with request code 666 if location services are on, passing the
     * last fix when there is one; otherwise requests location and sets locationRequested. The
     * tooltip is dismissed in both cases.
     */
    private void onSearchLocationClick(View view) {
        if(locationHandler.isLocationEnabled(getActivity())) {
            Intent intent = new Intent(getActivity(), FindLocationActivity.class);
            intent.putExtra("from", "search_location");
            if (currentLocation != null) {
                intent.putExtra("latitude", currentLocation.getLatitude());
                intent.putExtra("longitude", currentLocation.getLongitude());
            }

            startActivityForResult(intent, 666);
        } else {
            locationRequested = true;
            locationHandler.requestLocation(true);
        }

        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }
    }

    private void dismissTooltip(View v) {
        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }
    }
    /**
     * Null results are ignored. data is cast by status: a String for SNACK_BAR and
     * HANDLE_COMMON_UI, a Boolean for UI_HANDLING; statuses not listed do nothing.
     */
    private void onUiEvent(ApiResult objectApiResult)  {
        if(objectApiResult == null)
            return;

        switch (objectApiResult.status) {
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.tabRelative,(String)objectApiResult.data);
                break;
            case UI_HANDLING:
                updateLoadingVisibility((Boolean) objectApiResult.data);
                break;
            case HANDLE_COMMON_UI:
                showErrorMessage((String) objectApiResult.data);
                break;
            case SHIMMER_DISABLE:
                viewModel.retryCount.setValue(View.GONE);
                break;
            case ERROR:
                viewModel.setSnackBarState(View.GONE);
        }
    }

    /**
     * Puts the message in the view model's title and swaps the banner for the snackbar.
     */
    private void showErrorMessage(String event) {
        viewModel.title.setValue(event);
        viewModel.setBannerState(View.GONE);
        viewModel.setSnackBarState(View.VISIBLE);
    }

    /**
     * On the first creation the first child is chosen in this order: a "store_data" store opens or
     * updates the menu; else a known LatLng goes to navigateToHomeContent; else curbside checks
     * the saved address; else the location is loaded and retried after 3000 ms. The hint text
     * listener is set on every call.
     */
    private void initContent() {
        if(!viewReused) {
            if (getArguments() != null && getArguments().getString("IS_FROM") != null)
                sourceScreen = getArguments().getString("IS_FROM");

            if (getArguments() != null && getArguments().getParcelable("store_data") != null) {
                store = getArguments().getParcelable("store_data");
                viewModel.setSelectedStore(store);
                if (fragmentMode == 0 ) {
                    if(menuFragment == null) {
                        viewModel.setBannerState(View.GONE);
                        viewModel.setSnackBarState(View.GONE);
                        // Note: menuFragment is created on this path.
                        menuFragment = new MenuFragment();
                        // The menu receives a copy of this fragment's arguments, so clearing them
                        // in onPause does not empty the menu's bundle.
                        menuFragment.setArguments(new Bundle(getArguments()));
                        showFragment(menuFragment);
                    } else {
                        menuFragment.applyStoreId(store.getStoreId() + "");
                    }
                }
            } else if (viewModel.getLatLng() != null) {
                navigateToHomeContent();
            }else if(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")){
                checkCurbsideAddress();
            } else {
                viewModel.loadLocation(null);
                new Handler().postDelayed(this::retryLoadLocation, 3000);
            }

            locationHandler = new LocationHandler(getActivity(), this);
            binding.tabLayoutContainer.setOnClickListener(this::onPickupClick);
        } else {
            viewModel.ensureDisposables();
        }
        binding.hintText.setOnClickListener(this);
    }

    private void retryCheckAddress() {
        checkCurbsideAddress();
    }

    /**
     * Taps on the tab container only act when the delivery type is "PICKUP".
     */
    private void onPickupClick(View v) {
        if(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equals("PICKUP")) {
            onPickupSelected();
        }
    }

    /**
     * Acts only for curbside. A saved address that is non-empty and differs from the default
     * location text becomes "OLD ADDRESS" and the view model's address, the default LatLng is set
     * and cached, and its country and city are stored before navigating. Otherwise it reposts
     * itself every 3000 ms until an address appears or onDestroy clears the handler.
     */
    private void checkCurbsideAddress() {
        String location = OrderUseCase.getSavedAddress();
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
            if(!TextUtils.isEmpty(location) && location != null && !location.isEmpty() && !location.equalsIgnoreCase(OrderApplication.getAppContext().getString(R.string.defaultLocation))){
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("OLD ADDRESS", location);
                viewModel.address.setValue(location);
                viewModel.setLatLng(OrderUseCase.getDefaultLatLng());
                LocationHelper.INSTANCE.cacheLocation(OrderUseCase.getDefaultLatLng());
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("COUNTRY", OrderUseCase.getCountryName(OrderUseCase.getDefaultLatLng().latitude, OrderUseCase.getDefaultLatLng().longitude));
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("CITY", OrderUseCase.getLocality(OrderUseCase.getDefaultLatLng().latitude, OrderUseCase.getDefaultLatLng().longitude));
                navigateToHomeContent();
            }else{
                // Address not available yet, check again later
                addressRetryHandler.postDelayed(this::retryCheckAddress, 3000);
            }
        }
    }

    /**
     * A known LatLng with pending action 54 clears every child and shows the store list; no LatLng
     * with pending action 55 shows the map; every other case does nothing.
     */
    private void navigateToHomeContent() {
        if(viewModel.getLatLng() != null) {
            if (HomeActivity.getPendingAction() == 54) {
                try{
                    for (Fragment fragment : getChildFragmentManager().getFragments()) {
                        getChildFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }catch (Exception e){
                    Logger2.logError(HomeFragment2.class.getSimpleName(),e.getMessage());
                }
                showMenuFragment();
            }
        } else {
            if (HomeActivity.getPendingAction() == 55) {
                showHomeFragment();
            }
        }
    }

    /**
     * Every state is hidden except warningState. storesLoaded becomes true, which onPickupSelected
     * needs before it opens the location picker.
     */
    private void resetVisibilities() {
        viewModel.progressState.setValue(View.GONE);
        viewModel.bannerState.setValue(View.GONE);
        viewModel.snackBarState.setValue(View.GONE);
        viewModel.retryCount.setValue(View.GONE);
        // warningState is this screen's root's visibility (its binding's tabRelative), so it is shown.
        viewModel.warningState.setValue(View.VISIBLE);
        viewModel.gpsState.setValue(View.GONE);
        viewModel.cartState.setValue(View.GONE);
        viewModel.storesLoaded.setValue(true);
    }

    /**
     * Both observers are tied to the view's lifecycle owner, so they are removed when the view is
     * destroyed and added again in the next onViewCreated.
     */
    private void observeLiveData() {
        HomeFragment2.locationPermitted.observe(getViewLifecycleOwner(), this::onTooltipVisibilityChanged);
        viewModel.getCommonUiState().observe(getViewLifecycleOwner(), this::onUiEvent);
    }

    private void onTooltipVisibilityChanged(Boolean visible) {
        if (Boolean.FALSE.equals(visible) && tooltip != null) {
            tooltip.dismiss();
        }
    }

    /**
     * Showing hides the banner and snackbar. Hiding shows the GPS state only when both the banner
     * and header layouts are already gone, so the screen is not left empty.
     */
    private void updateLoadingVisibility(boolean show) {
        if (show) {
            viewModel.bannerState.setValue(View.GONE);
            viewModel.snackBarState.setValue(View.GONE);
        } else {
            if(binding.bannerLayout.getVisibility() == View.GONE
                    && binding.headerLayout.getVisibility() == View.GONE ){
                viewModel.setGpsState(View.VISIBLE);
            }
        }
    }

    @Override
    public void onEvent(StatusResult statusResult) {
    }

    /**
     * Does nothing until storesLoaded is true. Opening the picker clears locationRequested, so a
     * later fix will not replay the timeText click; if location is off, the flag is set and a
     * request is made instead.
     */
    private void onPickupSelected() {
        CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);
        if(viewModel.storesLoaded.getValue()){
            if(locationHandler.isLocationEnabled(getActivity())) {
                locationRequested = false;
                Intent intent = new Intent(getActivity(), FindLocationActivity.class);
                intent.putExtra("from", "search_location");
                if (currentLocation != null) {
                    intent.putExtra("latitude", currentLocation.getLatitude());
                    intent.putExtra("longitude", currentLocation.getLongitude());
                }
                startActivityForResult(intent, 666);
            } else {
                locationRequested = true;
                locationHandler.requestLocation(true);
            }
        }
    }



}
