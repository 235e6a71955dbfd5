/*
 * Runs the cart payment screen, where a bill is split across reward points, an e-wallet balance,
 * cash mode and a payment gateway. loadBill reads the BillDetailsModel already placed in
 * billDetails and fills the display LiveData. The toggle and text-entry handlers then keep the
 * entered amounts, the remaining-to-pay text and many visibility and checkbox fields in step.
 * payNow and payGiftNow choose between redeeming rewards (startTransaction), placing the order
 * directly (placeOrder) or emitting PROCEED_TO_PAY for the gateway. Each network step first calls
 * checkRazorpayAvailable, runs the repository call on the io scheduler and handles the result on
 * the main thread, emitting PaymentResult events; AUTH_FAIL refreshes the token and resends the
 * stored request.
 */
package app.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics3.FirebaseAnalyticsTracker;
import app.analytics3.OrderEvents;
import app.context.OrderApplication;
import app.order.model.GetOrderIdRequest;
import app.order.model.PaymentReceipt;
import app.order.model.RedeemReward;
import app.order.model.RewardRedemption;
import app.order.model.TenderDetail;
import app.order.model.TransactionBalance;
import app.order.model.TxnRequest;
import app.order.model.VerifyPaymentRequest;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.PaymentResult;
import io.reactivex.schedulers.Schedulers;
import app.util.AndroidUtil;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import org.json.JSONObject;

import com.razorpay.Checkout;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.data.model.RewardModel;

import com.tt.order.core.database.AppDatabase;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import paymentgateway.PaymentGatewayRepoImpl;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * billDetails must hold a bill before loadBill, the toggles, the entry handlers or the pay methods
 * run, because they call methods on billDetails.getValue() without a null check.
 */
public class CartPaymentViewModel extends ViewModel {
    /**
     * Transaction oid of the last refund request, kept so that refreshAndRetry(1) can resend it
     * after a token refresh.
     */
    int pendingRefundTxn;
    /**
     * Set before startTransaction; when handlePointsResult sees it true, it turns the blocked
     * amounts straight into an order through placeOrder instead of handing the rest to the
     * gateway.
     */
    private boolean splitPayment;
    /**
     * Set true only when payGiftNow sees a zero bill. It stops buildPointsOnlyRequest from adding
     * the T8 tender and stops the order, order-id and signature handlers from requesting a refund
     * on FAIL.
     */
    private boolean couponApplied;
    /**
     * Read with splitPayment in handlePointsResult: both true gives a combined points and wallet
     * order, and this alone gives a points-only order.
     */
    private boolean pointsApplied;
    /**
     * The last request of each kind is stored here so that the AUTH_FAIL branches can resend it
     * unchanged once the token has been refreshed.
     */
    private RewardRedemption paymentRequest;
    private GetOrderIdRequest pendingPointsRequest;
    private VerifyPaymentRequest pendingVerifyRequest;
    private PaymentReceipt pendingOrderRequest;
    private PaymentGatewayRepoImpl paymentRepository;
    /**
     * The bill being paid, set from outside through getBillDetails; several handlers also write
     * pgOnly and the remaining balance back into this model.
     */
    private MutableLiveData<BillDetailsModel> billDetails;
    private MutableLiveData<String> loadingText;
    private MutableLiveData<Integer> walletVisibility;
    /**
     * Holds R.drawable.checked or R.drawable.unchecked for the points checkbox and is always set
     * together with pointsSelected.
     */
    private MutableLiveData<Integer> pointsVisibility;
    private MutableLiveData<Integer> pointsHintVisibility;
    /**
     * Set only together with walletRowVisibility2, and always to the opposite value.
     * updateOrderVisibility shows walletRowVisibility2 when the remaining amount is zero and shows
     * this row otherwise.
     */
    private MutableLiveData<Integer> pointsRowVisibility;
    /**
     * The wallet input row: VISIBLE while the wallet is selected, GONE otherwise.
     */
    private MutableLiveData<Integer> walletRowVisibility;
    /**
     * VISIBLE while points use or the wallet is on; each toggle re-derives it from the other
     * selection when it turns its own selection off.
     */
    private MutableLiveData<Integer> cashAmountVisibility;
    /**
     * Drawable id for the cash-mode checkbox, always set in step with cashEnabled.
     */
    private MutableLiveData<Integer> pointsLabelVisibility;
    private MutableLiveData<Boolean> cashSelected;
    private MutableLiveData<Integer> cashLabelVisibility;
    /**
     * True while cash mode is chosen. Turning it on clears points use, the wallet and the points
     * checkbox.
     */
    private MutableLiveData<Boolean> cashEnabled;
    /**
     * Drawable id for the wallet checkbox, always set in step with walletSelected.
     */
    private MutableLiveData<Integer> walletTextVisibility;
    private MutableLiveData<Boolean> walletSelected;
    private MutableLiveData<Integer> walletRowVisibility2;
    private MutableLiveData<Integer> walletAmountVisibility;
    /**
     * Drawable id for the points-use checkbox, always set in step with pointsEnabled.
     */
    private MutableLiveData<Integer> pointsInfoVisibility;
    private MutableLiveData<Boolean> orderEnabled;
    /**
     * True while reward points are being redeemed; togglePointsUse flips it.
     */
    private MutableLiveData<Boolean> pointsEnabled;
    /**
     * The wallet balance as display text, "code amount", replaced by "0.00" when the balance is
     * negative.
     */
    private MutableLiveData<String> pointsInput;
    private MutableLiveData<Integer> pointsMenuVisibility;
    private MutableLiveData<Integer> walletInfoVisibility;
    /**
     * Acts as a lock: while VISIBLE, togglePointsUse does nothing. The same pattern holds for
     * pointsSwitchVisibility over toggleWalletUse, pointsTextVisibility over toggleCashMode, and
     * pointsSectionVisibility over togglePoints.
     */
    private MutableLiveData<Integer> walletToggleVisibility;
    private MutableLiveData<Integer> pointsTextVisibility;
    private MutableLiveData<Integer> pointsSwitchVisibility;
    private MutableLiveData<Integer> pointsSectionVisibility;
    private MutableLiveData<String> walletHint;
    /**
     * Reward points count as text. It is "0" when the bill has no wallet models and null when no
     * POINTS entry exists; togglePointsUse does nothing in either case.
     */
    private MutableLiveData<String> pointsAmountText;
    private MutableLiveData<String> amountLabel;
    private MutableLiveData<Integer> cashSectionVisibility;
    private MutableLiveData<Boolean> isLoading;
    private MutableLiveData<Boolean> pointsSelected;
    private MutableLiveData<PaymentResult> events;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Amounts currently given to points and to the wallet, held as text; buildPaymentRequest and
     * the entry handlers parse them back with safeParseDouble.
     */
    private MutableLiveData<String> pointsEntered;
    private MutableLiveData<String> walletEntered;
    private MutableLiveData<Integer> loadingVisibility;
    /**
     * Remaining amount to pay after redemptions, as a double that has been passed through
     * formatPrice2 and parsed back.
     */
    private MutableLiveData<Double> pointsValue;
    /**
     * Cached bill amount, written only in the enabled branches of updateBillForWallet and
     * updateBillForPoints. It stays 0.0 until one of them runs, and the entry handlers compare
     * against this cached value.
     */
    private double billTotal;
    /**
     * Wallet balance taken from the first customer e-wallet entry, written by loadBill and
     * refreshed by updateBillForWallet.
     */
    private double walletBalance;
    /**
     * Reward worth of the POINTS item, written only in updateBillForPoints while points are
     * enabled; onPointsEntered caps the entered points against it.
     */
    private double pointsLimit;
    private MutableLiveData<String> pointsHint;
    private MutableLiveData<String> walletHintText;
    /**
     * Remaining-to-pay text in the form "currency amount"; updateOrderVisibility compares it
     * against the zero forms.
     */
    private MutableLiveData<String> billText;
    /**
     * Full bill amount text, set once in loadBill.
     */
    private MutableLiveData<String> billDisplay;
    private MutableLiveData<String> summaryText;
    private MutableLiveData<String> amountHint;
    /**
     * Every update writes the new remaining text here first and then copies it into billText.
     */
    private MutableLiveData<String> pointsAppliedText;
    /**
     * Currency from the bill, or an empty string when the bill has none; it is the prefix of every
     * amount text.
     */
    private String currency;
    /**
     * The POINTS entry from the bill's wallet models. togglePointsUse reaches it only when
     * pointsAmountText is non-null and not "0", and loadBill sets that text only alongside this
     * field.
     */
    private RewardModel pointsItem;
    /**
     * Passed as a string to the analytics events.
     */
    private int txnCount = 0;
    public MutableLiveData<ApiResult> payResult;

    /**
     * Every selection flag starts false and every
     * checkbox drawable starts unchecked, so the toggle methods can unbox getValue() without null
     * checks.
     */
    public CartPaymentViewModel(PaymentGatewayRepoImpl paymentRepo) {
        // All LiveData objects are created before any setValue below, because the later values
        // depend on them existing. LiveData.setValue must run on the main thread, so the view
        // model has to be built there.
        this.billDetails = new MutableLiveData<>();
        this.payResult = new MutableLiveData<>();
        this.pointsVisibility = new MutableLiveData<>();
        this.walletVisibility = new MutableLiveData<>();
        this.pointsSelected = new MutableLiveData<>();
        this.pointsHintVisibility = new MutableLiveData<>();
        this.cashSelected = new MutableLiveData<>();
        this.pointsLabelVisibility = new MutableLiveData<>();
        this.cashLabelVisibility = new MutableLiveData<>();
        this.cashEnabled = new MutableLiveData<>();
        this.walletTextVisibility = new MutableLiveData<>();
        this.walletSelected = new MutableLiveData<>();
        this.walletRowVisibility = new MutableLiveData<>();
        this.walletAmountVisibility = new MutableLiveData<>();
        this.pointsInfoVisibility = new MutableLiveData<>();
        this.orderEnabled = new MutableLiveData<>();
        this.pointsEnabled = new MutableLiveData<>();
        this.pointsMenuVisibility = new MutableLiveData<>();
        this.walletInfoVisibility = new MutableLiveData<>();
        this.walletToggleVisibility = new MutableLiveData<>();
        this.pointsTextVisibility = new MutableLiveData<>();
        this.pointsSwitchVisibility = new MutableLiveData<>();
        this.pointsSectionVisibility = new MutableLiveData<>();
        this.pointsInput = new MutableLiveData<>();
        this.walletHint = new MutableLiveData<>();
        this.pointsAmountText = new MutableLiveData<>();
        this.summaryText = new MutableLiveData<>();
        this.pointsEntered = new MutableLiveData<>();
        this.walletEntered = new MutableLiveData<>();
        this.pointsHint = new MutableLiveData<>();
        this.walletHintText = new MutableLiveData<>();
        this.billText = new MutableLiveData<>();
        this.billDisplay = new MutableLiveData<>();
        this.pointsAppliedText = new MutableLiveData<>();
        this.amountHint = new MutableLiveData<>();
        this.cashSectionVisibility = new MutableLiveData<>();
        this.cashAmountVisibility = new MutableLiveData<>();
        this.pointsValue = new MutableLiveData<>();
        this.walletRowVisibility2 = new MutableLiveData<>();
        this.pointsRowVisibility = new MutableLiveData<>();
        this.loadingVisibility = new MutableLiveData<>();
        this.loadingText = new MutableLiveData<>();
        this.amountLabel = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();

        this.events = new MutableLiveData<>();
        this.paymentRepository = paymentRepo;
        // Checkbox fields receive drawable ids, while row and section fields receive View
        // visibility constants.
        pointsVisibility.setValue(R.drawable.unchecked);
        walletVisibility.setValue(View.VISIBLE);
        pointsSelected.setValue(false);
        pointsHintVisibility.setValue(R.drawable.unchecked);

        cashSelected.setValue(false);
        pointsLabelVisibility.setValue(R.drawable.unchecked);
        cashLabelVisibility.setValue(View.VISIBLE);
        cashEnabled.setValue(false);

        walletTextVisibility.setValue(R.drawable.unchecked);
        walletRowVisibility.setValue(View.GONE);
        walletAmountVisibility.setValue(View.GONE);
        walletSelected.setValue(false);

        pointsInfoVisibility.setValue(R.drawable.unchecked);

        pointsMenuVisibility.setValue(View.GONE);
        walletInfoVisibility.setValue(View.GONE);
        walletToggleVisibility.setValue(View.GONE);
        pointsTextVisibility.setValue(View.GONE);
        pointsSwitchVisibility.setValue(View.GONE);
        // All four lock fields start GONE, so every toggle is available at first.
        pointsSectionVisibility.setValue(View.GONE);


        pointsEnabled.setValue(false);
        cashAmountVisibility.setValue(View.GONE);
        pointsRowVisibility.setValue(View.VISIBLE);
        walletRowVisibility2.setValue(View.GONE);
        loadingVisibility.setValue(View.GONE);
        // These three default strings are the same ones that setLoading(false) writes back.
        loadingText.setValue(OrderApplication.getAppContext().getString(R.string.defaultLoadingText));
        amountLabel.setValue(OrderApplication.getAppContext().getString(R.string.defaultAmountLabel));
        // isLoading has the inverted sense: true means idle. setLoading(true) sets it false while
        // a request is in flight.
        isLoading.setValue(true);
        orderEnabled.setValue(false);
        cashSectionVisibility.setValue(View.VISIBLE);
        amountHint.setValue(OrderApplication.getAppContext().getString(R.string.defaultAmountHint));
    }

    /**
     * Lets layouts bind an int drawable id, such as the checkbox fields' values, to android:src on
     * an ImageView.
     */
    @BindingAdapter("android:src")
    public static void setBannerImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("android:src")
    public static void setIconImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Runs at the end of each toggle and entry handler. While cash mode is on, the cash section is
     * hidden. Otherwise the section is shown and amountHint is written with the default hint.
     */
    private void updateCashSwitch() {
        if (cashEnabled != null && cashEnabled.getValue() != null && cashEnabled.getValue()) {
            cashSectionVisibility.setValue(View.GONE);
        } else {
            cashSectionVisibility.setValue(View.VISIBLE);
            if (pointsEnabled != null && pointsEnabled.getValue() != null && pointsEnabled.getValue()
                    && pointsRowVisibility != null && pointsRowVisibility.getValue() != null
                    && pointsRowVisibility.getValue().equals(View.VISIBLE)) {
                amountHint.setValue(OrderApplication.getAppContext().getString(R.string.defaultAmountHint));
            } else {
                amountHint.setValue(OrderApplication.getAppContext().getString(R.string.defaultAmountHint));
            }
        }
    }

    /**
     * Unchecks the points checkbox and shows the points section, which also locks togglePoints.
     * Used when an entry makes the remaining amount exactly zero.
     */
    private void resetPointsInput() {
        pointsVisibility.setValue(R.drawable.unchecked);
        pointsSelected.setValue(false);
        pointsSectionVisibility.setValue(View.VISIBLE);
    }

    /**
     * Clears the wallet selection: unchecks its checkbox, hides its input row and the cash amount,
     * and sets walletSelected false.
     */
    private void resetPointsState() {
        walletTextVisibility.setValue(R.drawable.unchecked);
        walletRowVisibility.setValue(View.GONE);
        cashAmountVisibility.setValue(View.GONE);
        walletSelected.setValue(false);
    }

    /**
     * Clears points use: unchecks its checkbox, hides the points menu and the cash amount, and
     * sets pointsEnabled false.
     */
    private void resetWalletState() {
        pointsInfoVisibility.setValue(R.drawable.unchecked);
        pointsMenuVisibility.setValue(View.GONE);
        cashAmountVisibility.setValue(View.GONE);
        pointsEnabled.setValue(false);
    }

    /**
     * Unchecks the points checkbox and switches back to the row shown when money is still owed.
     */
    private void hidePointsInput() {
        pointsVisibility.setValue(R.drawable.unchecked);
        pointsSelected.setValue(false);
        walletRowVisibility2.setValue(View.GONE);
        pointsRowVisibility.setValue(View.VISIBLE);
    }

    /**
     * Turns cash mode off and switches back to the row shown when money is still owed.
     */
    private void hideWalletInput() {
        pointsLabelVisibility.setValue(R.drawable.unchecked);
        cashEnabled.setValue(false);
        walletRowVisibility2.setValue(View.GONE);
        pointsRowVisibility.setValue(View.VISIBLE);
    }

    /**
     * Marks the points checkbox selected and hides the points section, which unlocks togglePoints.
     * Called whenever a recalculation leaves a positive remaining amount.
     */
    private void showPointsLimit() {
        pointsVisibility.setValue(R.drawable.checked);
        pointsSelected.setValue(true);
        pointsSectionVisibility.setValue(View.GONE);
    }

    /**
     * Matches only the exact texts "0", "0.0" and "0.00". For example, Double 0.0 prints "0.0" and
     * matches, while "0.000" or "-0.0" count as non-zero.
     */
    private boolean isZeroAmount(String value) {
        return value.equalsIgnoreCase("0")
                || value.equalsIgnoreCase("0.0")
                || value.equalsIgnoreCase("0.00");
    }

    /**
     * Builds the order receipt after points and wallet were both blocked. If either amount is
     * null, the receipt is returned empty, with no txn oid or tenders. The paid amount is their
     * sum, for example points 40.0 and wallet 60.0 give 100.0.
     */
    private PaymentReceipt buildCombinedRequest(Double pointsValue, Double walletValue) {
        PaymentReceipt request = new PaymentReceipt();
        if (pointsValue != null && walletValue != null) {
            BillDetailsModel value = billDetails.getValue();
            request.setTxnOid(value.getTxnOid());
            request.setPaidAmount(pointsValue + walletValue);
            List<TenderDetail> tenderList = new ArrayList<>();
            TenderDetail item = new TenderDetail();
            // The wallet tender goes first and reuses the first TenderDetail; points get a fresh
            // object. If neither flag is set, the tender list stays empty.
            if (pointsEnabled.getValue() && walletSelected.getValue()) {
                item.setTenderCode("TW01");
                item.setTenderValue(walletValue);
                tenderList.add(item);
                item = new TenderDetail();
                item.setTenderCode("T8");
                item.setTenderValue(pointsValue);
                tenderList.add(item);
            } else if (walletSelected.getValue()) {
                item.setTenderCode("TW01");
                item.setTenderValue(walletValue);
                tenderList.add(item);
            } else if (pointsEnabled.getValue()) {
                item = new TenderDetail();
                item.setTenderCode("T8");
                item.setTenderValue(pointsValue);
                tenderList.add(item);
            }
            request.setTenderDetails(tenderList);
        }
        return request;
    }

    /**
     * Builds a single-tender receipt for one amount, choosing the tender by priority. Cash mode
     * gives T100. Wallet alone, with cash and points off, gives TW01. Otherwise T8 is used unless
     * couponApplied is set, in which case the list stays empty; for example, a zero bill with a
     * coupon gives paid amount 0.0 and no tenders.
     */
    private PaymentReceipt buildPointsOnlyRequest(Double amount) {
        PaymentReceipt request = new PaymentReceipt();
        if (amount != null) {
            BillDetailsModel value = billDetails.getValue();
            request.setTxnOid(value.getTxnOid());
            request.setPaidAmount(amount);
            List<TenderDetail> tenderList = new ArrayList<>();
            TenderDetail item = new TenderDetail();
            if (cashEnabled.getValue()) {
                item.setTenderCode("T100");
                item.setTenderValue(amount);
                tenderList.add(item);
            } else if (!cashEnabled.getValue() && !pointsEnabled.getValue() && walletSelected.getValue()) {
                item.setTenderCode("TW01");
                item.setTenderValue(amount);
                tenderList.add(item);
            } else if (!couponApplied) {
                item.setTenderCode("T8");
                item.setTenderValue(amount);
                tenderList.add(item);
            }
            request.setTenderDetails(tenderList);
        }
        return request;
    }

    /**
     * Works only while the points section is not VISIBLE. A selected checkbox is unchecked only
     * when pointsValue is null or at most zero, so a positive remaining amount keeps it checked.
     * Checking it also turns cash mode off.
     */
    public void togglePoints() {
        if (pointsSectionVisibility.getValue() != View.VISIBLE) {
            if (pointsSelected.getValue()) {
                if (pointsValue.getValue() != null) {
                    if (pointsValue.getValue() <= 0) {
                        hidePointsInput();
                    }
                } else {
                    hidePointsInput();
                }
            } else {
                pointsVisibility.setValue(R.drawable.checked);
                pointsSelected.setValue(true);
                hideWalletInput();
                walletRowVisibility2.setValue(View.GONE);
                pointsRowVisibility.setValue(View.VISIBLE);
            }
            updateCashSwitch();
        }
    }

    /**
     * Works only while pointsTextVisibility is not VISIBLE. Turning cash mode on clears points
     * use, the wallet and the points checkbox. It also shows the points section, the points switch
     * and the wallet toggle, which locks togglePoints, toggleWalletUse and togglePointsUse until
     * cash mode is turned off again.
     */
    public void toggleCashMode() {
        if (pointsTextVisibility.getValue() != View.VISIBLE) {
            if (cashEnabled.getValue()) {
                hideWalletInput();
                pointsSectionVisibility.setValue(View.GONE);
                pointsSwitchVisibility.setValue(View.GONE);
                walletToggleVisibility.setValue(View.GONE);
            } else {
                pointsLabelVisibility.setValue(R.drawable.checked);
                cashEnabled.setValue(true);
                pointsSectionVisibility.setValue(View.VISIBLE);
                pointsSwitchVisibility.setValue(View.VISIBLE);
                walletToggleVisibility.setValue(View.VISIBLE);
                resetWalletState();
                resetPointsState();
                hidePointsInput();
                walletRowVisibility2.setValue(View.VISIBLE);
                pointsRowVisibility.setValue(View.GONE);
            }
            updateCashSwitch();
        }
    }

    /**
     * Works only while the wallet toggle is not VISIBLE, and only when a non-zero points count was
     * loaded. Unchecking clears pointsEntered; the cash amount stays visible if the wallet is
     * still selected. Checking turns off cash mode and the points checkbox and logs the points
     * count.
     */
    public void togglePointsUse() {
        if (walletToggleVisibility.getValue() != View.VISIBLE) {
            if (pointsEnabled.getValue() != null && pointsAmountText.getValue() != null && !pointsAmountText.getValue().equalsIgnoreCase("0")) {
                if (pointsEnabled.getValue()) {
                    pointsInfoVisibility.setValue(R.drawable.unchecked);
                    pointsMenuVisibility.setValue(View.GONE);
                    if (walletSelected.getValue()) {
                        cashAmountVisibility.setValue(View.VISIBLE);
                    } else {
                        cashAmountVisibility.setValue(View.GONE);
                    }
                    pointsEnabled.setValue(false);
                    pointsEntered.setValue("");
                } else {
                    pointsInfoVisibility.setValue(R.drawable.checked);
                    pointsMenuVisibility.setValue(View.VISIBLE);
                    cashAmountVisibility.setValue(View.VISIBLE);
                    pointsEnabled.setValue(true);
                    hideWalletInput();
                    hidePointsInput();
                    // track points usage
                    String points = pointsItem.getRewardValue() != null ? pointsItem.getRewardValue().toString() : "";
                    trackPoints(points);
                }
                // Runs after pointsEnabled has been flipped, because updateBillForPoints branches
                // on the new value. updateCashSwitch below runs even when the guard skipped
                // everything.
                updateBillForPoints(billDetails.getValue(), pointsItem);
                updateOrderVisibility();
            }
            updateCashSwitch();
        }
    }

    /**
     * Any exception from the analytics call is swallowed, so tracking cannot interrupt the toggle.
     */
    private void trackPoints(String points) {
        try {
            OrderEvents.sendCartValueDetails(OrderApplication.getAppContext(),"Points", points, String.valueOf(txnCount));
        } catch (Exception ignored){}
    }

    /**
     * Works only while pointsSwitchVisibility is not VISIBLE, so it stays locked while cash mode
     * is on or points alone cover the bill. After the flip, updateBillForWallet recalculates from
     * the new selection.
     */
    public void toggleWalletUse() {
        if (pointsSwitchVisibility.getValue() != View.VISIBLE && walletSelected.getValue() != null) {
            if (walletSelected.getValue()) { // 取消勾选
                walletTextVisibility.setValue(R.drawable.unchecked);
                walletRowVisibility.setValue(View.GONE);
                if (pointsEnabled.getValue()) {
                    cashAmountVisibility.setValue(View.VISIBLE);
                } else {
                    cashAmountVisibility.setValue(View.GONE);
                }
                walletSelected.setValue(false);
            } else { // 选中
                walletTextVisibility.setValue(R.drawable.checked);
                walletRowVisibility.setValue(View.VISIBLE);
                cashAmountVisibility.setValue(View.VISIBLE);
                walletSelected.setValue(true);
            }
            updateBillForWallet(billDetails.getValue(), pointsItem);
            updateOrderVisibility();
        }
    }

    /**
     * Chooses a path in a fixed order. With nothing selected, it reports that no mode was chosen.
     * Points with an entered amount, or the wallet with an entered amount, start a redemption with
     * both flags cleared, so handlePointsResult later sends the rest to the gateway. Wallet plus
     * points with both entries empty keeps whatever flags earlier calls left.
     */
    public void payNow() {
        if (!cashEnabled.getValue() && !pointsEnabled.getValue() && !pointsSelected.getValue() && !walletSelected.getValue()) {
            events.setValue(new PaymentResult(app.payment2.PaymentState.PAYMENT_MODE_NOT_SELECTED, OrderApplication.getAppContext().getString(R.string.paymentModeNotSelected)));
        } else if (pointsEnabled.getValue() && pointsEntered.getValue() != null && !pointsEntered.getValue().trim().isEmpty()) {
            pointsApplied = false;
            splitPayment = false;
            startTransaction(buildPaymentRequest());
            try {
                OrderEvents.sendCartValueEvent(OrderApplication.getAppContext(),"Points_PG", pointsEntered.getValue(), String.valueOf(txnCount));
            } catch (Exception ignored) {}
        } else if (walletSelected.getValue() && walletEntered.getValue() != null && !walletEntered.getValue().trim().isEmpty()) {
            pointsApplied = false;
            splitPayment = false;
            startTransaction(buildPaymentRequest());
        } else if (walletSelected.getValue() && pointsEnabled.getValue()) {
            startTransaction(buildPaymentRequest());
        } else {
            try {
                OrderEvents.sendCartValueEvent(OrderApplication.getAppContext(),"Cart_PG", billDetails.getValue().getBillAmount().toString(), String.valueOf(txnCount));
            } catch (Exception ignored) {}
            // The bill is marked gateway-only with the full amount as remaining before
            // PROCEED_TO_PAY is emitted, so the observer reads the updated model.
            billDetails.getValue().setPgOnly(true);
            billDetails.getValue().setRemainingBalanceToPay(billDetails.getValue().getBillAmount());
            events.setValue(new PaymentResult(app.payment2.PaymentState.PROCEED_TO_PAY, ""));
            // Cart items are read synchronously from the local database to fill the begin-checkout
            // event.
            List<com.tt.order.order.cart.data.model.ShoppingCartItemModel> logininfo = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            FirebaseAnalyticsTracker.INSTANCE.sendBeginCheckout(logininfo, billDetails.getValue().getTxnId(),
                    "PG Only", pointsAmountText.getValue() != null ? pointsAmountText.getValue() : "");
        }
    }

    /**
     * Wallet plus points, or wallet alone, starts a split redemption, so handlePointsResult places
     * the order directly. Cash mode places the order for the full bill at once. Otherwise a zero
     * bill becomes a coupon order with no tender, and a non-zero bill starts a points redemption.
     */
    public void payGiftNow() {
        if (walletSelected.getValue() && pointsEnabled.getValue()) {
            pointsApplied = true;
            splitPayment = true;
            startTransaction(buildPaymentRequest());
        } else if (walletSelected.getValue() && !pointsEnabled.getValue()) {
            pointsApplied = false;
            splitPayment = true;
            startTransaction(buildPaymentRequest());
        } else {
            if (cashEnabled.getValue()) {
                List<com.tt.order.order.cart.data.model.ShoppingCartItemModel> logininfo = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                FirebaseAnalyticsTracker.INSTANCE.sendBeginCheckout(logininfo, billDetails.getValue().getTxnId(),"Cash",pointsAmountText.getValue() != null ? pointsAmountText.getValue() : "");
                placeOrder(buildPointsOnlyRequest(billDetails.getValue().getBillAmount()));
            } else {
                // splitPayment is not assigned on this path, so handlePointsResult uses the value
                // an earlier call left; on a fresh view model it is false, which leads to the
                // points-only order.
                pointsApplied = true;
                String bill = billDetails.getValue().getBillAmount().toString();
                // For example, a bill of 0.0 prints "0.0", which isZeroAmount accepts.
                if (isZeroAmount(bill)) {
                    couponApplied = true;
                    List<com.tt.order.order.cart.data.model.ShoppingCartItemModel> logininfo = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                    FirebaseAnalyticsTracker.INSTANCE.sendBeginCheckout(logininfo, billDetails.getValue().getTxnId(),"Coupon Only",pointsAmountText.getValue() != null ? pointsAmountText.getValue() : "");
                    placeOrder(buildPointsOnlyRequest(billDetails.getValue().getBillAmount()));
                } else {
                    couponApplied = false;
                    startTransaction(buildPaymentRequest());
                }
            }
        }
    }

    /**
     * Used when the bill has no wallet models. The points count becomes "0", which keeps
     * togglePointsUse inactive, the summary shows zero and billText shows the full bill.
     */
    private void setBillWithoutWallet(BillDetailsModel bill) {
        walletInfoVisibility.setValue(View.VISIBLE);
        pointsAmountText.setValue("0");
        currency = bill.getCurrency() != null ? bill.getCurrency() : "";
        summaryText.setValue(currency + " " + "0");
        billText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(bill.getBillAmount().toString())));
    }

    /**
     * Recalculates after walletSelected changes. When the wallet is selected, billTotal and
     * walletBalance are refreshed from the bill, and at least one e-wallet entry must exist. With
     * points also on, it emits SET_WALLET_AMOUNT with the bill minus the entered points; for
     * example, bill 100 and points "30" emit formatPrice2(70.0).
     */
    private void updateBillForWallet(BillDetailsModel bill, RewardModel points) {
        double amount;
        if (walletSelected.getValue()) {
            billTotal = NumberConverter.INSTANCE.safeParseDouble(bill.getBillAmount().toString());
            walletBalance = NumberConverter.INSTANCE.safeParseDouble(bill.getCustomerEwallet().get(0).getCurrentBalance().toString());
            if (pointsEnabled.getValue()) {
                amount = (pointsEntered.getValue() != null && !pointsEntered.getValue().isEmpty()) ? NumberConverter.INSTANCE.safeParseDouble(pointsEntered.getValue()) : 0.0;
                double finalAmount = billTotal - amount;
                events.setValue(new PaymentResult(app.payment2.PaymentState.SET_WALLET_AMOUNT, AppUtils.formatPrice2(finalAmount)));
            } else {
                // When the balance covers the whole bill, the wallet takes the full amount and the
                // remaining amount becomes "0.00". The points section, the wallet toggle and the
                // points text are shown, which locks togglePoints, togglePointsUse and
                // toggleCashMode.
                if (walletBalance == billTotal || walletBalance > billTotal) {
                    walletEntered.setValue(AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(bill.getBillAmount().toString())));
                    pointsAppliedText.setValue(currency + " " + "0.00");
                    billText.setValue(pointsAppliedText.getValue());
                    pointsValue.setValue(0.0);
                    pointsSectionVisibility.setValue(View.VISIBLE);
                    hidePointsInput();
                    walletToggleVisibility.setValue(View.VISIBLE);
                    pointsTextVisibility.setValue(View.VISIBLE);
                } else if (walletBalance < billTotal) {
                    walletEntered.setValue(AppUtils.formatPrice2(walletBalance));
                    double finalAmount = billTotal - walletBalance;
                    pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                    billText.setValue(pointsAppliedText.getValue());
                    pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                    if (pointsValue.getValue() > 0) {
                        showPointsLimit();
                    }
                }
            }
        } else if (pointsEnabled.getValue()) {
            amount = NumberConverter.INSTANCE.safeParseDouble((pointsEntered.getValue() != null && !pointsEntered.getValue().trim().isEmpty()) ? pointsEntered.getValue() : "0.00");
            double finalAmount = billTotal - amount;
            pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
            billText.setValue(pointsAppliedText.getValue());
            pointsValue.setValue(Double.valueOf(AppUtils.formatPrice2(finalAmount)));
            if (finalAmount > 0) {
                showPointsLimit();
            }
        } else {
            // With neither selected, the three locks are released and billText goes back to the
            // full bill.
            walletToggleVisibility.setValue(View.GONE);
            pointsSectionVisibility.setValue(View.GONE);
            pointsTextVisibility.setValue(View.GONE);
            billText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(bill.getBillAmount().toString())));
        }
    }

    /**
     * Mirrors updateBillForWallet for points and runs after pointsEnabled changes. When points are
     * on, billTotal is refreshed and pointsLimit takes the item's reward worth. With the wallet
     * also on, points are set to the bill minus the wallet entry, without any comparison to
     * pointsLimit.
     */
    private void updateBillForPoints(BillDetailsModel bill, RewardModel points) {
        double amount;
        if (pointsEnabled.getValue()) {
            billTotal = NumberConverter.INSTANCE.safeParseDouble(bill.getBillAmount().toString());
            pointsLimit = points.getRewardWorth();
            if (walletSelected.getValue()) {
                amount = (walletEntered.getValue() != null && !walletEntered.getValue().isEmpty()) ? NumberConverter.INSTANCE.safeParseDouble(walletEntered.getValue()) : 0.0;
                double finalAmount = billTotal - amount;
                pointsEntered.setValue(AppUtils.formatPrice2(finalAmount));
            } else {
                // When the reward worth covers the bill, points take the whole amount and the
                // remaining amount is zero. The points switch, section and text become VISIBLE,
                // which locks toggleWalletUse, togglePoints and toggleCashMode.
                if (pointsLimit == billTotal || pointsLimit > billTotal) {
                    pointsEntered.setValue(AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(bill.getBillAmount().toString())));
                    pointsAppliedText.setValue(currency + " " + "0.00");
                    billText.setValue(pointsAppliedText.getValue());
                    pointsValue.setValue(0.0);
                    pointsSwitchVisibility.setValue(View.VISIBLE);
                    pointsSectionVisibility.setValue(View.VISIBLE);
                    pointsTextVisibility.setValue(View.VISIBLE);
                } else if (pointsLimit < billTotal) {
                    pointsEntered.setValue(AppUtils.formatPrice2(points.getRewardWorth()));
                    double finalAmount = billTotal - pointsLimit;
                    pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                    billText.setValue(pointsAppliedText.getValue());
                    pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                    if (pointsValue.getValue() > 0) {
                        showPointsLimit();
                    }
                }
            }
        } else if (walletSelected.getValue()) {
            amount = NumberConverter.INSTANCE.safeParseDouble((walletEntered.getValue() != null && !walletEntered.getValue().trim().isEmpty()) ? walletEntered.getValue() : "0.00");
            double finalAmount = billTotal - amount;
            pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
            billText.setValue(pointsAppliedText.getValue());
            if (finalAmount > 0) {
                showPointsLimit();
            }
        } else {
            pointsSwitchVisibility.setValue(View.GONE);
            pointsSectionVisibility.setValue(View.GONE);
            pointsTextVisibility.setValue(View.GONE);
            billText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(bill.getBillAmount().toString())));
        }
    }

    /**
     * Handles each change of the points text. With the wallet selected, the cap is total, the bill
     * minus the wallet entry passed through formatPrice2. Without it, the cap is the cached
     * billTotal, so an earlier toggle must have set it. Entries up to pointsLimit reduce the
     * remaining amount. An entry over the limit emits SET_POINTS with the limit and shows the
     * remainder after the limit.
     */
    public void onPointsEntered(String text) {
        if (!text.isEmpty()) {
            double amount = NumberConverter.INSTANCE.safeParseDouble(text);
            if (walletSelected.getValue()) {
                double walletAmount = (walletEntered.getValue() != null && !walletEntered.getValue().isEmpty()) ? NumberConverter.INSTANCE.safeParseDouble(walletEntered.getValue()) : 0.0;
                // total is rounded through formatPrice2 and parsed back before the exact ==
                // comparison below.
                double total = NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(billDetails.getValue().getBillAmount() - walletAmount));
                if (amount < total) {
                    if (amount <= pointsLimit) {
                        double finalAmount = total - amount;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                        if (pointsValue.getValue() > 0) {
                            showPointsLimit();
                        }
                    } else {
                        events.setValue(new PaymentResult(app.payment2.PaymentState.SET_POINTS, String.valueOf(pointsLimit)));
                        events.setValue(new PaymentResult(app.payment2.PaymentState.LESS_TXN_AMOUNT_ERROR, OrderApplication.getAppContext().getString(R.string.lessAmountError)));
                        double finalAmount = total - pointsLimit;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                    }
                } else if (amount == total) {
                    if (amount <= pointsLimit) {
                        pointsEntered.setValue(text);
                        double finalAmount = total - amount;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                        if (pointsValue.getValue() == 0.00) {
                            resetPointsInput();
                        }
                    } else {
                        events.setValue(new PaymentResult(app.payment2.PaymentState.SET_POINTS, String.valueOf(pointsLimit)));
                        double finalAmount = total - pointsLimit;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                    }
                } else {
                    pointsEntered.setValue(String.valueOf(AppUtils.formatPrice2(total)));
                    events.setValue(new PaymentResult(app.payment2.PaymentState.LESS_TXN_AMOUNT_ERROR, OrderApplication.getAppContext().getString(R.string.exceedsAmountError)));
                }
            } else {
                if (amount < billTotal) {
                    if (amount <= pointsLimit) {
                        double finalAmount = billTotal - amount;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                        pointsSectionVisibility.setValue(View.GONE);
                        pointsSwitchVisibility.setValue(View.GONE);
                        if (pointsValue.getValue() > 0) {
                            showPointsLimit();
                        }
                    } else {
                        events.setValue(new PaymentResult(app.payment2.PaymentState.SET_POINTS, String.valueOf(pointsLimit)));
                        events.setValue(new PaymentResult(app.payment2.PaymentState.LESS_TXN_AMOUNT_ERROR, OrderApplication.getAppContext().getString(R.string.lessAmountError)));
                        double finalAmount = billTotal - pointsLimit;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                    }
                } else if (amount == billTotal) {
                    if (amount <= pointsLimit) {
                        double finalAmount = billTotal - amount;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsSwitchVisibility.setValue(View.VISIBLE);
                        pointsSectionVisibility.setValue(View.VISIBLE);
                        pointsTextVisibility.setValue(View.VISIBLE);
                        if (finalAmount == 0.00) {
                            resetPointsInput();
                        }
                    } else {
                        events.setValue(new PaymentResult(app.payment2.PaymentState.LESS_POINT_ERROR, OrderApplication.getAppContext().getString(R.string.lessAmountError)));
                        double finalAmount = billTotal - pointsLimit;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                    }
                } else {
                    if (pointsLimit > billTotal) {
                        if (pointsLimit > amount) {
                            events.setValue(new PaymentResult(app.payment2.PaymentState.LES_POINT_AMOUNT_ERROR, AppUtils.formatPrice2(pointsLimit)));
                        } else {
                            events.setValue(new PaymentResult(app.payment2.PaymentState.LES_POINT_AMOUNT_ERROR, AppUtils.formatPrice2(billTotal)));
                        }
                    } else {
                        // When the limit is within the bill, the entry is clamped to the limit.
                        // The remaining amount is concatenated without formatPrice2; for example,
                        // bill 100 and limit 40 give currency + " 60.0".
                        pointsEntered.setValue(AppUtils.formatPrice2(pointsLimit));
                        events.setValue(new PaymentResult(app.payment2.PaymentState.LESS_TXN_AMOUNT_ERROR, OrderApplication.getAppContext().getString(R.string.lessAmountError)));
                        pointsAppliedText.setValue(currency + " " + (billTotal - pointsLimit));
                        billText.setValue(pointsAppliedText.getValue());
                    }
                }
            }
        } else {
            // When the field is emptied, the remaining amount goes back to the full bill, or to
            // the bill minus the wallet entry when the wallet is selected.
            String remaining;
            if (!walletSelected.getValue()) {
                remaining = currency + " " + AppUtils.formatPrice2(billDetails.getValue().getBillAmount().doubleValue());
            } else {
                remaining = currency + " " + AppUtils.formatPrice2(billDetails.getValue().getBillAmount().doubleValue() - NumberConverter.INSTANCE.safeParseDouble(walletEntered.getValue()));
            }
            pointsAppliedText.setValue(remaining);
            billText.setValue(pointsAppliedText.getValue());
            pointsSwitchVisibility.setValue(View.GONE);
        }
        updateOrderVisibility();
        updateCashSwitch();
    }

    /**
     * Switches rows on whether billText is a zero amount, in one of the forms currency + " 0", "
     * 0.0" or " 0.00". Zero shows walletRowVisibility2 and hides pointsRowVisibility; any other
     * text does the reverse. A null billText changes nothing.
     */
    private void updateOrderVisibility() {
        if (billText.getValue() != null) {
            if (!billText.getValue().equalsIgnoreCase(currency + " " + 0)
                    && !billText.getValue().equalsIgnoreCase(currency + " " + "0.0")
                    && !billText.getValue().equalsIgnoreCase(currency + " " + "0.00")) {
                walletRowVisibility2.setValue(View.GONE);
                pointsRowVisibility.setValue(View.VISIBLE);
            } else {
                walletRowVisibility2.setValue(View.VISIBLE);
                pointsRowVisibility.setValue(View.GONE);
            }
        }
    }

    /**
     * Mirrors onPointsEntered for the wallet text, capping entries at walletBalance. With points
     * on, the cap is the bill minus the points entry, rounded through formatPrice2. For example,
     * bill 100, points 30 and wallet 50 leave 20 and mark the points checkbox selected.
     */
    public void onWalletEntered(String text) {
        if (!text.isEmpty()) {
            double amount = NumberConverter.INSTANCE.safeParseDouble(text);
            if (pointsEnabled.getValue()) {
                double pointsAmount = (pointsEntered.getValue() != null && !pointsEntered.getValue().isEmpty()) ? NumberConverter.INSTANCE.safeParseDouble(pointsEntered.getValue()) : 0.0;
                double total = NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(billDetails.getValue().getBillAmount() - pointsAmount));
                if (amount < total) {
                    if (amount <= walletBalance) {
                        double finalAmount = total - amount;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                        if (pointsValue.getValue() > 0) {
                            showPointsLimit();
                        }
                        walletToggleVisibility.setValue(View.GONE);
                        pointsSectionVisibility.setValue(View.GONE);
                    } else {
                        events.setValue(new PaymentResult(app.payment2.PaymentState.LESS_POINT_ERROR, OrderApplication.getAppContext().getString(R.string.pointsExceedError)));
                        events.setValue(new PaymentResult(app.payment2.PaymentState.SET_WALLET_AMOUNT, AppUtils.formatPrice2(walletBalance)));
                        double finalAmount = total - walletBalance;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                    }
                } else if (amount == total) {
                    if (amount <= walletBalance) {
                        double finalAmount = total - amount;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                        if (pointsValue.getValue() == 0.00) {
                            resetPointsInput();
                        }
                    } else {
                        events.setValue(new PaymentResult(app.payment2.PaymentState.SET_WALLET_AMOUNT, AppUtils.formatPrice2(walletBalance)));
                        double finalAmount = total - walletBalance;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                    }
                } else {
                    walletEntered.setValue(AppUtils.formatPrice2(total));
                    events.setValue(new PaymentResult(app.payment2.PaymentState.LESS_WALLET_AMOUNT_ERROR, OrderApplication.getAppContext().getString(R.string.lessWalletError)));
                    pointsAppliedText.setValue(currency + " " + "0.00");
                    billText.setValue(pointsAppliedText.getValue());
                }
            } else {
                if (amount < billTotal) {
                    if (amount <= walletBalance) {
                        // pointsEntered is still subtracted here; togglePointsUse sets it to ""
                        // when points are turned off, and that text falls back to "0.00".
                        String pointsAmount = pointsEntered.getValue() != null ? (!pointsEntered.getValue().isEmpty() ? pointsEntered.getValue() : "0.00") : "0.00";
                        double finalAmount = billTotal - amount - NumberConverter.INSTANCE.safeParseDouble(pointsAmount);
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                        walletToggleVisibility.setValue(View.GONE);
                        pointsSectionVisibility.setValue(View.GONE);
                        if (pointsValue.getValue() > 0.00) {
                            showPointsLimit();
                        }
                    } else {
                        events.setValue(new PaymentResult(app.payment2.PaymentState.LESS_WALLET_AMOUNT, AppUtils.formatPrice2(walletBalance)));
                        double finalAmount = billTotal - walletBalance;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                    }
                } else if (amount == billTotal) {
                    if (amount <= walletBalance) {
                        double finalAmount = billTotal - amount;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                        // When the wallet pays the whole bill, the points, section, text and
                        // wallet-toggle locks are set, just as in updateBillForWallet.
                        if (pointsValue.getValue() == 0.00) {
                            resetPointsInput();
                            pointsTextVisibility.setValue(View.VISIBLE);
                            walletToggleVisibility.setValue(View.VISIBLE);
                            pointsSectionVisibility.setValue(View.VISIBLE);
                        }
                    } else {
                        // An entry equal to the bill but above the balance is clamped to the
                        // balance, and the shortfall stays to pay.
                        walletEntered.setValue(AppUtils.formatPrice2(walletBalance));
                        double finalAmount = billTotal - walletBalance;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                        pointsValue.setValue(NumberConverter.INSTANCE.safeParseDouble(AppUtils.formatPrice2(finalAmount)));
                    }
                } else {
                    if (walletBalance > billTotal) {
                        if (walletBalance > amount) {
                            events.setValue(new PaymentResult(app.payment2.PaymentState.LES_WALLET_AMOUNT_ERROR, AppUtils.formatPrice2(walletBalance)));
                        } else {
                            events.setValue(new PaymentResult(app.payment2.PaymentState.LES_WALLET_AMOUNT_ERROR, AppUtils.formatPrice2(billTotal)));
                        }
                    } else {
                        events.setValue(new PaymentResult(app.payment2.PaymentState.LES_WALLET_AMOUNT_ERROR, AppUtils.formatPrice2(walletBalance)));
                        double finalAmount = billTotal - walletBalance;
                        pointsAppliedText.setValue(currency + " " + AppUtils.formatPrice2(finalAmount));
                        billText.setValue(pointsAppliedText.getValue());
                    }
                }
            }
        } else {
            // When the field is emptied, the remaining amount goes back to the full bill, or to
            // the bill minus the points entry when points are on.
            String remaining;
            if (!pointsEnabled.getValue()) {
                remaining = currency + " " + AppUtils.formatPrice2(billDetails.getValue().getBillAmount().doubleValue());
            } else {
                remaining = currency + " " + AppUtils.formatPrice2(billDetails.getValue().getBillAmount().doubleValue() - NumberConverter.INSTANCE.safeParseDouble(pointsEntered.getValue()));
            }
            pointsAppliedText.setValue(remaining);
            billText.setValue(pointsAppliedText.getValue());
        }
        updateOrderVisibility();
        updateCashSwitch();
    }

    /**
     * Stores the count used in analytics and fills the display fields from the bill held in
     * billDetails. Only the first e-wallet entry is read. A negative balance shows the points
     * switch, which locks toggleWalletUse, and displays "0.00". An empty e-wallet list hides the
     * wallet amount. A bill with no wallet models goes to setBillWithoutWallet.
     */
    public void loadBill(int txnCount) {
        this.txnCount = txnCount;
        BillDetailsModel bill = billDetails.getValue();
        currency = bill.getCurrency() != null ? bill.getCurrency() : "";
        if (!bill.getBillAmount().toString().isEmpty()) {
            billDisplay.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(bill.getBillAmount().toString())));
        }
        if (bill.getCustomerEwallet() != null && !bill.getCustomerEwallet().isEmpty()) {
            walletAmountVisibility.setValue(View.VISIBLE);
            String balanceText = bill.getCustomerEwallet().get(0).getCurrencyCode() + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(bill.getCustomerEwallet().get(0).getCurrentBalance().toString()));
            pointsInput.setValue(balanceText);
            walletBalance = bill.getCustomerEwallet().get(0).getCurrentBalance().floatValue();
            if (bill.getCustomerEwallet().get(0).getCurrentBalance() < 0.0F) {
                pointsSwitchVisibility.setValue(View.VISIBLE);
                pointsInput.setValue("0.00");
            }
            walletHintText.setValue(OrderApplication.getAppContext().getString(R.string.walletLabel) + " " + currency);
        }
        if (bill.getCustomerEwallet() != null) {
            if (bill.getCustomerEwallet().isEmpty()) {
                walletAmountVisibility.setValue(View.GONE);
            }
        }
        if (bill.getCustomerWalletModel() != null && bill.getCustomerWalletModel().size() > 0) {
            for (RewardModel item : bill.getCustomerWalletModel()) {
                // A string switch throws NullPointerException on a null redeem type. If several
                // POINTS entries exist, the last one sets pointsItem and the texts.
                switch (item.getRedeemType()) {
                    case "POINTS":
                        // A positive reward value with a non-zero worth leaves the wallet toggle
                        // GONE so points can be toggled; otherwise it is made VISIBLE, which locks
                        // togglePointsUse.
                        if (item.getRewardValue().intValue() > 0 && !AndroidUtil.isZeroValue(String.valueOf(item.getRewardWorth()))) {
                            walletToggleVisibility.setValue(View.GONE);
                        } else {
                            walletToggleVisibility.setValue(View.VISIBLE);
                        }
                        pointsItem = item;
                        walletInfoVisibility.setValue(View.VISIBLE);
                        pointsAmountText.setValue(item.getRewardValue() != null ? item.getRewardValue().toString() : "");
                        pointsHint.setValue(OrderApplication.getAppContext().getString(R.string.pointsLabel) + " " + currency);
                        summaryText.setValue(currency + (item.getRewardWorth() != null ? " " + AppUtils.formatPrice2(item.getRewardWorth().doubleValue()) : ""));
                        billText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(bill.getBillAmount().toString())));
                        updateOrderVisibility();
                        break;
                    default:
                        break;
                }
            }
        } else {
            setBillWithoutWallet(bill);
        }
    }

    /**
     * Builds the redemption from the current selection. A points entry carries merchant wallet oid
     * "0", and a wallet entry carries the first e-wallet's oid. The total is the sum of the
     * entries; for example, points "30" and wallet "70" give 100.0. With neither selected, only
     * the txn oid is set.
     */
    private RewardRedemption buildPaymentRequest() {
        RewardRedemption request = new RewardRedemption();
        BillDetailsModel bill = billDetails.getValue();
        request.setTxnOid(bill.getTxnOid());
        if (pointsEnabled.getValue() && walletSelected.getValue()) {
            List<RedeemReward> walletList = new ArrayList<>();
            RedeemReward item = new RedeemReward();
            item.setRedeemType("POINTS");
            item.setMerchantWalletOid("0");
            item.setRewardWorths(pointsEntered.getValue() != null ? NumberConverter.INSTANCE.safeParseDouble(pointsEntered.getValue()) : 0.0);
            RedeemReward walletItem = new RedeemReward();
            walletItem.setRedeemType("WALLET_BALANCE");
            walletItem.setMerchantWalletOid(String.valueOf(bill.getCustomerEwallet().get(0).getMerchantEwalletOID()));
            walletItem.setRewardWorths(walletEntered.getValue() != null ? NumberConverter.INSTANCE.safeParseDouble(walletEntered.getValue()) : 0.0);
            walletList.add(item);
            walletList.add(walletItem);
            request.setRedeemRewards(walletList);
            Double sum = NumberConverter.INSTANCE.safeParseDouble(pointsEntered.getValue()) + NumberConverter.INSTANCE.safeParseDouble(walletEntered.getValue());
            request.setTotalRewardWorths(sum != null ? sum : 0.0);
        } else if (pointsEnabled.getValue() && !walletSelected.getValue()) {
            List<RedeemReward> walletList = new ArrayList<>();
            RedeemReward item = new RedeemReward();
            item.setRedeemType("POINTS");
            item.setMerchantWalletOid("0");
            item.setRewardWorths(pointsEntered.getValue() != null ? NumberConverter.INSTANCE.safeParseDouble(pointsEntered.getValue()) : 0.00);
            walletList.add(item);
            request.setRedeemRewards(walletList);
            request.setTotalRewardWorths(pointsEntered.getValue() != null ? NumberConverter.INSTANCE.safeParseDouble(pointsEntered.getValue()) : 0.00);
        } else if (!pointsEnabled.getValue() && walletSelected.getValue()) {
            List<RedeemReward> walletList = new ArrayList<>();
            RedeemReward walletItem = new RedeemReward();
            walletItem.setRedeemType("WALLET_BALANCE");
            walletItem.setMerchantWalletOid(String.valueOf(bill.getCustomerEwallet().get(0).getMerchantEwalletOID()));
            walletItem.setRewardWorths(walletEntered.getValue() != null ? NumberConverter.INSTANCE.safeParseDouble(walletEntered.getValue()) : 0.00);
            walletList.add(walletItem);
            request.setRedeemRewards(walletList);
            request.setTotalRewardWorths(walletEntered.getValue() != null ? NumberConverter.INSTANCE.safeParseDouble(walletEntered.getValue()) : 0.00);
        }
        return request;
    }

    /**
     * The request is stored before the availability check so that the AUTH_FAIL branch of
     * handlePointsResult can resend it. The loader is shown here and hidden by whichever handler
     * ends the flow.
     */
    private void startTransaction(RewardRedemption request) {
        paymentRequest = request;
        setLoading(true);
        disposables.add(paymentRepository.checkRazorpayAvailable()
                .subscribe(is -> startPointsPayment(request, is)));
    }

    /**
     * When the check reports the service is unavailable, the loader is hidden and NO_INTERNET is
     * emitted without calling the repository.
     */
    private void startPointsPayment(RewardRedemption request, Boolean isRazorpayAvailable) throws Exception {
        if (isRazorpayAvailable) {
            disposables.add(paymentRepository.createOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlePointsResult, this::onPointsError));
        } else {
            setLoading(false);
            events.setValue(new PaymentResult(app.payment2.PaymentState.NO_INTERNET, OrderApplication.getAppContext().getString(R.string.noInternet)));
        }
    }

    /**
     * Any error in the redemption call hides the loader and emits FAIL with the generic message.
     */
    private void onPointsError(Throwable e) throws Exception {
        setLoading(false);
        events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, OrderApplication.getAppContext().getString(R.string.genericError)));
    }

    /**
     * On SUCCESS, result.data is cast to TransactionBalance and the path is chosen by the flags.
     * pointsApplied with splitPayment gives a combined order, splitPayment alone gives an order
     * for the blocked wallet amount, and pointsApplied alone gives a points-only order. The loader
     * stays on in these order paths because placeOrder shows it again.
     */
    private void handlePointsResult(ApiResult result) {
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    TransactionBalance data = (TransactionBalance) result.data;
                    if (pointsApplied && splitPayment) {
                        placeOrder(buildCombinedRequest(data.getPointsBlocked(), data.getEWalletAmountBlocked()));
                    } else if (splitPayment) {
                        placeOrder(buildPointsOnlyRequest(data.getEWalletAmountBlocked()));
                    } else if (pointsApplied) {
                        List<com.tt.order.order.cart.data.model.ShoppingCartItemModel> logininfo = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                        FirebaseAnalyticsTracker.INSTANCE.sendBeginCheckout(logininfo, billDetails.getValue().getTxnId(),"Points Only",pointsAmountText.getValue() != null ? pointsAmountText.getValue() : "");
                        placeOrder(buildPointsOnlyRequest(data.getPointsBlocked()));
                    } else {
                        setLoading(false);
                        billDetails.getValue().setPgOnly(false);
                        billDetails.getValue().setRemainingBalanceToPay(data.getRemainingBalance());
                        events.setValue(new PaymentResult(app.payment2.PaymentState.PROCEED_TO_PAY, ""));
                        try {
                            OrderEvents.sendCartValueEvent(OrderApplication.getAppContext(),"Cart_PG", data.getRemainingBalance().toString(), String.valueOf(txnCount));
                        } catch (Exception ignored) {}
                        FirebaseAnalyticsTracker tracker = FirebaseAnalyticsTracker.INSTANCE;
                        List<com.tt.order.order.cart.data.model.ShoppingCartItemModel> logininfo = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                        tracker.sendBeginCheckout(logininfo, billDetails.getValue().getTxnId(),"Points + PG",pointsAmountText.getValue() != null ? pointsAmountText.getValue() : "");
                        tracker.logOrderEvent(OrderApplication.getAppContext(),"points_burn","","","", data.getPointsBlocked().toString(), data.getRemainingBalance().toString(), "","","",null);
                    }
                }
                break;
            case FAIL:
                setLoading(false);
                events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, result.data));
                break;
            case AUTH_FAIL:
                // Resends the stored redemption once the token has been refreshed; the loader
                // stays visible during the refresh.
                new TokenRefresher(disposables, new AuthRefreshCallback() {
                    @Override
                    public void onTokenRefreshed() {
                        startTransaction(paymentRequest);
                    }
                });
                break;
            default:
                setLoading(false);
                emitFailure();
                break;
        }
    }

    /**
     * The receipt is stored for refreshAndRetry(2) before the availability check.
     */
    private void placeOrder(PaymentReceipt request) {
        pendingOrderRequest = request;
        setLoading(true);
        disposables.add(paymentRepository.checkRazorpayAvailable()
                .subscribe(is -> startOrderPayment(request, is)));
    }

    /**
     * Sends the receipt through fetchPaymentStatus, and the result goes to handleOrderResult on
     * the main thread.
     */
    private void startOrderPayment(PaymentReceipt request, Boolean isRazorpayAvailable) throws Exception {
        if (isRazorpayAvailable) {
            disposables.add(paymentRepository.fetchPaymentStatus(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleOrderResult, this::onOrderError));
        } else {
            setLoading(false);
            events.setValue(new PaymentResult(app.payment2.PaymentState.NO_INTERNET, OrderApplication.getAppContext().getString(R.string.noInternet)));
        }
    }

    private void onOrderError(Throwable e) throws Exception {
        setLoading(false);
        events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, OrderApplication.getAppContext().getString(R.string.genericError)));
    }

    /**
     * Hides the loader first. SUCCESS with data emits PLACE_ORDER_SUCCESS carrying the whole
     * ApiResult, not just result.data. On FAIL, a refund for the bill's txn oid is requested
     * unless the order was a coupon order, and requestRefund shows the loader again.
     */
    private void handleOrderResult(ApiResult result) {
        setLoading(false);
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    events.setValue(new PaymentResult(app.payment2.PaymentState.PLACE_ORDER_SUCCESS, result));
                }
                break;
            case FAIL:
                if (!couponApplied) {
                    requestRefund(billDetails.getValue().getTxnOid());
                }
                events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, result.data));
                break;
            case AUTH_FAIL:
                refreshAndRetry(2);
                break;
            default:
                emitFailure();
                break;
        }
    }

    /**
     * Public entry point as well as the fallback on FAIL. The oid is stored for
     * refreshAndRetry(1).
     */
    public void requestRefund(int txnOid) {
        pendingRefundTxn = txnOid;
        setLoading(true);
        TxnRequest request = new TxnRequest(txnOid);
        disposables.add(paymentRepository.checkRazorpayAvailable()
                .subscribe(is -> startRefund(request, is)));
    }

    private void startRefund(TxnRequest request, Boolean isRazorpayAvailable) throws Exception {
        if (isRazorpayAvailable) {
            disposables.add(paymentRepository.fetchPaymentDetails(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleRefundResult, this::onRefundError));
        } else {
            setLoading(false);
            events.setValue(new PaymentResult(app.payment2.PaymentState.NO_INTERNET, OrderApplication.getAppContext().getString(R.string.noInternet)));
        }
    }

    private void onRefundError(Throwable e) throws Exception {
        setLoading(false);
        events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, OrderApplication.getAppContext().getString(R.string.genericError)));
    }

    /**
     * Only FAIL emits an event; SUCCESS and other statuses just hide the loader. AUTH_FAIL resends
     * the stored refund after a token refresh.
     */
    private void handleRefundResult(ApiResult result) {
        setLoading(false);
        switch (result.status) {
            case FAIL:
                events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, result.data));
                break;
            case AUTH_FAIL:
                refreshAndRetry(1);
                break;
            default:
                break;
        }
    }

    /**
     * Showing the loader blanks the two labels and sets isLoading false. Hiding it writes the
     * default strings back from resources and sets isLoading true.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            loadingVisibility.setValue(View.VISIBLE);
            loadingText.setValue("");
            amountLabel.setValue("");
            isLoading.setValue(false);
        } else {
            loadingVisibility.setValue(View.GONE);
            loadingText.setValue(OrderApplication.getAppContext().getString(R.string.defaultLoadingText));
            amountLabel.setValue(OrderApplication.getAppContext().getString(R.string.defaultAmountLabel));
            isLoading.setValue(true);
        }
    }

    /**
     * Public entry point; the request is stored for refreshAndRetry(4).
     */
    public void startVerifyTxn(VerifyPaymentRequest request) {
        pendingVerifyRequest = request;
        setLoading(true);
        disposables.add(paymentRepository.checkRazorpayAvailable()
                .subscribe(is -> startVerifySignature(request, is)));
    }

    /**
     * Public entry point; the request is stored for refreshAndRetry(3). The result comes back
     * through handleOrderIdResult.
     */
    public void startPointsTxn(GetOrderIdRequest request) {
        pendingPointsRequest = request;
        setLoading(true);
        disposables.add(paymentRepository.checkRazorpayAvailable()
                .subscribe(is -> startWalletPayment(request, is)));
    }

    private void startWalletPayment(GetOrderIdRequest request, Boolean isRazorpayAvailable) throws Exception {
        // Boolean.TRUE.equals treats a null emission as unavailable.
        if (Boolean.TRUE.equals(isRazorpayAvailable)) {
            disposables.add(paymentRepository.fetchOrderId(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleOrderIdResult, this::onPointsRequestError));
        } else {
            setLoading(false);
            events.setValue(new PaymentResult(app.payment2.PaymentState.NO_INTERNET, OrderApplication.getAppContext().getString(R.string.noInternet)));
        }
    }

    private void onPointsRequestError(Throwable e) throws Exception {
        setLoading(false);
        events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, OrderApplication.getAppContext().getString(R.string.genericError)));
    }

    /**
     * Does not call setLoading(false) itself, so after GET_ORDER_ID_SUCCESS the loader stays
     * visible until another call hides it. FAIL requests a refund unless couponApplied is set.
     */
    private void handleOrderIdResult(ApiResult result) {
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    events.setValue(new PaymentResult(app.payment2.PaymentState.GET_ORDER_ID_SUCCESS, result.data));
                }
                break;
            case FAIL:
                if (!couponApplied) {
                    requestRefund(billDetails.getValue().getTxnOid());
                }
                events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, result.data));
                break;
            case AUTH_FAIL:
                refreshAndRetry(3);
                break;
            default:
                emitFailure();
                break;
        }
    }

    /**
     * Sends the verification request, and the result goes to handleVerifySignatureResult on the
     * main thread.
     */
    private void startVerifySignature(VerifyPaymentRequest request, Boolean isRazorpayAvailable) throws Exception {
        if (Boolean.TRUE.equals(isRazorpayAvailable)) {
            disposables.add(paymentRepository.verifySignature(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleVerifySignatureResult, this::onWalletError));
        } else {
            setLoading(false);
            events.setValue(new PaymentResult(app.payment2.PaymentState.NO_INTERNET, OrderApplication.getAppContext().getString(R.string.noInternet)));
        }
    }

    private void onWalletError(Throwable e) throws Exception {
        setLoading(false);
        events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, OrderApplication.getAppContext().getString(R.string.genericError)));
    }

    /**
     * Hides the loader, then emits VERIFY_SIGNATURE_SUCCESS with the data. FAIL requests a refund
     * unless couponApplied is set, and AUTH_FAIL resends the request after a token refresh.
     */
    private void handleVerifySignatureResult(ApiResult result) {
        setLoading(false);
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    events.setValue(new PaymentResult(app.payment2.PaymentState.VERIFY_SIGNATURE_SUCCESS, result.data));
                }
                break;
            case FAIL:
                if (!couponApplied) {
                    requestRefund(billDetails.getValue().getTxnOid());
                }
                events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, result.data));
                break;
            case AUTH_FAIL:
                refreshAndRetry(4);
                break;
            default:
                emitFailure();
                break;
        }
    }

    /**
     * Action codes select which stored request to resend after the refresh: 1 is the refund, 2 the
     * order, 3 the order id, and 4 or any other value the signature verification.
     */
    private void refreshAndRetry(int action) {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                if (action == 1) {
                    requestRefund(pendingRefundTxn);
                } else if (action == 2) {
                    placeOrder(pendingOrderRequest);
                } else if (action == 3) {
                    startPointsTxn(pendingPointsRequest);
                } else {
                    startVerifyTxn(pendingVerifyRequest);
                }
            }
        });
    }

    /**
     * Emits FAIL with the generic message and leaves the loader unchanged.
     */
    private void emitFailure() {
        events.setValue(new PaymentResult(app.payment2.PaymentState.FAIL, OrderApplication.getAppContext().getString(R.string.genericError)));
    }

    /**
     * Passes every argument unchanged to the repository and returns the options JSON it builds for
     * the given Checkout.
     */
    public JSONObject createPaymentFlow(String keyId, String orderId, String name, String description, Checkout items, String json) {
        return paymentRepository.buildCheckoutOptions(keyId, orderId, name, description, items, json);
    }

    // LiveData getters
    public MutableLiveData<String> getLoadingText() {
        return loadingText;
    }

    public MutableLiveData<Integer> getWalletVisibility() {
        return walletVisibility;
    }

    public MutableLiveData<Integer> getPointsVisibility() {
        return pointsVisibility;
    }

    public MutableLiveData<Integer> getPointsRowVisibility() {
        return pointsRowVisibility;
    }

    /**
     * Returns walletRowVisibility2, the row shown when the remaining amount is zero.
     */
    public MutableLiveData<Integer> getWalletRowVisibility() {
        return walletRowVisibility2;
    }

    public MutableLiveData<Integer> getCashAmountVisibility() {
        return cashAmountVisibility;
    }

    /**
     * Returns cashLabelVisibility, which the constructor sets VISIBLE and no method changes.
     */
    public MutableLiveData<Integer> getPointsLabelVisibility() {
        return cashLabelVisibility;
    }

    /**
     * Returns pointsLabelVisibility, the cash-mode checkbox drawable.
     */
    public MutableLiveData<Integer> getWalletToggleVisibility() {
        return pointsLabelVisibility;
    }

    /**
     * True while idle, false while a request is in flight.
     */
    public MutableLiveData<Boolean> getLoadingFlag() {
        return isLoading;
    }

    public MutableLiveData<Boolean> getOrderEnabled() {
        return orderEnabled;
    }

    public MutableLiveData<PaymentResult> getEvents() {
        return events;
    }

    public MutableLiveData<String> getPointsHint() {
        return pointsHint;
    }

    /**
     * Returns pointsEntered, the amount given to points.
     */
    public MutableLiveData<String> getPointsInputText() {
        return pointsEntered;
    }

    /**
     * Returns walletHintText, the wallet label followed by the currency.
     */
    public MutableLiveData<String> getWalletInputText() {
        return walletHintText;
    }

    /**
     * Returns walletEntered, the amount given to the wallet.
     */
    public MutableLiveData<String> getWalletText() {
        return walletEntered;
    }

    public MutableLiveData<String> getPointsAmountText() {
        return pointsAmountText;
    }

    public MutableLiveData<Integer> getPointsMenuVisibility() {
        return pointsMenuVisibility;
    }

    public MutableLiveData<Integer> getPointsInfoVisibility() {
        return pointsInfoVisibility;
    }

    public MutableLiveData<String> getSummaryText() {
        return summaryText;
    }

    public MutableLiveData<Integer> getWalletInfoVisibility() {
        return walletInfoVisibility;
    }

    public MutableLiveData<String> getAmountLabel() {
        return amountLabel;
    }

    public MutableLiveData<String> getPointsAppliedText() {
        return pointsAppliedText;
    }

    public MutableLiveData<String> getAmountHint() {
        return amountHint;
    }

    /**
     * Returns cashSectionVisibility, which updateCashSwitch maintains.
     */
    public MutableLiveData<Integer> getCashLabelVisibility() {
        return cashSectionVisibility;
    }

    /**
     * Returns pointsTextVisibility, the lock that blocks toggleCashMode.
     */
    public MutableLiveData<Integer> getWalletTextVisibility() {
        return pointsTextVisibility;
    }

    public MutableLiveData<Integer> getPointsSectionVisibility() {
        return pointsSectionVisibility;
    }

    /**
     * Returns loadingVisibility, the loader that setLoading controls.
     */
    public MutableLiveData<Integer> getCashSectionVisibility() {
        return loadingVisibility;
    }

    /**
     * Returns walletToggleVisibility, the lock that blocks togglePointsUse.
     */
    public MutableLiveData<Integer> getWalletToggleVisibility2() {
        return walletToggleVisibility;
    }

    public MutableLiveData<Integer> getPointsSwitchVisibility() {
        return pointsSwitchVisibility;
    }

    public MutableLiveData<String> getBillText() {
        return billText;
    }

    public MutableLiveData<String> getBillDisplay() {
        return billDisplay;
    }

    /**
     * Returns the formatted wallet balance text set by loadBill.
     */
    public MutableLiveData<String> getPointsInput() {
        return pointsInput;
    }

    /**
     * Returns walletRowVisibility, the wallet input row.
     */
    public MutableLiveData<Integer> getPointsRowVisibility2() {
        return walletRowVisibility;
    }

    public MutableLiveData<Integer> getWalletAmountVisibility() {
        return walletAmountVisibility;
    }

    /**
     * Returns walletTextVisibility, the wallet checkbox drawable.
     */
    public MutableLiveData<Integer> getWalletAmountLabelVisibility() {
        return walletTextVisibility;
    }

    /**
     * Callers put the bill in here before calling loadBill.
     */
    public MutableLiveData<BillDetailsModel> getBillDetails() {
        return billDetails;
    }

    @Override
    public void onCleared() {
        // Disposing the shared container cancels every pending network subscription, so no result
        // reaches this view model after it is cleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }
}
