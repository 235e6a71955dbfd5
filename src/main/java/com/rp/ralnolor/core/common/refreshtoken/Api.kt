/*
 * The single Retrofit call posts a RefreshTokenRequest and emits the whole Response, so callers
 * check the status and read the JSON tokens themselves.
 */
package com.rp.ralnolor.core.common.refreshtoken

import com.google.gson.JsonObject
import com.tt.order.core.utils.refreshToken.RefreshTokenRequest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Refresh-token endpoint of the write-to-us module.
 */
interface Api {
    @POST("api/ns/customer/v1/refreshToken")
    fun getRefreshToken(@Body request: RefreshTokenRequest): Observable<Response<JsonObject>>
}
