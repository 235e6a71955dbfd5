/*
 * Shows a map with gestures turned off, pinned at the location passed in the fragment arguments,
 * next to an address form whose HOME, WORK and OTHER label toggles are kept mutually exclusive,
 * and moves the user on once AddressEditViewModel reports a save. onViewCreated reads the
 * arguments into the view model and into the fields latLng, address, pincode and from, then
 * requests the map; onMapReady later draws the camera, circle and marker from latLng. The view
 * model reports through two channels: java.util.Observer update() receives StatusResult outcomes
 * of a save, and its events LiveData feeds handleViewState for error dialogs and edit-mode
 * prefill. The MapView is forwarded each fragment lifecycle callback, which it needs in order to
 * render.
 */
package app.address;

import app.context.OrderApplication;
import app.databinding.MapCheckoutBinding;
import app.address.viewmodel.AddressEditViewModel;
import app.home.menu.HomeFragment2;
import log.Logger2;
import app.order.response.DeliveryAddressResult;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.util.AndroidUtil;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import com.danbro.app.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.view.fragment.AddressListFragment;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;

import java.util.Observable;
import java.util.Observer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class AddressMapFragment extends Fragment implements Observer, OnMapReadyCallback {
    /**
     * Parcelable address from the arguments, read by loadSavedAddress, the EDITABLE_DATA prefill
     * and restoreSelectedTab.
     */
    private Address2 address;
    private AddressEditViewModel viewModel;
    /**
     * Map position from the "latlng" argument; onViewCreated dereferences it, so the argument must
     * be present whenever arguments are given.
     */
    private LatLng latLng;
    private android.content.Context context;
    private MapCheckoutBinding binding;
    /**
     * Navigation source from the arguments; update() compares it case-insensitively to pick where
     * to go after a successful save.
     */
    String from;
    int storeId;
    /**
     * Set when onCreateView finds a binding kept from an earlier view, so onViewCreated skips the
     * one-time MapView setup.
     */
    private boolean isBindingReused;
    private GoogleMap googleMap;
    String addressName;
    /**
     * A non-null pincode shows the error area on entry and is also required for the DELIVERY_TYPE
     * branch in update().
     */
    private String pincode;
    private View infoWindowView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same pending action again in onCreateView, so it is registered at creation and
        // on every view recreation.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity.setPendingAction(27);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getActivity() instanceof HomeActivity) {
            HomeActivity.setPendingAction(27);
        }
        // The binding lives in a field and outlives the view, so coming back from the back stack
        // reuses it together with its initialised MapView.
        if (binding != null) {
            isBindingReused = true;
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.add_address_fragment, container, false);
        }
        // A fresh view model is created on every onCreateView. Observation is registered again on
        // the new instance, and the old one is disposed first.
        if (viewModel != null) {
            viewModel.deleteObserver(this);
            viewModel.dispose();
        }
        viewModel = new AddressEditViewModel();
        binding.setCheckoutModel(viewModel);
        viewModel.addObserver(this);
        if (getActivity() != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the inputs are not
            // covered.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model and MapView are torn down here, not when the view is destroyed, to match
        // the binding being kept across view recreation.
        if (viewModel != null) {
            viewModel.dispose();
        }
        if (binding != null && binding.mapView != null) {
            binding.mapView.onDestroy();
        }
    }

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
        AppUtils.hideKeyboard(getActivity());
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
            // The bundle is stored in outState before MapView fills it; it is the same object, so
            // the state MapView writes is still saved under "MapViewBundleKey".
            Bundle mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
            binding.mapView.onSaveInstanceState(mapViewBundle);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            addressName = getArguments().getString("ADDRESS_NAME");
            from = getArguments().getString("from");
            storeId = getArguments().getInt("store_id");
            viewModel.addressLine.set(addressName);
            address = getArguments().getParcelable("ADDRESS_DATA");
            latLng = getArguments().getParcelable("latlng");
            // Latitude and longitude are passed as decimal strings, so 12.5 becomes "12.5" in
            // setCityCode and 77.25 becomes "77.25" in setDistrictCode.
            viewModel.setCityCode("" + latLng.latitude);
            viewModel.setDistrictCode("" + latLng.longitude);
            pincode = getArguments().getString("PINCODE");
            boolean isComeFromEdit = getArguments().getBoolean("IS_COME_FROM_EDIT");

            // With a pincode the error area is shown, the value is parsed through safeParseInt for
            // the view model and the raw text is put in stateText.
            if (pincode != null) {
                viewModel.errorVisibility.setValue(View.VISIBLE);
                viewModel.pincodeValue.setValue(NumberConverter.INSTANCE.safeParseInt(pincode));
                binding.stateText.setText(pincode);
            } else {
                viewModel.errorVisibility.setValue(View.GONE);
            }

            if (isComeFromEdit) {
                viewModel.setEditMode(true);
            }
        }
        // Starts with the add-address title; handleViewState swaps it for the edit title when the
        // view model reports editable data.
        viewModel.setProgress(1.0F);
        viewModel.setBusy(true);
        viewModel.setStatusMessage(OrderApplication.getAppContext().getString(R.string.addAddressTitle));
        // Observing with the view lifecycle owner removes the observer when the view goes away, so
        // registering it again on each onViewCreated does not stack observers.
        observeViewState();
        // MapView.onCreate and getMapAsync run once per binding; on reuse the map keeps its state
        // and this method does not request onMapReady again.
        if (!isBindingReused) {
            Bundle mapViewSavedInstanceState = savedInstanceState != null
                    ? savedInstanceState.getBundle("MapViewBundleKey") : null;
            binding.mapView.onCreate(mapViewSavedInstanceState);
            binding.mapView.getMapAsync(this);
            // The back listener lives on the kept binding, so it is set only on first creation.
            binding.summaryText.setOnClickListener(view1 -> onBackClicked(view1));

        }
        // saveCheck is the HOME toggle, agreeCheck WORK, defaultCheck OTHER and clearOtherButton
        // resets OTHER; each click handler reads the checked state after the click has flipped it.
        binding.saveCheck.setOnClickListener(view1 -> onHomeClicked(view1));
        binding.agreeCheck.setOnClickListener(view1 -> onWorkClicked(view1));
        binding.defaultCheck.setOnClickListener(view1 -> onOtherClicked(view1));
        binding.clearOtherButton.setOnClickListener(view1 -> onClearClicked(view1));
        binding.detailsLayout.setOnClickListener(view1 -> onKeyboardButtonClicked(view1));

    }

    @Override
    public void update(Observable o, Object statusResult) {
        AppUtils.hideKeyboard(getActivity());
        StatusResult result = (StatusResult) statusResult;
        if (o instanceof AddressEditViewModel) {
            if (result != null) {
                switch (result.getStatus()) {
                    case SUCCESS:
                        // On SUCCESS the result data is cast to DeliveryAddressResult, whose
                        // server id and message are used by the branches below.
                        DeliveryAddressResult resultData = (DeliveryAddressResult) result.getData();
                        if (from != null && from.equalsIgnoreCase("FROM_CART")) {

                            // FROM_CART opens CartFragment as a dialog, filling its arguments from
                            // the request the view model rebuilds now, except address_id, which
                            // comes from the server result.
                            CartFragment fragobj = new CartFragment();
                            Bundle bundle = new Bundle();
                            Address2 addressRequest = viewModel.buildAddressRequest();

                            // House number, address, landmark, city and country are each passed
                            // through appendCommaSpace and concatenated, then removeTrailingComma
                            // strips the comma left after the last part.
                            String addressLine = AndroidUtil.removeTrailingComma(AndroidUtil.appendCommaSpace(addressRequest.getHouseNo())
                                    + AndroidUtil.appendCommaSpace(addressRequest.getAddress())
                                    + AndroidUtil.appendCommaSpace(addressRequest.getLandMark())
                                    + AndroidUtil.appendCommaSpace(addressRequest.getCityName())
                                    + AndroidUtil.appendCommaSpace(addressRequest.getCountryName()));

                            bundle.putString("source", "address");
                            bundle.putInt("store_id", storeId);
                            bundle.putString("source", "address");
                            bundle.putString("address", addressLine);
                            bundle.putString("address_type", addressRequest.getAddressType());
                            bundle.putInt("address_id", resultData.getDeliveryAddressOid());
                            bundle.putString("HOUSE_NO", addressRequest.getHouseNo());
                            bundle.putString("LANDMARK", addressRequest.getLandMark());
                            bundle.putString("ADDRESS_NAME", addressRequest.getAddress());
                            bundle.putString("latitude", addressRequest.getLatitude());
                            bundle.putString("longitude", addressRequest.getLongitude());
                            bundle.putString("OTHER_ADDRESS", addressRequest.getOtherAddressDetails());
                            bundle.putString("country", addressRequest.getCountryName());
                            bundle.putString("city", addressRequest.getCityName());
                            // Stores the saved coordinates as the user's selected location,
                            // parsing the request's latitude and longitude strings with
                            // safeParseDouble.
                            LocationHelper.INSTANCE.saveUserSelectedLocation(NumberConverter.INSTANCE.safeParseDouble(addressRequest.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(addressRequest.getLongitude()));

                            fragobj.setArguments(bundle);
                            fragobj.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "add_photo_dialog_fragment");
                            // Pops back to the entry second from the top with flag 1,
                            // FragmentManager.POP_BACK_STACK_INCLUSIVE, so that entry and
                            // everything above it go; the stack must hold at least two entries.
                            getActivity().getSupportFragmentManager()
                                    .popBackStack(getActivity().getSupportFragmentManager().getBackStackEntryAt(getActivity().getSupportFragmentManager().getBackStackEntryCount() - 2).getId(),
                                            1);
                        } else if (from != null && from.equalsIgnoreCase("add_search_location")) {
                            // When opened from the search-location flow, the whole activity
                            // finishes and control returns to its caller.
                            getActivity().finish();

                        } else if (from != null && from.equalsIgnoreCase("FROM_CART_ADDRESS_LIST")) {
                            // Shows the server message, then replaces the container with the
                            // address list, flagged with source CART so it returns to the cart
                            // flow.
                            AppUtils.showErrorMessage(binding.detailsLayout, resultData.getMessage());

                            Fragment checkoutFragment = new AddressListFragment();
                            Bundle mainArgs = new Bundle();
                            mainArgs.putString("source", AppConstant.CART);
                            mainArgs.putInt("store_id", storeId);
                            checkoutFragment.setArguments(mainArgs);
                            FragmentUtils.replaceFragment(getActivity(), checkoutFragment,
                                    R.id.fragmentContainer, 3);
                        } else if (pincode != null && from != null &&
                                from.equalsIgnoreCase("DELIVERY_TYPE")) {
                            // DELIVERY_TYPE needs a pincode too; without one the save falls
                            // through to the profile address list below.
                            FragmentUtils.replaceFragment(context, new HomeFragment2(),
                                    R.id.fragmentContainer, 3);
                        } else {
                            // Default route: shows the server message and opens the address list
                            // with from set to ProfileAddress.
                            AppUtils.showErrorMessage(binding.detailsLayout, resultData.getMessage());

                            Fragment checkoutFragment = new AddressListFragment();
                            Bundle mainArgs = new Bundle();
                            mainArgs.putString("from", "ProfileAddress");
                            mainArgs.putInt("store_id", storeId);
                            checkoutFragment.setArguments(mainArgs);
                            FragmentUtils.replaceFragment(getActivity(), checkoutFragment, R.id.fragmentContainer,
                                    3);
                        }

                        break;
                    case FAILED:
                        // For FAILED and NO_INTERNET_CONNECTION the data is the message string;
                        // other statuses and a null result change nothing but the keyboard.
                        AppUtils.showErrorMessage(binding.getRoot(), (String) result.getData());
                        break;
                    case NO_INTERNET_CONNECTION:
                        AppUtils.showErrorMessage(binding.getRoot(), (String) result.getData());
                        break;
                }

            }

        }

    }

    private void observeViewState() {
        // Events are handled on the main thread while the view is at least started, as LiveData
        // delivers them.
        viewModel.getEvents().observe(getViewLifecycleOwner(), this::handleViewState);
    }

    private void handleViewState(ApiResult event) {
        // ADDRESS_ERROR carries its message as a String in event.data and shows it in a blocking
        // dialog.
        if (event.status == AppEvent.ADDRESS_ERROR)
            showErrorDialog((String) event.data);
        else if (event.status == AppEvent.EDITABLE_DATA) {

            // EDITABLE_DATA prefill reads the address field directly, so the event needs the
            // "ADDRESS_DATA" argument to have been given.
            if (viewModel.isEditMode()) {
                viewModel.setStatusMessage(OrderApplication.getAppContext().getString(R.string.editAddressTitle));
            } else {
                viewModel.setStatusMessage(OrderApplication.getAppContext().getString(R.string.addAddressTitle));
            }
            // The landmark goes into phoneInput, the pin code into addressInput and the house
            // number into nameInput, with a null house number shown as empty text.
            binding.phoneInput.setText(address.getLandMark());
            binding.addressInput.setText(address.getPinCode());
            binding.nameInput.setText(address.getHouseNo() != null ? address.getHouseNo() : "");
            restoreSelectedTab();
        }

    }

    private void onBackClicked(View view1) {
        getActivity().onBackPressed();
    }

    private void onHomeClicked(View view1) {
        toggleHomeSelection();
    }

    private void onWorkClicked(View view1) {
        toggleWorkSelection();
    }

    private void onOtherClicked(View view1) {
        toggleOtherSelection();
    }

    private void onClearClicked(View view1) {
        resetOtherSelection();
    }

    private void onKeyboardButtonClicked(View view1) {
        // Tapping the details area dismisses the keyboard.
        AppUtils.hideKeyboard(context);
    }


    /**
     * Marker at latLng with the custom map_marker icon; its info window shows addressName.
     */
    private void addMarker() {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromResource(
                        R.drawable.map_marker));

        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Nullable
            @Override
            public View getInfoContents(@NonNull Marker marker) {
                // Returning null here is unused because getInfoWindow returns a view, and the Maps
                // API then uses that view as the whole window.
                return null;
            }

            @Nullable
            @Override
            public View getInfoWindow(@NonNull Marker marker) {
                // The window view is inflated afresh each time the map asks for it, so it shows
                // the current addressName.
                infoWindowView = getLayoutInflater().inflate(R.layout.map_info_window,
                        null);

                RPTextView restaurantAddress = infoWindowView.findViewById(R.id.markerAddressText);
                restaurantAddress.setText(addressName);
                return infoWindowView;

            }
        });

        // showInfoWindow opens the window at once instead of waiting for a marker tap.
        googleMap.addMarker(markerOptions).showInfoWindow();
    }

    private void showErrorDialog(String message) {
        // Error dialog with an error title and a single OK button that only dismisses it.
        final SingleButtonConfirmationDialog dialog =
                new SingleButtonConfirmationDialog(getActivity(), message,
                        OrderApplication.getAppContext().getString(R.string.errorTitle),
                        OrderApplication.getAppContext().getString(R.string.okLabel));
        dialog.setCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
        // Not cancelable, so back or outside taps do not close it; the transparent window lets the
        // dialog layout's own background show.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void moveCameraTo(Double lat, Double lng) {
        try {
            // Null or -1 means no coordinate, so (-1.0, 77.2) leaves the camera where it is; the
            // Double values are unboxed for the comparison.
            if (lat == null || lat == -1 || lng == null || lng == -1) {
                return;
            }

            LatLng latLngD = new LatLng(lat, lng);
            // animateCamera with newLatLng pans while keeping the current zoom; any exception is
            // logged and swallowed.
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLngD));
        } catch (Exception e) {
            Logger2.logError(AddressMapFragment.class.getSimpleName(), e.getMessage());
        }

    }

    /**
     * Clears the OTHER label and its text, unchecks OTHER and lets toggleOtherSelection restyle it
     * and show the HOME and WORK toggles again.
     */
    private void resetOtherSelection() {
        AppUtils.hideKeyboard(context);
        viewModel.getAddressLabel().set("");
        binding.zipInput.getText().clear();
        binding.defaultCheck.setChecked(false);
        toggleOtherSelection();
        viewModel.getLoadingVisibility().set(View.GONE);
        binding.saveCheck.setVisibility(View.VISIBLE);
        binding.agreeCheck.setVisibility(View.VISIBLE);
    }

    private void restoreSelectedTab() {
        // Matches the stored type case-insensitively; WORK also accepts OFFICE_VALUE, and any
        // other or null type leaves every toggle as it is.
        if (address.getAddressType() != null && address.getAddressType()
                .equalsIgnoreCase("HOME")) {
            // Boxes are checked directly and the select methods only restyle and set the label, so
            // other toggles are not cleared here.
            binding.saveCheck.setChecked(true);
            selectHomeTab();
        } else if (address.getAddressType() != null && (address.getAddressType()
                .equalsIgnoreCase("WORK") || address.getAddressType()
                .equalsIgnoreCase(AppConstant.OFFICE_VALUE))) {
            binding.agreeCheck.setChecked(true);
            selectWorkTab();
        } else if (address.getAddressType() != null && address.getAddressType()
                .equalsIgnoreCase("OTHER")) {
            binding.defaultCheck.setChecked(true);
            // OTHER shows the extra area, hides HOME and WORK and restores the free-text details
            // into zipInput.
            viewModel.getLoadingVisibility().set(View.VISIBLE);
            binding.saveCheck.setVisibility(View.GONE);
            binding.agreeCheck.setVisibility(View.GONE);
            binding.zipInput.setText(address.getOtherAddressDetails());
            selectOtherTab();
        }
    }

    private void loadSavedAddress() {
        // Animates to latLng and, when an address was passed, lets the view model fill its fields
        // from it.
        moveCameraTo(latLng.latitude, latLng.longitude);
        if (address != null) {
            viewModel.fillFromAddress(address);
        }
    }

    /**
     * The toggles call each other, but each unchecks a box before calling its toggle, so the
     * callee takes its unselected branch and the chain stops after one level.
     */
    private void toggleHomeSelection() {
        if (binding.saveCheck.isChecked()) {
            // Selecting HOME hides the OTHER area, clears WORK and OTHER, then styles HOME as
            // selected and sets the label to HOME.
            viewModel.getLoadingVisibility().set(View.GONE);
            binding.agreeCheck.setChecked(false);
            toggleWorkSelection();
            binding.defaultCheck.setChecked(false);
            toggleOtherSelection();
            selectHomeTab();
        } else {
            // Unselected HOME only changes its icon and text colour; the address label keeps its
            // last value.
            binding.saveCheck.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.home_unselected, 0, 0, 0);
            binding.saveCheck.setTextColor(
                    getContext().getResources().getColor(R.color.unselectedText));
        }
    }

    private void moveCamera(LatLng latLng) {
        CameraPosition.Builder addressBuilder = CameraPosition.builder();
        addressBuilder.target(latLng);
        // Zoom 18 is a street-level close-up; moveCamera jumps without animation, and nothing
        // happens until onMapReady has set googleMap.
        addressBuilder.zoom(18f);
        CameraPosition cameraPosition = addressBuilder.build();

        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setIndoorLevelPickerEnabled(false);
        }
    }

    private void selectHomeTab() {
        binding.saveCheck.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_selected,
                0, 0, 0);
        // The label string written here is what restoreSelectedTab later matches against the
        // address type.
        viewModel.getAddressLabel().set("HOME");
        binding.saveCheck.setTextColor(getContext().getResources()
                .getColor(R.color.selectedText));
    }

    private void selectOtherTab() {
        viewModel.getAddressLabel().set("OTHER");
        binding.defaultCheck.setTextColor(getContext().getResources()
                .getColor(R.color.selectedText));
        binding.defaultCheck.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.other_selected, 0, 0, 0);
    }

    /**
     * Checked OTHER shows the extra area, focuses zipInput and hides HOME and WORK, clearing both
     * first.
     */
    private void toggleOtherSelection() {
        if (binding.defaultCheck.isChecked()) {
            viewModel.getLoadingVisibility().set(View.VISIBLE);
            binding.zipInput.requestFocus();
            binding.saveCheck.setVisibility(View.GONE);
            binding.agreeCheck.setVisibility(View.GONE);
            binding.agreeCheck.setChecked(false);
            toggleWorkSelection();
            binding.saveCheck.setChecked(false);
            toggleHomeSelection();
            selectOtherTab();
        } else {
            // Unchecking OTHER hides the extra area and brings back HOME and WORK, restyling OTHER
            // as unselected.
            viewModel.getLoadingVisibility().set(View.GONE);
            binding.saveCheck.setVisibility(View.VISIBLE);
            binding.agreeCheck.setVisibility(View.VISIBLE);
            binding.defaultCheck.setTextColor(getContext().getResources()
                    .getColor(R.color.unselectedText));
            binding.defaultCheck.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.other_unselected, 0, 0, 0);
        }
    }

    private void toggleWorkSelection() {
        // Same pattern as HOME: hide the OTHER area, clear HOME and OTHER through their toggles,
        // then mark WORK selected.
        if (binding.agreeCheck.isChecked()) {
            viewModel.getLoadingVisibility().set(View.GONE);
            binding.saveCheck.setChecked(false);
            toggleHomeSelection();
            binding.defaultCheck.setChecked(false);
            toggleOtherSelection();
            selectWorkTab();
        } else {
            binding.agreeCheck.setTextColor(getContext().getResources()
                    .getColor(R.color.unselectedText));
            binding.agreeCheck.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.work_unselected,
                    0, 0, 0);
        }
    }

    private void selectWorkTab() {
        binding.agreeCheck.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.work_selected, 0, 0, 0);
        viewModel.getAddressLabel().set("WORK");
        binding.agreeCheck.setTextColor(getContext().getResources()
                .getColor(R.color.selectedText));
    }

    private void drawRadiusCircle(LatLng latLng) {
        // A 50 metre circle (CircleOptions radius is in metres) with no stroke width, filled with
        // circleColor around the pin.
        CircleOptions circleOptions = new CircleOptions()
                .center(latLng)
                .radius(50.0)
                .strokeWidth(0.0F);
        circleOptions.strokeColor(context.getResources().getColor(R.color.circleColor));
        circleOptions.fillColor(context.getResources().getColor(R.color.circleColor));
        // Any earlier circle is removed before adding a new one, so the map holds at most one.
        if (circle != null) {
            circle.remove();
            circle = googleMap.addCircle(circleOptions);
        } else {
            circle = googleMap.addCircle(circleOptions);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // googleMap must be stored first, since every map helper called below reads the field.
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setCompassEnabled(true);
        // All gestures are off, so the user cannot pan or zoom; the map only shows the chosen
        // spot.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        // Jumps to latLng at zoom 18, then loadSavedAddress animates to the same point and fills
        // the form, then the circle and marker are drawn.
        moveCamera(latLng);
        loadSavedAddress();
        drawRadiusCircle(latLng);
        addMarker();
    }

    /**
     * Current radius circle, replaced by drawRadiusCircle so only one stays on the map.
     */
    Circle circle = null;
}
