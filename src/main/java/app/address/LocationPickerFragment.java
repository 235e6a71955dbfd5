/*
 * Lets the user pick a delivery location by panning a Google map, turning the map center into an
 * address text whenever the camera settles and showing it in an AddressEditViewModel bound to the
 * layout. The "from" argument, kept in source, selects where the start coordinates come from, what
 * the back button does and where confirming goes. Confirming reaches update() as an observer event
 * and either writes the center into the session store and finishes the activity, or opens
 * AddressMapFragment with the center and address. The search bar starts FindLocationActivity for a
 * result that recenters the map. Lifecycle calls are passed on to the MapView, and the binding and
 * view model outlive view recreation on the same instance.
 */
package app.address;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.core.utils.others.HeightProvider;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.presentation.view.activity.FindLocationActivity;
import com.tt.util.tooltip.SimpleTooltip;

import java.util.Observable;
import java.util.Observer;

import app.databinding.MapBaseBinding;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;

import com.danbro.app.R;

import app.analytics3.LocationEventLogger;

import log.Logger2;

import app.database.converters.SessionStore;
import app.database.converters.UserSession;

import app.payment2.StatusResult;

import app.helper.DimensionUtils;

import app.address.viewmodel.AddressEditViewModel;

/**
 * Acts as an Observer of its own view model, as the map's ready callback, and as HomeActivity's
 * permission listener, which it registers in onViewCreated when hosted there.
 */
public class LocationPickerFragment extends Fragment implements Observer, OnMapReadyCallback, HomeActivity.permissionResults {
    /**
     * Package-visible. When another class sets it non-empty, the next camera idle takes its texts
     * from the address field instead of geocoding, then resets it to empty.
     */
    String pendingName;
    int storeId;
    private MapBaseBinding binding;
    /**
     * Address text from the arguments. resolveAddress consumes it on the first camera idle so that
     * later pans geocode normally.
     */
    String pendingAddress;

    /**
     * A new tooltip is built on every onCreateView and stays up until confirm or onDestroyView
     * dismisses it.
     */
    SimpleTooltip tooltip;
    private GoogleMap map;
    private AddressEditViewModel viewModel;
    /**
     * Set in onAttach. Almost every method reads it for resources and helpers, so they only work
     * while the fragment is attached.
     */
    private Context context;

    /**
     * True when onCreateView finds the binding already inflated, meaning the view is being
     * recreated on this same instance. In that case view model creation, argument reading and map
     * setup are skipped.
     */
    private boolean initialized;

    /**
     * Boxed so null can mean "not set". Branches treat -1, and sometimes 0, as no usable
     * coordinate.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Taken from the ADDRESS_DATA argument, or created and filled by restoreAddressResult. Its
     * coordinates take priority in showSavedLocation.
     */
    private Address2 address;
    /**
     * Value of the "from" argument. It is compared as text in the back, confirm, navigation and
     * refresh logic.
     */
    private String source;
    String placeId;
    String placeName;
 /**
  * Needs viewModel to exist already, which onCreateView guarantees, and needs non-null arguments.
  * Bundle.getDouble yields 0.0 for a missing key, so absent coordinates become 0.0 rather than
  * null.
  */
 private void readArguments() {
        {
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");
            placeId = getArguments().getString("place_id");
            placeName = getArguments().getString("place_name");
            pendingAddress = getArguments().getString("place_address");
            viewModel.addressText.set(pendingAddress);
        }
    }

    /**
     * Holds at most one circle at a time, redrawn on each camera idle.
     */
    Circle radiusCircle = null;

  /**
   * Draws a 50 m filled circle, with no stroke, at the given center. Any previous circle is
   * removed first, so panning never leaves older circles behind. Needs both map and context.
   */
  private void drawRadiusCircle(LatLng center) {
        CircleOptions opts = new CircleOptions()
                .center(center)
                .radius(50) // small radius
                .strokeWidth(0)
                .strokeColor(context.getResources().getColor(R.color.circleColor))
                .fillColor(context.getResources().getColor(R.color.circleColor));


        if (radiusCircle != null) {
            radiusCircle.remove();
            radiusCircle = map.addCircle(opts);
        } else {
            radiusCircle = map.addCircle(opts);
        }
    }

    /**
     * A passed address is used only once. For example, arguments holding "X" make the first idle
     * return "X" and clear it, and every later idle reverse-geocodes lat/lng. It may return null
     * or the unresolved placeholder, which onCameraIdle checks for.
     */
    private String resolveAddress(double lat, double lng) {

        String address = pendingAddress;   // use passed address first

        if (address == null) {
            address = OrderUseCase.reverseGeocode(lat, lng, false);
        }

        pendingAddress = null; // clear after use

        return address;
    }

    /**
     * The move reason is ignored. Any camera movement hides the address and disables confirm until
     * onCameraIdle runs.
     */
    private void onCameraMoveStart(int reason) {
        setLoading(true);
    }

    /**
     * Height comes from HeightProvider. Because onCreateView sets SOFT_INPUT_ADJUST_NOTHING, the
     * window does not resize, so this negative translation is what keeps the panel above the
     * keyboard. A height of 0 puts it back.
     */
    private void onKeyboardHeightChanged(int height) {
        binding.bottomPanel.setTranslationY(-height);   // move up like typing
    }

    /**
     * Runs after every pan or zoom settles and reads the map center. It redraws the circle, looks
     * up country and admin area, and resolves an address, then picks exactly one of three ways to
     * fill the view model.
     */
    private void onCameraIdle() {
        setLoading(false);

        LatLng centerct = map.getCameraPosition().target;
        drawRadiusCircle(new LatLng(centerct.latitude, centerct.longitude));

        String country = OrderUseCase.getCountryName(centerct.latitude, centerct.longitude);
        String adminArea = OrderUseCase.getSubAdminOrLocality(centerct.latitude, centerct.longitude);

        String address = resolveAddress(centerct.latitude, centerct.longitude);

        // This branch reads this.address, so it requires that field to be non-null whenever
        // pendingName is set.
        if (pendingName != null && !pendingName.isEmpty()) {
            if (pendingAddress != null) {
                viewModel.setLocation(this.address.getLocation(), this.address.getCountryName(), this.address.getCityName());
            } else {
                viewModel.setLocation(pendingAddress, this.address.getCountryName(), this.address.getCityName());
            }
            trackAddLocation(this.address.getLocation());
            pendingName = "";
        } else if (!TextUtils.isEmpty(address) && (TextUtils.isEmpty(address) || !address.equalsIgnoreCase(context.getString(R.string.unresolvedAddress)))) {
            trackAddLocation(address);
            viewModel.setLocation(address, country, adminArea);
        } else {
            // Otherwise it falls back to an asynchronous lookup. The callback fills the locality
            // only when both country and admin area were found, and it passes an empty city. The
            // catch covers only exceptions thrown while starting the call, and shows a fallback
            // text.
            try {
                OrderUseCase.fetchLocationDetails(centerct.latitude, centerct.longitude, (loc, res) -> {
                    trackAddLocation(loc);
                    String locality = "";
                    if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(adminArea)) {
                        if (res != null) {
                            locality = OrderUseCase.getLocalityFromResults(res.getResults());
                        }
                    }
                    viewModel.setLocation(loc, locality, "");
                });
            } catch (Exception e) {
                viewModel.setLocation(context.getString(R.string.locationFallback), country, adminArea);
            }
        }

        // Coordinates go in as strings by concatenation, so a latitude of 12.5 becomes "12.5".
        viewModel.setCityCode(centerct.latitude + "");
        viewModel.setDistrictCode(centerct.longitude + "");
    }


    /**
     * Animates back to the stored latitude/longitude fields (arguments or saved location), not to
     * a fresh device fix. moveCamera ignores null or -1 values.
     */
    private void onMyLocationClick(View v) {
        moveCamera(latitude, longitude);
    }

    private void onSearchClick(View v) {
        openFindLocation();
    }

    private void onSearchBarClick(View v) {
        openFindLocation();
    }

    /**
     * Sources opened as their own activity finish it. FROM_CART first shows CartFragment as a
     * dialog and then pops this fragment. All other sources just pop the back stack.
     */
    private void onBackClick(View v) {
        if (source != null && (source.equals("FindLocation") || source.equals("search_location") || source.equalsIgnoreCase("add_search_location"))) {
            getActivity().finish();

        } else if (source != null && source.equals("FROM_CART")) {
            CartFragment fragment = new CartFragment();
            Bundle bundle = new Bundle();
            bundle.putString("source", "" + "CART_SNACKBAR");
            bundle.putString("parentsource", "" + "CART_SNACKBAR");
            fragment.setArguments(bundle);
            fragment.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
            getFragmentManager().popBackStack();
        } else
            getFragmentManager().popBackStack();


    }

    /**
     * Analytics failures are logged and swallowed so that they never stop an address from being
     * shown.
     */
    private void trackAddLocation(String address) {

        try {
            LocationEventLogger.trackLocationSearch(context, "H_Location_Add", address);
        } catch (Exception e) {
            Logger2.logError(LocationPickerFragment.class.getSimpleName(), e.getMessage());
        }
    }

 /**
  * Rebuilds the address from the search result. Missing coordinates arrive as 0.0 because of
  * getDouble's default. The instant moveCameraTo places the map, the two animate calls aim at the
  * same point, and then the view model takes the address and the raw bundle.
  */
 private void restoreAddressResult(Bundle resultData) {
        String placeAddress = resultData.getString("place_address", "");
        Double lat = resultData.getDouble("latitude");
        Double lng = resultData.getDouble("longitude");
        if (address == null) {
            address = new Address2();
        }
        address.setLocation(placeAddress);
        address.setLatitude(String.valueOf(lat));
        address.setLongitude(String.valueOf(lng));
        String locality = OrderUseCase.getCountryName(lat, lng);
        String adminArea = OrderUseCase.getSubAdminOrLocality(lat, lng);
        address.setCountryName(locality);
        address.setCityName(adminArea);
        moveCameraTo(new LatLng(lat, lng));
        moveCamera(lat, lng);
        updateCameraToAddress();
        viewModel.handleLocationBundle(resultData);
    }

    /**
     * Skips null or -1 coordinates. If the map is not ready yet, the resulting exception is caught
     * and logged instead of crashing.
     */
    private void moveCamera(Double latitude, Double longitude) {
        try {
            if (latitude != null && latitude != -1 && longitude != null && longitude != -1) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18));
            }
        } catch (Exception exception) {
            Logger2.logError(LocationPickerFragment.class.getSimpleName(), exception.getMessage());
        }
    }

 /**
  * Prefers the coordinates stored in the address field. Without them, the source decides which
  * coordinate test applies and whether the camera also animates.
  */
 private void showSavedLocation() {
        if (address != null && address.getLatitude() != null && address.getLongitude() != null) {

            LatLng l = new LatLng(OrderUseCase.parseDoubleOrZero(address.getLatitude()), OrderUseCase.parseDoubleOrZero(address.getLongitude()));
            moveCameraTo(l);
            updateCameraToAddress();
        } else {

            if (source != null && (source.equals("search_location") || source.equals("FROM_CART"))) {
                // This branch tests for 0 rather than -1. Coordinates left null, which happens when
                // no arguments or saved location set them, keep the camera where it is.
                if (latitude != null && longitude != null && (latitude != 0 || longitude != 0)) {
                    moveCameraTo(new LatLng(latitude, longitude));
                    moveCamera(latitude, longitude);
                }
            } else {
                // Other sources use -1 as the sentinel and only jump the camera, without an
                // animation.
                if (latitude != null && latitude != -1 && longitude != null && longitude != -1) {
                    moveCameraTo(new LatLng(latitude, longitude));
                }
            }
        }
    }

 /**
  * Requires address to be non-null. It animates to the address's coordinates and copies its fields
  * into the view model.
  */
 private void updateCameraToAddress() {
        moveCamera(NumberConverter.INSTANCE.safeParseDouble(address.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(address.getLongitude()));
        viewModel.fillFromAddress(address);
    }

 /**
  * Stores a source-specific pending action code on HomeActivity. A "FindLocation" source in a host
  * other than HomeActivity falls through to the last branch.
  */
 private void updateHomeNavigation() {
        if (source != null && source.equals("FindLocation") && context instanceof HomeActivity) {
            HomeActivity.setPendingAction(41);
        } else if (source != null && (source.equals("search_location") || source.equals("add_search_location"))) {
            HomeActivity.setPendingAction(41);
        } else if (source != null && source.equals("FROM_CART")) {
            HomeActivity.setPendingAction(24);
        } else if (source == null) {
            HomeActivity.setPendingAction(41);
        }

        else {
            HomeActivity.setPendingAction(56);

        }
    }

  /**
   * Jumps at zoom level 18 without animation, and does nothing before onMapReady. It also turns
   * off the indoor level picker each time.
   */
  private void moveCameraTo(LatLng center) {
        com.google.android.gms.maps.model.CameraPosition.Builder a = CameraPosition.builder();
        a.target(center);
        a.zoom(18);
        CameraPosition cameraPosition = a.build();

        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            com.google.android.gms.maps.UiSettings setting = map.getUiSettings();
            setting.setIndoorLevelPickerEnabled(false);
        }
    }

  /**
   * The two states are exact opposites. In loading mode the shimmer replaces the address and
   * search icon and confirm is disabled, so nothing can be confirmed mid-pan.
   */
  private void setLoading(boolean loading) {
        if (loading) {
            binding.addressPanel.confirmButton.setEnabled(false);
            binding.addressPanel.addressText.setVisibility(View.GONE);
            binding.addressPanel.searchIcon.setVisibility(View.GONE);

            binding.addressPanel.loadingView.startShimmer();
            binding.addressPanel.loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.addressPanel.confirmButton.setEnabled(true);
            binding.addressPanel.addressText.setVisibility(View.VISIBLE);
            binding.addressPanel.searchIcon.setVisibility(View.VISIBLE);
            binding.addressPanel.loadingView.stopShimmer();
            binding.addressPanel.loadingView.setVisibility(View.GONE);
        }
    }

   /**
    * Anchored above tooltipAnchor, with no arrow, overlay or animation. Touches do not dismiss it,
    * so it stays until the code dismisses it.
    */
   private void showTooltip() {
        tooltip = new SimpleTooltip.Builder(context).anchorView(binding.tooltipAnchor).dismissOnOutsideTouch(false).dismissOnInsideTouch(false).modal(false).gravity(Gravity.TOP).animated(false).transparentOverlay(false).animationPadding(DimensionUtils.dpToPx(0f, context)).showArrow(false).contentView(R.layout.simpletooltip_custom).focusable(false).build();
        tooltip.show();
    }

/**
 * Request code 666 must match the check in onActivityResult. The source is forwarded as "from" so
 * the search screen knows the caller.
 */
private void openFindLocation() {
        Intent intent = new Intent(context, FindLocationActivity.class);
        intent.putExtra("IS_FROM_ADDRESS", true);
        intent.putExtra("from", source);
        startActivityForResult(intent, 666);

        getActivity().overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    /**
     * Only acts when a saved location with a non-empty latitude exists. If the map is not ready,
     * the fields are still set, and onMapReady's showSavedLocation uses them later.
     */
    private void loadCurrentLocation() {
        Location2 current = LocationHelper.INSTANCE.getSavedLocation();
        if (current != null && current.getLatitude() != null && !current.getLatitude().isEmpty()) {

            latitude = Double.valueOf(current.getLatitude());
            longitude = Double.valueOf(current.getLongitude());

            if (map != null) {
                com.google.android.gms.maps.UiSettings setting = map.getUiSettings();
                setting.setMyLocationButtonEnabled(false);
                showSavedLocation();
            }
        }
    }

   /**
    * Needs map to be non-null, so it is called from onMapReady.
    */
   public void setupMapListeners() {
        map.setOnCameraMoveStartedListener(this::onCameraMoveStart);
        map.setOnCameraIdleListener(this::onCameraIdle);
    }

/**
 * Search and cart sources always reposition from saved data. In the other sources, when arguments
 * exist and either source is null or a place_address was passed, it returns early unless source is
 * add_search_location or FROM_CART_ADDRESS_LIST. Only then, or without arguments, is the saved
 * device location loaded. For example, add_search_location with a place_address still reaches
 * loadCurrentLocation and overwrites the argument coordinates when a saved location exists.
 */
public void refreshLocation() {
        if (source != null && (source.equals("search_location") || source.equals("FROM_CART"))) {
            if (map != null) {
                com.google.android.gms.maps.UiSettings setting = map.getUiSettings();
                setting.setMyLocationButtonEnabled(false);
            }
            showSavedLocation();
        } else {
            if (getArguments() != null && (source == null || getArguments().getString("place_address") != null)) {
                if (source == null || !source.equalsIgnoreCase("add_search_location")) {
                    if (source == null || !source.equalsIgnoreCase("FROM_CART_ADDRESS_LIST")) {
                        return;
                    }
                }
            }
            loadCurrentLocation();
        }
    }

 /**
  * HomeActivity reports a granted permission here, and the location is then refreshed.
  */
 @Override
    public void onGenericResult(boolean val) {
        if (val) {
            refreshLocation();
        }
    }

   @Override
    public void onStorageResult(boolean val) {

    }

  @Override
    public void onLocationResult(boolean val) {

    }

  /**
   * The map is assigned before the listeners and showSavedLocation run, since both use it. The
   * custom myLocationButton replaces the built-in one.
   */
  @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        com.google.android.gms.maps.UiSettings settings = googleMap.getUiSettings();



        settings.setCompassEnabled(true);
        settings.setMyLocationButtonEnabled(false);
        settings.setMapToolbarEnabled(false);
        setupMapListeners();
        showSavedLocation();
    }

  @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 666 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            restoreAddressResult(data.getExtras());
        }
    }

 /**
  * Keeps the context for the many helpers that need it after attachment.
  */
 @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

 /**
  * The binding is reused when the view is recreated, which is why onDestroyView detaches its root.
  * Only the first pass shows loading and creates and observes the view model. ADJUST_NOTHING is
  * set so the keyboard does not resize the map; onDestroyView sets ADJUST_PAN again.
  */
 @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (binding != null) {
            initialized = true;
        } else
            binding = DataBindingUtil.inflate(inflater, R.layout.confirm_address_fragment, container, false);
        showTooltip();
        if (!initialized) {
            setLoading(true);
            viewModel = new AddressEditViewModel();
            binding.setMapModel(viewModel);
            viewModel.addObserver(this);
        }
        if (context != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        }
        return binding.getRoot();
    }

    /**
     * Every notification hides the keyboard. The argument is cast to StatusResult, so only
     * CONFIRM_ADDRESS results from the view model lead to navigation.
     */
    @Override
    public void update(Observable o, Object arg) {
        AppUtils.hideKeyboard(context);
        StatusResult res = (StatusResult) arg;

        if (o instanceof AddressEditViewModel && res != null && res.getStatus() == AppEvent.CONFIRM_ADDRESS) {

            if (tooltip != null && tooltip.isShowing()) {
                tooltip.dismiss();
            }
            // For "search_location", confirming writes the map center and address into the shared
            // delivery state and then closes the activity. The saved location also uses the map
            // center.
            if (source != null && source.equals("search_location")) {
                // Place name, address and coordinates all come from the current map center. The
                // address text comes from the view model, not from the address field.
                SessionStore analytics = SessionStore.INSTANCE;
                UserSession deliveryState = analytics.getSession();
                LatLng center = map.getCameraPosition().target;
                String placeAddress = viewModel.addressText.get();
                deliveryState.setPlaceName(LocationHelper.INSTANCE.getLocality(center.latitude, center.longitude));
                deliveryState.setPlaceAddress(placeAddress);
                deliveryState.setLatitude(center.latitude);
                deliveryState.setLongitude(center.longitude);
                analytics.saveSession(deliveryState);
                LocationHelper.INSTANCE.saveUserSelectedLocation(center.latitude, center.longitude);
                getActivity().finish();
            } else if (source != null && source.equals("FROM_CART")) {
                // Cart flow: store_id is read from the arguments, so they must be non-null here.
                Fragment t = new AddressMapFragment();
                Bundle b = new Bundle();

                b.putParcelable("latlng", map.getCameraPosition().target);
                b.putString("ADDRESS_NAME", binding.addressPanel.addressText.getText().toString());
                b.putParcelable("ADDRESS_DATA", address);
                b.putBoolean("IS_COME_FROM_EDIT", false);
                b.putString("from", "FROM_CART");
                b.putInt("store_id", getArguments().getInt("store_id"));
                t.setArguments(b);
                FragmentUtils.addFragment(context, t, R.id.fragmentContainer, 2);
            } else {
                // Other sources pass their "from" value on only for the two listed names. Edit
                // mode is chosen when the address carries a positive delivery address id.
                Fragment t = new AddressMapFragment();
                Bundle b = new Bundle();
                if (source != null && source.equals("FROM_CART_ADDRESS_LIST")) {
                    b.putString("from", "FROM_CART_ADDRESS_LIST");
                } else if (source != null && source.equals("add_search_location")) {
                    b.putString("from", "add_search_location");
                }
                b.putParcelable("latlng", map.getCameraPosition().target);
                if (getArguments() != null && getArguments().getInt("store_id") != 0) {
                    b.putInt("store_id", getArguments().getInt("store_id"));
                }
                b.putString("ADDRESS_NAME", binding.addressPanel.addressText.getText().toString());
                b.putParcelable("ADDRESS_DATA", address);
                if (address != null && address.getDeliveryAddressId() > 0) {
                    b.putBoolean("IS_COME_FROM_EDIT", true);
                } else {
                    b.putBoolean("IS_COME_FROM_EDIT", false);

                }
                t.setArguments(b);


                FragmentUtils.addFragment(context, t, R.id.fragmentContainer, 2);
            }

        }
    }

    /**
     * The binding survives view destruction, so the MapView is destroyed only here, together with
     * the view model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null)
            viewModel.dispose();
        if (binding != null && binding.mapView != null) {
            binding.mapView.onDestroy();
        }
    }

  /**
   * Removing the root from its parent lets the next onCreateView return the same reused view
   * without a "view already has a parent" error.
   */
  @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tooltip != null && tooltip.isShowing()) {
            tooltip.dismiss();
        }
        if (binding != null) {
            ViewGroup parentViewGroup = (ViewGroup) binding.getRoot().getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(binding.getRoot());
            }
        }
        if (context != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * MapView needs each lifecycle call passed on by hand. These forwards assume the binding
     * exists.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

 @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }


  @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();

        AppUtils.hideKeyboard(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

   @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's state goes under the key onViewCreated reads back.
        if (binding != null) {
            Bundle mapViewBundle = new Bundle();
            // The bundle is stored by reference, so filling it after putBundle still saves the map
            // state.
            outState.putBundle("MapViewBundleKey", mapViewBundle);
            binding.mapView.onSaveInstanceState(mapViewBundle);
        }
    }

    /**
     * On the first pass it reads address and source, then takes start coordinates from the
     * arguments, from a cached or saved location (cart without an address), or not at all
     * (FROM_CART_ADDRESS_LIST).
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!initialized) {
            if (getArguments() != null) {
                address = getArguments().getParcelable("ADDRESS_DATA");
                source = getArguments().getString("from");
            }

            if (source != null && source.equals("search_location")) {
                readArguments();
            } else if (source != null && source.equals("FROM_CART")) {
                storeId = getArguments().getInt("store_id");
                String placeAddress2 = getArguments().getString("place_address");
                if (placeAddress2 != null) {
                    readArguments();
                } else {
                    // The cached location comes first, and the saved one is used when the cached
                    // one has no latitude.
                    Location2 deliveryLocation = LocationHelper.INSTANCE.getCachedLocation();
                    if (deliveryLocation == null || deliveryLocation.getLatitude() == null || deliveryLocation.getLatitude().isEmpty()) {
                        deliveryLocation = LocationHelper.INSTANCE.getSavedLocation();
                    }
                    if (deliveryLocation != null && deliveryLocation.getLongitude() != null && deliveryLocation.getLatitude() != null) {
                        LatLng latLng = new LatLng(NumberConverter.INSTANCE.safeParseDouble(deliveryLocation.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(deliveryLocation.getLongitude()));
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                    }
                }
            } else if (getArguments() != null) {
                if (source != null && !source.equals("FROM_CART_ADDRESS_LIST")) {
                    readArguments();
                }
            }
        }
        // Title, visibility and navigation are applied on every view creation, including reuse.
        updateHomeNavigation();
        viewModel.setAlphaValue(1);
        viewModel.setVisible(Boolean.TRUE);
        viewModel.setTitle(context.getString(R.string.mapScreenTitle));
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).setPermissionCallback(this);
        }
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
        // A new height provider is attached on each view creation to feed onKeyboardHeightChanged.
        new HeightProvider(getActivity())
                .show()
                .setHeightListener(this::onKeyboardHeightChanged);
        // Map setup runs once. refreshLocation sets the coordinates before getMapAsync, so
        // onMapReady's showSavedLocation can use them.
        if (!initialized) {

            refreshLocation();
            Bundle map_fragment = savedInstanceState != null ? savedInstanceState.getBundle("MapViewBundleKey") : null;
            binding.mapView.onCreate(map_fragment);
            binding.mapView.getMapAsync(this);

            binding.myLocationButton.setOnClickListener(this::onMyLocationClick);
        }

        // These listeners are set again on every creation, so a reused view keeps working click
        // handlers.
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.addressPanel.addressText.setOnClickListener(this::onSearchClick);
        binding.addressPanel.searchIcon.setOnClickListener(this::onSearchBarClick);
    }


}
