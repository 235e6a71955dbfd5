/*
 * Each public call forwards its request to WalletRemoteData and maps the Retrofit response through
 * toResult. toResult picks a StatusResult by HTTP code and, on 200, has parse read the JSON body
 * into the model the call's ResultStatus selects. Every outcome carries that ResultStatus, whether
 * success or failure. Where the data source returns a nullable Single, ?.map passes the null
 * through instead of building a Single.
 */
package app.payment3

import app.WalletApp
import app.data.response.EwalletResponse
import app.data.response.FileInfo
import app.data.response.GetOrderIdResponse
import app.data.response.TransactionListResponse
import app.data.response.VerifyPaymentSignatureResponse
import app.data.response.WalletListResponse
import app.helper.NetworkUtils
import app.order.model.GetOrderIdRequest
import app.order.model.VerifyPaymentRequest
import app.ui.state.ResultStatus
import app.ui.state.StatusResult
import app.util4.RegionUtils
import com.danbro.app.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rp.e_wallet.data.model.request.ActivateWalletRequest
import com.rp.e_wallet.data.model.request.DownloadStatementRequest
import com.rp.e_wallet.data.model.request.TrasactionHistoryRequest
import com.rp.e_wallet.data.model.request.UserWalletDetailRequest
import com.rp.e_wallet.data.model.response.AddMoneyModel
import com.rp.e_wallet.data.model.response.SingleBarcodeModel
import com.rp.e_wallet.data.repository.WalletRepo
import io.reactivex.Single
import retrofit2.Response

/**
 * Runs the wallet calls of the remote data source and turns each HTTP response into a StatusResult
 * whose reason names the call it answers, so a 401 can be retried after a token refresh.
 */
class WalletRemoteUseCase(private val walletRemoteData: WalletRepo.WalletRemoteData) {

    /**
     * One Gson instance is shared by every parse call.
     */
    private val gson = Gson()

    fun checkInternet(): Single<Boolean> = NetworkUtils.checkConnectivity()

    /** Loads the top-up denominations of the wallet named by request.merchantEwalletOID. */
    fun activateWallet(request: ActivateWalletRequest): Single<StatusResult>? =
        walletRemoteData.reactivateWallet(request)?.map { toResult(it, ResultStatus.GET_WALLET_DENOMINATIONS) }

    /**
     * The ACTIVATE_USER_WALLET tag has no branch in parse, so a successful activation carries the
     * raw JsonObject as its data.
     */
    fun activate(request: ActivateWalletRequest): Single<StatusResult>? =
        walletRemoteData.activateWallet(request).map { toResult(it, ResultStatus.ACTIVATE_USER_WALLET) }

    /**
     * On 200 the body is read into a GetOrderIdResponse; the same request type is sent through the
     * data source's addMoney.
     */
    fun createOrder(request: GetOrderIdRequest): Single<StatusResult>? =
        walletRemoteData.addMoney(request)?.map { toResult(it, ResultStatus.GET_ORDER_ID) }

    fun verifyPayment(request: VerifyPaymentRequest): Single<StatusResult>? =
        walletRemoteData.verifyPayment(request)?.map { toResult(it, ResultStatus.VERIFY_PAYMENT_SIGNATURE) }

    /** The wallets the user may hold, each with its terms (GET getWalletDetails). */
    fun getWalletDetails(): Single<StatusResult> =
        walletRemoteData.getWalletInfo().map { toResult(it, ResultStatus.GET_WALLET_DETAILS) }

    fun getUserWalletDetail(request: UserWalletDetailRequest): Single<StatusResult> =
        walletRemoteData.getUserWalletDetail(request).map { toResult(it, ResultStatus.GET_USER_WALLET) }

    fun getTransactionHistory(request: TrasactionHistoryRequest): Single<StatusResult> =
        walletRemoteData.getTransactionHistory(request).map { toResult(it, ResultStatus.GET_TRASCTION_HISTORY) }

    fun downloadStatement(request: DownloadStatementRequest): Single<StatusResult>? =
        walletRemoteData.downloadStatement(request)?.map { toResult(it, ResultStatus.DOWNLOAD_EWALLET_STATEMENT) }

    fun getCustomerBarcode(): Single<StatusResult>? =
        walletRemoteData.getWallet()?.map { toResult(it, ResultStatus.GET_CUSTOMER_BARCODE) }

    // 200 gives the parsed body, 400 the server's description, 401 an auth failure to refresh on.
    private fun toResult(response: Response<JsonObject>, apiType: ResultStatus): StatusResult {
        // Read from resources on each call. It is the fallback handed to RegionUtils for 400 and
        // the message for every code other than 200, 400 and 401.
        val defaultError = WalletApp.mainAppContext.getString(R.string.something_went_wrong)
        return when (response.code()) {
            200 -> StatusResult.success(parse(response.body(), apiType), apiType)
            // errorBody().string() consumes the body stream, so it can be read only once; a null
            // error body hands null to RegionUtils.
            400 -> StatusResult.fail400(
                RegionUtils.getErrorDescription(defaultError, response.errorBody()?.string()), apiType
            )
            // No message is attached, only the call's ResultStatus, so the caller can tell which
            // request to repeat.
            401 -> StatusResult.authFail(apiType)
            else -> StatusResult.fail(defaultError, apiType)
        }
    }

    /**
     * Chooses the model by the call, not by the body's content. Any call not listed, such as
     * ACTIVATE_USER_WALLET, keeps the raw JSON, and a missing body there becomes an empty
     * JsonObject, so that data is never null.
     */
    private fun parse(body: JsonObject?, apiType: ResultStatus): Any = when (apiType) {
        ResultStatus.GET_WALLET_DENOMINATIONS -> {
            // One selectable amount per recharge denomination, with the wallet's limits.
            val info = gson.fromJson(body, EwalletResponse::class.java).responseBody
            // orEmpty turns a missing denomination list into an empty result rather than an error.
            // Each entry becomes one AddMoneyModel sharing the wallet's currency, max load and min
            // balance, so denominations [100, 500] give two models.
            info.rechargeDenomination.orEmpty().map {
                AddMoneyModel(it, info.currencyCode, info.maxAmountLoad, false, info.minBalance)
            }
        }
        ResultStatus.GET_WALLET_DETAILS -> gson.fromJson(body, WalletListResponse::class.java)
        ResultStatus.GET_USER_WALLET -> gson.fromJson(body, EwalletResponse::class.java)
        ResultStatus.GET_TRASCTION_HISTORY -> gson.fromJson(body, TransactionListResponse::class.java)
        ResultStatus.DOWNLOAD_EWALLET_STATEMENT -> gson.fromJson(body, FileInfo::class.java)
        ResultStatus.GET_CUSTOMER_BARCODE -> gson.fromJson(body, SingleBarcodeModel::class.java)
        ResultStatus.GET_ORDER_ID -> gson.fromJson(body, GetOrderIdResponse::class.java)
        ResultStatus.VERIFY_PAYMENT_SIGNATURE -> gson.fromJson(body, VerifyPaymentSignatureResponse::class.java)
        else -> body ?: JsonObject()
    }
}
