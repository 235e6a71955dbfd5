/*
 * Loads one order's details, and sends a rating for a transaction, through the cart interactor,
 * then turns each response into LiveData for a data-bound order screen. Both loadOrder and
 * loadTracking first ask the interactor for connectivity. They then run their request on the io
 * scheduler and handle the response on the main thread, adding every subscription to one
 * CompositeDisposable that onCleared clears. A successful order response goes through bindOrder,
 * which fills the header, address, prices, rating and up to four tracking steps before the raw
 * result is posted as an event on the result LiveData. An auth failure refreshes the token and
 * repeats the last request from the request, id and rating that the load methods stored.
 */
package app.order.details;

import app.util.AndroidUtil;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.NumberConverter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsKey;
import app.analytics3.AnalyticsTracker;
import app.analytics3.OrderEvents;
import app.cart.facade.CartInteractor;
import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import io.reactivex.schedulers.Schedulers;
import app.store.StoreInfo;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.payment.datamodel.model.LineItem2;
import com.tt.order.payment.datamodel.model.OrderTrackingInfo;
import com.tt.order.payment.datamodel.model.RewardRedemption;
import com.tt.order.payment.datamodel.model.TransactionDetails;

import cart.CartGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import order.transaction.model.FeedbackRequest;

/**
 * Every LiveData here is written with setValue, which Android requires on the main thread; the
 * observeOn(mainThread) in both fetch methods gives the response handlers that thread.
 */
public class OrderDetailsViewModel extends ViewModel {

    /**
     * Supplies the connectivity check and both network calls; the constructor sets it and nothing
     * here reassigns it.
     */
    private CartInteractor repository;

    /**
     * This object is also published as shimmerVisibility, so a value set through
     * setProgressVisibility or resetVisibility appears under both names.
     */
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> buttonVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> statusVisibility = new MutableLiveData<>();

    /**
     * One-shot event channel: postResult wraps each event and its payload with code -1, and the
     * screen reads it through getResult as plain LiveData it cannot write.
     */
    private MutableLiveData<ApiResult> result = new MutableLiveData<>();
    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<String> address = new MutableLiveData<>();
    private MutableLiveData<String> instructions = new MutableLiveData<>();
    private MutableLiveData<String> summaryText = new MutableLiveData<>();
    private MutableLiveData<String> totalText = new MutableLiveData<>();
    private MutableLiveData<String> tipText = new MutableLiveData<>();
    private MutableLiveData<Integer> completedVisibility = new MutableLiveData<>();
    /**
     * Starts GONE. Only a current tracking step 2 on an order whose delivery type equals DELIVERY,
     * ignoring case, makes it VISIBLE, and the status check at the end of bindOrder can hide it
     * again.
     */
    private MutableLiveData<Integer> deliveryVisibility = new MutableLiveData<>(View.GONE);
    /**
     * Holds the response's feedback rating as a float, or 0 when the response has none.
     */
    private MutableLiveData<Float> totalAmount = new MutableLiveData<>();
    private MutableLiveData<Integer> reviewVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> itemsVisibility = new MutableLiveData<>();
    /**
     * The first, second, third and final (step*) tracking rows each have a color, a title and an
     * icon, filled from tracking entries 0 to 3 by list position.
     */
    private MutableLiveData<Integer> firstItemColor = new MutableLiveData<>();
    private MutableLiveData<String> firstItemTitle = new MutableLiveData<>();
    private MutableLiveData<Integer> firstItemIcon = new MutableLiveData<>();
    private MutableLiveData<Integer> secondItemColor = new MutableLiveData<>();
    private MutableLiveData<String> secondItemTitle = new MutableLiveData<>();
    private MutableLiveData<Integer> secondItemIcon = new MutableLiveData<>();
    private MutableLiveData<Integer> thirdItemColor = new MutableLiveData<>();
    private MutableLiveData<String> thirdItemTitle = new MutableLiveData<>();
    /**
     * The three courier values are set only while tracking step 2 of a non-pickup, non-curbside
     * order is current; otherwise they keep earlier values.
     */
    private MutableLiveData<String> courierName = new MutableLiveData<>();
    private MutableLiveData<String> courierLabel = new MutableLiveData<>();
    private MutableLiveData<String> courierPhone = new MutableLiveData<>();
    private MutableLiveData<Integer> thirdItemIcon = new MutableLiveData<>();
    private MutableLiveData<Integer> stepColor = new MutableLiveData<>();
    private MutableLiveData<String> stepTitle = new MutableLiveData<>();
    private MutableLiveData<Integer> stepIcon = new MutableLiveData<>();
    public MutableLiveData<String> receiptUrl = new MutableLiveData<>();
    private MutableLiveData<Boolean> canCancel = new MutableLiveData<>();
    public MutableLiveData<String> statusLabel = new MutableLiveData<>();
    private MutableLiveData<Integer> headerTint = new MutableLiveData<>();
    private MutableLiveData<Integer> headerIcon = new MutableLiveData<>();
    private MutableLiveData<Integer> headerVisibility = new MutableLiveData<>();
    private MutableLiveData<String> infoTitle = new MutableLiveData<>();
    private MutableLiveData<String> secondSubtitle = new MutableLiveData<>();
    public MutableLiveData<Integer> pickupVisibility = new MutableLiveData<>();
    private MutableLiveData<String> deliveryHint = new MutableLiveData<>();
    private MutableLiveData<String> extraText = new MutableLiveData<>();
    private MutableLiveData<String> pickupHint = new MutableLiveData<>();
    private MutableLiveData<Integer> discountValue = new MutableLiveData<>();
    /**
     * curbsideFlag starts false and notifyFlag true; a curbside order that reaches its final step
     * or is rejected or cancelled flips them to true and false.
     */
    private MutableLiveData<Boolean> curbsideFlag = new MutableLiveData<>();
    private MutableLiveData<Boolean> notifyFlag = new MutableLiveData<>();

    /**
     * Rebuilt from each response that carries a store, with null coordinates stored as empty
     * strings; stays null before such a response and keeps the old store if a later response has
     * none.
     */
    private StoreInfo contact;

    /**
     * The last request given to loadOrder, read again by the token-refresh retry for code 414.
     */
    RewardRedemption orderRequest;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bound to the rating stars; the constructor starts it at 1 and bindOrder overwrites it only
     * when the response carries a rating.
     */
    private MutableLiveData<Float> ratingValue = new MutableLiveData<>();

    /**
     * Both are written by loadTracking and read back by the 435 retry; storeId holds the rating
     * argument given to loadTracking.
     */
    long orderId;
    int storeId;
    /**
     * The summary, address and instructions visibilities plus addressPart and deliveryNotes form
     * the delivery-address block; summaryVisibility starts GONE until bindOrder decides.
     */
    public MutableLiveData<Integer> summaryVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> addressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> instructionsVisibility = new MutableLiveData<>();
    public MutableLiveData<String> addressPart = new MutableLiveData<>();
    public MutableLiveData<String> deliveryNotes = new MutableLiveData<>();
    // The loading state under the name OrderDetailBindingImpl3 reads.
    public MutableLiveData<Integer> shimmerVisibility = progressVisibility;
    /**
     * Holds the coupon discount type from the last response that reported a coupon; it is never
     * cleared, and bindOrder copies it into every line item's cart item type.
     */
    private MutableLiveData<String> customerName = new MutableLiveData<>();
    /**
     * Product list handed to the purchase analytics call, rebuilt from the line items on each
     * binding that has tracking details.
     */
    private ArrayList<MenuProduct> orderItems = new ArrayList<>();

    /**
     * Sets the first screen state: content and status hidden, rating 1, curbside off, notify on;
     * progress and button visibility hold null until something sets them.
     */
    public OrderDetailsViewModel(CartInteractor repository) {
        this.repository = repository;
        contentVisibility.setValue(View.GONE);
        statusVisibility.setValue(View.GONE);
        ratingValue.setValue(1f);
        curbsideFlag.setValue(false);
        notifyFlag.setValue(true);
    }

    /**
     * Every order request error becomes the same generic message with DEFAULT_ERROR; the throwable
     * itself is not passed on.
     */
    private void showErrorFromOrder(Throwable error) throws Exception {
        postError(OrderApplication.getAppContext().getString(R.string.error_generic), AppEvent.DEFAULT_ERROR);
    }

    /**
     * connected is unboxed by the if, so the connectivity source must emit a non-null Boolean.
     */
    private void fetchOrderDetails(RewardRedemption request, Boolean connected) throws Exception {
        if (connected) {
            // Added to the shared bag so onCleared disposes it; observeOn(mainThread) is what lets
            // handleOrderResult call setValue.
            getDisposables().add(repository.fetchOrderDetail(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleOrderResult(response), error -> showErrorFromOrder(error))
            );
        } else {
            // Offline, no event is posted: the content is shown and progress and button are
            // hidden, unlike fetchTracking, which posts a snackbar event.
            resetVisibility();
        }
    }

    /**
     * Like the order error path, every failure maps to the generic message with DEFAULT_ERROR.
     */
    private void showErrorFromTracking(Throwable error) throws Exception {
        postError(OrderApplication.getAppContext().getString(R.string.error_generic), AppEvent.DEFAULT_ERROR);
    }

    /**
     * Sends the FeedbackRequest built by loadTracking through updateCartItems; its result goes to
     * handleTrackingResult on the main thread.
     */
    private void fetchTracking(FeedbackRequest request, Boolean connected) throws Exception {
        if (connected) {
            getDisposables().add(repository.updateCartItems(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleTrackingResult(response), error -> showErrorFromTracking(error))
            );
        } else {
            // Offline, the screen gets a NO_INTERNET_SNAKEBAR event carrying the no-internet text,
            // and nothing is sent.
            postResult(AppEvent.NO_INTERNET_SNAKEBAR, OrderApplication.getAppContext().getString(R.string.error_no_internet));
        }
    }

    /**
     * Binding adapter for the img attribute: loads the URL into a square of image_size on each
     * side, showing placeholder_image meanwhile.
     */
    @BindingAdapter({"img"})
    public static void loadImage(ImageView imageView, String imageUrl) {
        // getDimension returns pixels as a float and the casts drop the fraction, so a dimension
        // of 48.7 px is requested as 48.
        AppUtils.loadImage(imageView, imageUrl, (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.image_size), (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.image_size), OrderApplication.getAppContext().getDrawable(R.drawable.placeholder_image), false);
    }

    /**
     * Sends an Order_Status event for the transaction and status; any Exception from the send is
     * dropped so that a failed log does not stop bindOrder partway.
     */
    private void logOrderStatus(String orderId, String orderStatus) {
        try {
            OrderEvents.sendOrderMessage(OrderApplication.getAppContext(), "Order_Status",
                    orderId, orderStatus, "", "NO");
        }catch (Exception e){

        }
    }

    // 435 retries the tracking request, 414 retries the order details request
    private void refreshTokenAndRetry(int failedActionCode) {
        // The shared bag is passed to the refresher, and the retry runs only in onTokenRefreshed;
        // a code other than 435 or 414 does nothing after a refresh.
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                if (failedActionCode == 435)
                    loadTracking(orderId, storeId);
                else if (failedActionCode == 414)
                    loadOrder(orderRequest);
            }
        });
    }

    /**
     * SUCCESS forwards the raw data as a FEEDBACK event; FAIL casts its data to String, so a FAIL
     * response must carry a String or null; other statuses are ignored.
     */
    private void handleTrackingResult(ApiResult res) {
        switch (res.status) {
            case SUCCESS:
                postResult(AppEvent.FEEDBACK, res.data);
                break;
            case FAIL:
                postResult(AppEvent.FAIL, (String) res.data);
                break;
            case AUTH_FAIL:
                refreshTokenAndRetry(435);
                break;
            default:
                break;
        }
    }

    /**
     * Only SUCCESS data that is a TransactionDetails reaches the screen; any other payload is
     * dropped without an event.
     */
    private void handleOrderResult(ApiResult res) {
        switch (res.status) {
            case SUCCESS:
                if (res.data instanceof TransactionDetails){
                    TransactionDetails result = (TransactionDetails) res.data;
                    // The coupon step must run before bindOrder, because bindOrder copies
                    // customerName into each line item.
                    if (result.getCouponApplied()!=null && result.getCouponApplied()) {
                        customerName.setValue(result.getCouponDiscountType());
                    }
                    // Binding comes first so that observers of ORDER_DETAILS find every LiveData
                    // already filled.
                    bindOrder(result);
                    postResult(AppEvent.ORDER_DETAILS, result);
                }
                break;
            case FAIL:
                postResult(AppEvent.FAIL, (String) res.data);
                break;
            case AUTH_FAIL:
                // The FAIL event is posted for this response whatever the refresh does, and a
                // successful refresh then starts loadOrder again.
                refreshTokenAndRetry(414);
                postResult(AppEvent.FAIL, (String) res.data);
                break;
            default:
                break;
        }
    }

    /**
     * Uses setValue rather than postValue, so every caller must already be on the main thread; the
     * code is always -1.
     */
    private void postResult(AppEvent event, Object data) {
        result.setValue(ApiResult.withStatusAndCode(event, data, -1));
    }

    /**
     * Non-TransactionDetails data, null included, leaves every field untouched. Later steps
     * override earlier ones, so the order of the blocks below decides the final visibilities.
     */
    private void bindOrder(Object data) {
        if (data != null && data instanceof TransactionDetails) {
            TransactionDetails res = (TransactionDetails) data;

            if (res.getStore() != null) {
                contact = new StoreInfo();
                contact.setLatitude(res.getStore().getLatitude()!=null?res.getStore().getLatitude():"");
                contact.setLongitude(res.getStore().getLongitude()!=null?res.getStore().getLongitude():"");
            }

            if (res.getTxnOid()!=null)
                discountValue.setValue(res.getTxnOid());


            // PICKUP and CURBSIDE share the pickup label and tint; any other non-null type,
            // including unknown strings, is shown as delivery, and a null type leaves the header
            // fields as they were.
            if (res.getDeliveryType()!=null){

                if (res.getDeliveryType().equalsIgnoreCase("PICKUP")){
                    statusLabel.setValue(OrderApplication.getAppContext().getString(R.string.status_pickup));
                    headerIcon.setValue(R.drawable.ic_pickup);
                    headerTint.setValue(R.drawable.bg_header_pickup);
                    headerVisibility.setValue(View.GONE);
                    deliveryHint.setValue(OrderApplication.getAppContext().getString(R.string.hint_pickup));
                    deliveryVisibility.setValue(View.GONE);
                }else if (res.getDeliveryType().equalsIgnoreCase("CURBSIDE")){
                    statusLabel.setValue(OrderApplication.getAppContext().getString(R.string.status_pickup));
                    headerIcon.setValue(R.drawable.ic_curbside);
                    headerTint.setValue(R.drawable.bg_header_pickup);
                    headerVisibility.setValue(View.GONE);
                    deliveryHint.setValue(OrderApplication.getAppContext().getString(R.string.hint_curbside));
                    notifyFlag.setValue(true);
                    deliveryVisibility.setValue(View.GONE);
                }else{
                    // Delivery hides the pickup block here; tracking step 0 can show it again for
                    // a complete order.
                    pickupVisibility.setValue(View.GONE);
                    statusLabel.setValue(OrderApplication.getAppContext().getString(R.string.status_delivery));
                    headerIcon.setValue(R.drawable.ic_delivery);
                    headerTint.setValue(R.drawable.bg_header_delivery);
                    headerVisibility.setValue(View.VISIBLE);
                    deliveryHint.setValue(OrderApplication.getAppContext().getString(R.string.hint_delivery));
                }

            }

            // The block appears when either the house number or the delivery note is non-empty.
            // For example, house number "12" with an empty note gives summary VISIBLE,
            // instructions GONE and addressPart "12,".
            if (res.getDeliveryAddress()!=null && ((res.getDeliveryAddress().getHouseNo()!=null && !res.getDeliveryAddress().getHouseNo().isEmpty()) || (res.getDeliveryAddress().getDeliveryNote()!=null && !res.getDeliveryAddress().getDeliveryNote().isEmpty()))){
                summaryVisibility.setValue(View.VISIBLE);
                if (res.getDeliveryAddress().getDeliveryNote()!=null && !res.getDeliveryAddress().getDeliveryNote().isEmpty()){
                    instructionsVisibility.setValue(View.VISIBLE);
                    // The prefix string is added only when the note does not already contain it
                    // anywhere; a note "Ring bell" becomes the prefix, a space, then "Ring bell".
                    if (res.getDeliveryAddress().getDeliveryNote().contains(OrderApplication.getAppContext().getString(R.string.delivery_notes_prefix)))
                        deliveryNotes.setValue(res.getDeliveryAddress().getDeliveryNote());
                    else
                        deliveryNotes.setValue(OrderApplication.getAppContext().getString(R.string.delivery_notes_prefix)+" "+res.getDeliveryAddress().getDeliveryNote());
                }else {
                    instructionsVisibility.setValue(View.GONE);
                }
                if (res.getDeliveryAddress().getHouseNo()!=null  && !res.getDeliveryAddress().getHouseNo().isEmpty()){
                    addressVisibility.setValue(View.VISIBLE);
                    addressPart.setValue(res.getDeliveryAddress().getHouseNo()+",");
                }
                else {
                    addressVisibility.setValue(View.GONE);
                }
            }else {
                summaryVisibility.setValue(View.GONE);
                addressVisibility.setValue(View.GONE);
                instructionsVisibility.setValue(View.GONE);
            }


            // A null app status falls back to the default status string, so the title is always
            // set on a bound order.
            if (res.getCurrentAppStatus() != null)
                title.setValue(res.getCurrentAppStatus());
            else
                title.setValue(OrderApplication.getAppContext().getString(R.string.default_order_status));


            // Stays empty unless a tender matches, which leaves tipText at its previous value.
            String cashTip="";

            if (res.getTenderDetails()!=null && res.getTenderDetails().size()>0){
                for (int i=0;i<res.getTenderDetails().size();i++){
                    // getTenderCode is dereferenced, so each tender must carry a code; when
                    // several tenders match T100, the last one's value wins.
                    if (res.getTenderDetails().get(i).getTenderCode().equalsIgnoreCase("T100")){
                        cashTip= String.valueOf(res.getTenderDetails().get(i).getTenderValue());
                    }
                }
            }

            // Skips an empty or zero tip. Otherwise the text is the currency code, a space, then
            // the formatted amount.
            if (!cashTip.isEmpty() && !AndroidUtil.isZeroValue(cashTip))
                tipText.setValue(res.getCurrencyCode()+" "+ AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(cashTip)));

            // A null bill amount leaves both totals unchanged. With currency code X and formatted
            // amount F, totalText is "X F" and summaryText is "F X " followed by the suffix
            // string.
            if (res.getBillAmount()!=null) {
                totalText.setValue(res.getCurrencyCode() + " " + AppUtils.formatPrice2(res.getBillAmount()));
                summaryText.setValue(AppUtils.formatPrice2(res.getBillAmount()) + " " + res.getCurrencyCode() + " " + (OrderApplication.getAppContext().getString(R.string.bill_amount_suffix)));

            }

            // An absent feedback URL becomes an empty string, so the bound view never sees null
            // from a bound order.
            if (res.getFeedbackUrl() != null)
                instructions.setValue(res.getFeedbackUrl());
            else
                instructions.setValue("");

            // Without a rating this is 0, while ratingValue keeps its earlier value, which is 1
            // before any rating arrives.
            totalAmount.setValue(res.getFeedbackRating()!=null?Float.valueOf(res.getFeedbackRating()):Float.valueOf("0.0"));
            // The sheet's stars are bound to ratingValue: a kept rating shows there.
            if (res.getFeedbackRating() != null) ratingValue.setValue(totalAmount.getValue());

            if (res.getDeliveryAddress()!=null){

                String storeName = "";
                String address = "";
                String landmark = "";
                String state = "";
                String pin = "";
                String city = "";

                // Picks the label in order: a non-empty type other than OTHER; for a non-empty
                // type with other details, those details; else the raw type if non-null; else
                // empty. Type "OTHER" with details "Office" gives "Office".
                if (!TextUtils.isEmpty(res.getDeliveryAddress().getAddressType()) && !res.getDeliveryAddress().getAddressType().equalsIgnoreCase("OTHER"))
                    storeName = res.getDeliveryAddress().getAddressType();
                else if (!TextUtils.isEmpty(res.getDeliveryAddress().getAddressType()) && !TextUtils.isEmpty(res.getDeliveryAddress().getOtherAddressDetails()))
                    storeName = res.getDeliveryAddress().getOtherAddressDetails();
                else if (res.getDeliveryAddress().getAddressType() != null)
                    storeName = res.getDeliveryAddress().getAddressType();

                // Address, city and state get a trailing comma only when non-empty. Landmark and
                // pin have no emptiness check, so an empty pin still adds "-".
                if (res.getDeliveryAddress().getAddress() != null)
                if (!res.getDeliveryAddress().getAddress().isEmpty())
                        address = res.getDeliveryAddress().getAddress() + ",";
                if (res.getDeliveryAddress().getCityName() != null)
                    if (!res.getDeliveryAddress().getCityName().isEmpty())
                        city = res.getDeliveryAddress().getCityName() + ",";
                if (res.getDeliveryAddress().getLandMark() != null)
                        landmark = res.getDeliveryAddress().getLandMark();
                if (res.getDeliveryAddress().getPinCode() != null)
                    pin = "-" + res.getDeliveryAddress().getPinCode();
                if (res.getDeliveryAddress().getState() != null)
                    if (!res.getDeliveryAddress().getState().isEmpty())
                        state = res.getDeliveryAddress().getState() + ",";

                // The label is always followed by ", ". For example, label "Home", city "C", state
                // "S", address "A", no landmark and pin "9" give "Home, C,S,A,-9".
                this.address.setValue(storeName+", "+city+state+address+landmark+pin);

            }


            // Each line item gets the currency code (or empty) as its cart item id and the coupon
            // type kept in customerName (or empty) as its cart item type.
            if (res.getLineItems() != null && res.getLineItems().size() > 0) {
                for (LineItem2 cartItemsSelected : res.getLineItems()) {
                    cartItemsSelected.setCartItemId(res.getCurrencyCode()!=null? res.getCurrencyCode(): "");
                    cartItemsSelected.setCartItemType(customerName.getValue() != null ? customerName.getValue() : "");
                }
            }

            // Analytics and the step rows run only when tracking details exist; with none, the
            // step list is hidden here.
            if (res.getTrackingDetails() != null && res.getTrackingDetails().size() > 0) {
                orderItems.clear();
                // The null check sits in the loop condition, so an order with tracking details but
                // no line items sends an empty product list.
                for (int j=0;res.getLineItems() != null && j<res.getLineItems().size();j++){
                    MenuProduct menuProduct = new MenuProduct();
                    menuProduct.setProductId(res.getLineItems().get(j).getProductOid());
                    menuProduct.setProductName(res.getLineItems().get(j).getProductName());
                    // The SKU field carries the item's total price converted to a string.
                    menuProduct.setSkuCode(String.valueOf(res.getLineItems().get(j).getTotalPrice()));
                    // orderItems is a field, so it is cleared above before each binding fills it.
                    orderItems.add(menuProduct);
                }

                // getTotalTax is dereferenced here, so tracked orders must carry that value; a
                // missing store sends an empty brand type.
                AnalyticsTracker.INSTANCE.trackPurchase(AnalyticsKey.payment_options.toString(), this.getClass().getName(), "",
                        res.getTransactionId(), res.getCurrencyCode(), "",
                        res.getStore() != null ? res.getStore().getBrandType() : "", NumberConverter.INSTANCE.toDoubleString(res.getBillAmount()),
                        res.getTotalTax().toString(), "",
                        "", "", "", "", "", orderItems);



               // The status check after this loop may hide the step list again for rejected or
               // cancelled orders.
               itemsVisibility.setValue(View.VISIBLE);
                // Only positions 0 to 3 match a case; any further entries still get a formatted
                // time but change nothing, as the switch has no default.
                for (int i = 0; i < res.getTrackingDetails().size(); i++) {
                    OrderTrackingInfo currentStatus = res.getTrackingDetails().get(i);

                    String formattedText = "";
                    if (currentStatus.getOrderTime()!=null){
                        String hour = DateUtils.getHour12(currentStatus.getOrderTime());
                        String minute = DateUtils.getMinute(currentStatus.getOrderTime());
                        String day = DateUtils.getDay(currentStatus.getOrderTime());
                        String month = DateUtils.getMonthAbbrev(currentStatus.getOrderTime());
                        String year = DateUtils.getYear(currentStatus.getOrderTime());
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(DateUtils.parseDateTime( currentStatus.getOrderTime()));
                        // Calendar.AM_PM is 1 for PM, choosing the pm string. For example, hour
                        // "3", minute "05" in the afternoon, day "7", month "Jan", year "2020"
                        // give "3:05 " plus the pm string, then ", 7 Jan 2020".
                        String amPmText = cal.get(Calendar.AM_PM) == 1 ? OrderApplication.getAppContext().getString(R.string.pm) : OrderApplication.getAppContext().getString(R.string.am);

                        formattedText = hour+":"+minute+" "+amPmText+", "+day+" "+month+" "+year;
                    }

                    switch (i) {
                        case 0:

                            // Step 0 shows the pickup block with the first-step hint only for a
                            // complete order and hides it otherwise, for any delivery type.
                            if (res.isComplete()){
                                pickupVisibility.setValue(View.VISIBLE);
                                pickupHint.setValue(OrderApplication.getAppContext().getResources().getString(R.string.hint_first_step));
                                extraText.setValue("");
                            }else {
                                pickupVisibility.setValue(View.GONE);
                            }

                            firstItemTitle.setValue(currentStatus.getOrderTime() != null ? formattedText : OrderApplication.getAppContext().getString(R.string.time_placeholder));

                            firstItemColor.setValue(currentStatus.isCurrentOrderStatus() ? ContextCompat.getColor(OrderApplication.getAppContext(), R.color.step_active) : ContextCompat.getColor(OrderApplication.getAppContext(), R.color.step_inactive));

                            // The icon is the same either way; only a current step is logged.
                            if (currentStatus.isCurrentOrderStatus()){
                                logOrderStatus(String.valueOf(res.getTransactionId()), currentStatus.getOrderStatus());
                                firstItemIcon.setValue(R.drawable.ic_first_step);
                            }
                            else {
                                firstItemIcon.setValue(R.drawable.ic_first_step);
                            }

                            // Steps 0 and 1 hide the completed and delivery blocks; later steps
                            // and the final status check may show them again.
                            completedVisibility.setValue(View.GONE);
                            deliveryVisibility.setValue(View.GONE);
                            break;
                        case 1:

                            secondItemTitle.setValue(currentStatus.getOrderTime() != null ?  formattedText : OrderApplication.getAppContext().getString(R.string.time_placeholder));

                            secondItemColor.setValue(currentStatus.isCurrentOrderStatus() ? ContextCompat.getColor(OrderApplication.getAppContext(), R.color.step_active) : ContextCompat.getColor(OrderApplication.getAppContext(), R.color.step_inactive));

                            if (currentStatus.isCurrentOrderStatus()){
                                // In steps 1 to 3 a null delivery type is handled as delivery.
                                if ("PICKUP".equalsIgnoreCase(res.getDeliveryType()) || "CURBSIDE".equalsIgnoreCase(res.getDeliveryType()))
                                {
                                    // For pickup or curbside, the pickup block ends up visible
                                    // while step 1 is current.
                                    pickupVisibility.setValue(View.GONE);
                                    pickupVisibility.setValue(View.VISIBLE);
                                }else{
                                    pickupVisibility.setValue(View.GONE);
                                }

                                logOrderStatus(String.valueOf(res.getTransactionId()), currentStatus.getOrderStatus());
                                secondItemIcon.setValue(R.drawable.ic_second_step_active);
                            }

                            else {
                                secondItemIcon.setValue(R.drawable.ic_second_step_inactive);
                            }

                            completedVisibility.setValue(View.GONE);
                            deliveryVisibility.setValue(View.GONE);
                            break;
                        case 2:
                            // getDeliveryType is non-null inside this branch, because one of the
                            // equalsIgnoreCase checks passed, so the direct calls below are valid.
                            if ("PICKUP".equalsIgnoreCase(res.getDeliveryType()) || "CURBSIDE".equalsIgnoreCase(res.getDeliveryType())) //pickup/curbside
                            {
                                secondSubtitle.setValue(OrderApplication.getAppContext().getString(R.string.subtitle_pickup));
                                thirdItemTitle.setValue(currentStatus.getOrderTime() != null ?  formattedText : OrderApplication.getAppContext().getString(R.string.pickup_time_placeholder));

                                if (res.getDeliveryType().equalsIgnoreCase("PICKUP") ){
                                    if (currentStatus.isCurrentOrderStatus()){
                                        pickupVisibility.setValue(View.VISIBLE);
                                        logOrderStatus(String.valueOf(res.getTransactionId()), currentStatus.getOrderStatus());
                                        thirdItemIcon.setValue(R.drawable.ic_pickup_ready_active);
                                        pickupHint.setValue(OrderApplication.getAppContext().getResources().getString(R.string.hint_pickup_ready));
                                        extraText.setValue("");
                                    }else{
                                        // An inactive pickup step reuses the plain pickup icon,
                                        // while curbside has its own inactive icon.
                                        thirdItemIcon.setValue(R.drawable.ic_pickup);
                                    }
                                }else if (res.getDeliveryType().equalsIgnoreCase("CURBSIDE")){
                                    if (currentStatus.isCurrentOrderStatus()){
                                        pickupVisibility.setValue(View.VISIBLE);
                                        logOrderStatus(String.valueOf(res.getTransactionId()), currentStatus.getOrderStatus());
                                        thirdItemIcon.setValue(R.drawable.ic_curbside_ready_active);
                                        pickupHint.setValue(OrderApplication.getAppContext().getResources().getString(R.string.hint_curbside_ready));
                                        extraText.setValue("");
                                    }else{
                                        thirdItemIcon.setValue(R.drawable.ic_curbside_ready_inactive);
                                    }
                                }

                            } else {
                                //delivery
                                secondSubtitle.setValue(OrderApplication.getAppContext().getString(R.string.subtitle_delivery));
                                thirdItemTitle.setValue(currentStatus.getOrderTime() != null ?  formattedText : OrderApplication.getAppContext().getString(R.string.time_placeholder));

                                // A null or unknown delivery type also lands in this branch, so it
                                // gets courier fields but keeps the delivery block GONE.
                                if (currentStatus.isCurrentOrderStatus()) {
                                    logOrderStatus(String.valueOf(res.getTransactionId()), currentStatus.getOrderStatus());
                                    thirdItemIcon.setValue(R.drawable.ic_courier_active);
                                    courierName.setValue(currentStatus.getDriverName());
                                    courierLabel.setValue(OrderApplication.getAppContext().getString(R.string.courier_label));
                                    courierPhone.setValue(currentStatus.getDriverMobileNo());
                                    if ("DELIVERY".equalsIgnoreCase(res.getDeliveryType())){
                                        deliveryVisibility.setValue(View.VISIBLE);
                                    }else{
                                        deliveryVisibility.setValue(View.GONE);
                                    }

                                } else {
                                    thirdItemIcon.setValue(R.drawable.ic_courier_inactive);
                                    deliveryVisibility.setValue(View.GONE);
                                }
                            }

                            // Step 2 sets thirdItemColor after its branches, and
                            // completedVisibility is hidden for every delivery type.
                            thirdItemColor.setValue(currentStatus.isCurrentOrderStatus() ? ContextCompat.getColor(OrderApplication.getAppContext(), R.color.step_active) : ContextCompat.getColor(OrderApplication.getAppContext(), R.color.step_inactive));
                            completedVisibility.setValue(View.GONE);
                            break;
                        case 3:
                            // Pickup and curbside fall back to the pickup time placeholder; every
                            // other type falls back to the delivered one.
                            if ("PICKUP".equalsIgnoreCase(res.getDeliveryType()) || "CURBSIDE".equalsIgnoreCase(res.getDeliveryType()))
                                stepTitle.setValue(currentStatus.getOrderTime() != null ? formattedText : OrderApplication.getAppContext().getString(R.string.pickup_time_placeholder));
                            else
                                stepTitle.setValue(currentStatus.getOrderTime() != null ? formattedText : OrderApplication.getAppContext().getString(R.string.delivered_time_placeholder));

                            if ("PICKUP".equalsIgnoreCase(res.getDeliveryType()) || "CURBSIDE".equalsIgnoreCase(res.getDeliveryType())) {
                                infoTitle.setValue(OrderApplication.getAppContext().getString(R.string.info_title_pickup));
                                // A current final step hides the pickup and delivery blocks and
                                // shows the completed block; curbside also flips the two flags.
                                if (currentStatus.isCurrentOrderStatus()){
                                    pickupVisibility.setValue(View.GONE);
                                    deliveryVisibility.setValue(View.GONE);
                                    stepIcon.setValue(R.drawable.ic_picked_up_active);
                                    completedVisibility.setValue(View.VISIBLE);

                                    if (res.getDeliveryType().equalsIgnoreCase("CURBSIDE")){
                                        curbsideFlag.setValue(true);
                                        notifyFlag.setValue(false);
                                    }
                                }
                                else{
                                    stepIcon.setValue(R.drawable.ic_picked_up_inactive);
                                    completedVisibility.setValue(View.GONE);
                                }


                            }
                            else {
                                infoTitle.setValue(OrderApplication.getAppContext().getString(R.string.info_title_delivery));
                                if (currentStatus.isCurrentOrderStatus()){
                                    logOrderStatus(String.valueOf(res.getTransactionId()), currentStatus.getOrderStatus());
                                    stepIcon.setValue(R.drawable.ic_delivered_active);
                                    completedVisibility.setValue(View.VISIBLE);
                                    deliveryVisibility.setValue(View.GONE);
                                }else{

                                    stepIcon.setValue(R.drawable.ic_delivered_inactive);
                                    completedVisibility.setValue(View.GONE);
                                }
                            }
                            stepColor.setValue(currentStatus.isCurrentOrderStatus() ? ContextCompat.getColor(OrderApplication.getAppContext(), R.color.step_active) : ContextCompat.getColor(OrderApplication.getAppContext(), R.color.step_inactive));

                            break;

                    }

                }
            } else {
                itemsVisibility.setValue(View.GONE);
            }

            // Runs after the step loop and overrides it: a rejected or cancelled order logs its
            // status, hides the step list and pickup block, and shows the completed and review
            // blocks.
            if (( res.getTxnStatus() != null && res.getTxnStatus().equalsIgnoreCase("ORDER_REJECTED")) || ( res.getTxnStatus() != null && res.getTxnStatus().equalsIgnoreCase("CANCELLED"))) {
                logOrderStatus(String.valueOf(res.getTransactionId()), res.getTxnStatus());
                itemsVisibility.setValue(View.GONE);
                completedVisibility.setValue(View.VISIBLE);
                deliveryVisibility.setValue(View.GONE);
                reviewVisibility.setValue(View.VISIBLE);
                pickupVisibility.setValue(View.GONE);

                // A null delivery type is not treated as curbside here.
                if ("CURBSIDE".equalsIgnoreCase(res.getDeliveryType())){
                    curbsideFlag.setValue(true);
                    notifyFlag.setValue(false);
                }
            }
            else {

                // This makes the step list visible for every order that is not rejected or
                // cancelled, even one whose tracking details were empty.
                itemsVisibility.setValue(View.VISIBLE);
                // Completed and delivered orders show the completed block and hide the delivery
                // block; for other statuses the completed block is hidden.
                if ((res.getTxnStatus() != null && res.getTxnStatus().equalsIgnoreCase("COMPLETED")) || (res.getTxnStatus() != null && res.getTxnStatus().equalsIgnoreCase("ORDER_DELIVERED")))
                {
                    completedVisibility.setValue(View.VISIBLE);
                    deliveryVisibility.setValue(View.GONE);
                }
                else {
                    completedVisibility.setValue(View.GONE);
                }
                // INVISIBLE rather than GONE keeps the review block's space in the layout.
                reviewVisibility.setValue(View.INVISIBLE);
            }
        }
    }

    public MutableLiveData<Integer> getFirstItemIcon() {
        return firstItemIcon;
    }

    public MutableLiveData<String> getFirstItemTitle() {
        return firstItemTitle;
    }

    public MutableLiveData<Integer> getFirstItemColor() {
        return firstItemColor;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
    public MutableLiveData<String> getStatusLabel() {
        return statusLabel;
    }

    public MutableLiveData<String> getInfoTitle() {
        return infoTitle;
    }


    public MutableLiveData<Integer> getStepIcon() {
        return stepIcon;
    }

    public MutableLiveData<String> getStepTitle() {
        return stepTitle;
    }

    public MutableLiveData<Integer> getStepColor() {
        return stepColor;
    }

    public MutableLiveData<String> getCourierName() {
        return courierName;
    }

    public MutableLiveData<String> getCourierPhone() {
        return courierPhone;
    }

    public MutableLiveData<Integer> getSecondItemIcon() {
        return secondItemIcon;
    }

    public MutableLiveData<String> getSecondItemTitle() {
        return secondItemTitle;
    }

    public MutableLiveData<Integer> getSecondItemColor() {
        return secondItemColor;
    }

    public MutableLiveData<Integer> getReviewVisibility() {
        return reviewVisibility;
    }

    public MutableLiveData<String> getSecondSubtitle() {
        return secondSubtitle;
    }

    public MutableLiveData<Integer> getThirdItemIcon() {
        return thirdItemIcon;
    }

    public MutableLiveData<String> getThirdItemTitle() {
        return thirdItemTitle;
    }

    public MutableLiveData<Integer> getThirdItemColor() {
        return thirdItemColor;
    }

    public MutableLiveData<String> getDeliveryHint() {
        return deliveryHint;
    }

    public MutableLiveData<String> getCourierLabel() {
        return courierLabel;
    }

    /**
     * Shows the content and hides progress and button; the offline order path calls it, and so can
     * the screen.
     */
    public void resetVisibility() {
        buttonVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.VISIBLE);
    }

    public MutableLiveData<String> getSummaryText() {
        return summaryText;
    }


    public MutableLiveData<Integer> getItemsVisibility() {
        return itemsVisibility;
    }

    public MutableLiveData<String> getTipText() {
        return tipText;
    }

    /**
     * The bag is made with the view model and cleared in onCleared.
     */
    public CompositeDisposable getDisposables() {
        // disposables is set at construction and never reassigned in this class, so callers
        // receive the field itself.
        return disposables != null ? disposables : new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // clear disposes pending requests, so no handler calls setValue after the view model is
        // gone, and it leaves the bag usable.
        disposables.clear();
        super.onCleared();
    }

    /**
     * The request is stored before subscribing so that a 414 retry can reload the same order.
     */
    public void loadOrder(RewardRedemption request) {
        orderRequest = request;
        getDisposables().add(repository.checkConnectivity()
                .subscribe(connected -> fetchOrderDetails(request, connected))
        );
    }

    public MutableLiveData<Integer> getDeliveryVisibility() {
        return deliveryVisibility;
    }

    /**
     * Both arguments are stored before the request is sent so that a 435 retry can rebuild the
     * same FeedbackRequest.
     */
    public void loadTracking(long txnOid, int rating) {
        orderId = txnOid;
        storeId = rating;
        FeedbackRequest request = new FeedbackRequest();
        request.setTxnOid(txnOid);
        request.setRating(rating);
        getDisposables().add(repository.checkConnectivity()
                .subscribe(connected -> fetchTracking(request, connected))
        );
    }

    public MutableLiveData<Integer> getCompletedVisibility() {
        return completedVisibility;
    }

    /**
     * The message becomes the event payload; like postResult, it must be called on the main
     * thread.
     */
    public void postError(String error, AppEvent event) {
        postResult(event, error);
    }

    public MutableLiveData<Integer> getHeaderIcon() {
        return headerIcon;
    }

    public MutableLiveData<Integer> getHeaderVisibility() {
        return headerVisibility;
    }

    /**
     * Also changes shimmerVisibility, which is the same LiveData object.
     */
    public void setProgressVisibility(int visibility) {
        progressVisibility.setValue(visibility);
    }

    // Coupon items form group type 3, all other items group type 2
    public List<CartGroup> groupItems(List<LineItem2> selectedCartItemList) {
        // The coupon group is added first and only when non-empty; the regular group is always
        // added, even when empty. Items A "YES", B null and C "no" give [type 3 [A], type 2 [B,
        // C]]; an empty list gives one empty type 2 group; a null list throws.
        List<CartGroup> groupList = new ArrayList<>();

        List<LineItem2> regularList = new ArrayList<>();
        List<LineItem2> couponList = new ArrayList<>();

        for (LineItem2 item : selectedCartItemList) {
            if (item.getCouponApplied() != null && item.getCouponApplied().equalsIgnoreCase("YES"))
                couponList.add(item);
            else
                regularList.add(item);
        }

        if (couponList.size() > 0) {
            CartGroup groupCoupon = new CartGroup();
            groupCoupon.setType(3);
            groupCoupon.setItems(couponList);
            groupList.add(groupCoupon);
        }

        CartGroup groupRegular = new CartGroup();
        groupRegular.setType(2);
        groupRegular.setItems(regularList);
        groupList.add(groupRegular);

        return groupList;
    }

    public LiveData<ApiResult> getResult() {
        return result;
    }

    public MutableLiveData<String> getInstructions() {
        return instructions;
    }

    /**
     * Posts a TRACK_ORDER_CLICK event with an empty string payload for the screen to act on.
     */
    public void onTrackOrderClick() {
        postResult(AppEvent.TRACK_ORDER_CLICK, "");
    }

    public MutableLiveData<Boolean> getCanCancel() {
        return canCancel;
    }

    public MutableLiveData<Integer> getHeaderTint() {
        return headerTint;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Float> getTotalAmount() {
        return totalAmount;
    }

    public MutableLiveData<String> getReceiptUrl() {
        return receiptUrl;
    }

    /**
     * Null until a response with a store has been bound.
     */
    public StoreInfo getContact() {
        return contact;
    }


    public MutableLiveData<String> getTotalText() {
        return totalText;
    }

    public MutableLiveData<String> getAddress() {
        return address;
    }

    // The same LiveData under the names OrderDetailBindingImpl3 binds them by.
    public MutableLiveData<String> getFirstTitle() { return firstItemTitle; }
    public MutableLiveData<String> getSecondTitle() { return secondItemTitle; }
    public MutableLiveData<String> getThirdTitle() { return thirdItemTitle; }
    public MutableLiveData<Integer> getFirstTextColor() { return firstItemColor; }
    public MutableLiveData<Integer> getFirstIconRes() { return firstItemIcon; }
    public MutableLiveData<Integer> getSecondIconRes() { return secondItemIcon; }
    public MutableLiveData<Integer> getThirdIconRes() { return thirdItemIcon; }
    public MutableLiveData<Integer> getStepIconRes() { return stepIcon; }
    public MutableLiveData<Integer> getStatusIconRes() { return headerIcon; }
    /**
     * getCourierIconRes gives out headerTint, the drawable that bindOrder's delivery-type branch
     * sets, not a courier value.
     */
    public MutableLiveData<Integer> getCourierIconRes() { return headerTint; }
    /**
     * Starts at 1 from the constructor and follows the response rating when one is present.
     */
    public MutableLiveData<Float> getRating() { return ratingValue; }
    public MutableLiveData<String> getInfoText() { return infoTitle; }
    /**
     * getInfoTextColor and getSubtitleColor give out the final-step color and the third-step
     * color.
     */
    public MutableLiveData<Integer> getInfoTextColor() { return stepColor; }
    public MutableLiveData<String> getSubtitleText() { return secondSubtitle; }
    public MutableLiveData<Integer> getSubtitleColor() { return thirdItemColor; }
    public MutableLiveData<Integer> getTopVisibility() { return headerVisibility; }
    /**
     * getMiddleVisibility is the step list visibility, so it follows the final status check of
     * bindOrder.
     */
    public MutableLiveData<Integer> getMiddleVisibility() { return itemsVisibility; }
    public MutableLiveData<Integer> getDetailVisibility() { return reviewVisibility; }
    public MutableLiveData<String> getTotalPrice() { return totalText; }
    public MutableLiveData<String> getAddressText() { return address; }

    /**
     * Has the same effect as onTrackOrderClick: a TRACK_ORDER_CLICK event with an empty payload.
     */
    public void onSubtitleClick() {
        onTrackOrderClick();
    }
}
