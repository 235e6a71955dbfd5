/*
 * Activates a wallet for a chosen merchant and reports each outcome through walletResponse.
 * selectMerchant stores the merchant id in the held request and checks connectivity. It then
 * either posts NO_INTERNET or calls activateWallet. Responses are routed by status, and AUTH_FAIL
 * starts a token refresh whose callback can send the activation again. Every subscription goes
 * into one CompositeDisposable, which onCleared releases.
 */
package wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payment3.CheckoutHelper
import app.payment3.WalletRemoteUseCase
import app.ui.state.ResultStatus
import app.ui.state.StatusResult
import com.rp.e_wallet.core.common.refreshtoken.AuthRefreshCallback
import com.rp.e_wallet.core.common.refreshtoken.TokenRefresher
import com.rp.e_wallet.data.model.request.ActivateWalletRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.rx.Schedulers
import com.danbro.app.R
import app.WalletApp

class ActivateWalletViewModel(private val walletUseCase: CheckoutHelper, private val walletRemoteUseCase: WalletRemoteUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val walletResponse = MutableLiveData<StatusResult>()
    /**
     * This single request is changed by selectMerchant and sent again by the refresh callback, so
     * a retry uses the last selected merchant.
     */
    private var activateWalletRequest: ActivateWalletRequest = ActivateWalletRequest()
    /**
     * This LiveData is separate from the request; setMerchantId updates only this value and leaves
     * the request unchanged.
     */
    val merchantId = MutableLiveData(0)

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun activateWallet(activateWalletRequest: ActivateWalletRequest) {
        // Work runs on the IO scheduler and results arrive on the main thread, where setValue is
        // allowed. If activate returns null, the safe calls skip the subscription and no response
        // is posted.
        walletRemoteUseCase.activate(activateWalletRequest)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { response -> onWalletResponse(response) },
                { error -> onWalletError(error) }
            )
            ?.let { disposables.add(it) }
    }

    fun selectMerchant(merchantId: Int) {
        activateWalletRequest.merchantEwalletOID = merchantId.toString()
        disposables.add(walletRemoteUseCase.checkInternet().subscribe { hasInternet ->
            onInternetChecked(
                hasInternet
            )
        })
    }

    fun setMerchantId(merchantId: Int) {
        this.merchantId.value = merchantId
    }

    fun refreshTokenAndRetry(apiTypeStatus: ResultStatus) {
        // Refreshes the auth token; the callback retries the failed call
        TokenRefresher(
            WalletApp.appContext,
            disposables,
            ActivateWalletRefreshCallback(apiTypeStatus,this)
        )
    }

    private fun handleResponse(statusResult: StatusResult?) {
        // SUCCESS, FAIL and FAIL_400 are forwarded unchanged. AUTH_FAIL passes the result's reason
        // on as the status to retry. A null result or any other status becomes the generic error.
        when (statusResult?.status) {
            ResultStatus.SUCCESS,
            ResultStatus.FAIL,
            ResultStatus.FAIL_400 -> {
                walletResponse.setValue(statusResult)
            }

            ResultStatus.AUTH_FAIL -> refreshTokenAndRetry(
                statusResult!!.reason
            )

            else -> {
                showGenericError()
            }
        }
    }


    private fun onWalletResponse(statusResult: StatusResult?) {
        handleResponse(statusResult)
    }

    private fun onWalletError(throwable: Throwable?) {
        showGenericError()
    }

    private fun onInternetChecked(isInternet: Boolean?) {
        // The !! throws if the connectivity check emits null.
        if (isInternet!!) {
            activateWallet(activateWalletRequest)
        } else {
            val status = StatusResult(
                ResultStatus.NO_INTERNET,
                WalletApp.appContext.getString(R.string.no_internet), null
            )
            walletResponse.setValue(status)
        }
    }

    private fun showGenericError() {
        val error = WalletApp.appContext.getString(R.string.generic_error)
        // Builds a failure result with the localized generic message and no payload.
        walletResponse.setValue(StatusResult.fail(error, null))
    }



    /**
     * Holds the view model so that a successful refresh can call back into it.
     */
    private class ActivateWalletRefreshCallback(private val status: ResultStatus?,private val viewModel: ActivateWalletViewModel)
        : AuthRefreshCallback {

        override fun onRefreshSuccess() {
            // Only the ACTIVATE_USER_WALLET reason sends the request again. For example, an
            // AUTH_FAIL whose reason is any other status ends after the refresh with nothing new
            // posted to walletResponse.
            if (status == ResultStatus.ACTIVATE_USER_WALLET) {

               viewModel.activateWallet(viewModel.activateWalletRequest)
            }
        }
    }
}
