/*
 * Declares the Retrofit calls for wallet activation, denominations, payment orders, payment
 * verification, barcodes, wallet details, transaction history and statements. Each call takes its
 * headers as a map supplied per request, and any request object is serialized as the JSON body.
 * Every method returns an RxJava Single of a raw Response<JsonObject>, so a non-2xx status arrives
 * as a Response rather than as an error. Callers must check the status themselves and parse the
 * JsonObject into models. Activation and the denomination lookup send the same
 * ActivateWalletRequest body type.
 */
package com.rp.e_wallet.data.remote

import com.google.gson.JsonObject
import com.rp.e_wallet.data.model.request.ActivateWalletRequest
import com.rp.e_wallet.data.model.request.DownloadStatementRequest
import com.rp.e_wallet.data.model.request.TrasactionHistoryRequest
import com.rp.e_wallet.data.model.request.UserWalletDetailRequest
import io.reactivex.Single
import app.order.model.GetOrderIdRequest
import app.order.model.VerifyPaymentRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Each annotation carries an absolute URL, so Retrofit ignores any base URL and these calls go to
 * three different hosts.
 */
interface WalletApi {

    // Activation
    @POST("https://ewallet-api.example/api/ns/ewallet/v1/activation")
    fun activateWallet(@HeaderMap headers: Map<String, String>,
        @Body activateWalletRequest: ActivateWalletRequest
    ): Single<Response<JsonObject>>

    // Wallet Denominations
    @POST("https://ewallet-api.example/api/ns/ewallet/v1/getWalletDenominations")
    fun getWalletDenominations(@HeaderMap headers: Map<String, String>,
        @Body activateWalletRequest: ActivateWalletRequest
    ): Single<Response<JsonObject>>

    //Get Orde Id
    @POST("https://payment-gateway.example/paymentApp/api/pg/v1/getPaymentOrderId")
    fun getOrderId(@HeaderMap headers: Map<String, String>,
        @Body orderRequest: GetOrderIdRequest?
    ): Single<Response<JsonObject>>

    //Verify
    @POST("https://payment-gateway.example/paymentApp/api/pg/v1/getPaymentSuccessData")
    fun verifyPaymentSignature(@HeaderMap headers: Map<String, String>,
        @Body orderRequest: VerifyPaymentRequest?
    ): Single<Response<JsonObject>>

    /**
     * Header-only GET whose return type is declared nullable, unlike the other methods, so callers
     * need a safe call before subscribing.
     */
    @GET("https://customer-api.example/api/ns/customer/v1/barcode")
    fun getCustomerBarcode(@HeaderMap headers: Map<String, String>): Single<Response<JsonObject>>?

    //Wallet Detail
    @GET("https://ewallet-api.example/api/ns/ewallet/v1/getWalletDetails")
    fun getWalletDetails(@HeaderMap headers: Map<String, String>): Single<Response<JsonObject>>

    //Transaction History
    @POST("https://ewallet-api.example/api/ns/ewallet/v1/getUserTxnHistory")
    fun gettrasactionDetails(@HeaderMap headers: Map<String, String>,
        @Body userWalletDetailRequest: TrasactionHistoryRequest
    ): Single<Response<JsonObject>>

    //User Wallet Details
    @POST("https://ewallet-api.example/api/ns/ewallet/v1/getUserWalletDetails")
    fun getuserwalletDetails(@HeaderMap headers: Map<String, String>,
        @Body userWalletDetailRequest: UserWalletDetailRequest
    ): Single<Response<JsonObject>>

    //Download statement
    @POST("https://ewallet-api.example/api/ns/ewallet/v1/downloadTxnsStatements")
    fun downloadstatement(@HeaderMap headers: Map<String, String>,
        @Body downloadStatementRequest: DownloadStatementRequest
    ): Single<Response<JsonObject>>
}
