/*
 * Drives a coupon screen by chaining RxJava requests: each is subscribed on Schedulers.io() and
 * observed on the Android main thread, and its success callback starts the next step. Most errors
 * end the chain with a generic error on commonUiEvents. A full pass starts at setSelectedItems and
 * runs a network check, retryAfterLogin, loadOrderByCode, redeemCoupon, loadCouponTabs,
 * setCouponTabs, a second check, reloadCart, loadPriceQuote, applyCoupon or toggleItem,
 * loadAppliedCoupons, loadDiscountsWhenReady and computeCouponPrices, and finally posts a
 * MenuListModel on uiEvents. Fields such as selectedItems and couponTabs carry data between steps,
 * and requests share one CompositeDisposable.
 */
package app.location5;

import app.context.OrderApplication;
import app.alranex.AlraNexInteractor;
import app.alranex.MenuRemoteDataUseCase;
import app.alranex.MenuRenderUseCase;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.rx.Schedulers;
import app.store.StoreAvailability;
import app.store.StoreInfo;
import app.util.AppEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.coupon.data.datamodel.BrandInfo;
import com.tt.order.coupon.data.datamodel.CouponBrandResponse;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.coupon.data.datamodel.CouponSelection;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.StoreMenuResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.tt.order.core.database.AppDatabase;

public class CouponViewModel extends ViewModel {
    public MutableLiveData<Integer> progressVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> retryVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> labelVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> badgeVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> countVisible = new MutableLiveData<>();
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public MutableLiveData<String> messageText = new MutableLiveData<>();

    /**
     * disposeAll sets this to null, and getDisposables builds a new bag on the next request.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<ApiResult> uiEvents = new MutableLiveData<>();
    public MutableLiveData<ApiResult> commonUiEvents = new MutableLiveData<>();

    private Disposable pendingRequest;
    private boolean useCache;

    /**
     * State read by later steps: loadAppliedCoupons reads selectedItems, and
     * loadDiscountsWhenReady reads couponTabs, menuCode and menuItem.
     */
    String menuCode;
    StoreMenuResponse menuItem;
    List<CouponTab> couponTabs;
    List<StoreInfo> selectedItems;

    MenuRemoteDataUseCase couponRepository;
    AlraNexInteractor menuRepository;
    MenuRenderUseCase cartUseCase;

    public CouponViewModel(MenuRemoteDataUseCase remoteData,
                           AlraNexInteractor menuInteractor,
                           MenuRenderUseCase renderUseCase) {

        couponRepository = remoteData;
        menuRepository = menuInteractor;
        cartUseCase = renderUseCase;
    }

    /**
     * Reached from handleCouponResult when the price quote returns a StoreAvailability. On success
     * the chain continues at loadAppliedCoupons; on error it stops with the generic error.
     */
    private void toggleItem(StoreAvailability availability) {

        CompositeDisposable disposableBag = getDisposables();

        disposableBag.add(menuRepository.observeSaveCoupons(availability, false)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean couponResult) throws Exception {

                        loadAppliedCoupons();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showGenericError();
                    }
                }));
    }

    /**
     * Receives the network check started by setSelectedItems. True takes the long path through
     * retryAfterLogin and the order fetch; false skips straight to loadCouponTabs.
     */
    private void onRefreshResult(Boolean result) throws Exception {
        if (result) {
            retryAfterLogin();
        } else {
            loadCouponTabs();
        }
    }

    /**
     * Receives the check started by setCouponTabs. True continues to reloadCart and the price
     * quote. False skips them, still rebuilds the list through loadAppliedCoupons and posts the
     * no-internet event. This chain has no observeOn, so it runs on whatever thread checkNetwork
     * emits on.
     */
    private void onCheckResult(Boolean result) throws Exception {
        if (result) {
            reloadCart();
        } else {
            loadAppliedCoupons();
            showNoInternet();
        }
    }

    /**
     * Once the token is refreshed, the request named by code is repeated: 418 repeats
     * loadOrderByCode with the code given as payload, 438 repeats loadPriceQuote. Other codes, including the
     * 433 passed for a CouponBrandResponse, repeat nothing.
     */
    private void handleAuthFailure(int code, String payload) {
        new TokenRefresher(getDisposables(), new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {

                // Only the 418 case uses payload; the 438 case rebuilds the quote from the current
                // menu location.
                switch (code) {
                    case 418:
                        loadOrderByCode(payload);
                        break;
                    case 438:
                        loadPriceQuote();
                        break;
                }
            }
        });
    }

    /**
     * LiveData.setValue must run on the main thread, which the chains ending here get from
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private void postUiEvent(AppEvent status, Object payload, int code) {
        uiEvents.setValue(ApiResult.withStatusAndCode(status, payload, code));
    }

    private void postCommonEvent(AppEvent status, Object payload, int code) {
        commonUiEvents.setValue(ApiResult.withStatusAndCode(status, payload, code));
    }

    /**
     * Routes the price-quote result. AUTH_FAIL refreshes the token only for a CouponBrandResponse
     * or StoreAvailability, and SUCCESS applies or toggles by data type. FAIL and any other status
     * fall back to loadAppliedCoupons. AUTH_FAIL or SUCCESS with any other data type does nothing,
     * which ends the chain.
     */
    private void handleCouponResult(ApiResult apiResult, String payload) {
        switch (apiResult.status) {
            case AUTH_FAIL:
                Object auth_data = apiResult.data;

                if (auth_data instanceof CouponBrandResponse) {
                    handleAuthFailure(433, payload);
                } else if (auth_data instanceof StoreAvailability) {
                    handleAuthFailure(438, payload);
                }
                break;
            case FAIL:
                loadAppliedCoupons();
                break;
            case SUCCESS: {
                Object success_data = apiResult.data;

                if (success_data instanceof CouponBrandResponse) {
                    applyCoupon((CouponBrandResponse) success_data);

                } else if (success_data instanceof StoreAvailability) {
                    toggleItem((StoreAvailability) success_data);
                }

                break;
            }
            default: {
                loadAppliedCoupons();
            }
        }
    }

    /**
     * Routes the fetchCoupons result. AUTH_FAIL retries with the same code after a token refresh,
     * and SUCCESS with a CouponDataResponse redeems it. FAIL or any other status skips to
     * loadCouponTabs so the tabs still load. SUCCESS with other data ends the chain.
     */
    private void handleMenuResult(ApiResult apiResult, String payload) {
        switch (apiResult.status) {
            case AUTH_FAIL:
                handleAuthFailure(418, payload);
                break;
            case FAIL:
                loadCouponTabs();
                break;
            case SUCCESS: {
                Object success_data = apiResult.data;

                if (success_data instanceof CouponDataResponse) {
                    redeemCoupon((CouponDataResponse) success_data);
                }

                break;
            }
            default:
                loadCouponTabs();
        }
    }

    /**
     * Reads the stored coupons and passes them, with the selectedItems set by setSelectedItems, to
     * loadDiscountsWhenReady. Several paths meet here: applyCoupon, toggleItem, a failed quote and
     * the no-network branch of onCheckResult.
     */
    private void loadAppliedCoupons() {
        CompositeDisposable disposableBag = getDisposables();

        disposableBag.add(menuRepository.observeCoupons().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Consumer<List<BrandInfo>>() {
                            @Override
                            public void accept(List<BrandInfo> discounts) throws Exception {

                                loadDiscountsWhenReady(selectedItems, discounts);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showGenericError();
                            }
                        }
                ));
    }

    /**
     * The tabs go through cartUseCase.passThroughTabs before setCouponTabs stores them and starts
     * the network check that decides whether the cart and quote reload.
     */
    private void loadCouponTabs() {

        CompositeDisposable disposableBag = getDisposables();

        disposableBag.add(menuRepository.observeCouponTabs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Consumer<List<CouponTab>>() {
                            @Override
                            public void accept(List<CouponTab> tabs) throws Exception {

                                List<CouponTab> tab = cartUseCase.passThroughTabs(tabs);

                                setCouponTabs(tab);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showGenericError();
                            }
                        }
                ));
    }

    /**
     * Last step of the chain: builds the MenuListModel from the menu, tabs and coupon selections
     * and hands it to onCouponLoaded with menuCode for the snack bar. Its error path posts
     * HANDLE_COMMON_UI with a null payload, not the generic error text.
     */
    private void computeCouponPrices(StoreMenuResponse menuItem, String menuCode, List<CouponTab> tabs, HashMap<Integer, CouponSelection> products) {
        CompositeDisposable disposableBag = getDisposables();

        disposableBag.add(
                cartUseCase.prepareCoupons(useCache, menuItem, tabs, products).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Consumer<MenuListModel>() {

                            @Override
                            public void accept(MenuListModel menuListModel) throws Exception {
                                onCouponLoaded(menuListModel, menuCode);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                postCommonEvent(AppEvent.HANDLE_COMMON_UI, null, 0);
                            }
                        }));
    }

    /**
     * Needs a current menu location with a non-empty latitude; without one the chain stops with
     * the generic error. With one, the deliverable selections for that point feed
     * computeCouponPrices together with the stored couponTabs, menuCode and menuItem.
     */
    private void loadDiscountsWhenReady(List<StoreInfo> products, List<BrandInfo> coupons) {

        Location2 savableLocation = menuRepository.getCurrentMenu();

        if (savableLocation != null && savableLocation.getLatitude() != null && !savableLocation.getLatitude().isEmpty()) {
           double latitude = OrderUseCase.parseDoubleOrZero(savableLocation.getLatitude());
           double longitude = OrderUseCase.parseDoubleOrZero(savableLocation.getLongitude());

           CompositeDisposable disposableBag = getDisposables();

           disposableBag.add(menuRepository.observeDeliverableCoupons(products,
                   latitude, longitude, coupons).subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread()).subscribe(
                           new Consumer<HashMap<Integer, CouponSelection>>() {
                               @Override
                               public void accept(HashMap<Integer, CouponSelection> selections) throws Exception {
                                    computeCouponPrices(menuItem, menuCode, couponTabs, selections);
                                }
                           },
                           new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                                   showGenericError();
                               }
                           })
           );
        } else {
            // no saved location: show the generic error
            showGenericError();
        }
    }

    /**
     * Stores the coupon update and, on success, rebuilds the list through loadAppliedCoupons. The
     * Boolean result is not inspected, so a false result also continues.
     */
    public void applyCoupon(CouponBrandResponse newCoupon) {
        CompositeDisposable disposableBag = getDisposables();

        disposableBag.add(menuRepository.observeCouponUpdate(newCoupon).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean couponResult) throws Exception {
                loadAppliedCoupons();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showGenericError();
            }
        }));

    }

    /**
     * Works like applyCoupon but for the coupon fetched by loadOrderByCode. On success the chain
     * moves to loadCouponTabs, whatever the Boolean is.
     */
    public void redeemCoupon(CouponDataResponse coupon) {
        CompositeDisposable disposableBag = getDisposables();

        disposableBag.add(menuRepository.observeCouponStatus(coupon).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean couponResult) throws Exception {
                        loadCouponTabs();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showGenericError();
                    }
                }));

    }

    void showNoInternet() {
        postCommonEvent(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetConnection), 0);
    }

    /**
     * If the built model has no items, showResult posts nothing, so the message is dropped.
     */
    public void showOrderInfo(String msg) {
        MenuListModel payload = cartUseCase.buildMessageResult(msg);
        showResult(payload);
    }

    public void showOrderWarning(String msg) {
        showResult(cartUseCase.buildErrorResult(msg));
    }

    /**
     * Posts the list first and then the snack bar for couponCode; each step posts only if its own
     * check passes.
     */
    void onCouponLoaded(MenuListModel payload, String couponCode) {
        showResult(payload);
        showSnackBar(couponCode);
    }

    /**
     * Disposing and then nulling the bag means the next request gets a fresh CompositeDisposable
     * from getDisposables. RxJava would dispose anything added to an already disposed one at once.
     */
    public void disposeAll() {
        if (disposables != null && !disposables.isDisposed())
            disposables.dispose();

        disposables = null;

        if (pendingRequest != null && !pendingRequest.isDisposed())
            pendingRequest.dispose();

        // Also clears the AppDatabase that OrderItemViewModel reads cart counts from.
        AppDatabase.clearInstance();
    }

    /**
     * Posts only when the model has a non-empty item list: SUCCESS with the model and code -1 on
     * uiEvents, then HANDLE_COMMON_UI with a null payload on commonUiEvents. A null or empty list
     * posts nothing, and workResult itself must be non-null.
     */
    void showResult(MenuListModel workResult) {
        if (workResult.getItems() != null && !workResult.getItems().isEmpty()) {
            postUiEvent(AppEvent.SUCCESS, workResult, -1);
            postCommonEvent(AppEvent.HANDLE_COMMON_UI, null, 0);
        }
    }

    /**
     * A null code posts nothing; otherwise the SNACK_BAR event follows the same two-event pattern
     * as showResult.
     */
    public void showSnackBar(String couponCode) {
        if (couponCode != null) {
            postUiEvent(AppEvent.SNACK_BAR, couponCode, -1);
            postCommonEvent(AppEvent.HANDLE_COMMON_UI, null, 0);
        }
    }

    public MenuListModel emptyOrder() {
        return cartUseCase.buildDefaultResult();
    }

    public LiveData<ApiResult> getCommonUiEvents() {
        return commonUiEvents;
    }

    public LiveData<ApiResult> getUiEvents() {
        return uiEvents;
    }

    /**
     * Uses the same HANDLE_COMMON_UI status that showResult and showSnackBar post with a null
     * payload, so only the genericError payload tells this case apart.
     */
    void showGenericError() {
        postCommonEvent(AppEvent.HANDLE_COMMON_UI, OrderApplication.getAppContext().getString(R.string.genericError), 0);
    }

    public MenuListModel createOrder() {
        return cartUseCase.buildPlaceholderResult();
    }

    /**
     * Only delegates to the superclass; subscriptions and the database instance are released
     * through disposeAll.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * The cart string is not used; its arrival only triggers loadPriceQuote, and an error ends the
     * chain.
     */
    public void reloadCart() {
        CompositeDisposable disposableBag = getDisposables();

        disposableBag.add(
                menuRepository.getCurrentCart()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String stateList) throws Exception {
                                loadPriceQuote();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                showGenericError();
                            }
                        }));
    }

    /**
     * Stores the tabs for loadDiscountsWhenReady, then checks the network; onCheckResult picks the
     * next step.
     */
    public void setCouponTabs(List<CouponTab> tabs) {
        couponTabs = tabs;

        Disposable checkSubscription = couponRepository
                .checkNetwork()
                .subscribe(this::onCheckResult);

        disposables.add(checkSubscription);
    }

    /**
     * Creates the bag on demand, so callers get a non-null bag even after disposeAll.
     */
    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Fetches coupons for the menuCode parameter with an empty second argument; the menuCode field
     * is left unchanged. A thrown error still continues to loadCouponTabs, so the tabs load even
     * when this fetch fails.
     */
    public void loadOrderByCode(String menuCode) {

        CompositeDisposable disposableBag = getDisposables();

        disposableBag.add(
                couponRepository.fetchCoupons(menuCode, "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Consumer<ApiResult>() {
                            public void accept(ApiResult result) throws Exception {
                                handleMenuResult(result, menuCode);
                            }
                        },
                        new Consumer<Throwable>() {
                            public void accept(Throwable error) throws Exception {
                                loadCouponTabs();
                            }
                        })
        );

    }

    /**
     * The delivery message is ignored; its arrival only starts loadOrderByCode with an empty code.
     * Errors are swallowed, so a failure here ends the chain with nothing posted.
     */
    public void retryAfterLogin() {

        CompositeDisposable disposableBag = getDisposables();
        disposableBag.add(menuRepository.observeDeliveryMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String message) throws Exception {
                        loadOrderByCode("");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // errors are ignored here
                    }
                }));
    }

    /**
     * Entry point of the full pass: stores the items that loadAppliedCoupons reads later, then
     * checks the network so onRefreshResult can choose the long path or the tabs-only path.
     */
    public void setSelectedItems(List<StoreInfo> items) {
        selectedItems = items;

        disposables.add(
                couponRepository
                        .checkNetwork()
                        .subscribe(this::onRefreshResult)
        );


    }

    /**
     * Needs a current menu location with a non-empty latitude and posts the generic error without
     * one. With one, it asks for stores near that point, passing 0 as the third argument. The
     * result goes through handleCouponResult with an empty payload, where a StoreAvailability auth
     * failure calls back into this method after the token refresh.
     */
    public void loadPriceQuote() {

        Location2 savableLocation = menuRepository.getCurrentMenu();

        if (savableLocation != null && savableLocation.getLatitude() != null && !savableLocation.getLatitude().isEmpty()) {

            double latitude = OrderUseCase.parseDoubleOrZero(savableLocation.getLatitude());
            double longitude = OrderUseCase.parseDoubleOrZero(savableLocation.getLongitude());

            CompositeDisposable disposableBag = getDisposables();

            disposableBag.add(
                    couponRepository.fetchStoresNearby(
                                    latitude, longitude, 0)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new Consumer<ApiResult>() {
                                public void accept(ApiResult result) throws Exception {
                                    handleCouponResult(result, "");
                                }
                            },
                            new Consumer<Throwable>() {
                                public void accept(Throwable error) throws Exception {
                                    showGenericError();
                                }
                            })
            );
        } else {
            // no saved location: show the generic error
            showGenericError();
        }
    }

}
