/*
 * Backs an address form: text watchers and bindings fill observable fields, onSubmitClicked
 * validates them, checks connectivity and sends an Address2 request, and the outcome is reported
 * back to the screen. Results travel on two channels: the events LiveData carries validation
 * errors and the EDITABLE_DATA signal, while java.util.Observable notifications carry StatusResult
 * values for confirm, no internet, success and failure. editMode picks which of two request paths
 * runs. Each path builds the body from the current field values, runs itself again after a token
 * refresh on 401, and updates progress, busy and status message fields. dispose() cancels the
 * shared CompositeDisposable and the connectivity check, so it must be the last call.
 */
package app.address.viewmodel;

import app.util.AppEvent;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableSingleObserver;

import com.google.gson.Gson;
import com.tt.order.address.datamodel.Address2;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithString;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.order.menu.data.model.MenuItemEntity;

import app.util.AppUtils;
import app.rx.Schedulers;
import app.context.OrderApplication;
import com.danbro.app.R;
import app.order.response.DeliveryAddressResult;
import app.order2.ApiResult;
import app.order2.OrderApiCalls;
import app.payment2.StatusResult;
import app.analytics3.LocationEventLogger;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.tt.order.core.database.AppDatabase;
import retrofit2.Response;
import log.Logger2;

/**
 * Extends java.util.Observable, so each notification below calls setChanged() first; without it
 * notifyObservers() delivers nothing.
 */
public class AddressEditViewModel extends Observable {
    /**
     * Sent as the delivery address id; stays 0 until fillFromAddress copies it from an existing
     * address.
     */
    private int addressId;
    /**
     * cityCode and districtCode are sent as the request's latitude and longitude, unchanged and
     * possibly null.
     */
    private String cityCode;
    private String districtCode;
    /**
     * Holds only the most recent connectivity check; each submit overwrites it.
     */
    private Disposable connectivityDisposable;
    /**
     * When true, a valid submit takes the path that calls updateDeliveryAddress2; when false, the
     * one that calls addDeliveryAddress2.
     */
    boolean editMode = false;

    /**
     * Shared by the API calls, token refreshes and the location save; dispose() sets it to null.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ObservableField<String> locationAddress = new ObservableField<String>();
    /**
     * When set, its value replaces the typed postal code as the pin code in both submit paths.
     */
    public MutableLiveData<Integer> areaId = new MutableLiveData<Integer>();

    private ObservableField<String> street = new ObservableField<String>();
    public MutableLiveData<String> building = new MutableLiveData<String>();
    private ObservableField<String> streetError = new ObservableField<String>();
    private ObservableField<String> addressLabel = new ObservableField<String>();
    private ObservableInt labelErrorVisibility = new ObservableInt(View.GONE);

    private ObservableField<String> labelError = new ObservableField<String>();
    private ObservableField<String> postalCode = new ObservableField<String>();
    private ObservableInt postalCodeErrorVisibility = new ObservableInt(View.GONE);
    private ObservableField<String> postalCodeError = new ObservableField<String>();
    private MutableLiveData<Integer> streetErrorVisibility = new MutableLiveData<Integer>();
    private ObservableField<String> contactName = new ObservableField<String>();
    private ObservableInt phoneVisibility = new ObservableInt(View.GONE);
    private ObservableField<String> phoneNumber = new ObservableField<String>();
    private ObservableField<String> statusMessage = new ObservableField<String>();
    private MutableLiveData<Integer> buildingErrorVisibility = new MutableLiveData<Integer>();
    private MutableLiveData<String> buildingError = new MutableLiveData<String>();
    private ObservableFloat progress = new ObservableFloat();
    private ObservableBoolean busy = new ObservableBoolean();
    /**
     * Carries validation errors and the EDITABLE_DATA signal; all other outcomes go through
     * Observable notifications.
     */
    private MutableLiveData<ApiResult> events = new MutableLiveData<ApiResult>();
    private ObservableInt loadingVisibility = new ObservableInt();
    private ObservableInt progressVisibility = new ObservableInt();
    /**
     * Extra label text, required only when the address label is OTHER.
     */
    private MutableLiveData<String> otherLabel = new MutableLiveData<String>();
    public MutableLiveData<Integer> otherFieldVisibility = new MutableLiveData<>();
    public ObservableField<String> locationCity = new ObservableField<String>();
    public ObservableField<String> locationState = new ObservableField<String>();
    /** The address text under the names the map picker (addressText) and the address form (addressLine) use. */
    public final ObservableField<String> addressText = locationAddress;
    public final ObservableField<String> addressLine = locationAddress;
    /** The address form shows a passed pincode in its state area. */
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> pincodeValue = new MutableLiveData<>();

    /**
     * Starts with every inline error empty and hidden, the contact name empty, and the phone,
     * loading, extra field and progress views gone.
     */
    public AddressEditViewModel() {
        streetError.set("");
        streetErrorVisibility.setValue(View.GONE);

        buildingError.setValue("");
        buildingErrorVisibility.setValue(View.GONE);

        postalCodeError.set("");
        postalCodeErrorVisibility.set(View.GONE);

        labelError.set("");
        labelErrorVisibility.set(View.GONE);

        loadingVisibility.set(View.GONE);
        otherFieldVisibility.setValue(View.GONE);
        setContactName("");
        setPhoneVisibility(View.GONE);
        getProgressVisibility().set(View.GONE);
    }

    /**
     * Cancels the pending connectivity check and all work in the shared composite; saveLocation
     * adds to the composite without a null check, so nothing else should be called afterwards.
     */
    public void dispose() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (connectivityDisposable != null) {
            connectivityDisposable.dispose();
        }
        disposables = null;
    }

    /**
     * Showing clears the status message; hiding puts the given message there, so after a response
     * the message reads the in-progress text passed in.
     */
    private void showProgress(boolean show, String message) {
        if (show) {
            progressVisibility.set(View.VISIBLE);
            statusMessage.set("");
        } else {
            progressVisibility.set(View.GONE);
            setStatusMessage(message);
        }
    }

    public ObservableField<String> getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String busy) {
        this.statusMessage.set(busy);
    }

    public void setPhoneVisibility(int visibility) {
        this.phoneVisibility.set(visibility);
    }

    public void setContactName(String contact) {
        this.contactName.set(contact);
    }

    /**
     * Snapshots the current form. A null name, postal code, street, building, state, city or extra
     * label becomes an empty string, while the address text and the two coordinate codes pass
     * through as they are. Callers then set the address type and may overwrite the pin code.
     */
    public Address2 buildAddressRequest() {
        Address2 data = new Address2();
        data.setDeliveryAddressId(addressId);

        if (contactName.get() == null) {
            data.setName("");
        } else {
            data.setName(contactName.get());
        }

        if (postalCode.get() == null) {
            data.setPinCode("");
        } else {
            data.setPinCode(postalCode.get());
        }

        if (street.get() == null) {
            data.setLandMark("");
        } else {
            // The street field is sent as the landmark.
            data.setLandMark(street.get());
        }

        if (building.getValue() == null) {
            data.setHouseNo("");
        } else {
            data.setHouseNo(building.getValue());
        }

        // The state field is sent as the country name.
        data.setCountryName(locationState.get() != null ? locationState.get() : "");
        data.setCityName(locationCity.get() != null ? locationCity.get() : "");
        data.setOtherAddressDetails(otherLabel.getValue() != null ? otherLabel.getValue() : "");
        data.setAddress(locationAddress.get());
        data.setLatitude(getCityCode());
        data.setLongitude(getDistrictCode());
        return data;
    }

    /**
     * Ignores clicks from any view but the save button; nothing is sent when validation fails,
     * since validateInput has already posted the error.
     */
    public void onSubmitClicked(View view) {
        if (view.getId() == R.id.saveAddressButton) {
            if (validateInput()) {
                if (editMode) {
                    checkConnectivityForAdd();
                } else {
                    checkConnectivityForUpdate();
                }
            }
        }
    }

    /**
     * Signals the screen without validating or sending anything.
     */
    public void onConfirmClicked(View view) {
        setChanged();
        notifyObservers(new StatusResult(AppEvent.CONFIRM_ADDRESS, ""));
    }

    /**
     * Checks fields in a fixed order and stops at the first gap, posting one ADDRESS_ERROR to
     * events. For example, street "12 Main" with an empty building reports only the building
     * message. An empty string counts the same as null.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(street.get())) {
            ApiResult result = new ApiResult(AppEvent.ADDRESS_ERROR, OrderApplication.getAppContext().getString(R.string.errorStreetRequired), null);
            events.setValue(result);
            return false;
        }
        if (TextUtils.isEmpty(building.getValue())) {
            ApiResult result = new ApiResult(AppEvent.ADDRESS_ERROR, OrderApplication.getAppContext().getString(R.string.errorBuildingRequired), null);
            events.setValue(result);
            return false;
        }
        if (TextUtils.isEmpty(postalCode.get())) {
            ApiResult result = new ApiResult(AppEvent.ADDRESS_ERROR, OrderApplication.getAppContext().getString(R.string.errorPostalCodeRequired), null);
            events.setValue(result);
            return false;
        }

        if (TextUtils.isEmpty(addressLabel.get())) {
            ApiResult result = new ApiResult(AppEvent.ADDRESS_ERROR, OrderApplication.getAppContext().getString(R.string.errorAddressLabelRequired), null);
            events.setValue(result);
            return false;
        }

        // A label of OTHER in any case, such as "other", also needs the extra label text.
        if (!TextUtils.isEmpty(addressLabel.get())) {
            if (addressLabel.get().equalsIgnoreCase("OTHER")) {
                if (TextUtils.isEmpty(otherLabel.getValue())) {
                    ApiResult result = new ApiResult(AppEvent.ADDRESS_ERROR, OrderApplication.getAppContext().getString(R.string.errorOtherLabelRequired), null);
                    events.setValue(result);
                    return false;
                }
            }
        }

        // All checks passed: clear the inline field errors
        streetError.set("");
        streetErrorVisibility.setValue(View.GONE);

        buildingError.setValue("");
        buildingErrorVisibility.setValue(View.GONE);

        postalCodeError.set("");
        postalCodeErrorVisibility.set(View.GONE);

        labelError.set("");
        labelErrorVisibility.set(View.GONE);

        // A passing check also clears the phone number and hides the phone field.
        phoneNumber.set("");
        phoneVisibility.set(View.GONE);
        return true;
    }

    /**
     * Checks connectivity asynchronously and continues in onAddConnectivity with the result.
     */
    private void checkConnectivityForAdd() {
        // The returned disposable is kept in connectivityDisposable, not in disposables, and
        // dispose() cancels it separately.
        connectivityDisposable = AppUtils.isOnlineAsync()
                .subscribe(isConnected -> onAddConnectivity(isConnected));
    }

    /**
     * Online leads to submitAdd; offline notifies NO_INTERNET_CONNECTION and sends nothing.
     */
    private void onAddConnectivity(Boolean isConnected) throws Exception {
        if (isConnected) {
            submitAdd();
        } else {
            setChanged();
            notifyObservers(new StatusResult(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetConnection)));
        }
    }

    /**
     * After the token is refreshed the whole submit runs again, rebuilding the body from the
     * fields as they are then.
     */
    private void refreshTokenForAdd() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                submitAdd();
            }
        });
    }

    /**
     * Sends the form through updateDeliveryAddress2. busy is set false at the start. It goes back
     * to true, with progress at 1.0, on every outcome except success and 401.
     */
    private void submitAdd() {
        showProgress(true, OrderApplication.getAppContext().getString(R.string.updatingAddress));
        this.setBusy(false);
        Address2 requestBody = buildAddressRequest();

        // Work addresses are sent with the app's own type value
        if (addressLabel.get() != null && addressLabel.get().equalsIgnoreCase("WORK")) {
            requestBody.setAddressType(AppConstant.OFFICE_VALUE);
        } else {
            // Any other label, for example "Home", is sent unchanged, and a null label is sent as
            // null.
            requestBody.setAddressType(addressLabel.get());
        }

        // An areaId of 42 makes the pin code "42", whatever postal code was typed.
        if (areaId.getValue() != null) {
            requestBody.setPinCode(areaId.getValue().toString());
        }

        OrderApiCalls.updateDeliveryAddress2(disposables, requestBody, new ServiceCallbackWithString() {
            @Override
            public void onResponse(Response<String> result) {
                if (result != null) {
                    showProgress(false, OrderApplication.getAppContext().getString(R.string.updatingAddress));
                    // 200 tracks the save, then reports success; 400 reports the server's error
                    // text; 401 refreshes the token and resends; other codes only reset progress
                    // and busy, with no notification.
                    switch (result.code()) {
                        case 200: {
                            // Tracking runs before the success notification here, and
                            // trackLocationSave catches its own exceptions, so a logging failure
                            // cannot keep the result from being reported.
                            trackLocationSave(addressLabel.get());
                            onSuccessResponse(result);
                            break;
                        }
                        case 400:
                            setProgress(1.0f);
                            setBusy(true);
                            onErrorResponse(result);
                            break;
                        case 401:
                            refreshTokenForAdd();
                            break;
                        default:
                            setProgress(1.0f);
                            setBusy(true);
                    }
                } else {
                    // A null response is reported as a generic request failure.
                    setProgress(1.0f);
                    setBusy(true);
                    setChanged();
                    notifyObservers(new StatusResult(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.requestFailed)));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Network or conversion failures give the same generic FAILED notification.
                setProgress(1.0f);
                setBusy(true);
                setChanged();
                notifyObservers(new StatusResult(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.requestFailed)));
            }
        });
    }

    /**
     * Works like checkConnectivityForAdd, but continues in onUpdateConnectivity.
     */
    private void checkConnectivityForUpdate() {
        connectivityDisposable = AppUtils.isOnlineAsync()
                .subscribe(isConnected -> onUpdateConnectivity(isConnected));
    }

    /**
     * Offline gives the same NO_INTERNET_CONNECTION notification as the other path.
     */
    private void onUpdateConnectivity(Boolean isConnected) throws Exception {
        if (isConnected) {
            submitUpdate();
        } else {
            setChanged();
            notifyObservers(new StatusResult(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetConnection)));
        }
    }

    /**
     * Resends through submitUpdate after a refresh, again from the current field values.
     */
    private void refreshTokenForUpdate() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                submitUpdate();
            }
        });
    }

    /**
     * Sends the form through addDeliveryAddress2 with the same body rules as submitAdd; progress
     * starts at 0.6.
     */
    private void submitUpdate() {
        setProgress(0.6f);
        this.setBusy(false);
        Address2 requestBody = buildAddressRequest();

        // Work addresses are sent with the app's own type value
        if (addressLabel.get() != null && addressLabel.get().equalsIgnoreCase("WORK")) {
            requestBody.setAddressType(AppConstant.OFFICE_VALUE);
        } else {
            requestBody.setAddressType(addressLabel.get());
        }

        if (areaId.getValue() != null) {
            requestBody.setPinCode(areaId.getValue().toString());
        }

        // The progress view is shown only after the body is built, unlike submitAdd, which shows
        // it first.
        showProgress(true, OrderApplication.getAppContext().getString(R.string.addingAddress));

        OrderApiCalls.addDeliveryAddress2(disposables, requestBody, new ServiceCallbackWithString() {
            @Override
            public void onResponse(Response<String> result) {
                // Progress is hidden before the null check, so even a null response clears it.
                showProgress(false, OrderApplication.getAppContext().getString(R.string.addingAddress));
                if (result != null) {
                    switch (result.code()) {
                        // On this path success is reported before tracking runs.
                        case 200:
                            onSuccessResponse(result);
                            trackLocationSave(addressLabel.get());
                            break;
                        case 400:
                            setProgress(1.0f);
                            setBusy(true);
                            onErrorResponse(result);
                            break;
                        case 401:
                            refreshTokenForUpdate();
                            break;
                        default:
                            setProgress(1.0f);
                            setBusy(true);
                    }
                } else {
                    setProgress(1.0f);
                    setBusy(true);
                    setChanged();
                    notifyObservers(new StatusResult(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.requestFailed)));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                setProgress(1.0f);
                setBusy(true);
                setChanged();
                notifyObservers(new StatusResult(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.requestFailed)));
            }
        });
    }

    /**
     * Parses the body with Gson into DeliveryAddressResult and sends it with SUCCESS; any
     * exception during parsing becomes a FAILED notification instead.
     */
    private void onSuccessResponse(Response<String> result) {
        try {
            final Gson gson = new Gson();
            final String response = result.body();
            final DeliveryAddressResult data = gson.fromJson(response, DeliveryAddressResult.class);
            setChanged();
            notifyObservers(new StatusResult(AppEvent.SUCCESS, data));
        } catch (Exception e) {
            setChanged();
            notifyObservers(new StatusResult(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.requestFailed)));
        }
    }

    /**
     * Reads the error body and lets AppUtils.parseErrorMessage build the message, passing it the
     * generic failure text along with the body.
     */
    private void onErrorResponse(Response<String> result) {
        try {
            String error = result.errorBody().string();
            setChanged();
            notifyObservers(new StatusResult(AppEvent.FAILED, AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.requestFailed), error)));
        } catch (IOException e) {
        }
    }

    public MutableLiveData<ApiResult> getEvents() {
        return events;
    }

    public ObservableInt getProgressVisibility() {
        return progressVisibility;
    }

    public ObservableBoolean getBusy() {
        return busy;
    }

    public ObservableFloat getProgress() {
        return progress;
    }

    public void setEditMode(boolean isEditMode) {
        editMode = isEditMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public ObservableInt getLoadingVisibility() {
        return loadingVisibility;
    }

    /**
     * Takes a boxed Float, so a null argument throws on unboxing.
     */
    public void setProgress(Float progress) {
        this.progress.set(progress);
    }

    public void setBusy(Boolean busy) {
        this.busy.set(busy);
    }

    /** The map picker's names for the progress, busy and status message setters. */
    public void setAlphaValue(int alpha) {
        // The int is converted, so an alpha of 255 sets progress to 255.0f.
        setProgress((float) alpha);
    }

    public void setVisible(Boolean visible) {
        setBusy(visible);
    }

    public void setTitle(String title) {
        setStatusMessage(title);
    }

    /**
     * Loads an existing address for editing, including its id so a later request targets it, then
     * posts EDITABLE_DATA so the screen can fill its inputs. The building and the address label
     * are not set here.
     */
    public void fillFromAddress(Address2 address) {
        locationAddress.set(address.getAddress());
        street.set(address.getLandMark());
        postalCode.set(address.getPinCode());
        contactName.set(address.getName());
        locationCity.set(address.getCityName());
        locationState.set(address.getCountryName());
        addressId = address.getDeliveryAddressId();
        otherLabel.setValue(address.getName());
        setChanged();
        events.setValue(new ApiResult(AppEvent.EDITABLE_DATA, "", null));
    }

    /**
     * Saves the picked place to recent locations unless either coordinate is -1.0. For example,
     * latitude 12.9 with longitude -1.0 skips the save.
     */
    public void handleLocationBundle(Bundle bundle) {
        if (bundle.getDouble("latitude") != -1.0d && bundle.getDouble("longitude") != -1.0d) {
            // Missing place strings default to empty.
            saveLocation(new MenuItemEntity(bundle.getString("place_id", ""), bundle.getString("place_name", ""), bundle.getString("place_address", ""), bundle.getDouble("latitude"), bundle.getDouble("longitude")));
        }
    }

    /**
     * Logs the H_Location_Save event with the address label; errors go to Logger2 and are not
     * rethrown.
     */
    private void trackLocationSave(String location_type) {
        try {
            LocationEventLogger.trackLocationType(OrderApplication.getAppContext(), "H_Location_Save", location_type);
        } catch (Exception e) {
            Logger2.logError(AddressEditViewModel.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Runs the database work on a new thread, observes on the main thread, and keeps the
     * subscription in the shared composite so dispose() cancels it.
     */
    private void saveLocation(final MenuItemEntity menuItemEntity) {
        Disposable subscribe = io.reactivex.Single.<Boolean>create(emitter -> saveLocationToDb(menuItemEntity, emitter))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                    }
                });
        disposables.add((Disposable) subscribe);
    }

    // Inserts the place only when it is not stored yet
    private static void saveLocationToDb(MenuItemEntity menuItemEntity, SingleEmitter singleEmitter) throws Exception {
        try {
            // The check is by the entity's title, so two places with the same title are stored
            // once.
            if (AppDatabase.getInstance().recentLocationDao().countLocationsByAddress(menuItemEntity.getTitle()) == 0) {
                AppDatabase.getInstance().recentLocationDao().insertRecentLocation(menuItemEntity);
            }
            // Success is emitted whether or not a row was inserted; database exceptions go to
            // onError.
            singleEmitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            singleEmitter.onError(e);
        }
    }

    /**
     * Sets the address text, seen under all three of its names, plus city and state. It marks the
     * Observable changed but does not notify.
     */
    public void setLocation(String street, String city, String state) {
        locationAddress.set(street);
        locationCity.set(city);
        locationState.set(state);
        setChanged();
    }

    /**
     * Copies the whole text into street on each change, so validation and the request see what is
     * on screen; the other two callbacks do nothing.
     */
    public TextWatcher createStreetWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                street.set(s.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        };
    }

    /**
     * Same pattern for the postal code, which is used unless areaId is set.
     */
    public TextWatcher createPostalCodeWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                postalCode.set(s.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        };
    }

    /**
     * Same pattern for the building, which is stored in LiveData with setValue, so the watcher
     * must run on the main thread.
     */
    public TextWatcher createBuildingWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                building.setValue(s.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        };
    }

    /**
     * Same pattern for the extra label that is checked when the label is OTHER.
     */
    public TextWatcher createOtherLabelWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otherLabel.setValue(s.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        };
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * Exposed so the form can bind and set the label; validation and the address type both read
     * it.
     */
    public ObservableField<String> getAddressLabel() {
        return addressLabel;
    }
}
