/*
 * Runs the address list screen and the removal of a delivery address, and reports results through
 * two channels. One is bindable fields and LiveData; the other is java.util.Observable, where
 * setChanged and notifyObservers send a StatusResult. checkPermissionAndLoad checks connectivity.
 * When online, it fetches from the server, caches the received list in Room and reads the cache
 * back for checkout. When offline, it reads the cache directly. onDefaultCheckedChange records
 * selectedAddress and removes that address on the server and then from the local table. A 401
 * answer refreshes the token and repeats the call. compositeDisposable holds the network, token
 * and database subscriptions.
 */
package app.address.viewmodel;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.OrderApiCalls;
import app.payment2.StatusResult;
import io.reactivex.schedulers.Schedulers;
import app.util.AppEvent;
import app.util.AppUtils;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableSingleObserver;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.address.datamodel.DeliveryAddressRequest;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithModel;
import com.tt.order.core.utils.callback.ServiceCallbackWithString;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;

import com.tt.order.core.database.AppDatabase;

import retrofit2.Response;

import org.json.JSONObject;

import log.Logger2;

public class AddressListViewModel extends Observable {

    /**
     * Each visibility field holds a View constant and starts as GONE. updateLoadingState switches
     * the loading, error and message fields together.
     */
    private ObservableInt loadingVisibility = new ObservableInt(View.GONE);
    private ObservableInt contentVisibility = new ObservableInt(View.GONE);
    private ObservableInt errorVisibility = new ObservableInt(View.GONE);
    private ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    private ObservableField<String> errorMessage = new ObservableField<>();

    private ObservableFloat loadingAlpha;
    private ObservableField<Integer> statusCode = new ObservableField<>();
    private ObservableInt messageVisibility = new ObservableInt(View.GONE);
    private Disposable subscription;
    /**
     * Set only by the offline cache branch of loadAddresses, as VISIBLE when the cache is empty
     * and GONE otherwise.
     */
    public MutableLiveData<Integer> emptyStateVisibility = new MutableLiveData<>();
    private ObservableInt stateVisibility = new ObservableInt();
    /**
     * Written by onDefaultCheckedChange. Both the local delete and the retry after a token refresh
     * use whichever address was selected last.
     */
    Address2 selectedAddress;
    public ObservableBoolean clickable;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AddressListViewModel() {
        loadingAlpha = new ObservableFloat();
        clickable = new ObservableBoolean();
    }

    /**
     * With isLoading true, it shows the spinner and hides any message. With false, it hides the
     * spinner and shows the error and message views only for a non-empty message. For example,
     * (false, "") after a 200 and (false, null) both clear them, while (false, "x") shows "x".
     */
    private void updateLoadingState(boolean isLoading, String message) {
        if (isLoading) {
            messageVisibility.set(View.GONE);
            loadingVisibility.set(View.VISIBLE);
        } else {
            loadingVisibility.set(View.GONE);
            if(message!=null && !TextUtils.isEmpty(message)) {
                errorVisibility.set(View.VISIBLE);
                errorMessage.set(message);
                messageVisibility.set(View.VISIBLE);
            }else{
                errorVisibility.set(View.GONE);
                messageVisibility.set(View.GONE);
            }
        }
    }

    /**
     * Replaces the whole local cache with the server list: existing rows are deleted first so
     * removed addresses do not linger. Delete and insert run in one transaction, so a failed
     * insert keeps the old rows.
     */
    private void cacheAddresses(AddressListResponse response) {
        List<Address2> addresses = response.getAddress();

        AppDatabase.getInstance().runInTransaction(() -> {
        List<Address2> previousOrders = AppDatabase.getInstance()
                .addressDao().getAllAddresses();
        // Rows are deleted only when the cache holds any, so an empty cache goes straight to the
        // insert.
        if (previousOrders != null && !previousOrders.isEmpty()) {
            AppDatabase.getInstance().addressDao().deleteAddresses(previousOrders);
        }

        AppDatabase.getInstance().addressDao().insertAddresses(addresses);
        });
    }

    /**
     * Runs on the thread the Single subscribes on. The Room result, even if empty, goes to
     * onSuccess, and any exception is routed to onError instead of escaping Single.create.
     */
    private static void readCachedAddresses(SingleEmitter<List<Address2>> emitter)
            throws Exception {
        try {

            List<Address2> savedAddresses = AppDatabase.getInstance()
                    .addressDao().getAllAddresses();

            emitter.onSuccess(savedAddresses);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Data callback of fetchDeliveryAddresses. Only an AddressListResponse body is cached; any
     * other body is ignored, so the previous cache stays.
     */
    private void handleAddressResponse(Object responseBody) {
        if (responseBody instanceof AddressListResponse) {
            AddressListResponse response = (AddressListResponse) responseBody;
            cacheAddresses(response);
        }
    }

    /**
     * Connectivity result for onDefaultCheckedChange. When online, it starts the server removal of
     * that address; when offline, it only posts the no-internet status.
     */
    private void onDefaultChecked(Address2 address, Boolean isOnline)
            throws Exception {
        if (isOnline) {
            removeDeliveryAddress(address.getDeliveryAddressId());
        } else {
            notifyNoInternet();
        }
    }

    /**
     * Deletes the local row whose id matches selectedAddress and emits the number of rows removed.
     * removeLocalAddress reports success for any count, including 0.
     */
    private void deleteAddress(SingleEmitter<Integer> emitter)
            throws Exception {
        try {
            int rowCount = AppDatabase.getInstance()
                    .addressDao().deleteAddressById(selectedAddress.getDeliveryAddressId());
            emitter.onSuccess(rowCount);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Used on a 401 while loading. Creating the TokenRefresher is the only step here; the reload
     * runs from onTokenRefreshed and goes through the same status handling again.
     */
    private void refreshTokenThenReload() {
        new TokenRefresher(compositeDisposable, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadAddressesFromServer();
            }
        });
    }

    /**
     * The deletion counterpart of refreshTokenThenReload. The retried request takes the id from
     * selectedAddress at the moment the callback fires.
     */
    private void refreshTokenThenDelete() {
        new TokenRefresher(compositeDisposable, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                removeDeliveryAddress(selectedAddress.getDeliveryAddressId());
            }
        });
    }

    private void notifyNoInternet() {
        StatusResult statusResult = new StatusResult(AppEvent.REMOVE_ADDRESS_NO_INTENET,
                OrderApplication.getAppContext().getString(R.string.no_internet_message));
        setChanged();
        notifyObservers(statusResult);
    }

    /**
     * Success path of the server delete. The 200 body is parsed as JSON, and its message field
     * becomes the text of the later success status. If the JSON is invalid or has no message, the
     * error is only logged, so the local row stays and observers get no status.
     */
    private void notifyDeleteResponse(Response<?> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body().toString());
            removeLocalAddress(jsonObject.getString("message"));
        } catch (JSONException e) {
            Logger2.logError(AddressListViewModel.class.getSimpleName(),e.getMessage());
        }
    }

    /**
     * Path for a 400 answer. The error body text goes to AppUtils.parseErrorMessage, with the
     * default message as fallback. If reading the body throws, for instance because errorBody is
     * null, the default message is posted instead. Both outcomes carry the
     * REMOVE_ADDRESS_NO_INTENET event.
     */
    private void notifyDeleteError(Response<?> response) {
        try {
            String errorBody = response.errorBody().string();
            StatusResult statusResult = new StatusResult(AppEvent.REMOVE_ADDRESS_NO_INTENET,
                    AppUtils.parseErrorMessage(
                            OrderApplication.getAppContext().getString(R.string.default_error_message), errorBody));
            setChanged();
            notifyObservers(statusResult);
        } catch (Exception e) {
            StatusResult statusResult = new StatusResult(AppEvent.REMOVE_ADDRESS_NO_INTENET,
                    OrderApplication.getAppContext().getString(R.string.default_error_message));
            setChanged();
            notifyObservers(statusResult);
        }
    }

    private void notifyDefaultError() {
        StatusResult statusResult = new StatusResult(AppEvent.REMOVE_ADDRESS_DEFAULT_ERROR,
                OrderApplication.getAppContext().getString(R.string.default_error_message));
        setChanged();
        notifyObservers(statusResult);
    }

    /**
     * Dims the view to alpha 0.6 and blocks clicks while the request runs. Each outcome except 401
     * restores alpha 1.0 and clickability. On 401, refreshTokenThenDelete later calls this method
     * again, which dims once more.
     */
    private void removeDeliveryAddress(int deliveryAddressOid) {
        setLoadingAlpha(0.6f);
        setClickable(false);
        DeliveryAddressRequest request = new DeliveryAddressRequest();
        request.setDeliveryAddressOid(deliveryAddressOid);

        OrderApiCalls.removeDeliveryAddress2(compositeDisposable, request, new ServiceCallbackWithString() {
            @Override
            public void onResponse(Response<String> response) {
                int statusCode = response.code();
                switch (statusCode) {
                    case 200:
                        setLoadingAlpha(1.0f);
                        setClickable(true);
                        notifyDeleteResponse(response);
                        break;
                    case 400:
                        setLoadingAlpha(1.0f);
                        setClickable(true);
                        notifyDeleteError(response);
                        break;
                    case 401:
                        refreshTokenThenDelete();
                        break;

                    default:
                        setLoadingAlpha(1.0f);
                        setClickable(true);
                        notifyDefaultError();
                        break;
                }
            }

            @Override
            public void onFailure(Throwable error) {
                setLoadingAlpha(1.0f);
                setClickable(true);
                notifyDefaultError();
            }
        });
    }

    /**
     * The local delete runs on a new thread, and its result is handled on the main thread. There
     * observers get REMOVE_ADDRESS_SUCCESS with the server text msg, or the default error if the
     * delete throws.
     */
    private void removeLocalAddress(String msg) {
        io.reactivex.Single<Integer> observable = io.reactivex.Single.create(this::deleteAddress);
        compositeDisposable.add(observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer useCaseResponse) {
                StatusResult statusResult = new StatusResult(AppEvent.REMOVE_ADDRESS_SUCCESS, msg);
                setChanged();
                notifyObservers(statusResult);
            }

            @Override
            public void onError(Throwable error) {
                notifyDefaultError();
            }
        }));
    }

    private void loadLocalAddresses() {
        loadAddresses(600);
    }

    // type 400: addresses for checkout after a server sync, 600: offline list from the local cache
    private void loadAddresses(int type) {
        // Clears the loading and error views for both callers before the cache read starts.
        updateLoadingState(false, null);
       io.reactivex.Single<List<Address2>> observable = io.reactivex.Single.create(
                emitter -> readCachedAddresses(emitter));
        compositeDisposable.add(observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<List<Address2>>() {
            @Override
            public void onSuccess(List<Address2> useCaseResponse) {
                // A type other than 400 or 600 matches no case, so the list that was read is
                // dropped.
                switch (type) {
                    case 400:
                        StatusResult addressSuccess = new StatusResult(AppEvent.SUCCESS, useCaseResponse);
                        setChanged();
                        notifyObservers(addressSuccess);
                        break;
                    case 600:
                        // An empty cache switches the LiveData empty state on and posts no status.
                        // A non-empty cache posts the cached list with NO_INTERNET_CONNECTION.
                        if (useCaseResponse.isEmpty()) {
                            emptyViewVisibility.set(View.GONE);
                            emptyStateVisibility.setValue(View.VISIBLE);
                        } else {
                            emptyStateVisibility.setValue(View.GONE);
                            emptyViewVisibility.set(View.VISIBLE);
                            StatusResult statusResult = new StatusResult(AppEvent.NO_INTERNET_CONNECTION, useCaseResponse);
                            setChanged();
                            notifyObservers(statusResult);
                        }
                        break;

                }
            }

            @Override
            public void onError(Throwable error) {
                // A failed cache read shows the address_load_error text in the error and message
                // views.
                updateLoadingState(false, OrderApplication.getAppContext().getString(R.string.address_load_error));
            }
        }));
    }

    /**
     * Shows the loading state and then fetches. Every outcome except 401, including a null
     * response, a non-200 code or a failure, ends in loadAddresses(400). That call posts whatever
     * the cache holds at that moment with SUCCESS.
     */
    private void loadAddressesFromServer() {
        updateLoadingState(true,null);

        OrderApiCalls.fetchDeliveryAddresses(compositeDisposable, data -> {
            handleAddressResponse(data);
        }, new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> response) {
                // handle status codes
                if (response != null) {
                    int code = response.code();
                    switch (code) {
                        case 200:
                            // An empty message hides the spinner and the error views before the
                            // cache is read.
                            updateLoadingState(false, "");
                            loadAddresses(400);
                            break;

                        case 401:
                            // Here the cache is not read; the reload after the token refresh does
                            // that.
                            refreshTokenThenReload();
                            break;

                        default:
                            loadAddresses(400);
                            break;
                    }
                } else {
                    loadAddresses(400);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // handle failure
                loadAddresses(400);
            }
        });
    }

    public ObservableInt getMessageVisibility() {
        return messageVisibility;
    }

    public ObservableInt getErrorVisibility() {
        return errorVisibility;
    }

    public ObservableInt getLoadingVisibility() {
        return loadingVisibility;
    }

    public ObservableInt getContentVisibility() {
        return contentVisibility;
    }

    /**
     * Keeps the address for the later local delete and the retry, then checks connectivity before
     * deleting. The subscription is stored in the shared field, replacing any earlier one.
     */
    public void onDefaultCheckedChange(Address2 address) {
        selectedAddress = address;
        subscription = AppUtils.isOnlineAsync()
                .subscribe(isOnline -> onDefaultChecked(address, isOnline));
    }

    public void setLoadingAlpha(Float loadingAlpha) {
        this.loadingAlpha.set(loadingAlpha);
    }

    public void setClickable(Boolean clickable) {
        this.clickable.set(clickable);
    }

    /**
     * Clicks on any of three view ids of the current-location row post CURRENT_LOCATION with no
     * payload. Clicks from other views are ignored.
     */
    public void onLocationClick(View v) {
        if (v.getId() == R.id.current_location_text || v.getId() == R.id.current_location_icon || v.getId() == R.id.current_location_layout) {
            StatusResult statusResult = new StatusResult(AppEvent.CURRENT_LOCATION, null);
            setChanged();
            notifyObservers(statusResult);
        }
    }

    /**
     * Entry point for loading the list. Only connectivity is checked here: online leads to the
     * server fetch, offline leads to the cache-only list with type 600.
     */
    public void checkPermissionAndLoad() {
        subscription = AppUtils.isOnlineAsync()
                .subscribe(isOnline -> {
                    if (isOnline) {
                        loadAddressesFromServer();
                    } else {
                        loadLocalAddresses();
                    }
                });
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    public ObservableFloat getLoadingAlpha() {
        return loadingAlpha;
    }

    public ObservableBoolean getClickable() {
        return clickable;
    }
}
