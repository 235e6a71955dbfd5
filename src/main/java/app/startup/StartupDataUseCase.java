/*
 * Wraps three startup network calls (guest token, store and brand lookup, and version check) and
 * maps each raw Retrofit response into a ServiceResult tagged with its RequestType. Each call goes
 * through handleResponse, which picks success, auth-failure, bad-request or default-error handling
 * from the HTTP status. parseSuccess then uses the shared Gson to turn the JSON body into the
 * model class for that request type. Failures carry the app's default error string unless a 400
 * body yields a more specific message.
 */
package app.startup;

import com.danbro.app.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rp.main.core.application.DanbroApp;
import com.rp.main.data.model.request.VersionCheckReq;
import com.rp.main.data.model.response.GuestUserTokenResponse;
import com.rp.main.data.model.response.VersionCheckRes;
import com.rp.main.data.repository.SignupRepo;

import result.RequestType;
import result.ServiceResult;

import app.store.StoreAvailability;
import app.util.AppUtils;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import retrofit2.Response;

import app.di5.BaseUseCase;

public class StartupDataUseCase extends BaseUseCase {

    /**
     * Source of the raw responses; each call returns an Observable of Retrofit responses with a
     * JsonObject body.
     */
    SignupRepo.SignupRemoteData remoteData;
    Gson gson;

    public StartupDataUseCase(SignupRepo.SignupRemoteData remoteData, Gson gson) {
        this.remoteData = remoteData;
        this.gson = gson;
    }

    public Observable<ServiceResult> getGuestToken() {
        return remoteData.getGuestUserToken().map(new Function<Response<JsonObject>, ServiceResult>() {
            @Override
            public ServiceResult apply(Response<JsonObject> response) throws Exception {
                // A null response is mapped to the default error, so the stream still carries a
                // ServiceResult.
                if (response != null) {
                    return handleResponse(response, RequestType.GUEST_TOKEN);
                } else {
                    return defaultError(RequestType.GUEST_TOKEN);
                }
            }
        });
    }

    public Observable<ServiceResult> fetchStoreBrand(double latitude, double longitude, String storeId) {
        // City and country come from AppUtils, which reads them from stored preferences at call
        // time, not from the coordinates passed in.
        return remoteData.getStoreAndBrandDetails(latitude, longitude, storeId, AppUtils.getCity(), AppUtils.getCountry()).map(response -> handleStoreBrandResponse(response));
    }

    private ServiceResult handleStoreBrandResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleResponse(response, RequestType.STORE_AND_BRAND_API);
        } else {
            return defaultError(RequestType.STORE_AND_BRAND_API);
        }
    }

    public Observable<ServiceResult> checkVersion(VersionCheckReq data) {
        return remoteData.versionCheck(data).map(new Function<Response<JsonObject>, ServiceResult>() {
            @Override
            public ServiceResult apply(Response<JsonObject> response) throws Exception {
                if (response != null) {
                    return handleResponse(response, RequestType.VERSION_CHECK);
                } else {
                    return defaultError(RequestType.VERSION_CHECK);
                }
            }
        });
    }

    /**
     * Delegates to a check that runs on the IO scheduler and delivers its single Boolean on the
     * Android main thread.
     */
    @Override
    public Observable<Boolean> checkInternet() {
        return AppUtils.isOnlineAsync();
    }

    private ServiceResult handleResponse(Response<JsonObject> re, RequestType requestType) {
        // A 200 parses the body, a 401 becomes an auth failure and a 400 parses the error body.
        // Everything else, -1 included, falls to the default error; for example, a 500 returns the
        // default message.
        int responseCode = re.code();
        switch (responseCode) {
            case 200:
                return parseSuccess(re, requestType);
            case -1:
            default:
                return defaultError(requestType);
            case 401:
                return authError(requestType);
            case 400:
                return parseErrorBody(re, requestType);
        }
    }

    /**
     * Picks the model class by request type. A request type not listed here gets the default error
     * even on a 200.
     */
    public ServiceResult parseSuccess(Response<JsonObject> re, RequestType requestType) {
        if (requestType == RequestType.VERSION_CHECK) {
            return ServiceResult.success(gson.fromJson(re.body(), VersionCheckRes.class), requestType);
        } else if (requestType == RequestType.GUEST_TOKEN) {
            return ServiceResult.success(gson.fromJson(re.body(), GuestUserTokenResponse.class), requestType);
        } else if (requestType == RequestType.STORE_AND_BRAND_API) {
            return ServiceResult.success(gson.fromJson(re.body(), StoreAvailability.class), requestType);
        }
        return defaultError(requestType);
    }

    public ServiceResult authError(RequestType requestType) {
        return ServiceResult.authFailure(requestType);
    }

    public ServiceResult defaultError(RequestType requestType) {
        String defaultErrorMessage = DanbroApp.getMainAppContext().getString(R.string.default_error);
        return ServiceResult.fail(defaultErrorMessage, requestType);
    }

    /**
     * The error body is read once as a string, and AppUtils.parseErrorMessage takes the message
     * from its first errorDetails entry, falling back to the default text. Any exception here,
     * such as a missing error body, downgrades the result to a plain failure instead of a
     * bad-request one.
     */
    public ServiceResult parseErrorBody(Response<JsonObject> re, RequestType requestType) {
        try {
            String resString = re.errorBody().string();
            String defaultErrorMessage = DanbroApp.getMainAppContext().getString(R.string.default_error);
            String stringMessage = AppUtils.parseErrorMessage(defaultErrorMessage, resString);
            return ServiceResult.failBadRequest(stringMessage, requestType);
        } catch (Exception e) {
            String defaultErrorMessage = DanbroApp.getMainAppContext().getResources().getString(R.string.default_error);
            return ServiceResult.fail(defaultErrorMessage, requestType);
        }
    }
}
