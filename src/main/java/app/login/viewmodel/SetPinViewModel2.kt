/*
 * ViewModel for an OTP and PIN screen. It validates an entered OTP, checks connectivity, then
 * sends the encrypted OTP for verification, and it also issues two kinds of resend request. Local
 * and click outcomes go out through resultEvent, and server outcomes go out through responseEvent.
 * While a request runs, setOtpState or setPinState disables submit and toggles the error views.
 * Every Rx subscription is added to one CompositeDisposable, which is disposed in onCleared.
 */
package app.login.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.ApiOutcome
import app.login.LoginApplication
import com.rp.login.data.model.request.OtpVerifyReq
import com.rp.login.data.model.request.ResendOtpReq
import com.rp.login.data.model.response.SetPinRes
import app.crypto.CryptoUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import com.danbro.app.R
import io.reactivex.schedulers.Schedulers
import app.outcome.FieldValidateStatus
import app.outcome.OutcomeCode
import app.outcome.ResultEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import app.kc.OtpPasswordValidator
import app.kc.SignupRemoteRepo

/**
 * signupUseCase only validates the OTP locally, and remoteUseCase performs the connectivity check
 * and every network call.
 */
class SetPinViewModel2(private val signupUseCase: OtpPasswordValidator, private val remoteUseCase: SignupRemoteRepo) :
    ViewModel() {

    /**
     * Shared by all requests and the connectivity check, so that onCleared can cancel them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Exposed both as MutableLiveData and as read-only LiveData, and both getters return the same
     * instance.
     */
    private val resultEvent: MutableLiveData<ResultEvent> = MutableLiveData()
    fun getMutableResult(): MutableLiveData<ResultEvent> = resultEvent
    fun getResultData(): LiveData<ResultEvent> = resultEvent

    //response from server for resend otp and set pin
    private val responseEvent: MutableLiveData<ApiOutcome> = MutableLiveData()
    /**
     * Carries server outcomes and the locally built version-check failure.
     */
    fun getResponse(): MutableLiveData<ApiOutcome> = responseEvent

    /**
     * Returns the shared disposables instance, so the connectivity subscription is added to the
     * same container as the network calls.
     */
    private fun getDisposables(): CompositeDisposable {
        if (disposables == null) {
            return CompositeDisposable()
        }
        return disposables
    }

    val pinErrorText = MutableLiveData<String>()

    val pinErrorVisibility = MutableLiveData<Int>()

    val otpErrorVisibility = MutableLiveData<Int>()

    val otpErrorText = MutableLiveData<String>()

    val submitEnabled = MutableLiveData<Boolean>()

    val pinText = MutableLiveData<String>()

    val helperText = MutableLiveData<String>()

    val loaderVisibility = MutableLiveData<Int>()

    /**
     * Starts idle: loader and both error views hidden, default error messages loaded and submit
     * enabled.
     */
    init {
        loaderVisibility.value = View.GONE
        otpErrorVisibility.value = View.GONE
        otpErrorText.value = LoginApplication.mainAppContext.getString(R.string.otpErrorMessage)
        submitEnabled.value = true
        otpErrorVisibility.value = View.GONE
        pinErrorText.value = LoginApplication.mainAppContext.getString(R.string.pinErrorMessage)
        pinErrorVisibility.value = View.GONE
    }

    /**
     * Only posts CLICK_SUBMIT with empty data and does no validation here.
     */
    fun onSubmitClicked() {
        postResult(OutcomeCode.CLICK_SUBMIT, "")
    }

    /**
     * While loading, the OTP error view is shown with blank text and submit is disabled. When
     * loading ends, the default message is restored but hidden. setPinState also writes
     * submitEnabled, so whichever runs last decides the button.
     */
    private fun setOtpState(otpLoading: Boolean) {
        if (otpLoading) {
            otpErrorVisibility.value = View.VISIBLE
            otpErrorText.value = ""
            submitEnabled.value = false
        } else {
            otpErrorVisibility.value = View.GONE
            otpErrorText.value = LoginApplication.mainAppContext.getString(R.string.otpErrorMessage)
            submitEnabled.value = true
        }
    }

    private fun setPinState(pinLoading: Boolean) {
        if (pinLoading) {
            pinErrorText.value = ""
            pinErrorVisibility.value = View.VISIBLE
            submitEnabled.value = false
        } else {
            pinErrorText.value = LoginApplication.mainAppContext.getString(R.string.pinErrorMessage)
            pinErrorVisibility.value = View.GONE
            submitEnabled.value = true
        }
    }

    /**
     * On SUCCESS, the error field picks the request type, and any other value is dropped without
     * publishing or resetting state. FAIL and FAIL_400 reset both states and forward the outcome.
     */
    private fun handleResponse(outcome: ApiOutcome) {
        when (outcome.status) {
            OutcomeCode.SUCCESS -> {
                when (outcome.error) {
                    OutcomeCode.OTP_VERIFY, OutcomeCode.FORGOT_PIN_OTP_VERIFY -> {
                        setOtpState(false)
                        responseEvent.value = outcome
                    }
                    OutcomeCode.RESEND_OTP, OutcomeCode.FORGOT_PIN_RESEND_OTP -> {
                        setPinState(false)
                        responseEvent.value = outcome
                    }
                    else -> {}
                }
            }
            OutcomeCode.FAIL, OutcomeCode.FAIL_400 -> {
                setOtpState(false)
                setPinState(false)
                responseEvent.value = outcome
            }
            else -> {
                // any other or missing status is also reported as a version check error
                setOtpState(false)
                setPinState(false)
                responseEvent.value = outcome
                postVersionCheckError()
            }
        }
    }

    /**
     * On validation error, DEFAULT_MSG is posted. On success with a null pass, nothing is posted
     * and no request is made.
     */
    fun checkField(pass: String?, model: SetPinRes) {
        disposables.add(signupUseCase.validateOtp(pass).subscribeWith(object : DisposableSingleObserver<FieldValidateStatus>() {
            override fun onError(e: Throwable) {
                getMutableResult().value = ResultEvent(OutcomeCode.DEFAULT_MSG, "")
            }

            override fun onSuccess(fieldValidateStatus: FieldValidateStatus) {
                if (pass != null) {
                    checkInternetAndVerify(pass, fieldValidateStatus, model)
                }
            }
        })
        )
    }

    /**
     * An invalid status is posted with its own code and message. A valid one goes to verification
     * only when isOnline emits true, and otherwise NO_INTERNET is posted with a localized message.
     */
    private fun checkInternetAndVerify(pass: String, status: FieldValidateStatus, model: SetPinRes) {
        if (status.isValid) {
            getDisposables().add(remoteUseCase.isOnline().subscribe { isOnline ->
                if (isOnline) {
                    verifyOtp(pass, model)
                } else {
                    postResult(OutcomeCode.NO_INTERNET, LoginApplication.mainAppContext.getString(R.string.noInternetMessage))
                }
            })
        } else {
            postResult(status.code, status.message)
        }
    }

    /**
     * Uses MutableLiveData.setValue, which must run on the main thread.
     */
    private fun postResult(code: OutcomeCode, data: Any?) {
        getMutableResult().value = ResultEvent(code, data)
    }

    /**
     * Builds a failure outcome with the localized message and the VERSION_CHECK code.
     */
    private fun postVersionCheckError() {
        getResponse().value = ApiOutcome.failure(
            LoginApplication.mainAppContext.getString(R.string.versionCheckMessage),
            OutcomeCode.VERSION_CHECK
        )
    }

    private fun verifyOtp(pass: String, model: SetPinRes) {
        // The OTP is encrypted before it leaves the device, and only the encrypted form goes into
        // the request.
        val encOtp: String = CryptoUtil.encrypt(pass)
        // The !! throws when referenceId is null, before any request is made or state is changed.
        val referenceId = model.referenceId!!
        val otpVerifyReq = OtpVerifyReq(encOtp, referenceId)
        disposables.add(remoteUseCase.verifyOtp(otpVerifyReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setOtpState(true) }
            .subscribe(
                { handleResponse(it) }, {
                    // A transport error resets OTP loading and is reported as a version-check
                    // failure instead of the raw error.
                    setOtpState(false)
                    postVersionCheckError()
                }
            )
        )
    }

    /**
     * Sends the request through forgotPinResendOtp, which makes it the PIN-state counterpart of
     * resendPin.
     */
    fun resendOtp(model: SetPinRes) {
        val referenceId = model.referenceId!!
        val req = ResendOtpReq(referenceId)
        disposables.add(remoteUseCase.forgotPinResendOtp(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setPinState(true) }
            .subscribe(
                { handleResponse(it) }, {
                    setPinState(false)
                    postVersionCheckError()
                }
            )
        )
    }

    /**
     * Disposing cancels pending requests, so their callbacks stop writing LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    /**
     * Same flow as resendOtp but calls remoteUseCase.resendOtp, and success is handled only for
     * the RESEND_OTP codes in handleResponse.
     */
    fun resendPin(model: SetPinRes) {
        val referenceId = model.referenceId!!
        val req = ResendOtpReq(referenceId)
        disposables.add(remoteUseCase.resendOtp(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setPinState(true) }
            .subscribe(
                { handleResponse(it) }, {
                    setPinState(false)
                    postVersionCheckError()
                }
            )
        )
    }
}
