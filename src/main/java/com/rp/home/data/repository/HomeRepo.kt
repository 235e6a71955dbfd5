package com.rp.home.data.repository

import com.google.gson.h_2
import reactive.Observable2
import retrofit2.Response

interface HomeRepo {
    interface HomeRemoteData{
       /**
        * Every call returns a nullable Observable2 wrapping the raw Retrofit Response. Callers
        * must handle a null stream and check the HTTP status themselves before reading the body.
        */
       fun burnRule(region: String?):Observable2<Response<h_2>>?
       fun getRewardsDetails():Observable2<Response<h_2>>?
       fun getPointExpiry():Observable2<Response<h_2>>?
       fun newsList(region: String):Observable2<Response<h_2>>?
       fun logout(params:String?):Observable2<Response<h_2>>?
       fun couponsList(modifiedTime: String?,storeId: String?):Observable2<Response<h_2>>?
       fun recentOrders(page: String?, pageSize: String?, searchValue: String?):Observable2<Response<h_2>>?
       fun socialMediaLinks():Observable2<Response<h_2>>?
       fun getCustomerBarcode():Observable2<Response<h_2>>?
       fun getCustomerWalletList():Observable2<Response<h_2>>?
       fun unSecCouponsList():Observable2<Response<h_2>>?
       fun unSecNewsList(region: String):Observable2<Response<h_2>>?
       fun unSecSocialMediaLinks():Observable2<Response<h_2>>?
    }
    interface HomeDbData{
    }
}
