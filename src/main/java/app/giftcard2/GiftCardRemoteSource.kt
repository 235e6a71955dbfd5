/*
 * Turns GiftCardRepo calls into Singles of Resource, each tagged with a ResultStatus that names
 * the request. Every public fetch method calls one repo method and maps the Response through
 * toResult, which branches on the HTTP code. A 200 goes to parseResponse, which picks the Gson
 * target class from the ResultStatus. A 400 goes to toErrorResult, a 401 to authFailResult, and
 * anything else to failResult. A fetch returns null when its repo method returns null, so callers
 * must check before subscribing.
 */
package app.giftcard2

import base.BaseViewModel as BaseRemoteSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rp.giftcard.data.repository.GiftCardRepo
import app.di2.App
import io.reactivex.Single
import app.giftcard.CouponDetailResponse
import app.giftcard.FilterListResponse
import app.giftcard.GiftCardDetailResponse
import app.giftcard.GiftCardStoreListResponse
import app.giftcard.GiftCardTemplateResponse
import app.giftcard.SingleBarcodeModel2
import app.giftcard.request.GiftCardDetailRequest
import app.giftcard.request.GiftCardStoreListRequest
import app.giftcard.request.GiftCardTemplateRequest
import com.danbro.app.R
import model.result.Resource
import model.result.ResultStatus
import retrofit2.Response
import app.helper.NetworkUtils
import app.util4.RegionUtils

class GiftCardRemoteSource(private var remoteData: GiftCardRepo) : BaseRemoteSource() {
    /**
     * One Gson instance is reused to parse every successful body.
     */
    private var gson: Gson = Gson()

    fun fetchCustomerBarcode(): Single<Resource>? {
        return remoteData.fetchGiftCardList()
            ?.map { response -> toResult(response, ResultStatus.GET_CUSTOMER_BARCODE) }
    }

    fun fetchAllStoreList(request: GiftCardStoreListRequest): Single<Resource>? {
        // A null Response maps to failResult with the same status, so the observer still receives
        // a tagged failure.
        return remoteData.addContact(request)
            ?.map { response -> if (response != null) toResult(response, ResultStatus.ALL_STORE_LIST) else failResult(ResultStatus.ALL_STORE_LIST) }
    }

    fun fetchMyGiftCardList(request: GiftCardStoreListRequest): Single<Resource>? {
        return remoteData.deleteContact(request)
            ?.map { response -> if (response != null) toResult(response, ResultStatus.MY_GIFT_CARD_LIST) else failResult(ResultStatus.MY_GIFT_CARD_LIST) }
    }

    fun fetchCardTemplate(request: GiftCardTemplateRequest): Single<Resource>? {
        return remoteData.redeemGiftCard(request)
            ?.map { response -> if (response != null) toResult(response, ResultStatus.CARD_TEMPLATE) else failResult(ResultStatus.CARD_TEMPLATE) }
    }

    fun fetchCouponDetail(couponId: String): Single<Resource>? {
        return remoteData.fetchCouponDetail(couponId)
            ?.map { response -> if (response != null) toResult(response, ResultStatus.COUPON_DETAIL) else failResult(ResultStatus.COUPON_DETAIL) }
    }

    fun fetchFilterList(request: GiftCardTemplateRequest): Single<Resource>? {
        return remoteData.sendGiftCard(request)
            ?.map { response -> if (response != null) toResult(response, ResultStatus.FILTER_LIST) else failResult(ResultStatus.FILTER_LIST) }
    }

    fun fetchGiftCardDetail(request: GiftCardDetailRequest): Single<Resource>? {
        return remoteData.updateContact(request)
            ?.map { response -> if (response != null) toResult(response, ResultStatus.GIFT_CARD_DETAIL) else failResult(ResultStatus.GIFT_CARD_DETAIL) }
    }

    /**
     * Connectivity checking is delegated to NetworkUtils; it is separate from the fetch methods,
     * and none of them call it.
     */
    fun checkInternetConnection(): Single<Boolean> {
        return NetworkUtils.checkConnectivity()
    }

    // Maps the HTTP status code to a result; unknown codes and -1 count as failure
    private fun toResult(response: Response<JsonObject>, resultStatus: ResultStatus?): Resource {
        // For example, a 500 falls to the else branch and becomes a failure carrying the default
        // error message and the caller's status.
        return when (response.code()) {
            200 -> parseResponse(response, resultStatus)
            400 -> toErrorResult(response, resultStatus)
            401 -> authFailResult(resultStatus)
            -1 -> failResult(resultStatus)
            else -> failResult(resultStatus)
        }
    }

    fun parseResponse(response: Response<JsonObject>?, resultStatus: ResultStatus?): Resource {
        return when (resultStatus) {
            // The body JsonObject is mapped straight to the response class; ALL_STORE_LIST and
            // MY_GIFT_CARD_LIST both parse into GiftCardStoreListResponse.
            ResultStatus.CARD_TEMPLATE -> Resource.success(gson.fromJson(response!!.body(), GiftCardTemplateResponse::class.java), resultStatus)
            ResultStatus.GIFT_CARD_DETAIL -> Resource.success(gson.fromJson(response!!.body(), GiftCardDetailResponse::class.java), resultStatus)
            ResultStatus.ALL_STORE_LIST -> Resource.success(gson.fromJson(response!!.body(), GiftCardStoreListResponse::class.java), resultStatus)
            ResultStatus.MY_GIFT_CARD_LIST -> Resource.success(gson.fromJson(response!!.body(), GiftCardStoreListResponse::class.java), resultStatus)
            ResultStatus.COUPON_DETAIL -> Resource.success(gson.fromJson(response!!.body(), CouponDetailResponse::class.java), resultStatus)
            ResultStatus.FILTER_LIST -> Resource.success(gson.fromJson(response!!.body(), FilterListResponse::class.java), resultStatus)
            ResultStatus.GET_CUSTOMER_BARCODE -> Resource.success(gson.fromJson(response!!.body(), SingleBarcodeModel2::class.java), resultStatus)
            else -> failResult(resultStatus)
        }
    }

    /**
     * Any exception here falls to the catch: a null response or error body, a failed read, or a
     * throw from RegionUtils. It then yields a plain fail with the default message instead of
     * failBadRequest.
     */
    fun toErrorResult(response: Response<JsonObject>?, resultStatus: ResultStatus?): Resource {
        return try {
            // The error body is read as a string once here and handed to
            // RegionUtils.getErrorDescription together with the default error text.
            val errorJson = response!!.errorBody()!!.string()
            val message = RegionUtils.getErrorDescription(
                App.mainAppContext.getString(R.string.default_error),
                errorJson
            )
            // A parsed 400 is tagged with the caller's status, so observers matching on the
            // request's status see it.
            Resource.failBadRequest(message, resultStatus)
        } catch (e: Exception) {
            Resource.fail(
                App.mainAppContext.getResources().getString(R.string.default_error),
                resultStatus
            )
        }
    }

    /**
     * Builds a failure with the localized default error string and the given status, which may be
     * null.
     */
    fun failResult(resultStatus: ResultStatus?): Resource {
        return Resource.fail(App.mainAppContext.getString(R.string.default_error),
            resultStatus)
    }

    fun authFailResult(resultStatus: ResultStatus?): Resource {
        // An authorization failure carries only the status and no message, unlike the other
        // failure paths.
        return Resource.authFail(resultStatus)
    }
}
