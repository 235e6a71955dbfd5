/*
 * Retrofit turns each method into a POST whose path is resolved against the base URL of the
 * Retrofit instance that creates the interface. The request object becomes the JSON body and the
 * token argument the Authorization header value. Retrofit leaves the header out when the token is
 * null and rejects a null body. Each call emits one Response whose JsonObject body is left for the
 * caller to parse.
 */
package com.rp.login.data.source.remote

import com.google.gson.JsonObject
import com.rp.login.data.model.request.OtpVerifyReq
import com.rp.login.data.model.request.ResendOtpReq
import com.rp.login.data.model.request.SetPinReq
import com.rp.login.data.model.request.VerifyNumberReq
import io.reactivex.Observable
import model.auth.PinRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * API interface for the login feature: number check, OTP, PIN login and PIN set/reset.
 * Each call carries the stored user's token in the Authorization header.
 */
interface SignUpApi {

    /**
     * The path has no leading slash, so it is appended to any path already in the base URL rather
     * than replacing it.
     */
    @POST("api/ns/customer/unsec/v3/verify/number")
    fun numberVerify(@Header("Authorization") token: String?, @Body request: VerifyNumberReq?): Observable<Response<JsonObject>>

    @POST("api/ns/customer/unsec/v3/otp/verify")
    fun otpVerify(@Header("Authorization") token: String?, @Body request: OtpVerifyReq?): Observable<Response<JsonObject>>

    @POST("api/ns/customer/unsec/v3/otp/resend")
    fun resendOtp(@Header("Authorization") token: String?, @Body request: ResendOtpReq?): Observable<Response<JsonObject>>

    /**
     * The login body is a PinRequest, not one of this package's request models.
     */
    @POST("api/ns/customer/unsec/v3/login")
    fun verifyLogin(@Header("Authorization") token: String?, @Body request: PinRequest?): Observable<Response<JsonObject>>

    /**
     * setPin and resetPassword send the same SetPinReq type to two different endpoints.
     */
    @POST("api/ns/customer/unsec/v3/pin/set")
    fun setPin(@Header("Authorization") token: String?, @Body request: SetPinReq?): Observable<Response<JsonObject>>

    @POST("api/ns/customer/unsec/v3/pin/reset")
    fun resetPassword(@Header("Authorization") token: String?, @Body request: SetPinReq?): Observable<Response<JsonObject>>

    /**
     * A separate endpoint under pin/forgot, distinct from the plain otp/resend call above, with
     * the same ResendOtpReq body.
     */
    @POST("api/ns/customer/unsec/v3/pin/forgot/otp/resend")
    fun forgotOtpResend(@Header("Authorization") token: String?, @Body request: ResendOtpReq?): Observable<Response<JsonObject>>
}
