package com.rp.giftcard.core.common.refreshtoken

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body

interface Api {
    @JvmSuppressWildcards
    fun getRefereshToken(
        @Body body: JsonObject?
    ): Single<Response<JsonObject>?>?
}
