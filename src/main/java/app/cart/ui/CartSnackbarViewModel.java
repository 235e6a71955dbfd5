/*
 * Holds the text and visibility state bound to the cart snackbar and passes cart and current-order
 * results on to java.util.Observable observers. The visibility fields are bound ObservableInt
 * values that callers change through the setters or showLoading. viewOrder registers this instance
 * with CartPresenter as the cart handler and starts a cart load, and onResult forwards whatever
 * arrives unchanged. observeLoginState fetches the current order when AppUtils.isOnlineAsync emits
 * TRUE. That fetch ends in a CURRENT_ORDER or CURRENT_ORDER_FAILED notification, or, on HTTP 401,
 * in a token refresh that starts the check again.
 */
package app.cart.ui;

import app.cart.CartPresenter;
import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.OrderApiCalls;
import app.payment2.StatusResult;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.NumberConverter;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithModel;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.order.cart.data.repository.CartHandlerInterface;

import java.util.Observable;

import io.reactivex.disposables.CompositeDisposable;
import log.Logger2;
import order.transaction.model.TransactionsResponse;
import retrofit2.Response;

public class CartSnackbarViewModel extends Observable implements CartHandlerInterface {
    private ObservableField<String> summaryText = new ObservableField<>();
    private ObservableField<String> footerText = new ObservableField<>();
    private ObservableInt cartVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt checkoutVisibility = new ObservableInt(View.GONE);
    private ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    private ObservableInt loadingVisibility = new ObservableInt(View.GONE);
    private ObservableInt errorVisibility = new ObservableInt(View.GONE);
    private ObservableInt retryVisibility = new ObservableInt(View.GONE);
    private ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt footerVisibility = new ObservableInt(View.GONE);
    private ObservableInt amountVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt paymentVisibility = new ObservableInt(View.GONE);
    private ObservableInt placeOrderVisibility = new ObservableInt(View.GONE);
    private ObservableInt totalVisibility = new ObservableInt(View.GONE);
    private ObservableInt billDetailsVisibility = new ObservableInt(View.GONE);

    private MutableLiveData<ApiResult> orderResult = new MutableLiveData<>();

    private CompositeDisposable disposables;


    public void setRetryVisibility(int visibility) {
        this.retryVisibility.set(visibility);
    }

    public void setLoadingVisibility(int visibility) {
        this.loadingVisibility.set(visibility);
    }

    public void setCheckoutVisibility(int visibility) {
        this.checkoutVisibility.set(visibility);
    }

    public void setEmptyVisibility(int visibility) {
        this.emptyVisibility.set(visibility);
    }

    public void setCartVisibility(int visibility) {
        this.cartVisibility.set(visibility);
    }

    public void setAmountVisibility(int visibility) {
        this.amountVisibility.set(visibility);
    }

    public void setPaymentVisibility(int visibility) {
        this.paymentVisibility.set(visibility);
    }

    public void setPlaceOrderVisibility(int visibility) {
        this.placeOrderVisibility.set(visibility);
    }

    public void setTotalVisibility(int visibility) {
        this.totalVisibility.set(visibility);
    }

    public void setBillDetailsVisibility(int visibility) {
        this.billDetailsVisibility.set(visibility);
    }

    /**
     * The close control hides the snackbar's content; the snackbar's own close callback follows.
     */
    public void onCloseClicked() {
        setContentVisibility(View.GONE);
    }

    /**
     * An empty summary leaves the text unchanged. A summary that splits on single spaces into
     * exactly two parts is read as a currency and an amount, and the amount is formatted with
     * formatPrice2. For example, "USD 12.5" becomes "USD " plus the formatted 12.5, while "null
     * 12.5" or " 12.5" (whose split gives an empty first part) becomes a space plus the formatted
     * amount. Any other part count, such as "Total USD 12.5", is shown as given.
     */
    public void formatSummary(String summary) {
        if (!summary.isEmpty()) {
            String[] split = summary.split(" ");
            if (split.length == 2) {
                String cartData = split[1];
                String currencyCode = split[0];
                if (currencyCode == null || currencyCode.isEmpty() || currencyCode.equalsIgnoreCase("null")) {
                    summaryText.set(" " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(cartData)));
                } else {
                    summaryText.set(currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(cartData)));
                }
            } else {
                summaryText.set(summary);
            }
        }
    }

    /**
     * java.util.Observable sends nothing unless setChanged is called first, so each result reaches
     * every observer unchanged.
     */
    @Override
    public void onResult(Object o) {

        setChanged();
        notifyObservers(o);
    }


    public ObservableField<String> getFooterText() {
        return footerText;
    }

    public ObservableField<String> getSummaryText() {
        return summaryText;
    }

    public ObservableInt getCartVisibility() {
        return cartVisibility;
    }

    public ObservableInt getCheckoutVisibility() {
        return checkoutVisibility;
    }

    public ObservableInt getEmptyVisibility() {
        return emptyVisibility;
    }

    public ObservableInt getLoadingVisibility() {
        return loadingVisibility;
    }

    public ObservableInt getRetryVisibility() {
        return retryVisibility;
    }

    public ObservableInt getContentVisibility() {
        return contentVisibility;
    }

    public void setContentVisibility(int visibility) {
        this.contentVisibility.set(visibility);
    }

    /**
     * The handler is registered before beginCartLoad so that it is in place for anything the load
     * reports back.
     */
    public void viewOrder(int transactionId, boolean isStoreLevelDelivery) {
        CartPresenter.getInstance().setCartHandler(this);
        logEvent("VIEW_ORDER getCartDBData form CartSnackbarViewModel");
        CartPresenter.getInstance().beginCartLoad(transactionId, true);
    }

    // Without a stored bag a fresh, untracked one is handed out.
    public CompositeDisposable getDisposables() {
        if (disposables != null) {
            return disposables;
        }
        return new CompositeDisposable();
    }

    /**
     * Each Boolean the stream emits goes to refreshIfLoggedIn, and only TRUE leads to an order
     * fetch.
     */
    public void observeLoginState() {
        AppUtils.isOnlineAsync().subscribe(this::refreshIfLoggedIn);
    }

    private void refreshIfLoggedIn(Boolean loggedIn) throws Exception {
        if (Boolean.TRUE.equals(loggedIn)) {
            loadCurrentOrder();
        }
    }

    /**
     * A 200 response's body is cast to TransactionsResponse and sent to observers, and a 401
     * triggers a token refresh and a new check. A null response or any other status code notifies
     * no one.
     */
    public void loadCurrentOrder() {
        OrderApiCalls.fetchCurrentOrder(new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> response) {
                if (response != null) {
                    int code = response.code();
                    if (code == 200) {
                        onOrderLoaded((TransactionsResponse) response.body());
                    } else if (code == 401) {
                        refreshTokenAndReload();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures become CURRENT_ORDER_FAILED with the localized
                // orderFetchError message as data.
                setChanged();
                notifyObservers(new StatusResult(AppEvent.CURRENT_ORDER_FAILED, OrderApplication.getAppContext().getString(R.string.orderFetchError)));
            }
        });
    }

    /**
     * notifyObservers calls each observer's update on this thread, so an exception thrown by an
     * observer lands here. It is then turned into a CURRENT_ORDER_FAILED notification, logged, and
     * recorded in Crashlytics.
     */
    private void onOrderLoaded(TransactionsResponse order) {
        try {
            setChanged();
            notifyObservers((new StatusResult(AppEvent.CURRENT_ORDER, order)));
        } catch (Exception e) {
            setChanged();
            notifyObservers((new StatusResult(AppEvent.CURRENT_ORDER_FAILED, OrderApplication.getAppContext().getString(R.string.orderFetchError))));
            Logger2.logError(CartSnackbarViewModel.class.getName(), e.getMessage());
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    /**
     * After the refresh the whole path restarts from observeLoginState, so the Boolean check runs
     * again before the order is fetched a second time.
     */
    private void refreshTokenAndReload() {
        new TokenRefresher(getDisposables(), new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                observeLoginState();
            }
        });

    }

    public ObservableInt getErrorVisibility() {
        return errorVisibility;
    }

    /**
     * Only these four states change; retry, error and content visibility keep their current
     * values.
     */
    public void showLoading() {
        setLoadingVisibility(View.VISIBLE);
        setCheckoutVisibility(View.GONE);
        setEmptyVisibility(View.GONE);
        setCartVisibility(View.GONE);
    }

    /**
     * Debug messages are written through the error-level logger under the cart_debug tag.
     */
    private void logEvent(String msg) {
        Logger2.logError("cart_debug", msg);
    }

    public void setErrorVisibility(int visibility) {
        this.errorVisibility.set(visibility);
    }

    public void setFooterText(String text) {
        this.footerText.set(text);
    }
}
