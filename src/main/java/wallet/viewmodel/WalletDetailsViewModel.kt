/*
 * Fetches the wallet list after a connection check and posts the result on response, with progress
 * shown while the request runs. An AUTH_FAIL result is not posted; a TokenRefresher starts
 * instead, and its success callback reruns loadWallets. A stream error becomes a
 * GET_WALLET_DETAILS failure with a generic message. The wallet text fields are only declared
 * here.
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Model of the wallet list screen (AddWalletScreen, fragment_add_wallet_screen): loads the wallets
 * the user may hold and carries the texts and visibilities of the wallet shown on top.
 */
class WalletDetailsViewModel(private val walletUseCase: CheckoutHelper, private val walletRemoteUseCase: WalletRemoteUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val response = MutableLiveData<StatusResult>()
    val progress = MutableLiveData<Int>(View.GONE)
    val primaryVisibility = MutableLiveData<Int>(View.GONE)
    val secondaryVisibility = MutableLiveData<Int>(View.GONE)
    /**
     * Starts with no value, unlike the other visibilities, so observers receive nothing until it
     * is set.
     */
    val tertiaryVisibility = MutableLiveData<Int>()
    val detailsVisibility = MutableLiveData<Int>(View.GONE)
    val walletStatus = MutableLiveData<String>()
    val walletNumber = MutableLiveData<String>()
    val walletAlias = MutableLiveData<String>()
    val walletName = MutableLiveData<String>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** Loads the wallet list when there is a connection; otherwise posts NO_INTERNET. */
    fun observeWalletInternet() {
        // Each true emission starts a separate load; a false one posts NO_INTERNET with its
        // message.
        disposables.add(walletRemoteUseCase.checkInternet().subscribe { hasInternet ->
            if (hasInternet) {
                loadWallets()
            } else {
                response.value = StatusResult(ResultStatus.NO_INTERNET, WalletApp.mainAppContext.getString(R.string.no_internet), null)
            }
        })
    }

    private fun loadWallets() {
        disposables.add(walletRemoteUseCase.getWalletDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress.value = View.VISIBLE }
            .subscribe({ result ->
                progress.value = View.GONE
                // Progress is already hidden here, so no spinner shows during the refresh; the
                // rerun load shows it again.
                if (result.status == ResultStatus.AUTH_FAIL) {
                    TokenRefresher(WalletApp.mainAppContext, disposables, object : AuthRefreshCallback {
                        override fun onRefreshSuccess() = loadWallets()
                    })
                } else {
                    response.value = result
                }
            }, {
                progress.value = View.GONE
                // Any error, whatever its kind, maps to the same message and status.
                response.value = StatusResult.fail(WalletApp.mainAppContext.getString(R.string.something_went_wrong), ResultStatus.GET_WALLET_DETAILS)
            }))
    }
}
