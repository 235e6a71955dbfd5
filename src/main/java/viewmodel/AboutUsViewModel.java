/*
 * Drives the about-us screen as a sequence of ApiResult states on one LiveData. fetchAboutUs
 * subscribes to the loader's connection state. When connected, it posts SHIMMER_ENABLE and starts
 * loadAboutUs; otherwise it posts NO_INTERNET_CONNECTION with a message. Each delivered response
 * posts HIDE_PROGRESS and then its outcome: ABOUT_US_RESPONSE with the data, FAILED with a
 * message, or, on AUTH_FAIL, a TokenRefresher whose success callback repeats the load. All
 * subscriptions share one CompositeDisposable, which onCleared clears.
 */
package viewmodel;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import app.aboutus.AboutUsLoader;
import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.util.AppEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the about-us page once a connection is confirmed and publishes each state as an ApiResult
 * through getViewState; AboutUsFragment sets the four visibilities, which about_us_layout binds.
 */
public class AboutUsViewModel extends ViewModel {

    public final ObservableInt shimmerVisibility = new ObservableInt(View.GONE);
    public final ObservableInt contentVisibility = new ObservableInt(View.GONE);
    public final ObservableInt failedVisibility = new ObservableInt(View.GONE);
    public final ObservableInt noInternetVisibility = new ObservableInt(View.GONE);
    private final MutableLiveData<ApiResult> viewState = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final AboutUsLoader loader;

    public AboutUsViewModel(AboutUsLoader loader) {
        this.loader = loader;
    }

    public LiveData<ApiResult> getViewState() {
        return viewState;
    }

    public void fetchAboutUs() {
        // Each call adds a new subscription, and every true emission from the connection source
        // starts its own load.
        disposables.add(loader.fetchConnectionState().subscribe(isConnected -> {
            if (isConnected) {
                postState(AppEvent.SHIMMER_ENABLE, "");
                loadAboutUs();
            } else {
                postState(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetConnection));
            }
        }));
    }

    private void loadAboutUs() {
        disposables.add(loader.fetchAboutUs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Every delivered result yields two states, HIDE_PROGRESS first and then the
                    // outcome.
                    postState(AppEvent.HIDE_PROGRESS, "");
                    handleResult(result);
                }, throwable -> postState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.requestFailed))));
    }

    private void handleResult(ApiResult result) {
        switch (result.status) {
            case SUCCESS:
                postState(AppEvent.ABOUT_US_RESPONSE, result.data);
                break;
            case AUTH_FAIL:
                // The token is refreshed and the page fetched again once the refresh succeeds.
                new TokenRefresher(disposables, new AuthRefreshCallback() {
                    @Override
                    public void onTokenRefreshed() {
                        loadAboutUs();
                    }
                });
                break;
            default:
                // Text sent by the server is shown when the data is a String; anything else falls
                // back to the generic request-failed message.
                postState(AppEvent.FAILED, result.data instanceof String ? result.data : OrderApplication.getAppContext().getString(R.string.requestFailed));
                break;
        }
    }

    private void postState(AppEvent status, Object data) {
        // setValue delivers each state at once and in order, so two states posted back to back are
        // both observed; it must run on the main thread.
        viewState.setValue(ApiResult.withStatus(status, data));
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription in the container but leaves it usable.
        disposables.clear();
    }
}
