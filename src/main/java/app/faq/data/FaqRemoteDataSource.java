/*
 * Turns FAQ fetch responses into ApiResult values. fetchFaq asks the FAQ remote data for a topic
 * and maps each Response through handleResponse, which branches on the HTTP status and reads the
 * body with Gson on success. The token field couples the calls: fetchFaq sets it before the
 * request, and onSuccess parses only while it holds that value. Calling onSuccess on a fresh
 * instance therefore gives the default error.
 */
package app.faq.data;

import app.context.OrderApplication;
import app.faq.FaqCategoryResponse;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.faq.data.repository.FAQRepo;

import io.reactivex.Observable;

import retrofit2.Response;

public class FaqRemoteDataSource extends BaseRemoteDataSource {
    Gson gson = new Gson();

    private FAQRepo.FAQRemoteData remoteData;
    int token;

    public FaqRemoteDataSource(FAQRepo.FAQRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    public Observable<Boolean> isOnline() {
        return NetworkChecker.checkConnection();
    }

    /**
     * A null Response yields the default error instead of a NullPointerException.
     */
    private ApiResult handleResponse(Response response) throws Exception {
        if (response != null) {
            return handleResponseCode(response);
        } else
            return internalError();
    }

    private ApiResult handleResponseCode(Response<JsonObject> response) {
        // 200 parses the body, 400 reads the error body and 401 becomes an auth failure. -1 and
        // every other code give the default error.
        switch (response.code()) {
            case 200:
                return onSuccess(response);
            case 400:
                return parseErrorBody(response);
            case 401:
                return unauthorized();
            case -1:
            default:
                return internalError();
        }
    }

    public Observable<ApiResult> fetchFaq(String topic) {
        token = 683;
        return remoteData.fetchFaqData(topic).map(response -> handleResponse(response));
    }

    public ApiResult onSuccess(Response<JsonObject> response) {

        if (token != 683) {
            return internalError();
        } else {
            // Gson maps the JsonObject body onto FaqCategoryResponse.
            FaqCategoryResponse faqCategoryResponse = gson.fromJson(response.body(), FaqCategoryResponse.class);
            return ApiResult.success(faqCategoryResponse);
        }
    }

    public ApiResult parseErrorBody(Response<JsonObject> response) {
        try {
            // Any failure while reading or parsing the error body, including a null errorBody,
            // falls back to the default error string.
            String s = response.errorBody().string();
            String s2 = OrderApplication.getAppContext().getString(R.string.defaultError);
            String errorMsg = AppUtils.parseErrorMessage(s2, s);
            return ApiResult.failure(errorMsg);
        } catch (Exception e) {
            return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.defaultError));
        }
    }

    public ApiResult unauthorized() {
        return ApiResult.authFail(401);
    }

    public ApiResult internalError() {
        return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.defaultError));
    }


}
