/*
 * Declares the HTTP calls behind the contact-us feature: two GETs for customer-care data and two
 * POSTs that send a ContactUsForm as the request body, each taking the language and authorization
 * values as headers.
 */
package com.tt.order.contact_us.data.remote;

import com.google.gson.JsonObject;
import com.tt.order.contact_us.data.ContactUsForm;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the contact-us screen; every call emits the raw Response so callers can
 * check the status code before reading the untyped JsonObject body.
 */
public interface ContactUsRemoteApi {


    /**
     * Both GET methods point at the same path under the unsec segment, so they differ only in the
     * method name a caller picks.
     */
    @GET("api/ns/customer/unsec/contactUs/view")
    Observable<Response<JsonObject>> getCustomerCareData(@Header("Accept-Language")
                                                          String lang,
                                                  @Header("Authorization") String authorizationHeader);

    @GET("api/ns/customer/unsec/contactUs/view")
    Observable<Response<JsonObject>> getUnsecCustomerCareData(@Header("Accept-Language")
                                                               String lang,
                                                       @Header("Authorization") String authorizationHeader);

    /**
     * The leading slash makes Retrofit resolve this path against the host root rather than
     * appending it to any path in the base URL; the guest variant below differs only by the unsec
     * segment.
     */
    @POST("/api/ns/enquiry/v2/create")
    Observable<Response<JsonObject>> setContactUs(@Header("Accept-Language") String lang,
                                           @Header("Authorization") String auth,
                                           @Body ContactUsForm contactUsForm);

    @POST("/api/ns/enquiry/unsec/v2/create")
    Observable<Response<JsonObject>> setContactUsGuest(@Header("Accept-Language") String lang,
                                                @Header("Authorization") String auth,
                                                @Body ContactUsForm contactUsForm);

}
