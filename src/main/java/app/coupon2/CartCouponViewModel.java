/*
 * Drives three coupon flows: validating a coupon by id, looking up a coupon code, and applying a
 * coupon to a cart. Each flow first subscribes to the presenter's checkCouponAvailability(). On
 * true it runs the network call on the io scheduler and observes it on the main thread; on false
 * it posts NO_INTERNET_CONNECTION. Outcomes reach the screen as StatusResult values on state, and
 * loading is shown through the visibility LiveData. An AUTH_FAIL result starts a token refresh
 * whose callback repeats the request chosen by a requester code. The last cart, code and request
 * are kept in fields for that repeat. Subscriptions are collected in disposables, which are
 * disposed in onCleared.
 */
package app.coupon2;

import app.util.AppEvent;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.coupon.data.datamodel.CouponCodeInfo;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCart;

import app.order2.ApiResult;
import app.payment2.StatusResult;
import com.danbro.app.R;
import app.context.OrderApplication;
import io.reactivex.schedulers.Schedulers;

import coupon.CouponPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public class CartCouponViewModel extends ViewModel {
    /**
     * Set to null by dispose(); applyCoupon checks for null and observeCart goes through
     * getDisposables().
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<StatusResult> state = new MutableLiveData<>();
    /**
     * Each visibility holder carries a View constant (VISIBLE or GONE) for data binding.
     */
    private MutableLiveData<Integer> listVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();

    /**
     * The last cart passed to observeCart, kept so the refresh callback can resend it.
     */
    private ShoppingCart cart;
    private CouponPresenter repository;
    /**
     * Set by applyCoupon and read by fetchCouponList and by the 418 refresh path; null until
     * applyCoupon runs.
     */
    private String couponCode;
    private Disposable subscription;
    /**
     * The request sent to validateCoupon, kept so the 429 refresh path can send it again.
     */
    private CouponIdRequest couponModel;

    /**
     * List, error and progress start GONE; contentVisibility has no value until a loading or list
     * update sets it.
     */
    public CartCouponViewModel(CouponPresenter repository) {
        this.repository = repository;
        listVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    /**
     * Shows the error and content views together and hides progress.
     */
    public void resetVisibility() {
        errorVisibility.setValue(View.VISIBLE);
        progressVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.VISIBLE);
    }

    @Override
    protected void onCleared() {
        dispose();
        super.onCleared();
    }

    /**
     * Disposing and then nulling means later adds must go through a null check or
     * getDisposables().
     */
    public void dispose() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        disposables = null;
    }

    /**
     * The presenter builds the ShoppingCart from the code and CartModel, and observeCart sends it.
     */
    public void applyCartCoupon(String couponCode, CartModel cart) {
        observeCart(repository.buildCartRequest(couponCode, cart));
    }

    /**
     * With no model, a request is built from applied widened to long, e.g. applied 5 gives coupon
     * id 5L. The refresh path passes 0 with the stored model, which is non-null, so the stored
     * request is reused.
     */
    public void fetchCoupons(int applied, CouponIdRequest couponModel) {
        if (couponModel == null) {
            this.couponModel = new CouponIdRequest();
            this.couponModel.setCouponId((long) applied);
        } else
            this.couponModel = couponModel;
        disposables.add(repository.checkCouponAvailability()
                .subscribe(this::onCouponConnectionChecked));
    }

    /**
     * Runs once the availability check emits; true sends the validation and false posts the
     * no-connection state.
     */
    private void onCouponConnectionChecked(Boolean cartConnected) throws Exception {
        if (cartConnected) {
            disposables.add(repository.validateCoupon(couponModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleCouponListResult, this::onCouponError));
        } else {
            postState(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.generic_error), 0);
        }
    }

    /**
     * listVisibility works as an empty-list flag: it is hidden for a non-empty list and shown for
     * a null or empty one. Both branches hide error and progress and show content.
     */
    public void updateListVisibility(List<CouponTab> couponList) {
        if (couponList != null && couponList.size() > 0) {
            listVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.VISIBLE);

        } else {
            listVisibility.setValue(View.VISIBLE);
            errorVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.VISIBLE);
        }
    }

    /**
     * Shows progress, then looks up the stored couponCode rather than taking a code argument.
     */
    public void fetchCouponList() {
        setLoadingState(true);
        disposables.add(repository.checkCouponAvailability()
                .subscribe(this::onCouponApplyConnectionChecked));
    }

    /**
     * The code is stored before the check so the 418 refresh path can repeat this exact call.
     */
    public void applyCoupon(String code) {
        couponCode = code;
        setLoadingState(true);
        if (null != disposables) {
            disposables.add(repository.checkCouponAvailability()
                    .subscribe(cartConnected -> onCouponCodeConnectionChecked(code, cartConnected)));
        }
    }

    /**
     * Looks up the given code, passing an empty string as the first argument. A stream error
     * clears loading and posts FAIL with the generic message.
     */
    private void onCouponCodeConnectionChecked(String code, Boolean cartConnected) throws Exception {
        if (cartConnected) {
            disposables.add(repository.fetchCoupons("", code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResult>() {
                        @Override
                        public void accept(ApiResult result) throws Exception {
                            handleCouponApplyResult(result, "");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            setLoadingState(false);
                            state.setValue(new StatusResult(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.generic_error)));
                        }
                    }));
        } else {
            state.setValue(new StatusResult(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.generic_error)));
        }
    }

    /**
     * Same as the code lookup above, but it reads the code from the couponCode field.
     */
    private void onCouponApplyConnectionChecked(Boolean cartConnected) throws Exception {
        if (cartConnected) {
            disposables.add(repository.fetchCoupons("", couponCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResult>() {
                        @Override
                        public void accept(ApiResult result) throws Exception {
                            handleCouponApplyResult(result, "");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            setLoadingState(false);
                            state.setValue(new StatusResult(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.generic_error)));
                        }
                    }));
        } else {
            state.setValue(new StatusResult(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.generic_error)));
        }
    }

    /**
     * The cart goes into a field before subscribing so a later auth refresh can resend it; the
     * subscription is kept both in the field and in the container.
     */
    private void observeCart(ShoppingCart cart) {
        this.cart = cart;
        subscription = repository.checkCouponAvailability()
                .subscribe(cartConnected -> onCartConnectionChecked(cart, cartConnected));
        getDisposables().add(subscription);
    }

    /**
     * Errors from applying the coupon are reported as a generic failure state.
     */
    private void onCartConnectionChecked(ShoppingCart cart, Boolean cartConnected) throws Exception {
        if (cartConnected) {
            getDisposables().add(repository.applyCoupon(cart)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onCartResult(cart, result), this::onCouponError));
        } else {
            state.setValue(new StatusResult(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.generic_error)));
        }
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * Forwards to handleCouponResult with the cart that was sent.
     */
    private void onCartResult(ShoppingCart cart, ApiResult result) throws Exception {
        handleCouponResult(result, cart);
    }

    /**
     * The throwable is discarded and only a generic FAIL state is posted.
     */
    private void onCouponError(Throwable throwable) throws Exception {

        postState(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.generic_error), 0);
    }

    /**
     * After an auth failure the token is refreshed and the request repeated; no FAIL is posted.
     */
    private void handleCouponResult(@NotNull ApiResult result, ShoppingCart cart) {
        switch (result.status) {
            case SUCCESS:
                // The payload from the presenter is passed through unchanged as COUPON_SUCCESS
                // data.
                state.setValue(new StatusResult(AppEvent.COUPON_SUCCESS, result.data));
                break;
            case AUTH_FAIL:
                // Requester 428 repeats observeCart on refresh.
                refreshAuth(428, "");
                break;
            case FAIL:
                state.setValue(new StatusResult(AppEvent.FAIL, result.data));
                break;
        }
    }

    /**
     * Handles coupon validation results. On SUCCESS the payload must be a CouponCodeInfo with a
     * non-empty code. A null payload, a failed cast or an empty code each post FAIL, because the
     * exceptions are caught inside the SUCCESS case. This flow never touches the loading views.
     */
    private void handleCouponListResult(ApiResult result) {
        switch (result.status) {
            case SUCCESS:
                try {
                    CouponCodeInfo couponCode = (CouponCodeInfo) result.data;
                    if (TextUtils.isEmpty(couponCode.getCouponCode()))
                        postState(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.generic_error), 0);
                    else {
                        postState(AppEvent.SUCCESS_COUPONS, couponCode, 0);
                    }
                } catch (Exception e) {
                    postState(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.generic_error), 0);
                }
                break;
            case AUTH_FAIL:
                // Requester 429 leads to validating the coupon again on refresh.
                refreshAuth(429, "0");
                break;
            case FAIL:
                postState(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.generic_error), 0);
                break;
        }
    }

    /**
     * Ends the code-lookup flow. SUCCESS and FAIL both clear loading first. FAIL also shows the
     * empty-list flag and expects its payload to be a String message. cartItemId is only passed on
     * to refreshAuth.
     */
    private void handleCouponApplyResult(ApiResult result, String cartItemId) {
        switch (result.status) {
            case SUCCESS:
                setLoadingState(false);
                state.setValue(new StatusResult(AppEvent.SUCCESS, result.data));
                break;
            case AUTH_FAIL:
                refreshAuth(418, cartItemId);
                break;
            case FAIL:
                setLoadingState(false);
                updateListVisibility(null);
                state.setValue(new StatusResult(AppEvent.FAIL, (String) result.data));
                break;
        }
    }

    // Repeats the request identified by the requester code once the token has been refreshed
    private void refreshAuth(int requester, String data) {
        // Requester 418 repeats applyCoupon with the stored code, and 429 repeats fetchCoupons
        // with the stored request. Any other code, including 428, resends the stored cart through
        // observeCart.
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                if (requester == 418) {
                    applyCoupon(couponCode);
                } else if (requester == 429)
                    fetchCoupons(0, couponModel);
                else
                    observeCart(cart);
            }
        });
    }

    /**
     * requester is not used; every caller passes 0.
     */
    private void postState(AppEvent status, Object data, int requester) {
        state.setValue(new StatusResult(status, data));
    }

    /**
     * Loading swaps progress and content; the error view is hidden in both cases.
     */
    private void setLoadingState(boolean isLoading) {
        if (isLoading) {
            progressVisibility.setValue(View.VISIBLE);
            contentVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
        } else {
            progressVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.VISIBLE);
            errorVisibility.setValue(View.GONE);

        }
    }

    /**
     * When the field has been nulled, this returns a new container that is not stored, so callers
     * need no null check.
     */
    public CompositeDisposable getDisposables() {
        return disposables != null ? disposables : new CompositeDisposable();
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<StatusResult> getState() {
        return state;
    }

    /**
     * Static binding adapter for the bindImageResource attribute; img is a drawable resource id
     * set directly on the view.
     */
    @BindingAdapter("bindImageResource")
    public static void bindImageResource(ImageView imageView, int img) {

        imageView.setImageResource(img);
    }
}
