/*
 * Declares the gift card data operations as a contract in which each call returns a nullable
 * RxJava Single that emits a Retrofit Response carrying a raw Gson JsonObject, so parsing the body
 * is left to callers.
 */
package com.rp.giftcard.data.repository

import app.giftcard.request.GiftCardDetailRequest
import app.giftcard.request.GiftCardStoreListRequest
import app.giftcard.request.GiftCardTemplateRequest
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response

interface GiftCardRepo {
    /**
     * Because the return type is nullable, callers must null-check it before subscribing, in
     * addition to checking the Response for HTTP success.
     */
    fun fetchGiftCardList(): Single<Response<JsonObject>>?
    fun fetchCouponDetail(couponId: String): Single<Response<JsonObject>>?
    fun sendGiftCard(request: GiftCardTemplateRequest?): Single<Response<JsonObject>>?
    fun addContact(request: GiftCardStoreListRequest?): Single<Response<JsonObject>>?
    fun updateContact(request: GiftCardDetailRequest?): Single<Response<JsonObject>>?
    fun deleteContact(request: GiftCardStoreListRequest?): Single<Response<JsonObject>>?
    fun redeemGiftCard(request: GiftCardTemplateRequest?): Single<Response<JsonObject>>?
}
