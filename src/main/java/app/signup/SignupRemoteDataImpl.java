/*
 * Forwards each signup and login step to the matching SignUpApi call. Every call passes the stored
 * user's token, read from PreferenceManager2 at call time, with the request object. Each method
 * returns the API's Observable without subscribing, so the request runs only when the caller
 * subscribes.
 */
package app.signup;

import com.google.gson.JsonObject;
import com.rp.login.data.model.request.OtpVerifyReq;
import com.rp.login.data.model.request.ResendOtpReq;
import com.rp.login.data.model.request.SetPinReq;
import com.rp.login.data.model.request.VerifyNumberReq;
import com.rp.login.data.repository.SignupRepo;
import com.rp.login.data.source.remote.SignUpApi;

import model.auth.PinRequest;

import io.reactivex.Observable;

import retrofit2.Response;

import app.session3.PreferenceManager2;

public class SignupRemoteDataImpl implements SignupRepo.SignupRemoteData{

    private SignUpApi api;

    public SignupRemoteDataImpl(SignUpApi api) {
        this.api = api;
    }

    @Override
    public Observable<Response<JsonObject>> verifyNumber(VerifyNumberReq user) {
        // verifyNumber maps to numberVerify and verifyOtp to otpVerify; the token is read anew on
        // each call.
        return api.numberVerify(PreferenceManager2.INSTANCE.getUser().getToken(), user);
    }

    @Override
    public Observable<Response<JsonObject>> verifyOtp(OtpVerifyReq request) {
        return api.otpVerify(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    @Override
    public Observable<Response<JsonObject>> resendOtp(ResendOtpReq request) {
        return api.resendOtp(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    @Override
    public Observable<Response<JsonObject>> verifyLogin(PinRequest request) {
        // Takes a PinRequest, unlike the other calls, which use login request models.
        return api.verifyLogin(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    @Override
    public Observable<Response<JsonObject>> setPin(SetPinReq request) {
        return api.setPin(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    @Override
    public Observable<Response<JsonObject>> resetPassword(SetPinReq request) {
        // Uses the same SetPinReq body as setPin but calls the resetPassword endpoint.
        return api.resetPassword(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    @Override
    public Observable<Response<JsonObject>> forgotOtpResend(ResendOtpReq request) {
        // Takes the same ResendOtpReq as resendOtp but calls the forgot-flow endpoint.
        return api.forgotOtpResend(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }
}
