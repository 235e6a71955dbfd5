/*
 * Holds the state for sending an email OTP and verifying a typed OTP, and exposes button,
 * indicator and result state as LiveData. Both flows first check connectivity through
 * ProfileUseCase. They then call ProfileRemoteUseCase on the IO scheduler and handle the result on
 * the main thread in handleResponse. Each request is stored in verifyOtpSecureReq or
 * sendOtpSecureReq before it is sent, so an AUTH_FAIL can refresh the token and resend that same
 * request. Screen events go to statusMessage, while API outcomes and the default error go to
 * apiResponse.
 */
package app.profile.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kd.TokenRefresher
import app.result4.ActionResult
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import app.crypto.CryptoUtil
import app2.ProfileApp
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import model.ContactInfo
import model.OtpData
import com.danbro.app.R
import session.PrefManager

class OtpVerifyViewModel(
    private val profileUseCase: ProfileUseCase,
    private val profileRemoteUseCase: ProfileRemoteUseCase,
) : ViewModel() {
    /**
     * Collects every subscription made here, plus the bag handed to TokenRefresher, so onCleared
     * can stop them all at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

     /**
      * Carries screen events: validation failures, NO_INTERNET notices and the FORGOT_CLICK and
      * NEXT_CLICK taps.
      */
     val statusMessage= MutableLiveData<StatusData>()
     /**
      * Successes for OTP_VERIFY and SEND_OTP_E both land here, together with failures and the
      * default error, so observers tell them apart by apiTypeStatus.
      */
     val apiResponse= MutableLiveData<Resource>()

    val buttonText= MutableLiveData<String>()
    val buttonEnabled= MutableLiveData<Boolean>()
    val primaryVisibility= MutableLiveData<Int>()
    val secondaryVisibility= MutableLiveData<Int>()
    val hintText= MutableLiveData<String>()
    val tertiaryVisibility= MutableLiveData<Int>()
    val errorText= MutableLiveData<String>()

    /**
     * Last request passed to verifyOtp, which refreshTokenAndRetry resends; being lateinit,
     * reading it before any verifyOtp call throws.
     */
    lateinit var verifyOtpSecureReq: OtpData
    /**
     * Last request passed to sendOtp, resent by refreshTokenAndRetry for SEND_OTP_E.
     */
    lateinit var sendOtpSecureReq: ContactInfo


    /**
     * Starts with the default label on an enabled button and both indicators hidden, the same
     * state that setLoading(false, ...) restores.
     */
    init {
        buttonText.value = ProfileApp.mainAppContext.getString(R.string.action_button_label)
        buttonEnabled.value = true
        primaryVisibility.value = View.GONE
        secondaryVisibility.value = View.GONE
    }

    /**
     * A valid result raises the primary indicator before the connectivity check even runs. An
     * invalid one posts its own status and message and does no network work.
     */
    private fun verifyWithConnectivityCheck(actionResult: ActionResult, pass: String) {
        if (actionResult.valid) {
            setLoading(true, false)
            disposables.add(profileUseCase.checkInternet().subscribe { isInternet -> verifyOtpIfOnline(pass, isInternet) })
        } else {
            postStatus(actionResult.status, actionResult.message)
        }
    }

    /**
     * When offline, the indicator raised in verifyWithConnectivityCheck is cleared before
     * NO_INTERNET is posted, so the button becomes usable again.
     */
    private fun verifyOtpIfOnline(pass: String, isInternet: Boolean) {
        if (isInternet) {
            verifyOtp(buildVerifyOtpRequest(pass))
        } else {
            setLoading(false, false)
            postStatus(Status2.NO_INTERNET, ProfileApp.mainAppContext.getString(R.string.no_internet_message))
        }
    }

    private fun postStatus(status: Status2, data: Any?) {
        statusMessage.value = StatusData(status, data)
    }

    /**
     * Errors are reported through apiResponse as a failed Resource, not through statusMessage.
     */
    private fun postDefaultError() {
        apiResponse.value = Resource.fail(ProfileApp.mainAppContext.getString(R.string.default_error_message), null)
    }

    /**
     * Counterpart of verifyOtpIfOnline for email sends. Nothing is loading yet at this point, but
     * setLoading(false, false) still resets the button.
     */
    private fun sendEmailOtpIfOnline(email: String?, isInternet: Boolean) {
        if (isInternet) {
            sendOtp(buildEmailOtpRequest(email))
        } else {
            setLoading(false, false)
            postStatus(Status2.NO_INTERNET, ProfileApp.mainAppContext.getString(R.string.no_internet_message))
        }
    }

    /**
     * Sending uses the secondary indicator, so the button keeps its label while it is disabled.
     */
    private fun showSendOtpLoading(disposable: Disposable) {
        setLoading(true, true)
    }

    private fun handleSendOtpResponse(response: Resource) {
        handleResponse(response)
    }

    private fun handleSendOtpError(e: Throwable) {
        setLoading(false, false)
        postDefaultError()
    }

    /**
     * Verifying uses the primary indicator, which also blanks the button label.
     */
    private fun showVerifyOtpLoading(disposable: Disposable) {
        setLoading(true, false)
    }

    private fun handleVerifyOtpResponse(response: Resource) {
        handleResponse(response)
    }

    private fun handleVerifyOtpError(e: Throwable) {
        setLoading(false, false)
        postDefaultError()
    }


    /**
     * Success is published only for OTP_VERIFY or SEND_OTP_E, and other api types are dropped.
     * AUTH_FAIL resets the button and starts a token refresh that replays the request for that api
     * type. FAIL and FAIL_400 are passed through unchanged, and any other status becomes the
     * default error.
     */
    private fun handleResponse(response: Resource) {
        when (response.status) {
            Status2.SUCCESS -> {
               if (response.apiTypeStatus == Status2.OTP_VERIFY){
                   apiResponse.value = response
               }else if (response.apiTypeStatus == Status2.SEND_OTP_E){
                   apiResponse.value = response
               }
            }
            Status2.AUTH_FAIL -> {
                setLoading(false, false)
                val apiTypeStatus = response.apiTypeStatus
                refreshTokenAndRetry(apiTypeStatus)
            }

            Status2.FAIL,  Status2.FAIL_400 -> apiResponse.value = response
            else -> postDefaultError()
        }
    }

    /**
     * isSecondary matters only while loading: true shows secondaryVisibility and keeps the label,
     * false shows primaryVisibility and empties the label, and both disable the button. With
     * isLoading false, both indicators are hidden and the label and enabled button come back,
     * whatever isSecondary is.
     */
    fun setLoading(isLoading: Boolean, isSecondary: Boolean) {
        if (isLoading) {
            if (isSecondary) {
                secondaryVisibility.value = View.VISIBLE
            } else {
                primaryVisibility.value = View.VISIBLE
                buttonText.value = ""
            }
            buttonEnabled.value = false
        } else {
            primaryVisibility.value = View.GONE
            secondaryVisibility.value = View.GONE
            buttonText.value = ProfileApp.mainAppContext.getString(R.string.action_button_label)
            buttonEnabled.value = true
        }
    }

     /**
      * Once TokenRefresher reports a refresh, the stored request for the failed api type is
      * resent, which starts a new loading cycle through doOnSubscribe. Api types other than
      * OTP_VERIFY and SEND_OTP_E are not retried.
      */
     fun refreshTokenAndRetry(apiTypeStatus: Status2) {
        TokenRefresher(ProfileApp.appContext, disposables, object : AuthRefreshCallback {
            override fun onTokenRefreshed() {
                if (apiTypeStatus == Status2.OTP_VERIFY) {
                    verifyOtp(verifyOtpSecureReq)
                } else if (apiTypeStatus == Status2.SEND_OTP_E) {
                    sendOtp(sendOtpSecureReq)
                }
            }
        }
        )
    }

    /**
     * Tap events carry an empty string as their data.
     */
    fun onForgotClick() {
        postStatus(Status2.FORGOT_CLICK, "")
    }

    fun onNextClick() {
        postStatus(Status2.NEXT_CLICK, "")
    }


    /**
     * Entry point for verification: the OTP first goes through validateFiveDigitOtp. Only an error
     * from that check, not an invalid result, posts retrofit_error as DEFAULT_MSG.
     */
    fun validatePassword(pass: String) {
        disposables.add(profileUseCase.validateFiveDigitOtp(pass)
            .subscribeWith(object : DisposableSingleObserver<ActionResult>() {
                public override fun onSuccess(t: ActionResult) {
                    verifyWithConnectivityCheck(t, pass)
                }

                public override fun onError(e: Throwable) {
                    postStatus(Status2.DEFAULT_MSG, ProfileApp.mainAppContext.getString(R.string.retrofit_error))
                }
            })
        )
    }

    /**
     * Entry point for sending an email OTP; no indicator is shown until the send request is
     * subscribed.
     */
    fun sendEmailOtp(email: String?) {
        val connectivityDisposable = profileUseCase.checkInternet().subscribe { isInternet -> sendEmailOtpIfOnline(email, isInternet) }
        disposables.add(connectivityDisposable)
    }

    /**
     * Builds an EMAIL contact request using the country phone code from the user session; a null
     * email is handed to setContactDetail unchanged.
     */
    fun buildEmailOtpRequest(email: String?): ContactInfo {
        val contactInfo = ContactInfo()
        contactInfo.setContactDetail(email)
        contactInfo.setContactType("EMAIL")
        contactInfo.setCountryCode(PrefManager.INSTANCE.userSession.countryPhoneCode)
        return contactInfo
    }

    /**
     * The request is stored before subscribing, so that a later AUTH_FAIL replay sends the same
     * one. doOnSubscribe runs when the chain is subscribed, so the secondary indicator is up
     * before the call goes out.
     */
    fun sendOtp(createOtpRequest: ContactInfo) {
        this.sendOtpSecureReq = createOtpRequest
        val sendOtpDisposable =
            profileRemoteUseCase.sendOtp(createOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> { disposable: Disposable -> this.showSendOtpLoading(disposable) })
                .subscribe(
                    Consumer<Resource> { response: Resource ->
                        run {
                            this.handleSendOtpResponse(
                                response
                            )
                        }
                    }, Consumer<Throwable> { e: Throwable ->
                        run {
                            this.handleSendOtpError(
                                e
                            )
                        }
                    })

        disposables.add(sendOtpDisposable)
    }

    /**
     * Disposing the bag cancels pending OTP calls and anything TokenRefresher added to it, so no
     * callback writes LiveData after clearing.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    /**
     * Same flow as sendOtp but with the primary indicator. The request comes either from
     * buildVerifyOtpRequest or from a replay of the stored one.
     */
    fun verifyOtp(verifyOtpSecureReq: OtpData) {
        this.verifyOtpSecureReq = verifyOtpSecureReq
        val verifyOtpDisposable =
            profileRemoteUseCase.verifyOtp(verifyOtpSecureReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> { disposable: Disposable -> this.showVerifyOtpLoading(disposable) })
                .subscribe(
                    Consumer<Resource> { response: Resource ->
                        run {
                            this.handleVerifyOtpResponse(
                                response
                            )
                        }
                    }, Consumer<Throwable> { e: Throwable ->
                        run {
                            this.handleVerifyOtpError(
                                e
                            )
                        }
                    })

        disposables.add(verifyOtpDisposable)
    }

    /**
     * The OTP is encrypted with CryptoUtil before it is sent and is paired with the referenceId
     * stored in PrefManager.
     */
    fun buildVerifyOtpRequest(otp: String?): OtpData {
        val otpData = OtpData()
        otpData.setOtp(CryptoUtil.encrypt(otp))
        otpData.setReferenceId(PrefManager.INSTANCE.getString3("referenceId"))
        return otpData
    }
}
