/*
 * Loads news through NewsFetchUseCase and reports each outcome as an ApiResult on the events
 * LiveData. observeConnection starts the flow: a true connection check posts SHIMMER_ENABLE and
 * calls loadNews, a false one posts NO_INTERNET_CONNECTION. loadNews fetches on the io scheduler
 * and returns to the main thread, where dispatchEvent turns each AppEvent into the event that is
 * posted, and AUTH_FAIL refreshes the token and then reloads. onCleared disposes both
 * subscriptions.
 */
package home.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.pressrelease.PressReleaseResponse;
import app.util.AppEvent;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import newsremote.NewsFetchUseCase;

public class NewsViewModel extends ViewModel {
    public MutableLiveData<ApiResult>events=new MutableLiveData<>();
    private NewsFetchUseCase repository;
    /**
     * Holds only the connection-check subscription; fetch subscriptions go into disposables.
     */
    Disposable subscription;
    public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();

    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();

    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();

    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>(View.GONE);

    public MutableLiveData<String> message = new MutableLiveData<>();
    CompositeDisposable disposables;

    public NewsViewModel(NewsFetchUseCase repository)
    {
        this.repository=repository;
    }
    /**
     * Creates the CompositeDisposable lazily, so disposables stays null until the first loadNews.
     */
    private CompositeDisposable getDisposables(){
        if (disposables==null)
        {
            disposables=new CompositeDisposable();

        }
        return disposables;
    }
    /**
     * Each result first posts HIDE_PROGRESS (data 0), then dispatches its own status; any error
     * becomes a FAILED event with the load-failed text.
     */
    private void loadNews()
    {
        getDisposables().add(repository.fetchNews("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        dispatchEvent(AppEvent.HIDE_PROGRESS,0);
                        dispatchEvent(apiResult.status,apiResult.data);


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadFailed();

                    }
                }));
    }

    private void onConnectionChecked(Boolean b) throws Exception {
        if (b) {
            dispatchEvent(AppEvent.SHIMMER_ENABLE,"");
            loadNews();
        } else {
            dispatchEvent(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetConnection));
        }
    }

    /**
     * When reached through loadNews, getDisposables has already created the disposables passed to
     * TokenRefresher.
     */
    private void refreshAuth() {
        // Trigger token refresh, then reload the news
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed()
            {
                loadNews();
            }
        });
    }

    /**
     * Uses setValue, which LiveData requires on the main thread; loadNews switches to the main
     * thread before dispatching for this reason.
     */
    private void postEvent(AppEvent event,Object data)
    {
        events.setValue(ApiResult.withStatus(event,data));
    }
    private void onLoadFailed() {
        dispatchEvent(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.loadFailed));
    }

    public void observeConnection() {
        subscription = repository.checkAvailable()
                .subscribe(this::onConnectionChecked, throwable -> onLoadFailed());
    }

    /**
     * Disposes the connection check and all fetches, so no callback posts events after the view
     * model is cleared.
     */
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

    public LiveData<ApiResult> getEvents() {
        return events;
    }

    public void postMessage(String message){
        if(message != null){
            this.message.setValue(message);
        }
    }
    /**
     * FAILED and FAIL both post FAILED, and events not listed post nothing. SUCCESS casts data to
     * PressReleaseResponse and posts NEWS_RESPONSE only when it is non-null, else FAILED with the
     * empty-response text.
     */
    public void dispatchEvent(AppEvent event,Object data) {
        switch (event){
            case SUCCESS:
                PressReleaseResponse apiResponse= (PressReleaseResponse) data;
                if ((apiResponse!=null))
                {
                    postEvent(AppEvent.NEWS_RESPONSE,data);
                }
                else {
                    postEvent(AppEvent.FAILED,OrderApplication.getAppContext().getString(R.string.emptyResponse));
                }
                break;
            case HIDE_PROGRESS:
                // loadNews always passes 0, so that path posts HIDE_PROGRESS; any other int posts
                // LOADING.
                if((int)data==0) {
                    postEvent(AppEvent.HIDE_PROGRESS, "");
                }
                else  postEvent(AppEvent.LOADING,"");
                break;
            case SHIMMER_ENABLE:
                postEvent(AppEvent.SHIMMER_ENABLE,(String)data);
                break;
        case FAILED:
            postEvent(AppEvent.FAILED,(String)data);
            break;
        case FAIL:
            postEvent(AppEvent.FAILED,(String)data);
            break;
            case AUTH_FAIL:
                refreshAuth();
                break;
            case NO_INTERNET_CONNECTION:
                postEvent(AppEvent.NO_INTERNET_CONNECTION,(String)data);
                break;
            case SNACK_BAR:
                postEvent(AppEvent.SNACK_BAR,(String)data);
                break;
            case LOADING:
                postEvent(AppEvent.LOADING,"");
                break;
        }
    }
}
