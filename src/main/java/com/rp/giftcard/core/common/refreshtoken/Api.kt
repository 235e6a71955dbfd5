package com.rp.giftcard.core.common.refreshtoken

import com.google.gson.JsonObject
import kl.g_2
import retrofit2.Response
import retrofit2.http.Body

interface Api {
    @JvmSuppressWildcards
    fun getRefereshToken(
        @Body body: JsonObject?
    ): g_2<Response<JsonObject>?>?
}
