/*
 * Wraps the payment gateway's remote calls (blocking and unblocking points, getting a gateway
 * order id, placing an order, verifying a payment signature) and turns each Retrofit response into
 * an ApiResult. Each public call maps its Observable through a synchronized map method, which
 * stores a code in lastStatusCode and hands the response to mapResponse. mapResponse branches on
 * the HTTP status: 200 goes to parseResponse, which picks the Gson target type from
 * lastStatusCode; 400 extracts a server error message; 401 gives an auth failure; anything else
 * gives a generic error. It also builds the option JSON for the Razorpay checkout sheet.
 */
package paymentgateway;

import app.context.OrderApplication;

import android.util.Log;

import com.google.gson.Gson;
import com.tt.order.payment_gateway.data.repository.PaymentGatewayRepo;

import app.database.converters.SessionStore;

import org.json.JSONObject;

import app.order.model.GetOrderIdRequest;
import app.order.model.PaymentReceipt;
import app.order.model.RewardRedemption;
import app.order.model.StatusMessage;
import app.order.model.TransactionBalance;
import app.order.model.TxnRequest;
import app.order.model.VerifyPaymentRequest;

import payment.GetOrderIdResponse;
import payment.OfferResponse;
import payment.OrderIdResponse;
import payment.VerifyPaymentSignatureResponse;

import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;

import com.danbro.app.R;

import retrofit2.Response;

import io.reactivex.Observable;

import app.util.AndroidUtil;
import app.util.AppUtils;

public class PaymentGatewayRepoImpl extends BaseRemoteDataSource {

    /**
     * Holds a body-type code, not an HTTP status; it starts at 0, and a direct call to
     * parseResponse uses whatever the latest map call left here.
     */
    private int lastStatusCode;
    private Gson gson = new Gson();
    private PaymentGatewayRepo repo;
    /**
     * repo supplies the Retrofit Observables that every public fetch method maps.
     */
    public PaymentGatewayRepoImpl(PaymentGatewayRepo repo) {
        this.repo = repo;
    }

    /**
     * Example: a 200 from unblockPoints arrives with lastStatusCode 481, so its body is read as
     * StatusMessage; a 500 from any call skips parsing and becomes the generic error.
     */
    private ApiResult mapResponse(Response<com.google.gson.JsonObject> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 400:
                return parseErrorResponse(response);
            case 401:
                return unauthorizedResult();
            default:
                return genericErrorResult();
        }
    }

    private synchronized ApiResult mapCreateOrderResponse(Response<com.google.gson.JsonObject> createOrderResponse) throws Exception {
        if (createOrderResponse != null) {
            // lastStatusCode selects the body type in parseResponse; it must be set before
            // mapResponse runs. One field is shared by all calls, so the map methods are
            // synchronized to keep each value paired with its own response.
            lastStatusCode = 480;
            return mapResponse(createOrderResponse);
        }
        // A null response skips mapResponse and leaves lastStatusCode unchanged.
        return genericErrorResult();
    }

    private synchronized ApiResult mapOrderIdResponse(Response<com.google.gson.JsonObject> createOrderResponse) throws Exception {
        if (createOrderResponse != null) {
            lastStatusCode = 708;
            return mapResponse(createOrderResponse);
        }
        return genericErrorResult();
    }

    private synchronized ApiResult mapPaymentResponse(Response<com.google.gson.JsonObject> createOrderResponse) throws Exception {
        if (createOrderResponse != null) {
            lastStatusCode = 482;
            return mapResponse(createOrderResponse);
        }
        return genericErrorResult();
    }

    private synchronized ApiResult mapVerifyResponse(Response<com.google.gson.JsonObject> createOrderResponse) throws Exception {
        if (createOrderResponse != null) {
            lastStatusCode = 481;
            return mapResponse(createOrderResponse);
        }
        return genericErrorResult();
    }

    private synchronized ApiResult mapSignatureResponse(Response<com.google.gson.JsonObject> createOrderResponse) throws Exception {
        if (createOrderResponse != null) {
            lastStatusCode = 709;
            return mapResponse(createOrderResponse);
        }
        return genericErrorResult();
    }

    /**
     * Blocks reward points for the redemption; a 200 body is read as TransactionBalance (code
     * 480). An exception thrown inside the mapper reaches subscribers as onError.
     */
    public Observable<ApiResult>createOrder(RewardRedemption txnRequest){
        return repo.blockPoints(txnRequest)
                .map(response -> mapCreateOrderResponse(response));
    }

    /**
     * Configures the checkout object and returns its options JSON, or null if any step throws,
     * including reading or parsing the pg_options asset.
     */
    public JSONObject buildCheckoutOptions(String orderId, String currency,
                                           String amount, String mobileNumber, com.razorpay.Checkout checkout, String emailId) {
        checkout.setKeyID(mobileNumber);
        checkout.setImage(R.drawable.checkout_logo);

        try {
            JSONObject options = new JSONObject();
            // Keys such as "theme.color" and "prefill.email" are stored as flat keys with a dot in
            // the name; JSONObject does not nest them.
            options.put("name", OrderApplication.getAppContext().getString(R.string.checkout_name));
            options.put("description", OrderApplication.getAppContext().getString(R.string.checkout_description));
            options.put("order_id", orderId);
            options.put("theme.color", OrderApplication.getAppContext().getString(R.string.checkout_theme_color));
            options.put("currency", currency);
            options.put("amount", amount);
            options.put("remember_customer", true);

            SessionStore analytics=SessionStore.INSTANCE;
            // Contact prefill is added only when a session with a mobile number exists.
            if(analytics.getSession()!=null && analytics.getSession().getMobileNumber()!=null)
                options.put("prefill.contact", analytics.getSession().getMobileNumber());

            // Email prefill order: a non-empty emailId argument, else the stored "Email_Id" value,
            // else a single space, so the key is present on every successful return.
            if (emailId != null && !emailId.isEmpty()) {
                options.put("prefill.email", emailId);
            } else if(!analytics.getString("Email_Id").isEmpty()) {
                options.put("prefill.email", analytics.getString("Email_Id"));
            } else {
                options.put("prefill.email", " ");
            }
            options.put("timeout", 600);
            JSONObject retryObj = new JSONObject();
            retryObj.put("enabled", false);
            retryObj.put("max_count", 0);
            options.put("retry", retryObj);

            JSONObject confirmCloseObj = new JSONObject();
            confirmCloseObj.put("confirm_close", true);
            options.put("modal", confirmCloseObj);
            // Invalid JSON in the pg_options asset throws here, which sends the method to its null
            // return.
            options.put("config", new JSONObject(AndroidUtil
                    .readAssetText("pg_options")));

            return options;
        } catch (Exception e) {
            Log.e(PaymentGatewayRepoImpl.class.getSimpleName(), "Error in starting Razorpay Checkout", e);
        }
        return null;
    }

    /**
     * Requests a gateway order id; a 200 body becomes GetOrderIdResponse (code 708).
     */
    public Observable<ApiResult>fetchOrderId(GetOrderIdRequest txnRequest){
        return repo.getOrderId(txnRequest)
                .map(response -> mapOrderIdResponse(response));
    }

    /**
     * Delegates entirely to NetworkChecker.checkConnection; this method sends no gateway request.
     */
    public Observable<Boolean> checkRazorpayAvailable() {
        return NetworkChecker.checkConnection();
    }


    /**
     * Places the order with the payment receipt; a 200 body becomes OrderIdResponse (code 482).
     */
    public Observable<ApiResult> fetchPaymentStatus(PaymentReceipt paymentReceipt){
        return repo.placeOrder(paymentReceipt)
                .map(response -> mapPaymentResponse(response));
    }

    /**
     * Any code not listed, including the initial 0, yields the generic error; a null body makes
     * Gson return null, which is then wrapped as a success.
     */
    public ApiResult parseResponse(Response<com.google.gson.JsonObject> response) {
        ApiResult apiResult = null;
        switch (lastStatusCode) {
            case 480:
                TransactionBalance balanceResp = gson.fromJson(response.body(), TransactionBalance.class);
                apiResult = ApiResult.success(balanceResp);
                break;
            case 482:
                OrderIdResponse orderIdResp = gson.fromJson(response.body(), OrderIdResponse.class);
                apiResult = ApiResult.success(orderIdResp);
                break;
            case 708:
                GetOrderIdResponse orderIdPgResp = gson.fromJson(response.body(), GetOrderIdResponse.class);
                apiResult = ApiResult.success(orderIdPgResp);
                break;
            case 709:
                VerifyPaymentSignatureResponse verifyResp = gson.fromJson(response.body(), VerifyPaymentSignatureResponse.class);
                apiResult = ApiResult.success(verifyResp);
                break;
            case 481:
                StatusMessage statusMsgResp = gson.fromJson(response.body(), StatusMessage.class);
                apiResult = ApiResult.success(statusMsgResp);
                break;
            case 453:
                OfferResponse offerResp = gson.fromJson(response.body(), OfferResponse.class);
                apiResult = ApiResult.success(offerResp);
                break;
            default:
                apiResult = genericErrorResult();
                break;
        }
        return apiResult;
    }

    public ApiResult parseErrorResponse(Response<com.google.gson.JsonObject> response) {
        try {
            // The error body can be read only once, so this must not run twice for the same
            // response; a null errorBody throws and falls to the catch.
            String json = response.errorBody().string();
            // AppUtils gets generic_error as the fallback text alongside the raw error JSON.
            return ApiResult.failure(AppUtils.parseErrorMessage(
                    OrderApplication.getAppContext().getString(R.string.generic_error),
                    json
            ));
        } catch (Exception e) {
            return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString( R.string.generic_error));
        }
    }

    public ApiResult unauthorizedResult() {
        ApiResult res = ApiResult.authFail(401);
        return res;
    }

    /**
     * Used for null responses, unlisted HTTP statuses and unlisted lastStatusCode values.
     */
    public ApiResult genericErrorResult() {
        return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString( R.string.generic_error));
    }

    /**
     * Unblocks points; a 200 body becomes StatusMessage (code 481).
     */
    public Observable<ApiResult>fetchPaymentDetails(TxnRequest txnRequest){
        return repo.unblockPoints(txnRequest)
                .map(response -> mapVerifyResponse(response));
    }

    /**
     * Verifies the payment signature; a 200 body becomes VerifyPaymentSignatureResponse (code
     * 709).
     */
    public Observable<ApiResult> verifySignature(VerifyPaymentRequest verifyRequest){
        return repo.verifyPaymentSignature(verifyRequest)
                .map(response -> mapSignatureResponse(response));
    }
}
