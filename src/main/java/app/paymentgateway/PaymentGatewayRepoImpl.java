/*
 * Sends payment-gateway requests through the injected remote API and returns each call's
 * Observable of the raw JSON response unchanged. Block, unblock and place-order calls add the
 * device language code from LocationHelper. Place-order also adds the "AUTH_TOKEN" string read
 * from the app's PreferenceStore. Order-id and signature-verification calls pass only their
 * request object.
 */
package app.paymentgateway;

import app.context.OrderApplication;
import io.reactivex.Observable;
import app.order.model.GetOrderIdRequest;
import app.order.model.PaymentReceipt;
import app.order.model.RewardRedemption;
import app.order.model.TxnRequest;
import app.order.model.VerifyPaymentRequest;
import storage.PreferenceStore;
import app.util.LocationHelper;

import com.google.gson.JsonObject;
import com.tt.order.payment_gateway.data.datasource.PaymentGatewayRemoteApi;
import com.tt.order.payment_gateway.data.repository.PaymentGatewayRepo;

import retrofit2.Response;

public class PaymentGatewayRepoImpl implements PaymentGatewayRepo {
    /**
     * Set only by the constructor; every method delegates to it, so it must be non-null before any
     * call.
     */
    private PaymentGatewayRemoteApi api;

    public PaymentGatewayRepoImpl(PaymentGatewayRemoteApi api) {
        this.api = api;
    }

    @Override
    public Observable<Response<JsonObject>> blockPoints(RewardRedemption redeemedRequest) {
        return api.blockPointApi(LocationHelper.INSTANCE.getLanguageCode(),redeemedRequest);
    }

    @Override
    public Observable<Response<JsonObject>> unblockPoints(TxnRequest txnRequest) {
        return api.unBlockPointApi(LocationHelper.INSTANCE.getLanguageCode(),txnRequest);
    }

    @Override
    public Observable<Response<JsonObject>> placeOrder(PaymentReceipt receipt) {
       // Reads the token at call time, so a token saved after this repository is built is still
       // used.
       return api.orderPlace(LocationHelper.INSTANCE.getLanguageCode(),
               PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),receipt );
    }

    @Override
    public Observable<Response<JsonObject>> getOrderId(GetOrderIdRequest request) {
        return api.getOrderId(request);
    }

    @Override
    public Observable<Response<JsonObject>> verifyPaymentSignature(VerifyPaymentRequest request) {
        return api.verifyPaymentSignature(request);
    }
}
