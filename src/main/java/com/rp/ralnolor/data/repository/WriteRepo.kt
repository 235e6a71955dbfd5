/*
 * WriteRemoteData declares the two remote calls the form needs. Each returns a nullable stream of
 * raw Retrofit responses.
 */
package com.rp.ralnolor.data.repository

import com.google.gson.JsonObject
import com.tt.order.contact_us.data.ContactUsForm
import io.reactivex.Observable
import retrofit2.Response

/**
 * Data contract of the write-to-us form.
 */
interface WriteRepo {
    interface WriteRemoteData {
        fun getEnquiryList(): Observable<Response<JsonObject>>?

        fun submitRalnoLor(wrtitetous: ContactUsForm): Observable<Response<JsonObject>>?
    }
}
