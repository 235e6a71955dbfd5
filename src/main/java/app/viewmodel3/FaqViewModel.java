/*
 * Loads the FAQ list and turns every outcome into an AppEvent posted on one LiveData.
 * observeConnectivity starts the flow: when the connection is up it enables the shimmer and
 * fetches, and when it is down it posts a no-connection message. Every event, local or from the
 * fetch, goes through dispatch, which maps it to an ApiResult and sets it on result. An AUTH_FAIL
 * status refreshes the token and then fetches again. onCleared disposes both the connectivity
 * subscription and the fetch subscriptions.
 */
package app.viewmodel3;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.context.OrderApplication;
import io.reactivex.disposables.CompositeDisposable;
import app.faq.FaqCategoryResponse;
import app.faq.data.FaqRemoteDataSource;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.rx.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppEvent;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FaqViewModel extends ViewModel {
    /**
     * The single channel for screen state; every call to dispatch ends here, and getResult returns
     * this same object typed as LiveData.
     */
    public MutableLiveData<ApiResult> result = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    private FaqRemoteDataSource repository;
    /**
     * Holds only the connectivity subscription, which observeConnectivity replaces and onCleared
     * disposes.
     */
    Disposable disposable;
    /**
     * Created lazily by getCompositeDisposable and holds each fetch subscription, so onCleared can
     * cancel fetches still in flight.
     */
    CompositeDisposable compositeDisposable;

    public FaqViewModel(FaqRemoteDataSource repository) {
        this.repository = repository;
        shimmerVisibility.setValue(View.GONE);
    }

    private CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * The request runs on the io scheduler and is observed on the main thread, because postState
     * uses setValue, which LiveData allows only on the main thread.
     */
    private void loadFaq() {
        Disposable d = repository.fetchFaq("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult response) throws Exception {
                        // Passing 0 makes the HIDE_PROGRESS case post HIDE_PROGRESS, and the
                        // response status is dispatched right after it.
                        dispatch(AppEvent.HIDE_PROGRESS, 0);
                        dispatch(response.status, response.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postLoadFailed();
                    }
                });
        getCompositeDisposable().add(d);
    }

    private void onConnectivityChanged(Boolean b) throws Exception {
        if (b) {
            dispatch(AppEvent.SHIMMER_ENABLE, "");
            loadFaq();
        } else {
            dispatch(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetMessage));

        }
    }

    /**
     * The callback runs loadFaq again once the token is renewed, so an AUTH_FAIL response leads to
     * one new fetch after each successful refresh.
     */
    private void refreshToken() {
        new TokenRefresher(compositeDisposable, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadFaq();
            }
        });
    }

    private void postState(final AppEvent action, Object data) {
        result.setValue(ApiResult.withStatus(action, data));
    }

    private void postLoadFailed() {
        dispatch(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.loadFailedMessage));

    }

    /**
     * Each call disposes the earlier subscription before replacing the field.
     */
    public void observeConnectivity() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = repository.isOnline().subscribe(b -> onConnectivityChanged(b));
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onCleared();
    }

    public LiveData<ApiResult> getResult() {
        return result;
    }

    /**
     * Some cases cast data, so callers must match types: SUCCESS needs a FaqCategoryResponse or
     * null, HIDE_PROGRESS needs a non-null Integer, and FAIL, FAILED, NO_INTERNET_CONNECTION,
     * SNACK_BAR and SHIMMER_ENABLE need a String.
     */
    public void dispatch(final AppEvent action, Object data) {
        switch (action) {
            case SUCCESS:
                FaqCategoryResponse response = (FaqCategoryResponse) data;
                // A null response is shown as a failure with the empty-FAQ message instead of an
                // empty list.
                if (response != null) {
                    postState(AppEvent.FAQ_RESPONSE, data);
                } else {
                    postState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.emptyFaqMessage));
                }
                break;
            // FAIL and FAILED both post FAILED, so observers handle only one failure event.
            case FAIL:
                postState(AppEvent.FAILED, (String) data);
                break;
            case FAILED:
                postState(AppEvent.FAILED, (String) data);
                break;
            case LOADING:
                postState(AppEvent.LOADING, "");
                break;
            case NO_INTERNET_CONNECTION:
                postState(AppEvent.NO_INTERNET_CONNECTION, (String) data);
                break;
            // No state is posted here; the screen keeps its last state until the refreshed fetch
            // dispatches again.
            case AUTH_FAIL:
                refreshToken();
                break;
            case SNACK_BAR:
                postState(AppEvent.SNACK_BAR, (String) data);
                break;
            case HIDE_PROGRESS:
                // For example, 0 posts HIDE_PROGRESS and 1 posts LOADING. A null value throws on
                // unboxing.
                if ((Integer) data == 0) {
                    postState(AppEvent.HIDE_PROGRESS, "");
                } else {
                    postState(AppEvent.LOADING, "");
                }
                break;
            case SHIMMER_ENABLE:
                postState(AppEvent.SHIMMER_ENABLE, (String) data);
                break;
        }
    }
}
