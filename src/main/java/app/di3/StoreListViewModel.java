/*
 * Loads and shows the store list. `loadAllStores` reads a stored value under "ALL_STORES" and
 * turns it into a store id with `mapper.parseStoreId`. It then checks connectivity and fetches the
 * stores from `remoteSource`. A successful `StoreListResponse` is saved locally, and
 * `refreshStoreList` reads the cache back and publishes `mapper.filterStores`'s result on
 * `uiEvents`. Failure and offline paths also call `refreshStoreList`, so the cached list still
 * appears next to an error or snack-bar event. All subscriptions share one `CompositeDisposable`.
 */
package app.di3;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.context.OrderApplication;
import io.reactivex.disposables.CompositeDisposable;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import io.reactivex.schedulers.Schedulers;
import app.store.StoreListResponse;
import app.storedata.LocationChecker;
import app.storedata.NearbyRepository;
import app.storedata.StoreLocalSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppEvent;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.List;

public class StoreListViewModel extends ViewModel {

    public MutableLiveData<ApiResult> uiEvents = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>(View.GONE);
    LocationChecker mapper;
    NearbyRepository remoteSource;
    StoreLocalSource useCase;
    private ObservableInt visibility = new ObservableInt(View.GONE);
    private CompositeDisposable disposables = new CompositeDisposable();

    public StoreListViewModel(NearbyRepository remoteSource, LocationChecker mapper,
                              StoreLocalSource useCase) {
        this.remoteSource = remoteSource;
        this.mapper = mapper;
        this.useCase = useCase;
    }

    private CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Either outcome of the save reloads the list from the cache. A failed save also posts
     * `FAILED_ERROR`, after the reload has been started.
     */
    private void saveStore(StoreListResponse stores) {

        getDisposables().add(useCase.saveStores(stores).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        refreshStoreList();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshStoreList();
                        postUiEvent(AppEvent.FAILED_ERROR, OrderApplication.getAppContext().getString(R.string.genericError));
                    }
                }));
    }


    /**
     * Called from `doOnSubscribe` in `loadAllStores`, so `SHOW_PROGRESS` is posted when the read
     * starts, before any data arrives.
     */
    private void showProgress(Disposable disposable) throws Exception {

        postUiEvent(AppEvent.SHOW_PROGRESS, "");

    }

    private void postUiEvent(AppEvent eventType, Object data) {
        uiEvents.setValue(ApiResult.withStatus(eventType, data));
    }

    public void loadAllStores() {

        getDisposables().add(useCase.getStores("ALL_STORES").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress(disposable))
                .subscribe(new Consumer<StatusResult>() {
                    @Override
                    public void accept(StatusResult result) throws Exception {
                        // The stored payload is cast to String before parsing, so a payload of
                        // another type throws `ClassCastException` inside this callback.
                        subscribeStores(mapper.parseStoreId((String) result.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postUiEvent(AppEvent.FAILED_ERROR, OrderApplication.getAppContext().getString(R.string.genericError));
                    }
                }));
    }


    public void subscribeStores(String storeId) {
           Disposable disposable = remoteSource.checkConnection()
                   .subscribe(isAvailable -> onConnectionChecked(storeId, isAvailable),
                           throwable -> postUiEvent(AppEvent.FAILED_ERROR, OrderApplication.getAppContext().getString(R.string.genericError)));
           getDisposables().add(disposable);
    }

    /**
     * Offline shows the cached list and posts a no-connection snack bar instead of an error event.
     */
    private void onConnectionChecked(final String storeId, Boolean isAvailable) throws Exception {
        if (isAvailable) {
            loadStore(storeId);
        } else {
             refreshStoreList();
             postUiEvent(AppEvent.SNACK_BAR, OrderApplication.getAppContext().getString(R.string.noInternetConnection));
        }

    }

    public void loadStore(String storeId) {

        getDisposables().add(remoteSource.fetchStore(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> onSubscribeStart(disposable))
            .subscribe(new Consumer<ApiResult>() {
              @Override
              public void accept(ApiResult apiResult) throws Exception {
                  handleResult(apiResult, storeId);
              }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    refreshStoreList();
                    postUiEvent(AppEvent.FAILED_ERROR, OrderApplication.getAppContext().getString(R.string.genericError));
                }
            }));
    }


    /**
     * The second parameter carries the store id, which `AUTH_FAIL` reuses to retry `loadStore`. A
     * `SUCCESS` payload that is not a `StoreListResponse` posts nothing. `FAIL` and unknown
     * statuses show the cached list and post the payload, cast to String, as a snack bar.
     */
    private void handleResult(ApiResult apiResult, final String orderNumber) {
         switch (apiResult.status) {

             case FAIL:
                 refreshStoreList();
                 postUiEvent(AppEvent.SNACK_BAR,(String)apiResult.data);
                 break;

             case SUCCESS:

                 final Object data = apiResult.data;
                 if (data instanceof StoreListResponse) {
                     saveStore((StoreListResponse)data);
                 }
                 break;


             case AUTH_FAIL:
                 retryWithRefreshToken(orderNumber);
                 break;
             default:
                 refreshStoreList();
                 postUiEvent(AppEvent.SNACK_BAR,(String)apiResult.data);
         }

    }


    /**
     * Publishes `filterStores`'s result directly as the `uiEvents` value. The raw `List` cast
     * means a payload that is not a List throws `ClassCastException`.
     */
    public void refreshStoreList() {
        getDisposables().add(useCase.getCachedStores("ALL_STORES").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposeable -> onSubscribeEnd(disposeable))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        uiEvents.setValue(mapper.filterStores((List) result.data));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postUiEvent(AppEvent.FAILED_ERROR, OrderApplication.getAppContext().getString(R.string.genericError));
                    }
                }));
    }


    private static void onSubscribeEnd(Disposable disposable) throws Exception {
    }

    private static void onSubscribeStart(Disposable disposable) throws Exception {

    }

    /**
     * Uses the `disposables` field directly rather than `getDisposables`, and on refresh repeats
     * only `loadStore` for the same id, skipping the connectivity check.
     */
    private void retryWithRefreshToken(final String s) {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadStore(s);
            }
        });
    }

    public void setVisibility(int visibility) {
        this.visibility.set(visibility);
    }

    public LiveData<ApiResult> getUiEvents() {
        return uiEvents;
    }

    /**
     * Once disposed, the composite disposes anything added later, and `getDisposables` does not
     * replace it because it is not null.
     */
    @Override
    protected void onCleared() {
        getDisposables().dispose();
        super.onCleared();
    }


}
