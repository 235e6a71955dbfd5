/*
 * Retrofit calls for gift cards, coupons and the customer barcode, each returning the raw Response
 * of a JsonObject in a Single, so callers check the HTTP status and parse the JSON themselves. The
 * five POST calls use absolute URLs, which Retrofit uses as given instead of the base URL, while
 * the two GET calls resolve against the base URL. Headers are supplied on every call through a
 * header map.
 */
package com.rp.giftcard.data.remote

import app.giftcard.request.GiftCardDetailRequest
import app.giftcard.request.GiftCardStoreListRequest
import app.giftcard.request.GiftCardTemplateRequest
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftCardApi {

    /**
     * Keeps the generic types free of wildcards, so Retrofit reads the parameter and return types
     * exactly as written.
     */
    @JvmSuppressWildcards
    @POST("http://203.0.113.10:8000/rest/api/v1/gc_mobile/Get_templates")
    fun getGCTemplate(
        @HeaderMap headers: MutableMap<String, String>?,
        @Body request: GiftCardTemplateRequest?
    ): Single<Response<JsonObject>>?

    @JvmSuppressWildcards
    @POST("http://203.0.113.10:8000/rest/api/v1/gc_mobile/Get_keywords")
    fun getFilterList(
            @HeaderMap headers: MutableMap<String, String>?,
            @Body request: GiftCardTemplateRequest?
    ): Single<Response<JsonObject>>?

    @JvmSuppressWildcards
        @POST("http://203.0.113.10:8000/rest/api/v1/gc_mobile/Get_Gift_Card_list")
        fun getAllGiftCardCards(
                @HeaderMap headers: MutableMap<String, String>?,
                @Body request: GiftCardStoreListRequest?
        ): Single<Response<JsonObject>>?

    @JvmSuppressWildcards
    @POST("http://203.0.113.10:8000/rest/api/v1/gc_mobile/Get_user_wallet_cards")
    fun getAllMyGiftCardCards(
            @HeaderMap headers: MutableMap<String, String>?,
            @Body request: GiftCardStoreListRequest?
    ): Single<Response<JsonObject>>?
    @JvmSuppressWildcards
    @POST("http://203.0.113.10:8000/rest/api/v1/gc_mobile/Get_Gift_Card_details_by_giftcard_ID")
    fun getGiftCardDetail(
            @HeaderMap headers: MutableMap<String, String>?,
            @Body request: GiftCardDetailRequest?
    ): Single<Response<JsonObject>>?

    @JvmSuppressWildcards
    @GET("api/ns/coupon/tim/v2/getCoupon")
    fun getCouponDetail(
            @HeaderMap headers: MutableMap<String, String>?,
            @Query("couponOid") couponId: String,
    ): Single<Response<JsonObject>>?

    @JvmSuppressWildcards
    @GET("api/ns/customer/tim/v1/barcodeValue")
    fun getCustomerBarcode(
            @HeaderMap headers: MutableMap<String, String>?,
    ): Single<Response<JsonObject>>?
}
