/*
 * Declares the repository operations of the payment flow. They match the five remote calls one for
 * one but take no header arguments. Any language or authorization value the remote calls need
 * therefore has to come from the implementing class.
 */
package com.tt.order.payment_gateway.data.repository;

import com.google.gson.JsonObject;

import app.order.model.GetOrderIdRequest;
import app.order.model.PaymentReceipt;
import app.order.model.RewardRedemption;
import app.order.model.TxnRequest;
import app.order.model.VerifyPaymentRequest;

import io.reactivex.Observable;

import retrofit2.Response;

public interface PaymentGatewayRepo {

    Observable<Response<JsonObject>>  getOrderId( GetOrderIdRequest getOrderIdRequest);

    Observable<Response<JsonObject>>  verifyPaymentSignature( VerifyPaymentRequest verifyPaymentRequest);

    Observable<Response<JsonObject>>  placeOrder(PaymentReceipt paymentReceipt);

    Observable<Response<JsonObject>>  unblockPoints(TxnRequest txnRequest);

    Observable<Response<JsonObject>>  blockPoints(RewardRedemption rewardRedemption);

}
