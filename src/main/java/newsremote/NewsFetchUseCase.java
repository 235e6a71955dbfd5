/*
 * Fetches news for a category from the remote data source and turns each HTTP response into an
 * ApiResult. A 200 is parsed with Gson, a 400 reads the error body, a 401 becomes an auth failure,
 * and anything else becomes a generic error. The state field, set by fetchNews, decides which
 * response class parseSuccess deserializes into. checkAvailable delegates to NetworkChecker for a
 * connection check.
 */
package newsremote;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.news.data.repository.NewsRepo;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Response;

import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import com.danbro.app.R;
import app.util.AppUtils;
import app.context.OrderApplication;
import app.pressrelease.PressReleaseResponse;
import app.pressrelease2.PressReleaseEnvelope;

public class NewsFetchUseCase extends BaseRemoteDataSource {
    private NewsRepo.NewsRemoteData remoteData;
    /**
     * One Gson instance is reused for every parse.
     */
    Gson gson=new Gson();

    public NewsFetchUseCase(NewsRepo.NewsRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    private ApiResult handleResponse(Response<JsonObject> response) {

        // Codes other than 200, 400 and 401, including other 2xx codes such as 201 or 204, fall
        // through to the generic error.
        switch (response.code()) {
            case 200: // OK
                return parseSuccess(response);
            case 400: // BAD_REQUEST
                return parseError(response);
            case 401: // UNAUTHORIZED
                return unauthorizedResult();
            default:
                return errorResult();
        }
    }
    // selects the response type that parseSuccess reads
    int state;
    public Observable<ApiResult> fetchNews(String category) {
        // The field is written when fetchNews is called, but parseSuccess reads it only later,
        // when the response arrives, so it sees whatever value the field holds at that moment.
        state = 682;
        return
                remoteData.fetchNews(category).map(new Function<Response<JsonObject>, ApiResult>() {
                    @Override
                    public ApiResult apply(@NotNull Response<JsonObject> response) throws Exception {

                        // A null response maps to the generic error result rather than failing the
                        // stream.
                        if (response != null) {
                            return handleResponse(response);
                        } else return errorResult();
                    }
                });
    }

    public Observable<Boolean> checkAvailable() {
        return NetworkChecker.checkConnection();
    }



    public ApiResult parseSuccess(Response<JsonObject> response) {
        switch (state) {
            case 682:
                // A 200 with no body passes null to Gson, which returns null, giving a success
                // result with null data.
                return ApiResult.success(gson.fromJson(response.body(), PressReleaseResponse.class));
            case 683:
                return ApiResult.success(gson.fromJson(response.body(), PressReleaseEnvelope.class));

            default: return errorResult();
        }




    }

    public ApiResult parseError(Response<JsonObject> response) {
        try {

            // string() reads and consumes the error body; a missing body or a read failure drops
            // into the catch and yields the default error message.
            String errorMessage = response.errorBody().string();
            // The localized default message and the raw error text are both handed to
            // AppUtils.parseErrorMessage to build the failure.
            return ApiResult.failure(AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.error_message), errorMessage));
        } catch (Exception exception) {
            return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.error_message));
        }
    }

    public ApiResult unauthorizedResult() {
        // The auth failure carries the standard HTTP 401 code.
        return ApiResult.authFail(HttpsURLConnection.HTTP_UNAUTHORIZED);
    }

    public ApiResult errorResult() {
        return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.error_message));
    }

}
