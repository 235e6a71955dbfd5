/*
 * Declares the remote calls of the sign-in flow. Each takes a nullable request model and returns
 * an RxJava Observable of the raw Retrofit Response with a Gson JsonObject body, so callers check
 * the HTTP status and read the JSON fields themselves.
 */
package com.rp.login.data.repository

import com.google.gson.JsonObject
import com.rp.login.data.model.request.OtpVerifyReq
import com.rp.login.data.model.request.ResendOtpReq
import com.rp.login.data.model.request.SetPinReq
import com.rp.login.data.model.request.VerifyNumberReq
import io.reactivex.Observable
import model.auth.PinRequest
import retrofit2.Response

/**
 * Login feature Repository interface
 */
interface SignupRepo {

    /**
     * Remote data operations for number check, OTP and PIN calls
     */
    interface SignupRemoteData {
        fun verifyNumber(user: VerifyNumberReq?): Observable<Response<JsonObject>>

        fun verifyOtp(request: OtpVerifyReq?): Observable<Response<JsonObject>>

        fun resendOtp(request: ResendOtpReq?): Observable<Response<JsonObject>>

        /**
         * Unlike its neighbours, the login check takes PinRequest from model.auth rather than a
         * request model of this package.
         */
        fun verifyLogin(request: PinRequest?): Observable<Response<JsonObject>>

        fun setPin(request: SetPinReq?): Observable<Response<JsonObject>>

        /**
         * Reuses SetPinReq, the same body type as setPin.
         */
        fun resetPassword(request: SetPinReq?): Observable<Response<JsonObject>>

        /**
         * Kept apart from resendOtp although both take ResendOtpReq.
         */
        fun forgotOtpResend(request: ResendOtpReq?): Observable<Response<JsonObject>>
    }
}
