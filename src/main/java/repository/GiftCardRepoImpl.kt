package repository

import app.giftcard.request.GiftCardDetailRequest
import app.giftcard.request.GiftCardStoreListRequest
import app.giftcard.request.GiftCardTemplateRequest
import com.google.gson.JsonObject
import com.rp.giftcard.data.remote.GiftCardApi
import com.rp.giftcard.data.repository.GiftCardRepo
import io.reactivex.Single
import retrofit2.Response

/**
 * Gift-card repository over GiftCardApi. Each method calls the endpoint that GiftCardRemoteSource
 * expects behind it (the repository's method names do not say which one).
 */
class GiftCardRepoImpl(private val api: GiftCardApi) : GiftCardRepo {

    // Customer barcode
    override fun fetchGiftCardList(): Single<Response<JsonObject>>? = api.getCustomerBarcode(headers())

    override fun fetchCouponDetail(couponId: String): Single<Response<JsonObject>>? =
        api.getCouponDetail(headers(), couponId)

    // Filter keywords
    override fun sendGiftCard(request: GiftCardTemplateRequest?): Single<Response<JsonObject>>? =
        api.getFilterList(headers(), request)

    // All gift cards of the store
    override fun addContact(request: GiftCardStoreListRequest?): Single<Response<JsonObject>>? =
        api.getAllGiftCardCards(headers(), request)

    // Detail of one gift card
    override fun updateContact(request: GiftCardDetailRequest?): Single<Response<JsonObject>>? =
        api.getGiftCardDetail(headers(), request)

    // The user's wallet cards
    override fun deleteContact(request: GiftCardStoreListRequest?): Single<Response<JsonObject>>? =
        api.getAllMyGiftCardCards(headers(), request)

    // Card templates
    override fun redeemGiftCard(request: GiftCardTemplateRequest?): Single<Response<JsonObject>>? =
        api.getGCTemplate(headers(), request)

    private fun headers(): MutableMap<String, String> = hashMapOf("Content-Type" to "application/json")
}
