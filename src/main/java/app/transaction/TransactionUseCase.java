/*
 * Runs order and transaction requests against a remote source and turns each Retrofit response
 * into an ApiResult. Each fetch method sets requestCode when called, then maps the remote
 * Observable through a handler that passes its own code to parseFor. parseFor sets requestCode
 * again and parses under the instance lock. parseResponse branches on the HTTP status, and for a
 * 200 parseResultByRequest uses requestCode to pick the Gson model. Null responses, unknown codes
 * and error statuses become error results rather than exceptions.
 */
package app.transaction;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import app.store.StoreListResponse;
import app.util.AppUtils;
import app.cart2.ShoppingCart;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.order.past_order.data.repository.TransactionRepo;
import com.tt.order.payment.datamodel.model.RewardRedemption;
import com.tt.order.payment.datamodel.model.TransactionDetails;

import io.reactivex.functions.Function;

import order.transaction.model.ErrorResponse;
import order.transaction.model.FavoriteRequest;
import order.transaction.model.FeedbackRequest;
import order.transaction.model.StatusResponse;
import order.transaction.model.Transaction;
import order.transaction.model.TransactionIdRequest;
import order.transaction.model.TransactionsResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class TransactionUseCase extends BaseRemoteDataSource {

    Gson gson = new Gson();
    TransactionRepo.TransactionRemoteData remoteData;
    // Tells which request the next successful body belongs to
    int requestCode;

    public TransactionUseCase(TransactionRepo.TransactionRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    /**
     * Only 200, 400 and 401 have their own branch; -1 and every other status give the generic
     * error.
     */
    private ApiResult parseResponse(Response<JsonObject> response) {
        int status = response.code();
        switch (status) {
            case 200:
                return parseResultByRequest(response);
            case 400:
                return parseErrorBody(response);
            case 401:
                return unauthorized();
            case -1:
            default:
                return genericErrorResult();
        }
    }

    /**
     * Handler for fetchOrdersByPage; code 437 decodes the body as a StoreListResponse.
     */
    private ApiResult handleNullableResponse(Response response) throws Exception {
        if (response != null) {
            return parseFor(437, response);
        } else {
            return genericErrorResult();
        }
    }

    /**
     * Handler for fetchOrderDetail; code 416 decodes the body as TransactionDetails.
     */
    private ApiResult handleDetailResponse(Response response) throws Exception {
        if (response != null) {
            return parseFor(416, response);
        } else {
            return genericErrorResult();
        }
    }

    /**
     * Handler for fetchOrderByReference; code 415 decodes the body as a TransactionsResponse.
     */
    private ApiResult handleInvoiceResponse(Response response) throws Exception {
        if (response != null) {
            return parseFor(415, response);
        } else {
            return genericErrorResult();
        }
    }

    /**
     * Handler for fetchTransactionSummary; code 432 decodes the body as a ShoppingCart.
     */
    private ApiResult handlePaymentResponse(Response response) throws Exception {
        if (response != null) {
            return parseFor(432, response);
        } else {
            return genericErrorResult();
        }
    }

    /**
     * Setting the code and parsing in one synchronized call means a response is never decoded with
     * a code that another request set in between, since all requests of this instance share the
     * field.
     */
    private synchronized ApiResult parseFor(int code, Response<JsonObject> response) {
        requestCode = code;
        return parseResponse(response);
    }

    public Observable<ApiResult> fetchOrderList(FavoriteRequest orderSearchRequest) {
        // parseFor overwrites this value before the body is read, so the code that counts is the
        // one passed to parseFor in the mapper.
        requestCode = 484;
        return remoteData.addFavorites(orderSearchRequest).map(new Function<Response<JsonObject>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonObject> response) throws Exception {
                if (response != null) {
                    return parseFor(484, response);
                } else {
                    return genericErrorResult();
                }
            }
        });
    }

    public Observable<ApiResult> fetchOrdersByPage(int currentPage) {
        requestCode = 437;
        return remoteData.getStore("", currentPage).map(response -> handleNullableResponse(response));
    }

    public Observable<ApiResult> fetchOrderDetail(RewardRedemption detailRequest) {
        requestCode = 416;
        return remoteData.viewOrderDetail(detailRequest).map(response -> handleDetailResponse(response));
    }

    public Observable<ApiResult> fetchOrderByReference(Transaction filterRequest, String pageToken) {
        requestCode = 415;
        return remoteData.getStoreDetail(filterRequest, pageToken).map(response -> handleInvoiceResponse(response));
    }


    public Observable<Boolean> isFeatureEnabled() {
        return NetworkChecker.checkConnection();
    }

    public Observable<ApiResult> fetchTransactionSummary(TransactionIdRequest requestData) {
        requestCode = 432;
        return remoteData.reorder(requestData).map(response -> handlePaymentResponse(response));
    }

    /**
     * Each code belongs to one request: 484 fetchOrderList, 437 fetchOrdersByPage, 416
     * fetchOrderDetail, 435 submitFeedback, 432 fetchTransactionSummary, 415
     * fetchOrderByReference. A code with no case here turns a 200 reply into the generic error, so
     * a new request needs both a new code and a case.
     */
    public ApiResult parseResultByRequest(Response<JsonObject> response) {
        switch (requestCode) {
            case 484:
                return ApiResult.success((ErrorResponse) gson.fromJson(response.body(), ErrorResponse.class));
            case 437:
                return ApiResult.success((StoreListResponse) gson.fromJson(response.body(), StoreListResponse.class));
            case 416:
                return ApiResult.success((TransactionDetails) gson.fromJson(response.body(), TransactionDetails.class));
            case 435:
                return ApiResult.success((StatusResponse) gson.fromJson(response.body(), StatusResponse.class));
            case 432:
                return ApiResult.success((ShoppingCart) gson.fromJson(response.body(), ShoppingCart.class));
            case 415:
                return ApiResult.success((TransactionsResponse) gson.fromJson(response.body(), TransactionsResponse.class));
            default:
                return genericErrorResult();
        }
    }

    public ApiResult parseErrorBody(Response<JsonObject> response) {
        ApiResult result;
        try {
            // A failure to read or parse the error body gives a default error with the generic
            // text instead of the server's message.
            String json = response.errorBody().string();
            String message = AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.generic_error), json);
            result = ApiResult.failure(message);
        } catch (Exception e) {
            String message = OrderApplication.getInstance().getResources().getString(R.string.generic_error);
            result = ApiResult.defaultError(message);
        }
        return result;
    }

    public ApiResult unauthorized() {
        return ApiResult.authFail(401);
    }

    public ApiResult genericErrorResult() {
        String message = OrderApplication.getAppContext().getString(R.string.generic_error);
        return ApiResult.defaultError(message);
    }


    public Observable<ApiResult> submitFeedback(FeedbackRequest feedbackRequest) {
        requestCode = 435;
        // Like fetchOrderList, it maps through an anonymous Function instead of a handler method
        // and passes 435 to parseFor itself.
        return remoteData.saveRating(feedbackRequest).map(new Function<Response<JsonObject>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonObject> response) throws Exception {
                if (response != null) {
                    return parseFor(435, response);
                } else {
                    return genericErrorResult();
                }
            }
        });
    }
}
