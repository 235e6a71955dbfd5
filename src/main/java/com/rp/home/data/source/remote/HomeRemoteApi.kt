/*
 * Retrofit declarations for the home screen's remote calls: burn rules, news, rewards, point
 * expiry, coupons, past orders, social links, barcode, wallet list, logout and game reward claims.
 * Several calls have a second variant on an "unsec" path. Each call yields the raw
 * `Response<JsonElement>`, so callers check the HTTP status and parse the JSON themselves.
 */
package com.rp.home.data.source.remote

import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * With `Response` as the element type, the RxJava adapter still emits on non-2xx statuses; only
 * transport failures reach `onError`.
 */
interface HomeRemoteApi {

    /**
     * This uses the same path as `getRewardsDetails`. Retrofit appends the `region` argument after
     * the fixed `region=IN`, and drops it when the argument is null.
     */
    @GET("api/ns/order/v1/DashboardBarcodeSummary?region=IN")
    fun burnRule(@Query("region")region:String?):Observable<Response<JsonElement>>?

    @GET("api/ns/burn/rule/unsec/v1/list")
    fun unSecBurnRule(@Query("region")region:String?):Observable<Response<JsonElement>>?

    @GET("api/ns/pressrelease/v1/list")
    fun newsList(@Query("region")region:String):Observable<Response<JsonElement>>?

    @GET("api/ns/pressrelease/v1/unsec/list")
    fun unSecNewsList(@Query("region")region:String):Observable<Response<JsonElement>>?

    @GET("api/ns/order/v1/DashboardBarcodeSummary?region=IN")
    fun getRewardsDetails():Observable<Response<JsonElement>>?

    @GET("api/ns/customer/v1/reward/summary/MyPoints")
    fun getPointExpiry():Observable<Response<JsonElement>>?

    @GET("api/ns/coupon/v3/fnbCoupons")
    fun couponsList(@Query("modifiedTime")modifiedTime: String?,@Query("storeId")storeId: String?):Observable<Response<JsonElement>>?

    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun unSecCouponsList():Observable<Response<JsonElement>>?

    @POST("api/ns/customer/v1/logout")
    fun logout(@Body params:String?):Observable<Response<JsonElement>>?

    @POST("api/ns/order/v2/getPastOrders")
    fun recentOrders(@Query("page")page:String?,@Query("pageSize")pageSize: String?,@Query("searchValue")searchValue: String?):Observable<Response<JsonElement>>?

    @GET("api/ns/client/onboarding/v1/socialmedialinks")
    fun socialMediaLinks():Observable<Response<JsonElement>>?

    /** Claims the reward of a finished game: the activity played, its game and the score. */
    @POST("api/ns/customer/v1/gamification/claimReward")
    fun claimReward(@Body reward: reward.GamificationReward?):Observable<Response<JsonElement>>?

    @GET("api/ns/client/onboarding/unsec/v1/socialmedilinks")
    fun unSecSocialMediaLinks():Observable<Response<JsonElement>>?

    @GET("api/ns/customer/v1/barcode/list")
    fun getCustomerBarcode():Observable<Response<JsonElement>>?

    @GET("https://wallet-api.example/api/ns/ewallet/v1/getUserWalletsList")
    fun getCustomerWalletList():Observable<Response<JsonElement>>?
}
