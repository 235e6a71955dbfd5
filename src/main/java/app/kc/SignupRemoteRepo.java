/*
 * Wraps the sign-up and PIN endpoints of SignupRemoteData and turns each retrofit Response
 * carrying a JsonObject into an ApiOutcome tagged with the OutcomeCode of that call. Every
 * endpoint method maps its response through handleResponse, which chooses by HTTP status: 200
 * parses the body with Gson in mapSuccess, 400 extracts the server's error description, 401
 * becomes an auth failure, and any other status becomes a failure carrying the localized
 * genericError string. A null response goes straight to that same generic failure. isOnline
 * exposes the asynchronous network check.
 */
package app.kc;

import model.auth.PinRequest;

import app.outcome.OutcomeCode;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rp.login.data.model.request.OtpVerifyReq;
import com.rp.login.data.model.request.ResendOtpReq;
import com.rp.login.data.model.request.SetPinReq;
import com.rp.login.data.model.request.VerifyNumberReq;
import com.rp.login.data.model.response.SetPinRes;
import com.rp.login.data.model.response.VersionCheckRes;
import com.rp.login.data.repository.SignupRepo;

import io.reactivex.functions.Function;

import app.login.LoginApplication;

import app.util3.NetworkChecker;
import app.util3.AppUtils;

import io.reactivex.Observable;

import com.danbro.app.R;

import app.result.ApiOutcome;
import app.result.RemoteHandler;

import retrofit2.Response;

public class SignupRemoteRepo extends RemoteHandler {

    /**
     * Performs the HTTP calls; this class only maps their results.
     */
    SignupRepo.SignupRemoteData remoteData;

    /**
     * Converts 200 bodies into SetPinRes or VersionCheckRes.
     */
    Gson gson;

    public SignupRemoteRepo(SignupRepo.SignupRemoteData remote, Gson gson) {
        this.remoteData =remote;
        this.gson =gson;
    }

    /**
     * Emits one ApiOutcome tagged SET_PIN per response; a 200 yields a parsed SetPinRes.
     */
    public Observable<ApiOutcome> setPin(SetPinReq req) {
        return remoteData.setPin(req)
                .map(new Function<Response<JsonObject>, ApiOutcome>() {
                    @Override
                    public ApiOutcome apply(Response<JsonObject> hServ3Response)
                            throws Exception {

                        if (hServ3Response != null){
                            return handleResponse(hServ3Response, OutcomeCode.SET_PIN);
                        }else {
                            return mapError(OutcomeCode.SET_PIN);
                        }
                    }
                });
    }

    /**
     * Same mapping as setPin but tagged OTP_VERIFY, so a 200 also parses into SetPinRes.
     */
    public Observable<ApiOutcome> verifyOtp(OtpVerifyReq req) {
        return remoteData.verifyOtp(req)
                .map(new Function<Response<JsonObject>, ApiOutcome>() {
                    @Override
                    public ApiOutcome apply(Response<JsonObject> hServ3Response)
                            throws Exception {

                        if (hServ3Response != null){
                            return handleResponse(hServ3Response, OutcomeCode.OTP_VERIFY);
                        }else {
                            return mapError(OutcomeCode.OTP_VERIFY);
                        }
                    }
                });
    }

    /**
     * Example: a 401 from verifyOtp gives authFailure(OTP_VERIFY), and a 500 gives failure with
     * the genericError text.
     */
    private ApiOutcome handleResponse(Response<JsonObject> res,
                                      OutcomeCode code) {


        int responseCode = res.code();
        switch (responseCode) {

            case 200:
                return mapSuccess(res, code);

            case 400:
                return parseErrorBody(res, code);

            case 401:
                return mapUnauthorized(code);

            // -1 and any other unexpected status end up as a generic error
            case -1:
                return mapError(code);

            default:
                return mapError(code);
        }

    }


    /**
     * Reached after a 200; the null check must come before the switch, because switching on a null
     * enum throws NullPointerException, and any code not listed below also yields the generic
     * failure.
     */
    public ApiOutcome mapSuccess(Response<JsonObject> res, OutcomeCode code) {

        if (code == null) {
            return mapError(code);
        }

        switch(code) {

            // Every listed code except VERSION_CHECK parses the body into SetPinRes; if the body
            // is null, Gson returns null and the success carries no payload.
            case MOPBILE_VERIFY:
            {
                return ApiOutcome.success(
                        gson.fromJson(res.body(), SetPinRes.class), code);
            }

            case OTP_VERIFY:
            {
                return ApiOutcome.success(
                        gson.fromJson(res.body(), SetPinRes.class), code);
            }

            case RESEND_OTP:
            {
                return ApiOutcome.success(
                        gson.fromJson(res.body(), SetPinRes.class), code);
            }

            case SET_PIN:
            {
                return ApiOutcome.success(
                        gson.fromJson(res.body(), SetPinRes.class), code);
            }

            case RESET_PIN:
            {
                return ApiOutcome.success(
                        gson.fromJson(res.body(), SetPinRes.class), code);
            }

            case FORGOT_PIN_OTP_VERIFY:
            {
                return ApiOutcome.success(
                        gson.fromJson(res.body(), SetPinRes.class), code);
            }

            case FORGOT_PIN_RESEND_OTP:
            {
                return ApiOutcome.success(
                        gson.fromJson(res.body(), SetPinRes.class), code);
            }

            case VERIFY_LOGIN_PIN:
            {
                return ApiOutcome.success(
                        gson.fromJson(res.body(), SetPinRes.class), code);
            }

            // The only code parsed into VersionCheckRes.
            case VERSION_CHECK:
            {
               return ApiOutcome.success(
                       gson.fromJson(res.body(), VersionCheckRes.class), code);
            }

            default:
                return mapError(code);
        }
    }

    /**
     * Carries only the code and no message.
     */
    public ApiOutcome mapUnauthorized(OutcomeCode code) {
        return ApiOutcome.authFailure(code);
    }

    /**
     * Used for null responses, unknown statuses and unlisted codes; the message comes from
     * LoginApplication's context.
     */
    public ApiOutcome mapError(OutcomeCode code) {
        return ApiOutcome.failure(
                LoginApplication.getAppContext().getString(R.string.genericError), code);
    }

    /**
     * Handles a 400, and an OkHttp error body can be read only once; if it is missing or reading
     * it throws, the result drops to failure instead of badRequest. Example: a body of
     * {"errorDetails":[{"description":"PIN expired"}]} gives badRequest("PIN expired", code),
     * while a body without that shape still gives badRequest but with the genericError text.
     */
    public ApiOutcome parseErrorBody(Response<JsonObject> response,
                                     OutcomeCode code) {

        try {

            String raw = response
                    .errorBody()
                    .string();

            String message = AppUtils.parseErrorDescription(
                    LoginApplication.getAppContext().getString(R.string.genericError),
                    raw);

            return ApiOutcome.badRequest(message, code);

        } catch (Exception e) {

            return ApiOutcome.failure(
                    LoginApplication.getAppContext().getResources().getString(R.string.genericError),
                    code);
        }
    }

    /**
     * Calls verifyLogin and tags the outcome VERIFY_LOGIN_PIN.
     */
    public Observable<ApiOutcome> verifyLoginPin(PinRequest req) {
        return remoteData.verifyLogin(req)
                .map(new Function<Response<JsonObject>, ApiOutcome>() {
                    @Override
                    public ApiOutcome apply(Response<JsonObject> hServ3Response)
                            throws Exception {

                        if (hServ3Response != null){
                            return handleResponse(hServ3Response, OutcomeCode.VERIFY_LOGIN_PIN);
                        }else {
                            return mapError(OutcomeCode.VERIFY_LOGIN_PIN);
                        }
                    }
                });
    }

    /**
     * Calls resetPassword but tags the outcome RESET_PIN, so mapSuccess parses it as SetPinRes.
     */
    public Observable<ApiOutcome> resetPin(SetPinReq req) {
        return remoteData.resetPassword(req)
                .map(new Function<Response<JsonObject>, ApiOutcome>() {
                    @Override
                    public ApiOutcome apply(Response<JsonObject> hServ3Response)
                            throws Exception {

                        if (hServ3Response != null){
                            return handleResponse(hServ3Response, OutcomeCode.RESET_PIN);
                        }else {
                            return mapError(OutcomeCode.RESET_PIN);
                        }
                    }
                });
    }

    /**
     * Calls forgotOtpResend and tags the outcome FORGOT_PIN_RESEND_OTP.
     */
    public Observable<ApiOutcome> forgotPinResendOtp(ResendOtpReq req) {
        return remoteData.forgotOtpResend(req)
                .map(new Function<Response<JsonObject>, ApiOutcome>() {
                    @Override
                    public ApiOutcome apply(Response<JsonObject> hServ3Response)
                            throws Exception {

                        if (hServ3Response != null){
                            return handleResponse(hServ3Response, OutcomeCode.FORGOT_PIN_RESEND_OTP);
                        }else {
                            return mapError(OutcomeCode.FORGOT_PIN_RESEND_OTP);
                        }
                    }
                });
    }

    /**
     * Calls resendOtp and tags the outcome RESEND_OTP.
     */
    public Observable<ApiOutcome> resendOtp(ResendOtpReq req) {
        return remoteData.resendOtp(req)
                .map(new Function<Response<JsonObject>, ApiOutcome>() {
                    @Override
                    public ApiOutcome apply(Response<JsonObject> hServ3Response)
                            throws Exception {

                        if (hServ3Response != null){
                            return handleResponse(hServ3Response, OutcomeCode.RESEND_OTP);
                        }else {
                            return mapError(OutcomeCode.RESEND_OTP);
                        }
                    }
                });
    }

    /**
     * Does its null check in handleVerifyResponse rather than inline, using the code spelled
     * MOPBILE_VERIFY as the enum declares it.
     */
    public Observable<ApiOutcome> verifyNumber(VerifyNumberReq req) {
        return remoteData.verifyNumber(req)
                .map(new Function<Response<JsonObject>, ApiOutcome>() {
                    @Override
                    public ApiOutcome apply(Response<JsonObject> hServ3Response)
                            throws Exception {

                        return handleVerifyResponse(hServ3Response);
                    }
                });
    }

    private ApiOutcome handleVerifyResponse(Response<JsonObject> res)
            throws Exception {
        if (res != null){
            return handleResponse(res, OutcomeCode.MOPBILE_VERIFY);
        }else {
            return mapError(OutcomeCode.MOPBILE_VERIFY);
        }
    }

    /**
     * Emits true only when the active network is Wi-Fi or mobile; the check runs on io and is
     * delivered on the main thread.
     */
    public Observable<Boolean> isOnline() {
        return NetworkChecker.isNetworkAvailableAsync();
    }
}
