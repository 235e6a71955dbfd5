/*
 * Runs the add-money flow and reports each outcome through LiveData the screen observes.
 * submitFields sends form values to the checkout helper's validator, and a passing result becomes
 * an ADD_WALLET status once connectivity is confirmed. activateWallet, fetchOrderId and
 * verifyPayment each check connectivity first, then run their remote call on the io scheduler and
 * deliver on the main thread to handleResponse. handleResponse sets status and the
 * progress/content visibility pair. An AUTH_FAIL result starts a token refresh whose callback
 * replays the call named in the result's reason, and all subscriptions share one
 * CompositeDisposable cleared in onCleared.
 */
package wallet.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import org.json.JSONObject
import app.order.model.GetOrderIdRequest
import app.order.model.VerifyPaymentRequest
import app.payment3.CheckoutHelper
import app.payment3.WalletRemoteUseCase
import io.reactivex.disposables.CompositeDisposable
import app.rx.Schedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.state.Response
import app.ui.state.ResultStatus
import app.ui.state.StatePayload
import app.ui.state.StatusResult
import com.razorpay.Checkout
import com.danbro.app.R
import app.WalletApp
import com.rp.e_wallet.core.common.refreshtoken.AuthRefreshCallback
import com.rp.e_wallet.core.common.refreshtoken.TokenRefresher
import com.rp.e_wallet.data.model.request.ActivateWalletRequest

/**
 * walletUseCase supplies field validation and checkout options, and walletRemoteUseCase supplies
 * the connectivity check and the three remote calls.
 */
class WalletPaymentViewModel(private val walletUseCase: CheckoutHelper, private val walletRemoteUseCase: WalletRemoteUseCase) : ViewModel() {
    /**
     * Set by fetchOrderId and verifyPayment and read only by RetryOnRefreshCallback; while null, a
     * refresh replays nothing.
     */
    private var lastOrderIdRequest: GetOrderIdRequest? = null
    private var lastVerifyPaymentRequest: VerifyPaymentRequest? = null
    /**
     * Holds both the connectivity subscriptions and the nested remote-call subscriptions, and is
     * also handed to TokenRefresher.
     */
    private val disposables = CompositeDisposable()
    val currency = MutableLiveData<String>()
    @JvmField
    val messageState = MutableLiveData<StatePayload>()
    val status = MutableLiveData<StatusResult>()
    private val currencyCode = MutableLiveData<String?>()
    val merchantName = MutableLiveData<String?>()
    val progressVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val amountText = MutableLiveData<String?>()
    /**
     * Both start at "0", so validateAsync receives a string rather than null before the screen
     * sets them.
     */
    val maxAmountLoad = MutableLiveData<String>("0")
    val minBalance = MutableLiveData<String>("0")

    /**
     * clear disposes every held subscription, so a response arriving after the screen is gone
     * updates nothing.
     */
    override fun onCleared() {
        if (disposables.size() > 0) {
            disposables.clear()
        }
        super.onCleared()
    }

    fun activateWallet() {
        val request = ActivateWalletRequest()
        // The request's merchantEwalletOID is taken from amountText's current value, which may be
        // null.
        request.merchantEwalletOID = amountText.value
        // The connectivity subscription and the inner activation subscription are added
        // separately, and if activateWallet returns null the ?. chain stops before loading is
        // turned on.
        disposables.add(walletRemoteUseCase.checkInternet().subscribe { hasInternet ->
            if (hasInternet) {
                walletRemoteUseCase.activateWallet(request)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {
                        // Loading turns on at subscription and is cleared in handleResponse, except
                        // for AUTH_FAIL, which leaves it to the retried call.
                        setLoading(true)
                    }
                    ?.subscribe({
                        handleResponse(it)
                    }, {
                        // A stream error posts the generic error and turns loading off.
                        showGenericError()
                    })?.let { disposables.add(it) }
            } else {
                // Without a connection no request is made and loading is left as it was.
                status.value = StatusResult(ResultStatus.NO_INTERNET, WalletApp.mainAppContext.getString(R.string.no_internet), null)


            }
        })
    }

    /**
     * Progress and content are always set opposite each other: true shows only the progress view,
     * false only the content.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            progressVisibility.value = View.VISIBLE
            contentVisibility.value = View.GONE
        } else {
            progressVisibility.value = View.GONE
            contentVisibility.value = View.VISIBLE
        }
    }

    /**
     * A null response, or any status other than the four handled here, falls through to the
     * generic error.
     */
    private fun handleResponse(responseData: StatusResult?) {
        when (responseData?.status) {
            ResultStatus.SUCCESS -> {
               setLoading(false)
               status.value = responseData
            }

            ResultStatus.FAIL_400, ResultStatus.FAIL -> {
                status.value = responseData
                setLoading(false)
            }

            // Token expired: refresh it, then retry the call named by apiTypeStatus
            ResultStatus.AUTH_FAIL -> {
                // The result's reason field carries the ResultStatus that names which call to
                // retry, and loading stays on until that retried call finishes.
                retryAfterTokenRefresh(responseData.reason)
            }

            else -> {
                showGenericError()
            }
        }
    }

    /**
     * A passing validation still needs a connection before ADD_WALLET is posted with the
     * validator's message, while a failing one posts the validator's own state and message
     * directly.
     */
    private fun validateFields(fieldValidateStatus: Response) {
        if (fieldValidateStatus.isSuccess) {
            disposables.add(walletRemoteUseCase.checkInternet().subscribe { hasInternet ->

                if (hasInternet) {
                    status.value= StatusResult(ResultStatus.ADD_WALLET, fieldValidateStatus.message, null)

                } else {
                    status.value = StatusResult(ResultStatus.NO_INTERNET, WalletApp.mainAppContext.getString(R.string.no_internet), null)

                }
            })
        } else {
            status.value = StatusResult(fieldValidateStatus.state, fieldValidateStatus.message, null)
        }
    }

    private fun showGenericError() {
        status.value = StatusResult.fail(WalletApp.mainAppContext.getString(R.string.something_went_wrong), null)
        setLoading(false)

    }

    fun verifyPayment(verifyPaymentRequest: VerifyPaymentRequest) {
        // The request is kept so a token refresh can replay it.
        lastVerifyPaymentRequest = verifyPaymentRequest
        // As in activateWallet, loading turns on at subscription and the result goes through
        // handleResponse, so an AUTH_FAIL here replays lastVerifyPaymentRequest.
        disposables.add(walletRemoteUseCase.checkInternet().subscribe { hasInternet ->
            if (hasInternet) {
                walletRemoteUseCase.verifyPayment(verifyPaymentRequest)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {
                        setLoading(true)
                    }
                    ?.subscribe({
                        handleResponse(it)
                    }, {
                        showGenericError()
                    })?.let { disposables.add(it) }
            } else {
                status.value = StatusResult(ResultStatus.NO_INTERNET,  WalletApp.mainAppContext.getString(R.string.no_internet), null)
            }
        })
    }

    fun fetchOrderId(orderIdRequest: GetOrderIdRequest) {
        // The request is kept so a token refresh can replay it.
        lastOrderIdRequest = orderIdRequest
        // An AUTH_FAIL from createOrder leads back here through the refresh callback with
        // lastOrderIdRequest.
        disposables.add(walletRemoteUseCase.checkInternet().subscribe { hasInternet ->
            if (hasInternet) {
                walletRemoteUseCase.createOrder(orderIdRequest)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {
                        setLoading(true)
                    }
                    ?.subscribe({
                        handleResponse(it)
                    }, {
                        showGenericError()
                    })?.let { disposables.add(it) }
            } else {
                status.value = StatusResult(ResultStatus.NO_INTERNET, WalletApp.mainAppContext.getString(R.string.no_internet), null)
            }
        })
    }

    fun submitFields() {
        // The click event is logged before validation, so it is recorded whether or not the fields
        // pass.
        ScreenEventLogger.logScreenEvent(AnalyticsKey.add_money_page, AnalyticsKey.add_money_click, WalletPaymentViewModel::class.simpleName)
        disposables.add(
            walletUseCase.validateAsync(
                merchantName.value,
                minBalance.value,
                maxAmountLoad.value,
                currency.value
            ).subscribeWith(object : DisposableSingleObserver<Response>() {
                // A validator error goes to messageState rather than status, with an empty
                // message, and loading is not touched.
                override fun onError(e: Throwable) {
                    messageState.value = StatePayload(ResultStatus.DEFAULT_MSG, "")
                }

                override fun onSuccess(fieldValidateStatus: Response) {
                    validateFields(fieldValidateStatus)
                }
            })
        )
    }

    /**
     * The refresher gets the shared disposables and a callback that holds this view model and the
     * status to replay.
     */
    fun retryAfterTokenRefresh(apiTypeStatus: ResultStatus) {
        TokenRefresher(
            WalletApp.mainAppContext,
            disposables,
            RetryOnRefreshCallback(apiTypeStatus, this)
        )
    }

    class RetryOnRefreshCallback(
        private val apiTypeStatus: ResultStatus,
        private val viewModel: WalletPaymentViewModel
    ) :
        AuthRefreshCallback {
        /**
         * Any other status does nothing, and a replay is skipped when no request was stored for
         * it.
         */
        override fun onRefreshSuccess() {
            // GET_WALLET_DENOMINATIONS retries wallet activation; the payment verification and
            // the order request replay the request they kept.
            if (apiTypeStatus == ResultStatus.GET_WALLET_DENOMINATIONS) {
                viewModel.activateWallet()
            } else if (apiTypeStatus == ResultStatus.VERIFY_PAYMENT_SIGNATURE) {
                viewModel.lastVerifyPaymentRequest?.let { viewModel.verifyPayment(it) }
            } else if (apiTypeStatus == ResultStatus.GET_ORDER_ID) {
                viewModel.lastOrderIdRequest?.let { viewModel.fetchOrderId(it) }
            }
        }
    }

    fun buildCheckoutOptions(
        reason: String?,
        invoiceId: String?,
        prefill: String?,
        total: String?,
        checkout: Checkout,
        orderId: String?
    ): JSONObject? {
        // Returns whatever the checkout helper builds from these values, and nothing here reads or
        // changes LiveData.
        return walletUseCase.buildCheckoutOptions(
            reason,
            invoiceId,
            prefill,
            total,
            checkout,
            orderId
        )
    }
}
