/*
 * Drives the favourites screen as a sequence of ApiResult states on resultLiveData.
 * fetchFavourites subscribes to the loader's connection state. When connected, it posts
 * SHIMMER_ENABLE and starts loadFavourites; otherwise it posts NO_INTERNET_CONNECTION with a
 * message. Each delivered response posts HIDE_PROGRESS and then its outcome: FAVORITES_LIST with
 * the data, FAILED with a message, or, on AUTH_FAIL, a TokenRefresher whose success callback
 * reloads the list. The four ViewState fields and errorMessage are separate, directly bound values
 * that the fetch path never writes.
 */
package viewmodel;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import app.context.OrderApplication;
import app.favorites.FavoritesLoader;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.util.AppEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the favourite orders once a connection is confirmed and publishes each state through
 * getResultLiveData; FavouritesFragment sets the four view states, which its layout binds.
 */
public class FavouritesViewModel extends ViewModel {

    /** A visibility that the fragment sets and the layout binds. */
    public static class ViewState extends ObservableInt {
        ViewState(int visibility) {
            super(visibility);
        }

        /**
         * Only forwards to set, so binding observers are notified just as for any ObservableInt.
         */
        public void setVisibility(int visibility) {
            set(visibility);
        }
    }

    /**
     * All four states start as GONE until the fragment changes them.
     */
    public final ViewState shimmerView = new ViewState(View.GONE);
    public final ViewState contentView = new ViewState(View.GONE);
    public final ViewState errorView = new ViewState(View.GONE);
    public final ViewState noInternetView = new ViewState(View.GONE);
    /**
     * Filled only through showError; fetch results go to resultLiveData instead.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> resultLiveData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final FavoritesLoader loader;

    public FavouritesViewModel(FavoritesLoader loader) {
        this.loader = loader;
    }

    public LiveData<ApiResult> getResultLiveData() {
        return resultLiveData;
    }

    public void showError(String message) {
        // setValue requires the main thread.
        errorMessage.setValue(message);
    }

    public void fetchFavourites() {
        // Each call adds a new subscription, and every true emission from the connection source
        // starts its own load.
        disposables.add(loader.fetchConnectionState().subscribe(isConnected -> {
            if (isConnected) {
                postResult(AppEvent.SHIMMER_ENABLE, "");
                loadFavourites();
            } else {
                postResult(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetConnection));
            }
        }));
    }

    private void loadFavourites() {
        disposables.add(loader.fetchFavorites().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Every delivered result yields two states, HIDE_PROGRESS first and then the
                    // outcome.
                    postResult(AppEvent.HIDE_PROGRESS, "");
                    handleResult(result);
                }, throwable -> postResult(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.requestFailed))));
    }

    private void handleResult(ApiResult result) {
        switch (result.status) {
            case SUCCESS:
                postResult(AppEvent.FAVORITES_LIST, result.data);
                break;
            case AUTH_FAIL:
                // The token is refreshed and the list fetched again once the refresh succeeds.
                new TokenRefresher(disposables, new AuthRefreshCallback() {
                    @Override
                    public void onTokenRefreshed() {
                        loadFavourites();
                    }
                });
                break;
            default:
                // Server text is passed on when the data is a String; otherwise the generic
                // request-failed message is used.
                postResult(AppEvent.FAILED, result.data instanceof String ? result.data : OrderApplication.getAppContext().getString(R.string.requestFailed));
                break;
        }
    }

    private void postResult(AppEvent status, Object data) {
        // setValue delivers each state immediately and in order, so the back-to-back states of one
        // response are both seen.
        resultLiveData.setValue(ApiResult.withStatus(status, data));
    }

    @Override
    protected void onCleared() {
        // Disposes every subscription added so far, including those handed to TokenRefresher
        // through the same container.
        disposables.clear();
    }
}
