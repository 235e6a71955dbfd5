/*
 * Loads one FAQ entry by id and publishes every UI state as an ApiResult on resultsLiveData. load
 * first asks the repository whether it is available. True posts SHIMMER_ENABLE and starts the
 * fetch, while false posts the no-internet message. Fetch results and errors both pass through
 * handleState, which maps each AppEvent to the state to post. An AUTH_FAIL state starts a token
 * refresh, which repeats load with the last id. Both the availability subscription and the fetch
 * disposables are released in onCleared.
 */
package app.faq4;

import app.order2.ApiResult;
import app.util.AppEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.context.OrderApplication;
import app.faq3.FaqResponse;
import app.faq5.FaqDetailRemote;
import com.danbro.app.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import io.reactivex.disposables.Disposable;

 public class FaqViewModel extends ViewModel {

    private FaqDetailRemote repository;
    /**
     * Single stream for all states. postState uses setValue, which LiveData requires on the main
     * thread. Fetch results get there through observeOn.
     */
    public MutableLiveData<ApiResult> resultsLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> listVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Created lazily by getDisposables on the first fetch.
     */
    CompositeDisposable disposables;
    Disposable subscription;
    /**
     * Last id passed to load, kept so a successful token refresh can repeat the same request.
     */
    int retryId;

    public FaqViewModel(FaqDetailRemote repository) {

        this.repository = repository;
    }

    private CompositeDisposable getDisposables() {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }
    private void fetchFaqs(int id, String lang)

    {
        // Runs the request on io.reactivex.schedulers.Schedulers.io() and delivers results on the main thread; any error turns
        // into the generic failure message.
        getDisposables().add(repository.fetchFaq(id, lang)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onFaqsLoaded,
                                this::onFaqsError)
        );

    }

    private void onConnectionChecked(int id, Boolean status) throws Exception {

        if (status) {
            handleState(AppEvent.SHIMMER_ENABLE, "");
            // The fetch is sent with an empty language string.
            fetchFaqs(id, "");
        } else {
            handleState(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternet));
        }

    }

    /**
     * Posts HIDE_PROGRESS first, by passing 0, and then dispatches the response's own status and
     * data.
     */
    private void onFaqsLoaded(ApiResult result) throws Exception {
        handleState(AppEvent.HIDE_PROGRESS, 0);
        handleState(result.status, result.data);
    }

    private void onFaqsError(Throwable throwable) throws Exception {

        postFailure();
    }

    /**
     * When the refresh reports success and FaqDetailRemote.status is 684, the whole flow reruns
     * through load, including the availability check.
     */
    private void refreshAuth() {
        new TokenRefresher(disposables,new AuthRefreshCallback()
        {
            @Override
            public void onTokenRefreshed(){

                if (FaqDetailRemote.status == 684)
                    load(retryId);
            }
        });
    }
    private void postState(AppEvent event, Object resultObject) {
        resultsLiveData.setValue(ApiResult.withStatus(event, resultObject));
    }

    private void postFailure() {
        handleState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.genericError));
    }
    public void load(int id) {
        retryId=id;
        // Each call disposes of the previous subscription before replacing it.
        if (subscription != null) {
            subscription.dispose();
        }
        // An error from the availability check posts the generic failure message, as a fetch error
        // does.
        subscription = repository.isAvailable().subscribe(aBoolean -> this.onConnectionChecked(id, aBoolean), throwable -> postFailure());
    }

    @Override
    protected void onCleared() {
        if (subscription != null) {
            subscription.dispose();
        }
        if (disposables != null) {
            disposables.dispose();
        }
        super.onCleared();
    }

    public LiveData<ApiResult> getResults() {
        return resultsLiveData;
    }

    /**
     * SUCCESS posts only when FaqDetailRemote.status is 684: a non-null FaqResponse becomes
     * FAQ_RESPONSE, and a null one becomes a noData failure. HIDE_PROGRESS expects an Integer,
     * where 0 posts HIDE_PROGRESS and any other value posts LOADING. FAILED and FAIL both post
     * FAILED. The other cases cast their data to String, and any state not listed posts nothing.
     */
    public void handleState(AppEvent state, Object resultObject) {
        switch (state) {
            case SUCCESS:
                if (FaqDetailRemote.status == 684) {
                    FaqResponse faqListResponse = (FaqResponse) resultObject;
                    if (null != faqListResponse) {
                        postState(AppEvent.FAQ_RESPONSE, resultObject);
                    } else {
                        postState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.noData));
                    }
                }
                break;
            case HIDE_PROGRESS:
                int isShown = (int) resultObject;
                if (isShown == 0)
                    postState(AppEvent.HIDE_PROGRESS, "");
                else
                    postState(AppEvent.LOADING, "");
                break;
            case SHIMMER_ENABLE:
                postState(AppEvent.SHIMMER_ENABLE, (String) resultObject);
                break;
            case FAILED:
                postState(AppEvent.FAILED, (String) resultObject);
                break;
            case FAIL:
                postState(AppEvent.FAILED, (String) resultObject);
                break;
            case AUTH_FAIL:
                refreshAuth();
                break;
            case NO_INTERNET_CONNECTION:
                postState(AppEvent.NO_INTERNET_CONNECTION, (String) resultObject);
                break;
            case SNACK_BAR:
                postState(AppEvent.SNACK_BAR, (String) resultObject);
                break;
            case LOADING:
                postState(AppEvent.LOADING, "");
                break;
        }
    }

}
