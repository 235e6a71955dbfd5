/*
 * Backs the gift card add screen. Click and text-change handlers turn view actions into
 * StatusResult events, and a detail request goes from checkConnectionAndRequest through a
 * connectivity check to sendRequest. handleState then maps each Resource response onto
 * stateLiveData. The request body is stored before the check so sendRequest can reuse it. Two
 * holders manage subscriptions: disposable keeps the latest connectivity check, and disposables
 * keeps requests and the auth refresh. onCleared disposes both.
 */
package app.giftcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.App
import app.giftcard.GiftCardDetailResponse
import app.giftcard.request.GiftCardDetailRequest
import app.giftcard2.GiftCardRemoteSource
import com.danbro.app.R
import io.reactivex.schedulers.Schedulers
import auth.AuthRefreshHandler
import com.rp.giftcard.core.common.refreshtoken.AuthRefreshCallback
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import model.result.Resource
import model.result.ResultStatus
import model.result.StatusResult
import io.reactivex.android.schedulers.AndroidSchedulers

class GiftCardAddViewModel(private val giftCardRemoteUseCase: GiftCardRemoteSource) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val stateLiveData = MutableLiveData<Resource>()
    private val progressLiveData = MutableLiveData<Int>()
    private val eventsLiveData = MutableLiveData<StatusResult>()
    private var disposable : Disposable? = null
    private val cardNumberLiveData = MutableLiveData<String>()
    private val pinLiveData = MutableLiveData<String>()
    /**
     * sendRequest reads this property, so it must not run before the first
     * checkConnectionAndRequest or it throws UninitializedPropertyAccessException.
     */
    private lateinit var resquestBody : GiftCardDetailRequest

    fun onShareClick() {
        eventsLiveData.value = StatusResult(ResultStatus.ON_CLICK_SHARE, null)
    }


    fun onEditClick() {
        eventsLiveData.value = StatusResult(ResultStatus.ON_CLICK_EDIT, null)
    }

    fun onCouponClick() {
        eventsLiveData.value = StatusResult(ResultStatus.ON_CLICK_COUPON, null)
    }

    fun onTncClick() {
        eventsLiveData.value = StatusResult(ResultStatus.ON_CLICK_TNC, null)
    }

    /**
     * Only the current text is forwarded as event data; the position and count arguments are
     * ignored, and onMoneyTextChanged works the same way.
     */
    fun onGcMessageChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        eventsLiveData.value = StatusResult(ResultStatus.ON_GC_MSG_CHANGES, s)
    }

    fun onMoneyTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        eventsLiveData.value = StatusResult(ResultStatus.ON_MONEY_TEXT_CHANGES, s)
    }

    fun onSelfClick() {
        eventsLiveData.value = StatusResult(ResultStatus.ON_CLICK_SELF, null)
    }
    fun onAddRecipientClick() {
        eventsLiveData.value = StatusResult(ResultStatus.ON_CLICK_ADD_RECIPIENT, null)
    }

    fun onBackClick() {
        eventsLiveData.value = StatusResult(ResultStatus.ON_CLICK_BACK, null)
    }

    fun onDatePickerClick() {
        eventsLiveData.value = StatusResult(ResultStatus.ON_CLICK_DATE_PICKER, null)
    }

    fun getError(): MutableLiveData<String> {
        return errorMessageLiveData
    }

    /**
     * Property initializers run at construction whatever their position in the class, so getError
     * returns this instance even though it is declared below.
     */
    private val errorMessageLiveData = MutableLiveData<String>()

    /**
     * Stores the body first so a later sendRequest, such as a retry, reuses it. The connectivity
     * subscription is kept in disposable, not in disposables; a new call or onCleared disposes it.
     */
    fun checkConnectionAndRequest(resquestBody: GiftCardDetailRequest) {
        // Store data for later.
        this.resquestBody = resquestBody
        // Checking connectivity.
        disposable?.dispose()
        // Each emitted Boolean goes to onConnectionChecked, which either starts the request or
        // posts NO_INTERNET_CONNECTION with the localized message. If the source emits true more
        // than once, each emission starts another request.
        disposable = (giftCardRemoteUseCase.checkInternetConnection()
            .subscribe { connected: Boolean ->
                onConnectionChecked(
                    connected
                )
            })
    }

    private fun onRequestResponse(resource: Resource?) {
        handleState(resource?.status, resource)
    }

    private fun onConnectionChecked(connected: Boolean) {
        if (connected) {
            // If connected - fetching data.
            sendRequest()
        } else {
            postState(ResultStatus.NO_INTERNET_CONNECTION, App.mainAppContext.getString(R.string.internet_check))
        }
    }

    // Sending request.
    fun sendRequest() {
        // With the safe calls, a null from fetchGiftCardDetail posts nothing. Work runs on the io
        // scheduler and results arrive on the main thread, where setValue is allowed.
        // doOnSubscribe posts SHIMMER_ENABLE before any result, and the subscription joins
        // disposables so onCleared cancels it.
        giftCardRemoteUseCase.fetchGiftCardDetail(resquestBody)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { disposable: Disposable? -> onRequestStarted(disposable) }
            ?.subscribe(
                { response: Resource? -> onRequestResponse(response) }
            ) { throwable: Throwable -> onRequestError(throwable) }
            ?.apply(disposables::add)
    }

    /**
     * The disposable argument is ignored; the method only signals the view to show its shimmer.
     */
    private fun onRequestStarted(disposable: Disposable?) {
        postState(ResultStatus.SHIMMER_ENABLE, "")
    }

    /**
     * Posts two states in a row: a CARD_TEMPLATE failure with an empty reason, then the localized
     * default error under DEFAULT_MSG. setValue dispatches synchronously, so an active observer
     * sees both, while an inactive one gets only the last.
     */
    private fun onRequestError(throwable: Throwable) {
        stateLiveData.value = Resource.fail("", ResultStatus.CARD_TEMPLATE)
        postDefaultError()
    }

    fun getProgress(): MutableLiveData<Int> {
        return progressLiveData
    }

    /**
     * Only a SUCCESS whose payload is a GiftCardDetailResponse is posted, and other payloads are
     * dropped. HIDE_PROGRESS expects an Int: 0 posts HIDE_PROGRESS, and any other value, such as
     * 3, posts LOADING. FAILED and FAIL are both reposted as FAILED with their String payload. A
     * null status and unlisted statuses post nothing.
     */
    private fun handleState(resultStatus: ResultStatus?, liveDataResource: Resource?) {
        when (resultStatus) {
            ResultStatus.SUCCESS -> {
                when (liveDataResource?.data) {

                    is GiftCardDetailResponse -> stateLiveData.value =
                        Resource.success(liveDataResource!!.data, liveDataResource.reason)

                }
            }

            ResultStatus.HIDE_PROGRESS -> {
                // data must be a non-null Int here, or the cast throws. The String casts in the
                // branches below carry the same requirement.
                if (liveDataResource?.data as Int == 0)
                {
                    postState(ResultStatus.HIDE_PROGRESS, "")
                }
                else{
                    postState(ResultStatus.LOADING, "")
                }

            }
            ResultStatus.FAILED ->{
                postState(ResultStatus.FAILED, liveDataResource?.data as String)

            }
            ResultStatus.FAIL ->{
                postState(ResultStatus.FAILED, liveDataResource?.data as String)

            }
            // The shared disposables are passed in, so anything the handler adds to them is
            // disposed in onCleared.
            ResultStatus.AUTH_FAIL ->{  sendAuthRefresh() }


            ResultStatus.NO_INTERNET_CONNECTION -> {
                postState(ResultStatus.NO_INTERNET_CONNECTION, liveDataResource?.data as String)
            }
            ResultStatus.LOADING -> {
                postState(ResultStatus.LOADING, "")
            }

            else -> {
            }
        }
    }


    /**
     * Uses setValue, so it must be called on the main thread.
     */
    private fun postState(resultStatus: ResultStatus, data: Any) {
        stateLiveData.setValue(Resource.withStatus(resultStatus, data))
    }

    private fun postDefaultError() {
        stateLiveData.setValue(
            Resource.fail(
                App.mainAppContext.getString(R.string.default_error),
                ResultStatus.DEFAULT_MSG
            )
        )
    }

    private fun sendAuthRefresh() {
        AuthRefreshHandler(App.mainAppContext, disposables, object : AuthRefreshCallback {
            override fun onRefreshSuccess() {}
        })
    }


    fun getCardNumber(): MutableLiveData<String> {
        return cardNumberLiveData

    }

    fun getPin(): MutableLiveData<String> {
        return pinLiveData

    }

    fun getState(): LiveData<Resource> {
        return stateLiveData
    }

    fun getEvents(): LiveData<StatusResult> {
        return eventsLiveData
    }

    /**
     * Disposes the connectivity subscription first, then the composite that holds request and
     * auth-refresh subscriptions.
     */
    override fun onCleared() {
        disposable?.dispose()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }
}
