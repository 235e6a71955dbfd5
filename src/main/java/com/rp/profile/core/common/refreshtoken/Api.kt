/*
 * Retrofit endpoint that posts a refresh-token request and emits the raw HTTP response, with an
 * optional JSON body, as an RxJava Observable.
 */
package com.rp.profile.core.common.refreshtoken

import com.google.gson.JsonObject
import com.tt.order.core.utils.refreshToken.RefreshTokenRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response

interface Api {
    @POST("api/ns/customer/v1/refreshToken")
    fun getRefreshToken(@Body request: RefreshTokenRequest): Observable<Response<JsonObject?>?>?
}
