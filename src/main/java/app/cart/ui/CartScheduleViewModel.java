/*
 * Loads a store's schedule timings for a cart and reports each stage to the screen as ApiResult
 * events on resultLiveData. init registers the view model with the shared CartPresenter, checks
 * connectivity, and asks the repository for the timings only when connected. A StoreTiming success
 * goes to the presenter, an AUTH_FAIL refreshes the token and repeats the load with the kept
 * request, and other outcomes become status events. onResult turns a SCHEDULE_TIME_LIST status
 * into a SUCCESS event.
 */
package app.cart.ui;

import app.cart.CartPresenter;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.rx.Schedulers;
import app.util.AppEvent;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.order.cart.data.model.ScheduleRequest;
import com.tt.order.order.cart.data.repository.CartHandlerInterface;

import app.cart.facade.CartInteractor;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.store.StoreTiming;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CartScheduleViewModel extends ViewModel implements CartHandlerInterface {

    private ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Its current value is passed unchanged to emitScheduleTimes on each StoreTiming success;
     * nothing in this class sets it.
     */
    public ObservableInt scheduleVisibility = new ObservableInt();
    public MutableLiveData<ApiResult> resultLiveData = new MutableLiveData<>();
    Gson gson = new Gson();
    String cartId;
    String deliveryType;
    private CompositeDisposable disposables = new CompositeDisposable();
    CartInteractor repository;
    /**
     * Kept so that an AUTH_FAIL result can repeat the load with the same request once the token is
     * refreshed.
     */
    ScheduleRequest selectedItem;


    public CartScheduleViewModel(CartInteractor repository) {
        this.repository = repository;
    }

    public LiveData<ApiResult> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Hands this instance to the shared CartPresenter as its pickup handler; onResult below is
     * this class's side of that handler interface.
     */
    private void unregisterHandler() {
        CartPresenter.getInstance().setPickupHandler(this);
    }

    private void loadSchedule(ScheduleRequest request) {
        // The shimmer event is posted before the request starts, so the screen is in its loading
        // state whatever the outcome.
        postStatus(AppEvent.SHIMMER_ENABLE, null);
        // The request runs on the IO scheduler and results arrive on the main thread, where
        // postStatus needs to run for LiveData.setValue; the subscription joins the bag that
        // onCleared clears.
        getDisposables().add(
                repository.createOrder(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(response -> consumeDisposable(response))
                        .subscribe(new Consumer<ApiResult>() {
                            @Override
                            public void accept(ApiResult apiResult) throws Exception {
                                if (apiResult != null) {
                                    handleResult(apiResult);
                                }
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable result) throws Exception {
                                // Any error signalled by createOrder becomes a FAILED event with
                                // no data, and the throwable itself is dropped.
                                postStatus(AppEvent.FAILED, null);
                            }
                        })
        );
    }

    private static void consumeDisposable(Disposable disposable) throws Exception {
    }

    public CompositeDisposable getDisposables() {
        if (disposables != null) {
            return disposables;
        } else {
            ensureDisposables();
            return disposables;
        }
    }

    /**
     * deliveryType is stored before checkAndLoad because observeConnection passes on the field's
     * value; cartId and selectedItem are read only later, in handleResult.
     */
    public void init(ScheduleRequest selectedItem, String cartId, String deliveryType) {

        unregisterHandler();
        this.deliveryType = deliveryType;
        checkAndLoad(selectedItem);
        this.selectedItem = selectedItem;

        this.cartId = cartId;
        this.deliveryType = deliveryType;
    }

    private void checkAndLoad(ScheduleRequest selectedItem) {

        observeConnection(selectedItem, deliveryType);
    }


    /**
     * Each value the connectivity stream emits calls onConnectionChecked with the same request, so
     * a stream that emits several values starts several loads.
     */
    private synchronized void observeConnection(ScheduleRequest selectedItem, String deliveryType) {
        {

            repository.checkConnectivity()
                    .subscribe(connected -> onConnectionChecked(selectedItem, connected));
        }
    }


    /**
     * true starts the load; false posts NO_INTERNET_CONNECTION and makes no request.
     */
    private void onConnectionChecked(ScheduleRequest selectedItem, Boolean connected) throws Exception {
        if (connected) {

            loadSchedule(selectedItem);

        } else {
            postStatus(AppEvent.NO_INTERNET_CONNECTION, null);
        }
    }

    /**
     * Once the token is refreshed the whole load runs again, shimmer event included.
     */
    private void refreshTokenAndLoad(ScheduleRequest schedule) {
        new TokenRefresher(disposables, new AuthRefreshCallback() {

            @Override
            public void onTokenRefreshed() {
                loadSchedule(schedule);
            }
        });

    }

    public void ensureDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    protected void onCleared() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onCleared();
    }

    /**
     * FAIL forwards the result's data with a FAILED event; SUCCESS reaches the presenter only when
     * the data is a StoreTiming and otherwise posts nothing; AUTH_FAIL refreshes and retries; any
     * other status becomes DEFAULT_ERROR.
     */
    private void handleResult(ApiResult apiResult) {
        switch (apiResult.status) {
            case FAIL:
                postStatus(AppEvent.FAILED, apiResult.data);
                break;
            case SUCCESS:
                if (apiResult.data instanceof StoreTiming) {
                    CartPresenter.getInstance().emitScheduleTimes((StoreTiming) apiResult.data, cartId, deliveryType, scheduleVisibility.get());
                }
                break;
            case AUTH_FAIL:
                refreshTokenAndLoad(selectedItem);
                break;
            default:
                postStatus(AppEvent.DEFAULT_ERROR, null);
                break;
        }
    }

    private void postStatus(AppEvent status, Object data) {
        resultLiveData.setValue(ApiResult.withStatus(status, data));
    }

    /**
     * Any argument other than a StatusResult throws ClassCastException; a StatusResult with a
     * status other than SCHEDULE_TIME_LIST is ignored, and a matching one is republished as
     * SUCCESS with its data.
     */
    @Override
    public void onResult(Object res) {

        StatusResult result = (StatusResult) res;
        if (result.getStatus() == AppEvent.SCHEDULE_TIME_LIST) {
            postStatus(AppEvent.SUCCESS, result.getData());

        }
    }
}
