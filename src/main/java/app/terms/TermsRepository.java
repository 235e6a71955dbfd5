/*
 * Fetches the terms content through the remote source and maps each reply to an ApiResult with
 * handleResponse. observeConnection exposes the shared network check so callers can test
 * connectivity before they ask.
 */
package app.terms;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.terms_condition.data.repository.TermsandConidtionRepo;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Turns the terms replies into ApiResults for TermsViewModel: a TermsResponse on 200, the
 * server's message on 400 and an auth failure on 401.
 */
public class TermsRepository extends BaseRemoteDataSource {
    private final TermsandConidtionRepo.TNCRemoteData remoteData;
    private final Gson gson = new Gson();

    public TermsRepository(TermsandConidtionRepo.TNCRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    public Observable<ApiResult> getTerms(JsonObject request, String termsKey) {
        return remoteData.getTncData(request, termsKey).map(this::handleResponse);
    }

    public Observable<Boolean> observeConnection() {
        return NetworkChecker.checkConnection();
    }

    /**
     * Any status other than 200, 400 and 401 falls to the generic failure message, including other
     * 2xx codes such as 204. That message is resolved from resources on each call.
     */
    private ApiResult handleResponse(Response<JsonObject> response) {
        String genericError = OrderApplication.getAppContext().getString(R.string.generic_error);
        if (response == null) {
            return ApiResult.failure(genericError);
        }
        switch (response.code()) {
            case 200:
                return ApiResult.success(gson.fromJson(response.body(), TermsResponse.class));
            case 400:
                // Reading the error body can throw, for example when the body is null or the
                // stream fails. Any such exception yields the generic message instead of
                // propagating.
                try {
                    return ApiResult.failure(AppUtils.parseErrorMessage(genericError, response.errorBody().string()));
                } catch (Exception e) {
                    return ApiResult.failure(genericError);
                }
            case 401:
                return ApiResult.authFail(401);
            default:
                return ApiResult.failure(genericError);
        }
    }
}
