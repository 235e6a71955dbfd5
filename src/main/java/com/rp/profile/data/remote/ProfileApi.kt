/*
 * Retrofit service for the profile feature's HTTP calls: PIN check, city and country lookups,
 * email OTP send and verify, referral message, profile view and update, and image upload. Each
 * method returns an RxJava Observable of the raw Response with an untyped JSON body, so callers
 * check the status and read fields from the JsonObject themselves.
 */
package com.rp.profile.data.remote

import com.google.gson.JsonObject
import com.rp.profile.data.model.request.VarifyPinRequest
import model.ContactInfo
import model.OtpData
import model.UpdateProfileRequest
import okhttp3.MultipartBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.Response

interface ProfileApi {

    @POST("api/ns/customer/v1/verify/pin")
    fun getVerifyPin(
        @Body request: VarifyPinRequest
    ): Observable<Response<JsonObject?>>

    /**
     * countryOid goes into the query string, so getCity(5) requests cities?countryOid=5.
     */
    @GET("api/ns/master/city/v1/cities")
    fun getCity(
        @Query("countryOid") countryOid: Int
    ): Observable<Response<JsonObject?>>

    @POST("api/ns/customer/sec/v3/otp/verify")
    fun verifyEmailOtp(@Body otpData: OtpData): Observable<Response<JsonObject?>>

    @POST("api/ns/customer/sec/v3/otp/send")
    fun sendOtpEmail(@Body contactInfo: ContactInfo): Observable<Response<JsonObject?>>

    @GET("api/ns/customer/v1/referralCode")
    fun getSharingMessage(): Observable<Response<JsonObject?>>

    @POST("api/ns/customer/v2/update")
    fun updateCustomerProfile(@Body request: UpdateProfileRequest): Observable<Response<JsonObject?>>

    @Multipart
    @POST("api/v1/uploadFiles/profile/images")
    fun uploadImage(@Part image: MultipartBody.Part): Observable<Response<JsonObject?>>

    @GET("api/ns/customer/v2/view")
    fun getCustomerProfile(): Observable<Response<JsonObject?>>

    @GET("api/ns/master/country/v1/countries")
    fun getCountryNationality(): Observable<Response<JsonObject?>>
}
