/*
 * Retrofit service with one POST call that sends a RefreshTokenRequest body with caller-supplied
 * headers.
 */
package com.rp.home.core.utils.refreshtoken

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface Api {
    /**
     * The Response wrapper exposes HTTP status and error body as well as the JSON.
     */
    @POST("api/ns/customer/v1/refreshToken")
    fun getRefreshToken(@HeaderMap header: Map<String, String>, @Body request: RefreshTokenRequest): Observable<Response<JsonElement>>?
}
