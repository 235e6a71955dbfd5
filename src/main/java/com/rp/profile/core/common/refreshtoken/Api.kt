package com.rp.profile.core.common.refreshtoken

import com.google.gson.h_2
import com.tt.order.core.utils.refreshToken.RefreshTokenRequest
import reactive.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.o_2

/**
 * Refresh-token endpoint returns a raw wrapped response, with every layer nullable.
 */
interface Api {
    @POST("api/ns/customer/v1/refreshToken")
    fun getRefreshToken(@Body request: RefreshTokenRequest): Observable<o_2<h_2?>?>?
}
