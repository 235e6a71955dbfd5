package com.rp.giftcard.data.repository

import app.giftcard.request.GiftCardDetailRequest
import app.giftcard.request.GiftCardStoreListRequest
import app.giftcard.request.GiftCardTemplateRequest
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Response

/**
 * Every call returns a nullable stream of wrapped JSON trees, so callers must handle a null result
 * and parse the payload themselves.
 */
interface GiftCardRepo {
    fun fetchGiftCardList(): Observable<Response<JsonObject>>?
    fun fetchCouponDetail(couponId: String): Observable<Response<JsonObject>>?
    fun sendGiftCard(request: GiftCardTemplateRequest?): Observable<Response<JsonObject>>?
    fun addContact(request: GiftCardStoreListRequest?): Observable<Response<JsonObject>>?
    fun updateContact(request: GiftCardDetailRequest?): Observable<Response<JsonObject>>?
    fun deleteContact(request: GiftCardStoreListRequest?): Observable<Response<JsonObject>>?
    fun redeemGiftCard(request: GiftCardTemplateRequest?): Observable<Response<JsonObject>>?
}
