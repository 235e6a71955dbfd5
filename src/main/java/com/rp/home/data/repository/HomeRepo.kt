package com.rp.home.data.repository

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Response

interface HomeRepo {
    interface HomeRemoteData{
       /**
        * Every call returns a nullable Observable wrapping the raw Retrofit Response. Callers
        * must handle a null stream and check the HTTP status themselves before reading the body.
        */
       fun burnRule(region: String?):Observable<Response<JsonObject>>?
       fun getRewardsDetails():Observable<Response<JsonObject>>?
       fun getPointExpiry():Observable<Response<JsonObject>>?
       fun newsList(region: String):Observable<Response<JsonObject>>?
       fun logout(params:String?):Observable<Response<JsonObject>>?
       fun couponsList(modifiedTime: String?,storeId: String?):Observable<Response<JsonObject>>?
       fun recentOrders(page: String?, pageSize: String?, searchValue: String?):Observable<Response<JsonObject>>?
       fun socialMediaLinks():Observable<Response<JsonObject>>?
       fun getCustomerBarcode():Observable<Response<JsonObject>>?
       fun getCustomerWalletList():Observable<Response<JsonObject>>?
       fun unSecCouponsList():Observable<Response<JsonObject>>?
       fun unSecNewsList(region: String):Observable<Response<JsonObject>>?
       fun unSecSocialMediaLinks():Observable<Response<JsonObject>>?
    }
    interface HomeDbData{
    }
}
