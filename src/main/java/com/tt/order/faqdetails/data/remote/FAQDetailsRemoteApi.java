/*
 * Retrofit GET endpoints for the FAQs of one category, where getFAQDetailData and
 * getFAQDetailDataGuest differ only in path. Both send language and authorization headers with
 * faqCategoryId, modifiedTime and region queries. Both emit the raw Response, so callers can check
 * its status before reading the JsonObject. Because faqCategoryId is a primitive int, it is always
 * sent.
 */
package com.tt.order.faqdetails.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FAQDetailsRemoteApi {


    @GET("api/ns/faq/v1/get")
    Observable<Response<JsonObject>> getFAQDetailData(
            @Query("faqCategoryId") int faqCategoryId,
            @Header("Accept-Language") String lang,
            @Header("Authorization") String userToken,
            @Query("modifiedTime") String modifiedTime,
            @Query("region") String region

    );

    @GET("api/ns/faq/v1/unsec/get")
    Observable<Response<JsonObject>> getFAQDetailDataGuest(
            @Query("faqCategoryId") int faqCategoryId,
            @Header("Accept-Language") String lang,
            @Header("Authorization") String userToken,
            @Query("modifiedTime") String modifiedTime,
            @Query("region") String region

    );
}
