package com.rp.main.data.source.remote

import com.google.gson.JsonObject
import com.rp.main.data.model.request.VersionCheckReq
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API interface for SignUp feature
 * Defines the retrofit interface for signup related API calls
 */
interface SignUpApi {

    /**
     * Get guest user token
     * @param headers Map of headers to be sent with the request
     * @return Observable containing the response
     */
    @POST("api/ns/user/unsec/v2/guest/token")
    fun getGuestUserToken(@HeaderMap headers: Map<String, String>?): Observable<Response<JsonObject>?>?

    /**
     * Get store and brand details
     * @param languageHeader Language header
     * @param authHeader Authorization header
     * @param latitude Location latitude
     * @param longitude Location longitude
     * @param searchAddCity City for search
     * @param searchAddCountry Country for search
     * @return Observable containing the response
     */
    @GET("api/ns/store/v4/get")
    fun getStoreAndBrandDetails(@Header("Accept-Language") languageHeader: String?, @Header("Authorization") authHeader: String?, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double, @Query("searchAddCity") searchAddCity: String?
    , @Query("searchAddCountry") searchAddCountry: String?): Observable<Response<JsonObject>?>?

    /**
     * Get store and brand details for unsecured requests
     * @param languageHeader Language header
     * @param authHeader Authorization header
     * @param latitude Location latitude
     * @param longitude Location longitude
     * @param searchAddCity City for search
     * @param searchAddCountry Country for search
     * @return Observable containing the response
     */
    @GET("api/ns/store/unsec/v4/get")
    fun getStoreAndBrandUnsecDetails(@Header("Accept-Language") languageHeader: String?, @Header("Authorization") authHeader: String?, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double, @Query("searchAddCity") searchAddCity: String?
        , @Query("searchAddCountry") searchAddCountry: String?): Observable<Response<JsonObject>?>?

    /**
     * Check app version
     * @param headers Map of headers to be sent with the request
     * @param mVersionCheckReq Version check request object
     * @return Observable containing the response
     */
    @POST("api/ns/customer/v1/appVersion")
    fun versionCheck(@HeaderMap headers: Map<String, String>?, @Body mVersionCheckReq: VersionCheckReq?): Observable<Response<JsonObject>?>?
}
