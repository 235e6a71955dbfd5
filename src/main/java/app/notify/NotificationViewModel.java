/*
 * Drives the notification screens through LiveData. It checks connectivity, fetches the list or a
 * single notification from NotificationListUseCase, and turns each outcome into an ApiResult
 * posted to events or into a loader visibility change. Most UI signals pass through dispatch,
 * which switches on AppEvent ordinals and calls postEvent, the only method here that writes
 * events. Request subscriptions collect in a lazily made CompositeDisposable, while the
 * connectivity subscription is kept separately; onCleared disposes both. An AUTH_FAIL from
 * loadById hands TokenRefresher a callback that reruns loadById with the last requested id.
 */
package app.notify;

import android.view.View;

import app.context.OrderApplication;
import app.notification.NotificationListUseCase;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.rx.Schedulers;
import app.util.AppEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import notification.model.NotificationResponse;

public class NotificationViewModel extends ViewModel {
    /**
     * Public and mutable; getEvents hands out the same object as read-only LiveData.
     */
    public MutableLiveData<ApiResult> events = new MutableLiveData<>();
    /**
     * Starts as GONE; only dispatch and handleResult change it.
     */
    public MutableLiveData<Integer> loaderVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    public MutableLiveData<Integer> progressState = new MutableLiveData<>();
    public MutableLiveData<Integer> retryState = new MutableLiveData<>();
    public MutableLiveData<Integer> errorState = new MutableLiveData<>();
    public MutableLiveData<String> snackBarMessage = new MutableLiveData<>();
    Disposable disposable;
    CompositeDisposable requestHelper;
    private NotificationListUseCase repository;
    /**
     * Kept by loadById so that refreshAndRetry can repeat the same request after a token refresh.
     */
    private long currentId;

    public NotificationViewModel(NotificationListUseCase repository) {
        this.repository = repository;
    }

    private void loadData() {
        // Subscribes through app.rx.Schedulers.io() and observes on the Android main thread, which
        // the setValue in postEvent requires. Errors are reduced to the default failure message.
        getRequestHelper().add(repository.fetchNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        onLoadSucess(apiResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadError(throwable);
                    }
                }));
    }

    private CompositeDisposable getRequestHelper() {
        // Created on first use. onCleared disposes it, and a disposed CompositeDisposable
        // immediately disposes anything added later.
        if (requestHelper == null) {
            requestHelper = new CompositeDisposable();
        }
        return requestHelper;
    }

    public void observeConnectivity() {


        disposable = repository.checkFeatureEnabled()
                .subscribe(hasInternet -> onConnectivityChecked(hasInternet));
    }

    private void onConnectivityChecked(Boolean hasInternet) throws Exception {
        // true dispatches SHIMMER_ENABLE and then starts loadData. false dispatches
        // NO_INTERNET_CONNECTION with the localized no-connection text and loads nothing.
        if (hasInternet) {
            dispatch(AppEvent.SHIMMER_ENABLE, "");
            loadData();
        } else {
            String message = (OrderApplication.getAppContext()).getString(R.string.noInternetConnection);
            dispatch(AppEvent.NO_INTERNET_CONNECTION, message);
        }

    }

    public LiveData<ApiResult> getEvents() {
        return events;
    }

    public void showSnackBar(String message) {
        if (message != null) {
            snackBarMessage.setValue(message);
        }
    }

    private void onLoadSucess(ApiResult apiResult) {
        // HIDE_PROGRESS goes out first with the Integer 0. The result is then routed again through
        // dispatch by its own status, with its data as the payload.
        dispatch(AppEvent.HIDE_PROGRESS, 0);
        dispatch(apiResult.status, apiResult.data);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // The throwable itself is dropped, so every load error shows the same default error text.
        postFailure();
    }

    private void refreshAndReload() {

        new TokenRefresher(requestHelper, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadData();
            }
        });
    }

    public void loadById(long id) {
        // Stored before the request starts, so a retry uses this id even when the request fails.
        currentId = id;
        dispatch(AppEvent.SHOW_PROGRESS, "");
        getRequestHelper().add(repository.fetchNotificationsById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResult(result), throwable -> onLoadError(throwable)));
    }

    private void handleResult(ApiResult result) {
        dispatch(AppEvent.HIDE_PROGRESS_BAR, "");
        // Statuses other than the four listed only hide the progress bar.
        switch (result.status) {
            case SUCCESS:
                postEvent(AppEvent.NOTIFICATION_STATUS, result.data);
                break;
            case FAIL:
            case DEFAULT_ERROR:
                // On a failure the loader is hidden and NOTIFICATION_STATUS goes out with an empty
                // string instead of data.
                loaderVisibility.setValue(View.GONE);
                postEvent(AppEvent.NOTIFICATION_STATUS, "");
                break;
            case AUTH_FAIL:
                refreshAndRetry();
                break;
        }
    }

    private void refreshAndRetry() {
        new TokenRefresher(requestHelper, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadById(currentId);
            }
        });
    }

    private void postEvent(AppEvent event, Object payload) {
        // Wraps the event and payload in an ApiResult; setValue must run on the main thread.
        events.setValue(ApiResult.withStatus(event, payload));
    }

    public void dispatch(AppEvent event, Object payload) {
        // Cases are AppEvent ordinals.
        switch (event.ordinal()) {
            case 73:
                postEvent(AppEvent.NO_INTERNET_CONNECTION, (String) payload);
                break;
            case 44:
                // A null response is reported as FAILED with the localized no-data text rather
                // than as SUCCESS.
                if (((NotificationResponse) payload) == null) {
                    postEvent(AppEvent.FAILED, (OrderApplication.getAppContext().getString(R.string.noDataFound)));
                } else postEvent(AppEvent.SUCCESS, payload);
                break;
            case 53:
                postEvent(AppEvent.FAILED, (String) payload);
                break;
            case 52: {
                postEvent(AppEvent.LOADING, "");
                break;
            }
            case 90:
                postEvent(AppEvent.SNACK_BAR, (String) payload);
                break;
            case 96:
                postEvent(AppEvent.SHIMMER_ENABLE, (String) payload);
                break;
            case 134:
                loaderVisibility.setValue(View.VISIBLE);
                break;
            case 135:
                loaderVisibility.setValue(View.GONE);
                break;
            case 136: {
                loaderVisibility.setValue(View.GONE);
                // Unboxes the payload: 0 posts HIDE_PROGRESS, any other Integer posts LOADING, and
                // null throws.
                if ((Integer) payload == 0) {
                    postEvent(AppEvent.HIDE_PROGRESS, "");
                } else postEvent(AppEvent.LOADING, "");
                break;
            }
            case 45:
                // Starts a token refresh whose callback reruns loadData.
                refreshAndReload();
                break;
            case 46:

                postEvent(AppEvent.FAILED, (String) payload);
                break;

        }


    }

    private void postFailure() {
        dispatch(AppEvent.FAILED, (OrderApplication.getAppContext().getString(R.string.defaultError)));
    }

    @Override
    protected void onCleared() {
        // Cancels the connectivity subscription and every request added to requestHelper.
        if (disposable != null) {
            disposable.dispose();
        }
        if (requestHelper != null) {
            requestHelper.dispose();
        }
        super.onCleared();
    }


}
