package com.rp.home.data.repository

import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.Response

interface HomeRepo {
    interface HomeRemoteData{
       /**
        * Every call returns a nullable Observable wrapping the raw Retrofit Response. Callers
        * must handle a null stream and check the HTTP status themselves before reading the body.
        */
       fun burnRule(region: String?):Observable<Response<JsonElement>>?
       fun getRewardsDetails():Observable<Response<JsonElement>>?
       fun getPointExpiry():Observable<Response<JsonElement>>?
       fun newsList(region: String):Observable<Response<JsonElement>>?
       fun logout(params:String?):Observable<Response<JsonElement>>?
       fun couponsList(modifiedTime: String?,storeId: String?):Observable<Response<JsonElement>>?
       fun recentOrders(page: String?, pageSize: String?, searchValue: String?):Observable<Response<JsonElement>>?
       fun socialMediaLinks():Observable<Response<JsonElement>>?
       fun claimReward(reward: reward.GamificationReward?):Observable<Response<JsonElement>>?
       fun getCustomerBarcode():Observable<Response<JsonElement>>?
       fun getCustomerWalletList():Observable<Response<JsonElement>>?
       fun unSecCouponsList():Observable<Response<JsonElement>>?
       fun unSecNewsList(region: String):Observable<Response<JsonElement>>?
       fun unSecSocialMediaLinks():Observable<Response<JsonElement>>?
    }
    interface HomeDbData{
    }
}
