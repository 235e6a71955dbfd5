/*
 * Lets the user pick a location from three lists (Places autocomplete predictions, recent
 * locations and saved addresses) and hands the choice back to the launching screen or to
 * HomeActivity. onCreate binds the layout to LocationSearchViewModel, registers this activity as
 * the view model's java.util.Observer, creates the Places client and wires the lists. onResume
 * asks the view model to load saved addresses when a user is logged in. The view model then drives
 * the screen two ways: StatusResult notifications arrive in update(), and LiveData observers
 * deliver address lists and errors. Each selection reaches onLocationItemClick, update or
 * onPlaceFetched, which pack place_id, place_name, place_address and coordinates into an Intent
 * before finishing.
 */
package com.tt.order.order.menu.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.rp.login.presentation.view.LoginActivity;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import com.tt.order.order.menu.presentation.view.others.LocationItemClickListener;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.analytics3.LocationEventLogger;
import app.context.OrderApplication;
import app.databinding.SearchBarBinding;
import app.payment2.PaymentResult;
import app.payment2.PaymentState;
import app.payment2.StatusResult;
import log.Logger2;
import app.order2.ApiResult;
import app.order2.LocationPermissionManager;
import com.danbro.app.R;
import session.SessionManager;
import session.UserSession;
import menuview.LocationSearchAdapter;
import menuview.RecentLocationAdapter;
import menuview.SavedLocationAdapter;
import app.util.AndroidUtil;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.util.SnackbarHelper;
import app.location5.LocationSearchViewModel;

/**
 * Adapter taps arrive through LocationItemClickListener and view-model events through Observer,
 * and both can end the activity with a RESULT_OK result.
 */
public class FindLocationActivity extends AppCompatActivity implements LocationItemClickListener, Observer {
    private LocationSearchViewModel viewModel;

    private SearchBarBinding binding;
    /**
     * Created once in onCreate and passed to every predictionAdapter.searchPlaces call, so all
     * queries typed on this screen share one autocomplete session.
     */
    AutocompleteSessionToken sessionToken;

    /**
     * Must be assigned before setupListeners runs, because setupSuggestionList hands it to
     * LocationSearchAdapter; onCreate keeps that order.
     */
    PlacesClient placesClient;
    SavedLocationAdapter savedAdapter;
    private LocationSearchAdapter predictionAdapter;
    private RecentLocationAdapter recentAdapter;

    /**
     * A null view is skipped; otherwise the soft keyboard is hidden using the view's window token.
     */
    private void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The suggestion and recent adapters are built here, before any click can reach
     * onLocationItemClick and read predictionAdapter or recentAdapter.
     */
    private void setupListeners() {
        setupSuggestionList();
        setupRecentList();

        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.addAddressView.setOnClickListener(this::onSearchClicked);
        binding.loginButton.setOnClickListener(this::onLoginClicked);
        binding.addAddressButton.setOnClickListener(this::onAddClicked);
        binding.searchInput.setOnKeyListener(this::onSearchKey);
    }

    /**
     * The adapter starts empty and is filled later by onAddressListResult; nested scrolling is off
     * so the list scrolls with its parent.
     */
    private void setupSavedList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.savedAddressList.setLayoutManager(linearLayoutManager);
        savedAdapter = new SavedLocationAdapter(this);
        binding.savedAddressList.setNestedScrollingEnabled(false);
        binding.savedAddressList.setHasFixedSize(true);
        binding.savedAddressList.setAdapter(savedAdapter);
    }

    /**
     * Dismisses an existing banner when the network is reported available; otherwise shows the
     * no-internet banner only if isConnected2 also fails. For example, networkAvailable false
     * while isConnected2 is true shows nothing.
     */
    private void updateSnackbar(boolean networkAvailable) {
        if (SnackbarHelper.snackbar != null && networkAvailable) {
            SnackbarHelper.snackbar.dismiss();
        } else if (!AppUtils.isConnected2(OrderApplication.getAppContext())) {
            SnackbarHelper.showBannerSnackbar(getResources().getString(R.string.noInternetMessage),
                    binding.getRoot());
        }
    }

    /**
     * The flag is captured when the task is posted, but the isConnected2 recheck inside
     * updateSnackbar runs only after AppConstant.DEFAULT_TIMEOUT_MS has passed.
     */
    private void postSnackbarUpdate(boolean networkAvailable) {
        new Handler().postDelayed(() ->
                updateSnackbar(networkAvailable), AppConstant.DEFAULT_TIMEOUT_MS);
    }

    /**
     * Boolean.FALSE selects the offline hint, while true or null selects the no-results hint. Both
     * branches hide the no-results, loading and saved-address views and show retry.
     */
    private void updateEmptyState(Boolean isOnline) throws Exception {
        if (Boolean.FALSE.equals(isOnline)) {
            viewModel.setNoResultsVisibility(View.GONE);
            viewModel.setHintText(getString(R.string.searchOfflineHint));
            viewModel.setRetryVisibility(View.VISIBLE);
            viewModel.setLoadingVisibility(View.GONE);
            viewModel.savedAddressVisibility.setValue(View.GONE);
        }else{
            viewModel.setNoResultsVisibility(View.GONE);
            viewModel.setHintText(getString(R.string.searchNoResultsHint));
            viewModel.setRetryVisibility(View.VISIBLE);
            viewModel.setLoadingVisibility(View.GONE);
            viewModel.savedAddressVisibility.setValue(View.GONE);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSearchClicked(View view) {
        openAddAddressScreen();
    }

    /**
     * Opens login with COMING_FROM set to CartLogin; the login opened from openAddAddressScreen
     * carries no such extra.
     */
    private void onLoginClicked(View view) {
        try {
            // keeps the ClassNotFoundException handler compilable
            if (false) {
                throw (ClassNotFoundException) null;
            }
            startActivity(
                    new Intent(this, LoginActivity.class).putExtra("COMING_FROM", "CartLogin")
            );
        } catch (ClassNotFoundException e) {
            Logger2.logError(FindLocationActivity.class.getSimpleName(), e.getMessage());
        }
    }

    private void onAddClicked(View view) {
        openAddAddressScreen();
    }

    /**
     * Enter or Search only hides the keyboard. Returning false leaves the event unconsumed, so the
     * text field still handles the key normally.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
            hideKeyboard(binding.searchInput);
        }
        return false;
    }

    /**
     * Only the NO_INTERNET state produces a message; every other state, including null, is
     * ignored.
     */
    private void onErrorEvent(PaymentResult alertEvent) {
        if (alertEvent.getState() != null && alertEvent.getState() == PaymentState.NO_INTERNET) {
            AppUtils.showErrorMessage(binding.getRoot(), getString(R.string.noInternetMessage));
        }
    }

    /**
     * Receives results of viewModel.checkConnectivityAndLoad through the getLocationResult
     * observer. The saved-address section is shown only on SUCCESS with a non-empty list.
     */
    private void onAddressListResult(ApiResult apiResult) {
        switch (apiResult.status) {
            case SUCCESS:
                AddressListResponse response = (AddressListResponse) apiResult.data;
                // Any one of these checks, whether null response, null list or empty list, hides
                // the section without touching the adapter.
                if (response == null || response.getAddress() == null || response.getAddress().isEmpty() || response.getAddress().size() <= 0) {
                    viewModel.savedAddressVisibility.setValue(View.GONE);
                } else {
                    viewModel.savedAddressVisibility.setValue(View.VISIBLE);
                    savedAdapter.setAddresses(response.getAddress());
                }
                break;
            case FAIL:
                viewModel.savedAddressVisibility.setValue(View.GONE);
                // On FAIL the payload is cast to String and shown as the error text.
                AppUtils.showErrorMessage(binding.getRoot(), (String) apiResult.data);
                break;
            default:
                viewModel.savedAddressVisibility.setValue(View.GONE);
                AppUtils.showErrorMessage(binding.getRoot(), getString(R.string.somethingWentWrong));
                break;
        }
    }

    /**
     * Only ApiException failures from fetchPlace are logged; other exception types are dropped
     * without a trace.
     */
    private static void logApiError(Exception exception) {
        if (exception instanceof ApiException) {
            final ApiException apiException = (ApiException) exception;
            Logger2.logError(FindLocationActivity.class.getSimpleName(), apiException.getMessage());
        }
    }

    /**
     * The analytics call is wrapped so that a logging failure cannot stop returnPlaceResult. The
     * final false flag marks a selection, unlike the true flag used in update for a search start.
     */
    private void onPlaceFetched(FetchPlaceResponse response) {
        final Place place = response.getPlace();
        try {
            LocationEventLogger.trackSearchOrSelection(this, "H_Location_Search",
                    place.getFormattedAddress(), false);
        } catch (Exception e) {
            Logger2.logError(FindLocationActivity.class.getSimpleName(), e.getMessage());
        }
        returnPlaceResult(place);
    }

    /**
     * observeForever delivers events whatever the activity's lifecycle state is.
     */
    private void observeErrors() {
        viewModel.getAlertEvent().observeForever(this::onErrorEvent);
    }

    /**
     * Also uses observeForever, so address results are handled even while the activity is not
     * started.
     */
    private void observeAddresses() {
        viewModel.getLocationResult().observeForever(this::onAddressListResult);
    }

    /**
     * A logged-in user is sent to HomeActivity with from=add_search_location and
     * fragment_name=Add_Address. Anyone else goes to LoginActivity.
     */
    private void openAddAddressScreen() {
        if (SessionManager.INSTANCE.getUserSession().isLoggedIn()) {
            final Intent intentAddress = new Intent(this,
                    HomeActivity.class);
            intentAddress.putExtra("from", "add_search_location");
            intentAddress.putExtra("fragment_name", "Add_Address");
            startActivity(intentAddress);
        } else {
            try {
                // keeps the ClassNotFoundException handler compilable
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                startActivity(new Intent(this, LoginActivity.class));
            } catch (ClassNotFoundException e) {
                Logger2.logError(FindLocationActivity.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Filled later by update when the view model posts AppEvent.SUCCESS with a List of
     * MenuItemEntity.
     */
    private void setupRecentList() {
        recentAdapter = new RecentLocationAdapter(this);
        binding.recentLocationList.setNestedScrollingEnabled(false);
        binding.recentLocationList.setHasFixedSize(true);
        binding.recentLocationList.setAdapter(recentAdapter);
        binding.recentLocationList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Registers this activity as the click listener, so taps on predictions come back through
     * onLocationItemClick.
     */
    private void setupSuggestionList() {
        predictionAdapter = new LocationSearchAdapter(this, placesClient);
        predictionAdapter.setItemClickListener(this);

        binding.predictionList.setAdapter(predictionAdapter);
        binding.predictionList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * IS_FROM_ADDRESS true returns the place to the caller in the launching Intent. Otherwise
     * HomeActivity starts with fragment_name SEARCH_ADDRESS. Both paths copy any "from" extra and
     * the same five place values.
     */
    private void returnPlaceResult(Place place) {
        if (getIntent() != null && getIntent().getBooleanExtra("IS_FROM_ADDRESS",
                false)) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            if (getIntent() != null && getIntent().getStringExtra("from") != null) {
                bundle.putString("from", getIntent().getStringExtra("from"));
            }
            bundle.putString("place_id", place.getId());
            bundle.putString("place_name", place.getDisplayName());
            bundle.putString("place_address", place.getFormattedAddress());
            // The coordinates come from the LOCATION field, which onLocationItemClick requests in
            // its FetchPlaceRequest.
            bundle.putDouble("latitude", place.getLocation().latitude);
            bundle.putDouble("longitude", place.getLocation().longitude);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            final Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("fragment_name", "SEARCH_ADDRESS");
            if (getIntent() != null && getIntent().getStringExtra("from") != null) {
                intent.putExtra("from", getIntent().getStringExtra("from"));
            }
            intent.putExtra("place_id", place.getId());
            intent.putExtra("place_name", place.getDisplayName());
            intent.putExtra("place_address", place.getFormattedAddress());
            intent.putExtra("latitude", place.getLocation().latitude);
            intent.putExtra("longitude", place.getLocation().longitude);
            startActivity(intent);
            finish();
            // The transition is applied after finish, so it animates the switch to HomeActivity.
            overridePendingTransition(R.anim.transition_enter, R.anim.transition_exit);
        }
    }

    /**
     * The callback's boolean goes to the delayed snackbar update. onResume calls this method, so a
     * registration is made on every resume.
     */
    private void observeLocationUpdates() {
        LocationPermissionManager.observe(this::postSnackbarUpdate);
    }

    /**
     * Reads the stored session, nulls its place name and saves it back before a recent or saved
     * selection is returned.
     */
    private void clearLocationCache() {
        app.database.converters.UserSession state = app.database.converters.SessionStore.INSTANCE.getSession();
        state.setPlaceName(null);
        app.database.converters.SessionStore.INSTANCE.saveSession(state);
    }

    /**
     * Retry visible hides saved addresses, loading and results. Otherwise a non-empty query shows
     * loading, and an empty query shows saved addresses and results. For example, retry GONE with
     * query "pizza" gives loading VISIBLE and saved GONE. A null hintText keeps the current hint.
     */
    public void updateViewState(int resultsVisibility, int retryVisibility, String hintText) {
        viewModel.setNoResultsVisibility(resultsVisibility);
        viewModel.setRetryVisibility(retryVisibility);

        if (retryVisibility == View.VISIBLE) {
            viewModel.savedAddressVisibility.setValue(View.GONE);
            viewModel.setLoadingVisibility(View.GONE);
            viewModel.setResultsVisibility(View.GONE);
        } else {
            viewModel.savedAddressVisibility.setValue(View.GONE);
            if (!TextUtils.isEmpty(viewModel.getSearchQuery().get())) {
                viewModel.setLoadingVisibility(View.VISIBLE);
            } else {
                viewModel.savedAddressVisibility.setValue(View.VISIBLE);
                viewModel.setResultsVisibility(View.VISIBLE);
            }
        }

        if (hintText != null) {
            viewModel.setHintText(hintText);
        }
    }

    @Override
    public void onLocationItemClick(String source, int position) {
        // -1 matches RecyclerView.NO_POSITION, so a tap on an item no longer bound to a position
        // is ignored.
        if (position == -1) {
            return;
        }

        // Sources are compared case-insensitively; an unrecognised source does nothing.
        if (source.equalsIgnoreCase("search_location")) {
            hideKeyboard(binding.searchInput);
            final AutocompletePrediction prediction = predictionAdapter.getPrediction(position);
            if (prediction != null) {
                // Asks for ID, DISPLAY_NAME, FORMATTED_ADDRESS and LOCATION, which are the fields
                // returnPlaceResult reads.
                final FetchPlaceRequest fetchPlaceRequest =
                        FetchPlaceRequest.newInstance(prediction.getPlaceId(), Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION));
                placesClient.fetchPlace(fetchPlaceRequest)
                        .addOnSuccessListener(this::onPlaceFetched)
                        .addOnFailureListener(FindLocationActivity::logApiError)
                ;
            }
        } else if (source.equalsIgnoreCase("recent_location")) {
            clearLocationCache();
            // The position indexes the adapter's current list, and the entity's own source value
            // is passed back unchanged.
            MenuItemEntity entity = recentAdapter.getLocations().get(position);
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("place_id", entity.getPlaceId());
            bundle.putString("place_name", entity.getPlaceName());
            bundle.putString("place_address", entity.getPlaceAddress());
            bundle.putDouble("latitude", entity.getLatitude());
            bundle.putDouble("longitude", entity.getLongitude());
            bundle.putString("source", entity.getSource());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            // Stores the coordinates as the user's selected location before the activity finishes.
            LocationHelper.INSTANCE.saveUserSelectedLocation(entity.getLatitude(), entity.getLongitude());
            finish();
        } else if (source.equalsIgnoreCase("saved_location")) {
            clearLocationCache();
            final Address2 address = savedAdapter.getAddresses().get(position);
            final Intent intent = getIntent();
            final Bundle bundle = new Bundle();
            // The label becomes "WORK" for the office type, the other-details text for OTHER, and
            // the raw address type otherwise, which may be null.
            String address_name =
                    (address.getAddressType() != null && address.getAddressType().equalsIgnoreCase(AppConstant.OFFICE_VALUE)) ?
                            "WORK" :
                            (address.getAddressType() != null && address.getAddressType().equalsIgnoreCase("OTHER")) ?
                                    address.getOtherAddressDetails() :
                                    address.getAddressType();
            // Saved addresses have no Places id here, so place_id is written as an empty string.
            bundle.putString("place_id", "");
            // place_name is "WORK" for the office type; in the OTHER and default branches it is
            // the raw address type, not the label built above.
            if (address.getAddressType() != null && address.getAddressType().equalsIgnoreCase(AppConstant.OFFICE_VALUE)) {
                bundle.putString("place_name", "WORK");
            } else if (address.getAddressType() != null && address.getAddressType().equalsIgnoreCase("OTHER")) {
                bundle.putString("place_name", address.getAddressType());
            } else {
                bundle.putString("place_name", address.getAddressType());
            }
            // Each part (label, house number, address, landmark, city, country) goes through
            // appendCommaSpace in that order, and removeTrailingComma then trims the end of the
            // joined string.
            bundle.putString("place_address",
                    AndroidUtil.removeTrailingComma(AndroidUtil.appendCommaSpace(address_name) +
                            AndroidUtil.appendCommaSpace(address.getHouseNo()) +
                            AndroidUtil.appendCommaSpace(address.getAddress()) +
                            AndroidUtil.appendCommaSpace(address.getLandMark()) +
                            AndroidUtil.appendCommaSpace(address.getCityName()) +
                            AndroidUtil.appendCommaSpace(address.getCountryName()))
            );
            // Coordinates go into the bundle only when both are present, and the saved selection
            // below is stored only in that case as well.
            if (address.getLongitude() != null && address.getLatitude() != null) {
                // Saved coordinates are strings, so they are parsed with safeParseDouble before
                // being stored as doubles.
                bundle.putDouble("latitude", NumberConverter.INSTANCE.safeParseDouble(address.getLatitude()));
                bundle.putDouble("longitude", NumberConverter.INSTANCE.safeParseDouble(address.getLongitude()));
            }
            bundle.putString("source", "saved_location");
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            if (address.getLongitude() != null && address.getLatitude() != null) {
                LocationHelper.INSTANCE.saveUserSelectedLocation(NumberConverter.INSTANCE.safeParseDouble(address.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(address.getLongitude()));
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, so the caller sees RESULT_CANCELED with
        // from passed back.
       final Intent intent = new Intent(this, HomeActivity.class);
        if (getIntent() != null && getIntent().getStringExtra("from") != null) {
            intent.putExtra("from", getIntent().getStringExtra("from"));
        }
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
        // The transition runs after super.onBackPressed has begun closing the activity.
        overridePendingTransition(R.anim.transition_enter, R.anim.transition_exit);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding, view model and lifecycle owner must exist before addObserver, because
        // update reads the adapters and the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_location);
        viewModel = new LocationSearchViewModel(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Registers for java.util.Observable notifications, which are handled in update.
        viewModel.addObserver(this);
        // Token for the autocomplete session.
        sessionToken = AutocompleteSessionToken.newInstance();
        // Places is initialised only once per process; later instances of this activity reuse that
        // setup.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(getApplicationContext(), "YOUR_PLACES_API_KEY");
        }
        // Create a new Places client instance.
        placesClient = Places.createClient(this);
        // The Places client must exist before these setup calls. The address and error observers
        // are attached last, after savedAdapter exists.
        setupListeners();
        setupSavedList();
        observeAddresses();
        observeErrors();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getIntent() != null && getIntent().getExtras() != null) {
            getIntent().getExtras().clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged-in users trigger a fresh load on each resume, and the result comes back through
        // onAddressListResult. Logged-out users see the login prompt instead of saved addresses.
        if (SessionManager.INSTANCE.getUserSession().isLoggedIn()) {
            viewModel.checkConnectivityAndLoad();
            viewModel.loginVisibility.setValue(View.GONE);

        } else {
            viewModel.savedAddressVisibility.setValue(View.GONE);
            viewModel.loginVisibility.setValue(View.VISIBLE);
        }
        observeLocationUpdates();
        // Dismisses any leftover no-internet banner when connectivity is present at resume time.
        if (AppUtils.isConnected2(OrderApplication.getAppContext())) {
            if (SnackbarHelper.snackbar != null) {
                SnackbarHelper.snackbar.dismiss();
            }
        }
    }

    @Override
    public void update(Observable observable, Object result) {
        // The cast happens before the instanceof check, so any non-null result must be a
        // StatusResult.
        StatusResult statusResult = (StatusResult) result;
        if (observable instanceof LocationSearchViewModel && statusResult != null) {
            // Three events are handled: LOCATION_SEARCH_INIT carries a CharSequence query, SUCCESS
            // carries recent locations, and CURRENT_LOCATION carries a ready Bundle. Any other
            // status is ignored.
            if (statusResult.getStatus().equals(AppEvent.LOCATION_SEARCH_INIT)) {
                try {
                    LocationEventLogger.trackSearchOrSelection(this, "H_Location_Search", String.valueOf(statusResult.getData()), true);
                } catch (Exception e) {
                    Logger2.logError(FindLocationActivity.class.getSimpleName(), e.getMessage());
                }
                // Every query reuses the one sessionToken created in onCreate.
                predictionAdapter.searchPlaces((CharSequence) statusResult.getData(), sessionToken);
            } else if (statusResult.getStatus().equals(AppEvent.SUCCESS)) {
                recentAdapter.setLocations((List<MenuItemEntity>) statusResult.getData());
            } else if (statusResult.getStatus().equals(AppEvent.CURRENT_LOCATION)) {
                // The view model's bundle is merged into the launching Intent and returned as
                // RESULT_OK, like the recent and saved selections.
                Bundle bundle = (Bundle) statusResult.getData();
                final Intent intent = getIntent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.transition_enter, R.anim.transition_exit);
            }
        }
    }

    public void subscribeUpdates() {
        // Each emitted connectivity Boolean is passed to updateEmptyState to pick the offline or
        // no-results hint.
        Disposable online = AppUtils.isOnlineAsync().subscribe(this::updateEmptyState);
        if (online.isDisposed()) {
            online.dispose();
        }
    }

}
