/*
 * Drives a cart screen: it exposes many LiveData fields that a view observes, and it publishes one
 * event at a time through viewEvents as an ApiResult of status and data. Cart rows are read from
 * and saved to the local store through sharedCartBus, sent to the server through orderRepo, and
 * the server's CartModel is then checked for coupons and BOGO offers, shown and saved back. The
 * main loop is loadCart, checkConnectionAndLoadCart, loadCartItems and handleCartItems, where
 * bulkCartStep chooses between showing the rows (1), posting them with updateCart (2) and showing
 * bill details (3); handleCartResult usually ends in saveCart, which reloads with step 3. Internal
 * results pass through dispatchEvent, and auth failures go to retryWithAuth, which replays the
 * failed call by request code after a token refresh. Each subscription made here is added to one
 * CompositeDisposable that getDisposables recreates after disposal and onCleared disposes.
 */
package app.cart.ui;

import android.content.Context;
import android.view.View;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cart.CartGroup;
import app.order2.ApiResult;
import app.order.cart.CartBuilder;
import com.google.gson.Gson;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.coupon.data.datamodel.CouponCheckResponse;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.order.cart.data.model.CartItem;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCart;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.data.model.StoreLocationModel;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.CouponOffer;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.VariantGroup;
import com.tt.order.payment.datamodel.model.CartInitiateModel;
import com.tt.order.payment.datamodel.model.RewardRedemption;
import com.tt.order.payment.datamodel.model.TransactionDetails;
import app.context.OrderApplication;
import io.reactivex.disposables.CompositeDisposable;
import app.order.response.ErrorDetail;
import log.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import navigation.TabNavigator;
import app.order.model.PaymentReceipt;
import app.cart.facade.CartDbFacade;
import app.cart.facade.CartInteractor;
import app.cart.facade.CartRequestBuilder;
import com.danbro.app.R;
import io.reactivex.schedulers.Schedulers;
import app.payment2.StatusResult;
import app.database.converters.SessionStore;
import storage.PreferenceStore;
import com.tt.order.core.database.AppDatabase;
import app.database.converters.UserSession;
import app.store.StoreAvailability;
import app.store.StoreInfo;
import app.store.StoreListResponse;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FacebookEventLogger;
import app.util.LocationHelper;
import app.util.NumberConverter;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CartViewModel extends ViewModel {
    /**
     * Filled only by splitCartByCoupon: both start as clones of the cart passed there with their
     * item lists emptied, then each item is added to exactly one of them; every call replaces
     * both.
     */
    CartModel regularCart;
    CartModel couponCart;
    /**
     * Last StoreAvailability received by loadStoreAvailability; checkDeliveryAvailability falls
     * back to it when it is called with a null availability.
     */
    public StoreAvailability storeAvailability;
    /**
     * Where the cart was opened from, set by setNavigationSource and reset to CART_SNACKBAR after
     * coupon handling; handleCartResult compares it with COUPON_LIST, OFFER_DETAILS and
     * COUPON_LIST_BOGO to decide whether to apply a coupon. It starts null and must be set before
     * a cart update succeeds without item coupons, because that comparison calls equalsIgnoreCase
     * on it.
     */
    private String navigationSource;
    /**
     * Payment callback kept by checkout and handed to CartSnackBar.proceedWithBillDetails when
     * payment initiation succeeds.
     */
    private CartSnackBar.OpenPayment pendingPayment;
    int addressRequestCode;
    /**
     * The server's cart: set by handleCartResult on success and by showCart for CART_BILL_DETAILS,
     * then edited in place by the coupon and BOGO methods before being saved. It is null until one
     * of those runs, and several methods skip their work while it is null.
     */
    CartModel cartModel;
    /**
     * Delivery address parsed by loadLocalAddress from the saved or current address text; checkout
     * sends it when deliveryMode is 5.
     */
    Address2 selectedAddress;
    /**
     * First cart row read by loadShoppingModel; checkout reads its address code for delivery
     * carts.
     */
    public ShoppingCartItemModel selectedItem;
    /**
     * Store most recently published through STORE_MODEL_DATA; setStoreDeliveryPickup reads its
     * delivery and pickup flags, and loadStore only falls back to a server lookup while it is
     * null.
     */
    StoreInfo storeModel;
    /**
     * Local cart rows from the last loadCartItems, stored after handleCartItems has run. saveCart
     * and saveCartWithAddons copy addon ids from it, the error handlers map server line indexes
     * onto it, and the BOGO code resets cartModel's rows to it.
     */
    public List<ShoppingCartItemModel> cartItems;
    /**
     * Store last applied by applyStoreSelection.
     */
    StoreInfo currentStore;
    /**
     * Set by loadCart together with isRefreshing; toggleShimmer reads it only when isRefreshing is
     * true.
     */
    public boolean showShimmer;
    /**
     * Stage of the load pipeline read by handleCartItems: 1 shows the rows, 2 posts them to the
     * server, 3 attaches them to cartModel for the bill. Set by loadCart and moved to 3 by
     * handleCartItems before it posts.
     */
    int bulkCartStep;
    /**
     * Result of the last connectivity check; while it is false updateShimmer emits nothing and
     * step 2 posts nothing.
     */
    public boolean isOnline;
    /**
     * Connectivity subscription most recently started by submitCouponCart or initiatePayment; each
     * call replaces it, and it is also added to the disposables bag, which is what disposes it.
     */
    Disposable cartDisposable;
    public boolean isRefreshing;
    /**
     * Created lazily by getDisposables, which every caller adding work goes through so a disposed
     * bag is replaced; onCleared and clearDisposables dispose the current one.
     */
    private CompositeDisposable disposables;
    /**
     * Last successful coupon check, kept so showBill can render the coupon totals later.
     */
    private CouponCheckResponse couponCheckResponse;
    /**
     * The CartItem last passed to updateCart; removeLineItemsFromCart trims its lines and
     * removeSelectedLineItems sends it again.
     */
    private CartItem pendingCouponItem;
    /**
     * Zero-based positions of the lines the server rejected, parsed from error details by the
     * result handlers; removeLineItemsFromCart removes those lines.
     */
    private ArrayList<Integer> selectedLineIndices;
    /**
     * Product names of the rejected lines, joined into the text sent to the view.
     */
    private StringBuilder selectedItemNames;
    /**
     * Name and mobile set by the view; handleCartResult prefers them when building the contact
     * text for delivery carts.
     */
    public String customerName;
    public String customerMobile;
    /**
     * Stored from the same server result as cartModel in handleCartResult, but not replaced by
     * showCart; showBillWithoutCoupon reads totals and coupon fields from it.
     */
    private CartModel rawCartModel;
    public MutableLiveData<Integer> cartPanelVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    public MutableLiveData<Integer> itemTotal = new MutableLiveData<>();
    public MutableLiveData<Integer> packageCost = new MutableLiveData<>();
    public MutableLiveData<Integer> totalDiscount = new MutableLiveData<>();
    public MutableLiveData<Integer> subtotalAmount = new MutableLiveData<>();
    public MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    public MutableLiveData<String> deliveryInfo = new MutableLiveData<>();
    public MutableLiveData<String> deliveryTimeText = new MutableLiveData<>();
    public MutableLiveData<String> storeLabel = new MutableLiveData<>();
    public MutableLiveData<String> deliveryDateText = new MutableLiveData<>();
    public MutableLiveData<String> addressNote = new MutableLiveData<>();
    /**
     * Set by setCartToken; initiateCheckout sends it for non-delivery carts in the position where
     * delivery carts send scheduleTime.
     */
    public MutableLiveData<String> cartToken = new MutableLiveData<>();
    public MutableLiveData<String> cartNote = new MutableLiveData<>();
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public MutableLiveData<Integer> quantity = new MutableLiveData<>();
    public MutableLiveData<Integer> addonVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> deliveryVisibility = new MutableLiveData<>();
    /**
     * Starts as an empty string rather than null because initiateCheckout sends its value;
     * showTimeSlot overwrites it with the raw time.
     */
    public MutableLiveData<String> selectedTimeSlot = new MutableLiveData<>("");
    /**
     * Starts empty for the same reason; setDeliveryNote replaces it.
     */
    public MutableLiveData<String> deliveryNote = new MutableLiveData<>("");
    public MutableLiveData<String> couponName = new MutableLiveData<>();
    public MutableLiveData<String> instructionsText = new MutableLiveData<>();
    public MutableLiveData<Integer> billVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> discountVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> bogoVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> addressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> storeVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> cartLabelVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> deliveryPriceVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> deliveryFeeVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> deliveryVisibilityLocal = new MutableLiveData<>();
    public MutableLiveData<Integer> noteVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> retryVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> itemsVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> messageVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> noItemVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> errorViewVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> carPlateErrorVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> detailsVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> summaryVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> footerVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> rewardVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> walletVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> pointsVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> tipVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> instructionsVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> paymentModeVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> donationVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> payVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> arrivesVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> taxVisible = new MutableLiveData<>();
    public MutableLiveData<String> subtotalText = new MutableLiveData<>();
    public MutableLiveData<String> deliveryChargeText = new MutableLiveData<>();
    public MutableLiveData<String> packageChargeText = new MutableLiveData<>();
    public MutableLiveData<String> taxAmountText = new MutableLiveData<>();
    public MutableLiveData<String> comboText = new MutableLiveData<>();
    public MutableLiveData<String> discountTotalText = new MutableLiveData<>();
    public MutableLiveData<Boolean> cartUpdated = new MutableLiveData<>();
    /**
     * Default title and subtitle come from string resources, so the application context must exist
     * when this ViewModel is built.
     */
    public MutableLiveData<String> cartTitle = new MutableLiveData<>(
            OrderApplication.getAppContext().getString(R.string.my_cart));
    public MutableLiveData<String> cartSubtitle = new MutableLiveData<>(
            OrderApplication.getAppContext().getString(R.string.your_cart_is_empty));
    public MutableLiveData<Boolean> isPickup = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDelivery = new MutableLiveData<>();
    public MutableLiveData<Integer> pickupOptionVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> deliveryOptionVisibility = new MutableLiveData<>();
    public MutableLiveData<String> orderType = new MutableLiveData<>();
    public MutableLiveData<Integer> scanVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> pickupFlag = new MutableLiveData<>();
    /**
     * Single channel for every event the view reacts to, written by emitEvent with setValue; an
     * observer that is not active when two events are set only receives the latest one once it
     * becomes active.
     */
    public MutableLiveData<ApiResult> viewEvents = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginRequested = new MutableLiveData<>();
    /**
     * Unless it is TRUE, handleCartResult saves the cart without applying a coupon for a cart
     * opened from a coupon screen; the constructor starts it FALSE.
     */
    public MutableLiveData<Boolean> isCouponEnabled = new MutableLiveData<>();
    /**
     * Code of the coupon being applied; filled from item coupons, coupon responses or the raw cart
     * and sent with the checkout request.
     */
    public MutableLiveData<String> couponCode = new MutableLiveData<>();
    /**
     * Discount sent at checkout when hasCoupon is TRUE, taken from the raw cart's total discount
     * price.
     */
    public MutableLiveData<Double> couponDiscount = new MutableLiveData<>();
    /**
     * Each name after the first is an alias: it holds the same LiveData object as the field it is
     * initialised from, so loading and cartPanelVisibility, visible and itemsVisible and the rest
     * are one value under two names. Field initialisers run in order, and the targets are declared
     * above, so they already exist here.
     */
    public MutableLiveData<Integer> loading = cartPanelVisibility, visible = itemsVisible, items = shimmerVisibility, showEmpty = emptyVisible, footerVisibility = footerVisible, footerTextVisibility = messageVisible, linearVisibility = noItemVisible;
    public MutableLiveData<String> title = cartTitle, subtitle = deliveryTimeText;
    // the cart body's bill rows (item total, package charge, delivery fee, tax) and sections
    public MutableLiveData<String> remark = subtotalText, orderNo = packageChargeText, address = deliveryChargeText, date = taxAmountText, note, phone;
    /**
     * More aliases of fields declared above; freight, for one, is the same object as
     * subtotalAmount, so writing either updates observers of both.
     */
    public MutableLiveData<Integer> freight = subtotalAmount, status = packageCost, weight = deliveryFeeVisibility, unitPrice = billVisibility, count = summaryVisible;
    /**
     * hasCoupon picks the discount initiateCheckout sends: TRUE selects couponDiscount, FALSE or
     * null selects discountAmount. It starts FALSE and showBillWithoutCoupon sets it TRUE when the
     * raw cart carries a coupon.
     */
    public MutableLiveData<Boolean> hasCoupon;
    /**
     * When TRUE, removeCoupon clears the BOGO selection and splitCartByCoupon keeps BOGO rows in
     * the regular group. Both unbox its value, so it must stay non-null.
     */
    public MutableLiveData<Boolean> bogoPending;
    public MutableLiveData<Integer> storeCode;
    /**
     * Discount sent at checkout when hasCoupon is not TRUE; set from the coupon check or the raw
     * cart's coupon discount price, and cleared to null each time the bill is shown without a
     * coupon.
     */
    public MutableLiveData<Double> discountAmount;
    /**
     * Delivery charge sent with the checkout request.
     */
    public MutableLiveData<Double> deliveryCharge;
    public MutableLiveData<Boolean> loginGate;
    /**
     * TRUE after checkDeliveryAvailability finds delivery impossible or fails; checkout then stops
     * with DELIVERY_NOT_AVAILABLE.
     */
    public MutableLiveData<Boolean> deliveryUnavailable;
    public MutableLiveData<AddressListResponse> addressList;
    public MutableLiveData<Integer> menuVisibility;
    public MutableLiveData<Integer> cartVisibility;
    public MutableLiveData<String> addressType;
    /**
     * Shown while a payment initiation request is in flight.
     */
    public MutableLiveData<Integer> progressVisibility;
    public MutableLiveData<Integer> buttonVisibility;
    /**
     * Delivery instructions sent at checkout; getErrorMessage returns this same LiveData.
     */
    public MutableLiveData<String> instructions;
    private MutableLiveData<List<MenuProduct>> menuProducts;
    private MutableLiveData<String> billTotalText;
    private MutableLiveData<String> deliveryDate;
    private MutableLiveData<String> couponTitle;
    private MutableLiveData<String> couponDiscountText;
    public MutableLiveData<String> addressLabel;
    public MutableLiveData<String> cartSummary;
    private MutableLiveData<Integer> couponVisibility;
    private MutableLiveData<Integer> pickupVisibility;
    private MutableLiveData<Integer> scheduleVisibility;
    private MutableLiveData<Integer> couponDiscountVisibility;
    private MutableLiveData<Integer> couponVisibilityInt;
    private MutableLiveData<Boolean> loadAddressesAndCheckout;
    /**
     * TRUE only after a successful coupon check; showBill uses it to pick between the two bill
     * layouts, and handleCouponResult and clearCoupon reset it.
     */
    public MutableLiveData<Boolean> couponApplied;
    /**
     * Guard read by initiatePayment: TRUE from confirmed connectivity until handleInitiateResult
     * or an error or offline path sets it FALSE.
     */
    public MutableLiveData<Boolean> loadingCart;
    public MutableLiveData<Integer> cartCountVisibility;
    public MutableLiveData<Integer> addressSelection;
    public MutableLiveData<Integer> storeCountVisibility;
    public MutableLiveData<Integer> pickupCountVisibility;
    public MutableLiveData<String> scheduleTime;
    /**
     * Shown for carts whose stored type is neither PICKUP nor CURBSIDE; priceVisibility becomes an
     * alias of it in the constructor.
     */
    public MutableLiveData<Integer> addressWarningVisibility;
    public MutableLiveData<Integer> deliveryWarningVisibility;
    public MutableLiveData<String> loginButtonText;
    /**
     * Contact text in the form "name, code mobile" built by handleCartResult; initiateCheckout
     * splits it back into name and mobile for delivery carts.
     */
    public MutableLiveData<String> deliveryAddressText;
    public MutableLiveData<Boolean> isCouponBlocked;
    /**
     * Set TRUE when any cart row is flagged for scheduled ordering; handleCartResult only ever
     * writes TRUE to it.
     */
    public MutableLiveData<Boolean> scheduleOrdering;
    public MutableLiveData<Integer> progress, priceVisibility, countVisibility;
    /**
     * Set by clearCoupon. While TRUE, showBillWithCoupon changes nothing, handleCartResult saves
     * instead of applying a coupon, and splitCartByCoupon puts BOGO rows into the regular group.
     */
    Boolean isCouponDisabled;
    /**
     * Public count set by the view; checkout treats 0 as no saved address, and
     * loadAddressAndCheckout passes it to getAddressById as the id to load.
     */
    public int addressCount;
    /**
     * 5 for delivery and 6 otherwise, as updateDeliveryMode maps them; written by that method and
     * setStoreDeliveryPickup and read by checkout. The public setDeliveryMode changes only the
     * view flags, not this field.
     */
    private int deliveryMode;
    ArrayList<MenuProduct> menuItems;
    /**
     * Source of the ApiResult calls for cart, coupons, addresses, stores and payment, and of the
     * connectivity check.
     */
    CartInteractor orderRepo;
    /**
     * Rx access to locally kept cart rows, addresses, notes, navigation source and store info, for
     * reading and saving.
     */
    CartDbFacade sharedCartBus;
    /**
     * Builds cart requests, coupon requests and addresses from the cart rows, and finds nearby
     * addresses.
     */
    CartRequestBuilder cartHelper;

    /**
     * Fields declared without an initialiser are created here; those with one already exist when
     * the body runs, which is why isCouponEnabled can be set below.
     */
    public CartViewModel(CartInteractor orderRepo, CartDbFacade sharedCartBus, CartRequestBuilder cartHelper) {
        hasCoupon = new MutableLiveData<>(Boolean.FALSE);
        bogoPending = new MutableLiveData<>(Boolean.FALSE);
        storeCode = new MutableLiveData<>();
        discountAmount = new MutableLiveData<>();
        deliveryCharge = new MutableLiveData<>();
        loginGate = new MutableLiveData<>();
        deliveryUnavailable = new MutableLiveData<>();
        addressList = new MutableLiveData<>();
        menuVisibility = new MutableLiveData<>();
        cartVisibility = new MutableLiveData<>();
        addressType = new MutableLiveData<>();
        progressVisibility = new MutableLiveData<>();
        // These start GONE, so the rows stay hidden until data arrives.
        buttonVisibility = new MutableLiveData<>(View.GONE);
        instructions = new MutableLiveData<>();
        menuProducts = new MutableLiveData<>();
        billTotalText = new MutableLiveData<>();
        deliveryDate = new MutableLiveData<>();
        couponTitle = new MutableLiveData<>();
        couponDiscountText = new MutableLiveData<>();
        addressLabel = new MutableLiveData<>();
        cartSummary = new MutableLiveData<>();
        couponVisibility = new MutableLiveData<>();
        pickupVisibility = new MutableLiveData<>();
        scheduleVisibility = new MutableLiveData<>();
        couponDiscountVisibility = new MutableLiveData<>();
        couponVisibilityInt = new MutableLiveData<>();
        loadAddressesAndCheckout = new MutableLiveData<>();
        couponApplied = new MutableLiveData<>();
        loadingCart = new MutableLiveData<>(Boolean.FALSE);
        cartCountVisibility = new MutableLiveData<>(View.GONE);
        addressSelection = new MutableLiveData<>(0);
        storeCountVisibility = new MutableLiveData<>(View.GONE);
        pickupCountVisibility = new MutableLiveData<>(View.GONE);
        scheduleTime = new MutableLiveData<>("");
        addressWarningVisibility = new MutableLiveData<>(View.GONE);
        deliveryWarningVisibility = new MutableLiveData<>(View.GONE);
        loginButtonText = new MutableLiveData<>();
        deliveryAddressText = new MutableLiveData<>();
        // These aliases must come after their targets are created above; assigned earlier they
        // would copy null and never follow the real fields.
        progress = buttonVisibility; priceVisibility = addressWarningVisibility; countVisibility = deliveryWarningVisibility;
        // note and phone, declared without initialisers, become aliases of billTotalText and
        // couponTitle here.
        note = billTotalText; phone = couponTitle;
        isCouponBlocked = new MutableLiveData<>();
        scheduleOrdering = new MutableLiveData<>();
        isCouponDisabled = Boolean.FALSE;
        addressCount = 0;
        deliveryMode = 6;
        menuItems = new ArrayList<>();
        this.orderRepo = orderRepo;
        this.sharedCartBus = sharedCartBus;
        this.cartHelper = cartHelper;
        // Default bill layout: the plain discount row shown and the coupon rows hidden, the same
        // state showBillWithoutCoupon starts from.
        couponDiscountVisibility.setValue(View.VISIBLE);
        couponVisibilityInt.setValue(View.GONE);
        couponVisibility.setValue(View.GONE);
        pickupVisibility.setValue(View.GONE);
        isCouponEnabled.setValue(Boolean.FALSE);
        // Only a coupon list or offer blocks the coupon; saveCart reads it for every cart.
        isCouponBlocked.setValue(Boolean.FALSE);
        loadAddressesAndCheckout.setValue(Boolean.TRUE);
        couponApplied.setValue(Boolean.FALSE);
        // An empty list rather than null, so observers of getMenuProducts get a list before any
        // BOGO lookup returns.
        menuProducts.setValue(new ArrayList<>());
    }

    /**
     * Loads the stored address whose id is addressCount and starts a delivery checkout with it; a
     * failed lookup is ignored, so checkout then shows nothing.
     */
    private void loadAddressAndCheckout() {
        getDisposables().add(sharedCartBus.getAddressById(addressCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> initiateCheckout(true, address), error -> {
                }));
    }

    /**
     * Reads the local cart rows and hands them to handleCartItems; a read error becomes a generic
     * DEFAULT_ERROR message.
     */
    private void loadCartItems() {
        getDisposables().add(sharedCartBus.getCartItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    handleCartItems(items);
                    // Stored after handling, so handleCartItems sees the previous list in this
                    // field and the new one as its argument.
                    cartItems = items;
                }, error -> emitMessage(OrderApplication.getAppContext().getString(R.string.something_went_wrong),
                        AppEvent.DEFAULT_ERROR)));
    }

    /**
     * Runs only while refreshing and flips to the opposite of showShimmer: loadCart with shimmer
     * true turns the shimmer off, with shimmer false turns it on.
     */
    private void toggleShimmer() {
        if (showShimmer) {
            updateShimmer(false);
        } else {
            updateShimmer(true);
        }
    }

    /**
     * Emits the shimmer event only when the last connectivity check was online; offline it does
     * nothing.
     */
    private void updateShimmer(boolean enable) {
        boolean online = isOnline;
        if (online) {
            if (enable) {
                emitEvent(AppEvent.SHIMMER_ENABLE, online);
            } else {
                emitEvent(AppEvent.SHIMMER_DISABLE, online);
            }
        }
    }

    private Context getContext() {
        return OrderApplication.getAppContext();
    }

    /**
     * Routes freshly read rows by bulkCartStep; a refresh toggles the shimmer before any step
     * runs.
     */
    private void handleCartItems(List<ShoppingCartItemModel> list) {
        if (isRefreshing) {
            toggleShimmer();
        }
        int step = this.bulkCartStep;
        // Step 1 shows the rows as they are.
        if (step == 1) {
            dispatchEvent(new StatusResult(AppEvent.SUCCESS, list));
        } else if (step == 2) {
            // Step 2 needs rows and a connection; otherwise CART_UI is dispatched, which sends
            // CLOSE_CART to the view.
            if (list != null && !list.isEmpty() && isOnline) {
                try {
                    // Moved to 3 before posting, so any local reload before the next loadCart
                    // attaches rows to cartModel instead of posting them again. If building or
                    // posting throws, the error is only logged and the step stays 3.
                    this.bulkCartStep = 3;
                    updateCart(cartHelper.buildCartItem(list, addressType.getValue()));
                } catch (Exception e) {
                    Logger2.logError(CartViewModel.class.getSimpleName(), e.getMessage());
                }
            } else {
                dispatchEvent(new StatusResult(AppEvent.CART_UI, list));
            }
        } else if (step == 3) {
            // Step 3 attaches the rows to the server cart and shows its bill; with no cartModel
            // yet the rows are dropped.
            CartModel model = cartModel;
            if (model != null) {
                model.setShoppingCartItemModels(list);
                dispatchEvent(new StatusResult(AppEvent.CART_BILL_DETAILS, cartModel));
            }
        }
    }

    /**
     * Applies a store: records it, rereads the first cart row, then fetches a delivery address
     * unless the stored DELIVERY_TYPE preference is PICKUP or CURBSIDE, compared ignoring case.
     */
    private void applyStoreSelection(StoreInfo store, boolean reset) {
        this.currentStore = store;
        loadShoppingModel(reset);
        if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE")
                .equalsIgnoreCase("PICKUP")
                && !PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE")
                .equalsIgnoreCase("CURBSIDE")) {
            MutableLiveData<String> type = addressType;
            // An addressType of "address" means an address is already chosen, so no lookup runs.
            if (type == null || !"address".equals(type.getValue())) {
                loadDeliveryAddress(reset);
            }
        } else {
            // Pickup and curbside carts show the store itself in place of a delivery address and
            // stop the address progress.
            emitEvent(AppEvent.CART_ADDRESS_PROGRESS, Boolean.FALSE);
            dispatchEvent(new StatusResult(AppEvent.CART_STORE_ADDRESS, store));
        }
    }

    /**
     * Shows a delivery address and saves it in the local store. A non-null address with save true
     * is saved and shown as is; a null address falls back to the saved address text, then the
     * current address text, then a placeholder carrying the select-address prompt. A non-null
     * address with save false changes nothing.
     */
    private void applyDeliveryAddress(Address2 address, boolean save) {
        if (address != null && save) {
            sharedCartBus.saveAddress(address);
            emitEvent(AppEvent.CART_DELIVERY_ADDRESS, address);
            emitEvent(AppEvent.CART_ADDRESS_PROGRESS, Boolean.FALSE);
        } else if (address == null) {
            String savedAddress = OrderUseCase.getSavedAddress();
            String lastAddress = OrderUseCase.getCurrentAddress();
            if (savedAddress != null && !savedAddress.isEmpty()) {
                Address2 parsed = cartHelper.createOtherAddress(savedAddress);
                emitEvent(AppEvent.CART_DELIVERY_ADDRESS, parsed);
                sharedCartBus.saveAddress(parsed);
            } else if (lastAddress != null && !lastAddress.isEmpty()) {
                Address2 parsed = cartHelper.createOtherAddress(lastAddress);
                emitEvent(AppEvent.CART_DELIVERY_ADDRESS, parsed);
                sharedCartBus.saveAddress(parsed);
            } else {
                // The placeholder is saved like a real address, so the stored address is replaced
                // even when nothing is known.
                Address2 parsed = new Address2();
                parsed.setAddress(getContext().getString(R.string.select_address));
                emitEvent(AppEvent.CART_DELIVERY_ADDRESS, parsed);
                sharedCartBus.saveAddress(parsed);
            }
            emitEvent(AppEvent.CART_ADDRESS_PROGRESS, Boolean.FALSE);
        }
    }

    /**
     * Keeps the part before the first space, reads it as day/month/four-digit year and rewrites it
     * as two-digit day, short month name and year in the device's default locale. Any failure,
     * such as null input or another layout, returns an empty string.
     */
    private String formatScheduleDate(String dateTime) {
        try {
            String datePart = dateTime.split(" ")[0];
            Date date = new SimpleDateFormat("dd/MM/yyyy").parse(datePart);
            return new SimpleDateFormat("dd MMM yyyy").format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Stores the raw time for checkout, then shows the formatted slot or the select-time-slot
     * prompt; both time and date must be non-empty for the slot. A time of 10:00-11:00 shows as
     * the formatted date, a comma and 10:00 TO 11:00.
     */
    private void showTimeSlot(String time, String date) {
        setSelectedTimeSlot(time);
        if (time != null && !time.isEmpty() && date != null && !date.isEmpty()) {
            emitEvent(AppEvent.CART_TIMESLOT, formatScheduleDate(date) + ", " + formatTimeRange(time));
        } else {
            emitEvent(AppEvent.CART_TIMESLOT, OrderApplication.getAppContext().getString(R.string.select_time_slot));
        }
    }

    /**
     * Refreshes the auth token, then replays the call that failed: requestCode names the call and
     * payload carries its argument, cast back to that call's type. Each code comes from one result
     * handler, so a new retryable call needs a case here; a code without one does nothing after
     * the refresh.
     */
    private void retryWithAuth(Object payload, int requestCode) {
        new TokenRefresher(getDisposables(), new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                switch (requestCode) {
                    // From handleCartResult: the same cart item is posted again.
                    case 409:
                        updateCart((CartItem) payload);
                        break;
                    case 410:
                        refreshCart();
                        break;
                    case 413:
                        initiatePayment((CartInitiateModel) payload);
                        break;
                    // From handleCancelResult; the boxed Long is unboxed for cancelPaymentOrder.
                    case 414:
                        cancelPaymentOrder((Long) payload);
                        break;
                    case 428:
                        submitCouponCart((ShoppingCart) payload);
                        break;
                    case 482:
                        submitPaymentReceipt((PaymentReceipt) payload);
                        break;
                    // From handleResetResult: the server cart is fetched again.
                    case 481:
                        loadCartFromServer();
                        loadCartFromServer();
                        break;
                    case 436:
                        loadCartBogoItems((List<ShoppingCartItemModel>) payload);
                        break;
                }
            }
        });
    }

    /**
     * Reads stored addresses and passes them, with AppConstant.DEFAULT_RATE as the distance, to
     * findNearestAddress; read errors are only logged.
     */
    private void loadAddresses() {
        getDisposables().add(sharedCartBus.getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> findNearestAddress(list, AppConstant.DEFAULT_RATE),
                        error -> Logger2.logError(CartViewModel.class.getSimpleName(), error.getMessage())));
    }

    /** The customer's earlier car plates, handed to the cart as CAR_PLATE_NUMBERS. */
    public void loadCarPlates() {
        getDisposables().add(orderRepo.fetchUserVehicles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> {
                    // Only a SUCCESS result reaches the view; other statuses and errors are
                    // dropped, so the plate list stays as it was.
                    if (apiResult.status == AppEvent.SUCCESS) dispatchEvent(new StatusResult(AppEvent.CAR_PLATE_NUMBERS, apiResult.data));
                }, error -> {
                }));
    }

    /**
     * Fetches the customer's delivery addresses from orderRepo and hands the result to
     * handleAddressResult; stream errors are ignored. handleAddressResult replays it under code
     * 410 after an auth refresh.
     */
    private void refreshCart() {
        getDisposables().add(orderRepo.fetchDeliveryAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> handleAddressResult(apiResult), error -> {
                }));
    }

    /**
     * Takes the entry first in the map's iteration order and publishes it as the nearest local
     * address; applyDeliveryAddress with save false only acts when that value is null, falling
     * back then. An empty map uses the locally saved address text.
     */
    private void onNearestAddresses(Map<Float, Address2> map) {
        if (map.size() > 0) {
            Iterator<Float> iterator = map.keySet().iterator();
            if (iterator.hasNext()) {
                Address2 address = map.get(iterator.next());
                applyDeliveryAddress(address, false);
                dispatchEvent(new StatusResult(AppEvent.CART_NEAREST_DELIVERY_LOCAL_ADDRESS, address));
            }
        } else {
            loadLocalAddress(true);
        }
    }

    /**
     * Keeps the session's current BOGO offer while a row with a non-zero quantity still carries
     * its code. Otherwise the first row with a non-empty BOGO code and non-zero quantity becomes
     * the new offer, its coupon fields copied into a fresh CouponOffer; when no row qualifies the
     * stored offer is left unchanged.
     */
    private void refreshBogo(List<ShoppingCartItemModel> products) {
        Boolean alreadyAdded = false;
        CouponOffer currentOffer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY,
                AppEvent.CURRENT_RUNNING_OFFER);
        if (currentOffer != null) {
            for (ShoppingCartItemModel products1 : products) {
                if (products1.getBogoCouponCode() != null
                        && products1.getBogoCouponCode().equals(currentOffer.getBogoCouponCode())
                        && products1.getQuantity() != 0) {
                    alreadyAdded = true;
                }
            }
        }
        if (!alreadyAdded) {
            for (ShoppingCartItemModel products1 : products) {
                if (products1.getBogoCouponCode() != null && !products1.getBogoCouponCode().isEmpty()
                        && products1.getQuantity() != 0) {
                    // The old offer is cleared before the new one is stored.
                    SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);
                    CouponOffer couponOffer = new CouponOffer();
                    couponOffer.setCouponOid(products1.getCouponOid());
                    couponOffer.setBogoCouponCode(products1.getBogoCouponCode());
                    couponOffer.setCouponName(products1.getCouponName());
                    couponOffer.setCouponMaxLimit(products1.getCouponMaxLimit());
                    couponOffer.setCouponDiscount(products1.getCouponDiscount());
                    couponOffer.setCouponDiscountType(products1.getCouponDiscountType());
                    couponOffer.setCouponDiscountPercentage(products1.getCouponDiscountPercentage());
                    couponOffer.setCouponBuyQuantity(products1.getCouponBuyQuantity());
                    couponOffer.setCouponGetQuantity(products1.getCouponGetQuantity());
                    couponOffer.setIsSpecificProduct(products1.getSpecificProduct());
                    couponOffer.setFixedCouponOfferMessage(products1.getFixedCouponOfferMessage());
                    SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, couponOffer);
                    break;
                }
            }
        }
    }

    /**
     * Picks the address source: online, logged in and reset asks the server; online otherwise uses
     * the local address text, published only when reset; offline reads the stored address list.
     */
    private void loadDeliveryAddress(boolean reset) {
        if (isOnline) {
            if (Boolean.TRUE.equals(AppUtils.isLoggedIn()) && reset) {
                refreshCart();
            } else {
                loadLocalAddress(reset);
            }
        } else {
            loadSavedAddresses();
        }
    }

    /**
     * Keeps the store and publishes it to the view as STORE_MODEL_DATA; dispatchEvent routes that
     * status here.
     */
    private void setStoreModel(StoreInfo store) {
        this.storeModel = store;
        emitEvent(AppEvent.STORE_MODEL_DATA, store);
    }

    /**
     * For each rejected SKU, waits on isItemInCart and then posts pendingCouponItem again, whose
     * lines removeLineItemsFromCart has already trimmed. Each SKU leads to its own post, whatever
     * the lookup emits; an empty list posts nothing.
     */
    private void removeSelectedLineItems(List<String> itemSkus) {
        if (!itemSkus.isEmpty()) {
            for (String sku : itemSkus) {
                getDisposables().add(sharedCartBus.isItemInCart(sku)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deleted -> updateCart(pendingCouponItem), error -> {
                        }));
            }
        }
    }

    /**
     * Wraps status and data in an ApiResult with code -1 for viewEvents. setValue must be called
     * on the main thread, so callers must already be on it, which
     * observeOn(AndroidSchedulers.mainThread()) in the Rx chains provides.
     */
    private void emitEvent(AppEvent status, Object data) {
        viewEvents.setValue(ApiResult.withStatusAndCode(status, data, -1));
    }

    /**
     * Builds the coupon request from the code and cart and submits it through the
     * connectivity-checked coupon call.
     */
    private void applyCoupon(String couponCode, CartModel cartModel) {
        submitCouponCart(cartHelper.toCartRequest(couponCode, cartModel));
    }

    /**
     * Asks cartHelper for the addresses within distance; a null or empty list, or a null stream
     * from getNearbyAddresses, falls back to the local address text with show set.
     * getNearbyAddresses is called twice, once for the null check and once for the subscription.
     */
    private void findNearestAddress(List<Address2> list, float distance) {
        if (list != null && list.size() > 0) {
            if (cartHelper.getNearbyAddresses(list, distance) != null) {
                getDisposables().add(cartHelper.getNearbyAddresses(list, distance)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(map -> onNearestAddresses(map), error -> {
                        }));
            } else {
                loadLocalAddress(true);
            }
        } else {
            loadLocalAddress(true);
        }
    }

    /**
     * Renders a checked coupon: swaps the plain discount row for the coupon rows, titles them with
     * the coupon name and the coupon label, and fills the payable and discount texts. Missing
     * amounts count as 0.0, a missing name leaves the previous title, and nothing changes while
     * isCouponDisabled is TRUE.
     */
    private void showBillWithCoupon(String currency, CouponCheckResponse response) {
        // Showing the coupon rows hides the plain discount row.
        if (!isCouponDisabled) {
            couponDiscountVisibility.setValue(View.GONE);
            couponVisibilityInt.setValue(View.VISIBLE);
            couponVisibility.setValue(View.VISIBLE);
            if (response != null && response.getCouponDetails() != null && response.getCouponDetails().getCouponName() != null) {
                String title = response.getCouponDetails().getCouponName();
                String label = OrderApplication.getAppContext().getString(R.string.coupon);
                couponTitle.setValue(title + " " + label);
            }
            if (response != null) {
                Double discount = 0.0;
                Double total = 0.0;
                if (response.getPayableAmount() != null) {
                    total = response.getPayableAmount();
                }
                if (response.getTotalDiscount() != null) {
                    discount = response.getTotalDiscount();
                }
                // Texts are the currency, a space and the formatted amount, with " -" before the
                // discount: currency USD gives "USD " then the payable amount and "USD -" then the
                // discount.
                billTotalText.setValue(currency + " " + AppUtils.formatPrice2(total));
                couponDiscountText.setValue(currency + " -" + AppUtils.formatPrice2(discount));
                if (response.getCouponCode() != null && !response.getCouponCode().isEmpty()) {
                    couponCode.setValue(response.getCouponCode());
                }
                // discountAmount, not couponDiscount, takes this value; initiateCheckout reads it
                // when hasCoupon is not TRUE.
                discountAmount.setValue(discount);
            }
        }
    }

    /**
     * Builds and submits the payment initiation request. A stored area name adds area and city id
     * to the address, and for carts whose stored type is DELIVERY the contact text is split into
     * name and mobile first. delivery true stamps a DELIVERY address, false stamps OTHER and the
     * stored DELIVERY_TYPE.
     */
    private void initiateCheckout(boolean delivery, Address2 address) {
        if (!TextUtils.isEmpty(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("Area_Name"))) {
            address.setDeliveryAreaName(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("Area_Name"));
            address.setCityOid((long) PreferenceStore.getInstance(OrderApplication.getAppContext()).getInt("CITY_ID"));
        }
        if (AppDatabase.getInstance().shoppingCartItemDao()
                .getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString())
                .equalsIgnoreCase("DELIVERY") && deliveryAddressText.getValue() != null
                && !deliveryAddressText.getValue().isEmpty()) {
            // The name is everything before the first comma; without a comma it is empty.
            address.setName(deliveryAddressText.getValue().contains(",")
                    ? deliveryAddressText.getValue().substring(0, deliveryAddressText.getValue().toString().indexOf(","))
                    : "");
            // The mobile starts six characters after the comma, skipping ", +12 " in text built as
            // "A, +12 345", which leaves "345". Without a comma the whole text is the mobile.
            address.setMobileNumber(deliveryAddressText.getValue().contains(",")
                    ? deliveryAddressText.getValue().substring(deliveryAddressText.getValue().indexOf(",") + 6,
                            deliveryAddressText.getValue().length())
                    : deliveryAddressText.getValue());
        }
        if (delivery) {
            if (address != null) {
                if (address.getAddressType() == null || address.getAddressType().isEmpty()) {
                    address.setAddressType("OTHER");
                }
                address.setDeliveryType("DELIVERY");
            }
            CartBuilder builder = new CartBuilder();
            // With hasCoupon TRUE the coupon's total discount is sent, otherwise discountAmount; a
            // null hasCoupon also picks discountAmount.
            Double discount = hasCoupon.getValue() != null
                    ? (hasCoupon.getValue() ? couponDiscount : discountAmount).getValue()
                    : discountAmount.getValue();
            initiatePayment(builder.buildCartInitiateModel(couponCode.getValue(), discount, deliveryCharge.getValue(),
                    cartItems, address, cartModel, selectedTimeSlot.getValue(), instructions.getValue(),
                    addressType.getValue(), scheduleTime.getValue(), deliveryNote.getValue()));
        } else {
            // Non-delivery path: the same request, but with cartToken in the position where the
            // delivery path sends scheduleTime.
            address.setAddressType("OTHER");
            if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").isEmpty()) {
                address.setDeliveryType(PreferenceStore.getInstance(OrderApplication.getAppContext())
                        .getString("DELIVERY_TYPE"));
            }
            CartBuilder builder = new CartBuilder();
            Double discount = hasCoupon.getValue() != null
                    ? (hasCoupon.getValue() ? couponDiscount : discountAmount).getValue()
                    : discountAmount.getValue();
            initiatePayment(builder.buildCartInitiateModel(couponCode.getValue(), discount, deliveryCharge.getValue(),
                    cartItems, address, cartModel, selectedTimeSlot.getValue(), instructions.getValue(),
                    addressType.getValue(), cartToken.getValue(), deliveryNote.getValue()));
        }
    }

    /**
     * Fetches a store list by id from orderRepo and, on SUCCESS with at least one store, publishes
     * the first and applies it with reset; any other result or error is ignored.
     */
    private void loadStoreById(int storeId) {
        getDisposables().add(orderRepo.fetchAddressById(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(apiResult -> {
                    if (apiResult != null && apiResult.data != null) {
                        switch (apiResult.status) {
                            case SUCCESS:
                                if (apiResult.data instanceof StoreListResponse
                                        && ((StoreListResponse) apiResult.data).getStores() != null
                                        && !((StoreListResponse) apiResult.data).getStores().isEmpty()
                                        && ((StoreListResponse) apiResult.data).getStores().size() > 0) {
                                    dispatchEvent(new StatusResult(AppEvent.STORE_MODEL_DATA,
                                            ((StoreListResponse) apiResult.data).getStores().get(0)));
                                    applyStoreSelection(((StoreListResponse) apiResult.data).getStores().get(0), true);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }, e -> {
                }));
    }

    /**
     * Checks connectivity, then sends the coupon request, whose result goes to handleCouponResult.
     * A stream error saves the cart as it stands, sets navigationSource to CART_SNACKBAR and
     * clears the stored offer coupon code; offline marks isOnline false and shows the no-internet
     * message.
     */
    private void submitCouponCart(ShoppingCart request) {
        cartDisposable = orderRepo.checkConnectivity().subscribe(isConnected -> {
            if (isConnected) {
                getDisposables().add(orderRepo.fetchPaymentDetails(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(apiResult -> handleCouponResult(apiResult, request), error -> {
                            saveCart(cartModel);
                            navigationSource = "CART_SNACKBAR";
                            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("OFFER_COUPON_CODE", null);
                        }));
            } else {
                isOnline = false;
                emitMessage(getContext().getString(R.string.no_internet_connection), AppEvent.NO_INTERNET_CONNECTION);
            }
        });
        // Added to the bag so it is disposed with the rest; cartDisposable itself only keeps the
        // latest subscription.
        getDisposables().add(cartDisposable);
    }

    /**
     * DELIVERY, ignoring case, gives 5; any other value, null or empty included, gives 6.
     */
    private void updateDeliveryMode(String type) {
        if (type != null && !type.isEmpty() && type.equalsIgnoreCase("DELIVERY")) {
            deliveryMode = 5;
        } else {
            deliveryMode = 6;
        }
    }

    /**
     * Renders the bill from rawCartModel: back to the plain discount row, couponCode and
     * discountAmount cleared, and the cart's total price shown. rawCartModel must be non-null, so
     * a cart update must have succeeded first.
     */
    private void showBillWithoutCoupon(String uiText) {
        couponDiscountVisibility.setValue(View.VISIBLE);
        couponVisibilityInt.setValue(View.GONE);
        couponVisibility.setValue(View.GONE);
        couponCode.setValue(null);
        discountAmount.setValue(null);
        billTotalText.setValue(uiText + " " + AppUtils.formatPrice2(rawCartModel.getBillDetailsModel().getTotalPrice()));
        // A server-side coupon type brings the coupon back: with a code and discount type the
        // coupon rows, title, hasCoupon and couponDiscount are restored, and for any coupon type
        // the discount text and discountAmount follow.
        if (rawCartModel.getCouponType() != null) {
            if (rawCartModel.getCouponCode() != null && rawCartModel.getCouponDiscountType() != null) {
                String tilte = rawCartModel.getCouponTitle() + " "
                        + OrderApplication.getAppContext().getString(R.string.coupon);
                couponTitle.setValue(tilte);
                hasCoupon.setValue(true);
                couponCode.setValue(rawCartModel.getCouponCode());
                // couponDiscount takes the total discount price while discountAmount below takes
                // the coupon discount price; with hasCoupon now TRUE, checkout sends the former.
                couponDiscount.setValue(rawCartModel.getBillDetailsModel().getTotalDiscountPrice());
                couponDiscountVisibility.setValue(View.GONE);
                couponVisibilityInt.setValue(View.VISIBLE);
                couponVisibility.setValue(View.VISIBLE);
            }
            couponDiscountText.setValue(uiText + " - "
                    + AppUtils.formatPrice2(rawCartModel.getBillDetailsModel().getCouponDiscountPrice()));
            discountAmount.setValue(rawCartModel.getBillDetailsModel().getCouponDiscountPrice());
        }
    }

    /**
     * Reads the first cart row into selectedItem even when it is null. A non-null row gets its
     * delivery/pickup flag, is published for its time slot and note, and with reset also triggers
     * the BOGO product lookup once cartItems has been loaded.
     */
    private void loadShoppingModel(boolean reset) {
        getDisposables().add(sharedCartBus.getFirstCartItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shoppingCartItemModel -> {
                    selectedItem = shoppingCartItemModel;
                    if (shoppingCartItemModel != null) {
                        setStoreDeliveryPickup(shoppingCartItemModel);
                        dispatchEvent(new StatusResult(AppEvent.SHOPPING_MODEL_DATA, selectedItem));
                        List<ShoppingCartItemModel> items = cartItems;
                        if (items != null && reset) {
                            loadCartBogoItems(items);
                        }
                    }
                }, e -> {
                }));
    }

    /**
     * Sets each row's skuPrice, then sorts the same list in place by it, cheapest first, and
     * returns it. Rows with more than one variant take the display price of a locked variant, the
     * last locked one when several are; other rows take their own display price. A row with
     * quantity 0 keeps its old skuPrice, since the assignment sits inside the quantity loop.
     */
    private List<ShoppingCartItemModel> sortBySkuPrice(List<ShoppingCartItemModel> list) {
        for (ShoppingCartItemModel model : list) {
            VariantGroup productVarientsModel = model.getProductVarientsModel();
            int i = 0;
            if (productVarientsModel != null && model.getProductVarientsModel().getProductVariants() != null
                    && model.getProductVarientsModel().getProductVariants().size() > 1) {
                for (int variant = 0; variant < model.getProductVarientsModel().getProductVariants().size(); variant++) {
                    for (int unit = 0; unit < model.getQuantity(); unit++) {
                        if (model.getProductVarientsModel().getProductVariants().get(variant).isLocked()) {
                            model.setSkuPrice(model.getProductVarientsModel().getProductVariants().get(variant).getDisplayPrice());
                        }
                    }
                }
                continue;
            }
            for (; i < model.getQuantity(); i++) {
                model.setSkuPrice(model.getDisplayPrice());
            }
        }
        try {
            // A null skuPrice makes the comparison throw; the error is logged and the list is
            // returned as the failed sort left it.
            Collections.sort(list, (first, second) -> first.getSkuPrice().compareTo(second.getSkuPrice()));
        } catch (Exception e) {
            Logger2.logError(CartViewModel.class.getSimpleName(), e.getMessage());
        }
        return list;
    }

    /**
     * Shows loaded rows: CART_BILL_DETAILS carries a CartModel that also replaces cartModel, other
     * statuses carry the row list. With rows the bill or SUCCESS event is sent; with none the cart
     * snackbar is shown and NO_DATA sent.
     */
    private void showCart(StatusResult result) {
        AppEvent status = result.getStatus();
        AppEvent billDetails = AppEvent.CART_BILL_DETAILS;
        List shoppingCartItemModels;
        if (status == billDetails) {
            shoppingCartItemModels = (cartModel = (CartModel) result.getData()).getShoppingCartItemModels();
        } else {
            shoppingCartItemModels = (List) result.getData();
        }
        if (shoppingCartItemModels != null && !shoppingCartItemModels.isEmpty()) {
            if (result.getStatus() == billDetails) {
                CartModel model = cartModel;
                if (model != null) {
                    model.setShoppingCartItemModels(shoppingCartItemModels);
                    emitEvent(billDetails, cartModel);
                }
            } else {
                emitEvent(AppEvent.SUCCESS, shoppingCartItemModels);
            }
        } else {
            CartSnackBar.INSTANCE.show(null, false, 2, null, null);
            emitEvent(AppEvent.NO_DATA, "");
        }
    }

    /**
     * Flags the row with what storeModel offers: BOTH_DELIVERY_PICKUP, PICKUP or DELIVERY, leaving
     * the flag unchanged when there is no store or it offers neither. With a store, cartModel and
     * a flag, PICKUP sets mode 6 and view code 1001, DELIVERY sets mode 5 and 1002, and the
     * combined flag sends 1003 and reads the stored choice through loadDeliveryType.
     */
    private void setStoreDeliveryPickup(ShoppingCartItemModel model) {
        StoreInfo store = this.storeModel;
        if (store != null && store.isDeliveryAvailable() && this.storeModel.isPickupAvailable()) {
            model.setStoreDeliveryPickup("BOTH_DELIVERY_PICKUP");
        } else {
            StoreInfo pickupStore = this.storeModel;
            if (pickupStore != null && pickupStore.isPickupAvailable()) {
                model.setStoreDeliveryPickup("PICKUP");
            } else {
                StoreInfo deliveryStore = this.storeModel;
                if (deliveryStore != null && deliveryStore.isDeliveryAvailable()) {
                    model.setStoreDeliveryPickup("DELIVERY");
                }
            }
        }
        if (this.storeModel != null && cartModel != null && model != null && model.getStoreDeliveryPickup() != null) {
            if (model.getStoreDeliveryPickup().equalsIgnoreCase("PICKUP")) {
                deliveryMode = 6;
                dispatchEvent(new StatusResult(AppEvent.CART_DELIVER_PICKUP_UI, 1001));
            } else if (model.getStoreDeliveryPickup().equalsIgnoreCase("DELIVERY")) {
                deliveryMode = 5;
                dispatchEvent(new StatusResult(AppEvent.CART_DELIVER_PICKUP_UI, 1002));
            } else if (model.getStoreDeliveryPickup().equalsIgnoreCase("BOTH_DELIVERY_PICKUP")) {
                dispatchEvent(new StatusResult(AppEvent.CART_DELIVER_PICKUP_UI, 1003));
                loadDeliveryType();
            }
        }
    }

    // Splits selected BOGO items into paid (isBuyProduct 1) and free (isBuyProduct 0) lines.
    private List<ShoppingCartItemModel> splitBogoItems(String couponOid, CouponOffer offer,
            List<ShoppingCartItemModel> items) {
        // Sorted cheapest first, so the cheapest qualifying units are the ones made free.
        List<ShoppingCartItemModel> sorted = sortBySkuPrice(items);
        Iterator<ShoppingCartItemModel> iterator = sorted.iterator();
        // Counts units of rows selected for this coupon; coupon ids match ignoring case.
        int selectedQuantity = 0;
        while (iterator.hasNext()) {
            ShoppingCartItemModel model = iterator.next();
            if (model.getCouponOid() != null && model.getCouponOid().equalsIgnoreCase(couponOid)
                    && model.getSelectedForBOGO() != null && model.getSelectedForBOGO()) {
                selectedQuantity += model.getQuantity();
            }
        }
        // Whole offer sets only, by integer division: buy 2 get 1 with 7 units gives 7 / 3 = 2
        // sets and 2 * 1 = 2 free units.
        int sets = selectedQuantity / (offer.getCouponBuyQuantity() + offer.getCouponGetQuantity());
        int freeRemaining = selectedQuantity / (offer.getCouponBuyQuantity() + offer.getCouponGetQuantity()) * offer.getCouponGetQuantity();
        for (ShoppingCartItemModel model : sorted) {
            if (model.getCouponOid() != null && model.getCouponOid().equalsIgnoreCase(couponOid)
                    && model.getSelectedForBOGO() != null && model.getSelectedForBOGO()
                    && model.getIsBuyProduct() != null && model.getIsBuyProduct() == 2) {
                model.getQuantity().intValue();
            }
        }
        List<ShoppingCartItemModel> result = new ArrayList<>();
        // With no complete set the result is empty, and applySpecificBogo then keeps its original
        // list.
        if (sets > 0) {
            for (ShoppingCartItemModel model : sorted) {
                try {
                    ShoppingCartItemModel copy = (ShoppingCartItemModel) model.clone();
                    // Only selected rows of this coupon marked 2 are split; the new lines are
                    // clones, so the input rows keep their quantities.
                    if (model.getCouponOid() != null && model.getCouponOid().equalsIgnoreCase(couponOid)
                            && model.getSelectedForBOGO() != null && model.getSelectedForBOGO()
                            && model.getIsBuyProduct() != null && model.getIsBuyProduct() == 2) {
                        // Trace with 2 free units and rows A (1 unit) then B (3 units): A fits,
                        // becomes a free line and leaves 1; B takes the next branch, giving a
                        // 1-unit free line and a 2-unit paid remainder. A row that uses up exactly
                        // the remaining free units becomes free whole, and once none remain rows
                        // are cloned as paid.
                        if (freeRemaining - model.getQuantity() != 0) {
                            if (freeRemaining - model.getQuantity() > 0) {
                                copy.setIsBuyProduct(0);
                                freeRemaining -= copy.getQuantity();
                                result.add(copy);
                                continue;
                            }
                            if (model.getQuantity() - freeRemaining > 0 && freeRemaining > 0) {
                                // Both branches give the current freeRemaining, since the else
                                // runs only when get times sets equals it.
                                if (offer.getCouponGetQuantity() * sets - freeRemaining != 0) {
                                    copy.setQuantity(freeRemaining);
                                } else {
                                    copy.setQuantity(offer.getCouponGetQuantity() * sets);
                                }
                                copy.setIsBuyProduct(0);
                                result.add(copy);
                                freeRemaining -= copy.getQuantity();
                                ShoppingCartItemModel remainder = (ShoppingCartItemModel) model.clone();
                                remainder.setQuantity(model.getQuantity() - copy.getQuantity());
                                remainder.setIsBuyProduct(1);
                                result.add(remainder);
                                continue;
                            }
                            ShoppingCartItemModel paid = (ShoppingCartItemModel) model.clone();
                            paid.setIsBuyProduct(1);
                            result.add(paid);
                            continue;
                        }
                        if (freeRemaining - model.getQuantity() == 0) {
                            ShoppingCartItemModel free = (ShoppingCartItemModel) model.clone();
                            free.setIsBuyProduct(0);
                            freeRemaining -= free.getQuantity();
                            result.add(free);
                        }
                        continue;
                    }
                    // Rows already marked free use up free units; every other row passes through
                    // unchanged as the same object.
                    if (model.getIsBuyProduct() != null && model.getIsBuyProduct() == 0) {
                        freeRemaining -= model.getQuantity();
                    }
                    result.add(model);
                } catch (CloneNotSupportedException e) {
                    // A row that cannot be cloned is left out of the result.
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Checks connectivity before reading local rows: online records isOnline, sends
     * FREEZE_VISIBILITY unless this is a refresh, then loads; offline records isOnline false and
     * shows the no-internet message without loading.
     */
    private void checkConnectionAndLoadCart() {
        Disposable disposable = orderRepo.checkConnectivity().subscribe(isConnected -> {
            if (isConnected) {
                isOnline = isConnected;
                if (!isRefreshing) {
                    emitEvent(AppEvent.FREEZE_VISIBILITY, 0);
                }
                loadCartItems();
            } else {
                isOnline = false;
                emitMessage(getContext().getString(R.string.no_internet_connection), AppEvent.NO_INTERNET_CONNECTION);
            }
        });
        getDisposables().add(disposable);
    }

    /**
     * SUCCESS sends PLACE_ORDER with the data's text form, AUTH_FAIL retries the receipt after a
     * token refresh, FAIL fetches the server cart again and shows the message; other statuses are
     * ignored.
     */
    private void handlePaymentReceiptResult(@NotNull ApiResult apiResult, PaymentReceipt paymentReceipt) {
        switch (apiResult.status) {
            case SUCCESS:
                emitEvent(AppEvent.PLACE_ORDER, apiResult.data.toString());
                break;
            case AUTH_FAIL:
                retryWithAuth(paymentReceipt, 482);
                break;
            case FAIL:
                loadCartFromServer();
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            default:
                break;
        }
    }

    /**
     * SUCCESS with an address list saves it through saveAddresses and publishes it; an auth
     * failure replays refreshCart; FAIL and DEFAULT_ERROR show the data as a message.
     */
    private void handleAddressResult(ApiResult apiResult) {
        switch (apiResult.status) {
            case SUCCESS:
                if (apiResult.data instanceof AddressListResponse) {
                    saveAddresses(apiResult);
                    addressList.setValue((AddressListResponse) apiResult.data);
                }
                break;
            case AUTH_FAIL:
                retryWithAuth(null, 410);
                break;
            case FAIL:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            case DEFAULT_ERROR:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            default:
                break;
        }
    }

    /**
     * Result of loadCartFromServer: an auth failure retries, FAIL shows its text, and any other
     * status, success included, shows its data as a message when that data is a String.
     */
    private void handleResetResult(ApiResult apiResult) {
        switch (apiResult.status) {
            case AUTH_FAIL:
                retryWithAuth(null, 481);
                break;
            case FAIL:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            default: {
                Object data = apiResult.data;
                if (data instanceof String) {
                    emitMessage((String) data, apiResult.status);
                }
                break;
            }
        }
    }

    /**
     * Clears loadingCart before anything else, so initiatePayment accepts a new request whatever
     * this result turns out to be.
     */
    private void handleInitiateResult(ApiResult apiResult, CartInitiateModel model) {
        loadingCart.setValue(Boolean.FALSE);
        int status = apiResult.status.ordinal();
        // Cases are AppEvent ordinals.
        switch (status) {
            // Because the cases are ordinals, inserting, removing or reordering AppEvent constants
            // before these changes which branch handles which status. Here a BillDetailsModel
            // hands the pending payment to the cart snackbar, logs the checkout and stores the
            // request as JSON under INITIATE_MODEL.
            case 44: {
                Object data = apiResult.data;
                if (data instanceof BillDetailsModel) {
                    BillDetailsModel billmodel = (BillDetailsModel) data;
                    CartSnackBar.INSTANCE.proceedWithBillDetails(billmodel, pendingPayment);
                    FacebookEventLogger.INSTANCE.logCheckout(OrderApplication.getAppContext(), model.getNoOfProducts(), true,
                            billmodel.getCurrency(), model.getBillAmount(), model.getLineItems());
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("INITIATE_MODEL",
                            new Gson().toJson(model));
                    HashMap<String, String> params = new HashMap<>();
                    params.put("shopping_cart_id", model.getShoppingCartId().toString());
                    params.put("bill_amount", model.getBillAmount().toString());
                }
                break;
            }
            case 45:
                // Replays initiatePayment with the same model after a token refresh.
                retryWithAuth(model, 413);
                break;
            case 46:
                // Sends the validation data, then ERROR carrying cartModel, and closes the
                // snackbar.
                emitEvent(AppEvent.VALIDATION_ERROR, apiResult.data);
                emitEvent(AppEvent.ERROR, cartModel);
                CartSnackBar.INSTANCE.dismissSnackBar();
                break;
            case 49:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            case 237:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            case 80:
                emitEvent(AppEvent.ERROR, cartModel);
                CartSnackBar.INSTANCE.dismissSnackBar();
                break;
            case 268: {
                // The data is a list of error details; only those whose field mentions lineItems
                // are counted.
                List<ErrorDetail> errorDetails = (List<ErrorDetail>) apiResult.data;
                selectedLineIndices = new ArrayList<>();
                selectedItemNames = new StringBuilder();
                if (errorDetails != null && !errorDetails.isEmpty()) {
                    for (ErrorDetail detail : errorDetails) {
                        if (detail.getField().contains("lineItems")) {
                            // getIndex is read with its first and last characters cut off, so
                            // "[2]" gives 2, a zero-based position in cartItems.
                            int index = NumberConverter.INSTANCE.safeParseInt(
                                    detail.getIndex().substring(1, detail.getIndex().length() - 1));
                            selectedLineIndices.add(index);
                            // cartItems must already be loaded when this status arrives.
                            if (cartItems.size() > 0) {
                                for (ShoppingCartItemModel item : cartItems) {
                                    if (cartItems.indexOf(item) == index) {
                                        // Names are joined with ", " between reported lines. For
                                        // example, the 2nd and 3rd items of a 3-item cart give
                                        // "B, C".
                                        if (cartItems.size() > 1) {
                                            if (selectedItemNames.length() > 0) {
                                                selectedItemNames.append(", ");
                                            }
                                            selectedItemNames.append(item.getProductName());
                                            continue;
                                        }
                                        selectedItemNames.append(item.getProductName());
                                    }
                                }
                            }
                        }
                    }
                    StringBuilder names = selectedItemNames;
                    if (names != null && !names.toString().isEmpty()) {
                        // The event reuses the incoming status with the names as data; nothing is
                        // sent when no row matched.
                        emitEvent(apiResult.status, selectedItemNames.toString());
                    }
                }
                break;
            }
            case 47:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            case 261:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the answer to updateCart. Success stores the cart, saves the item restriction
     * counts, fills the contact and address rows, applies a coupon or saves the cart, and stores
     * the bill details; other statuses retry, show messages or collect rejected lines.
     */
    private void handleCartResult(ApiResult apiResult, CartItem item) {
        int status = apiResult.status.ordinal();
        // Cases are AppEvent ordinals.
        switch (status) {
            case 44:
                try {
                    Object data = apiResult.data;
                    if (data instanceof CartModel) {
                        cartModel = (CartModel) data;
                        rawCartModel = (CartModel) data;
                        // Each restriction count is stored as 0 when the server leaves it out.
                        PreferenceStore.getInstance(OrderApplication.getInstance()).putInt("DELIVERY_ITEM_RESTRICTION",
                                ((CartModel) apiResult.data).getDeliveryItemResctriction() != null
                                        ? ((CartModel) apiResult.data).getDeliveryItemResctriction() : 0);
                        PreferenceStore.getInstance(OrderApplication.getInstance()).putInt("PICKUP_ITEM_RESTRICTION",
                                ((CartModel) apiResult.data).getPickupItemResctriction() != null
                                        ? ((CartModel) apiResult.data).getPickupItemResctriction() : 0);
                        PreferenceStore.getInstance(OrderApplication.getInstance()).putInt("CURBSIDE_ITEM_RESTRICTION",
                                ((CartModel) apiResult.data).getCurbsideItemResctriction() != null
                                        ? ((CartModel) apiResult.data).getCurbsideItemResctriction() : 0);
                        List<ShoppingCartItemModel> items = cartItems;
                        if (items != null && items.size() > 0) {
                            for (ShoppingCartItemModel cartItem : cartItems) {
                                // Any row flagged for scheduled ordering turns scheduleOrdering
                                // on.
                                Boolean scheduled = Boolean.TRUE;
                                if (scheduled.equals(cartItem.getScheduleOrdering() != null && cartItem.getScheduleOrdering())) {
                                    scheduleOrdering.setValue(scheduled);
                                }
                            }
                        }
                        ShoppingCartItemDao dao = AppDatabase.getInstance().shoppingCartItemDao();
                        LocationHelper locationHelper = LocationHelper.INSTANCE;
                        // Labelled block: each branch that settles the contact text breaks out of
                        // it, skipping the view-value fallbacks further down.
                        customerInfo:
                        {
                            // Contact and address rows apply only to carts whose stored type is
                            // neither PICKUP nor CURBSIDE, compared ignoring case.
                            if (!dao.getItemId(locationHelper.getLanguageCode(), AppUtils.getEmptyString())
                                    .equalsIgnoreCase("PICKUP")
                                    && !AppDatabase.getInstance().shoppingCartItemDao()
                                    .getItemId(locationHelper.getLanguageCode(), AppUtils.getEmptyString())
                                    .equalsIgnoreCase("CURBSIDE")) {
                                addressWarningVisibility.setValue(View.VISIBLE);
                                if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                                    deliveryWarningVisibility.setValue(View.VISIBLE);
                                    loginButtonText.setValue(OrderApplication.getAppContext().getString(R.string.choose_address));
                                    // The session profile, read from the PREF_OBJECT JSON,
                                    // supplies phone code, name and mobile.
                                    UserSession helper = new Gson().fromJson(
                                            PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("PREF_OBJECT"),
                                            UserSession.class);
                                    String name = this.customerName;
                                    // With neither name nor mobile from the view the order is:
                                    // session name and cart mobile, then profile name and mobile
                                    // when profileCompleted is above 82, then the profile mobile
                                    // alone.
                                    if (name == null || name.isEmpty()) {
                                        String mobile = this.customerMobile;
                                        if (mobile == null || mobile.isEmpty()) {
                                            SessionStore analytics = SessionStore.INSTANCE;
                                            if (!analytics.getString("name").isEmpty()
                                                    && !analytics.getString("MobileNumberCart").isEmpty()) {
                                                // Gives "name, code mobile", the form
                                                // initiateCheckout splits again.
                                                deliveryAddressText.setValue(analytics.getString("name") + ", "
                                                        + helper.getCountryPhoneCode() + " " + analytics.getString("MobileNumberCart"));
                                                break customerInfo;
                                            }
                                            String profileCompleted;
                                            if (PreferenceStore.getInstance(OrderApplication.getAppContext())
                                                    .getString("profileCompleted") != null) {
                                                profileCompleted = PreferenceStore.getInstance(OrderApplication.getAppContext())
                                                        .getString("profileCompleted");
                                            } else {
                                                profileCompleted = "";
                                            }
                                            // profileCompleted is parsed as a number; an empty or
                                            // missing value skips this branch.
                                            if (profileCompleted != null && !profileCompleted.equals("")
                                                    && NumberConverter.INSTANCE.safeParseInt(profileCompleted) > 82) {
                                                String mobileNumber = helper.getMobileNumber();
                                                if (mobileNumber != null && helper.getFirstName() != null
                                                        && helper.getLastName() != null) {
                                                    deliveryAddressText.setValue(helper.getFirstName() + " "
                                                            + helper.getLastName() + ", " + helper.getCountryPhoneCode() + " "
                                                            + mobileNumber);
                                                    break customerInfo;
                                                }
                                                if (mobileNumber != null) {
                                                    deliveryAddressText.setValue(helper.getCountryPhoneCode() + " " + mobileNumber);
                                                }
                                                break customerInfo;
                                            }
                                            // partial user case
                                            String mobileNumber = helper.getMobileNumber();
                                            if (mobileNumber != null) {
                                                deliveryAddressText.setValue(helper.getCountryPhoneCode() + " " + mobileNumber);
                                            }
                                            break customerInfo;
                                        }
                                    }
                                    // View values: both non-empty give "name, code mobile", an
                                    // empty name gives "code mobile", and a name alone gives just
                                    // the name.
                                    String currentName = this.customerName;
                                    if (currentName != null && this.customerMobile != null) {
                                        if (!currentName.isEmpty() && !this.customerMobile.isEmpty()) {
                                            // With name A, code +12 and mobile 345 this is "A, +12
                                            // 345".
                                            deliveryAddressText.setValue(this.customerName + ", " + helper.getCountryPhoneCode()
                                                    + " " + this.customerMobile);
                                        } else if (this.customerName.isEmpty()) {
                                            deliveryAddressText.setValue(helper.getCountryPhoneCode() + " " + this.customerMobile);
                                        } else {
                                            deliveryAddressText.setValue(this.customerName);
                                        }
                                    } else if (currentName != null && !currentName.isEmpty()) {
                                        deliveryAddressText.setValue(this.customerName);
                                    } else {
                                        String currentMobile = this.customerMobile;
                                        if (currentMobile != null && !currentMobile.isEmpty()) {
                                            deliveryAddressText.setValue(helper.getCountryPhoneCode() + " " + this.customerMobile);
                                        }
                                    }
                                } else {
                                    // Logged out: the text is cleared and the button offers login,
                                    // unless the session already holds a name and cart mobile,
                                    // which are shown with the mob string.
                                    deliveryAddressText.setValue("");
                                    loginButtonText.setValue(OrderApplication.getAppContext().getString(R.string.login));
                                    deliveryWarningVisibility.setValue(View.GONE);
                                    SessionStore analytics = SessionStore.INSTANCE;
                                    if (!analytics.getString("name").isEmpty()
                                            && !analytics.getString("MobileNumberCart").isEmpty()) {
                                        deliveryWarningVisibility.setValue(View.VISIBLE);
                                        loginButtonText.setValue(OrderApplication.getAppContext().getString(R.string.choose_address));
                                        deliveryAddressText.setValue(analytics.getString("name") + ", "
                                                + OrderApplication.getAppContext().getString(R.string.mob) + " "
                                                + analytics.getString("MobileNumberCart"));
                                    }
                                }
                            } else {
                                addressWarningVisibility.setValue(View.GONE);
                            }
                        }
                        // Rows carrying a coupon while the server cart has no coupon type: their
                        // code is applied unless coupons are disabled or the code is empty, in
                        // which case the cart is saved.
                        if (cartHelper.hasCouponApplied(cartItems) && cartModel.getCouponType() == null) {
                            couponCode.setValue(cartHelper.findCouponCode(cartItems));
                            if (!isCouponDisabled && couponCode.getValue() != null && !couponCode.getValue().isEmpty()
                                    && cartModel.getCouponType() == null) {
                                applyCoupon(couponCode.getValue(), cartModel);
                            } else {
                                navigationSource = "CART_SNACKBAR";
                                saveCart(cartModel);
                            }
                        } else if (!navigationSource.equalsIgnoreCase("COUPON_LIST")
                                && !navigationSource.equalsIgnoreCase("OFFER_DETAILS")
                                && !navigationSource.equalsIgnoreCase("COUPON_LIST_BOGO")
                                || isCouponEnabled.getValue() == null || !isCouponEnabled.getValue()) {
                            // Reached when the cart was not opened from COUPON_LIST, OFFER_DETAILS
                            // or COUPON_LIST_BOGO, or when isCouponEnabled is not TRUE, since &&
                            // binds tighter than || in the condition above; the cart is just
                            // saved.
                            saveCart(cartModel);
                        } else {
                            // Opened from a coupon screen with coupons enabled: COUPON_SUCCESS is
                            // sent unless opened from OFFER_DETAILS or coupons are disabled, then
                            // couponCode is applied or the cart saved.
                            if (!navigationSource.equalsIgnoreCase("OFFER_DETAILS") && !isCouponDisabled) {
                                emitEvent(AppEvent.COUPON_SUCCESS, "");
                            }
                            if (!isCouponDisabled && couponCode.getValue() != null && !couponCode.getValue().isEmpty()
                                    && cartModel.getCouponType() == null) {
                                applyCoupon(couponCode.getValue(), cartModel);
                            } else {
                                navigationSource = "CART_SNACKBAR";
                                saveCart(cartModel);
                            }
                        }
                        HashMap<String, String> params = new HashMap<>();
                        // Bill value sums each row's total price and each addon's total price: a
                        // row at 10 with addons at 2 and 3 gives 15.
                        double billValue = 0.0;
                        for (ShoppingCartItemModel selectedItem : cartModel.getShoppingCartItemModels()) {
                            billValue += selectedItem.getTotalPrice();
                            if (selectedItem.getShoppingCartItemAddons() != null
                                    && selectedItem.getShoppingCartItemAddons().size() > 0) {
                                for (CartAddon addon : selectedItem.getShoppingCartItemAddons()) {
                                    billValue += addon.getTotalPrice();
                                }
                            }
                        }
                        params.put("shopping_cart_id", cartModel.getShoppingCartId().toString());
                        params.put("bill_amount", String.valueOf(billValue));
                        // Bill details are stored as JSON under BILL_MODEL.
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("BILL_MODEL",
                                new Gson().toJson(cartModel.getBillDetailsModel()));
                    }
                    break;
                } catch (Exception e) {
                    // Any exception in the success path is logged and the rest of that path
                    // skipped.
                    Logger2.logError(CartViewModel.class.getSimpleName(), e.getMessage());
                    break;
                }
            case 45:
                // An auth failure posts the same item again after a token refresh.
                retryWithAuth(item, 409);
                break;
            case 46:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            case 48:
                emitMessage((String) apiResult.data, apiResult.status);
                // Besides the message, this status calls count2 on the cart dao and resets the
                // stored customer info.
                AppDatabase.getInstance().shoppingCartItemDao().count2();
                OrderUtil.INSTANCE.resetCustomerInfo();
                break;
            case 49:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            case 237:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            case 80:
                emitMessage((String) apiResult.data, apiResult.status);
                break;
            case 268: {
                List<ErrorDetail> errorDetails = (List<ErrorDetail>) apiResult.data;
                selectedLineIndices = new ArrayList<>();
                selectedItemNames = new StringBuilder();
                if (errorDetails != null && !errorDetails.isEmpty()) {
                    // Several details are each mapped to a row; a single detail is handled the
                    // same way on its own. Unlike the initiation handler, no field check is made.
                    if (errorDetails.size() > 1) {
                        for (ErrorDetail detail : errorDetails) {
                            int index = NumberConverter.INSTANCE.safeParseInt(
                                    detail.getIndex().substring(1, detail.getIndex().length() - 1));
                            selectedLineIndices.add(index);
                            if (cartItems.size() > 0) {
                                for (ShoppingCartItemModel model : cartItems) {
                                    if (cartItems.indexOf(model) == index) {
                                        if (cartItems.size() > 1) {
                                            if (selectedItemNames.length() > 0) {
                                                selectedItemNames.append(", ");
                                            }
                                            selectedItemNames.append(model.getProductName());
                                            continue;
                                        }
                                        selectedItemNames.append(model.getProductName());
                                    }
                                }
                            }
                        }
                        StringBuilder names = selectedItemNames;
                        if (names != null && !names.toString().isEmpty()) {
                            emitEvent(apiResult.status, selectedItemNames.toString());
                        }
                    } else {
                        int index = NumberConverter.INSTANCE.safeParseInt(errorDetails.get(0).getIndex()
                                .substring(1, errorDetails.get(0).getIndex().length() - 1));
                        selectedLineIndices.add(index);
                        if (cartItems.size() > 0) {
                            for (ShoppingCartItemModel model : cartItems) {
                                if (cartItems.indexOf(model) == index) {
                                    if (cartItems.size() > 1) {
                                        if (selectedItemNames.length() > 0) {
                                            selectedItemNames.append(", ");
                                        }
                                        selectedItemNames.append(model.getProductName());
                                        continue;
                                    }
                                    selectedItemNames.append(model.getProductName());
                                }
                            }
                        }
                        StringBuilder names = selectedItemNames;
                        if (names != null && !names.toString().isEmpty()) {
                            emitEvent(apiResult.status, selectedItemNames.toString());
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Publishes a row's schedule, note and date; a null row publishes nothing.
     */
    private void showShoppingModel(ShoppingCartItemModel model) {
        if (model != null) {
            showTimeSlot(model.getScheduletime(), model.getScheduleDate());
            emitEvent(AppEvent.DELIVERY_NOTE, model.getAddNote());
            emitEvent(AppEvent.DELIVERY_DATE, model.getScheduleDate());
        }
    }

    private void handleCouponResult(@NotNull ApiResult apiResult, ShoppingCart request) {
        // Reset first, so any result other than success leaves the bill in the layout without the
        // coupon.
        couponApplied.setValue(Boolean.FALSE);
        switch (apiResult.status) {
            case SUCCESS: {
                Object data = apiResult.data;
                // Success keeps the response for showBill, marks the cart coupon-applied with
                // couponCode, saves it and stores the response JSON under ITEM_SCAN_MODEL.
                if (data instanceof CouponCheckResponse) {
                    couponCheckResponse = (CouponCheckResponse) data;
                    couponApplied.setValue(Boolean.TRUE);
                    dispatchEvent(new StatusResult(AppEvent.ITEM_SCAN_API, apiResult.data));
                    cartModel.setCouponapplied(Boolean.TRUE);
                    cartModel.setCouponCode(couponCode.getValue());
                    saveCart(cartModel);
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("ITEM_SCAN_MODEL",
                            new Gson().toJson(couponCheckResponse));
                }
                break;
            }
            case AUTH_FAIL:
                // Replays the coupon request after a token refresh and clears the stored offer
                // coupon code.
                retryWithAuth(request, 428);
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("OFFER_COUPON_CODE", null);
                break;
            case FAIL: {
                // A logged-in customer's cart drops the failed coupon; a guest's keeps it marked
                // applied with the code. Either way the cart is saved and the message sent as
                // SCAN_ITEM_FAIL.
                if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                    cartModel.setCouponapplied(Boolean.FALSE);
                    cartModel.setCouponCode(null);
                } else {
                    cartModel.setCouponapplied(Boolean.TRUE);
                    cartModel.setCouponCode(couponCode.getValue());
                }
                saveCart(cartModel);
                emitMessage((String) apiResult.data, AppEvent.SCAN_ITEM_FAIL);
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("OFFER_COUPON_CODE", null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * SUCCESS data becomes the menu product list; an auth failure retries with the same rows when
     * there are any; other statuses change nothing.
     */
    private void handleBogoProductsResult(ApiResult apiResult, List<ShoppingCartItemModel> list) {
        switch (apiResult.status) {
            case SUCCESS: {
                List products = (List) apiResult.data;
                menuProducts.setValue(products);
                break;
            }
            case AUTH_FAIL:
                if (list != null && list.size() > 0) {
                    retryWithAuth(list, 436);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the saved address text, then the current one, and stores the parsed address in
     * selectedAddress; with neither, a prompt placeholder is built and selectedAddress keeps its
     * old value. show decides whether the address is published.
     */
    private void loadLocalAddress(boolean show) {
        String savedAddress = OrderUseCase.getSavedAddress();
        String lastAddress = OrderUseCase.getCurrentAddress();
        if (savedAddress != null && !savedAddress.isEmpty()) {
            Address2 address = selectedAddress = cartHelper.createOtherAddress(savedAddress);
            if (show) {
                dispatchEvent(new StatusResult(AppEvent.CART_DELIVERY_ADDRESS, address));
                applyDeliveryAddress(selectedAddress, false);
            }
        } else if (lastAddress != null && !lastAddress.isEmpty()) {
            Address2 address = selectedAddress = cartHelper.createOtherAddress(lastAddress);
            if (show) {
                dispatchEvent(new StatusResult(AppEvent.CART_DELIVERY_ADDRESS, address));
                applyDeliveryAddress(selectedAddress, false);
            }
        } else {
            Address2 address = new Address2();
            address.setAddress(getContext().getString(R.string.select_address));
            if (show) {
                dispatchEvent(new StatusResult(AppEvent.CART_DELIVERY_ADDRESS, address));
            }
        }
    }

    /**
     * Specific-product BOGO: splits the selected rows into paid and free lines, counts each and
     * then applies, keeps or clears the offer.
     */
    private void applySpecificBogo(List<ShoppingCartItemModel> list) {
        CouponOffer offer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY,
                AppEvent.CURRENT_RUNNING_OFFER);
        if (offer != null) {
            String couponOid = offer.getCouponOid();
            // splitBogoItems runs twice and the second result is used only when the first is
            // non-empty; each run re-prices and re-sorts the input list.
            if (!splitBogoItems(couponOid, offer, list).isEmpty()) {
                list = splitBogoItems(couponOid, offer, list);
            }
            // Paid units are lines marked 1 and free units lines marked 0, both only among rows
            // selected for this coupon.
            int paidQuantity = 0;
            int freeQuantity = 0;
            for (ShoppingCartItemModel model : list) {
                if (model.getCouponOid() != null && model.getCouponOid().equalsIgnoreCase(couponOid)
                        && model.getSelectedForBOGO() != null && model.getSelectedForBOGO()
                        && model.getIsBuyProduct() != null && model.getIsBuyProduct() == 1) {
                    paidQuantity += model.getQuantity();
                }
                if (model.getCouponOid() != null && model.getCouponOid().equalsIgnoreCase(couponOid)
                        && model.getSelectedForBOGO() != null && model.getSelectedForBOGO()
                        && model.getIsBuyProduct() != null && model.getIsBuyProduct() == 0) {
                    freeQuantity += model.getQuantity();
                }
            }
            // Trace for buy 2 get 1 with three selected units at different prices marked 2: the
            // split gives 1 free (the cheapest) and 2 paid, an exact match, so rows with the
            // offer's code are marked applied and the selection saved.
            if (paidQuantity == offer.getCouponBuyQuantity() && freeQuantity == offer.getCouponGetQuantity()) {
                for (ShoppingCartItemModel model : list) {
                    if (offer.getBogoCouponCode().equals(model.getBogoCouponCode())) {
                        model.setCouponapplied(Boolean.TRUE);
                        CartModel current = cartModel;
                        if (current != null) {
                            current.setCouponCode(offer.getBogoCouponCode());
                        }
                        continue;
                    }
                    model.setCouponapplied(Boolean.FALSE);
                }
                CartModel current = cartModel;
                if (current != null) {
                    current.setShoppingCartItemModels(cartItems);
                }
                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(Boolean.TRUE,
                        offer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                applyBogoCoupon();
            } else if (paidQuantity >= offer.getCouponBuyQuantity() && freeQuantity >= offer.getCouponGetQuantity()) {
                // At least the required paid and free counts also apply the offer, with the
                // selection saved first.
                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(Boolean.TRUE,
                        offer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                if (cartModel != null) {
                    for (ShoppingCartItemModel model : list) {
                        if (offer.getBogoCouponCode().equals(model.getBogoCouponCode())) {
                            model.setCouponapplied(Boolean.TRUE);
                            cartModel.setCouponCode(offer.getBogoCouponCode());
                            continue;
                        }
                        model.setCouponapplied(Boolean.FALSE);
                    }
                    cartModel.setShoppingCartItemModels(cartItems);
                }
                applyBogoCoupon();
            } else {
                // Short on either count: the selection is cleared and clearCoupon runs with FALSE,
                // so a coupon can still be applied later.
                ShoppingCartItemDao dao = AppDatabase.getInstance().shoppingCartItemDao();
                Boolean applied = Boolean.FALSE;
                dao.updateSelection(applied, null, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                clearCoupon(applied);
            }
        } else {
            // No current offer: clearCoupon with TRUE, which stops coupons being applied
            // automatically.
            clearCoupon(Boolean.TRUE);
        }
    }

    private void loadSavedAddresses() {
        addressRequestCode = 400;
        loadAddresses();
    }

    /**
     * 0 shows only delivery, 1 only pickup, 2 both; any other value leaves them as they are.
     */
    private void setOptionVisibility(int option) {
        if (option == 0) {
            setPickupOptionVisibility(View.GONE);
            setDeliveryOptionVisibility(View.VISIBLE);
        } else if (option == 1) {
            setDeliveryOptionVisibility(View.GONE);
            setPickupOptionVisibility(View.VISIBLE);
        } else if (option == 2) {
            setDeliveryOptionVisibility(View.VISIBLE);
            setPickupOptionVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces every hyphen, so 10:00-11:00 becomes 10:00 TO 11:00.
     */
    private String formatTimeRange(String time) {
        return time.replace("-", " TO ");
    }

    /**
     * Loads the address attached to a cart row and starts a delivery checkout with it; errors are
     * ignored.
     */
    private void loadItemAddressAndCheckout(ShoppingCartItemModel model) {
        getDisposables().add(sharedCartBus.getItemAddress(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> initiateCheckout(true, address), error -> {
                }));
    }

    public void setPickupOptionVisibility(int visibility) {
        pickupOptionVisibility.setValue(visibility);
    }

    public MutableLiveData<String> getCouponTitle() {
        return couponTitle;
    }

    public void setDeliveryNote(String note) {
        deliveryNote.setValue(note);
    }

    public MutableLiveData<Integer> getCouponDiscountVisibility() {
        return couponDiscountVisibility;
    }

    public void setSelectedTimeSlot(String timeSlot) {
        selectedTimeSlot.setValue(timeSlot);
    }

    public MutableLiveData<Integer> getStoreCountVisibility() {
        return storeCountVisibility;
    }

    public void setAddonVisibility(int addonVisibility) {
        this.addonVisibility.setValue(addonVisibility);
    }

    public void setCartTitle(String title) {
        cartTitle.setValue(title);
    }

    /**
     * Posts a cart item with the cached location. pendingCouponItem is set first so
     * removeLineItemsFromCart can later edit this same item.
     */
    public void updateCart(CartItem item) {
        this.pendingCouponItem = item;
        Location2 location = LocationHelper.INSTANCE.getCachedLocation();
        // Text coordinates are parsed with safeParseDouble; a missing location or coordinate sends
        // 0.0 for both.
        if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
            NumberConverter converter = NumberConverter.INSTANCE;
            item.setLatitude(converter.safeParseDouble(location.getLatitude()));
            item.setLongitude(converter.safeParseDouble(location.getLongitude()));
        } else {
            item.setLatitude(0.0);
            item.setLongitude(0.0);
        }
        getDisposables().add(orderRepo.addItemToCart(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> handleCartResult(apiResult, item),
                        error -> emitMessage(OrderApplication.getAppContext().getString(R.string.something_went_wrong),
                                AppEvent.DEFAULT_ERROR)));
    }

    public void setDeliveryFeeVisibility(int visibility) {
        deliveryFeeVisibility.setValue(visibility);
    }

    /**
     * Stores the step and the shimmer and refresh flags that handleCartItems reads later, then
     * checks connectivity and loads. They are shared fields, so a second call before the first
     * load arrives changes what that load does.
     */
    public void loadCart(int step, boolean shimmer, boolean refreshing) {
        this.bulkCartStep = step;
        showShimmer = shimmer;
        isRefreshing = refreshing;
        checkConnectionAndLoadCart();
    }

    public void setOrderType(String type) {
        orderType.setValue(type);
    }

    public MutableLiveData<String> getCartSummary() {
        return cartSummary;
    }

    public void setScheduleTime(String time) {
        scheduleTime.setValue(time);
    }

    public MutableLiveData<Integer> getScheduleVisibility() {
        return scheduleVisibility;
    }

    /**
     * Returns the current bag, making a new one when none exists or it was disposed, so work added
     * after clearDisposables is still tracked.
     */
    public CompositeDisposable getDisposables() {
        CompositeDisposable bag = this.disposables;
        if (bag != null && !bag.isDisposed()) {
            return bag;
        }
        this.disposables = new CompositeDisposable();
        return this.disposables;
    }

    public MutableLiveData<String> getCouponDiscountText() {
        return couponDiscountText;
    }

    public MutableLiveData<Integer> getCouponVisibility() {
        return couponVisibility;
    }

    /**
     * Routes internal results to the view: many become an event of the same status, some also
     * change state. SUCCESS and CART_BILL_DETAILS hide the shimmer and show the cart,
     * STORE_MODEL_DATA stores the store, and statuses without a case are dropped.
     */
    public void dispatchEvent(StatusResult result) {
        switch (result.getStatus()) {
            case SUCCESS:
            case CART_BILL_DETAILS:
                updateShimmer(false);
                showCart(result);
                break;
            case STORE_MODEL_DATA:
                setStoreModel((StoreInfo) result.getData());
                break;
            case SHOPPING_MODEL_DATA:
                showShoppingModel((ShoppingCartItemModel) result.getData());
                break;
            case CART_DELIVER_PICKUP_UI:
                emitEvent(AppEvent.CART_DELIVER_PICKUP_UI, ((Integer) result.getData()).intValue());
                break;
            case FAILED:
                emitMessage((String) result.getData(), result.getStatus());
                break;
            case CART_UI:
                emitEvent(AppEvent.CLOSE_CART, "");
                break;
            case CART_ADDRESS_PROGRESS:
                emitEvent(AppEvent.CART_ADDRESS_PROGRESS, ((Boolean) result.getData()).booleanValue());
                break;
            case CART_DELIVERY_ADDRESS:
                emitEvent(AppEvent.CART_DELIVERY_ADDRESS, result.getData());
                break;
            case CART_NEAREST_DELIVERY_LOCAL_ADDRESS:
                emitEvent(AppEvent.CART_NEAREST_DELIVERY_LOCAL_ADDRESS, result.getData());
                break;
            case CART_DELIVERY_LOCAL_ADDRESS:
                emitEvent(AppEvent.CART_DELIVERY_LOCAL_ADDRESS, result.getData());
                break;
            case CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS:
                emitEvent(AppEvent.CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS, (String) result.getData());
                // The chosen type also sets the delivery or pickup flags and shows both options.
                applyDeliveryType((String) result.getData());
                break;
            case UPDATE_DELIVERY_PICKUP_STATUS:
            case VIEW_ORDER:
                // Both reload with step 2, no shimmer, as a refresh, which posts the rows to the
                // server again.
                loadCart(2, false, true);
                break;
            case CLEAR_CART_DB:
                emitEvent(AppEvent.CLEAR_CART_DB, "");
                break;
            case ITEM_SCAN_API:
                emitEvent(AppEvent.ITEM_SCAN_API, result.getData());
                break;
            case CHANGE_ADDRESS:
                emitEvent(AppEvent.CHANGE_ADDRESS, result.getData());
                break;
            case DELIVERY_NOT_AVAILABLE:
                emitEvent(AppEvent.DELIVERY_NOT_AVAILABLE, result.getData());
                break;
            case ADDRESS_NOT_AVAILABLE:
                emitEvent(AppEvent.ADDRESS_NOT_AVAILABLE, result.getData());
                break;
            case CART_STORE_ADDRESS:
                emitEvent(AppEvent.CART_STORE_ADDRESS, result.getData());
                break;
            case CAR_PLATE_NUMBERS:
                emitEvent(AppEvent.CAR_PLATE_NUMBERS, result.getData());
                break;
            default:
                break;
        }
    }

    public MutableLiveData<List<MenuProduct>> getMenuProducts() {
        return menuProducts;
    }

    /**
     * Starts checkout. Guests get LOGIN_SCREEN. Delivery carts need a saved address and delivery
     * availability before the address with id addressCount is loaded; pickup and curbside carts
     * check out at once with an empty address. The payment callback is kept for when initiation
     * succeeds.
     */
    public void checkout(CartSnackBar.OpenPayment payment) {
        if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
            ShoppingCartItemDao dao = AppDatabase.getInstance().shoppingCartItemDao();
            LocationHelper locationHelper = LocationHelper.INSTANCE;
            if (!dao.getItemId(locationHelper.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("PICKUP")
                    && !AppDatabase.getInstance().shoppingCartItemDao()
                    .getItemId(locationHelper.getLanguageCode(), AppUtils.getEmptyString())
                    .equalsIgnoreCase("CURBSIDE")) {
                pendingPayment = payment;
                if (addressCount == 0) {
                    dispatchEvent(new StatusResult(AppEvent.ADDRESS_NOT_AVAILABLE, ""));
                } else {
                    LiveData<Boolean> unavailable = this.deliveryUnavailable;
                    if (unavailable != null && unavailable.getValue() != null && this.deliveryUnavailable.getValue()) {
                        dispatchEvent(new StatusResult(AppEvent.DELIVERY_NOT_AVAILABLE, ""));
                    } else if (addressCount != 0) {
                        loadAddressAndCheckout();
                    } else {
                        if (deliveryMode == 5) {
                            ShoppingCartItemModel item = selectedItem;
                            if (item != null && item.getAddressCode() != null
                                    && !selectedItem.getAddressCode().equalsIgnoreCase("0")) {
                                loadItemAddressAndCheckout(selectedItem);
                                return;
                            }
                        }
                        if (deliveryMode == 5) {
                            initiateCheckout(true, selectedAddress);
                        } else {
                            initiateCheckout(false, new Address2());
                        }
                    }
                }
            } else {
                pendingPayment = payment;
                initiateCheckout(false, new Address2());
            }
        } else {
            emitEvent(AppEvent.LOGIN_SCREEN, "");
        }
    }

    public void saveNote(String note) {
        sharedCartBus.saveNote(note);
    }

    /**
     * Copies each local row's addon id onto the first server row with the same product id,
     * clearing coupon codes on it when the cart has no coupon applied, then saves the cart and
     * reloads with step 2, which posts it to the server.
     */
    public void saveCartWithAddons(CartModel model) {
        if (cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {
                int j = 0;
                while (j < model.getShoppingCartItemModels().size()) {
                    if (cartItems.get(i).getProductId() != model.getShoppingCartItemModels().get(j).getProductId()) {
                        j++;
                        continue;
                    }
                    model.getShoppingCartItemModels().get(j).setAddonsIndentifiedID(cartItems.get(i).getAddonsIndentifiedID());
                    // getCouponapplied is unboxed, so the cart's flag must be set; clearCoupon and
                    // applyBogoCoupon set it before calling.
                    if (!model.getCouponapplied()) {
                        model.getShoppingCartItemModels().get(j).setCouponCode(null);
                        model.getShoppingCartItemModels().get(j).setBogoCouponCode(null);
                    }
                    break;
                }
            }
        }
        getDisposables().add(sharedCartBus.saveCart(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> loadCart(2, false, false), error -> {
                }));
    }

    /**
     * Checks whether the location can be served. Yes: deliveryUnavailable is cleared, the address
     * saved and local rows reloaded. No: with fallback the local address text is used, otherwise
     * delivery is marked unavailable, as any error also does.
     */
    public void checkDeliveryAvailability(StoreLocationModel location, Address2 address, boolean fallback,
            StoreAvailability availability) {
        // A null availability falls back to the last one stored.
        StoreAvailability target = availability == null ? storeAvailability : availability;
        getDisposables().add(orderRepo.validateCartItem(location, target)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(available -> {
                    if (available) {
                        deliveryUnavailable.setValue(Boolean.FALSE);
                        sharedCartBus.saveAddress(address);
                        loadCartItems();
                    } else if (fallback) {
                        loadLocalAddress(true);
                    } else {
                        deliveryUnavailable.setValue(Boolean.TRUE);
                    }
                }, error -> deliveryUnavailable.setValue(Boolean.TRUE)));
    }

    /**
     * Copies addon ids by position rather than product id: row i of cartItems gives its id to row
     * i of the server cart, so lists [A, B] and [B, A] swap them. Skipped while isCouponBlocked is
     * TRUE or rows are not loaded. After saving, the store is reloaded and the rows attached with
     * step 3.
     */
    public void saveCart(CartModel model) {
        if (!isCouponBlocked.getValue() && cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {
                for (int j = 0; j < model.getShoppingCartItemModels().size(); j++) {
                    if (i == j) {
                        model.getShoppingCartItemModels().get(j).setAddonsIndentifiedID(cartItems.get(i).getAddonsIndentifiedID());
                        break;
                    }
                }
            }
        }
        getDisposables().add(sharedCartBus.saveCart(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    loadStore(model.getStoreId(), true);
                    // Step 3 attaches the saved rows to cartModel and shows the bill; passing
                    // isOnline as the shimmer flag makes an online refresh turn the shimmer off.
                    loadCart(3, isOnline, true);
                }, error -> emitMessage(OrderApplication.getAppContext().getString(R.string.something_went_wrong),
                        AppEvent.DEFAULT_ERROR)));
    }

    /**
     * Logged in: signals loginRequested; guests get the login screen event.
     */
    public void requestLogin() {
        Boolean loggedIn = Boolean.TRUE;
        if (loggedIn.equals(AppUtils.isLoggedIn())) {
            loginRequested.setValue(loggedIn);
        } else {
            emitEvent(AppEvent.LOGIN_SCREEN, "");
        }
    }

    /**
     * DELIVERY or PICKUP, ignoring case, set their flag and view mode; other values keep the view
     * mode matching isDelivery. Both options are shown in every case.
     */
    public void applyDeliveryType(String type) {
        if (type != null && !type.isEmpty() && type.equalsIgnoreCase("DELIVERY")) {
            setDeliveryEnabled(true);
            setDeliveryMode(5);
        } else if (type != null && !type.isEmpty() && type.equalsIgnoreCase("PICKUP")) {
            setPickupEnabled(true);
            setDeliveryMode(6);
        } else if (Boolean.TRUE.equals(isDelivery.getValue())) {
            setDeliveryMode(5);
        } else {
            setDeliveryMode(6);
        }
        setOptionVisibility(2);
    }

    /**
     * Reads the stored type string from getCartId, sets deliveryMode from it, then dispatches it
     * so the view and option flags follow.
     */
    public void loadDeliveryType() {
        getDisposables().add(sharedCartBus.getCartId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(type -> {
                    updateDeliveryMode(type);
                    dispatchEvent(new StatusResult(AppEvent.CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS, type));
                }, error -> {
                }));
    }

    /**
     * Removes a coupon. A pending BOGO clears the saved selection and the coupon. Otherwise the
     * current BOGO offer is picked again and reapplied, after the coupon is cleared first when the
     * coupon rows are hidden.
     */
    public void removeCoupon() {
        navigationSource = "CART_SNACKBAR";
        // bogoPending and couponVisibilityInt are unboxed or dereferenced here; the constructor
        // gives both a value.
        if (bogoPending.getValue()) {
            ShoppingCartItemDao dao = AppDatabase.getInstance().shoppingCartItemDao();
            Boolean applied = Boolean.FALSE;
            dao.updateSelection(applied, null, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            bogoPending.setValue(applied);
            clearCoupon(Boolean.TRUE);
        } else if (couponVisibilityInt.getValue().equals(View.GONE)) {
            clearCoupon(Boolean.TRUE);
            refreshBogo(cartItems);
            applyBogoOffer(cartItems);
        } else {
            refreshBogo(cartItems);
            applyBogoOffer(cartItems);
        }
    }

    /**
     * Saved in the local store and kept for handleCartResult's coupon decision.
     */
    public void setNavigationSource(String source) {
        sharedCartBus.saveNavigationSource(source);
        navigationSource = source;
    }

    /**
     * Marks the cart coupon-applied before saveCartWithAddons, which keeps coupon codes only on
     * applied carts.
     */
    public void applyBogoCoupon() {
        CartModel model = cartModel;
        if (model != null) {
            model.setCouponapplied(Boolean.TRUE);
            saveCartWithAddons(cartModel);
        }
    }

    public MutableLiveData<Integer> getPickupVisibility() {
        return pickupVisibility;
    }

    /**
     * Does nothing without a cart. Otherwise it tells the view, stores disabled in
     * isCouponDisabled, clears the stored offer code and the cart's coupon, and saves; TRUE keeps
     * later coupons from being applied automatically.
     */
    public void clearCoupon(Boolean disabled) {
        if (cartModel != null) {
            emitEvent(AppEvent.REMOVE_COUPON, "");
            isCouponDisabled = disabled;
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("OFFER_COUPON_CODE", null);
            CartModel model = cartModel;
            Boolean applied = Boolean.FALSE;
            model.setCouponapplied(applied);
            cartModel.setCouponCode(null);
            couponApplied.setValue(applied);
            saveCartWithAddons(cartModel);
        }
    }

    /**
     * Returns the instructions LiveData.
     */
    public LiveData<String> getErrorMessage() {
        return instructions;
    }

    /**
     * Splits a cart into a coupon group (type 9) and a regular group (type 8) for display. Rows
     * carrying any applied-coupon value go to the coupon group; BOGO rows of the current offer go
     * there when the offer covers them; the rest are regular.
     */
    public List<CartGroup> splitCartByCoupon(CartModel cartModel) {
        List<CartGroup> groups = new ArrayList<>();
        CartGroup nonBogoGroup = new CartGroup();
        CartGroup bogoGroup = new CartGroup();

        // Separate carts
        try {
            regularCart = new CartModel();
            regularCart = (CartModel) cartModel.clone();
            regularCart.setShoppingCartItemModels(new ArrayList<>());

            couponCart = new CartModel();
            couponCart = (CartModel) cartModel.clone();
            couponCart.setShoppingCartItemModels(new ArrayList<>());
        } catch (CloneNotSupportedException e) {
            Logger2.logError(CartViewModel.class.getSimpleName(), e.getMessage());
        }
        CouponOffer currentOffer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY,
                AppEvent.CURRENT_RUNNING_OFFER);

        for (ShoppingCartItemModel item : cartModel.getShoppingCartItemModels()) {
            if (item.getIsCouponApplied() == null) {
                if (item.getBogoCouponCode() != null && currentOffer != null
                        && currentOffer.getBogoCouponCode() != null && !bogoPending.getValue()) {
                    // Coupons disabled, or another offer's code: regular row.
                    if (isCouponDisabled || !item.getBogoCouponCode().equals(currentOffer.getBogoCouponCode())) {
                        nonBogoGroup.setType(8);
                        regularCart.getShoppingCartItemModels().add(item);
                    } else if (!currentOffer.getIsSpecificProduct()) {
                        // Offer open to any product: all units with the offer's coupon id are
                        // counted against buy plus get.
                        int specificQty = 0;
                        bogoGroup.setType(9);
                        couponCart.setCouponName(item.getCouponDiscountType());

                        for (ShoppingCartItemModel buyItem : cartModel.getShoppingCartItemModels()) {
                            if (buyItem.getCouponOid() != null
                                    && buyItem.getCouponOid().equalsIgnoreCase(currentOffer.getCouponOid())) {
                                specificQty += buyItem.getQuantity();
                            }
                        }

                        int reqQty = currentOffer.getCouponBuyQuantity() + currentOffer.getCouponGetQuantity();
                        // Buy 2 get 1 with 2 units gives 3 - 2 = 1, so the alert asks for 1 more
                        // item; at 0 or below the alert is cleared.
                        int remRequireProdQty = reqQty - specificQty;
                        String specificItemMsg = OrderUseCase.getSpecificItemsMessage(currentOffer);
                        if (remRequireProdQty > 0)
                            couponCart.setBogoAlertMsg(OrderApplication.getAppContext().getString(R.string.bogo_text) + " "
                                    + remRequireProdQty + " "
                                    + OrderApplication.getAppContext().getString(R.string.specific_items) + " \""
                                    + currentOffer.getCouponName() + " \""
                                    + OrderApplication.getAppContext().getString(R.string.from) + ", " + specificItemMsg);
                        else
                            couponCart.setBogoAlertMsg("");

                        // A full set marks this row applied and saves the offer's selection.
                        if (reqQty <= specificQty) {
                            Boolean validFlag = true;
                            item.setCouponapplied(validFlag);
                            AppDatabase.getInstance().shoppingCartItemDao().updateSelection(validFlag,
                                    currentOffer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(),
                                    AppUtils.getEmptyString());
                        }
                        couponCart.getShoppingCartItemModels().add(item);

                    } else if (item.getSelectedForBOGO() != null && item.getSelectedForBOGO()) {
                        // Offer for specific products: only rows selected for BOGO count.
                        bogoGroup.setType(9);
                        couponCart.setCouponName(item.getCouponDiscountType());

                        for (ShoppingCartItemModel buyItem : cartModel.getShoppingCartItemModels()) {
                            if (buyItem.getCouponOid() != null && buyItem.getCouponOid().equalsIgnoreCase(item.getCouponOid())) {
                                buyItem.getQuantity().intValue();
                            }
                        }

                        String couponOid = currentOffer.getCouponOid();

                        // bogo_product sums units of lines marked 1 and buy_quantity units of
                        // lines marked 0.
                        int bogo_product = 0, buy_quantity = 0;
                        for (ShoppingCartItemModel buyItem : cartModel.getShoppingCartItemModels()) {
                            if (buyItem.getCouponOid() != null && buyItem.getCouponOid().equalsIgnoreCase(couponOid)
                                    && buyItem.getSelectedForBOGO() != null && buyItem.getSelectedForBOGO()) {
                                if (buyItem.getIsBuyProduct() != null && buyItem.getIsBuyProduct() == 1) {
                                    bogo_product = bogo_product + buyItem.getQuantity();
                                }
                            }

                            if (buyItem.getCouponOid() != null && buyItem.getCouponOid().equalsIgnoreCase(couponOid)
                                    && buyItem.getSelectedForBOGO() != null && buyItem.getSelectedForBOGO()) {
                                if (buyItem.getIsBuyProduct() != null && buyItem.getIsBuyProduct() == 0) {
                                    buy_quantity = buy_quantity + buyItem.getQuantity();
                                }
                            }
                        }

                        // Exact counts clear the alert and save the selection; counts at or above
                        // both also save it; anything short clears the selection and shows the
                        // offer's fixed message.
                        if (bogo_product != currentOffer.getCouponBuyQuantity() || buy_quantity != currentOffer.getCouponGetQuantity()) {
                            if (bogo_product >= currentOffer.getCouponBuyQuantity() && buy_quantity >= currentOffer.getCouponGetQuantity()) {
                                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(true,
                                        currentOffer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(),
                                        AppUtils.getEmptyString());
                            } else {
                                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(false, null,
                                        LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                                couponCart.setBogoAlertMsg(currentOffer.getFixedCouponOfferMessage());
                            }
                        } else {
                            couponCart.setBogoAlertMsg("");
                            AppDatabase.getInstance().shoppingCartItemDao().updateSelection(true,
                                    currentOffer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(),
                                    AppUtils.getEmptyString());
                        }

                        couponCart.getShoppingCartItemModels().add(item);

                    } else {
                        // BOGO item not selected
                        nonBogoGroup.setType(8);
                        regularCart.getShoppingCartItemModels().add(item);
                    }

                } else {
                    // Non-BOGO item
                    nonBogoGroup.setType(8);
                    regularCart.getShoppingCartItemModels().add(item);
                }
            } else {
                // Rows with any applied-coupon value, true or false, land in the coupon group with
                // its alert cleared.
                bogoGroup.setType(9);
                couponCart.getShoppingCartItemModels().add(item);
                couponCart.setCouponName(item.getCouponDiscountType());
                couponCart.setBogoAlertMsg("");
            }
        }
        bogoGroup.setItems(couponCart);
        // A group is returned only when it holds rows, so the list has zero, one or two entries,
        // the coupon group first.
        if (!couponCart.getShoppingCartItemModels().isEmpty()) {
            groups.add(bogoGroup);
        }
        nonBogoGroup.setItems(regularCart);
        if (!regularCart.getShoppingCartItemModels().isEmpty()) {
            groups.add(nonBogoGroup);
        }

        return groups;
    }

    public void removeLineItemsFromCart() {

        // Nothing happens unless a result handler recorded rejected lines.
        if (selectedLineIndices != null && selectedLineIndices.size() > 0) {
            List<String> itemSkus = new ArrayList<>();
            if (selectedLineIndices.size() > 1) {
                for (int index : selectedLineIndices) {
                    // SKUs are read first, then lines are removed from the highest index down,
                    // so earlier removals do not shift the remaining indices.
                    itemSkus.add(pendingCouponItem.getLineItems().get(index).getProductSku());
                }
                List<Integer> descending = new ArrayList<>(selectedLineIndices);
                Collections.sort(descending, Collections.reverseOrder());
                // index is an int, so List.remove(int) removes by position; an Integer would call
                // remove(Object) instead.
                for (int index : descending) {
                    pendingCouponItem.getLineItems().remove(index);
                }
            } else {
                int index = selectedLineIndices.get(0);
                itemSkus.add(pendingCouponItem.getLineItems().get(index).getProductSku());
                pendingCouponItem.getLineItems().remove(index);
            }
            // Each SKU then triggers a post of the trimmed item.
            removeSelectedLineItems(itemSkus);
        }
    }

    /**
     * Like requestLogin, but signals loginGate.
     */
    public void enableLoginGate() {
        Boolean loggedIn = Boolean.TRUE;
        if (loggedIn.equals(AppUtils.isLoggedIn())) {
            loginGate.setValue(loggedIn);
        } else {
            emitEvent(AppEvent.LOGIN_SCREEN, "");
        }
    }

    public MutableLiveData<String> getBillTotalText() {
        return billTotalText;
    }

    /**
     * Requests order detail for the transaction id; handleCancelResult takes the result, and a
     * stream error sends ERROR with the request model rather than the cart.
     */
    public void cancelPaymentOrder(long orderId) {
        RewardRedemption model = new RewardRedemption();
        model.setTxnOid(orderId);
        getDisposables().add(orderRepo.fetchOrderDetail(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> handleCancelResult(apiResult, orderId),
                        e -> emitEvent(AppEvent.ERROR, model)));
    }

    public MutableLiveData<Boolean> getIsLoadingCart() {
        return loadingCart;
    }

    public void setPickupFlag(int pickupFlag) {
        this.pickupFlag.setValue(pickupFlag);
    }

    public MutableLiveData<Integer> getBogoVisibility() {
        return cartCountVisibility;
    }

    public void setDeliveryTime(String time) {
        deliveryTimeText.setValue(time);
    }

    /**
     * Receipt for a bill: transaction id, paid amount equal to the bill amount, and an empty
     * tender list.
     */
    public PaymentReceipt createPaymentReceipt(BillDetailsModel model) {
        PaymentReceipt paymentReceipt = new PaymentReceipt();
        paymentReceipt.setTxnOid(model.getTxnOid());
        paymentReceipt.setPaidAmount(model.getBillAmount());
        paymentReceipt.setTenderDetails(new ArrayList<>());
        return paymentReceipt;
    }

    public void setScanVisibility(int scanVisibility) {
        this.scanVisibility.setValue(scanVisibility);
    }

    /**
     * Sends the receipt through checkCouponAvailability; handlePaymentReceiptResult takes the
     * answer and errors send ERROR with cartModel.
     */
    public void submitPaymentReceipt(PaymentReceipt paymentReceipt) {
        getDisposables().add(orderRepo.checkCouponAvailability(paymentReceipt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(apiResult -> handlePaymentReceiptResult(apiResult, paymentReceipt),
                        e -> emitEvent(AppEvent.ERROR, cartModel)));
    }

    public void setDeliveryPriceVisibility(int visibility) {
        deliveryPriceVisibility.setValue(visibility);
    }

    public MutableLiveData<Integer> getCouponVisibilityInt() {
        return couponVisibilityInt;
    }

    public void setCartToken(String token) {
        cartToken.setValue(token);
    }

    /**
     * Fetches the cart through fetchCart and hands the result to handleResetResult.
     */
    public void loadCartFromServer() {
        getDisposables().add(orderRepo.fetchCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(apiResult -> handleResetResult(apiResult), e -> emitEvent(AppEvent.ERROR, cartModel)));
    }

    public MutableLiveData<String> getDeliveryDate() {
        return deliveryDate;
    }

    public void setStoreVisibility(int visibility) {
        storeVisibility.setValue(visibility);
    }

    /**
     * Java lets a method share a field's name: storeModel() returns storeVisibility, not the
     * storeModel field.
     */
    public MutableLiveData<Integer> storeModel() { return storeVisibility; }

    /**
     * Likewise disposables() returns addressVisibility, not the disposables bag.
     */
    public MutableLiveData<Integer> disposables() { return addressVisibility; }

    /**
     * Returns the contact text; getTotalText returns the login button text.
     */
    public MutableLiveData<String> getCountText() { return deliveryAddressText; }

    public MutableLiveData<String> getTotalText() { return loginButtonText; }

    // the cart body: delivery time, the two note inputs, the applied coupon's discount row, the
    // apply-coupon row, the coupon title row, the schedule row and the body's sections
    public MutableLiveData<String> getSubtitle() { return subtitle; }

    public MutableLiveData<String> getHint() { return deliveryNote; }

    /**
     * Returns cartNote, which setCartNote writes.
     */
    public MutableLiveData<String> getCustomerName() { return cartNote; }

    /**
     * Alias getters: getContact gives couponDiscountText, getPayState couponVisibility and
     * getDiscount couponDiscountVisibility.
     */
    public MutableLiveData<String> getContact() { return couponDiscountText; }

    public MutableLiveData<Integer> getPayState() { return couponVisibility; }

    public MutableLiveData<Integer> getDiscount() { return couponDiscountVisibility; }

    // the car plate's change link (cart_body's car_plate_button), shown once the customer has more than one plate
    public MutableLiveData<Integer> plateLinkVisibility = new MutableLiveData<>(View.GONE);

    /**
     * Returns plateLinkVisibility, which starts GONE.
     */
    public MutableLiveData<Integer> getTax() { return plateLinkVisibility; }

    /**
     * Returns scheduleVisibility.
     */
    public MutableLiveData<Integer> getShipState() { return scheduleVisibility; }

    // the Choose address control (cart_body's binding_2), shown for delivery carts as their address block is
    public MutableLiveData<Integer> getTotal() { return addressWarningVisibility; }

    public MutableLiveData<Integer> getTotalCount() { return totalCount; }

    // the add-address button, and the applied coupon's remove button
    public void requestShipment() { requestLogin(); }

    /**
     * Passes the flag straight to clearCoupon.
     */
    public void requestDetail(Boolean disabled) { clearCoupon(disabled); }

    public void initiatePayment(CartInitiateModel model) {
        // This guard stops a second initiation while one is in flight. loadingCart is cleared by
        // handleInitiateResult and on the offline and error paths.
        if (getIsLoadingCart().getValue() != null && getIsLoadingCart().getValue()) {
            return;
        }
        // loadingCart turns TRUE only once connectivity is confirmed; offline it is set FALSE and
        // the no-internet message shown.
        cartDisposable = orderRepo.checkConnectivity().subscribe(isConnected -> {
            if (isConnected) {
                loadingCart.setValue(Boolean.TRUE);
                progressVisibility.setValue(View.VISIBLE);
                getDisposables().add(orderRepo.initiatePayment(model)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribe(apiResult -> {
                            // Progress hides before the result is handled; handleInitiateResult
                            // then clears loadingCart.
                            progressVisibility.setValue(View.GONE);
                            handleInitiateResult(apiResult, model);
                        }, e -> {
                            // A stream error also releases the guard and sends ERROR with
                            // cartModel.
                            loadingCart.setValue(Boolean.FALSE);
                            emitEvent(AppEvent.ERROR, cartModel);
                            progressVisibility.setValue(View.GONE);
                        }));
            } else {
                isOnline = false;
                loadingCart.setValue(Boolean.FALSE);
                emitMessage(getContext().getString(R.string.no_internet_connection), AppEvent.NO_INTERNET_CONNECTION);
            }
        });
        getDisposables().add(cartDisposable);
    }

    public MutableLiveData<Integer> getAddressSelection() {
        return addressSelection;
    }

    /**
     * Picks the coupon bill only when couponApplied is TRUE; otherwise the bill comes from
     * rawCartModel.
     */
    public void showBill(String currency) {
        LiveData<Boolean> applied = couponApplied;
        if (applied != null && applied.getValue() != null && couponApplied.getValue()) {
            showBillWithCoupon(currency, couponCheckResponse);
        } else {
            showBillWithoutCoupon(currency);
        }
    }

    public MutableLiveData<ApiResult> getViewEvents() {
        return viewEvents;
    }

    public void setAddressVisibility(int visibility) {
        addressVisibility.setValue(visibility);
    }

    /**
     * Finds stores for the given coordinates, falling back to the saved location or to 0.0, 0.0. A
     * StoreAvailability result is stored and passed to checkDeliveryAvailability; other data and
     * errors are ignored.
     */
    public void loadStoreAvailability(StoreLocationModel location, Address2 address, boolean fallback) {
        double latitude;
        double longitude;
        if (location.getLatitude() != null && location.getLongitude() != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            Location2 current = LocationHelper.INSTANCE.getSavedLocation();
            if (current != null && current.getLatitude() != null && !current.getLatitude().isEmpty()) {
                latitude = OrderUseCase.parseDoubleOrZero(current.getLatitude());
                longitude = OrderUseCase.parseDoubleOrZero(current.getLongitude());
            } else {
                latitude = 0.0;
                longitude = 0.0;
            }
        }
        getDisposables().add(orderRepo.fetchStoreByLocation(latitude, longitude, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> {
                    Object data = apiResult.data;
                    if (data instanceof StoreAvailability) {
                        storeAvailability = (StoreAvailability) data;
                        checkDeliveryAvailability(location, address, fallback, (StoreAvailability) data);
                    }
                }, e -> {
                }));
    }

    public void setBogoVisibility(int visibility) {
        bogoVisibility.setValue(visibility);
    }

    /**
     * Reads the store from the local store, publishes and applies it; when that read fails and no
     * store is known yet, it is fetched by id from orderRepo.
     */
    public void loadStore(int storeId, boolean reset) {
        getDisposables().add(sharedCartBus.getCartInfo(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(store -> {
                    dispatchEvent(new StatusResult(AppEvent.STORE_MODEL_DATA, store));
                    applyStoreSelection(store, reset);
                }, e -> {
                    if (storeModel == null) {
                        loadStoreById(storeId);
                    }
                }));
    }

    public void setCartLabelVisibility(int visibility) {
        cartLabelVisibility.setValue(visibility);
    }

    /**
     * Exact, case-insensitive match against 0, 0.0 and 0.00 only: "0.000" or " 0" give false, and
     * a null value throws NullPointerException.
     */
    public boolean isZero(String value) {
        return value.equalsIgnoreCase("0") || value.equalsIgnoreCase("0.0") || value.equalsIgnoreCase("0.00");
    }

    public void setBillVisibility(int visibility) {
        billVisibility.setValue(visibility);
    }

    public void setScheduleVisibility(int visibility) {
        scheduleVisibility.setValue(visibility);
    }

    public void setDeliveryVisibility(int visibility) {
        deliveryVisibility.setValue(visibility);
    }

    /**
     * Passes the fetched list to checkDelivery; once that emits, address progress stops and stored
     * addresses are read again to pick the nearest. Errors are logged.
     */
    public void saveAddresses(ApiResult apiResult) {
        AddressListResponse addresses = (AddressListResponse) apiResult.data;
        getDisposables().add(sharedCartBus.checkDelivery(addresses)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    emitEvent(AppEvent.CART_ADDRESS_PROGRESS, Boolean.FALSE);
                    loadAddresses();
                }, e -> Logger2.logError(CartViewModel.class.getSimpleName(), e.getMessage())));
    }

    /**
     * Same as emitEvent with the message as data; the argument order is message first.
     */
    public void emitMessage(String message, AppEvent status) {
        emitEvent(status, message);
    }

    /**
     * Builds cart items from a transaction and its cart and passes them to isCartAvailable. With a
     * store it selects tab 1, loads that store without reset and dispatches VIEW_ORDER, which
     * reloads rows with step 2; loadStore is asynchronous, so the reload starts before the store
     * arrives. Without a store it sends NO_DATA.
     */
    public void saveOrder(TransactionDetails details, app.cart2.ShoppingCart response) {
        getDisposables().add(sharedCartBus.isCartAvailable(new CartBuilder().buildCartItems(details, response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    if (details.getStore() != null) {
                        TabNavigator.getInstance().selectTab(1, true);
                        loadStore(NumberConverter.INSTANCE.safeParseInt(details.getStore().getStoreId()), false);
                        dispatchEvent(new StatusResult(AppEvent.VIEW_ORDER, details));
                    } else {
                        emitEvent(AppEvent.NO_DATA, cartModel);
                    }
                }, e -> emitEvent(AppEvent.ERROR, cartModel)));
    }

    /**
     * View flags only: 5 turns delivery on, shows the delivery row and hides the note; 6 turns
     * pickup on and delivery off and does the reverse. 5 leaves isPickup as it was, and other
     * values change nothing.
     */
    public void setDeliveryMode(int value) {
        if (value == 5) {
            setDeliveryEnabled(true);
            setDeliveryVisibilityLocal(View.VISIBLE);
            setNoteVisibility(View.GONE);
        } else if (value == 6) {
            setPickupEnabled(true);
            setDeliveryEnabled(false);
            setDeliveryVisibilityLocal(View.GONE);
            setNoteVisibility(View.VISIBLE);
        }
    }

    /**
     * Disposes the tracked subscriptions when the ViewModel is cleared, so they stop delivering
     * results.
     */
    @Override
    protected void onCleared() {
        CompositeDisposable bag = this.disposables;
        if (bag != null) {
            bag.dispose();
        }
        super.onCleared();
    }

    /**
     * An auth failure retries the cancel after a token refresh; FAIL and DEFAULT_ERROR show a
     * generic message and close the snackbar.
     */
    void handleCancelResult(ApiResult apiResult, long orderId) {
        switch (apiResult.status) {
            case AUTH_FAIL:
                retryWithAuth(orderId, 414);
                break;
            case FAIL:
            case DEFAULT_ERROR:
                emitMessage(OrderApplication.getAppContext().getString(R.string.something_went_wrong),
                        AppEvent.DEFAULT_ERROR);
                CartSnackBar.INSTANCE.dismissSnackBar();
                break;
            default:
                break;
        }
    }

    /**
     * Applies the session's BOGO offer. Specific-product offers go to applySpecificBogo; others
     * compare the units with the offer's coupon id against buy plus get.
     */
    public void applyBogoOffer(List<ShoppingCartItemModel> list) {
        CouponOffer offer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY,
                AppEvent.CURRENT_RUNNING_OFFER);
        int offerQuantity = 0;
        if (offer != null) {
            if (offer.getIsSpecificProduct() != null && offer.getIsSpecificProduct()) {
                applySpecificBogo(list);
            } else {
                String couponOid = offer.getCouponOid();
                int requiredQuantity = offer.getCouponBuyQuantity() + offer.getCouponGetQuantity();
                for (ShoppingCartItemModel model : list) {
                    if (model.getCouponOid() != null && model.getCouponOid().equalsIgnoreCase(couponOid)) {
                        offerQuantity += model.getQuantity();
                    }
                }
                // Exactly one set: rows with the offer's code are marked applied, the selection
                // saved and the cart saved.
                if (offerQuantity == requiredQuantity) {
                    if (cartModel != null) {
                        for (ShoppingCartItemModel model : list) {
                            if (offer.getBogoCouponCode().equals(model.getBogoCouponCode())) {
                                model.setCouponapplied(Boolean.TRUE);
                                cartModel.setCouponCode(offer.getBogoCouponCode());
                                continue;
                            }
                            model.setCouponapplied(Boolean.FALSE);
                        }
                        cartModel.setShoppingCartItemModels(cartItems);
                    }
                    AppDatabase.getInstance().shoppingCartItemDao().updateSelection(Boolean.TRUE,
                            offer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                    applyBogoCoupon();
                } else if (offerQuantity < requiredQuantity) {
                    // Too few units: the selection is cleared and clearCoupon runs with FALSE,
                    // leaving coupons allowed.
                    ShoppingCartItemDao dao = AppDatabase.getInstance().shoppingCartItemDao();
                    Boolean applied = Boolean.FALSE;
                    dao.updateSelection(applied, null, LocationHelper.INSTANCE.getLanguageCode(),
                            AppUtils.getEmptyString());
                    clearCoupon(applied);
                } else {
                    // More units than one set: applied the same way, with the selection saved
                    // first.
                    AppDatabase.getInstance().shoppingCartItemDao().updateSelection(Boolean.TRUE,
                            offer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                    if (cartModel != null) {
                        for (ShoppingCartItemModel model : list) {
                            if (offer.getBogoCouponCode().equals(model.getBogoCouponCode())) {
                                model.setCouponapplied(Boolean.TRUE);
                                cartModel.setCouponCode(offer.getBogoCouponCode());
                                continue;
                            }
                            model.setCouponapplied(Boolean.FALSE);
                        }
                        cartModel.setShoppingCartItemModels(cartItems);
                    }
                    applyBogoCoupon();
                }
                // Whole sets in the cart, e.g. buy 1 get 1 with 5 units gives 5 / 2 = 2; only set
                // for offers that are not product-specific.
                OrderUseCase.bogoMultiplier = offerQuantity / requiredQuantity;
            }
        } else {
            // No offer: multiplier 0 and the coupon cleared with TRUE.
            OrderUseCase.bogoMultiplier = 0;
            clearCoupon(Boolean.TRUE);
        }
    }

    public void setInstructions(String instructions) {
        this.instructions.setValue(instructions);
    }

    public void setDeliveryVisibilityLocal(int visibility) {
        deliveryVisibilityLocal.setValue(visibility);
    }

    public void setPickupVisibility(int visibility) {
        pickupVisibility.setValue(visibility);
    }

    /**
     * Calls isCartEmpty on the local store and, once it emits, tells the view CLEAR_CART_DB;
     * errors are ignored.
     */
    public void clearCart() {
        getDisposables().add(sharedCartBus.isCartEmpty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cleared -> dispatchEvent(new StatusResult(AppEvent.CLEAR_CART_DB, "")), e -> {
                }));
    }

    public void setCartNote(String cartNote) {
        this.cartNote.setValue(cartNote);
    }

    public void setQuantity(int quantity) {
        this.quantity.setValue(quantity);
    }

    /**
     * Disposes the bag without clearing the field; getDisposables makes a new one on next use.
     */
    public void clearDisposables() {
        CompositeDisposable bag = this.disposables;
        if (bag != null) {
            bag.dispose();
        }
    }

    public void setNoteVisibility(int visibility) {
        noteVisibility.setValue(visibility);
    }

    /**
     * Looks up BOGO products for the first row's store and all rows' product ids; nothing is sent
     * for a null or empty list.
     */
    public void loadCartBogoItems(List<ShoppingCartItemModel> list) {
        if (list != null && !list.isEmpty() && list.size() > 0) {
            getDisposables().add(orderRepo.fetchCoupon(list.get(0).getStoreId().toString(),
                    cartHelper.getProductIds(list))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResult -> handleBogoProductsResult(apiResult, list),
                            e -> emitMessage(OrderApplication.getAppContext().getString(R.string.something_went_wrong),
                                    AppEvent.DEFAULT_ERROR)));
        }
    }

    public void setDeliveryEnabled(boolean flag) {
        isDelivery.setValue(flag);
    }

    /**
     * Reads the saved note and sends it to the view as ADD_NOTE; errors are ignored.
     */
    public void loadNote() {
        getDisposables().add(sharedCartBus.getNote()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(note -> emitEvent(AppEvent.ADD_NOTE, note), e -> {
                }));
    }

    public void setDeliveryOptionVisibility(int visibility) {
        deliveryOptionVisibility.setValue(visibility);
    }

    public void setPickupEnabled(boolean enabled) {
        isPickup.setValue(enabled);
    }

    public void setErrorViewVisibility(int visibility) {
        errorViewVisible.setValue(visibility);
    }

    public void setTaxVisible(int visibility) {
        taxVisible.setValue(visibility);
    }

    public void setCartUpdated(Boolean updated) {
        cartUpdated.setValue(updated);
    }
}
