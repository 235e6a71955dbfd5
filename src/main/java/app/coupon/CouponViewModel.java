/*
 * Drives a coupon screen with three request flows: fetch one coupon by code, apply a selected
 * coupon, and load the coupons for checkout. Each flow first waits for
 * `couponUseCase.isOffersAvailable()`, then runs the request on the io scheduler and handles the
 * result on the main thread. Every outcome reaches observers as a `StatusResult` on `uiEvents`,
 * while the visibility LiveData fields switch progress and list views. An `AUTH_FAIL` result goes
 * to `handleAuthFailure`, whose integer argument picks which flow to replay after the token
 * refresh. `buildMenuSections` turns a loaded `Coupon` into a buy section and a get section for
 * display.
 */
package app.coupon;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.context.OrderApplication;
import io.reactivex.disposables.CompositeDisposable;
import app.offers.OffersRemoteRepo;
import app.order.model2.Coupon;
import app.order.model2.CouponResponse;
import app.order.model2.MenuOrder;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AndroidUtil;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.MenuProduct;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public class CouponViewModel extends ViewModel {

    private OffersRemoteRepo couponUseCase;

    /**
     * Kept after `setCoupon` so that an apply retry after a token refresh (`setCoupon(0,
     * selectedCoupon)`) resends the same request object.
     */
    private CouponIdRequest selectedCoupon;

    /**
     * Holds every subscription this model starts. `onCleared` disposes it, and `getDisposables`
     * recreates it only if it is null.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set from outside and passed to `getOffersForCheckout` by `fetchMenuCoupons`. It stays null
     * if never assigned.
     */
    public String menuId;

    /**
     * Single event channel for all outcomes. Each `setValue` replaces the previous value, so an
     * observer that attaches late sees only the latest event.
     */
    public MutableLiveData<StatusResult> uiEvents =  new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> listVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> retryVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> bottomBarVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> couponListVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> footerVisibility = new MutableLiveData<>(View.GONE);

    /**
     * Lets only one `applyCoupon` request be in flight. It is set before the request and cleared
     * in both `onCouponCodeResult` and `handleCouponError`. A `setCoupon` call made while it is
     * true still replaces `selectedCoupon` but sends nothing.
     */
    boolean fetching = false;

    public CouponViewModel(OffersRemoteRepo couponUseCase) {
        this.couponUseCase = couponUseCase;
    }

    /**
     * Shows the progress and bottom bar views and hides the list; the other visibility fields keep
     * their values.
     */
    public void reset() {
        progressVisibility.setValue(View.VISIBLE);
        listVisibility.setValue(View.GONE);
        bottomBarVisibility.setValue(View.VISIBLE);
    }

    /**
     * `setLoading(true)` runs before the availability check so the views switch at once. The check
     * is subscribed with no scheduler operators, so `loadCouponsIfConnected` runs on whatever
     * thread the check emits on.
     */
    public void loadCouponsByCode(final String couponCode) {
        setLoading(true);
        disposables.add(couponUseCase.isOffersAvailable()
                .subscribe(isAvailable -> loadCouponsIfConnected(couponCode, isAvailable)));
    }

    /**
     * When offers are unavailable, loading ends and the event posted is `NO_INTERNET_CONNECTION_`
     * (with the trailing underscore), a different constant from the `NO_INTERNET_CONNECTION` used
     * by the other two flows.
     */
    private void loadCouponsIfConnected(final String couponCode, Boolean isAvailable) throws Exception {
        if (isAvailable) {
            disposables.add(couponUseCase.fetchOffers(couponCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onMenuCouponsLoaded(couponCode, response), this::onMenuCouponsError));
        } else {
            setLoading(false);
            postUiEvent(AppEvent.NO_INTERNET_CONNECTION_, OrderApplication.getAppContext().getString(R.string.genericError), 0);
        }
    }

    private void onMenuCouponsError(Throwable throwable) throws Exception {
        setLoading(false);
        postUiEvent(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.genericError), 0);

    }

    /**
     * Loading ends before routing. `couponCode` is carried along so that an `AUTH_FAIL` can replay
     * `loadCouponsByCode` with the same code.
     */
    private void onMenuCouponsLoaded(String couponCode, ApiResult result) throws Exception {
        setLoading(false);
        handleCouponDetailResult(result, couponCode);
    }

    /**
     * With a null coupon, a new request is built whose id is `otpType` widened to long, e.g.
     * `setCoupon(5, null)` sends coupon id 5L. Otherwise the given object is used as is. Either
     * way the request waits for the availability check.
     */
    public void setCoupon(int otpType, CouponIdRequest coupon) {

        if (coupon == null) {
            selectedCoupon = new CouponIdRequest();
            selectedCoupon.setCouponId((long)otpType);
        } else {
            selectedCoupon  = coupon;
        }

        disposables.add(couponUseCase.isOffersAvailable().subscribe(isAvailable -> loadCouponDetailIfConnected(isAvailable)));
    }

    /**
     * The offline branch posts `NO_INTERNET_CONNECTION` and leaves `fetching` unchanged, since no
     * request was started.
     */
    private void loadCouponDetailIfConnected(Boolean isAvailable) throws Exception {
        if (isAvailable) {
            if (!fetching) {
                fetching = true;
                disposables.add(couponUseCase.applyCoupon(selectedCoupon)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onCouponCodeResult, this::handleCouponError));
            }

        } else {
            postUiEvent(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.genericError), 0);
        }
    }

    /**
     * `fetching` is cleared first because the `AUTH_FAIL` branch calls back into `setCoupon`,
     * which would otherwise be blocked by the guard. Statuses other than the three handled cases
     * post no event.
     */
    private void onCouponCodeResult(@NotNull ApiResult result) {
        fetching = false;
        switch (result.status) {

        case SUCCESS:
            try {
                // A non-String payload throws `ClassCastException`, which the catch turns into
                // `FAIL`. Null or "" also posts `FAIL`, and only a non-empty string becomes the
                // `SUCCESS_COUPONS` payload.
                String couponApply = (String) result.data;
                if(TextUtils.isEmpty(couponApply)){
                    postUiEvent(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.genericError), 0);
                }else{
                    postUiEvent(AppEvent.SUCCESS_COUPONS, couponApply, 0);
                }
           }catch (Exception exception){
                postUiEvent(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.genericError), 0);
           }
                
                break;


            // AUTH_FAIL starts a token refresh, which repeats the request; no FAIL is posted.
            case AUTH_FAIL:
                // Value 429 selects the branch that calls `setCoupon(0, selectedCoupon)`. Because
                // `selectedCoupon` is non-null there, the 0 is not used as an id, and that branch
                // never reads the "0" `localId`.
                handleAuthFailure(429, "0");
                break;
            case FAIL:
                postUiEvent(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.genericError), 0);
                break;



        }
    }

    /**
     * Clears the in-flight guard so that a later `setCoupon` can send again after a stream error.
     */
    private void handleCouponError(Throwable throwable) throws Exception {
         fetching = false;
         postUiEvent(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.genericError), 0);

    }

    /**
     * `error` selects the replay once the token is refreshed: 439 calls `refreshCoupons`, 685
     * calls `loadCouponsByCode(localId)`, and 429 calls `setCoupon`. Any other value refreshes the
     * token without replaying anything. The refresher is given this model's composite.
     */
    private void handleAuthFailure(int error, String localId) {
        new TokenRefresher(getDisposables(), new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                 if (error == 439) {
                    refreshCoupons();
                } else if (error == 685){
                    loadCouponsByCode(localId);
                }
                else if (error == 429){
                    setCoupon(0, selectedCoupon);
                }
            }
        });
    }

    /**
     * `progressVisibility` is hidden in both cases. While loading, `listVisibility` is shown and
     * `couponListVisibility` hidden; when loading ends, the two swap.
     */
    private void setLoading(boolean isLoading) {
        progressVisibility.setValue(View.GONE);
        if (isLoading) {
            listVisibility.setValue(View.VISIBLE);
            couponListVisibility.setValue(View.GONE);
        } else {
            couponListVisibility.setValue(View.VISIBLE);
            listVisibility.setValue(View.GONE);
        }
    }

    void showCommonError() {
        postUiEvent(AppEvent.HANDLE_COMMON_UI, OrderApplication.getAppContext().getString(R.string.genericError), 0);
    }

    /**
     * Wraps the event type and data in a `StatusResult` using `setValue`, so it must run on the
     * main thread.
     */
    private void postUiEvent(AppEvent eventType, Object data, int bottomBarVisibility) {

        uiEvents.setValue(new StatusResult(eventType, data));
    }

    /**
     * A product with variants becomes one clone per variant, each holding a one-element variant
     * list; for example, a product with 3 variants yields 3 entries. Products whose variants are
     * null or empty pass through unchanged. A null `items` list throws `NullPointerException` in
     * the for-each.
     */
    private List<MenuProduct> flattenMenuItems(List<MenuProduct> items) {
        List<MenuProduct> results = new ArrayList<>();

        for (MenuProduct item : items) {

            if (item.getProductVariants() !=null && !item.getProductVariants().isEmpty()) {

                for (int i = 0; i < item.getProductVariants().size(); i++) {
                    MenuProduct copy;
                    // When `clone` throws, that variant is skipped silently and the remaining
                    // variants are still added.
                    try {
                        copy = (MenuProduct) item.clone();
                        copy.setProductVariants(Arrays.asList(item.getProductVariants().get(i)));
                        results.add(copy);
                    } catch (Exception e) {}

                }
            } else {
                results.add(item);

            }
        }

        return results;
    }

    /**
     * `SUCCESS` posts only when the payload is a `Coupon`; any other payload posts nothing. `FAIL`
     * uses the coupon-detail message and unknown statuses use the generic one.
     */
    private void handleCouponDetailResult(ApiResult result, String coupon) {
        switch (result.status) {
            

            case SUCCESS:
                if (result.data instanceof Coupon) {
                    Coupon coupon1 = (Coupon) result.data;
                    postUiEvent(AppEvent.SUCCESS_COUPONS_DETAIL, coupon1, 0);
                }
                break;

            // AUTH_FAIL starts the refresh, which loads the coupon again; no error is posted.
            case AUTH_FAIL:
                handleAuthFailure(685, coupon);
                break;
            case FAIL:
                postUiEvent(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.couponDetailError), 0);
                break;

            default:
                postUiEvent(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.genericError), 0);
        }
    }

    /**
     * Returns exactly two sections, buy first and then get. Each quantity text is built as "(" +
     * label + " " + quantity + ")", so a buy quantity of 2 gives "(<label> 2)". Product lists are
     * flattened per variant.
     */
    public List<MenuOrder> buildMenuSections(Coupon coupon) {
        List<MenuOrder> sections = new ArrayList<>();
        MenuOrder buy = new MenuOrder();
        buy.setType(AndroidUtil.capitalizeWords(OrderApplication.getAppContext().getResources().getString(R.string.buyItemsTitle)));
        buy.setQuantity("(" + OrderApplication.getAppContext().getResources().getString(R.string.quantityLabel) + " " + coupon.getCouponBuyQuantity() + ")");
        buy.setProductList(flattenMenuItems(coupon.getBuyProducts()));

        sections.add(buy);
        MenuOrder get = new MenuOrder();
        get.setType(AndroidUtil.capitalizeWords(OrderApplication.getAppContext().getResources().getString(R.string.getItemsTitle)));
        get.setQuantity("(" + OrderApplication.getAppContext().getResources().getString(R.string.quantityLabel) + " " + coupon.getCouponGetQuantity() + ")");
        get.setProductList(flattenMenuItems(coupon.getGetProducts()));
        sections.add(get);

        return sections;
    }

    public MutableLiveData<StatusResult> getUiEvents() {
        return uiEvents;
    }


    /**
     * `listVisibility` is shown before the availability check and hidden again by
     * `handleCouponsResult`, `onRefreshError` or the offline branch.
     */
    public void refreshCoupons() {
        if (disposables != null) {
            setListVisibility(View.VISIBLE);
            disposables.add(couponUseCase.isOffersAvailable().subscribe(isAvailable -> fetchMenuCoupons(isAvailable)));
        }
    }

    /**
     * Passes "" as the first argument, along with `menuId` and the location from `getCurrentMenu`.
     */
    private void fetchMenuCoupons(Boolean isAvailable) throws Exception {
        if (isAvailable) {
            getDisposables().add(couponUseCase.getOffersForCheckout("",menuId,getCurrentMenu())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRefreshResult, this::onRefreshError));
        } else {
            setListVisibility(View.GONE);
            postUiEvent(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.genericError), 0);
        }
    }

    /**
     * Prefers the cached location only when it exists and its latitude is non-null and non-empty.
     * Otherwise it returns whatever `getSavedLocation` gives.
     */
    public Location2 getCurrentMenu() {

        Location2 selectedMenu = null;
        LocationHelper locationHelper = LocationHelper.INSTANCE;

        if (locationHelper.getCachedLocation() != null && locationHelper.getCachedLocation().getLatitude() != null && !locationHelper.getCachedLocation().getLatitude().isEmpty()) {
            selectedMenu = locationHelper.getCachedLocation();
        } else {
            selectedMenu = locationHelper.getSavedLocation();
        }

        return selectedMenu;

    }

    /**
     * `SUCCESS` publishes `AppEvent.SUCCESS` only for `CouponResponse` data, by setting `uiEvents`
     * directly. `FAIL` and unknown statuses show the common error.
     */
    private void handleCouponsResult(ApiResult result, String localId) {
        setListVisibility(View.GONE);
        switch (result.status) {

            case FAIL:
                showCommonError();
                break;

            case SUCCESS:

                Object data = result.data;
                if (data instanceof CouponResponse) {
                    uiEvents.setValue(new StatusResult(AppEvent.SUCCESS, data));
                }
                break;


            case AUTH_FAIL:
                // Value 439 makes the refresh replay `refreshCoupons`; that branch does not read
                // `localId`.
                handleAuthFailure(439, localId);
                break;
            default:
                showCommonError();
        }
    }

    private void onRefreshResult(ApiResult result) throws Exception {
        handleCouponsResult(result, "");
    }

    /**
     * Unlike `showCommonError`, this posts `HANDLE_COMMON_UI` with null data instead of the
     * generic message.
     */
    private void onRefreshError(Throwable throwable) throws Exception {
        setListVisibility(View.GONE);
        postUiEvent(AppEvent.HANDLE_COMMON_UI, null, 0);
    }

    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private void setListVisibility(int setListVisibility){
         listVisibility.setValue(setListVisibility);
    }

    /**
     * Data-binding adapter for the `imageUrl` attribute. It requests a square image sized by the
     * `couponImageSize` dimension, which the int cast truncates to whole pixels, and uses the
     * coupon placeholder drawable.
     */
    @BindingAdapter({"imageUrl"})
    public static void loadCouponImage(ImageView imageView, String url) {
        AppUtils.loadImage(imageView,
                url, (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.couponImageSize),
                (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.couponImageSize),
                OrderApplication.getAppContext().getDrawable(R.drawable.coupon_placeholder), true);

    }
}
