/*
 * Passes each home-module request straight to HomeRemoteApi. Every method forwards its arguments
 * unchanged and returns the api's Observable of the raw Response<JsonElement>. No method maps the
 * result, handles errors or subscribes, so the status and body reach the caller untouched.
 */
package app.home.remote

import com.google.gson.JsonElement
import com.rp.home.data.repository.HomeRepo
import com.rp.home.data.source.remote.HomeRemoteApi
import io.reactivex.Observable
import retrofit2.Response

/**
 * Remote source of the home module: each call goes to its HomeRemoteApi endpoint. The headers
 * (session token, device id, guest token) are added by the home NetworkModule's interceptor.
 */
class HomeRemoteDataImpl(private val remoteApi: HomeRemoteApi) : HomeRepo.HomeRemoteData {

    /**
     * region is nullable and is forwarded as given, null included.
     */
    override fun burnRule(region: String?): Observable<Response<JsonElement>>? = remoteApi.burnRule(region)

    override fun getRewardsDetails(): Observable<Response<JsonElement>>? = remoteApi.getRewardsDetails()

    override fun getPointExpiry(): Observable<Response<JsonElement>>? = remoteApi.getPointExpiry()

    override fun newsList(region: String): Observable<Response<JsonElement>>? = remoteApi.newsList(region)

    override fun logout(params: String?): Observable<Response<JsonElement>>? = remoteApi.logout(params)

    override fun couponsList(modifiedTime: String?, storeId: String?): Observable<Response<JsonElement>>? =
        remoteApi.couponsList(modifiedTime, storeId)

    /**
     * The paging and search values are strings passed through as given. No default value or range
     * check is applied here.
     */
    override fun recentOrders(page: String?, pageSize: String?, searchValue: String?): Observable<Response<JsonElement>>? =
        remoteApi.recentOrders(page, pageSize, searchValue)

    override fun socialMediaLinks(): Observable<Response<JsonElement>>? = remoteApi.socialMediaLinks()

    override fun claimReward(reward: reward.GamificationReward?): Observable<Response<JsonElement>>? = remoteApi.claimReward(reward)

    override fun getCustomerBarcode(): Observable<Response<JsonElement>>? = remoteApi.getCustomerBarcode()

    override fun getCustomerWalletList(): Observable<Response<JsonElement>>? = remoteApi.getCustomerWalletList()

    /**
     * The unSec methods call their own api methods, separate from couponsList, newsList and
     * socialMediaLinks. unSecCouponsList takes neither of the arguments that couponsList takes.
     */
    override fun unSecCouponsList(): Observable<Response<JsonElement>>? = remoteApi.unSecCouponsList()

    override fun unSecNewsList(region: String): Observable<Response<JsonElement>>? = remoteApi.unSecNewsList(region)

    override fun unSecSocialMediaLinks(): Observable<Response<JsonElement>>? = remoteApi.unSecSocialMediaLinks()
}
