/*
 * Loads terms content through a repository after a connectivity check and reports each stage as an
 * ApiResult event on the result LiveData. load subscribes to the repository's connection stream.
 * Each emission either reports no connection or posts SHIMMER_ENABLE and fetches the terms on the
 * io scheduler, with results delivered on the main thread. handleEvent turns repository statuses
 * into the events the screen observes. An AUTH_FAIL status refreshes the token and then refetches
 * with the request and key stored by the last load.
 */
package app.terms2;

import static android.view.View.GONE;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.rx.Schedulers;
import app.terms.TermsResponse;
import app.util.AppEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import app.terms.TermsRepository;

public class TermsViewModel extends ViewModel {

    /**
     * The only LiveData that handleEvent writes; getResult exposes it read-only.
     */
    public MutableLiveData<ApiResult> result = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<String> snackBarMessage = new MutableLiveData<>();
    /**
     * The connection subscription is kept apart from disposables so that load can replace it
     * without cancelling fetches already running.
     */
    Disposable disposable;
    private TermsRepository repository;
    /**
     * Stored by load so that the token-refresh retry can repeat the same request.
     */
    JsonObject request;
    String termsKey;
    CompositeDisposable disposables;

    public TermsViewModel(TermsRepository dataSource) {
        this.repository = dataSource;
        shimmerVisibility.setValue(GONE);
    }

    /**
     * The composite is created lazily, so onCleared must check for null.
     */
    private CompositeDisposable getHelper() {
        if (disposables == null)
            disposables = new CompositeDisposable();
        return disposables;
    }

    private void fetchTerms(final JsonObject request) {
        // Results are observed on the main thread because postEvent uses LiveData.setValue, which
        // has to be called on the main thread.
        getHelper().add(repository.getTerms(request, termsKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        // Passing 0 makes handleEvent post HIDE_PROGRESS before the response's own
                        // status is handled.
                        handleEvent(AppEvent.HIDE_PROGRESS, 0);
                        handleEvent(apiResult.status, apiResult.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error becomes a FAILED event with a generic message; the throwable
                        // itself is not passed on.
                        postFailure();
                    }
                }));
    }

    private void onConnectionChecked(JsonObject request, Boolean isPresent) throws Exception {
        if (isPresent) {
            handleEvent(AppEvent.SHIMMER_ENABLE, "");
            fetchTerms(request);
        } else {
            handleEvent(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetConnection));
        }
    }

    /**
     * Once the token is refreshed, it refetches using the request and termsKey from the most
     * recent load.
     */
    private void refreshAuth() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                fetchTerms(request);
            }

        });

    }

    private void postEvent(AppEvent appEvent, Object data) {
        result.setValue(ApiResult.withStatus(appEvent, data));
    }

    private void postFailure() {
        handleEvent(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.requestFailed));
    }

    /**
     * Each call disposes the previous connection subscription, and every emission of the new one
     * is handled, so each true emission starts a new fetch.
     */
    public void load(final JsonObject request, String termsKey) {
        this.request = request;
        this.termsKey = termsKey;
        if (disposable != null)
            disposable.dispose();
        disposable = repository.observeConnection().subscribe(isPresent -> onConnectionChecked(request, isPresent));
    }

    @Override
    protected void onCleared() {
        if (disposables != null)
            disposables.dispose();
        if (disposable != null)
            disposable.dispose();
        super.onCleared();
    }

    public LiveData<ApiResult> getResult() {
        return result;
    }

    /**
     * SUCCESS posts TERMS_CONDITION_RESPONSE when data is non-null and FAILED with an
     * empty-response message otherwise. FAIL and FAILED both post FAILED. HIDE_PROGRESS expects an
     * Integer: 0 posts HIDE_PROGRESS and any other value, such as 1, posts LOADING. The other
     * handled cases expect String data, and statuses with no case post nothing.
     */
    public void handleEvent(AppEvent appEvent, Object data) {
        switch (appEvent) {
            case LOADING:
                postEvent(AppEvent.LOADING, "");
                break;
            case SUCCESS:
                if ((TermsResponse) data != null) {
                    postEvent(AppEvent.TERMS_CONDITION_RESPONSE, data);
                } else {
                    postEvent(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.emptyResponse));
                }
                break;
            case HIDE_PROGRESS:
                if ((int) data == 0) {
                    postEvent(AppEvent.HIDE_PROGRESS, "");
                } else {
                    postEvent(AppEvent.LOADING, "");
                }
                break;
            case SHIMMER_ENABLE:
                postEvent(AppEvent.SHIMMER_ENABLE, (String) data);
                break;
            case FAILED:
                postEvent(AppEvent.FAILED, (String) data);
                break;
            case FAIL:
                postEvent(AppEvent.FAILED, (String) data);
                break;
            case AUTH_FAIL:
                refreshAuth();
                break;
            case NO_INTERNET_CONNECTION:
                postEvent(AppEvent.NO_INTERNET_CONNECTION, (String) data);
                break;
            case SNACK_BAR:
                postEvent(AppEvent.SNACK_BAR, (String) data);
                break;
        }
    }
}
