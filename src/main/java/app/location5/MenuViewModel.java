package app.location5;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.context.OrderApplication;
import app.alranex.AlraNexInteractor;
import app.alranex.MenuRemoteDataUseCase;
import app.alranex.MenuRenderUseCase;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.store.StoreAvailability;
import app.store.StoreInfo;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.CategorySummary;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.StoreMenuResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;

/**
 * {@link MenuViewModel} - Menu details View model, holds view models
 */
public class MenuViewModel extends ViewModel {
    /**
     * Static, so the last loaded category list is shared by every instance and outlives this view
     * model.
     */
    public static List<Category> categories;
    boolean forceNetwork;
    private StoreInfo storeInfo;
    StoreMenuResponse currentMenu;
    private boolean vegOnly;
    boolean vegSelected;
    boolean eggSelected;
    String storeId;
    String menuTitle;
    Integer pendingId;
    MenuRemoteDataUseCase menuUseCase;
    AlraNexInteractor storeUseCase;
    MenuRenderUseCase cartUseCase;
    public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> countLabel = new MutableLiveData<>();
    public MutableLiveData<Integer> hiddenVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> cartVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> priceVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> checkoutVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> itemCountVisibility = new MutableLiveData<>();
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public MutableLiveData<String> messageText = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private Disposable disposable;
    private MutableLiveData<List<CouponTab>> couponTabs = new MutableLiveData<>();
    public MutableLiveData<Integer> refreshVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> tabVisibility = new MutableLiveData<>();
    public MutableLiveData<String> toolbarTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyStateVisibility = new MutableLiveData<>();
    /**
     * Only field given an initial value at construction; the others hold null until the
     * constructor or a load sets them.
     */
    public MutableLiveData<Integer> bannerVisibility = new MutableLiveData<>(View.GONE);
    private MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    boolean showPromos = false;
    public MutableLiveData<ApiResult> successEvents = new MutableLiveData<>();
    public MutableLiveData<ApiResult> errorEvents = new MutableLiveData<>();
    public boolean scheduledOrder = false;

    /**
     * {@link MenuViewModel} constructor
     *
     * @param useCase - Menu Remote Data use case
     * @param storeUseCase     - Menu Interactor
     * @param cartUseCase     - Menu Render use case
     */
    public MenuViewModel(MenuRemoteDataUseCase useCase, AlraNexInteractor storeUseCase,
                         MenuRenderUseCase cartUseCase) {
        // configure text views & store dependencies
        this.menuUseCase = useCase;
        this.storeUseCase = storeUseCase;
        this.cartUseCase = cartUseCase;
        priceVisibility.setValue(View.GONE);
        hiddenVisibility.setValue(View.GONE);
        tabVisibility.setValue(View.GONE);
        scrollPosition.setValue(0);
        toolbarTitle.setValue(OrderApplication.getAppContext().getString(R.string.menuToolbarTitle));
        emptyStateVisibility.setValue(View.GONE);
    }

    /**
     * Load Coupons from DB
     */
    private void loadCoupons() {
        // get coupons
        getDisposables().add(storeUseCase.observeCouponTabsByKey("" + storeInfo.getStoreId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CouponTab>>() {
                    @Override
                    public void accept(List<CouponTab> couponTabs) throws Exception {
                        // Rebuilds the menu with the filtered tabs on every emission, then
                        // publishes those same tabs.
                        List<CouponTab> tabs = cartUseCase.passThroughTabs(couponTabs);
                        buildMenu(currentMenu, menuTitle, tabs);
                        MenuViewModel.this.couponTabs.setValue(tabs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // something went wrong, show error
                        showError();
                    }
                }));
    }

    /**
     * Load Menu items
     */
    private void loadMenu(String tag) {
        // The tag is both the request key and, on an auth failure, the message passed back to
        // retryAfterAuth so the same fetch is repeated.
        getDisposables().add(menuUseCase.fetchMenu(tag,
                        "" + storeInfo.getStoreId(), storeUseCase.getCurrentMenu()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleStoreResult(tag, result),
                        error -> onStoreError(error)));
    }

    /**
     * Build up menu from Observable - Observable request is given to {@link MenuRenderUseCase}
     *
     * @param menu       - Store menu response
     * @param storeTitle - Store title
     * @param tabs       - List of CouponTab's
     */
    private void buildMenu(StoreMenuResponse menu, String storeTitle, List<CouponTab> tabs) {
        // A missing menu or category list posts the unavailable-menu error instead of rendering.
        if (menu == null || menu.getCategories() == null) {
            loadingVisibility.setValue(View.GONE);
            String content = OrderApplication.getAppContext().getResources().getString(R.string.errorMenuUnavailable);
            postError(AppEvent.HANDLE_COMMON_UI, content, 0);
        } else {
            // Sorts the category list in place, so the caller's menu object is reordered.
            sortItems(menu.getCategories());
            final String tag = storeTitle;
            getDisposables().add(cartUseCase.render(vegOnly, menu, tabs,
                            null, vegSelected, eggSelected, showPromos, scheduledOrder).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MenuListModel>() {
                        @Override
                        public void accept(MenuListModel model) throws Exception {
                            // on success get model and post it so activity can display it
                            loadingVisibility.setValue(View.GONE);
                            // Loading indicator is hidden on success and on error.
                            postCart(model, tag);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // something went wrong, show error with appropriate content
                            loadingVisibility.setValue(View.GONE);
                            String content = OrderApplication.getAppContext().getResources().getString(R.string.errorGeneric);
                            postError(AppEvent.HANDLE_COMMON_UI, content, 0);
                        }
                    }));
        }
    }

    /**
     * Update the saved Menu list to the DB - Menu details updated in the result of the api call
     *
     * @param menuResponse - Menu response to update into DB
     */
    private void updateMenu(StoreMenuResponse menuResponse) {
        getDisposables().add(storeUseCase.saveMenuSettings(menuResponse).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean saved) throws Exception {
                        // A successful save reports through showStatus, which first reads the
                        // pending count and may reload the menu from the database.
                        showStatus(AppEvent.SUCCESS, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError();
                    }
                }));
    }

    /**
     * Update Store address information
     *
     * @param availability - Store availability model
     * @param id           - Pending count
     * @param vegOnly      - filter veg only by true || false
     */
    private void addToCart(StoreAvailability availability, Integer id, boolean vegOnly) {
        getDisposables()
                .add(storeUseCase.observeSaveCoupons(availability, true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean saved) throws Exception {
                                // Always searches with forceSync false; a failed save shows the
                                // generic error.
                                findStore(id, vegOnly, false);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showError();
                            }
                        }));
    }

    /**
     * Fetch the Menu for the stored tag
     *
     * @param tag - Tag is passed as a Store id - Which is used in the {@link MenuViewModel#loadMenu(String)} api call.
     * @throws Exception - Throws Error Message while Process is Failed
     */
    private void retryMenu(String tag) throws Exception {
        loadMenu(tag);
    }

    /**
     * Post the Error message into widget. - While Error Occurrence in loading the stored tag.
     *
     * @param throwable - Throwable error
     * @throws Exception - Throws Error Message while Process is Failed
     */
    private void onMenuError(Throwable throwable) throws Exception {
        postError(AppEvent.HANDLE_COMMON_UI, null, 0);

    }

    /**
     * Handle Store Menu Result.
     *
     * @param tag    - Tag is passed as a Store id - Which is used in the {@link MenuViewModel#loadMenu(String)} api call.
     * @param result - StoreMenuResponse.
     * @throws Exception - Throws Error Message while Process is Failed
     */
    private void handleStoreResult(String tag, ApiResult result) throws Exception {
        // Arguments are swapped to match handleMenuResult, whose second parameter is the store id.
        handleMenuResult(result, tag);
    }

    /**
     * Post the error message into widget. While {@link Throwable} Occurred in fetch Store Menu api call.
     *
     * @param throwable - Throwable Error
     * @throws Exception - Throws Error Message while Process is Failed
     */
    private void onStoreError(Throwable throwable) throws Exception {
        postError(AppEvent.HANDLE_COMMON_UI, null, 0);

    }

    /**
     * Show the loading indicator when loading starts
     *
     * @param subscription - Disposable Value
     * @throws Exception - Throws Error Message while Process is Failed
     */
    private void onLoadStart(Disposable subscription) throws Exception {
        loadingVisibility.setValue(View.VISIBLE);
    }

    /**
     * Get Session Status
     *
     * @param loggedIn - Boolean Value - To Get result if User is LoggedIn
     * @throws Exception - Throws Error Message while Process is Failed
     */
    private void onSessionChecked(Boolean loggedIn) throws Exception {
        // Unboxes the Boolean, so a null emission throws here.
        if (loggedIn) {
            if (storeInfo != null && storeInfo.getStoreId() != null)
                loadCartInfo();
        } else {
            // Show network error
            showNoInternet();
        }
    }

    /**
     * Show/Fetch data after the authentication Failure Retry concept
     *
     * @param errorCode - type/Name of the fetch method is passed as Error Code in this case
     * @param message   - Req/Res String Data is passed as Message
     */
    private void retryAfterAuth(final int errorCode, final String message) {
        // Each refresh retries one call chosen by code: 418 reloads the store coupons, 438 reloads
        // nearby store items with the saved pendingId, any other code (417 from menu results)
        // reloads the menu with the given message as its tag.
        new TokenRefresher(getDisposables(), new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                switch (errorCode) {
                    case 418:
                        loadStore("");
                        break;
                    case 438:
                        loadStoreItems(pendingId, vegOnly);
                        break;
                    default:
                        loadMenu(message);
                        break;
                }
            }
        });
    }

    /**
     * Post the success code & Data into widget. After fetching api call response - final updation.
     *
     * @param event - Updation Type
     * @param data  - response data of the api call.
     * @param errorCode  - Error code while occurred any error other than success .
     */
    private void postSuccess(AppEvent event, Object data, int errorCode) {
        successEvents.setValue(ApiResult.withStatusAndCode(event, data, errorCode));
    }

    /**
     * Post the Error code & Data into widget. Based on condition in the respective fetch method.
     *
     * @param event - get data is passed as event Value
     * @param data  - Actual data
     * @param errorCode  - type/Name of the fetch method is passed as Error Code in this case.
     */
    private void postError(AppEvent event, Object data, int errorCode) {
        errorEvents.setValue(ApiResult.withStatusAndCode(event, data, errorCode));
    }

    /* Function to Sort values */
    private void sortItems(List<Category> categories) {
        // Null or empty lists are left alone; a category with null sortOrder makes compare throw.
        if (categories != null && categories.size() > 0)
            Collections.sort(categories, new Comparator() {
                public int compare(Object o1, Object o2) {
                    Category category1 = (Category) o1;
                    Category category2 = (Category) o2;
                    return category1.getSortOrder().compareTo(category2.getSortOrder());
                }
            });
    }

    /* get LatLng details of the api call and check the api call is Successfully attached or not */
    private void handleItemsResult(ApiResult result, String tag, Integer id, boolean vegOnly) {
        // Only SUCCESS with a StoreAvailability payload and AUTH_FAIL act; other statuses are
        // dropped.
        switch (result.status) {
            case SUCCESS:
                if (result.data instanceof StoreAvailability)
                    addToCart((StoreAvailability) result.data, id, vegOnly);
                break;

            case AUTH_FAIL:
                retryAfterAuth(438, tag);
                break;
        }
    }

    /* get Coupon data result of the api call and check the api call is Successfully attached or Not */
    private void handleCouponResult(ApiResult result, String tag) {
        switch (result.status) {
            case SUCCESS:
                // instanceof already excludes null, so the second check never changes the outcome.
                if (result.data instanceof CouponDataResponse && result.data != null)
                    applyCoupon((CouponDataResponse) result.data);
                break;
            case AUTH_FAIL:
                retryAfterAuth(418, tag);
                break;
            // Failures and any other status fall back to coupons already stored locally.
            case FAIL:
                loadCoupons();
                break;
            default:
                loadCoupons();
                break;
        }
    }

    /**
     * Get Menu details of the api call and check the api call is Successfully attached or Not
     *
     * @param result  - StoreMenuResponse
     * @param storeId - Req Store Id
     */
    private void handleMenuResult(ApiResult result, String storeId) {
        switch (result.status) {
            case SUCCESS:
                // On success - Success data is passed and broadcasted to the activity
                if (result.data instanceof StoreMenuResponse) {
                    updateMenu((StoreMenuResponse) result.data);
                }
                break;

            case AUTH_FAIL:
                retryAfterAuth(417, storeId);
                break;

            case FAIL:
                // On failure - Failed response data is passed and broadcasted to the activity
                showStatus(AppEvent.FAILED, (String) result.data);
                break;
            default:
                // show error
                showError();
                break;
        }
    }

    /**
     * Load the Store details of the current/req store item
     *
     * @param storeId - Current or specific store id is passed.
     */
    public void loadStore(String storeId) {
        // storeId is the coupon request key; the store's own id comes from storeInfo, which must
        // be set first.
        getDisposables().add(menuUseCase.fetchCoupons(storeId, "" + storeInfo.getStoreId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        // Passes an empty tag, so an auth retry reloads with loadStore("").
                        handleCouponResult(result, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadCoupons();
                    }
                }));
    }

    /**
     * Choose Store for Order by Selecting the specific Store's.
     *
     * @param storeInfo - Store details are passed for particular one.
     * @param vegOnly   - Check the VegOnly items or non for the From Store Information.
     * @param vegType   - Veg preference used when rendering the menu.
     * @param eggType   - Egg preference used when rendering the menu.
     */
    public void selectStore(StoreInfo storeInfo, boolean vegOnly, boolean vegType, boolean eggType) {
        storeId = String.valueOf(storeInfo.getStoreId());
        this.vegOnly = vegOnly;
        this.storeInfo = storeInfo;
        this.vegSelected = vegType;
        this.eggSelected = eggType;
        storeUseCase.setStore(storeInfo);
        this.cartUseCase.setAddress(storeInfo);
        postSuccess(AppEvent.STORE_UPDATE, storeInfo, 0);
        // Renders currentMenu without coupon tabs; before any menu is saved currentMenu is null
        // here.
        getDisposables().add(cartUseCase.render(vegOnly, currentMenu, null,
                        null, vegType, eggType, showPromos, scheduledOrder).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MenuListModel>() {
                    @Override
                    public void accept(MenuListModel model) throws Exception {
                        postCart(model, menuTitle);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String content = OrderApplication.getAppContext().getResources().getString(R.string.errorGeneric);
                        postError(AppEvent.HANDLE_COMMON_UI, content, 0);
                    }
                }));
    }

    /**
     * Load Menu data - From Local databases
     *
     * @param tag - tag is passed as Select Store id - Which is used in further calls
     */
    public void loadMenuFromDatabase(String tag) {
        Log.e("SlowTest", "Inside MenuViewModel db start");
        getDisposables().add(storeUseCase.observeMenuSettings().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> onLoadStart(subscription)).subscribe(new Consumer<StoreMenuResponse>() {
                    @Override
                    public void accept(StoreMenuResponse menu) throws Exception {
                        Log.e("SlowTest", "Inside MenuViewModel db end");
                        currentMenu = menu;
                        // Database loads pass an empty tab list; coupon tabs arrive later through
                        // loadCoupons.
                        buildMenu(menu, tag, new ArrayList<>());
                        if (storeInfo != null) loadStore("");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingVisibility.setValue(View.GONE);
                        postError(AppEvent.HANDLE_COMMON_UI, null, 0);
                    }
                }));
    }

    /* Check session exist or not */
    public void observeStore() {
        // Disposables from this call are added through getDisposables, so they are still tracked
        // after disposeAll sets the field null.
        Disposable sessionCheckDisposable = menuUseCase.checkNetwork().subscribe(available -> onSessionChecked(available));
        try {
            getDisposables().add(sessionCheckDisposable);
        } catch (Exception e) {

        }
    }

    /**
     * Find the Deliverable Store for particular LatLng values
     *
     * @param id        - pending query Id
     * @param vegItem   - filter by Veg items or non from the From Lat,Lng Information.
     * @param forceSync - check the  condition of the api call execution
     */
    public void findStore(Integer id, boolean vegItem, boolean forceSync) {
        // With no usable latitude there is no position yet: looked up again 3 s on, as
        // loadStoreItems does, once the location tracker has saved the device's fix.
        vegOnly = vegItem;
        Location2 lastLocation = storeUseCase.getCurrentMenu();
        // Check if location available
        if (lastLocation == null || lastLocation.getLatitude() == null
                || lastLocation.getLatitude().isEmpty()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> findStore(id, vegItem, false), 3000);
            return;
        }
        // Check delivery location
        double latValue = OrderUseCase.parseDoubleOrZero(lastLocation.getLatitude());
        double longValue = OrderUseCase.parseDoubleOrZero(lastLocation.getLongitude());

        getDisposables().add(storeUseCase.observeDeliverableStore(id, latValue, longValue).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StoreInfo>() {
                    @Override
                    public void accept(StoreInfo store) throws Exception {
                        StoreInfo info = store;
                        // Veg and egg preferences are read from stored preferences, not from this
                        // view model's fields.
                        onStoreSelected(String.valueOf(store.getStoreId()), vegItem, info
                                , PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_VEG_SELECED")
                                , PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_EGG_SELECTED"), forceSync, showPromos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String content = OrderApplication.getAppContext().getString(R.string.errorNoStoreFound);
                        // No-store errors carry code 5 so observers can tell them from the generic
                        // code 0.
                        postError(AppEvent.NO_STORE_FOUND, content, 5);
                    }
                }));
    }

    /**
     * Load Store items from Local DB
     *
     * @param id      - pending query Id
     * @param vegItem - filter by Veg items or non from the From Lat,Lng Information.
     */
    public void loadStoreItems(Integer id, boolean vegItem) {
        // pendingId is saved so a 438 auth retry can repeat this lookup.
        pendingId = id;
        vegOnly = vegItem;
        Location2 lastLocation = storeUseCase.getCurrentMenu();
        // With no latitude there is no position to look stores up for yet: looked up again once
        // one is there (the location tracker saves the device's fix when it comes).
        if (lastLocation == null || lastLocation.getLatitude() == null
                || lastLocation.getLatitude().isEmpty()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> loadStoreItems(id, vegItem), 3000);
            return;
        }
        // Check delivery location
        double latValue = OrderUseCase.parseDoubleOrZero(lastLocation.getLatitude());
        double longValue = OrderUseCase.parseDoubleOrZero(lastLocation.getLongitude());

        final String TAG = "";
        getDisposables().add(menuUseCase.fetchStoresNearby(latValue, longValue, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        // Only StoreAvailability payloads or auth failures are passed on; anything
                        // else is ignored silently.
                        if (result.data instanceof StoreAvailability) {
                            handleItemsResult(result, TAG, id, vegItem);
                        } else if (result.status.equals(AppEvent.AUTH_FAIL)) {
                            handleItemsResult(result, TAG, id, vegItem);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String content = OrderApplication.getAppContext().getString(R.string.errorGeneric);
                        postError(AppEvent.HANDLE_COMMON_UI, content, 0);
                    }
                }));
    }

    /**
     * Apply Coupon details to the load coupons from api call - Saves the coupon is valid coupon or not
     *
     * @param data - Coupon Data Response
     */
    public void applyCoupon(CouponDataResponse data) {
        // A failed validity check falls back to the coupons already stored locally.
        getDisposables().add(storeUseCase.checkCouponValid(data, "" + storeInfo.getStoreId()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean saved) throws Exception {
                        // Once saved, re-fetch coupons
                        loadCoupons();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadCoupons();
                    }
                }));
    }

    /* Show internet connectivity issue */
    void showNoInternet() {
        showStatus(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.errorNoInternet));
    }

    /**
     * Show Status in the user Id
     *
     * @param event   - event Value of the value to update
     * @param message - message is send to be updated to UI of particular api call
     */
    public void showStatus(AppEvent event, String message) {
        getDisposables().add(storeUseCase.getPendingCount().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Exception {
                        // The pending count decides between reloading from the database (count
                        // above 0) and posting the status to the UI.
                        retryStoreLookup(count, event, message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(AppEvent.HANDLE_COMMON_UI, null, 0);
                    }
                }));
    }

    /**
     * Post the menu result built for the given promo code
     *
     * @param promoCode - Promo Code is taken as the String type
     */
    public void applyPromoCode(String promoCode) {
        postCartSuccess(cartUseCase.buildErrorResult(promoCode));
    }

    /**
     * Return value from {@link MenuRenderUseCase#buildBlankResult()}
     *
     * @return - Observable Menu list model
     */
    public MenuListModel getCart() {
        return cartUseCase.buildBlankResult();
    }

    /**
     * Loads the cart items to show and update the cart data is updated appropriately
     *
     * @param item - MenuListModel Item
     * @param tag  - cart id
     */
    void postCart(MenuListModel item, String tag) {
        postCartSuccess(item);
        postSnackBar(tag);
    }

    /**
     * Dispose observable objects
     */
    public void disposeAll() {
        // After disposal the bag is nulled, so a later getDisposables builds a fresh one and new
        // work can still start.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        disposables = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        AppDatabase.clearInstance();
    }

    void postCartSuccess(MenuListModel model) {
        // Each success is followed by a neutral HANDLE_COMMON_UI error event with null data, which
        // observers can treat as clearing the error state.
        postSuccess(AppEvent.SUCCESS, model, -1);
        postError(AppEvent.HANDLE_COMMON_UI, null, 0);
    }

    /**
     * Post the message into widget. Before the success action of the method are post into their proper value
     *
     * @param tag - Tag is passed as a id of the cart
     */
    public void postSnackBar(String tag) {
        if (tag != null) {
            postSuccess(AppEvent.SNACK_BAR, tag, -1);
            postError(AppEvent.HANDLE_COMMON_UI, null, 0);
        }
    }

    /**
     * Choose Store for Order by Selecting the specific Store's.
     *
     * @param id         - Store id
     * @param vegType    - Filter by veg items only.
     * @param storeInfo  - Store details are passed for particular one.
     * @param vegSelect  - Veg preference.
     * @param eggSelect  - Egg preference.
     * @param force      - Skips the session check and loads the menu from the database
     * @param showPromos - Whether promotions are shown in the menu
     */
    public void onStoreSelected(String id, boolean vegType, StoreInfo storeInfo, boolean vegSelect, boolean eggSelect, boolean force, boolean showPromos) {
        this.storeId = id;
        this.vegOnly = vegType;
        this.storeInfo = storeInfo;
        this.storeUseCase.setStore(storeInfo);
        cartUseCase.setAddress(storeInfo);
        this.vegSelected = vegSelect;
        this.eggSelected = eggSelect;
        forceNetwork = force;
        this.showPromos = showPromos;
        // Counts saved menus for this store and language; storeId is parsed leniently by
        // safeParseInt.
        int count = AppDatabase.getInstance().menuCategoryDao().countMatchingCategories(NumberConverter.INSTANCE.safeParseInt(storeId), LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
        // With no saved menu, the session check leads to a network load (forced or not: there is
        // nothing stored to render); otherwise the stored menu is rendered.
        if (count <= 0) {
            observeStore();
        } else {
            loadMenuFromDatabase(null);
        }
        // -0 is the same int as 0.
        postSuccess(AppEvent.STORE_UPDATE, storeInfo, -0);
    }

    /**
     * Return value from {@link MenuRenderUseCase#buildDefaultResult()}
     *
     * @return - Observable Menu list model
     */
    public MenuListModel getCheckout() {
        return cartUseCase.buildDefaultResult();
    }

    /**
     * Expose error events to activity/fragment
     *
     * @return - Object that is passing through of the methods
     */
    public LiveData<ApiResult> getErrorEvents() {
        return errorEvents;
    }

    /**
     * Expose successful events to activity/fragment
     *
     * @return - Object that is passing through of the methods
     */
    public LiveData<ApiResult> getSuccessEvents() {
        return successEvents;
    }

    /**
     * Override method of the viewModel Lifecycle methods.
     */
    @Override
    public void onCleared() {
        // Unlike disposeAll, this keeps the bag reference and does not release the database or the
        // single disposable.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * If no store found show error
     *
     * @param id    - Pending id of the Fetch method
     * @param event - Get value from the activity screen
     * @param tag   - Pending id / Location id of the Fetch method
     */
    void retryStoreLookup(int id, AppEvent event, String tag) {
        // id is the pending count from showStatus, and tag is the status message reused as the
        // reload tag.
        if (id > 0) {
            // Try loading the menu with pending coupon
            loadMenuFromDatabase(tag);
        } else {
            postError(AppEvent.UI_HANDLING, new StatusResult(event, tag), -1);
        }
    }

    /**
     * Common error message is shown from here
     */
    void showError() {
        // something went wrong, show error with appropriate content
        String content = OrderApplication.getAppContext().getString(R.string.errorGeneric);
        postError(AppEvent.HANDLE_COMMON_UI, content, 0);
        // Posts the generic error and then a FAILED status, which may still trigger a database
        // reload if counts are pending.
        showStatus(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.errorGeneric));
    }

    public void loadCartInfo() {
        getDisposables().add(storeUseCase.observeStoreName().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> retryMenu(name),
                        error -> onMenuError(error)));
    }

    /**
     * Returns categories in menuItem order; a category matching several summaries is added once
     * per match, and null category ids in menuItem throw.
     */
    public List<Category> filterByCategory(List<Category> categories, List<CategorySummary> menuItem) {
        List<Category> matched = new ArrayList<>();
        if (menuItem.size() > 0) {
            for (CategorySummary cat : menuItem) {
                if (categories.size() > 0) {
                    for (Category category : categories) {
                        if (cat.getCategoryId().equals(category.getCategoryId())) {
                            matched.add(category);
                        }
                    }
                }
            }
        }
        return matched;
    }

    public void loadMenuItems() {
        getDisposables().add(storeUseCase.observeMenuItems().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Category>>() {
                    @Override
                    public void accept(List<Category> categories) throws Exception {
                        MenuViewModel.categories = categories;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError();
                    }
                }));
    }

    public List<CategorySummary> mergeItems(List<CategorySummary> menuItem, List<CategorySummary> headerItems) {
        return cartUseCase.addSelectedCountHeader(menuItem, headerItems);
    }

    /**
     * Recreates the bag if disposeAll nulled it, so subscriptions made after disposal are still
     * tracked.
     */
    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }
}
