/*
 * Loads wallet data for one screen through Rx Singles from WalletRemoteUseCase, and posts every
 * answer to the single response LiveData. Each public call first goes through whenOnline, which
 * posts NO_INTERNET when the device is offline. Otherwise it goes through run, which shows a
 * loader, posts the result and hides the loader again. An AUTH_FAIL result is not posted: it
 * starts a token refresh, and on success the public method that asked is called again,
 * connectivity check included. Work in progress is tracked in disposables, and history calls also
 * raise and lower the shared historyLoading flag.
 */
package wallet.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.WalletApp
import app.payment3.CheckoutHelper
import app.payment3.WalletRemoteUseCase
import app.ui.state.ResultStatus
import app.ui.state.StatusResult
import com.danbro.app.R
import com.rp.e_wallet.core.common.refreshtoken.AuthRefreshCallback
import com.rp.e_wallet.core.common.refreshtoken.TokenRefresher
import com.rp.e_wallet.data.model.request.DownloadStatementRequest
import com.rp.e_wallet.data.model.request.TrasactionHistoryRequest
import com.rp.e_wallet.data.model.request.UserWalletDetailRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Model of the wallet detail screen (WalletDetailScreen, fragment_wallet_detail_screen): balance
 * and wallet id, the barcode, the paged transaction history, the statement download and the
 * wallet details behind the terms link. Every answer goes to response, tagged by its call.
 */
class WalletHistoryViewModel(private val walletUseCase: CheckoutHelper, private val walletRemoteUseCase: WalletRemoteUseCase) : ViewModel() {

    /**
     * Holds both the connectivity subscriptions and the remote calls, and is handed to
     * TokenRefresher too, so clearing it stops all of them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set to true when a history request actually starts, which means it stays false when offline,
     * and set back to false in both the success and the error callback.
     */
    private var historyLoading = false
    /**
     * One channel for every call. Offline and error results are built with the calling apiType, so
     * the observer can tell which request they answer.
     */
    val response = MutableLiveData<StatusResult>()
    val merchantOid = MutableLiveData<String>()
    val oid = MutableLiveData<String>()
    val historyFilterTo = MutableLiveData<String>()
    val historyFilterFrom = MutableLiveData<String>()
    val historyFilterType = MutableLiveData<String>()
    /**
     * Every loader starts hidden. Both the wallet-details call and the statement download drive
     * this one.
     */
    val downloadLoaderVisibility = MutableLiveData<Int>(View.GONE)
    val barcodeLoaderVisibility = MutableLiveData<Int>(View.GONE)
    val historyTopLoaderVisibility = MutableLiveData<Int>(View.GONE)
    val historyBottomLoaderVisibility = MutableLiveData<Int>(View.GONE)

    override fun onCleared() {
        // Disposing before super.onCleared keeps late results from writing to LiveData after the
        // model is gone.
        disposables.clear()
        super.onCleared()
    }

    fun isHistoryLoading(): Boolean = historyLoading

    fun setHistoryLoading(loading: Boolean) {
        historyLoading = loading
    }

    /** The wallet details behind the terms link, with the download loader shown meanwhile. */
    fun observeDownloadInternet() {
        whenOnline(ResultStatus.GET_WALLET_DETAILS) {
            // The retry lambda reruns the whole method, so a call repeated after a token refresh
            // checks connectivity again.
            run(walletRemoteUseCase.getWalletDetails(), downloadLoaderVisibility, ResultStatus.GET_WALLET_DETAILS) { observeDownloadInternet() }
        }
    }

    /** The customer barcode and the user's wallet (balance and id) of merchantOid and oid. */
    fun observeBarcodeInternet() {
        whenOnline(ResultStatus.GET_CUSTOMER_BARCODE) {
            run(walletRemoteUseCase.getCustomerBarcode(), barcodeLoaderVisibility, ResultStatus.GET_CUSTOMER_BARCODE) { observeBarcodeInternet() }
            // Gets no loader, so only the barcode loader shows. Both calls start together and
            // answer on response separately, so an AUTH_FAIL on either one reissues both. The
            // merchantOid and oid values are read when the request is built and are null if they
            // were never set.
            run(walletRemoteUseCase.getUserWalletDetail(UserWalletDetailRequest(merchantOid.value, oid.value)), null, ResultStatus.GET_USER_WALLET) { observeBarcodeInternet() }
        }
    }

    /** One page of history; the first page shows the top loader, later pages the bottom one. */
    fun loadTransactionHistory(request: TrasactionHistoryRequest, firstPage: Boolean) {
        whenOnline(ResultStatus.GET_TRASCTION_HISTORY) {
            historyLoading = true
            // For example, firstPage=true drives historyTopLoaderVisibility, and a later page with
            // false drives the bottom one.
            val loader = if (firstPage) historyTopLoaderVisibility else historyBottomLoaderVisibility
            run(walletRemoteUseCase.getTransactionHistory(request), loader, ResultStatus.GET_TRASCTION_HISTORY) {
                loadTransactionHistory(request, firstPage)
            }
        }
    }

    fun downloadEWalletStatement(request: DownloadStatementRequest) {
        whenOnline(ResultStatus.DOWNLOAD_EWALLET_STATEMENT) {
            run(walletRemoteUseCase.downloadStatement(request), downloadLoaderVisibility, ResultStatus.DOWNLOAD_EWALLET_STATEMENT) {
                downloadEWalletStatement(request)
            }
        }
    }

    private fun whenOnline(apiType: ResultStatus, call: () -> Unit) {
        // Only the onNext handler is given, and hasInternet=false posts NO_INTERNET tagged with
        // the caller's apiType without running call.
        disposables.add(walletRemoteUseCase.checkInternet().subscribe { hasInternet ->
            if (hasInternet) {
                call()
            } else {
                response.value = StatusResult(ResultStatus.NO_INTERNET, WalletApp.mainAppContext.getString(R.string.no_internet), apiType)
            }
        })
    }

    // Shows the loader while the call runs; a 401 refreshes the token and then repeats the call.
    private fun run(call: Single<StatusResult>?, loader: MutableLiveData<Int>?, apiType: ResultStatus, retry: () -> Unit) {
        // A null Single returns at once, with no loader change and nothing posted.
        call ?: return
        disposables.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loader?.value = View.VISIBLE }
            .subscribe({ result ->
                loader?.value = View.GONE
                // Only the history call owns the flag, and this check on apiType keeps the other
                // calls from lowering it.
                if (apiType == ResultStatus.GET_TRASCTION_HISTORY) historyLoading = false
                if (result.status == ResultStatus.AUTH_FAIL) {
                    // The loader is already hidden. Only onRefreshSuccess is overridden here, and
                    // it calls retry.
                    TokenRefresher(WalletApp.mainAppContext, disposables, object : AuthRefreshCallback {
                        override fun onRefreshSuccess() = retry()
                    })
                } else {
                    response.value = result
                }
            }, {
                loader?.value = View.GONE
                if (apiType == ResultStatus.GET_TRASCTION_HISTORY) historyLoading = false
                // Any error becomes the generic something_went_wrong failure, tagged with apiType.
                response.value = StatusResult.fail(WalletApp.mainAppContext.getString(R.string.something_went_wrong), apiType)
            }))
    }
}
