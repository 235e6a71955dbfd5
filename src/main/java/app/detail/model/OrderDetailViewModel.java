/*
 * Turns one loaded order (a TransactionDetails) into the display strings, drawables and View
 * visibility values that an order-detail screen binds to, mostly inside bindOrder. Requests go
 * through TransactionUseCase and TransactionStoreSaver as RxJava chains that subscribe on the io
 * scheduler and observe on the main thread. These chains collect in a CompositeDisposable that is
 * created lazily and disposed in onCleared. Each result arrives as an ApiResult and is routed by
 * its status: screen events go to uiStateLiveData through emitState, and cart events go to
 * failureResultLiveData through emitCartState. An AUTH_FAIL result builds a TokenRefresher whose
 * callback repeats the request that failed. loadOrder reads orderDetail, which is stored only when
 * a REORDER_DATA_LIST result is dispatched, so an order detail has to be loaded before loadOrder
 * is called.
 */
package app.detail.model;

import app.util.AndroidUtil;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import cart.CartGroup;
import app.context.OrderApplication;
import com.tt.order.core.database.AppDatabase;
import log.Logger2;
import com.danbro.app.R;
import app.order2.ApiResult;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.store.StoreListResponse;
import app.transaction.TransactionHelper;
import app.transaction.TransactionStoreSaver;
import app.transaction.TransactionUseCase;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.payment.datamodel.model.LineItem2;
import com.tt.order.payment.datamodel.model.PaymentTender;
import com.tt.order.payment.datamodel.model.RewardRedemption;
import com.tt.order.payment.datamodel.model.TransactionDetails;
import com.tt.util.others.DateFormatter;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import order.transaction.model.FeedbackRequest;
import order.transaction.model.TransactionIdRequest;

/**
 * Most LiveData fields start with a null value until bindOrder or a setter writes them; only
 * headerVisibility, ratingSectionVisible and headerIconVisibility get a starting value. Several
 * later public fields are plain references to earlier ones, so writing either name changes what
 * both bindings see.
 */
public class OrderDetailViewModel extends ViewModel {
    public MutableLiveData<String> restaurantName = new MutableLiveData<>();
    public MutableLiveData<String> restaurantAddress = new MutableLiveData<>();
    public MutableLiveData<String> orderNumber = new MutableLiveData<>();
    public MutableLiveData<String> orderStatus = new MutableLiveData<>();
    public MutableLiveData<String> orderTime = new MutableLiveData<>();
    public MutableLiveData<String> orderDate = new MutableLiveData<>();
    public MutableLiveData<String> customerPhone = new MutableLiveData<>();
    /**
     * Written by setRating, which bindOrder calls with the parsed feedback rating; also exposed as
     * stars.
     */
    public MutableLiveData<Float> ratingValue = new MutableLiveData<>();
    /**
     * Holds a two-digit day, an English three-letter month and a four-digit year joined by
     * hyphens, or an empty string when the transaction date is null.
     */
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    /**
     * bindOrder fills this with the transaction id, or an empty string when that id is null; it is
     * also exposed as unitText.
     */
    public MutableLiveData<String> customerName = new MutableLiveData<>();
    public MutableLiveData<String> deliveryNote = new MutableLiveData<>();
    /**
     * Written only when the total tax is above zero, so when taxVisibility turns GONE the text
     * keeps whatever an earlier bind left there.
     */
    public MutableLiveData<String> taxText = new MutableLiveData<>();
    /**
     * Same rule as taxText: written only for a delivery charge above zero.
     */
    public MutableLiveData<String> deliveryFeeText = new MutableLiveData<>();
    /**
     * Holds the formatted bill amount. A null or zero amount gives the currency code followed by "
     * 0", with no decimals.
     */
    public MutableLiveData<String> serviceFeeText = new MutableLiveData<>();
    /**
     * Holds the value of the last tender whose code matches TW01, ignoring case; it is shown only
     * when that value is non-zero.
     */
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    public MutableLiveData<String> tipTotalText = new MutableLiveData<>();
    public MutableLiveData<Integer> tipVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> tipTotalVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> discountVisibility = new MutableLiveData<>();
    /**
     * Unlike the other amounts, the discount passes through formatNumber alone and not through
     * formatPrice2, so its decimals follow formatNumber.
     */
    public MutableLiveData<String> discountText = new MutableLiveData<>();

    /**
     * Holds the value of the last tender whose code matches T2. With no such tender, or a zero
     * value, it becomes the currency code followed by " 0.00".
     */
    public MutableLiveData<String> taxAmountText = new MutableLiveData<>();

    /**
     * Holds the formatted free-product worth, or the currency code followed by " 0.00" when that
     * worth is null or zero.
     */
    public MutableLiveData<String> grandTotalText = new MutableLiveData<>();

    /**
     * Filled from the last tender whose code matches T8. It is left untouched when the order has
     * no tender list.
     */
    public MutableLiveData<String> serviceChargeText = new MutableLiveData<>();

    /**
     * bindOrder resets both cashbackText and loyaltyText to "0" on every bind, whatever the order
     * holds.
     */
    public MutableLiveData<String> cashbackText = new MutableLiveData<>();
    public MutableLiveData<String> loyaltyText = new MutableLiveData<>();
    /**
     * Holds the coupon discount amount rounded to two places by AppUtils.roundDouble, or " 0.00"
     * after the currency code when the amount is null.
     */
    public MutableLiveData<String> totalAmountText = new MutableLiveData<>();
    /**
     * Holds the formatted paid amount. A null or zero amount gives the currency code followed by "
     * 0".
     */
    public MutableLiveData<String> subtotalText = new MutableLiveData<>();
    /**
     * Written twice in bindOrder. The address branch may set it to GONE, but the later
     * stamps/free-products check runs afterwards and always sets it again.
     */
    public MutableLiveData<Integer> addressSectionVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> addressIconVisibility = new MutableLiveData<>();
    /**
     * Computed from the tax, delivery-fee and package-charge rows, then forced to GONE for POS
     * orders at the end of bindOrder.
     */
    public MutableLiveData<Integer> summaryVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> taxVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> deliveryFeeVisibility = new MutableLiveData<>();
    public MutableLiveData<String> addressText = new MutableLiveData<>();
    /**
     * itemsVisibility follows the earned stamps list, extrasVisibility the earned free products
     * list, and modifiersVisibility the free products list. Each is VISIBLE only when its list is
     * non-null and non-empty.
     */
    public MutableLiveData<Integer> itemsVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> extrasVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> modifiersVisibility = new MutableLiveData<>();
    /**
     * Written only by setQuantityValue; the same object is also exposed as promoteVisibility2.
     */
    public MutableLiveData<Integer> quantityValue = new MutableLiveData<>();
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    public MutableLiveData<Integer> servingCount = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> reorderCount = new MutableLiveData<>();
    public MutableLiveData<Integer> pickupCount = new MutableLiveData<>();
    public MutableLiveData<Integer> deliveryCount = new MutableLiveData<>();
    public MutableLiveData<Integer> quantityCount = new MutableLiveData<>();

    public MutableLiveData<Integer> itemLimit = new MutableLiveData<>();
    /**
     * Starts as GONE; it is also exposed as statusVisibility and is changed only through
     * setHeaderVisibility.
     */
    public MutableLiveData<Integer> headerVisibility = new MutableLiveData<>(View.GONE);
    /**
     * Private, and read through getRatingSectionVisible. The constructor sets it to false, and the
     * rating checks in bindOrder may set it to true.
     */
    private MutableLiveData<Boolean> ratingSectionVisible = new MutableLiveData<>();
    /**
     * Receives the order's feedback URL whenever bindOrder shows the rating row.
     */
    private MutableLiveData<String> ratingText = new MutableLiveData<>();
    /**
     * Driven by the total package charge and not by any service fee. It is readable through both
     * getServiceFeeVisibility and getRefreshVisibility2.
     */
    private MutableLiveData<Integer> serviceFeeVisibility = new MutableLiveData<>();
    private MutableLiveData<String> serviceFeeAmountText = new MutableLiveData<>();


    /**
     * Used only by loadOrderFromResponse to save a fetched StoreListResponse before the summary
     * request.
     */
    TransactionStoreSaver storeSaver;
    /**
     * Source of every remote call here: the order detail, the transaction summary, orders by page,
     * feedback submission and the isFeatureEnabled flag.
     */
    TransactionUseCase useCase;
    /**
     * Builds the RewardRedemption request that fetchOrderIfOnline sends for a given id.
     */
    TransactionHelper helper;
    /**
     * Created on first use by getDisposables. The retry methods pass this field straight to
     * TokenRefresher. By then it is non-null, because every AUTH_FAIL handler is reached from a
     * chain that was added through getDisposables.
     */
    CompositeDisposable disposables;
    /**
     * Holds the isFeatureEnabled subscription from the latest observeOrder or reorderFromCart
     * call; onCleared disposes it separately from the composite.
     */
    Disposable pendingRequest;
    /**
     * Receives every emitState event, such as LOADING, HIDE_PROGRESS, SHIMMER_ENABLE,
     * RATING_VISIBILITY, CART_DIALOG, FAILED and REORDER_DATA_LIST.
     */
    public MutableLiveData<ApiResult> uiStateLiveData = new MutableLiveData<>();
    /**
     * Receives the transaction-summary ApiResult for SUCCESS, FAIL and AUTH_FAIL alike, so
     * observers have to check its status.
     */
    public MutableLiveData<ApiResult> successResultLiveData = new MutableLiveData<>();
    /**
     * Receives both the successful feedback-submission result and every emitCartState event, so it
     * carries successes as well as failures.
     */
    public MutableLiveData<ApiResult> failureResultLiveData = new MutableLiveData<>();
    /**
     * cartVisibility and reorderButtonVisibility are both GONE for a POS order and VISIBLE for any
     * other order.
     */
    public MutableLiveData<Integer> cartVisibility = new MutableLiveData<>();
    public MutableLiveData<String> noteText = new MutableLiveData<>();
    public MutableLiveData<Integer> noteVisibility = new MutableLiveData<>();
    public MutableLiveData<String> addressLabelText = new MutableLiveData<>();
    public MutableLiveData<Integer> reorderButtonVisibility = new MutableLiveData<>();
    /**
     * Set to the location drawable by the delivery, pickup and curbside branches when they have an
     * address or store; also exposed as phoneIcon.
     */
    public MutableLiveData<Drawable> addressIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> iconVisibility = new MutableLiveData<>();
    // The same LiveData under the names PastOrderDetailBinding reads: the header row, the title,
    // the content section (itemLimit) and the loading shimmer (itemCount).
    public MutableLiveData<Integer> statusVisibility = headerVisibility;
    public MutableLiveData<String> title = orderNumber;
    public MutableLiveData<Integer> amountVisibility = itemLimit;
    public MutableLiveData<Integer> badgeVisibility = itemCount;
    /**
     * Drawable resource chosen from the delivery type. A null or unrecognised type falls back to
     * the delivery icon, as addressLabel does to the delivery label.
     */
    public MutableLiveData<Integer> iconResId = new MutableLiveData<>();
    public MutableLiveData<String> addressLabel = new MutableLiveData<>();

    public MutableLiveData<Integer> headerIconVisibility = new MutableLiveData<>();
    /**
     * Formatted as hour:minute followed by the localized AM or PM string. It is written only for
     * an active order that has a scheduled time.
     */
    public MutableLiveData<String> pickupTimeText = new MutableLiveData<>();
    /**
     * reorderPriceText and reorderDetailText are written only when a fetched detail reports
     * couponApplied as true; otherwise they keep their previous values.
     */
    public MutableLiveData<String> reorderPriceText = new MutableLiveData<>();
    public MutableLiveData<String> reorderDetailText = new MutableLiveData<>();
    public MutableLiveData<String> cashbackAmountText = new MutableLiveData<>();
    /**
     * storeId and cartId are remembered by loadCart so that retryCart can resend the same request
     * after a token refresh.
     */
    private Integer storeId;
    long cartId;
    /**
     * Set by loadOrderById. reorderOrderIfCartEmpty and retryLoadOrder unbox it into an int, so
     * loadOrderById must have run before either of them is used.
     */
    private Integer orderId;
    /**
     * Driven by the combo discount price, not by any request progress; it is also readable through
     * getRefreshVisibility3.
     */
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    // The same LiveData under the names DetailBindingImpl (past_order_detail_include) reads.
    public MutableLiveData<String> amount2 = orderNumber, createTime = orderTime, dateLabel = orderDate, stateText = orderStatus;
    public MutableLiveData<Drawable> phoneIcon = addressIcon;
    public MutableLiveData<Float> stars = ratingValue;
    public MutableLiveData<Integer> ableVisibility = contentVisibility, iconRes = iconResId, emptyVisibility = deliveryCount;
    // the tip, tip total and discount rows, and the rating row that RATING_VISIBILITY shows
    public MutableLiveData<Integer> priceVisibility2 = tipVisibility, shippingVisibility = tipTotalVisibility, priceVisibility5 = discountVisibility, promoteVisibility2 = quantityValue;
    // the package-charge row (serviceFeeVisibility/serviceFeeAmountText) and the combo row
    // (progressVisibility/cashbackAmountText), which bindOrder sets together
    public MutableLiveData<String> amount3 = cashbackAmountText;
    public MutableLiveData<Integer> getRefreshVisibility2() { return serviceFeeVisibility; }
    public MutableLiveData<String> getAmount6() { return serviceFeeAmountText; }
    public MutableLiveData<Integer> getRefreshVisibility3() { return progressVisibility; }
    // the tax and delivery-fee rows, the summary divider, the address block (label, store name,
    // address), the earned stamps / free products section and its three parts, the bill amounts
    public MutableLiveData<String> promoteText = taxText, originalPrice = deliveryFeeText, amount5 = addressLabelText, remarkText2 = noteText, amount4 = addressText;
    public MutableLiveData<Integer> dateVisibility = taxVisibility, remarkVisibility = deliveryFeeVisibility, priceVisibility6 = summaryVisibility, promoteVisibility = noteVisibility;
    public MutableLiveData<Integer> refreshVisibility = addressSectionVisibility, refreshVisibility4 = itemsVisibility, supportVisibility = extrasVisibility, remarkVisibility2 = modifiersVisibility;
    public MutableLiveData<String> tagText3 = serviceFeeText, shopText = taxAmountText, shopText3 = serviceChargeText, labelText2 = subtotalText, labelText4 = grandTotalText, amount = cashbackText;
    // the reorder coupon label, pickup time, coupon discount and transaction id; the stamp
    // progress, the failure text, the active-order icon and the cart row
    public MutableLiveData<String> remarkText = reorderPriceText, labelText = pickupTimeText, shippingText = totalAmountText, unitText = customerName;
    public MutableLiveData<Integer> priceVisibility = servingCount, orderVisibility = quantityCount, operValue = headerIconVisibility, priceVisibility4 = cartVisibility;

    /**
     * Stored by dispatchState after each REORDER_DATA_LIST bind; loadOrder reads its txn oid.
     */
    private TransactionDetails orderDetail;


    /**
     * Only stores the three collaborators and gives two LiveData fields their starting values;
     * nothing is fetched until a load method is called.
     */
    public OrderDetailViewModel(TransactionUseCase useCase, TransactionStoreSaver orderStoreSaver,
                                TransactionHelper transactionHelper) {
        this.useCase = useCase;
        this.storeSaver = orderStoreSaver;
        this.helper = transactionHelper;
        ratingSectionVisible.setValue(false);
        headerIconVisibility.setValue(View.GONE);
    }

    public MutableLiveData<String> getServiceFeeAmountText() {
        return serviceFeeAmountText;
    }

    public MutableLiveData<Integer> getServiceFeeVisibility() {
        return serviceFeeVisibility;
    }

    public LiveData<ApiResult> getUiState() {
        return uiStateLiveData;
    }


    /**
     * Builds a TransactionIdRequest from the bound order's txn oid, emits LOADING, then fetches
     * the transaction summary. The result goes through onReorderResult to handleCheckoutStatus,
     * and an error goes to onReorderError.
     */
    public void loadOrder() {
        TransactionIdRequest request = new TransactionIdRequest();
        request.setTxnOid(orderDetail.getTxnOid());
        emitState(AppEvent.LOADING, "");
        getDisposables().add(useCase.fetchTransactionSummary(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onReorderResult(result), error -> onReorderError(error)));
    }

    /**
     * The cart item count is read synchronously on the calling thread, for the current language
     * code. An empty cart starts loadOrderById with the stored orderId; a cart with any item emits
     * CART_DIALOG instead and loads nothing.
     */
    public void reorderOrderIfCartEmpty() {
        if (AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) == 0) {
            loadOrderById(orderId);
        } else {
            emitState(AppEvent.CART_DIALOG, "");
        }
    }



    /**
     * Remembers cartId and storeId for retryCart, then builds a FeedbackRequest that carries
     * cartId as the txn oid and storeId as the rating. The outcome of submitFeedback goes through
     * onCartResult to handleCartStatus.
     */
    public void loadCart(long cartId, Integer storeId) {
        this.cartId = cartId;
        this.storeId = storeId;

        FeedbackRequest request = new FeedbackRequest();
        request.setTxnOid(cartId);
        request.setRating(storeId);

        emitState(AppEvent.LOADING, "");
        getDisposables().add(useCase.submitFeedback(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(result -> onCartResult(result), error -> onCartError(error)));

    }


    public void setReorderCount(int count) {
        reorderCount.setValue(count);
    }

    /**
     * quantityCount is also exposed as orderVisibility, so this setter drives that binding as
     * well.
     */
    public void setQuantityCount(int count){
        quantityCount.setValue(count);
    }

    public void setCustomerPhone(String phone){
        customerPhone.setValue(phone);
    }

    public void setPickupCount(int count){
        pickupCount.setValue(count);
    }

    /**
     * deliveryCount is also exposed as emptyVisibility, so this setter drives that binding as
     * well.
     */
    public void setDeliveryCount(int count){
        deliveryCount.setValue(count);
    }


    /**
     * Writes every display field from one order. The blocks are independent except in three
     * places: summaryVisibility reads the tax, delivery and package-charge visibilities;
     * addressSectionVisibility is overwritten by the stamps check; and the final POS block
     * overrides summaryVisibility. A field whose block does not run keeps its value from an
     * earlier bind.
     */
    public void bindOrder(TransactionDetails detail) {
        String day = "";
        // Each of the three helpers parses txnDate again with parseOrderDate, so the string must
        // match yyyy-MM-dd HH:mm:ss for a Date to be produced.
        if (detail.getTxnDate() != null) {
            day = formatDayOfMonth(detail.getTxnDate());
            day += "-";
            day += formatMonthAbbrev(detail.getTxnDate());
            day += "-";
            day += formatYear(detail.getTxnDate());
        }

        dateText.setValue(day);
        customerName.setValue(detail.getTransactionId()!=null?detail.getTransactionId():"");

        String currencyCode = "";
        if (detail.getCurrencyCode() != null) {
            currencyCode = detail.getCurrencyCode();
        }
        // Only an order that is not complete, not CANCELLED (in any case) and whose current app
        // status equals the current_order_status string gets the header icon and pickup time.
        // Every other order hides the icon. txnStatus and currentAppStatus are dereferenced
        // whenever isComplete is false.
        if (!detail.isComplete() && !detail.getTxnStatus().equalsIgnoreCase("CANCELLED")&&detail.getCurrentAppStatus().equalsIgnoreCase(OrderApplication.getAppContext().getString(R.string.current_order_status))) {

            // The loop stops at the first line item with a non-null, non-zero cake size and leaves
            // the icon GONE. Earlier items each set it to VISIBLE. For example, sizes null, 0, 2
            // give VISIBLE, VISIBLE, then GONE.
            if (detail.getLineItems() != null && !detail.getLineItems().isEmpty()) {
                for (LineItem2 line : detail.getLineItems()) {
                    if (line.getCakeSize() != null && line.getCakeSize() != 0) {
                        headerIconVisibility.setValue(View.GONE);
                        break;
                    }
                    headerIconVisibility.setValue(View.VISIBLE);
                }
            } else {
                // no cake or pastry
                headerIconVisibility.setValue(View.VISIBLE);
            }


            // Hour and minute come from DateFormatter. Only the AM/PM marker comes from parsing
            // the same string here, where Calendar.AM_PM equals 1 in the afternoon. An empty
            // scheduled time leaves pickupTimeText unchanged.
            if (detail.getScheduledTime() != null && !detail.getScheduledTime().isEmpty()) {

            String hour = DateFormatter.getHour(detail.getScheduledTime());
            String minute = DateFormatter.getMinute(detail.getScheduledTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parseOrderDate(detail.getScheduledTime()));
            String amPm = calendar.get(Calendar.AM_PM) == 1 ? OrderApplication.getAppContext().getString(R.string.pm) : OrderApplication.getAppContext().getString(R.string.am);

            pickupTimeText.setValue(hour + ":" + minute + " " + amPm);
            }

        } else {
            headerIconVisibility.setValue(View.GONE);
        }

        // The delivery type is compared without regard to case, and DELIVERY, PICKUP and CURBSIDE
        // each get their own icon and label.
        if (detail.getDeliveryType() != null) {
            if (detail.getDeliveryType().equalsIgnoreCase("DELIVERY")) {
                iconResId.setValue(R.drawable.ic_delivery);
                addressLabel.setValue(OrderApplication.getAppContext().getString(R.string.delivery));
            } else if (detail.getDeliveryType().equalsIgnoreCase("PICKUP")) {
                iconResId.setValue(R.drawable.ic_pickup);
                addressLabel.setValue(OrderApplication.getAppContext().getString(R.string.pickup));
            } else if (detail.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
                iconResId.setValue(R.drawable.ic_curbside);
                addressLabel.setValue(OrderApplication.getAppContext().getString(R.string.curbside));
            } else {
                iconResId.setValue(R.drawable.ic_delivery);
                addressLabel.setValue(OrderApplication.getAppContext().getString(R.string.delivery));
            }
        } else {
            iconResId.setValue(R.drawable.ic_delivery);
            addressLabel.setValue(OrderApplication.getAppContext().getString(R.string.delivery));
        }

        // isZeroValue is given the amount as text. For example, with currency code C, a null or
        // zero amount prints "C 0", while a non-zero amount goes through formatNumber,
        // safeParseDouble and formatPrice2.
        if (detail.getPaidAmount() != null && !AndroidUtil.isZeroValue(String.valueOf(detail.getPaidAmount()))) {
            subtotalText.setValue(currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(detail.getPaidAmount()))));
        } else {
            subtotalText.setValue(currencyCode + " " + 0);


        }

        if (detail.getBillAmount() != null && !AndroidUtil.isZeroValue(String.valueOf(detail.getBillAmount()))) {
            serviceFeeText.setValue(currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(detail.getBillAmount()))));
        } else {
            serviceFeeText.setValue(currencyCode + " " + 0);


        }

        // The tender scans do not break, so when several tenders share a code the last one wins.
        // Every element is cast to PaymentTender, and its tender code must be non-null.
        String tenderValue2 = "";
        if (detail.getTenderDetails() != null && detail.getTenderDetails().size() > 0) {
            for (int i = 0; i < detail.getTenderDetails().size(); i++) {
                if (((PaymentTender) detail.getTenderDetails().get(i)).getTenderCode().equalsIgnoreCase("T2")) {
                    tenderValue2 = String.valueOf(((PaymentTender) detail.getTenderDetails().get(i)).getTenderValue());
                }


            }

        }


        // This fallback prints two decimals, unlike the bare " 0" fallbacks of subtotalText and
        // serviceFeeText.
        if (!tenderValue2.isEmpty() && !AndroidUtil.isZeroValue(tenderValue2)) {
            taxAmountText.setValue(currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(Double.valueOf(tenderValue2)))));
        } else {
            taxAmountText.setValue(currencyCode+" 0.00");


        }

        String tenderDiscountValue = "";
        if (detail.getTenderDetails() != null && detail.getTenderDetails().size() > 0) {


            for (int i = 0; i < detail.getTenderDetails().size(); i++) {
                if (((PaymentTender) detail.getTenderDetails().get(i)).getTenderCode().equalsIgnoreCase("T100")) {
                    tenderDiscountValue = String.valueOf(((PaymentTender) detail.getTenderDetails().get(i)).getTenderValue());
                }


            }

        }
        // A missing or zero discount tender hides the row and leaves discountText as an earlier
        // bind set it.
        if (!tenderDiscountValue.isEmpty() && !AndroidUtil.isZeroValue(tenderDiscountValue)) {

            discountVisibility.setValue(View.VISIBLE);

            discountText.setValue(currencyCode + " " + AndroidUtil.formatNumber(Double.valueOf(tenderDiscountValue)));
        } else {
            discountVisibility.setValue(View.GONE);
        }


        String tenderValueTw = "";
        if (detail.getTenderDetails() != null && detail.getTenderDetails().size() > 0) {
            for (int i = 0; i < detail.getTenderDetails().size(); i++) {
                if (((PaymentTender) detail.getTenderDetails().get(i)).getTenderCode().equalsIgnoreCase("TW01")) {
                    tenderValueTw = String.valueOf(((PaymentTender) detail.getTenderDetails().get(i)).getTenderValue());
                }


            }

        }
        // A missing or zero tip tender hides the row and leaves tipText unchanged.
        if (!tenderValueTw.isEmpty() && !AndroidUtil.isZeroValue(tenderValueTw)) {
            tipVisibility.setValue(View.VISIBLE);
            tipText.setValue(currencyCode+ " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(Double.valueOf(tenderValueTw)))));
        } else {
            tipVisibility.setValue(View.GONE);
        }

        // the tip total row stays hidden in both cases
        if (!tenderValueTw.isEmpty() && !AndroidUtil.isZeroValue(tenderValueTw)) {

            tipTotalVisibility.setValue(View.GONE);
            tipTotalText.setValue(currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(Double.valueOf(tenderValueTw)))));
        } else {
            tipTotalVisibility.setValue(View.GONE);
        }
        // grandTotalText receives the free-product worth and not a sum of the amounts above.
        if (detail.getFreeProductWorth() != null && !AndroidUtil.isZeroValue(String.valueOf(detail.getFreeProductWorth()))) {
            grandTotalText.setValue(currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(detail.getFreeProductWorth()))));
        } else {
            grandTotalText.setValue(currencyCode + " 0.00");


        }

        // A zero or negative tax hides the row.
        if (detail.getTotalTax() != null ) {
            if (detail.getTotalTax() > 0) {
                taxVisibility.setValue(View.VISIBLE);
                taxText.setValue(detail.getTotalTax() != null ? (currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(detail.getTotalTax())))) : "");
            } else {
                taxVisibility.setValue(View.GONE);

            }
        } else {
            taxVisibility.setValue(View.GONE);

        }


        // A zero or negative delivery charge hides the row.
        if (detail.getTotalDeliveryCharge() != null) {
            if (detail.getTotalDeliveryCharge() > 0) {

                deliveryFeeVisibility.setValue(View.VISIBLE);

                deliveryFeeText.setValue(detail.getTotalDeliveryCharge() != null ? (currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(detail.getTotalDeliveryCharge())))) : "");
            } else {
                deliveryFeeVisibility.setValue(View.GONE);
            }
        } else {
            deliveryFeeVisibility.setValue(View.GONE);
        }


        // Any non-zero package charge, including a negative one, shows the row; tax and delivery
        // fee need a value above zero.
        if (detail.getTotalPackageCharge() != null && detail.getTotalPackageCharge() != 0) {
            serviceFeeVisibility.setValue(View.VISIBLE);
            serviceFeeAmountText.setValue(detail.getTotalPackageCharge() != null ? (currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(detail.getTotalPackageCharge())))) : "");
        } else {
            serviceFeeVisibility.setValue(View.GONE);

        }

        // With a null or empty tender list, serviceChargeText is not written at all. A T8 value
        // found here is passed to safeParseDouble directly, without formatNumber, and a zero value
        // still prints.
        if (detail.getTenderDetails() != null && detail.getTenderDetails().size() > 0) {
            String tenderValueServiceC = "";
            for (int i = 0; i < detail.getTenderDetails().size(); i++) {
                if (((PaymentTender) detail.getTenderDetails().get(i)).getTenderCode().equalsIgnoreCase("T8")) {
                    tenderValueServiceC = String.valueOf(((PaymentTender) detail.getTenderDetails().get(i)).getTenderValue());
                }
            }
            if (!tenderValueServiceC.isEmpty()) {
                serviceChargeText.setValue(currencyCode + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(tenderValueServiceC)));
            }else {
                serviceChargeText.setValue(currencyCode+" "+"0.00");
            }
        }


        if (detail.getCouponDiscountAmount() != null) {
            totalAmountText.setValue(currencyCode + " " + AppUtils.roundDouble(detail.getCouponDiscountAmount(), 2));

        } else {
            totalAmountText.setValue(currencyCode + " " + "0.00");

        }

        // A null or non-positive combo price hides the row without clearing cashbackAmountText.
        if (detail.getComboDiscountPrice() != null && detail.getComboDiscountPrice() > 0) {
            progressVisibility.setValue(View.VISIBLE);
            cashbackAmountText.setValue(detail.getComboDiscountPrice() != null ? (currencyCode + " " + AppUtils.formatPrice2(detail.getComboDiscountPrice())) : (currencyCode + " " + "0.00"));
        } else {
            progressVisibility.setValue(View.GONE);
        }


        // The divider hides only when all three rows are GONE; for example, tax 0, delivery 0 and
        // package charge 2.5 leave it VISIBLE. The blocks above always set all three values, so
        // the null branch covers only values that were never written.
        if (taxVisibility.getValue() != null && deliveryFeeVisibility.getValue() != null && serviceFeeVisibility.getValue() != null) {
            if (taxVisibility.getValue() == View.GONE && deliveryFeeVisibility.getValue() == View.GONE && serviceFeeVisibility.getValue() == View.GONE) {
                summaryVisibility.setValue(View.GONE);
            } else {
                summaryVisibility.setValue(View.VISIBLE);

            }
        } else {
            summaryVisibility.setValue(View.VISIBLE);

        }
        cashbackText.setValue("0");
        loyaltyText.setValue("0");
        // POS orders are checked first, whatever their delivery type, and show the store address
        // under the store_address label. Otherwise the delivery type picks the branch, and a null
        // or unmatched type leaves every address field unchanged.
        if (detail.getOmniChannel() != null && detail.getOmniChannel().equalsIgnoreCase("POS")) {
            if (detail.getStore() != null) {
                addressLabelText.setValue(OrderApplication.getAppContext().getString(R.string.store_address));
                // A non-empty store name is published with a trailing comma; an empty or null name
                // hides the note row and leaves noteText unchanged.
                if(detail.getStore().getStoreName()!=null && !detail.getStore().getStoreName().isEmpty()){
                    noteVisibility.setValue(View.VISIBLE);

                    noteText.setValue(detail.getStore().getStoreName() + ",");
                }else {
                    noteVisibility.setValue(View.GONE);
                }
                addressText.setValue(detail.getStore().getStoreAddress());
            } else {
                addressIconVisibility.setValue(View.GONE);
                addressSectionVisibility.setValue(View.GONE);
            }
        } else if (detail.getDeliveryType() != null && detail.getDeliveryType().equalsIgnoreCase("DELIVERY")) {
            // The only branch that sets both address visibilities to VISIBLE; when the delivery
            // address is null, both are set to GONE.
            if (detail.getDeliveryAddress() != null) {
                addressIconVisibility.setValue(View.VISIBLE);
                addressSectionVisibility.setValue(View.VISIBLE);

                addressIcon.setValue(OrderApplication.getAppContext().getDrawable(R.drawable.ic_location));
                addressLabelText.setValue(OrderApplication.getAppContext().getString(R.string.delivery_address));
                String addressTitle = "";
                // The title is the address type unless it is empty or OTHER (in any case); in that
                // case it is the other-address details, and when those are empty it falls back to
                // the type itself.
                if (!TextUtils.isEmpty(detail.getDeliveryAddress().getAddressType()) && !detail.getDeliveryAddress().getAddressType().equalsIgnoreCase("OTHER")) {
                    addressTitle = detail.getDeliveryAddress().getAddressType();
                    addressTitle = addressTitle + ",";
                } else {

                    if (!TextUtils.isEmpty(detail.getDeliveryAddress().getOtherAddressDetails())) {
                        addressTitle = detail.getDeliveryAddress().getOtherAddressDetails();
                        addressTitle = addressTitle + ",";
                    } else {
                        addressTitle = detail.getDeliveryAddress().getAddressType();
                        addressTitle = addressTitle + ",";
                    }

                }
                // A non-empty address type is appended a second time later in the line, so a type
                // that is not OTHER appears both as the title and before the address.
                String addressType = "";
                if (detail.getDeliveryAddress().getAddressType() != null && !detail.getDeliveryAddress().getAddressType().isEmpty()) {
                    addressType = detail.getDeliveryAddress().getAddressType();
                    addressType = addressType + ",";
                }
                String addressName = "";
                if (detail.getDeliveryAddress().getName() != null && !detail.getDeliveryAddress().getName().isEmpty()) {
                    addressName = detail.getDeliveryAddress().getName();
                    addressName = addressName + ",";
                }


                String address = "";
                if (detail.getDeliveryAddress().getAddress() != null) {
                    address = address + detail.getDeliveryAddress().getAddress();
                }
                // A non-null house number is prefixed with a hyphen and placed at the very end of
                // the line.
                String shopNo = "";
                if (detail.getDeliveryAddress().getHouseNo() != null) {
                    shopNo = "-" + detail.getDeliveryAddress().getHouseNo();
                }
                String street = "";
                if (detail.getDeliveryAddress().getLandMark() != null && !detail.getDeliveryAddress().getLandMark().isEmpty()) {
                    street = detail.getDeliveryAddress().getLandMark();
                    street = street + ",";
                }


                // With type T, name N, landmark L, address A and house number H, the line reads
                // "T,N,L,T,A-H". Missing pieces drop out together with their commas.
                addressText.setValue(addressTitle + addressName + street + addressType + address+shopNo);
            } else {
                addressIconVisibility.setValue(View.GONE);
                addressSectionVisibility.setValue(View.GONE);
            }

        } else if (detail.getDeliveryType() != null && detail.getDeliveryType().equalsIgnoreCase("PICKUP")) {
            // Pickup and curbside publish the same store-based label, name and address; neither
            // one sets the address visibilities to VISIBLE here.
            if (detail.getStore() != null) {
                addressIcon.setValue(OrderApplication.getAppContext().getDrawable(R.drawable.ic_location));

                addressLabelText.setValue(OrderApplication.getAppContext().getString(R.string.pickup_address));
                if(detail.getStore().getStoreName()!=null && !detail.getStore().getStoreName().isEmpty()){
                    noteVisibility.setValue(View.VISIBLE);

                    noteText.setValue(detail.getStore().getStoreName() + ",");
                }else {
                    noteVisibility.setValue(View.GONE);
                }

                addressText.setValue(detail.getStore().getStoreAddress());
            } else {
                addressIconVisibility.setValue(View.GONE);
                addressSectionVisibility.setValue(View.GONE);
            }

        } else if (detail.getDeliveryType() != null && detail.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
            if (detail.getStore() != null) {
                addressIcon.setValue(OrderApplication.getAppContext().getDrawable(R.drawable.ic_location));

                addressLabelText.setValue(OrderApplication.getAppContext().getString(R.string.pickup_address));
                if(detail.getStore().getStoreName()!=null && !detail.getStore().getStoreName().isEmpty()){
                    noteVisibility.setValue(View.VISIBLE);

                    noteText.setValue(detail.getStore().getStoreName() + ",");
                }else {
                    noteVisibility.setValue(View.GONE);
                }

                addressText.setValue(detail.getStore().getStoreAddress());
            } else {
                addressIconVisibility.setValue(View.GONE);
                addressSectionVisibility.setValue(View.GONE);
            }

        }


        if (detail.getEarnedStampsList() != null) {
            if (detail.getEarnedStampsList().size() > 0) {
                itemsVisibility.setValue(View.VISIBLE);
            } else {
                itemsVisibility.setValue(View.GONE);

            }
        } else {
            itemsVisibility.setValue(View.GONE);

        }
        if (detail.getEarnedFreeProductsList() != null) {
            if (detail.getEarnedFreeProductsList().size() > 0) {
                extrasVisibility.setValue(View.VISIBLE);
            } else {
                extrasVisibility.setValue(View.GONE);

            }
        } else {
            extrasVisibility.setValue(View.GONE);

        }

        if (detail.getFreeProducts() != null) {
            if (detail.getFreeProducts().size() > 0) {
                modifiersVisibility.setValue(View.VISIBLE);
            } else {
                modifiersVisibility.setValue(View.GONE);

            }
        } else {
            modifiersVisibility.setValue(View.GONE);

        }

        // Must stay after the item, extras and modifier blocks above, since it reads the
        // visibilities they just published for this order.
        if (itemsVisibility.getValue() != null && extrasVisibility.getValue() != null && modifiersVisibility.getValue() != null) {
            // For example, an empty stamps list, a null earned free products list and one free
            // product give GONE, GONE and VISIBLE, so the section is VISIBLE. This overrides any
            // GONE set in the address branch.
            if (itemsVisibility.getValue() == View.GONE && extrasVisibility.getValue() == View.GONE && modifiersVisibility.getValue() == View.GONE) {

                addressSectionVisibility.setValue(View.GONE);
            } else {
                addressSectionVisibility.setValue(View.VISIBLE);

            }


        } else {
            addressSectionVisibility.setValue(View.VISIBLE);

        }


        // A non-empty rating shows the row and is parsed with Float.parseFloat, which throws
        // NumberFormatException on non-numeric text. ratingSectionVisible is not changed in this
        // branch, and ratingText receives the URL even when it is null.
        if (detail.getFeedbackRating() != null) {
            if (!detail.getFeedbackRating().isEmpty()) {

                ratingText.setValue(detail.getFeedbackUrl());
                emitState(AppEvent.RATING_VISIBILITY, true);
                setRating(Float.parseFloat(detail.getFeedbackRating()));
            } else {
                // With no rating, the row shows only when a feedback URL exists and the status
                // matches COMPLETED, Delivered or CANCELLED in any case; txnStatus must be
                // non-null whenever the URL is present.
                if (detail.getFeedbackUrl() != null &&
                        (detail.getTxnStatus().equalsIgnoreCase("COMPLETED") ||
                        detail.getTxnStatus().equalsIgnoreCase("Delivered") ||
                        detail.getTxnStatus().equalsIgnoreCase("CANCELLED"))) {
                    ratingText.setValue(detail.getFeedbackUrl());

                    emitState(AppEvent.RATING_VISIBILITY, true);
                    ratingSectionVisible.setValue(true);
                } else {
                    ratingSectionVisible.setValue(false);
                    emitState(AppEvent.RATING_VISIBILITY, false);
                }

            }
        } else {

            // A null rating follows the same URL-and-status rule as an empty one.
            if (detail.getFeedbackUrl() != null &&
                    (detail.getTxnStatus().equalsIgnoreCase("COMPLETED") ||
                    detail.getTxnStatus().equalsIgnoreCase("Delivered") ||
                    detail.getTxnStatus().equalsIgnoreCase("CANCELLED"))) {
                ratingText.setValue(detail.getFeedbackUrl());

                emitState(AppEvent.RATING_VISIBILITY, true);
                ratingSectionVisible.setValue(true);
            } else {
                ratingSectionVisible.setValue(false);

                emitState(AppEvent.RATING_VISIBILITY, false);
            }

        }

        // Runs last, so the GONE it gives summaryVisibility for POS orders overrides the value
        // computed from the charge rows.
        if(detail.getOmniChannel()!=null && detail.getOmniChannel().equalsIgnoreCase("POS")){
            summaryVisibility.setValue(View.GONE);
            cartVisibility.setValue(View.GONE);

            reorderButtonVisibility.setValue(View.GONE);
        }else {
            cartVisibility.setValue(View.VISIBLE);

            reorderButtonVisibility.setValue(View.VISIBLE);

        }


    }
    /**
     * The three date helpers differ only in their output pattern. Each builds a fresh Calendar and
     * SimpleDateFormat, so no formatter state is shared between calls.
     */
    private String formatDayOfMonth(String str) {
        Date date = parseOrderDate(str);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(date.getTime());
        // Locale.ENGLISH keeps the digits and month abbreviations the same whatever the device
        // language.
        SimpleDateFormat dd = new SimpleDateFormat("dd", Locale.ENGLISH);
        String day = dd.format(calendar.getTime());
        if (day != null) {
            return day;
        } else {
            return "";
        }
    }


    private String formatMonthAbbrev(String str) {
        Date date = parseOrderDate(str);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(date.getTime());
        SimpleDateFormat MMM = new SimpleDateFormat("MMM", Locale.ENGLISH);
        String month = MMM.format(calendar.getTime());
        if (month != null) {
            return month;
        } else {
            return "";
        }
    }


    private String formatYear(String str) {
        Date date = parseOrderDate(str);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(date.getTime());
        SimpleDateFormat yyyy = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        String year = yyyy.format(calendar.getTime());
        if (year != null) {
            return year;
        } else {
            return "";
        }
    }

    /**
     * Parses in the device's default time zone. On ParseException it logs the message and returns
     * null. DateFormat.parse(String) reads from the start of the string and accepts trailing text
     * after the pattern.
     */
    private Date parseOrderDate(String dateString) {
        String outputPattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
        Date date = null;
        try {
            date = outputFormat.parse(dateString);
        } catch (ParseException e) {
            Logger2.logError(OrderDetailViewModel.class.getSimpleName(), e.getMessage());
        }

        return date;
    }


    /**
     * No schedulers are applied to this chain, so fetchOrderIfOnline runs on whatever thread
     * isFeatureEnabled emits on. A true value shows the shimmer and fetches the detail; a false
     * value emits NO_INTERNET_CONNECTION.
     */
    public void observeOrder(long id) {
        pendingRequest = useCase.isFeatureEnabled().subscribe(enabled -> fetchOrderIfOnline(id, enabled));
    }

    /**
     * Saves the fetched list, then on success hides progress and calls loadOrder. A failure only
     * hides progress and emits no failure event.
     */
    private void loadOrderFromResponse(StoreListResponse response) {
        emitState(AppEvent.LOADING, "");
        getDisposables().add(storeSaver.saveTransactions(response).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    emitState(AppEvent.HIDE_PROGRESS, "");
                    loadOrder();

                },
                error -> emitState(AppEvent.HIDE_PROGRESS, "")));
    }

    public void setRating(Float rating) {
        ratingValue.setValue(rating);
    }

    /**
     * Uses the same isFeatureEnabled gate as observeOrder. The offline message goes to
     * failureResultLiveData through emitCartState, not to uiStateLiveData.
     */
    public void reorderFromCart(long id, Integer storeId) {
        pendingRequest = useCase.isFeatureEnabled().subscribe(enabled -> reorderIfOnline(id, storeId, enabled));
    }

    private void reorderIfOnline(long id, Integer storeId, Boolean enabled) throws Exception {
        if (enabled) {
            loadCart(id, storeId);

        } else {
            emitCartState(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.no_internet_connection));
        }
    }


    public void setQuantityValue(int value) {
        quantityValue.setValue(value);
    }

    /**
     * On SUCCESS with a StoreListResponse, this continues through handleOrderStatus into
     * loadOrderFromResponse and then loadOrder, so one call can drive three requests in sequence.
     */
    public void loadOrderById(int orderNo) {
        orderId = orderNo;
        emitState(AppEvent.LOADING, "");
        getDisposables().add(useCase.fetchOrdersByPage(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(result -> onOrderLoaded(result), error -> onOrderLoadError(error)));
    }

    public void setHeaderVisibility(int visibility) {
        headerVisibility.setValue(visibility);
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * itemLimit is also exposed as amountVisibility.
     */
    public void setItemLimit(int limit) {
        itemLimit.setValue(limit);
    }

    /**
     * servingCount is also exposed as priceVisibility.
     */
    public void setServingCount(int count) {
        servingCount.setValue(count);
    }

    /**
     * For REORDER_DATA_LIST the event is emitted before and after bindOrder. orderDetail is stored
     * only after bindOrder returns, so an exception while binding leaves the previous detail in
     * place. FAILED expects a String payload, and any event not listed does nothing.
     */
    public void dispatchState(AppEvent event, Object response) {
        switch (event) {
            case REORDER_DATA_LIST:
                TransactionDetails orderList = (TransactionDetails) response;
                emitState(event, orderList);
                bindOrder(orderList);
                orderDetail=orderList;
                emitState(AppEvent.REORDER_DATA_LIST, orderList);
                break;

            case FAILED:
                emitState(event, (String) response);
                break;
            case NO_INTERNET_CONNECTION:
                emitState(event, OrderApplication.getAppContext().getString(R.string.no_internet_connection));
                break;

        }
    }

    private void fetchOrderIfOnline(long id, Boolean enabled) throws Exception {
        if (enabled) {
            emitState(AppEvent.SHIMMER_ENABLE, "");
            // createPagedRequest turns the id into the RewardRedemption request that is sent for
            // the order detail.
            reorderOrder(helper.createPagedRequest(id));

        } else {
            emitState(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.no_internet_connection));
        }
    }

    /**
     * The request is captured by the result lambda so that an AUTH_FAIL can resend the same object
     * after a token refresh. An error emits the generic failure without HIDE_PROGRESS.
     */
    private void reorderOrder(RewardRedemption request) {
        getDisposables().add(useCase.fetchOrderDetail(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleReorderStatus(result, request),
                error -> emitGenericFailure()));
    }

    private void onOrderLoaded(ApiResult result) throws Exception {
        handleOrderStatus(result, "");
    }

    /**
     * Hides the progress indicator before reporting the generic failure through uiStateLiveData.
     */
    private void onOrderLoadError(Throwable error) throws Exception {
        emitState(AppEvent.HIDE_PROGRESS, "");
        emitGenericFailure();
    }

    private void onReorderResult(ApiResult result) throws Exception {
        handleCheckoutStatus(result);
    }

    private void onReorderError(Throwable error) throws Exception {
        emitState(AppEvent.HIDE_PROGRESS, "");
        emitGenericFailure();
    }

    private void onCartResult(ApiResult result) throws Exception {
        handleCartStatus(result);
    }

    /**
     * A cart error is reported on failureResultLiveData as FAIL with the something_went_wrong
     * text, not through uiStateLiveData.
     */
    private void onCartError(Throwable error) throws Exception {
        emitState(AppEvent.HIDE_PROGRESS, "");
        emitCartState(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.something_went_wrong));
    }

    /**
     * The callback repeats loadOrderById with the remembered orderId when onTokenRefreshed is
     * invoked.
     */
    private void retryLoadOrder() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadOrderById(orderId);
            }
        });
    }

    /**
     * Resends the same detail request object that received AUTH_FAIL.
     */
    private void retryReorder(RewardRedemption request) {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                reorderOrder(request);
            }
        });
    }

    /**
     * Repeats loadCart with the cartId and storeId stored by the first call.
     */
    private void retryCart() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadCart(cartId, storeId);
            }
        });
    }

    /**
     * Goes back through the cart-empty check, not straight to loadOrder.
     */
    private void retryCheckout() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
              reorderOrderIfCartEmpty();

            }
        });
    }


    /**
     * On SUCCESS with a TransactionDetails payload, the coupon texts are set before dispatch so
     * they are ready when the bind runs. A SUCCESS payload of any other type does nothing, and
     * FAIL casts the data to a String message.
     */
    private void handleReorderStatus(ApiResult result, RewardRedemption request) {
        switch (result.status) {
            case SUCCESS:
                if (result.data instanceof TransactionDetails) {
                    TransactionDetails details = (TransactionDetails) result.data;
                    if (details.getCouponApplied() != null && details.getCouponApplied()) {
                        reorderPriceText.setValue(formatDiscount(details));
                        reorderDetailText.setValue(details.getCouponDiscountType());
                    }
                    dispatchState(AppEvent.REORDER_DATA_LIST, details);

                }
                break;
            case FAIL:
                dispatchState(AppEvent.FAILED, (String) result.data);
                break;
            case AUTH_FAIL:
                retryReorder(request);
                break;
            default:
                emitGenericFailure();
                break;
        }
    }


    /**
     * HIDE_PROGRESS is emitted before loadOrderFromResponse emits LOADING again. FAIL only hides
     * progress, with no message, and AUTH_FAIL leaves progress up while the retry runs.
     */
    private void handleOrderStatus(ApiResult result, String requestId) {
        switch (result.status) {
            case SUCCESS:
                emitState(AppEvent.HIDE_PROGRESS, "");
                if (result.data instanceof StoreListResponse) {
                    loadOrderFromResponse((StoreListResponse) result.data);
                }
                break;
            case FAIL:

                emitState(AppEvent.HIDE_PROGRESS, "");
                break;
            case AUTH_FAIL:
                retryLoadOrder();
                break;
            default:
                emitState(AppEvent.HIDE_PROGRESS, "");
                break;
        }
    }

    /**
     * AUTH_FAIL starts retryCheckout and also publishes the result like FAIL, so an observer of
     * successResultLiveData sees the AUTH_FAIL status before the retry completes.
     */
    private void handleCheckoutStatus(ApiResult result) {
        switch (result.status) {
            case SUCCESS:

                emitState(AppEvent.HIDE_PROGRESS, "");
                successResultLiveData.setValue(result);
                break;
            case AUTH_FAIL:
                retryCheckout();
                // falls through to publish the result as well
            case FAIL:
                emitState(AppEvent.HIDE_PROGRESS, "");
                successResultLiveData.setValue(result);

                break;
            default:
                emitState(AppEvent.HIDE_PROGRESS, "");
                emitGenericFailure();
                break;
        }
    }

    /**
     * SUCCESS publishes the whole result, while FAIL and AUTH_FAIL republish it as a new ApiResult
     * whose event is result.status and whose message is result.data cast to a String.
     */
    private void handleCartStatus(ApiResult result) {
        switch (result.status) {
            case SUCCESS:

                emitState(AppEvent.HIDE_PROGRESS, "");
                failureResultLiveData.setValue(result);
                break;
            case AUTH_FAIL:
                retryCart();
                // falls through to publish the result as well
            case FAIL:
                emitCartState(AppEvent.HIDE_PROGRESS, "");
                emitCartState(result.status, (String) result.data);

                break;
            default:
                emitCartState(AppEvent.HIDE_PROGRESS, "");
                emitCartState(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.something_went_wrong));
                break;
        }
    }

    /**
     * Routes through dispatchState as FAILED, so the message reaches uiStateLiveData.
     */
    private void emitGenericFailure() {
        dispatchState(AppEvent.FAILED, getContext().getString(R.string.something_went_wrong));
    }

    /**
     * LiveData.setValue has to run on the main thread; the request chains reach this method after
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private void emitState(AppEvent event, Object payload) {
        uiStateLiveData.setValue(ApiResult.withStatus(event, payload));
    }

    private void emitCartState(AppEvent event, String message) {
        failureResultLiveData.setValue(ApiResult.withStatus(event, message));
    }

    /**
     * Once onCleared has disposed the composite, the field stays non-null, and RxJava disposes any
     * chain added to a disposed CompositeDisposable straight away.
     */
    private CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Disposes the request chains and the feature-flag subscription before calling the superclass.
     */
    @Override
    protected void onCleared() {
        if (disposables != null) {
            disposables.dispose();
        }
        if (pendingRequest != null) {
            pendingRequest.dispose();
        }
        super.onCleared();
    }

    private Context getContext() {
        return OrderApplication.getAppContext();
    }


    /**
     * A coupon amount takes priority over a percentage. The amount and currency are concatenated
     * with no space, so an amount printing 5.0 with currency C gives "5.0C OFF". Otherwise a
     * percentage of 100 gives FREE and 25 gives "25% OFF". A null percentage throws on unboxing,
     * which is caught and leaves an empty string.
     */
    public static String formatDiscount(TransactionDetails order) {
        String discount = "";
        if (order.getCouponDiscountAmount() != null) {
            discount = order.getCouponDiscountAmount() + order.getCurrencyCode() + " OFF";
        } else {
            try {
                int value = order.getCouponDiscountPercentage();
                if (value == 100 || value == 100.0 || value == 100.0) {
                    discount = "FREE";
                } else {
                    discount = value + "% OFF";
                }
            } catch (NullPointerException ignore) {
            }

        }
        return discount;
    }

    // coupon items form their own group ahead of the regular items
    public List<CartGroup> groupItems(List<LineItem2> items) {
        // Items whose couponApplied is YES (in any case) go into a type-7 group placed first, and
        // only when at least one exists. All other items, including those with a null flag, go
        // into a type-6 group that is always added. For example, [A yes, B null, C no] gives [type
        // 7 {A}, type 6 {B, C}], and an empty input gives one empty type-6 group.
        List<CartGroup> groups = new ArrayList<>();
        List<LineItem2> coupon = new ArrayList<>();
        List<LineItem2> regular = new ArrayList<>();

        for (LineItem2 item : items) {

            if (item.getCouponApplied() != null && item.getCouponApplied().equalsIgnoreCase("YES")) {
                coupon.add(item);
            } else {
                regular.add(item);
            }
        }
        if (coupon.size() > 0) {
            CartGroup group = new CartGroup();
            group.setType(7);
            group.setItems(coupon);
            groups.add(group);
        }

        CartGroup cartGroup = new CartGroup();
        cartGroup.setType(6);
        cartGroup.setItems(regular);
        groups.add(cartGroup);
        return groups;
    }


    /**
     * Returns the private LiveData that bindOrder fills with the feedback URL.
     */
    public MutableLiveData<String> getRatingText() {
        return ratingText;
    }

    public MutableLiveData<Boolean> getRatingSectionVisible() {
        return ratingSectionVisible;
    }


}
