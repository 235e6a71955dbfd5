package app.signup;

import com.google.gson.h_2;
import com.rp.login.data.model.request.OtpVerifyReq;
import com.rp.login.data.model.request.ResendOtpReq;
import com.rp.login.data.model.request.SetPinReq;
import com.rp.login.data.model.request.VerifyNumberReq;
import com.rp.login.data.repository.SignupRepo;
import com.rp.login.data.source.remote.SignUpApi;

import model.auth.PinRequest;

import reactive.Observable2;

import retrofit2.o_2;

import app.session3.PreferenceManager2;

/**
 * Remote side of the signup repository; every call reads the stored user's token at call time, so
 * a token refreshed between calls is picked up without rebuilding this object.
 */
public class SignupRemoteDataImpl implements SignupRepo.SignupRemoteData{

    private SignUpApi api;

    public SignupRemoteDataImpl(SignUpApi api) {
        this.api = api;
    }

    @Override
    public Observable2<o_2<h_2>> verifyNumber(VerifyNumberReq user) {
        // Throws if no user is stored in the preference manager, since getUser() is dereferenced
        // directly.
        return api.numberVerify(PreferenceManager2.INSTANCE.getUser().getToken(), user);
    }

    @Override
    public Observable2<o_2<h_2>> verifyOtp(OtpVerifyReq request) {
        return api.otpVerify(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    @Override
    public Observable2<o_2<h_2>> resendOtp(ResendOtpReq request) {
        return api.resendOtp(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    @Override
    public Observable2<o_2<h_2>> verifyLogin(PinRequest request) {
        return api.verifyLogin(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    @Override
    public Observable2<o_2<h_2>> setPin(SetPinReq request) {
        return api.setPin(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    /**
     * Reuses SetPinReq, so the reset request carries the same fields as setting a pin.
     */
    @Override
    public Observable2<o_2<h_2>> resetPassword(SetPinReq request) {
        return api.resetPassword(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }

    @Override
    public Observable2<o_2<h_2>> forgotOtpResend(ResendOtpReq request) {
        return api.forgotOtpResend(PreferenceManager2.INSTANCE.getUser().getToken(), request);
    }
}
