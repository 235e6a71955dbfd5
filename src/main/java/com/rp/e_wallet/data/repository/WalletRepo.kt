/*
 * Declares the wallet data contract: a remote source where every call returns an RxJava Single of
 * a Retrofit Response with a raw Gson JsonObject body, plus an empty local-database contract.
 */
package com.rp.e_wallet.data.repository

import com.google.gson.JsonObject
import com.rp.e_wallet.data.model.request.ActivateWalletRequest
import com.rp.e_wallet.data.model.request.DownloadStatementRequest
import com.rp.e_wallet.data.model.request.TrasactionHistoryRequest
import com.rp.e_wallet.data.model.request.UserWalletDetailRequest
import io.reactivex.Single
import app.order.model.GetOrderIdRequest
import app.order.model.VerifyPaymentRequest
import retrofit2.Response

interface WalletRepo {
    interface WalletRemoteData {
        fun getWalletInfo(): Single<Response<JsonObject>>
        /**
         * This return type is nullable, as are those of verifyPayment, addMoney, downloadStatement
         * and getWallet, so callers must handle a null Single.
         */
        fun reactivateWallet(request: ActivateWalletRequest): Single<Response<JsonObject>>?
        fun verifyPayment(request: VerifyPaymentRequest): Single<Response<JsonObject>>?
        fun getUserWalletDetail(request: UserWalletDetailRequest): Single<Response<JsonObject>>
        fun getTransactionHistory(request: TrasactionHistoryRequest): Single<Response<JsonObject>>
        fun addMoney(request: GetOrderIdRequest): Single<Response<JsonObject>>?
        fun downloadStatement(request: DownloadStatementRequest): Single<Response<JsonObject>>?
        fun activateWallet(request: ActivateWalletRequest): Single<Response<JsonObject>>

        fun getWallet(): Single<Response<JsonObject>>?
    }

    /**
     * Declares no members, so no local data is read or written through it.
     */
    interface WalletDbData{

    }
}
