/*
 * Retrofit interface for refreshing the customer's access token; it returns the raw JSON response,
 * leaving parsing to callers.
 */
package com.rp.e_wallet.core.common.refreshtoken

import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response

interface Api {

    /**
     * The path is relative, so it resolves against the Retrofit base URL; callers must handle a
     * null return.
     */
    @POST("api/ns/customer/v1/refreshToken")
    fun getRefreshToken(@Body refreshTokenRequest: RefreshTokenRequest): Observable<Response<JsonElement>>?
}
