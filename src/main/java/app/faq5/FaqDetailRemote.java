/*
 * Fetches one FAQ entry through the injected remote source and turns each HTTP response into an
 * ApiResult. fetchFaq sets the static status before the request's responses are mapped;
 * mapResponse then routes on the HTTP code, and a 200 body is parsed by Gson into the model that
 * status selects. Because status is static and is read when each response is mapped, the value it
 * holds at that moment decides the model, across all instances.
 */
package app.faq5;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.faqdetails.data.repository.FAQDetailRepo;

import io.reactivex.Observable;

import retrofit2.Response;

import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;

import app.faq3.FaqResponse;
import app.faq3.StatusMessage;

import com.danbro.app.R;

import app.context.OrderApplication;
import app.util.AppUtils;

public class FaqDetailRemote extends BaseRemoteDataSource {

    Gson gson = new Gson();
    private FAQDetailRepo.FAQRemoteData remoteData;

    public FaqDetailRemote(FAQDetailRepo.FAQRemoteData faqRemoteData) {
        remoteData = faqRemoteData;
    }

    // Selects the model a successful response body is parsed into
    public static int status;

    /**
     * A null response is mapped to the generic error instead of being dereferenced.
     */
    private ApiResult handleResponse(Response response) throws Exception {
        if (response != null) {
            return mapResponse(response);
        }
        return mapGenericError();
    }

    public Observable<ApiResult> fetchFaq(int faqId, String token) {
        status = 684;
        // An exception thrown inside handleResponse becomes an onError on the returned Observable.
        return remoteData.getFaqDetails(faqId, token).map(response -> handleResponse(response));
    }

    public Observable<Boolean> isAvailable() {
        return NetworkChecker.checkConnection();
    }

    private ApiResult mapResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case -1:
                return mapGenericError();
            case 200:
                return mapSuccess(response);
            case 400:
                return mapParseError(response);
            case 401:
                return mapUnauthorized();
            default:
                return mapGenericError();
        }
    }

    public ApiResult mapSuccess(Response<JsonObject> response_) {
        switch (status) {
            case 684:
                return ApiResult.success((FaqResponse) gson.fromJson(response_.body(), FaqResponse.class));
            case 690:
                return ApiResult.success((StatusMessage) gson.fromJson(response_.body(), StatusMessage.class));
        }
        // A status other than 684 or 690 falls through to the generic error.
        return mapGenericError();
    }

    public ApiResult mapParseError(Response<JsonObject> response) {
        try {
            // string() consumes the error body; any failure here, including a null body, drops to
            // the default error built from the same message string.
            String errorBodyString = response
                    .errorBody()
                    .string();
            return ApiResult.failure(
                    AppUtils.parseErrorMessage(
                            OrderApplication.getAppContext().getString(R.string.W),
                            errorBodyString));
        } catch (Exception e) {
            return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.W));
        }
    }

    public ApiResult mapUnauthorized() {
        return ApiResult.authFail(401);
    }

    public ApiResult mapGenericError() {
        return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.W));
    }

}
