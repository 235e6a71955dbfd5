package com.rp.e_wallet.data.repository

import com.google.gson.JsonObject
import com.rp.e_wallet.data.model.request.ActivateWalletRequest
import com.rp.e_wallet.data.model.request.DownloadStatementRequest
import com.rp.e_wallet.data.model.request.TrasactionHistoryRequest
import com.rp.e_wallet.data.model.request.UserWalletDetailRequest
import io.reactivex.Observable
import payment.CreateOrderRequest
import payment.PaymentVerifyRequest
import retrofit2.Response

interface WalletRepo {
    interface WalletRemoteData {
        fun getWalletInfo(): Observable<Response<JsonObject>>
        /**
         * Takes the same request type as activateWallet.
         */
        fun reactivateWallet(request: ActivateWalletRequest): Observable<Response<JsonObject>>?
        fun verifyPayment(request: PaymentVerifyRequest): Observable<Response<JsonObject>>?
        fun getUserWalletDetail(request: UserWalletDetailRequest): Observable<Response<JsonObject>>
        fun getTransactionHistory(request: TrasactionHistoryRequest): Observable<Response<JsonObject>>
        fun addMoney(request: CreateOrderRequest): Observable<Response<JsonObject>>?
        fun downloadStatement(request: DownloadStatementRequest): Observable<Response<JsonObject>>?
        fun activateWallet(request: ActivateWalletRequest): Observable<Response<JsonObject>>

        /**
         * The nullable return types let an implementation give no stream at all, so callers must
         * null-check them.
         */
        fun getWallet(): Observable<Response<JsonObject>>?
    }

    /**
     * Declares no members, so it places no requirements on implementers.
     */
    interface WalletDbData{

    }
}
