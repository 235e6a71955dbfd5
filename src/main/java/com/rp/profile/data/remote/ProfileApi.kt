package com.rp.profile.data.remote

import com.google.gson.h_2
import com.rp.profile.data.model.request.VarifyPinRequest
import model.ContactInfo
import model.OtpData
import model.UpdateProfileRequest
import network.MultipartBody
import reactive.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.o_2

interface ProfileApi {

    /**
     * Pin verification and the other calls return a wrapped response whose body may be null.
     */
    @POST("api/ns/customer/v1/verify/pin")
    fun getVerifyPin(
        @Body request: VarifyPinRequest
    ): Observable<o_2<h_2?>>

    /**
     * The cities listed depend on the country id passed as a query parameter.
     */
    @GET("api/ns/master/city/v1/cities")
    fun getCity(
        @Query("countryOid") countryOid: Int
    ): Observable<o_2<h_2?>>

    /**
     * Verify and send share one OTP path family under the secured v3 route.
     */
    @POST("api/ns/customer/sec/v3/otp/verify")
    fun verifyEmailOtp(@Body otpData: OtpData): Observable<o_2<h_2?>>

    @POST("api/ns/customer/sec/v3/otp/send")
    fun sendOtpEmail(@Body contactInfo: ContactInfo): Observable<o_2<h_2?>>

    @GET("api/ns/customer/v1/referralCode")
    fun getSharingMessage(): Observable<o_2<h_2?>>

    @POST("api/ns/customer/v2/update")
    fun updateCustomerProfile(@Body request: UpdateProfileRequest): Observable<o_2<h_2?>>

    /**
     * Multipart upload: the caller must build the image part before calling.
     */
    @Multipart
    @POST("api/v1/uploadFiles/profile/images")
    fun uploadImage(@Part image: MultipartBody.Part): Observable<o_2<h_2?>>

    @GET("api/ns/customer/v2/view")
    fun getCustomerProfile(): Observable<o_2<h_2?>>

    @GET("api/ns/master/country/v1/countries")
    fun getCountryNationality(): Observable<o_2<h_2?>>
}
