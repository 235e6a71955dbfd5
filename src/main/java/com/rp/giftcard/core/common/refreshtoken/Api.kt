/*
 * Retrofit call that posts a JSON body to the refresh-token endpoint and returns the raw response
 * as a Single.
 */
package com.rp.giftcard.core.common.refreshtoken

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {
    @JvmSuppressWildcards
    @POST("api/ns/customer/v1/refreshToken")
    fun getRefereshToken(
        @Body body: JsonObject?
    ): Single<Response<JsonObject>?>?
}
