/*
 * Loads rewards screen data (barcode list, customer wallet, point expiry and rewards detail) and
 * reports every result through the single state LiveData. Each public check method first asks the
 * repository for connectivity. With internet it starts the matching load; otherwise it posts a
 * NO_INTERNET result tagged with that request's UiEvent. Each load runs on the io scheduler,
 * delivers on the main thread, and passes the response to handleResponse. That method posts
 * success or failure, or on AUTH_FAIL refreshes the token and retries by tag. Subscriptions are
 * collected in one CompositeDisposable that is disposed in onCleared.
 */
package app.viewmodel4

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.repository.HomeRepositoryImpl
import app.result2.AuthResult
import app.state.UiEvent
import app3.MainApplication
import com.rp.home.core.utils.refreshtoken.AuthRefreshCallback
import com.rp.home.core.utils.refreshtoken.TokenRefresher
import com.danbro.app.R
import kotlin.jvm.JvmField

class RewardsViewModel(private val rewardsRemoteUseCase: HomeRepositoryImpl) : ViewModel() {

    /**
     * Private writable side of state. Results from every request land here, and observers tell the
     * requests apart by the UiEvent tag inside the AuthResult.
     */
    private val stateData = MutableLiveData<AuthResult>()
    /**
     * Collects the subscriptions made here so that onCleared can cancel pending requests together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    @JvmField
    var loadingVisibility = MutableLiveData(View.GONE)
    val listVisibility = MutableLiveData(View.GONE)
    val contentVisibility = MutableLiveData(View.GONE)
    val errorVisibility = MutableLiveData(View.GONE)
    val noDataVisibility = MutableLiveData(View.GONE)
    val emptyVisibility = MutableLiveData(View.GONE)
    val walletVisibility = MutableLiveData(View.VISIBLE)
    /**
     * Read-only view of stateData for observers.
     */
    val state: LiveData<AuthResult> get() = stateData

    /**
     * Cancels pending requests when the ViewModel is destroyed, so their callbacks no longer write
     * to its LiveData.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Only this check hides the loading indicator on no internet; the other checks leave the
     * visibility fields unchanged.
     */
    fun checkBarcodeInternet() {
        disposables.add(
            rewardsRemoteUseCase.checkInternetConnection()
                .subscribe { hasInternet ->
                    if (hasInternet) {
                        loadBarcodeList()
                    } else {
                        setLoading(false)
                        stateData.value = AuthResult(
                            UiEvent.NO_INTERNET,
                            MainApplication.appContext.getString(R.string.no_internet),
                            UiEvent.BARCOD_LIST
                        )
                    }
                })
    }

    fun checkCustomerWalletInternet() {
        disposables.add(
            rewardsRemoteUseCase.checkInternetConnection()
                .subscribe { hasInternet ->
                    if (hasInternet) {
                        loadCustomerWallet()
                    } else {
                        stateData.value = AuthResult(
                            UiEvent.NO_INTERNET,
                            MainApplication.appContext.getString(R.string.no_internet),
                            UiEvent.CUSTOMER_WALLET_LIST
                        )
                    }
                })
    }

    fun checkPointExpiryInternet() {
        disposables.add(
            rewardsRemoteUseCase.checkInternetConnection()
                .subscribe { hasInternet ->
                    if (hasInternet) {
                        loadPointExpiry()
                    } else {
                        stateData.value = AuthResult(
                            UiEvent.NO_INTERNET,
                            MainApplication.appContext.getString(R.string.no_internet),
                            UiEvent.POINT_EXPIRY
                        )
                    }
                })
    }

    fun checkRewardsInternet() {
        disposables.add(
            rewardsRemoteUseCase.checkInternetConnection()
                .subscribe { hasInternet ->
                    if (hasInternet) {
                        loadRewardsDetail()
                    } else {
                        stateData.value = AuthResult(
                            UiEvent.NO_INTERNET,
                            MainApplication.appContext.getString(R.string.no_internet),
                            UiEvent.REWARDS_DETAIL
                        )
                    }
                })
    }

    /**
     * Builds a TokenRefresher with this ViewModel's disposables and a callback. When the callback
     * fires, REWARDS_DETAIL and POINT_EXPIRY retry through their internet check, and BARCOD_LIST
     * reloads directly. Any other tag, such as CUSTOMER_WALLET_LIST, is not retried.
     */
    fun refreshTokenAndRetry(apiTypeStatus: UiEvent) {
        TokenRefresher(MainApplication.appContext,
            disposables,
            object : AuthRefreshCallback {
                override fun onRefreshRequired() {
                    when (apiTypeStatus) {
                        UiEvent.REWARDS_DETAIL -> checkRewardsInternet()
                        UiEvent.POINT_EXPIRY -> checkPointExpiryInternet()
                        UiEvent.BARCOD_LIST -> loadBarcodeList()
                        else -> {}
                    }
                }
            })
    }

    /**
     * Keeps loading and content mutually exclusive: true shows the loader and hides content, and
     * false does the reverse.
     */
    fun setLoading(value: Boolean) {
        loadingVisibility.value = if (value) View.VISIBLE else View.GONE
        contentVisibility.value = if (value) View.GONE else View.VISIBLE
    }

    /**
     * The list and empty views are always opposite: true shows the list, and false shows the empty
     * view.
     */
    fun setListVisible(value: Boolean) {
        if (value) {
            listVisibility.value = View.VISIBLE
            emptyVisibility.value = View.GONE
        } else {
            listVisibility.value = View.GONE
            emptyVisibility.value = View.VISIBLE
        }
    }

    /**
     * getBarcodeList may return null; the safe calls then skip subscribing, and nothing is posted.
     * Work runs on the io scheduler and results come back on the main thread, which setValue on
     * the LiveData requires.
     */
    private fun loadBarcodeList() {
        rewardsRemoteUseCase.getBarcodeList()
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(
                { response ->
                    handleResponse(response)
                },
                {
                    // Hides the loader before posting the error, so the screen does not keep
                    // showing progress.
                    setLoading(false)
                    showBarcodeListError()
                }
            )
            ?.let { disposables.add(it) }
    }

    /**
     * Shows the list as soon as the request is subscribed, then switches to the empty view when
     * the response arrives, before handleResponse posts the result.
     */
    private fun loadCustomerWallet() {
        rewardsRemoteUseCase.getCustomerWallet()
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.doOnSubscribe { setListVisible(true) }
            ?.subscribe(
                { response ->
                    setListVisible(false)
                    handleResponse(response)
                },
                { showCustomerWalletError() }
            )
            ?.let { disposables.add(it) }
    }

    /**
     * Changes no visibility fields; only state reflects the outcome.
     */
    private fun loadPointExpiry() {
        rewardsRemoteUseCase.getPointExpiry()
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.doOnSubscribe { }
            ?.subscribe(
                { response ->
                    handleResponse(response)
                },
                { showPointExpiryError() }
            )
            ?.let { disposables.add(it) }
    }

    /**
     * Shows the loader at subscription; handleResponse hides it again only for a SUCCESS status.
     */
    private fun loadRewardsDetail() {
        rewardsRemoteUseCase.getRewardsDetail()
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.doOnSubscribe { setLoading(true) }
            ?.subscribe(
                { response ->
                    handleResponse(response)
                },
                { showRewardsDetailError() }
            )
            ?.let { disposables.add(it) }
    }

    /**
     * Routes a response by status. SUCCESS hides the loader and posts the result. FAIL and
     * FAIL_400 are posted unchanged and leave the loader as it is. AUTH_FAIL triggers a token
     * refresh and retry. Any other status, including a null response, falls to the else branch.
     */
    private fun handleResponse(responseData: AuthResult?) {
        when (responseData?.status) {
            UiEvent.SUCCESS -> {
                setLoading(false)
                stateData.value = responseData
            }

            UiEvent.FAIL -> {
                stateData.value = responseData
            }

            UiEvent.AUTH_FAIL -> {
                // responseData is non-null here because its status matched. Its error field
                // carries the UiEvent naming the request, which selects what to retry.
                refreshTokenAndRetry(responseData!!.error)
            }

            UiEvent.FAIL_400 -> {
                stateData.value = responseData
            }

            else -> {
                // A null response or a null error tag posts nothing; otherwise a generic error is
                // posted under that tag.
                responseData?.error?.let { showStatusError(it) }
            }
        }
    }

    /**
     * Used by handleResponse for unmatched statuses. The tag comes from the response, unlike the
     * per-request error methods below, which fix their own.
     */
    private fun showStatusError(apiTypeStatus: UiEvent) {
        stateData.value = AuthResult.failure(
            MainApplication.appContext.getString(R.string.generic_error),
            apiTypeStatus
        )
    }

    /**
     * Used when the barcode request itself errors rather than returning a status; the BARCOD_LIST
     * tag tells the observer which call failed.
     */
    private fun showBarcodeListError() {
        stateData.value = AuthResult.failure(
            MainApplication.appContext.getString(R.string.generic_error),
            UiEvent.BARCOD_LIST
        )
    }

    private fun showRewardsDetailError() {
        stateData.value = AuthResult.failure(
            MainApplication.appContext.getString(R.string.generic_error),
            UiEvent.REWARDS_DETAIL
        )
    }

    private fun showCustomerWalletError() {
        stateData.value = AuthResult.failure(
            MainApplication.appContext.getString(R.string.generic_error),
            UiEvent.CUSTOMER_WALLET_LIST
        )
    }

    private fun showPointExpiryError() {
        stateData.value = AuthResult.failure(
            MainApplication.appContext.getString(R.string.generic_error),
            UiEvent.POINT_EXPIRY
        )
    }
}
