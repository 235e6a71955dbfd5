package com.rp.e_wallet.data.repository

import com.google.gson.h_2
import com.rp.e_wallet.data.model.request.ActivateWalletRequest
import com.rp.e_wallet.data.model.request.DownloadStatementRequest
import com.rp.e_wallet.data.model.request.TrasactionHistoryRequest
import com.rp.e_wallet.data.model.request.UserWalletDetailRequest
import reactive.Observable2
import payment.CreateOrderRequest
import payment.PaymentVerifyRequest
import retrofit2.Response

interface WalletRepo {
    interface WalletRemoteData {
        fun getWalletInfo(): Observable2<Response<h_2>>
        /**
         * Takes the same request type as activateWallet.
         */
        fun reactivateWallet(request: ActivateWalletRequest): Observable2<Response<h_2>>?
        fun verifyPayment(request: PaymentVerifyRequest): Observable2<Response<h_2>>?
        fun getUserWalletDetail(request: UserWalletDetailRequest): Observable2<Response<h_2>>
        fun getTransactionHistory(request: TrasactionHistoryRequest): Observable2<Response<h_2>>
        fun addMoney(request: CreateOrderRequest): Observable2<Response<h_2>>?
        fun downloadStatement(request: DownloadStatementRequest): Observable2<Response<h_2>>?
        fun activateWallet(request: ActivateWalletRequest): Observable2<Response<h_2>>

        /**
         * The nullable return types let an implementation give no stream at all, so callers must
         * null-check them.
         */
        fun getWallet(): Observable2<Response<h_2>>?
    }

    /**
     * Declares no members, so it places no requirements on implementers.
     */
    interface WalletDbData{

    }
}
