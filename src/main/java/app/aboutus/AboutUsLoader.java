/*
 * Loads the about-us content from the injected remote data source and turns each Retrofit response
 * into an ApiResult. fetchAboutUs stores request code 681 in the shared requestCode field. It then
 * maps every emitted response through handleNullableResponse, which sends a null to the generic
 * error and otherwise dispatches on the HTTP status. A 200 reaches handleSuccess, which parses the
 * body with Gson into AboutUsResponse only while requestCode still holds 681.
 */
package app.aboutus;

import com.tt.order.contact_us.data.AboutUsResponse;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.about_us.data.repository.AboutUsRepo;

import io.reactivex.Observable;

import retrofit2.Response;

public class AboutUsLoader extends BaseRemoteDataSource {
    private AboutUsRepo.AboutUsRemoteData remoteData;
    Gson gson = new Gson();
    // Marks which request is in flight so the success handler knows how to parse the body
    int requestCode;

    public AboutUsLoader(AboutUsRepo.AboutUsRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    // Handle successful response
    public ApiResult handleSuccess(Response<JsonObject> response) {
        // The field is read when the response is mapped, not when the fetch started, so a
        // different code set in between sends even a 200 to the generic error.
        if (requestCode == 681) {
            AboutUsResponse reorderItemResponse = gson.fromJson(response.body(), AboutUsResponse.class);

            return ApiResult.success(reorderItemResponse);
        } else {
            return handleGenericError();

        }
    }

    // Handle error response
    public ApiResult handleErrorResponse(Response<JsonObject> response) {
        String errorBody;
        try {
            // A failure while reading or parsing the error body is caught below and becomes the
            // default generic error rather than a failure result.
            errorBody = response.errorBody().string();
            String errorMessage = AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.generic_error), errorBody);
            return ApiResult.failure(errorMessage);
        } catch (Exception e) {
            return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.generic_error));

        }
    }

    // Handle unauthorized response


    public ApiResult handleUnauthorized() {
        // A 401 becomes an auth-failure result carrying the status code; no body is read.
        return ApiResult.authFail(401);
    }

    // Handle generic errors
    public ApiResult handleGenericError() {
        return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.generic_error));
    }

    // Handle nullable response
    private ApiResult handleNullableResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleResponse(response);
        } else {
            return handleGenericError();
        }
    }
    private ApiResult handleResponse(Response<JsonObject> response) {
        // Only 200, 400 and 401 get their own handling; -1 and any other status, such as 404 or
        // 500, fall to the generic error.
        switch (response.code()) {
            case 200:
                return handleSuccess(response);
            case 400:
                return handleErrorResponse(response);
            case -1:
                return handleGenericError();
            case 401:
                return handleUnauthorized();

            default:
                return handleGenericError();
        }
    }
    public Observable<ApiResult> fetchAboutUs() {
        requestCode = 681;
        return remoteData.getAboutUs().map(response -> handleNullableResponse(response));
    }

    public Observable<Boolean> fetchConnectionState() {
        return NetworkChecker.checkConnection();
    }
}
