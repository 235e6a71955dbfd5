/*
 * Turns the home screen's HTTP responses into AuthResult values tagged with a UiEvent. Each load
 * method asks the repository for an Observable of raw responses and maps every response through a
 * small wrapper that fixes the event. The result then passes through routeResponse, which chooses
 * success, 400 error, auth failure or default failure by status code. On success parseResponse
 * deserializes the body with Gson and writes the matching section into one shared HomeLocalModel.
 * Every success therefore carries the same object, with sections from earlier responses kept.
 */
package app.home.repository

import app.state.UiEvent
import app.state.UiEvent.BURN_RULE
import app.state.UiEvent.COUPONS
import app.state.UiEvent.NEWS
import app.state.UiEvent.SOCIAL_MEDIA_LINKS
import app.state.UiEvent.UNSEC_BURN_RULE
import app.state.UiEvent.UNSEC_COUPON
import app.state.UiEvent.UNSEC_NEWS
import app.state.UiEvent.UNSEC_SOCIAL_MEDIA_LINKS
import app3.MainApplication as HomeApp
import app.result2.AuthResult
import base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.rp.home.data.model.response.HomeLocalModel
import com.rp.home.data.model.response.news.NewsResponse
import com.rp.home.data.model.response.rewards.HomeRewardsModel
import com.rp.home.data.model.response.socialmedia.SocialMediaResponse
import com.rp.home.data.repository.HomeRepo
import dashboard.DashboardResponse
import app.helper.AppHelper
import app.helper.NetworkUtils
import io.reactivex.Observable
import com.danbro.app.R
import retrofit2.Response
import transactions.PagedTransactionsResponse

class HomeViewModel(
    private val repository: HomeRepo.HomeRemoteData

) : BaseViewModel() {
    private val gson = Gson()
    /**
     * Never recreated, so it accumulates sections across calls: a coupons result still holds the
     * news list from an earlier news response.
     */
    private var localModel = HomeLocalModel()
    /**
     * Each of these wrappers only binds a UiEvent, so the load methods can map with a one-argument
     * function.
     */
    private fun burnRuleResponse(response: Response<JsonElement>): AuthResult {
        return routeResponse(response, BURN_RULE)
    }

    private fun couponsResponse(response: Response<JsonElement>): AuthResult {
        return routeResponse(response, COUPONS)
    }

    private fun newsResponse(response: Response<JsonElement>): AuthResult {
        return routeResponse(response, NEWS)
    }

    private fun socialMediaResponse(response: Response<JsonElement>): AuthResult {
        return routeResponse(response, SOCIAL_MEDIA_LINKS)
    }

    private fun unsecCouponsResponse(response: Response<JsonElement>): AuthResult {
        return routeResponse(response, UNSEC_COUPON)
    }

    private fun unsecNewsResponse(response: Response<JsonElement>): AuthResult {
        return routeResponse(response, UNSEC_NEWS)
    }

    private fun unsecSocialMediaResponse(response: Response<JsonElement>): AuthResult {
        return routeResponse(response, UNSEC_SOCIAL_MEDIA_LINKS)
    }

    private fun recentOrderResponse(response: Response<JsonElement>): AuthResult {
        return routeResponse(response, UiEvent.RECENT_ORDER)
    }

    // The offers flag is set when coupons exist or a banner links to the menu.
    private fun collectOffers(pObjCouponsModel: DashboardResponse): MutableList<Any> {
        // Offers are appended as coupons, then city banners, then country banners. Example: with
        // no coupons and one city banner whose description is "menu", the result is one offer and
        // offersFlag is true. A country banner whose linkTo is null does not set the flag.
        val offers = mutableListOf<Any>()
        var menuOffer = false
        pObjCouponsModel.coupons?.let { if (it.isNotEmpty()) { offers.addAll(it); menuOffer = true } }
        pObjCouponsModel.cityBanner?.let {
            if (it.isNotEmpty()) {
                offers.addAll(it)
                for (item in it) { if (item.description.equals("Menu", ignoreCase = true)) menuOffer = true }
            }
        }
        pObjCouponsModel.countryBanner?.let {
            if (it.isNotEmpty()) {
                offers.addAll(it)
                for (item in it) { if (item.linkTo?.equals("Menu", ignoreCase = true) == true) menuOffer = true }
            }
        }
        // Written on every call, so a response without menu-linked offers clears an earlier true.
        localModel.offersFlag = menuOffer
        return offers
    }

    private fun routeResponse(response: Response<JsonElement>, status: UiEvent): AuthResult {
        // -1 and any code other than 200, 400 and 401 give the generic error message; only 200
        // reaches the body parser.
        return when (response.code()) {
            -1 -> defaultFail(status); 200 -> parseResponse(
                response,
                status
            ); 400 -> errorResponse(
            response,
            status
        ); 401 -> authFail2(status); else -> defaultFail(status)
        }
    }

    /**
     * Converts NetworkUtils.checkConnectivity() to an Observable of the reported connectivity.
     */
    fun checkInternet(): Observable<Boolean> = NetworkUtils.checkConnectivity().toObservable()

    /**
     * For the parsed events, response must be non-null. A null or unlisted status returns
     * defaultFail without touching localModel.
     */
    fun parseResponse(response: Response<JsonElement>?, status: UiEvent?): AuthResult {
        when (status) {
            UNSEC_COUPON, COUPONS -> {
                val couponsResponse = gson.fromJson(response!!.body(), DashboardResponse::class.java)
                localModel.coupons.clear()
                // Flags are copied only when present, so a missing flag keeps its value from the
                // previous coupons response, while the unread count is always overwritten.
                couponsResponse.deliveryFlag?.let { localModel.isDeliverycomingsoon = it }
                couponsResponse.pickupFlag?.let { localModel.pickupFlag = it }
                couponsResponse.curbsideFlag?.let { localModel.curbsideFlag = it }
                couponsResponse.walletNotCreatedFlag?.let { localModel.walletNotCreatedFlag = it }
                couponsResponse.unreadNotificationCount
                localModel.unreadNotiCount = couponsResponse.unreadNotificationCount
                couponsResponse.rewardsClaimed?.let { localModel.rewardsClaimed = it }
                // collectOffers also updates localModel.offersFlag before its list replaces the
                // coupons.
                val list = collectOffers(couponsResponse)
                localModel.coupons = list
                return AuthResult.success(localModel, status)
            }

            UNSEC_SOCIAL_MEDIA_LINKS, SOCIAL_MEDIA_LINKS -> {
                val socialMediaResponse =
                    gson.fromJson(response!!.body(), SocialMediaResponse::class.java)
                localModel.socialMediaURLlList.clear()
                localModel.socialMediaURLlList = socialMediaResponse.socialMediaLinks
                return AuthResult.success(localModel, status)
            }

            UNSEC_NEWS, NEWS -> {
                val newsResponse = gson.fromJson(response!!.body(), NewsResponse::class.java)
                localModel.newsModelList.clear()
                // A body without pressReleaseList throws here after the list has been cleared;
                // inside the Observable map, that exception is emitted as an error.
                localModel.newsModelList.addAll(newsResponse.pressReleaseList!!)
                return AuthResult.success(localModel, status)
            }

            UNSEC_BURN_RULE, BURN_RULE -> {
                val brResponse = gson.fromJson(response!!.body(), HomeRewardsModel::class.java)
                localModel.burnRuleList.clear()
                // The burn rule list always holds exactly one element, the whole parsed response.
                localModel.burnRuleList.addAll(listOf(brResponse))
                return AuthResult.success(localModel, status)
            }

            UiEvent.RECENT_ORDER -> {
                val recentOrder =
                    gson.fromJson(response!!.body(), PagedTransactionsResponse::class.java)
                localModel.recentOrderList = recentOrder
                return AuthResult.success(localModel, status)
            }

            else -> {
                return defaultFail(status)
            }
        }
    }

    fun authFail2(status: UiEvent?): AuthResult =
        AuthResult.authFailure(status)

    fun defaultFail(status: UiEvent?): AuthResult {
        return AuthResult.failure(HomeApp.mainAppContext.getString(R.string.defaultError), status)
    }

    /**
     * The error body is read once as a string and passed with the default message to
     * AppHelper.getErrorDescription. A missing body or any exception while reading yields a plain
     * failure with the default message, not failure400.
     */
    fun errorResponse(response: Response<JsonElement>?, status: UiEvent?): AuthResult {

        return try {
            val errorJson = response!!.errorBody()!!.string()
            AuthResult.failure400(AppHelper.getErrorDescription(HomeApp.mainAppContext.getString(R.string.defaultError), errorJson), status)
        } catch (e: Exception) {
            AuthResult.failure(HomeApp.mainAppContext.resources.getString(R.string.defaultError), status)
        }
    }

    fun loadHome(region: String): Observable<AuthResult>? {
        // Fetches only the burn rule for the region and reports it as BURN_RULE.
        return repository.burnRule(region)?.map { burnRuleResponse(it) }
    }

    fun loadCoupons(modifiedTime: String, timestamp: String): Observable<AuthResult>? {
        // Each load method returns null when the repository returns null; otherwise it emits one
        // AuthResult per response.
        return repository.couponsList(modifiedTime, timestamp)?.map { couponsResponse(it) }
    }

    fun loadNews(region: String): Observable<AuthResult>? {
        return repository.newsList(region)?.map { newsResponse(it) }
    }

    fun loadSocialMediaLinks(): Observable<AuthResult>? {
        return repository.socialMediaLinks()?.map { socialMediaResponse(it) }
    }

    fun loadRecentOrders(offset: String?, limit: String?, type: String?): Observable<AuthResult>? {
        // offset, limit and type are passed through unchanged; the parsed page replaces any
        // earlier recentOrderList rather than being appended.
        return repository.recentOrders(offset, limit, type)?.map { recentOrderResponse(it) }
    }

    fun loadUnsecCoupons(): Observable<AuthResult>? {
        return repository.unSecCouponsList()?.map { unsecCouponsResponse(it) }
    }

    fun loadUnsecNews(region: String): Observable<AuthResult>? {
        return repository.unSecNewsList(region)?.map { unsecNewsResponse(it) }
    }

    fun loadUnsecSocialMediaLinks(): Observable<AuthResult>? {
       return repository.unSecSocialMediaLinks()?.map { unsecSocialMediaResponse(it) }
    }
}
