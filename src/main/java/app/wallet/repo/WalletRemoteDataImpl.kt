/*
 * Implements WalletRepo.WalletRemoteData by building a new header map for each call and forwarding
 * it, with any request body, to one WalletApi method. The methods use two header sets. getWallet,
 * getWalletInfo, getTransactionHistory, activateWallet and getUserWalletDetail send Authorization,
 * DEVICE_ID and DEVICE_TYPE. addMoney, downloadStatement, reactivateWallet and verifyPayment send
 * Accept-Language, Content-Type and Authorization. The session is read from PrefsStore on every
 * call, so a token stored later is used by the next request.
 */
package app.wallet.repo

import com.google.gson.JsonObject
import com.rp.e_wallet.data.model.request.ActivateWalletRequest
import com.rp.e_wallet.data.model.request.DownloadStatementRequest
import com.rp.e_wallet.data.model.request.TrasactionHistoryRequest
import com.rp.e_wallet.data.model.request.UserWalletDetailRequest
import com.rp.e_wallet.data.remote.WalletApi
import com.rp.e_wallet.data.repository.WalletRepo
import device.DeviceIdProvider as DeviceUtils
import device.DeviceIdProvider
import io.reactivex.Single
import app.prefs.PrefsStore.INSTANCE as PrefsStore
import retrofit2.Response
import app.WalletApp
import app.order.model.GetOrderIdRequest
import app.order.model.VerifyPaymentRequest

class WalletRemoteDataImpl(private val remoteApi: WalletApi) : WalletRepo.WalletRemoteData {

    override fun getWallet(): Single<Response<JsonObject>>? {
        // A fresh map per call keeps headers from one request out of the next.
        val headers: MutableMap<String, String> = HashMap()
        // The value is the token type, one space, then the access token, for example "Bearer
        // abc123"; the session is fetched twice to build it.
        headers["Authorization"] = PrefsStore.getSession().getTokenType() + " " + PrefsStore.getSession().getAccessToken()
        // The device id is taken from DeviceIdProvider, imported here as DeviceUtils, using the
        // application context.
        headers["DEVICE_ID"] = DeviceUtils.getDeviceId(WalletApp.mainAppContext)
        // DEVICE_TYPE is the fixed literal "Android" for every call in this set.
        headers["DEVICE_TYPE"] = "Android"
        // The map is forwarded unchanged to getCustomerBarcode, with no request body.
        return remoteApi.getCustomerBarcode(headers)
    }

    override fun getWalletInfo(): Single<Response<JsonObject>> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = PrefsStore.getSession().getTokenType() + " " + PrefsStore.getSession().getAccessToken()
        headers["DEVICE_ID"] = DeviceUtils.getDeviceId(WalletApp.mainAppContext)
        headers["DEVICE_TYPE"] = "Android"
        return remoteApi.getWalletDetails(headers)
    }

    override fun getTransactionHistory(trasactionHistoryRequest: TrasactionHistoryRequest): Single<Response<JsonObject>> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = PrefsStore.getSession().getTokenType() + " " + PrefsStore.getSession().getAccessToken()
        headers["DEVICE_ID"] = DeviceUtils.getDeviceId(WalletApp.mainAppContext)
        headers["DEVICE_TYPE"] = "Android"
        return remoteApi.gettrasactionDetails(headers, trasactionHistoryRequest)
    }

    override fun addMoney(getOrderIdRequest: GetOrderIdRequest): Single<Response<JsonObject>>? {
        val headers: MutableMap<String, String> = HashMap()
        // The language from DeviceIdProvider is sent as Accept-Language; this header set carries
        // no device id or type.
        val locale: String = DeviceIdProvider.getLanguage()
        headers["Accept-Language"] = locale
        // Content-Type is set in the map itself, next to the request body passed to getOrderId.
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = PrefsStore.getSession().getTokenType() + " " + PrefsStore.getSession().getAccessToken()
        return remoteApi.getOrderId(headers, getOrderIdRequest)
    }

    override fun downloadStatement(eWalletCommonModel: DownloadStatementRequest): Single<Response<JsonObject>>? {
        val headers: MutableMap<String, String> = HashMap()
        val locale: String = DeviceIdProvider.getLanguage()
        headers["Accept-Language"] = locale
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = PrefsStore.getSession().getTokenType() + " " + PrefsStore.getSession().getAccessToken()
        // Forwards the headers and statement request to downloadstatement.
        return remoteApi.downloadstatement(headers, eWalletCommonModel)
    }

    override fun activateWallet(activateWalletRequest: ActivateWalletRequest): Single<Response<JsonObject>> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = PrefsStore.getSession().getTokenType() + " " + PrefsStore.getSession().getAccessToken()
        headers["DEVICE_ID"] = DeviceUtils.getDeviceId(WalletApp.mainAppContext)
        headers["DEVICE_TYPE"] = "Android"
        // Same device-header set as getWallet, with the activation request as the body.
        return remoteApi.activateWallet(headers, activateWalletRequest)
    }

    override fun reactivateWallet(activateWalletRequest: ActivateWalletRequest): Single<Response<JsonObject>>? {
        val headers: MutableMap<String, String> = HashMap()
        val locale: String = DeviceIdProvider.getLanguage()
        headers["Accept-Language"] = locale
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = PrefsStore.getSession().getTokenType() + " " + PrefsStore.getSession().getAccessToken()
        // The activation request is sent to getWalletDenominations, using the language and JSON
        // header set.
        return remoteApi.getWalletDenominations(headers, activateWalletRequest)
    }

    override fun verifyPayment(verifyPaymentRequest: VerifyPaymentRequest): Single<Response<JsonObject>>? {
        val headers: MutableMap<String, String> = HashMap()
        val locale: String = DeviceIdProvider.getLanguage()
        headers["Accept-Language"] = locale
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = PrefsStore.getSession().getTokenType() + " " + PrefsStore.getSession().getAccessToken()
        // Forwards the payment verification request to verifyPaymentSignature with the language
        // and JSON headers.
        return remoteApi.verifyPaymentSignature(headers, verifyPaymentRequest)
    }

    override fun getUserWalletDetail(userWalletDetailRequest: UserWalletDetailRequest): Single<Response<JsonObject>> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = PrefsStore.getSession().getTokenType() + " " + PrefsStore.getSession().getAccessToken()
        headers["DEVICE_ID"] = DeviceUtils.getDeviceId(WalletApp.mainAppContext)
        headers["DEVICE_TYPE"] = "Android"
        // Uses the device-header set and forwards the wallet detail request to
        // getuserwalletDetails.
        return remoteApi.getuserwalletDetails(headers, userWalletDetailRequest)
    }
}
