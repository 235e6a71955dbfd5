/*
 * Declares Retrofit POST calls for the payment flow. Each call sends a request body and emits the
 * raw HTTP Response wrapping a JsonObject, so callers must check the status and parse the JSON
 * themselves. The first two calls use absolute URLs on a separate host, which replace the base
 * URL. The rest resolve against the configured base URL. Some calls also pass Accept-Language and
 * Authorization headers.
 */
package com.tt.order.payment_gateway.data.datasource;

import com.google.gson.JsonObject;

import app.order.model.GetOrderIdRequest;
import app.order.model.PaymentReceipt;
import app.order.model.RewardRedemption;
import app.order.model.TxnRequest;
import app.order.model.VerifyPaymentRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PaymentGatewayRemoteApi {


    @POST("https://pg.payments.example/paymentApp/api/pg/v1/getPaymentOrderId")
    Observable<Response<JsonObject>> getOrderId(
            @Body GetOrderIdRequest getOrderIdRequest);

    @POST("https://pg.payments.example/paymentApp/api/pg/v1/getPaymentSuccessData")
    Observable<Response<JsonObject>> verifyPaymentSignature(
            @Body VerifyPaymentRequest verifyPaymentRequest);

    /**
     * This is the only call here that carries an Authorization header along with the language.
     */
    @POST("/api/ns/order/v2/place")
    Observable<Response<JsonObject>> orderPlace(
            @Header("Accept-Language") String language, @Header("Authorization") String authorization,
            @Body PaymentReceipt paymentReceipt);

    @POST("api/ns/order/v1/unblockRewards")
    Observable<Response<JsonObject>> unBlockPointApi(
            @Header("Accept-Language") String language,
            @Body TxnRequest rewardRedemption);

    @POST("/api/ns/order/v2/blockRewards")
    Observable<Response<JsonObject>> blockPointApi(
            @Header("Accept-Language") String language,
            @Body RewardRedemption rewardRedemption);


}
