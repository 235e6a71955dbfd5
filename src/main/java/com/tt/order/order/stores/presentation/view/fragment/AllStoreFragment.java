/*
 * Shows every store as a marker on a map view with a searchable bottom-sheet list, and opens a
 * store in HomeActivity when its marker is tapped. Creating the view starts a location request and
 * tracker. onViewCreated then reads the saved location, creates the map view and asks for the map
 * asynchronously. onMapReady centres the camera, builds the list adapter and asks the view model
 * for all stores. The view model's UI events switch progress and content visibility, and an
 * ALL_STORE event fills the markers and the list through showStores. The binding is kept across
 * view recreations, so onViewCreated runs the map, sheet and search setup only for a new binding.
 */
package com.tt.order.order.stores.presentation.view.fragment;

import app.stores.StoreListAdapter;
import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.context.OrderApplication;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.location4.LocationTracker;
import app.util.NumberConverter;
import app.database.converters.SessionStore;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;
import app.databinding.MapFragmentBinding;
import log.Logger2;
import app.store.StoreInfo;
import app.order2.ApiResult;
import com.danbro.app.R;
import app.di3.StoreListViewModel;
import app.di3.ViewModelFactory;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.presentation.view.others.OnBottomReachedListener;
import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;
import com.tt.order.order.stores.presentation.view.adapter.PersistentSearchView;
import com.tt.util.searchview.SearchViewAnimations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.CameraUpdateFactory;

public class AllStoreFragment extends Fragment implements OnMapReadyCallback, OnBottomReachedListener,
        HomeActivity.permissionResults,PersistentSearchView.SearchTouchListner, GoogleMap.OnMarkerClickListener {
    /**
     * Null until onMapReady; the camera, marker and location code check it, so work requested
     * earlier is skipped or deferred.
     */
    GoogleMap map;
    /**
     * Last saved position, set by updateMapLocation; null until then, and onMapReady and
     * moveToCurrentLocation also treat -1 as no position.
     */
    Double latitude;
    Double longitude;
    /**
     * Created from the overlay view in setupBottomSheet; setBottomSheetPeek changes its peek
     * height and, for search touches, its state.
     */
    BottomSheetBehavior bottomSheetBehavior;
    String tag = "AllStoreFragment";
    /**
     * Static, so the value is shared by every instance; onViewCreated sets it true only when the
     * "from" argument equals AppConstant.STATUS_COMPLETED.
     */
    public static boolean isStartFromHome = false;
    private StoreListViewModel viewModel;
    private MapFragmentBinding binding;
    private Activity activity;
    @Inject
    StoreRemoteApi storeRemoteApi;
    @Inject
    @Named("viewModelFactory")
    ViewModelFactory viewModelFactory;
    private StoreListAdapter adapter;
    /**
     * Set when onCreateView hands back the kept binding, so onViewCreated skips the map, bottom
     * sheet and search setup already done on it.
     */
    private boolean isViewReused;
    private int fromScreen;
    /**
     * Holds only the most recently added marker; onMarkerClick finds the tapped store by position,
     * not through this field.
     */
    private Marker marker;
    /**
     * The last non-empty list shown once the adapter exists; onMarkerClick searches it to find the
     * tapped store.
     */
    List<StoreInfo> stores;
    /**
     * Runs locationRetry after a delay while updateMapLocation waits for a saved location;
     * onDestroy removes any pending retry.
     */
    private final Handler locationHandler = new Handler();
    private final Runnable locationRetry = this::updateMapLocation;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the permission checks in onMapReady.
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivity.setCurrentScreen(4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            // mapview fragment is already inflated
            isViewReused = true;
            // Reusing the root works because onDestroyView detached it from its old parent; a view
            // that still has a parent cannot be added again.
            return binding.getRoot();
        }

        // onDestroyView sets this flag back to FALSE.
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL","TRUE");
        LocationHelper.INSTANCE.requestLocation(getActivity());
        // The device's fixes are saved as they come, for updateMapLocation and the stores' distances.
        new LocationTracker().start(getActivity());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_store, container,
                false);
        // Injection must come before the view model is built, because ViewModelProviders uses the
        // injected factory.
        OrderApplication.getInstance().getOrderComponent().injectAllStoreFragment(this);
        viewModel = ViewModelProviders.of(this,
                viewModelFactory).get(StoreListViewModel.class);
        // Lets the layout's LiveData bindings, such as the visibility values set in
        // observeResponse, update the views.
        binding.setLifecycleOwner(this);
        binding.setLocation(viewModel);
        observeViewModel();
        AppUtils.logScreenView("All Store", getClass().getName());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending location retry so updateMapLocation does not run after the fragment is
        // gone.
        locationHandler.removeCallbacks(locationRetry);
        if (binding != null) {
            // The map view is destroyed only with the fragment, not in onDestroyView, because the
            // binding and its map are reused.
            binding.mapView.onDestroy();
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
    }

    private void moveToCurrentLocation(View view) {
        // Animates only when both coordinates are known; zoom 18 is closer than the 11 that
        // updateMapLocation and onMapReady use.
        if (map != null && latitude != null && latitude != -1 && longitude != null && longitude != -1) {
            LatLng latLng = new LatLng(latitude, longitude);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A MapView needs each lifecycle call forwarded from its host; onResume, onPause, onStop,
        // onLowMemory and onDestroy do the same.
        binding.mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL","FALSE");
        if (binding != null) {
            // Detaching here lets onCreateView return the same root to a new container.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
    }

    private void observeViewModel() {
        // The fragment itself owns the observer, and because a reused binding returns early from
        // onCreateView, it is registered once per instance.
        viewModel.getUiEvents().observe(this, this::observeResponse);
    }

    private void observeResponse(ApiResult apiResult) {
        Logger2.logError("AllStoreFragment", "observeResponse");
        // SHOW_PROGRESS hides content and shows progress; ALL_STORE reverses that and shows the
        // stores; SNACK_BAR hides progress and shows data as a message without changing content
        // visibility; other statuses do nothing.
        switch (apiResult.status) {
            case ALL_STORE:
                Logger2.logError("AllStoreFragment 1", "observeResponse");
                setProgressVisibility(View.GONE);
                viewModel.contentVisibility.setValue(View.VISIBLE);
                // Assumes the view model puts a List<StoreInfo> in data for this status; a null
                // list still reaches showStores, which handles it.
                List<StoreInfo> storeInfoList = (List<StoreInfo>) apiResult.data;
                showStores(storeInfoList);
                break;
            case SHOW_PROGRESS:
                Logger2.logError("AllStoreFragment 3", "observeResponse");
                viewModel.contentVisibility.setValue(View.GONE);
                setProgressVisibility(View.VISIBLE);
                break;
            case SNACK_BAR:
                Logger2.logError("AllStoreFragment 2", "observeResponse");
                setProgressVisibility(View.GONE);
                AppUtils.showErrorMessage(binding.coordinatorLayout, (String) apiResult.data);
                break;
            default:
                break;
        }
    }

    private void showStores(List<StoreInfo> storeList) {
        // Markers are added for any list, but the list and search data change only when the list
        // has items and the adapter exists, which needs onMapReady to have run setupRecyclerView;
        // an empty list leaves the earlier list in place.
        addStoreMarkers(storeList);
        if (storeList != null && !storeList.isEmpty()) {
            if (adapter != null) {
                stores = storeList;
                bindStoresToList(storeList, this);
                adapter.updateStores(storeList, null);
            }
        }
    }

    private void setProgressVisibility (int progressVisibility) {
        viewModel.progressVisibility.setValue(progressVisibility);
    }

    /**
     * Adds one marker per store with parsable coordinates; the bounds builder is filled but not
     * used to move the camera.
     */
    private void addStoreMarkers (List<StoreInfo> storeList) {
        if (storeList == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (StoreInfo store : storeList) {
            // Place a marker for each store that has coordinates
            if ((store.getLongitude() != null && store.getLatitude() != null
                    && !store.getLatitude().isEmpty() && !store.getLongitude().isEmpty())) {
                // The store is skipped when either coordinate cannot be parsed
                double lat;
                double lng;
                try {
                    double parsedLatitude = Double.parseDouble(store.getLatitude());
                    lng = Double.parseDouble(store.getLongitude());
                    lat = parsedLatitude;
                } catch (Exception e) {
                    continue;
                }
                LatLng latLng = new LatLng(lat, lng);
                builder.include(latLng);
                if (getActivity() != null) {
                    // The marker drawable is cast to BitmapDrawable and scaled to 120 by 140
                    // pixels for the marker's first icon.
                    Bitmap bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) getActivity().getResources()
                                    .getDrawable(R.drawable.ic_restaurant_marker)).getBitmap(),
                            120, 140, false);
                    if (bitmap != null && map != null) {
                        marker = map.addMarker(new MarkerOptions().position(latLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                        // The icon is then set again from the unscaled resource.
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_restaurant_marker));
                        // Set again for each marker; the map keeps a single listener, this
                        // fragment.
                        map.setOnMarkerClickListener(this::onMarkerClick);
                    }
                }
            }
        }
    }

    // Method to hide keyboard
    private void hideKeyboard() {
        // Uses the window token of the activity's focused view; when there is no focused view or
        // no activity the exception is caught and the keyboard is left as it is.
        try {
            InputMethodManager imm = (InputMethodManager) OrderApplication.getAppContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    private void bindStoresToList(List<StoreInfo> storeInfos, AllStoreFragment allStoreFragment) {
        // A null list is ignored; the search view gets the stores together with this fragment.
        if (storeInfos != null) {
            binding.sheetBinding.searchView.bindStores(storeInfos, allStoreFragment);
        }
    }

    private void setupRecyclerView() {
        // Starts empty; showStores fills it once stores arrive.
        adapter = new StoreListAdapter(this, createEmptyStoreList(), null);
        // Looked up from the top of the window's view tree, so the recycler view need not be
        // inside the overlay.
        RecyclerView recyclerView = binding.overlay.getRootView().findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void setupOverlayClick() {
        // The empty listener makes the search overlay clickable, so taps on it are consumed
        // instead of reaching the views beneath it.
        binding.sheetBinding.searchOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public List<StoreInfo> createEmptyStoreList() {
        List<StoreInfo> storeList = new ArrayList<>();
        return storeList;
    }

    @Override
    public void onGenericResult(boolean isPermissionGranted) {
        if (isPermissionGranted) {
            // A granted permission starts the location lookup that centres the map and loads
            // stores.
            updateMapLocation();
        }
    }

    @Override
    public void onStorageResult(boolean isPermissionGranted) {

    }

    @Override
    public void onLocationResult(boolean isPermissionGranted) {

    }

    public void goBack() {
        getFragmentManager().popBackStack();
    }

    public void requestLocationPermission() {
        // Removes this fragment through FragmentUtils; StoreDetailFragment calls it just before it
        // replaces the container with a store menu.
        FragmentUtils.removeFragment(getActivity(), this, 3);
    }

    @SuppressLint("MissingPermission")
    public void updateMapLocation() {
        // Cancelling first keeps at most one retry queued, whether this call comes from
        // onViewCreated, a permission result or the retry itself.
        locationHandler.removeCallbacks(locationRetry);
        Location2 location = LocationHelper.INSTANCE.getSavedLocation();
        // Polls every 3 seconds while the saved location is missing, until the fragment is
        // destroyed.
        if (location == null || location.getLatitude() == null || location.getLatitude().isEmpty()) {
            // Retry until a saved location is available
            locationHandler.postDelayed(locationRetry, 3000);
        } else {
            // Stored so that onMapReady and moveToCurrentLocation can use the position later.
            latitude = Double.valueOf(location.getLatitude());
            longitude = Double.valueOf(location.getLongitude());

            // When the map is not ready yet, only the coordinates are kept, and onMapReady centres
            // on them.
            if (map != null) {
                map.setMyLocationEnabled(true);
                map.getUiSettings().setIndoorLevelPickerEnabled(false);
                LatLng latLng = new LatLng(latitude, longitude);
                CameraPosition.Builder cameraPosition = CameraPosition.builder();
                cameraPosition.target(latLng);
                cameraPosition.zoom(11f);
                CameraPosition position = cameraPosition.build();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
                viewModel.setVisibility(View.VISIBLE);
                // Loads stores now that the camera is centred; onMapReady also starts a load.
                viewModel.loadAllStores();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            // onViewCreated reads this bundle back under the same key and passes it to
            // mapView.onCreate.
            Bundle mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
            binding.mapView.onSaveInstanceState(mapViewBundle);
        }
    }

    // Implement searchview touch listener
    @Override
    public void onSearchTouch(boolean searchViewHasFocus) {
        // With focus and a sheet, the peek drops to 0 and the sheet collapses so the search has
        // room; otherwise the peek returns to 220 dp and the state is left as it is, because
        // setBottomSheetPeek applies the state only for search touches.
        if (bottomSheetBehavior != null && searchViewHasFocus) {
            setBottomSheetPeek(0, BottomSheetBehavior.STATE_COLLAPSED, true);
        } else setBottomSheetPeek(220, BottomSheetBehavior.STATE_EXPANDED, false);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        final UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setMapToolbarEnabled(false);

        final LatLng myLatLong;
        myLatLong = new LatLng(40.7143528, -74.0059731);
        // Centres only if updateMapLocation has already stored coordinates; if not, its retry
        // centres the map once a location is saved.
        if (latitude != null && latitude != -1 && longitude != null && longitude != -1) {
            viewModel.setVisibility(View.VISIBLE);
            LatLng latLng = new LatLng(latitude, longitude);
            CameraPosition.Builder cameraPosition = CameraPosition.builder();
            cameraPosition.target(latLng);
            cameraPosition.zoom(11f);
            CameraPosition position = cameraPosition.build();
            // Removes any markers already on the map before the store load below adds them again.
            map.clear();
            map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            // Either fine or coarse location permission is enough to show the my-location layer.
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            } else {
                map.setMyLocationEnabled(false);
            }
            map.getUiSettings().setIndoorLevelPickerEnabled(false);
        }
        // The adapter is created only here, so showStores ignores lists that arrive before the map
        // is ready.
        setupRecyclerView();
        viewModel.loadAllStores();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        HomeActivity.setCurrentScreen(4);
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own onPause, the reverse of onResume's order.
        binding.mapView.onPause();
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Handles the result of a CALL_PHONE request made with code 363; the number comes from
            // adapter.getFilter().
            case 363:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String phoneNumber = adapter.getFilter();
                    if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber)) {
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + phoneNumber));
                        // Checks CALL_PHONE again right before starting ACTION_CALL and returns
                        // without dialling when it is missing.
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                android.Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        getActivity().startActivity(intent);
                    }
                }
                break;
        }
    }

    private void setBottomSheetPeek(int peekHeightInDp, int state, boolean isSearchTouch) {
        // The dp value is converted to pixels for the current activity before it is applied.
        bottomSheetBehavior.setPeekHeight((int) AppUtils.dpToPx(peekHeightInDp, getActivity()));
        // The state is changed only on search touches; other calls just set the peek height.
        if(isSearchTouch) {
            bottomSheetBehavior.setState(state);
        }
    }

    private void setupBottomSheet() {
        // Sets the translate animation on the overlay before its behaviour is created.
        binding.overlay.setAnimation(AnimationUtils
                .loadAnimation(getActivity(), R.anim.translate));
        bottomSheetBehavior = BottomSheetBehavior.from(binding.overlay);
        // The sheet starts with a 220 dp peek, the same height onSearchTouch returns to when the
        // search loses focus.
        setBottomSheetPeek(220, BottomSheetBehavior.STATE_EXPANDED, false);
    }

    private void setupSearch() {
        binding.sheetBinding.searchView.setTouchSearchListener(this);
        binding.sheetBinding.searchView.initSearch();
        setupOverlayClick();
        // Gives the search view an empty list at first; showStores replaces it once stores arrive.
        bindStoresToList(Collections.EMPTY_LIST, this);
        binding.sheetBinding.searchView.setSearchListener(new PersistentSearchView.SearchListener() {
            @Override
            public void onSearchCleared() {
                // Clearing the query hides the empty view if it is showing.
                if (binding.sheetBinding.emptyView.getVisibility() == View.VISIBLE) {
                    binding.sheetBinding.emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onQueryChanged(String currentQuery) {
            }

            @Override
            public boolean handleBackPress() {
                return false;
            }

            @Override
            public void onSearchClosed() {
                // Fades the overlay out over 300 ms and sets it to GONE when the animation ends,
                // so it stops taking clicks.
                binding.sheetBinding.searchOverlay.animate()
                        .alpha(0.0f)
                        .setDuration(300)
                        .setListener(new SearchViewAnimations.AnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                binding.sheetBinding.searchOverlay.setVisibility(View.GONE);
                            }
                        }).start();
            }

            @Override
            public void onSearchOpened() {
                // Made visible before the fade-in so the alpha change can be seen.
                binding.sheetBinding.searchOverlay.setVisibility(View.VISIBLE);
                binding.sheetBinding.searchOverlay.animate()
                        .alpha(1.0f)
                        .setDuration(300)
                        .setListener(new SearchViewAnimations.AnimatorListener())
                        .start();
            }

            @Override
            public void onQuerySubmitted(String query) {
            }
        });
        // Closes the search, so the sheet starts in its non-search state.
        binding.sheetBinding.searchView.closeSearch();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActivity.setPendingAction(4);

        // Clear the cart when its stored order type is not delivery
        if (AppDatabase.getInstance() != null
                && AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) != null
                && !AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString())
                .equalsIgnoreCase("DELIVERY")) {
            AppDatabase.getInstance().shoppingCartItemDao()
                    .count2();
            // clearing customer info
            OrderUtil.INSTANCE.resetCustomerInfo();
        }
        // Written on each view creation, whatever the cart check above decided.
        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "DELIVERY");


        // Runs only for a new binding; a reused one already has its map, sheet and listeners.
        if (!isViewReused) {
            // Called before the map exists, so it only stores coordinates or schedules a retry;
            // onMapReady or a later retry centres the map.
            updateMapLocation();

            Bundle mapViewBundle = null;
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
            }
            // The map view must get onCreate, with any saved state, before getMapAsync is called.
            binding.mapView.onCreate(mapViewBundle);
            binding.mapView.getMapAsync(this);
            setupBottomSheet();

            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });

            // Locate me at current location
            binding.markerImage.setOnClickListener(v -> moveToCurrentLocation(v));
            setupSearch();
        }

        // Arguments are read on each view creation, even when the view is reused.
        if (getArguments() != null) {
            fromScreen = getArguments().getInt("from", 0);
            if(getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).setPendingStatus(fromScreen);
            }
            // For example a "from" value equal to STATUS_COMPLETED sets isStartFromHome to true,
            // and any other value sets it to false.
            if (fromScreen == AppConstant.STATUS_COMPLETED.intValue()) {
                isStartFromHome = true;
            } else isStartFromHome = false;
        }
    }

    // On store clicked
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Without a connection, taps fall through to the default marker behaviour.
        if(AppUtils.isConnected2(OrderApplication.getAppContext())) {
            for (StoreInfo store : stores) {
                // Each store's coordinates are parsed again and compared exactly with the marker
                // position; the first match is opened.
                LatLng latLng = new LatLng(NumberConverter.INSTANCE.safeParseDouble(store.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(store.getLongitude()));
                if (marker.getPosition().equals(latLng)) {

                    HashMap<String, String> storeEvent = new HashMap<>();
                    storeEvent.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
                    storeEvent.put(String.valueOf(AnalyticsKey.store_location), store.getStoreAddress());
                    // invoke event
                    ScreenEventLogger.Companion.logScreenEvent(AnalyticsKey.store_listing_page, AnalyticsKey.store_click,
                            AllStoreFragment.class.getName(), storeEvent);

                    // The store in the shown list is changed in place before it is put in the
                    // intent.
                    store.setRegion("PICKUP");
                    store.setWaitTime(108);
                    Intent intent = new Intent(getContext(), HomeActivity.class);
                    intent.putExtra("MENU_FRAGMENT_UI", false);
                    intent.putExtra("store_data", store);
                    intent.putExtra("fragment_name", "ALL_STORES");
                    getContext().startActivity(intent);
                    // Returning false lets the map also run its default marker behaviour, moving
                    // the camera and showing the info window.
                    return false;
                }
            }
        }
        return false;
    }
}
