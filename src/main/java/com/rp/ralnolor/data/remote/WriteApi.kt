package com.rp.ralnolor.data.remote

import com.google.gson.JsonObject
import com.tt.order.contact_us.data.ContactUsForm
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Write-to-us endpoints (base URL from injection/NetworkModule): the enquiry types the form offers
 * and the enquiry it sends, posted like the contact-us form.
 */
interface WriteApi {
    @GET("api/ns/enquiry/v1/types")
    fun getEnquiry(@HeaderMap headers: Map<String, String>): Observable<Response<JsonObject>>

    @POST("api/ns/enquiry/v2/create")
    fun ralnoLor(@HeaderMap headers: Map<String, String>, @Body form: ContactUsForm): Observable<Response<JsonObject>>
}
