/*
 * Contract for the profile feature's remote data source. It mirrors the network calls with the
 * same Observable of raw Response types, so an implementation can forward each call to the
 * Retrofit service.
 */
package com.rp.profile.data.repository

import com.google.gson.JsonObject
import com.rp.profile.data.model.request.VarifyPinRequest
import model.ContactInfo
import model.OtpData
import model.UpdateProfileRequest
import io.reactivex.Observable
import retrofit2.Response

interface ProfileRepo {
    interface ProfileRemoteData {
        fun getVerifyPin(
            request: VarifyPinRequest
        ): Observable<Response<JsonObject?>>
        fun getCountryNationality(): Observable<Response<JsonObject?>>
        fun getSharingMessage(): Observable<Response<JsonObject?>>

        fun getCity(
            countryOid: Int
        ): Observable<Response<JsonObject?>>

        fun getCustomerProfile(): Observable<Response<JsonObject?>>

        fun verifyEmailOtp(otpData: OtpData): Observable<Response<JsonObject?>>

        fun sendOtpEmail(contactInfo: ContactInfo): Observable<Response<JsonObject?>>

        /**
         * Takes raw image bytes rather than a multipart part, so an implementation forwarding to
         * ProfileApi.uploadImage has to build the MultipartBody.Part itself.
         */
        fun uploadImage(bytes: ByteArray): Observable<Response<JsonObject?>>

        fun updateCustomerProfile(request: UpdateProfileRequest): Observable<Response<JsonObject?>>
    }
}
