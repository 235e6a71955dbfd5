/*
 * Holds location and store state for a screen and exposes it through LiveData fields that the UI
 * observes. loadLocation picks an address from the delivery type, a passed coordinate, the saved
 * and current addresses, or cached coordinates. It writes country, city and old-address
 * preferences, and clears the cart when a new address differs from the stored old one. Location
 * updates go through handleLocationUpdate, which may check connectivity, fetch nearby stores, save
 * them and reload the deliverable list, selecting its first store. Failures pass through
 * handleError, which checks cart counts before posting error events, while a Timer posts
 * CHECK_LOCATION every 20 s until cancelled.
 */
package app.location5;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics3.LocationEventLogger;
import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.rx.Schedulers;
import app.store.GeocodeResponse;
import app.store.StoreAvailability;
import app.store.StoreInfo;
import app.store.StoreListResponse;
import app.util.AppEvent;
import app.util.LocationHelper;

import com.google.android.gms.maps.model.LatLng;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.callback.LocationServiceCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.MenuItemEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import app.database.converters.SessionStore;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;
import app.storedata.LocationChecker;
import app.storedata.NearbyRepository;
import app.storedata.StoreLocalSource;

public class LocationViewModel extends ViewModel {
    /**
     * Screen events built by postUiState with setValue, which must run on the main thread; the
     * timer task writes here with postValue because it runs on the Timer's own thread.
     */
    public MutableLiveData<ApiResult> uiState = new MutableLiveData<>();
    /**
     * Events posted by postCommonState, always with code -1, such as ERROR, SNACK_BAR, UI_HANDLING
     * and SHIMMER_DISABLE.
     */
    public MutableLiveData<ApiResult> commonUiState = new MutableLiveData<>();
    public MutableLiveData<Integer> progressState = new MutableLiveData<>();
    public MutableLiveData<Integer> bannerState = new MutableLiveData<>();
    public MutableLiveData<Integer> snackBarState = new MutableLiveData<>();
    public MutableLiveData<Integer> retryCount = new MutableLiveData<>();
    public MutableLiveData<Integer> warningState = new MutableLiveData<>();
    public MutableLiveData<Integer> gpsState = new MutableLiveData<>();
    public MutableLiveData<Integer> cartState = new MutableLiveData<>();
    /**
     * Read from resources through the application context when the view model is built, so
     * OrderApplication must already hold its context; loadLocation keeps this text when it finds
     * no address.
     */
    public MutableLiveData<String> address = new MutableLiveData<>(OrderApplication
            .getAppContext().getResources().getString(R.string.default_address));
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> storesLoaded = new MutableLiveData<>();
    /**
     * Rx subscriptions from this class are added here so onCleared can dispose them together;
     * refreshAuthToken hands the same bag to TokenRefresher.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    NearbyRepository locationRepository;
    LocationChecker locationChecker;
    /**
     * Set by setSelectedStore, by selectFirstStore, or to a blank StoreInfo when the deliverable
     * list is empty; passed to locationChecker and posted with STORE_UPDATE events.
     */
    private StoreInfo store;
    StoreLocalSource storeRepository;
    /**
     * The last non-empty list read by loadDeliverableStores; it stays null until one arrives.
     */
    private List<StoreInfo> stores;
    /**
     * Set by setLatLng from loadLocation, applySavedAddress, applyCurrentAddress and
     * handlePlaceResult; the latest of these wins.
     */
    private LatLng latLng;
    /**
     * A null timer means no periodic check is running; cancelLocationTimer sets it back to null so
     * startLocationTimer can create a new one.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Written by handlePlaceResult from the picked place and stored with the saved menu item.
     */
    private String placeName;

    /**
     * Only stores the three collaborators; no loading starts until a caller asks for it.
     */
    public LocationViewModel(LocationChecker locationChecker, NearbyRepository repository,
                             StoreLocalSource storeRepository) {
        this.locationRepository = repository;
        this.locationChecker = locationChecker;
        this.storeRepository = storeRepository;
    }

    /**
     * Creates the bag if it is missing, so callers always get a non-null CompositeDisposable.
     */
    public CompositeDisposable getDisposables() {
        if (disposables != null) return disposables;
        ensureDisposables();
        return disposables;
    }

    /**
     * Disposing the bag stops pending Rx callbacks before they post to LiveData. The Timer is not
     * touched here; releaseLocation or cancelLocationTimer stops it.
     */
    @Override
    protected void onCleared() {
        if (disposables != null)
            disposables.dispose();
        super.onCleared();
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * Refreshes the shown address first, then reads the "PICKUP_STORE" record on the io scheduler.
     * On success it posts the currently selected store field as STORE_UPDATE, not the fetched
     * StatusResult; an error goes to handleError. The lock only covers setting up the chain, since
     * the callbacks run later on the main thread.
     */
    public synchronized void loadPickupStore() {

        loadLocation(null);

        getDisposables().add(storeRepository.fetchPickupStore(
                        "PICKUP_STORE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StatusResult>() {
                    @Override
                    public void accept(StatusResult statusResult) throws Exception {
                        postState(store, AppEvent.STORE_UPDATE, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Centralized error handler
                        handleError(AppEvent.FAILED);
                    }
                }));
    }

    /**
     * Null until loadDeliverableStores has received a non-empty list.
     */
    public List<StoreInfo> getStores() {
        return stores;
    }

    public StoreInfo getSelectedStore() {
        return store;
    }

    /**
     * Checks the cart first. A zero count goes to retryAfterCheck for a second check; any other
     * count goes straight to handleFailure. If the check itself fails, the event goes straight to
     * handleFailure as well.
     */
    public void handleError(AppEvent event) {
        // The count is read on the io scheduler and the branch runs on the main thread, where the
        // setValue calls in postUiState and postCommonState are allowed.
        getDisposables().add(storeRepository.checkCartStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer itemCount) throws Exception {
                        // A zero count goes through a second check first
                        if (itemCount == 0) {
                            retryAfterCheck(event);
                        } else {
                            handleFailure(event);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleFailure(event);
                    }
                }));
    }

    /**
     * Only a null field is replaced. A bag already disposed by onCleared stays in place, and
     * RxJava's CompositeDisposable disposes anything later added to it.
     */
    public void ensureDisposables() {
        if (disposables == null)
            disposables = new CompositeDisposable();
    }

    /**
     * Picks the address source in a fixed order: curbside delivery first, then an explicit
     * coordinate, then the saved address, then the current address, then cached or saved
     * coordinates. Every branch ends in a call to setAddress or to resolveAddress, or keeps the
     * address when none is there, so the order decides which source wins when several are present.
     */
    public void loadLocation(LatLng latLng) {
        // result is the saved address and result2 the current one; each branch below tests them
        // for emptiness and against the "address unavailable" text.
        String result = OrderUseCase.getSavedAddress();
        String result2 = OrderUseCase.getCurrentAddress();
        // Reset to false on every call; only the explicit-coordinate branch sets it back to true,
        // when the synchronous reverse geocode gives no usable text.
        PreferenceStore.getInstance(OrderApplication.getAppContext())
                .putBoolean("FROM_CHANGE_LOCATION", false);
        // In curbside mode the latLng argument is ignored, and only the current address or the
        // saved coordinates are used.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).
                getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
            // The current address is stored as OLD ADDRESS without any comparison, so this path
            // never clears the cart.
            if (!TextUtils.isEmpty(result2) && result2 != null && !result2.isEmpty() && !result2.
                    equalsIgnoreCase(OrderApplication.getAppContext().getString(R.string.address_unavailable))) {
                PreferenceStore.getInstance(OrderApplication.getAppContext()).
                        putString("OLD ADDRESS", result2);
                setAddress(result2);
                logLocation(result2);
                if (OrderUseCase.getCurrentLatLng() != null) {
                    setLatLng(OrderUseCase.getCurrentLatLng());
                    LocationHelper.INSTANCE.cacheLocation(OrderUseCase.getCurrentLatLng());
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).
                            putString("COUNTRY", OrderUseCase.getCountryName(OrderUseCase.getCurrentLatLng().latitude,
                                    OrderUseCase.getCurrentLatLng().longitude));
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).
                            putString("CITY", OrderUseCase.getLocality(OrderUseCase.getCurrentLatLng().latitude,
                                    OrderUseCase.getCurrentLatLng().longitude));
                }
            } else {
                // This branch is reached only when result2 is empty or the unavailable text, so
                // the test below reduces to having a saved location with a non-empty latitude.
                Location2 mSavedLocation = LocationHelper.INSTANCE.getSavedLocation();
                if ((TextUtils.isEmpty(result2) && mSavedLocation != null && !TextUtils.isEmpty
                        (mSavedLocation.getLatitude())) || (!TextUtils.isEmpty(result2) && result2 !=
                        null && result2.equalsIgnoreCase(OrderApplication.getAppContext().
                                getString(R.string.address_unavailable)) && mSavedLocation != null && !TextUtils.isEmpty(mSavedLocation.getLatitude()))) {
                    // The stored strings are parsed with Double.valueOf, which throws on
                    // non-numeric text. isSelected is true, so the callback may clear the cart
                    // when the resolved address differs from OLD ADDRESS.
                    resolveAddress(Double.valueOf(mSavedLocation.getLatitude()), Double.
                            valueOf(mSavedLocation.getLongitude()), false, true);
                } else {
                    // Neither a current address nor a saved latitude: the address stays as it
                    // is (at first the default one) until a later call finds one.
                }
            }
        } else if (latLng != null) {
            // Cached before geocoding so later getCachedLocation calls see the picked point.
            LocationHelper.INSTANCE.cacheLocation(latLng);
            // The reverse geocode runs synchronously on the caller's thread; its text decides both
            // the cart check and which branch sets the address below.
            String resolved = OrderUseCase.reverseGeocode((latLng.latitude), latLng.longitude, true);
            // The cart is cleared only when the resolved text is usable, an OLD ADDRESS exists,
            // and the two differ ignoring case. With OLD ADDRESS "12 Main St" and a resolved "40
            // Oak Ave" the cart is cleared; with an empty OLD ADDRESS, as on a first pick, nothing
            // is cleared.
            if (!TextUtils.isEmpty(resolved) && !resolved.equalsIgnoreCase(OrderApplication.getAppContext()
                    .getString(R.string.address_unavailable)) && !PreferenceStore.getInstance(OrderApplication.getAppContext())
                    .getString("OLD ADDRESS").isEmpty() && !PreferenceStore.
                    getInstance(OrderApplication.getAppContext())
                    .getString("OLD ADDRESS").equalsIgnoreCase(resolved)) {
                clearCart();
                // The new OLD ADDRESS is result, the saved address read at the start of this call,
                // not the resolved text.
                PreferenceStore.getInstance(OrderApplication.getAppContext()).
                        putString("OLD ADDRESS", result);
            }
            if (!TextUtils.isEmpty(resolved) && !resolved.equalsIgnoreCase(OrderApplication.getAppContext().getString(R.string.address_unavailable))) {
                PreferenceStore.getInstance(OrderApplication.getAppContext()).
                        putString("COUNTRY", OrderUseCase.getCountryName(latLng.latitude, latLng.longitude));
                PreferenceStore.getInstance(OrderApplication.getAppContext()).
                        putString("CITY", OrderUseCase.getLocality(latLng.latitude, latLng.longitude));
                // A saved_location preference, written by handlePlaceResult for saved-location
                // picks, is shown instead of the geocoded text; setAddress can still replace
                // either with the session place address.
                if (!TextUtils.isEmpty(PreferenceStore.getInstance(OrderApplication.getAppContext())
                        .getString("saved_location"))) {
                    setAddress(PreferenceStore.getInstance(OrderApplication.getAppContext())
                            .getString("saved_location"));
                } else {
                    setAddress(resolved);
                }
                logLocation(resolved);
            } else {
                // The flag marks that the address came from a changed location; resolveAddress
                // then retries asynchronously with isSelected true.
                PreferenceStore.getInstance(OrderApplication.getAppContext()).
                        putBoolean("FROM_CHANGE_LOCATION", true);
                resolveAddress(Double.valueOf(latLng.latitude), Double.valueOf(latLng.longitude),
                        false, true);
            }
            // Set in both outcomes, after the synchronous geocode; the asynchronous retry above
            // may finish later and does not change latLng.
            setLatLng(new LatLng(latLng.latitude, latLng.longitude));
        } else if (!TextUtils.isEmpty(result) && result != null && !result.isEmpty() &&
                !result.equalsIgnoreCase(OrderApplication.getAppContext()
                        .getString(R.string.address_unavailable))) {
            // A usable saved address wins over the current address and over any cached
            // coordinates.
            applySavedAddress(result);
        } else if (!TextUtils.isEmpty(result2) && result2 != null && !result2.isEmpty() &&
                !result2.equalsIgnoreCase(OrderApplication.getAppContext()
                        .getString(R.string.address_unavailable))) {
            // The saved address was rejected in the branch above, so a non-null result here is
            // empty or the "address unavailable" text. The current address is then what
            // applyCurrentAddress stores in either case.
            if (result != null) {
                applyCurrentAddress(result2);
            } else {
                applyCurrentAddress(result2);
            }
        } else {
            // The last resort: resolve a cached or saved coordinate into text through the
            // asynchronous geocoder.
            LocationHelper locationHelper = LocationHelper.INSTANCE;
            Location2 mLocation = locationHelper.getCachedLocation();
            Location2 mSavedLocation = locationHelper.getSavedLocation();
            // result is empty or the unavailable text on this path, so the test reduces to having
            // a cached location with a non-empty latitude.
            if ((TextUtils.isEmpty(result) && mLocation != null && !TextUtils.isEmpty
                    (mLocation.getLatitude())) ||
                    (!TextUtils.isEmpty(result) && result != null && result.equalsIgnoreCase(OrderApplication.getAppContext().
                            getString(R.string.address_unavailable)) && mLocation != null && !TextUtils.isEmpty(mLocation.getLatitude()))) {
                // isSaved true sends the resolved text to applySavedAddress, which compares it
                // with OLD ADDRESS and may clear the cart.
                resolveAddress(Double.valueOf(mLocation.getLatitude()), Double.
                        valueOf(mLocation.getLongitude()), true, false);
            } else if ((TextUtils.isEmpty(result2) && mSavedLocation != null && !TextUtils.
                    isEmpty(mSavedLocation.getLatitude())) || (!TextUtils.isEmpty(result2) &&
                    result2 != null && result2.equalsIgnoreCase(OrderApplication.
                            getAppContext().getString(R.string.address_unavailable)) && mSavedLocation != null
                    && !TextUtils.isEmpty(mSavedLocation.getLatitude()))) {
                // isSaved and isSelected are both false, so the resolved text goes to
                // applyCurrentAddress, which overwrites OLD ADDRESS without comparing.
                resolveAddress(Double.valueOf(mSavedLocation.getLatitude()), Double.
                        valueOf(mSavedLocation.getLongitude()), false, false);
            } else {
                // No address and no position yet: the address stays as it is (at first the
                // default one) and is looked up again 3 s on, until the tracker has saved a fix.
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> loadLocation(latLng), 3000);
            }
        }
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    /**
     * Entry point for device location callbacks; all work happens in handleLocationUpdate.
     */
    public void onLocationChanged(Location location) {
        handleLocationUpdate(location);
    }

    /**
     * Calling this again while a timer exists does nothing, so repeated location updates do not
     * stack timers.
     */
    public void startLocationTimer() {
        if (timer == null) {
            timer = new Timer();

            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Start checking for the location after delay (posted: this is the timer's thread)
                    uiState.postValue(ApiResult.withStatus(AppEvent.CHECK_LOCATION, ""));
                }
            };

            // Starts after 1 millisecond
            // Repeats every 20000 millisecond
            timer.schedule(timerTask, 1, 20000);
        }
    }

    /**
     * A non-null session place address always replaces the argument, so while one is set every
     * caller shows that text. setValue requires the main thread.
     */
    public void setAddress(String address) {
        if (SessionStore.INSTANCE.getSession().getPlaceAddress() != null)
            this.address.setValue(SessionStore.INSTANCE.getSession().getPlaceAddress());
        else
            this.address.setValue(address);
    }

    public void setWarningState(int state) {
        this.warningState.setValue(state);
    }

    public void setGpsState(int gpsState) {
        this.gpsState.setValue(gpsState);
    }

    /**
     * Reads the picked place from the Bundle. Bundle.getDouble returns 0.0 for a missing key, so a
     * result without coordinates becomes 0,0.
     */
    public void handlePlaceResult(Bundle data) {
        String placeId = data.getString("place_id", "");
        String address = data.getString("place_address", "");
        placeName = data.getString("place_name", "");
        Double lat = data.getDouble("latitude");
        Double lng = data.getDouble("longitude");
        String source = data.getString("source", "");
        this.setLatLng(new LatLng(lat, lng));
        // Places not picked from the saved list are stored as a MenuItemEntity; the source is
        // compared ignoring case.
        if (!source.equalsIgnoreCase("saved_location")) {
            storeRepository.saveMenuItem(new MenuItemEntity(placeId, placeName,
                    address, lat, lng));
        }
        // The saved_location preference holds the picked address for saved-list picks and is
        // emptied otherwise. loadLocation, applySavedAddress and resolveAddress read it to decide
        // which text to show; both branches then reload with the same coordinate.
        if (source.equalsIgnoreCase("saved_location")) {
            PreferenceStore.getInstance(OrderApplication.getAppContext()).
                    putString("saved_location", address);
            loadLocation(new LatLng(lat, lng));
        } else {
            PreferenceStore.getInstance(OrderApplication.getAppContext()).
                    putString("saved_location", "");
            loadLocation(new LatLng(lat, lng));
        }
    }

    /**
     * Only stores the store and refreshes the address; no STORE_UPDATE is posted here.
     */
    public void setSelectedStore(StoreInfo store) {
        this.store = store;
        loadLocation(null);
    }

    public void setBannerState(int bannerState) {
        this.bannerState.setValue(bannerState);
    }

    public void setSnackBarState(int state) {
        this.snackBarState.setValue(state);
    }

    /** The location prompt, error and no-internet panels under the names DineHomeFragment sets. */
    public void setLocationPromptVisibility(int state) { setBannerState(state); }
    public void setErrorVisibility(int state) { setSnackBarState(state); }
    public void setNoInternetVisibility(int state) { setWarningState(state); }

    /**
     * Both callbacks are empty, so the caller gets no signal of whether clearStores succeeded.
     */
    public synchronized void clearCart() {
        getDisposables().add(
                storeRepository.clearStores()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable err) throws Exception {
                            }
                        })
        );
    }

    /**
     * Read-only view of commonUiState for observers.
     */
    public LiveData<ApiResult> getCommonUiState() {
        return commonUiState;
    }

    /**
     * Read-only view of uiState for observers.
     */
    public LiveData<ApiResult> getUiState() {
        return uiState;
    }

    /**
     * Clears the shared database instance, then stops the periodic check when a timer and its task
     * both exist.
     */
    public void releaseLocation() {
        AppDatabase.clearInstance();
        if (timer != null && timerTask != null)
            cancelLocationTimer();
    }


    /**
     * Cancels the task and the Timer thread, and drops the timer reference so startLocationTimer
     * can create a new one.
     */
    public void cancelLocationTimer() {
        // Timer.cancel ends the Timer's thread. Only the timer field is reset, so a second call
        // cancels the same task again, which TimerTask ignores.
        if (timerTask != null) {
            timerTask.cancel();
            if (timer != null)
                timer.cancel();
            timer = null;
        }
    }

    /**
     * SUCCESS saves a StoreListResponse or a StoreAvailability, and each path then reloads the
     * deliverable stores; other data types post nothing. FAIL expects result.data to be a String,
     * and the cast throws otherwise.
     */
    private void handleResult(ApiResult result, String data) {
        switch (result.status) {
            // Handle successful responses
            case SUCCESS:
                if (result.data instanceof StoreListResponse)
                    handleOrderUpdate((StoreListResponse) result.data);
                else if (result.data instanceof StoreAvailability)
                    handleCartUpdate((StoreAvailability) result.data);
                return;

            // On authorization failure request token refresh and retry load
            case AUTH_FAIL:
                // After the token refresh completes, the callback calls loadPickupStore.
                refreshAuthToken();
                return;

            // Handle failed result
            case FAIL:
                handleServiceError(data, (String) result.data);
                return;
            default:
                // Fallback to centralized error handler
                handleError(AppEvent.FAILED);
                return;
        }
    }

    /**
     * The list must be non-empty because get(0) is used; loadDeliverableStores checks this first.
     * UI_HANDLING goes out first, then loading stops and the address reloads, and STORE_UPDATE
     * with the chosen store comes last.
     */
    private void selectFirstStore(List<StoreInfo> list) {
        // Select the first store from entity object
        store = list.get(0);

        postCommonState(AppEvent.UI_HANDLING, true);

        // Stop loading progress
        resetAndReload(true);
        postState(store, AppEvent.STORE_UPDATE, "");
    }

    /**
     * Only return codes 2 and 1 from the checker lead to posts. Code 2 also starts a store fetch,
     * and any other code only makes sure the timer is running.
     */
    private void handleLocationUpdate(Location location) {
        // Check Location For Out side restaurant list
        int returnCode = locationChecker.checkLocation(store, location);
        if (returnCode == 2) {
            // LOCATION_CHANGED is posted only while a non-empty address is shown.
            if (address.getValue() != null && !TextUtils.isEmpty(address.getValue()))
                postUiState(AppEvent.LOCATION_CHANGED, "");
            // The "store_location_time" preference becomes the data argument. When it is null, a
            // FAIL response or an empty result is shown to the user; otherwise those are not
            // posted.
            checkConnectionAndLoad(PreferenceStore.getInstance(OrderApplication
                    .getAppContext()).getString("store_location_time"));
        } else if (returnCode == 1) {
            if (address.getValue() != null && !TextUtils.isEmpty(address.getValue()))
                postUiState(AppEvent.LOCATION_CHANGED, "");
        }
        // Start the periodic location check if it is not running
        startLocationTimer();
    }

    /**
     * checkInternet is subscribed without a scheduler, so the store fetch starts on whatever
     * thread emits the result. An error in the check goes to the centralized error handler.
     */
    private synchronized void checkConnectionAndLoad(String data) {
        Disposable disposable = locationRepository.checkInternet().subscribe(isConnected ->
                {
                    if (isConnected)
                        fetchNearbyStores(data);
                    else
                        handleError(AppEvent.NO_INTERNET_CONNECTION);
                }, throwable -> handleError(AppEvent.FAILED)
        );
        getDisposables().add(disposable);
    }

    /**
     * Shows the shimmer before the request. Without a latest location with a latitude, it looks
     * again 3 s on, as loadLocation does, once the location tracker has saved the device's fix.
     */
    private void fetchNearbyStores(String data) {
        // The shimmer is posted before the location check, so it also shows during the 3 s waits
        // below.
        postUiState(AppEvent.SHIMMER_ENABLE, null);
        Location2 latestLocation = LocationHelper.INSTANCE.getLocation();
        if (latestLocation != null && latestLocation.getLatitude() != null &&
                !latestLocation.getLatitude().isEmpty()) {
            // parseDoubleOrZero turns an unparseable longitude into 0; the latitude was checked
            // non-empty just above.
            double lat = OrderUseCase.parseDoubleOrZero(latestLocation.getLatitude());
            double lng = OrderUseCase.parseDoubleOrZero(latestLocation.getLongitude());
            getDisposables().add(
                    locationRepository.getNearbyStores(lat, lng, "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResult>() {
                                @Override
                                public void accept(ApiResult result) throws Exception {
                                    // A null result with non-null data posts nothing.
                                    if (result != null) {

                                        handleResult(result, data);
                                        // Empty Response
                                    } else if (data == null) {
                                        handleError(AppEvent.FAILED);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    handleError(AppEvent.FAILED);
                                }
                            })
            );
        } else {
            // The same data value is carried into each retry.
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> fetchNearbyStores(data), 3000);
        }
    }

    /**
     * Maps an event onto the LiveData fields. Only STORE_UPDATE uses info, and only SNACK_BAR uses
     * data and goes to commonUiState; the other cases post to uiState. Unlisted events post
     * nothing.
     */
    private void postState(StoreInfo info, AppEvent event, String data) {
        switch (event) {
            case STORE_UPDATE:
                postUiState(AppEvent.STORE_UPDATE, info);
                return;

            case CHECK_LOCATION:
                postUiState(AppEvent.CHECK_LOCATION, "");
                return;

            case FAILED:
                // FAILED always carries the generic error text, whatever data the caller passed.
                postUiState(AppEvent.FAILED, OrderApplication.getAppContext().
                        getString(R.string.error_generic));
                return;

            case NO_INTERNET_CONNECTION:
                postUiState(AppEvent.NO_INTERNET_CONNECTION, "");
                return;

            case SNACK_BAR:
                postCommonState(AppEvent.SNACK_BAR, data);
                return;

            case NO_STORE_FOUND:
                postUiState(AppEvent.NO_STORE_FOUND, "");
                return;

            default:
                return;
        }
    }

    /**
     * Wraps the event with ApiResult.withStatus; because setValue is used, callers must be on the
     * main thread.
     */
    private void postUiState(AppEvent event, Object data) {
        uiState.setValue(ApiResult.withStatus(event, data));
    }

    private void postCommonState(AppEvent event, Object data) {
        // Every common event carries -1 as its code.
        commonUiState.setValue(ApiResult.withStatusAndCode(event, data, -1));
    }

    /**
     * ERROR is posted on commonUiState for every event. FAILED and NO_INTERNET_CONNECTION also
     * reload the cached deliverable stores and then show their messages; other events stop after
     * the ERROR post.
     */
    private void handleFailure(AppEvent event) {
        postCommonState(AppEvent.ERROR, null);
        switch (event) {
            case FAILED:
                loadDeliverableStores();
                showFailedState();
                return;

            case NO_INTERNET_CONNECTION:
                loadDeliverableStores();
                showNoInternetState();
                return;
            default:
                return;
        }
    }

    /**
     * Posts the FAILED event on uiState, then the generic error as a snack bar on commonUiState.
     */
    private void showFailedState() {
        postState(store, AppEvent.FAILED, "");
        postState(store, AppEvent.SNACK_BAR, OrderApplication.getAppContext().getString(R.string.error_generic));
    }

    /**
     * Posts the no-internet event on uiState, then the no-internet text as a snack bar on
     * commonUiState.
     */
    private void showNoInternetState() {
        postState(store, AppEvent.NO_INTERNET_CONNECTION, "");
        postState(store, AppEvent.SNACK_BAR, OrderApplication.getAppContext().getString(R.string.no_internet));
    }

    /**
     * Hides the progress on uiState and the shimmer on commonUiState; both are needed because each
     * panel listens to a different stream.
     */
    private void stopLoading() {
        postUiState(AppEvent.HIDE_PROGRESS, null);
        postCommonState(AppEvent.SHIMMER_DISABLE, null);
    }

    /**
     * When the token refresh completes, loadPickupStore runs again so the pickup store reloads
     * under the new token.
     */
    private void refreshAuthToken() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadPickupStore();
            }
        });
    }

    /**
     * Any exception from the logger is caught and dropped, so event logging never interrupts
     * address loading.
     */
    private void logLocation(String data) {
        try {
            // Save location for event logging
            LocationEventLogger.trackLocation(OrderApplication.getAppContext(),
                    "H_Location", data);
        } catch (Exception exc) {

        }
    }

    /**
     * Unlike handleFailure, this posts no ERROR and does not reload stores. FAILED adds the
     * generic error on commonUiState, NO_INTERNET_CONNECTION posts only the uiState event, and
     * other events post nothing.
     */
    private void handleErrorDisplay(AppEvent event) {
        switch (event) {
            case FAILED:
                postState(store, AppEvent.FAILED, "");
                postCommonState(AppEvent.HANDLE_COMMON_UI, OrderApplication.getAppContext().getString(R.string.error_generic));
                return;

            case NO_INTERNET_CONNECTION:
                postState(store, AppEvent.NO_INTERNET_CONNECTION, "");
                return;

            default:
                return;
        }
    }

    /**
     * Shows saved_location when set, otherwise result, and takes the coordinate, country and city
     * from the default LatLng. The old-address check runs only when that LatLng is non-null. With
     * an empty OLD ADDRESS, result is stored; "a" against a stored "A" matches ignoring case and
     * changes nothing; "B" clears the cart and is stored.
     */
    private void applySavedAddress(String result) {
        if (!TextUtils.isEmpty(PreferenceStore.getInstance(OrderApplication.getAppContext())
                .getString("saved_location"))) {
            setAddress(PreferenceStore.getInstance(OrderApplication.getAppContext())
                    .getString("saved_location"));
        } else {
            setAddress(result);
        }
        logLocation(result);
        if (OrderUseCase.getDefaultLatLng() != null) {
            setLatLng(OrderUseCase.getDefaultLatLng());
            PreferenceStore.getInstance(OrderApplication.getAppContext()).
                    putString("COUNTRY", OrderUseCase.getCountryName(OrderUseCase.getDefaultLatLng().latitude,
                            OrderUseCase.getDefaultLatLng().longitude));
            PreferenceStore.getInstance(OrderApplication.getAppContext()).
                    putString("CITY", OrderUseCase.getLocality(OrderUseCase.getDefaultLatLng().latitude,
                            OrderUseCase.getDefaultLatLng().longitude));

            if (PreferenceStore.getInstance(OrderApplication.getAppContext())
                    .getString("OLD ADDRESS").isEmpty()) {
                PreferenceStore.getInstance(OrderApplication.getAppContext()).
                        putString("OLD ADDRESS", result);
            } else {
                if (!PreferenceStore.getInstance(OrderApplication.getAppContext())
                        .getString("OLD ADDRESS").equalsIgnoreCase(result)) {
                    clearCart();
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).
                            putString("OLD ADDRESS", result);
                }
            }
        }
    }


    /**
     * The result arrives in a callback. isSelected handles a picked or curbside point: it may
     * clear the cart, then updates the preferences and the shown text, but leaves OLD ADDRESS as
     * it is. Otherwise the returned text, empty included, goes to applySavedAddress or
     * applyCurrentAddress.
     */
    private void resolveAddress(final double latitude, final double longitude,
                                final boolean isSaved, final boolean isSelected) {
        OrderUseCase.fetchLocationDetails(latitude, longitude, new LocationServiceCallback() {
            @Override
            public void onResult(String address, GeocodeResponse response) {
                if (isSelected) {
                    // An empty or unavailable resolved address never clears the cart.
                    if (!TextUtils.isEmpty(address) && !address.equalsIgnoreCase(OrderApplication
                            .getAppContext().getString(R.string.address_unavailable)) &&
                            !PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("OLD ADDRESS").isEmpty() &&
                            !PreferenceStore.getInstance(OrderApplication.getAppContext()).
                                    getString("OLD ADDRESS").equalsIgnoreCase(address)) {
                        clearCart();
                    }
                    // Only emptiness is checked here, so the unavailable text is still stored and
                    // shown.
                    if (!TextUtils.isEmpty(address)) {
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).
                                putString("COUNTRY", OrderUseCase.getCountryName(latitude, longitude));
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).
                                putString("CITY", OrderUseCase.getLocality(latitude, longitude));
                        if (!TextUtils.isEmpty(PreferenceStore.getInstance(OrderApplication.getAppContext())
                                .getString("saved_location"))) {
                            setAddress(PreferenceStore.getInstance(OrderApplication.getAppContext())
                                    .getString("saved_location"));
                        } else {
                            setAddress(address);
                        }
                        logLocation(address);
                    }
                } else {
                    if (isSaved) {
                        applySavedAddress(address);
                    } else {
                        applyCurrentAddress(address);
                    }
                }
            }
        });
    }

    /**
     * Reads the cached "DELIVERABLE_STORES" list and casts apiResult.data to List<StoreInfo>
     * without a check. A non-empty list is remembered, its first store is selected and
     * storesLoaded becomes true. An empty or null list posts a blank store instead and leaves
     * storesLoaded unchanged.
     */
    private void loadDeliverableStores() {
        getDisposables().add(
                storeRepository.loadCachedStores("DELIVERABLE_STORES")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Consumer<ApiResult>() {
                            @Override
                            public void accept(ApiResult apiResult) throws Exception {
                                // Fetch entity objects from result
                                final List<StoreInfo> list = (List<StoreInfo>) apiResult.data;
                                if (list != null && !list.isEmpty()) {
                                    stores = list;
                                    // Select the first store from entity object
                                    selectFirstStore(list);
                                    storesLoaded.setValue(true);
                                } else {
                                    store = new StoreInfo();
                                    postCommonState(AppEvent.UI_HANDLING, true);
                                    // Stop loading progress
                                    resetAndReload(true);
                                    postState(store, AppEvent.STORE_UPDATE, "");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Centralized error handler
                                handleError(AppEvent.FAILED);
                            }
                        })
        );
    }

    /**
     * Both values of isReload run the same two steps: stop the loading indicators, then reload the
     * address.
     */
    private void resetAndReload(boolean isReload) {
        if (isReload) {
            stopLoading();
            loadLocation(null);
        } else {
            stopLoading();
            loadLocation(null);
        }
    }


    /**
     * Loading always stops. The message is shown only when data is null, and an exception from
     * either post goes to handleError.
     */
    private void handleServiceError(String data, String message) {
        stopLoading();
        if (data == null) {
            try {
                postUiState(AppEvent.FAILED, message);
                postCommonState(AppEvent.HANDLE_COMMON_UI, message);
            } catch (Exception exc) {
                handleError(AppEvent.FAILED);
            }
        }
    }

    /**
     * Saves the availability on the io scheduler, then reloads the deliverable stores; the saved
     * Boolean value is not inspected.
     */
    private void handleCartUpdate(StoreAvailability storeAvailability) {
        getDisposables().add(
                storeRepository.saveAvailability(storeAvailability).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) throws Exception {
                                loadDeliverableStores();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable err) throws Exception {
                                handleError(AppEvent.FAILED);
                            }
                        })
        );
    }

    /**
     * Saves the store list response, then reloads the deliverable stores, in the same way as
     * handleCartUpdate.
     */
    private void handleOrderUpdate(StoreListResponse storeAvailability) {
        getDisposables().add(
                storeRepository.saveStoreList(storeAvailability).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) throws Exception {
                                loadDeliverableStores();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable err) throws Exception {
                                handleError(AppEvent.FAILED);
                            }
                        })
        );
    }

    /**
     * OLD ADDRESS is overwritten without comparing, so this path never clears the cart. The
     * coordinate comes from getCurrentLatLng and is also cached for later getCachedLocation calls.
     */
    private void applyCurrentAddress(String result) {
        PreferenceStore.getInstance(OrderApplication.getAppContext())
                .putString("OLD ADDRESS", result);
        setAddress(result);
        logLocation(result);
        if (OrderUseCase.getCurrentLatLng() != null) {
            setLatLng(OrderUseCase.getCurrentLatLng());
            LocationHelper.INSTANCE.cacheLocation(OrderUseCase.getCurrentLatLng());
            PreferenceStore.getInstance(OrderApplication.getAppContext()).
                    putString("COUNTRY", OrderUseCase.getCountryName(OrderUseCase.getCurrentLatLng().latitude,
                            OrderUseCase.getCurrentLatLng().longitude));
            PreferenceStore.getInstance(OrderApplication.getAppContext()).
                    putString("CITY", OrderUseCase.getLocality(OrderUseCase.getCurrentLatLng().latitude,
                            OrderUseCase.getCurrentLatLng().longitude));
        }
    }

    /**
     * A second count, from checkPendingCart. With zero, UI_HANDLING and the display-only error are
     * posted without reloading stores; any other count goes to handleFailure. For example,
     * NO_INTERNET_CONNECTION with both counts zero posts UI_HANDLING and then
     * NO_INTERNET_CONNECTION, with no snack bar.
     */
    public void retryAfterCheck(AppEvent type) {
        getDisposables().add(storeRepository.checkPendingCart()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer data) throws Exception {
                        if (data == 0) {
                            postUiState(AppEvent.UI_HANDLING, new StatusResult(type,
                                    null));
                            handleErrorDisplay(type);
                        } else {
                            handleFailure(type);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error here restarts handleError with FAILED, whatever event was
                        // passed in.
                        handleError(AppEvent.FAILED);
                    }
                }));
    }

}
