package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.order.model.GetOrderIdRequest;
import app.order.model.PaymentReceipt;
import app.order.model.RewardRedemption;
import app.order.model.TxnRequest;
import app.order.model.VerifyPaymentRequest;
import app.payment2.PaymentResult;
import app.payment2.PaymentState;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.payment_gateway.data.repository.PaymentGatewayRepo;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import paymentgateway.PaymentGatewayRepoImpl;
import retrofit2.Response;

/** Job K.59 rules: points and wallet cover what they can of the bill, and a failed order releases what was blocked unless a coupon paid it all. */
@RunWith(RobolectricTestRunner.class)
public class CartPaymentViewModelTest {

    /** The gateway's repository at the network edge: it records the unblock calls and refuses every order placement. */
    private final List<TxnRequest> unblocked = new ArrayList<>();
    private final PaymentGatewayRepo gateway = new PaymentGatewayRepo() {
        public Observable<Response<JsonObject>> getOrderId(GetOrderIdRequest r) { return Observable.never(); }
        public Observable<Response<JsonObject>> verifyPaymentSignature(VerifyPaymentRequest r) { return Observable.never(); }
        public Observable<Response<JsonObject>> blockPoints(RewardRedemption r) { return Observable.never(); }
        public Observable<Response<JsonObject>> unblockPoints(TxnRequest r) { unblocked.add(r); return Observable.never(); }
        public Observable<Response<JsonObject>> placeOrder(PaymentReceipt r) {
            return Observable.just(Response.<JsonObject>error(400, ResponseBody.create(MediaType.get("application/json"),
                    "{\"errorDetails\":[{\"description\":\"Store closed\"}]}")));
        }
    };

    @Test
    public void walletAndPointsCoverUpToTheirLimitAndLeaveTheRestToPay() {
        CartPaymentViewModel vm = paymentFor("{\"txnOid\":7,\"txnId\":\"TXN-7\",\"currency\":\"INR\",\"billAmount\":500.0,"
                + "\"customerEwallet\":[{\"merchantEwalletOID\":4,\"currentBalance\":200.0,\"currencyCode\":\"INR\"}],"
                + "\"customerWallet\":[{\"redeemType\":\"POINTS\",\"rewardValue\":300,\"rewardWorth\":150.0}]}");

        vm.toggleWalletUse();
        assertEquals("200.00", vm.getWalletText().getValue());
        assertEquals("INR 300.00", vm.getBillText().getValue());
        assertEquals(View.VISIBLE, (int) vm.getPointsRowVisibility().getValue());
        vm.toggleWalletUse();
        assertEquals("INR 500.00", vm.getBillText().getValue());

        vm.togglePointsUse();
        assertEquals("150.00", vm.getPointsInputText().getValue());
        assertEquals("INR 350.00", vm.getBillText().getValue());
        List<PaymentState> states = new ArrayList<>();
        vm.getEvents().observeForever(e -> states.add(e.getState()));
        vm.onPointsEntered("200");
        assertEquals(List.of(PaymentState.SET_POINTS, PaymentState.LESS_TXN_AMOUNT_ERROR), states);
        assertEquals("INR 350.00", vm.getBillText().getValue());

        CartPaymentViewModel covered = paymentFor("{\"txnOid\":8,\"currency\":\"INR\",\"billAmount\":500.0,"
                + "\"customerEwallet\":[{\"merchantEwalletOID\":4,\"currentBalance\":600.0,\"currencyCode\":\"INR\"}]}");
        covered.toggleWalletUse();
        assertEquals("500.00", covered.getWalletText().getValue());
        assertEquals("INR 0.00", covered.getBillText().getValue());
        assertEquals(View.VISIBLE, (int) covered.getWalletRowVisibility().getValue());
    }

    @Test
    public void aRefusedOrderReleasesTheBlockedAmountUnlessACouponPaidIt() {
        CartPaymentViewModel cash = paymentFor("{\"txnOid\":7,\"txnId\":\"TXN-7\",\"currency\":\"INR\",\"billAmount\":250.0}");
        cash.toggleCashMode();
        PaymentResult failure = payAndAwaitFailure(cash);
        assertEquals("Store closed", failure.getData());
        await(() -> !unblocked.isEmpty());
        assertEquals(7L, new Gson().toJsonTree(unblocked.get(0)).getAsJsonObject().get("txnOid").getAsLong());

        CartPaymentViewModel coupon = paymentFor("{\"txnOid\":9,\"txnId\":\"TXN-9\",\"currency\":\"INR\",\"billAmount\":0.0}");
        assertEquals("Store closed", payAndAwaitFailure(coupon).getData());
        // No unblock was asked for: a refund request would show the loader at once (setLoading(true)).
        assertEquals(View.GONE, (int) coupon.getCashSectionVisibility().getValue());
        assertEquals(1, unblocked.size());
    }

    /** The view model as the payment options screen sets it up: the cart's bill, then loadBill. */
    private CartPaymentViewModel paymentFor(String billJson) {
        CartPaymentViewModel vm = new CartPaymentViewModel(new PaymentGatewayRepoImpl(gateway));
        vm.getBillDetails().setValue(new Gson().fromJson(billJson, BillDetailsModel.class));
        vm.loadBill(3);
        return vm;
    }

    private static PaymentResult payAndAwaitFailure(CartPaymentViewModel vm) {
        List<PaymentResult> events = new ArrayList<>();
        vm.getEvents().observeForever(events::add);
        vm.payGiftNow();
        await(() -> !events.isEmpty());
        assertEquals(PaymentState.FAIL, events.get(0).getState());
        return events.get(0);
    }

    /** Runs the main looper until the gateway's answer (delivered from the io thread) has been handled. */
    private static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
