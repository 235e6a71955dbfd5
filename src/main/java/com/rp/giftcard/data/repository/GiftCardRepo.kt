package com.rp.giftcard.data.repository

import app.giftcard.request.GiftCardDetailRequest
import app.giftcard.request.GiftCardStoreListRequest
import app.giftcard.request.GiftCardTemplateRequest
import com.google.gson.h_2
import reactive.Observable
import retrofit2.o_2

/**
 * Every call returns a nullable stream of wrapped JSON trees, so callers must handle a null result
 * and parse the payload themselves.
 */
interface GiftCardRepo {
    fun fetchGiftCardList(): Observable<o_2<h_2>>?
    fun fetchCouponDetail(couponId: String): Observable<o_2<h_2>>?
    fun sendGiftCard(request: GiftCardTemplateRequest?): Observable<o_2<h_2>>?
    fun addContact(request: GiftCardStoreListRequest?): Observable<o_2<h_2>>?
    fun updateContact(request: GiftCardDetailRequest?): Observable<o_2<h_2>>?
    fun deleteContact(request: GiftCardStoreListRequest?): Observable<o_2<h_2>>?
    fun redeemGiftCard(request: GiftCardTemplateRequest?): Observable<o_2<h_2>>?
}
