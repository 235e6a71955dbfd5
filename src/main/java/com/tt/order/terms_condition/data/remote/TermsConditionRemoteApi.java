/*
 * Declares Retrofit calls that fetch terms content as a raw Response wrapping a JsonObject. Both
 * methods post to the same endpoint with the same headers and body. The parameter named currency
 * is sent as the Accept-Language header.
 */
package com.tt.order.terms_condition.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TermsConditionRemoteApi {

    @POST("/api/ns/customer/unsec/v3/termsAndConditions")
    Observable<Response<JsonObject>> getTncData(
            @Header("Accept-Language")String currency,
            @Header("Authorization") String auth,
            @Body JsonObject jsonObject
    );

    /**
     * Sends exactly the same request as getTncData; only the method name differs.
     */
    @POST("/api/ns/customer/unsec/v3/termsAndConditions")
    Observable<Response<JsonObject>> getTncDataGuest(
            @Header("Accept-Language")String currency,
            @Header("Authorization") String auth,
            @Body JsonObject jsonObject
    );

}
