/*
 * Backs a location-search screen. It holds data-binding fields and LiveData for the visibility of
 * each section, and sends StatusResult events to java.util.Observable observers for searches, the
 * current location and saved addresses. The constructor shows default address text and a hint,
 * then loads two things: the saved current location, geocoded into addressText, and recent
 * locations read from the local database on a new thread. Server addresses come from
 * checkConnectivityAndLoad, then loadAddressFromServer, then locationResultData. A 401 triggers a
 * token refresh that reruns the same check. Every RxJava subscription is held in one shared
 * CompositeDisposable.
 */
package app.location5;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import app.rx.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.tt.order.core.database.AppDatabase;
import app.context.OrderApplication;
import app.payment2.PaymentState;
import app.payment2.PaymentResult;
import app.payment2.StatusResult;
import app.order2.ApiResult;
import app.order2.OrderApiCalls;
import com.danbro.app.R;
import app.store.GeocodeResponse;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.callback.LocationServiceCallback;
import com.tt.order.core.utils.callback.MappingCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithModel;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.MenuItemEntity;

import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Observable;

import retrofit2.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * <p>{@link Observable} that manages the views interaction with the data
 */
public class LocationSearchViewModel extends Observable {

    /**
     * Holds the database load, the connectivity check, the server fetch and the token refresher,
     * so all of them share one container.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private ObservableField<String> searchQuery = new ObservableField<>();
    private ObservableField<String> addressText = new ObservableField<>();
    private Context context;
    /**
     * Set only by the geocoding callback in loadCurrentLocation. While it is null,
     * onCurrentLocationClicked does nothing.
     */
    GeocodeResponse location;
    /**
     * This LiveData object is also assigned to savedAddressVisibility, so any value set here shows
     * through both fields. It holds View visibility constants; the constructor's 0 equals
     * View.VISIBLE.
     */
    public MutableLiveData<Integer> locationResult = new MutableLiveData<>();
    private ObservableInt loadingVisibility = new ObservableInt(GONE);
    private ObservableInt placeholderVisibility = new ObservableInt(GONE);
    private ObservableInt resultsVisibility = new ObservableInt(GONE);
    private ObservableInt noResultsVisibility = new ObservableInt(GONE);
    private ObservableInt emptyStateVisibility = new ObservableInt(GONE);
    private ObservableField<String> hintText = new ObservableField<>();
    private ObservableInt errorVisibility = new ObservableInt(GONE);
    private ObservableInt clearButtonVisibility = new ObservableInt(GONE);
    /**
     * Carries the outcome of each server address fetch. It is exposed read-only through
     * getLocationResult.
     */
    private MutableLiveData<ApiResult> locationResultData = new MutableLiveData<>();
    /**
     * Receives a NO_INTERNET PaymentResult when the connectivity check reports offline.
     */
    private MutableLiveData<PaymentResult> alertEvent = new MutableLiveData<>();

    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> currentLocationVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> retryVisibility = new MutableLiveData<>();
    /** The saved-address section (the results block, as the search toggles it) and the login prompt FindLocationActivity shows. */
    public MutableLiveData<Integer> savedAddressVisibility = locationResult;
    public MutableLiveData<Integer> loginVisibility = new MutableLiveData<>();

    /**
     * This uses setValue, so it must be called on the main thread.
     */
    public void setRetryVisibility(int visibility) {
        retryVisibility.setValue(visibility);
    }




    /**
     * context is stored first because the string lookups and loadAddressList's error text depend
     * on it. loadCurrentLocation queries the database on the calling thread, while loadAddressList
     * queries it on a new thread.
     */
    public LocationSearchViewModel(Context context) {
        this.context = context;
        addressText.set(context.getResources().getString(R.string.default_address));
        locationResult.setValue(0);
        hintText.set(context.getResources().getString(R.string.search_location_hint));
        loadCurrentLocation();
        loadAddressList();
        progressVisibility.setValue(GONE);
    }

    /**
     * Maps the flag to VISIBLE or GONE through setValue, so callers must be on the main thread.
     */
    private void setProgressVisible(boolean visible) {
        if (visible) {
            progressVisibility.setValue(VISIBLE);
        } else {
            progressVisibility.setValue(GONE);
        }
    }

    /**
     * Runs the recent-locations query synchronously inside the Single. Any exception it throws is
     * passed to emitter.onError, so the subscriber's onError receives it.
     */
    private void loadSavedAddresses(SingleEmitter<List<MenuItemEntity>> emitter) throws Exception {
        try {
            emitter.onSuccess(AppDatabase.getInstance().recentLocationDao().findRecentLocations());  // Synchronous DB call
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Only onTokenRefreshed reruns checkConnectivityAndLoad, which repeats the connectivity check
     * and the whole fetch with the new token.
     */
    private void refreshAuthAndRetry() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                checkConnectivityAndLoad();
            }
        });
    }


    /**
     * The error body can be read only once. If it is missing or unreadable, the catch returns
     * defaultError with the address_load_error text. Otherwise AppUtils.parseErrorMessage builds
     * the message from that text and the body.
     */
    private ApiResult parseErrorResponse(final Response<?> response) {

        try {
            String errorBody = response.errorBody().string();
            String errorMessage = AppUtils.parseErrorMessage(
                    OrderApplication.getAppContext().getString(R.string.address_load_error), errorBody);
            return ApiResult.failure(errorMessage);
        } catch (Exception e) {
            return ApiResult.defaultError(context.getResources().getString(R.string.address_load_error));
        }
    }


    /**
     * listing delivery address on UI
     */
    private void loadAddressList() {
        // The loading indicator is shown before subscribing. Both the success and error callbacks
        // hide it again.
        loadingVisibility.set(VISIBLE);

        io.reactivex.Single<List<MenuItemEntity>> observable = io.reactivex.Single.create(emitter -> {
            loadSavedAddresses(emitter);
        });

        // Subscribe and handle success and error
        disposables.add(observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<MenuItemEntity>>() {

                    @Override
                    public void onError(Throwable e) {
                        // On a database error the results section is hidden and the error section
                        // shown.
                        loadingVisibility.set(GONE);
                        resultsVisibility.set(GONE);
                        errorVisibility.set(VISIBLE);

                    }

                    @Override
                    public void onSuccess(List<MenuItemEntity> addresses) {
                        loadingVisibility.set(GONE);
                        // setChanged must precede notifyObservers, or java.util.Observable sends
                        // nothing. A null or empty list shows the error section and leaves
                        // resultsVisibility as it was.
                        if (addresses != null && !addresses.isEmpty()) {
                            resultsVisibility.set(VISIBLE);
                            errorVisibility.set(GONE);
                            setChanged();
                            notifyObservers(new StatusResult(AppEvent.SUCCESS, addresses));

                        } else {
                            errorVisibility.set(VISIBLE);

                        }
                    }
                })
        );
    }

    private void loadAddressFromServer() {
        OrderApiCalls.fetchDeliveryAddresses(disposables, new MappingCallback() {
            @Override
            public void map(Object mappedData) {
                boolean isAddressList = mappedData instanceof AddressListResponse;
            }
        }, new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> response) {
                if (response == null) return;
                // The HTTP status picks the branch. 200 wraps the body as a SUCCESS ApiResult, and
                // 401 refreshes the token and retries. 400 turns the error body into a message,
                // and any other code, such as 500, posts a generic address_load_error failure.
                switch (response.code()) {
                    case 200:
                        setProgressVisible(false);
                        // The body is cast directly, so a 200 response must carry an
                        // AddressListResponse.
                        AddressListResponse addressListResponse = (AddressListResponse) response.body();
                        ApiResult result = new ApiResult(AppEvent.SUCCESS, addressListResponse, null);
                        locationResultData.setValue(result);
                        break;

                    case 401:
                        setProgressVisible(false);
                        refreshAuthAndRetry();
                        break;

                    case 400:
                        setProgressVisible(false);
                        locationResultData.setValue(parseErrorResponse(response));
                        break;

                    default:
                        setProgressVisible(false);
                        locationResultData.setValue(ApiResult.failure(
                                context.getResources().getString(R.string.address_load_error)));
                        break;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                setProgressVisible(false);
                // The resource lookup is wrapped so that a failure while building the error result
                // is swallowed. In that case no value is posted.
                try {
                    locationResultData.setValue(ApiResult.failure(
                            OrderApplication.getAppContext().getResources().getString(R.string.address_load_error)));
                } catch (Exception ex) {
                    // ignore
                }
            }
        });
    }

    public ObservableInt getNoResultsVisibility(){
        return noResultsVisibility;
    }

    public ObservableInt getClearButtonVisibility(){
        return clearButtonVisibility;
    }
    public ObservableInt getEmptyStateVisibility(){
        return emptyStateVisibility;
    }

    /**
     * {@link TextWatcher} binding to the search input {@link android.widget.EditText} to propagate changes
     * to any observers registered on this {@link Observable}.
     * A query of at least three characters triggers a search event, which carries the search query text.
     * A shorter or empty query resets the visibility states.
     */
    public TextWatcher getSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

            @Override
            public void afterTextChanged(final Editable s) {
                // The query is read from the searchQuery field, not from the Editable argument.
                // "abc" (length 3) therefore posts a LOCATION_SEARCH_INIT event with the query and
                // hides the saved and current-location sections. "ab" restores them.
                if (!TextUtils.isEmpty(searchQuery.get()) && searchQuery.get() != null &&
                        searchQuery.get().length() >= 3) {
                    setChanged();
                    notifyObservers(new StatusResult(AppEvent.LOCATION_SEARCH_INIT, searchQuery.get()));
                    locationResult.setValue(View.GONE);
                    loadingVisibility.set(VISIBLE);
                    clearButtonVisibility.set(VISIBLE);
                    emptyStateVisibility.set(GONE);
                    locationResult.setValue(View.GONE);
                    resultsVisibility.set(GONE);
                    currentLocationVisibility.setValue(View.GONE);
                } else {
                    loadingVisibility.set(GONE);
                    clearButtonVisibility.set(GONE);
                    // Showing locationResult also shows savedAddressVisibility, because both names
                    // refer to the same LiveData.
                    locationResult.setValue(View.VISIBLE);
                    currentLocationVisibility.setValue(View.VISIBLE);
                    resultsVisibility.set(VISIBLE);
                    noResultsVisibility.set(GONE);
                    emptyStateVisibility.set(GONE);
                }

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // An empty field resets the sections here during the change itself.
                // afterTextChanged then takes its short-query branch and applies the same reset
                // again.
                if(TextUtils.isEmpty(s.toString())){
                    loadingVisibility.set(GONE);
                    clearButtonVisibility.set(GONE);
                    locationResult.setValue(View.VISIBLE);
                    currentLocationVisibility.setValue(View.VISIBLE);
                    resultsVisibility.set(VISIBLE);
                    noResultsVisibility.set(GONE);
                    emptyStateVisibility.set(GONE);
                }

            }
        };
    }

    public MutableLiveData<PaymentResult> getAlertEvent() {
        return alertEvent;
    }

    /**
     * Notifies observers with the details of the current location.
     */
    public void onCurrentLocationClicked(View view) {
        // Only fires after geocoding has filled location. It requires location's results list to
        // have at least one entry, because the coordinates come from index 0.
        if (!TextUtils.isEmpty(addressText.get()) && location != null) {
            Bundle bundle = new Bundle();
            // The current location is sent with the fixed place_id "-1", alongside a locality
            // name, an address line and the coordinates.
            bundle.putString("place_id", "-1");
            bundle.putString("place_name", OrderUseCase.getLocalityFromResults(location.getResults()));
            bundle.putString("place_address", OrderUseCase.getFirstAddressName(location));
            bundle.putDouble("latitude", location.getResults().get(0).getGeometry().getLocation().getLat());
            bundle.putDouble("longitude", location.getResults().get(0).getGeometry().getLocation().getLng());

            setChanged();
            notifyObservers(new StatusResult(AppEvent.CURRENT_LOCATION, bundle));
        }
    }

    public void onClearClicked(View view) {
        currentLocationVisibility.setValue(VISIBLE);
        resultsVisibility.set(VISIBLE);
        loadingVisibility.set(GONE);
        // Clearing searchQuery empties the bound field. Keyboard hiding goes through the stored
        // context.
        searchQuery.set("");
        AppUtils.hideKeyboard(context);
    }

    public LiveData<ApiResult> getLocationResult() {
        return locationResultData;
    }


    public void loadCurrentLocation() {

        // The saved coordinates are strings parsed with Double.valueOf. A value of "-1" for either
        // coordinate skips the lookup, as does a null location.
        Location2 location2 = LocationHelper.INSTANCE.getSavedLocation();
        if (location2 != null && location2.getLatitude() != null && location2.getLongitude() != null) {

            Double latDouble = Double.valueOf(location2.getLatitude());
            Double lngDouble = Double.valueOf(location2.getLongitude());

            if (latDouble != -1 && lngDouble != -1) {
                try {
               // This synchronous query runs on whichever thread calls loadCurrentLocation,
               // including the constructor's thread.
               List<MenuItemEntity> newAddresses = AppDatabase.getInstance().recentLocationDao().findRecentLocations();
                        if (newAddresses != null && !newAddresses.isEmpty()) {

                            for (MenuItemEntity address : newAddresses) {
                                // A recent entry matches when getLowPrice equals the latitude and
                                // getHighPrice equals the longitude, exactly, through
                                // Double.equals. If several entries match, the last one's code is
                                // shown.
                                if (address.getLowPrice().equals(latDouble) && address.getHighPrice().equals(lngDouble)) {
                                    addressText.set(address.getCode());
                                }
                            }
                        }
                    // The geocoding callback later overwrites addressText with the looked-up
                    // address and stores the response, which enables onCurrentLocationClicked.
                    OrderUseCase.fetchLocationDetails(latDouble, lngDouble,new LocationServiceCallback() {
                        @Override
                        public void onResult(String address, GeocodeResponse model) {
                           location = model;
                           addressText.set(address);

                        }
                    });

                } catch (Exception e) {
                    // Any exception from the query or the geocoding call replaces the address with
                    // address_fetch_error text.
                    addressText.set( OrderApplication.getAppContext().getString(R.string.address_fetch_error) );
                }
            }

        }

    }

    public void setHintText(String hintText) {
        this.hintText.set(hintText);
    }

    public void setLoadingVisibility(int visibility) {
        loadingVisibility.set(visibility);
    }

    public void setResultsVisibility(int visibility) {
        resultsVisibility.set(visibility);
    }

    public void setNoResultsVisibility(int visibility) {
        noResultsVisibility.set(visibility);
    }

    public void setEmptyStateVisibility(int visibility) {
        emptyStateVisibility.set(visibility);
    }


    public ObservableField<String> getAddressText() {
        return addressText;
    }

    public ObservableField<String> getHintText() {
        return hintText;
    }

    public ObservableInt getLoadingVisibility() {
        return loadingVisibility;
    }

    public ObservableInt getResultsVisibility() {
        return resultsVisibility;
    }


    /**
     * Checks internet connectivity before loading address response from server.
     * If internet is available, sets progress visible and fetches data;
     * otherwise, shows no internet error via alert event.
     */
    public void checkConnectivityAndLoad() {
        disposables.add(
                AppUtils.isOnlineAsync() .subscribe(isOnline -> {
                    if (isOnline) {
                        // fetch data
                        setProgressVisible(true);
                        // The progress indicator is shown before the request. Each status branch
                        // and onFailure in loadAddressFromServer hide it again.
                        loadAddressFromServer();
                    } else {
                        // show "No Internet" UI/event
                        alertEvent.setValue(new PaymentResult(PaymentState.NO_INTERNET, context.getString(R.string.no_internet_connection)));
                    }
                })
        );
    }


    /**
     * This field is bound to the search input, and the text watcher reads the query from it.
     */
    public ObservableField<String> getSearchQuery() {
        return searchQuery;
    }

}
