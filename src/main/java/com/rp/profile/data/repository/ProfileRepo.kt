package com.rp.profile.data.repository

import com.google.gson.h_2
import com.rp.profile.data.model.request.VarifyPinRequest
import model.ContactInfo
import model.OtpData
import model.UpdateProfileRequest
import reactive.Observable
import retrofit2.o_2

interface ProfileRepo {
    /**
     * Remote source mirrors the API, except that the upload takes raw bytes rather than a prepared
     * multipart part.
     */
    interface ProfileRemoteData {
        fun getVerifyPin(
            request: VarifyPinRequest
        ): Observable<o_2<h_2?>>
        fun getCountryNationality(): Observable<o_2<h_2?>>
        fun getSharingMessage(): Observable<o_2<h_2?>>

        fun getCity(
            countryOid: Int
        ): Observable<o_2<h_2?>>

        fun getCustomerProfile(): Observable<o_2<h_2?>>

        fun verifyEmailOtp(otpData: OtpData): Observable<o_2<h_2?>>

        fun sendOtpEmail(contactInfo: ContactInfo): Observable<o_2<h_2?>>

        /**
         * Takes the image bytes; turning them into a multipart part happens in the implementation.
         */
        fun uploadImage(bytes: ByteArray): Observable<o_2<h_2?>>

        fun updateCustomerProfile(request: UpdateProfileRequest): Observable<o_2<h_2?>>
    }
}
