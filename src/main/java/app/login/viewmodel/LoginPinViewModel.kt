/*
 * Drives the screen where a returning user enters a login PIN or asks for a forgot-PIN OTP,
 * exposing all of its UI state as LiveData. A PIN goes through the validator's verifyOtp check,
 * then an online check, then an encrypted verify-login-PIN request. The forgot-PIN path sends a
 * resend-OTP request keyed on the same reference id. Both requests end in handleResponse, which
 * resets the matching loading state and posts the outcome to apiResponse. setSetPinResponse must
 * be given a response with a reference id before either request.
 */
package app.login.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsKey
import app.analytics.ButtonEventLogger
import app.crypto.AesCipher
import io.reactivex.disposables.CompositeDisposable
import app.login.LoginApplication
import io.reactivex.observers.DisposableSingleObserver
import app.outcome.FieldValidateStatus
import app.outcome.OutcomeCode
import app.outcome.ResultEvent
import com.danbro.app.R
import app.result.ApiOutcome
import app.rx.Schedulers as BackgroundScheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session3.PreferenceManager2
import app.kc.OtpPasswordValidator
import app.kc.SignupRemoteRepo
import com.rp.login.data.model.request.ResendOtpReq
import com.rp.login.data.model.response.SetPinRes
import io.reactivex.disposables.Disposable
import model.auth.PinRequest

class LoginPinViewModel(private val signUpUseCase: OtpPasswordValidator, private val remoteUseCase: SignupRemoteRepo) :
    ViewModel() {
    /**
     * Holds every subscription made here so that onCleared can cancel them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * One-off screen events such as a validation failure, no internet or the next click, each
     * wrapped in a ResultEvent.
     */
    private val _result = MutableLiveData<ResultEvent?>()
    private val _apiResponse = MutableLiveData<ApiOutcome?>()
    private val _pinVisibility = MutableLiveData<Int?>()
    private val otpErrorText = MutableLiveData<String?>()
    private val _pinErrorText = MutableLiveData<String?>()
    private val _otpErrorVisibility = MutableLiveData<Int?>()
    private val _otpHint = MutableLiveData<String?>()
    private val _buttonEnabled = MutableLiveData<Boolean?>()
    private val _otpHintVisibility = MutableLiveData<Int?>()
    /**
     * Response from the previous step; its referenceId ties the PIN check and the OTP resend to
     * that step. It stays null until setSetPinResponse is called.
     */
    private var _setPinResponse: SetPinRes? = null

    /**
     * Starts idle, matching what updatePinState(false) and updateOtpState(false) produce.
     */
    init {
        _buttonEnabled.setValue(true)
        _pinErrorText.setValue(LoginApplication.mainAppContext.getString(R.string.verify_pin))
        _pinVisibility.setValue(View.GONE)
        otpErrorText.setValue(LoginApplication.mainAppContext.getString(R.string.forgot_pin))
        _otpErrorVisibility.setValue(View.GONE)
    }

    /**
     * Busy blanks the PIN label, shows the indicator and disables the button. _buttonEnabled is
     * shared with updateOtpState, so whichever of the two ran last decides it.
     */
    private fun updatePinState(isLoading: Boolean) {
        if (isLoading) {
            _pinVisibility.setValue(View.VISIBLE)
            _pinErrorText.setValue("")
            _buttonEnabled.setValue(false)
        } else {
            _pinVisibility.setValue(View.GONE)
            _pinErrorText.setValue(LoginApplication.mainAppContext.getString(R.string.verify_pin))
            _buttonEnabled.setValue(true)
        }
    }

    /**
     * Busy sets the OTP text to empty and makes it visible. Idle restores the forgot-PIN text and
     * hides it.
     */
    private fun updateOtpState(isLoading: Boolean) {
        if (isLoading) {
            otpErrorText.setValue("")
            _otpErrorVisibility.setValue(View.VISIBLE)
            _buttonEnabled.setValue(false)
        } else {
            otpErrorText.setValue(LoginApplication.mainAppContext.getString(R.string.forgot_pin))
            _otpErrorVisibility.setValue(View.GONE)
            _buttonEnabled.setValue(true)
        }
    }

    fun getOtpErrorText(): MutableLiveData<String?> {
        return otpErrorText
    }

    val pinErrorText: MutableLiveData<String?>
        get() = _pinErrorText
    val setPinResponse: SetPinRes?
        get() = _setPinResponse
    val result: MutableLiveData<ResultEvent?>
        get() = _result
    val apiResponse: MutableLiveData<ApiOutcome?>
        get() = _apiResponse
    val pinVisibility: MutableLiveData<Int?>
        get() = _pinVisibility
    val otpErrorVisibility: MutableLiveData<Int?>
        get() = _otpErrorVisibility

    fun setSetPinResponse(setPinResponse: SetPinRes?) {
        this._setPinResponse = setPinResponse
    }

    /**
     * Logs the analytics click, then starts the resend. _setPinResponse must be non-null here,
     * otherwise the !! throws NullPointerException before any request is made.
     */
    fun onForgotPinClick() {
        ButtonEventLogger.logButtonEvent(
            AnalyticsKey.login,
            AnalyticsKey.login_forgot_password_click,
            LoginPinViewModel::class.java.getName(),
            "",
            "",
            true,
            true,
            true
        )
        resendOtp(_setPinResponse!!)
    }

    fun onNextClick() {
        postResult(OutcomeCode.NEXT_CLICK, "")
    }

    /**
     * An invalid PIN posts the validator's own code and message without touching the loading
     * state. A validator error posts DEFAULT_MSG with the default error text.
     */
    fun verifyPin(pin: String) {
        disposables.add(signUpUseCase.verifyOtp(pin)
            .subscribeWith(object : DisposableSingleObserver<FieldValidateStatus>() {
                override fun onSuccess(status: FieldValidateStatus) {
                    if (status.isValid) {
                        // Shows the busy state before the online check so the button is disabled
                        // while waiting; submitPinVerification sets it again when it subscribes.
                        updatePinState(true)
                        val disposable: Disposable =
                            remoteUseCase.isOnline().subscribe { isOnline: Boolean ->
                                if (isOnline) submitPinVerification(
                                    pin
                                ) else {
                                    // Offline: no request will arrive to reset the busy state, so
                                    // it is undone here before NO_INTERNET is reported.
                                    updatePinState(false)
                                    _result.setValue(
                                        ResultEvent(
                                            OutcomeCode.NO_INTERNET,
                                            LoginApplication.mainAppContext.getString(
                                                R.string.no_internet
                                            )
                                        )
                                    )
                                }
                            }
                        disposables.add(disposable)
                    } else {
                        _result.setValue(ResultEvent(status.code, status.message))
                    }
                }

                override fun onError(e: Throwable) {
                    postResult(
                        OutcomeCode.DEFAULT_MSG,
                        LoginApplication.mainAppContext.getString(R.string.default_error)
                    )
                }
            }))
    }

    private fun postResult(event: OutcomeCode?, data: Any?) {
        _result.setValue(ResultEvent(event, data))
    }

    /**
     * Builds the request from the AES-encrypted PIN, the stored reference id and the saved device
     * token, which becomes an empty string when none is stored. The request runs on the io
     * scheduler and its result comes back on the main thread, where setValue may be called.
     */
    private fun submitPinVerification(pin: String) {
        val req = PinRequest()
        req.setPin(AesCipher().encrypt(pin))
        req.setReferenceId(_setPinResponse!!.referenceId)
        req.setDeviceToken(if (PreferenceManager2.INSTANCE.getUser().deviceToken == null) "" else PreferenceManager2.INSTANCE.getUser().deviceToken)
        disposables.add(
            remoteUseCase.verifyLoginPin(req)
                .subscribeOn(BackgroundScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disp: Disposable? -> updatePinState(true) }
                .subscribe(
                    { response: ApiOutcome ->
                        handleResponse(
                            response
                        )
                    },
                    { e: Throwable? ->
                        updatePinState(
                            false
                        )
                        // A transport error is reported like an unknown status: idle state plus a
                        // VERSION_CHECK failure.
                        showVersionError()
                    }
                )
        )
    }

    /**
     * Shared by both requests. On SUCCESS the error field says which request answered:
     * VERIFY_LOGIN_PIN resets the PIN state and FORGOT_PIN_RESEND_OTP resets the OTP state. Any
     * other value posts nothing and leaves both states unchanged.
     */
    private fun handleResponse(response: ApiOutcome) {
        when (response.status) {
            OutcomeCode.SUCCESS -> if (response.error === OutcomeCode.VERIFY_LOGIN_PIN) {
                updatePinState(false)
                _apiResponse.setValue(response)
            } else if (response.error === OutcomeCode.FORGOT_PIN_RESEND_OTP) {
                updateOtpState(false)
                _apiResponse.setValue(response)
            }
            OutcomeCode.FAIL, OutcomeCode.FAIL_400 -> {
                updatePinState(false)
                updateOtpState(false)
                _apiResponse.setValue(response)
            }
            else -> {
                // The response is posted and then replaced by a VERSION_CHECK failure, so an
                // observer may see two values in a row.
                updatePinState(false)
                updateOtpState(false)
                _apiResponse.setValue(response)
                showVersionError()
            }
        }
    }

    /**
     * Shows the OTP busy state once the request is subscribed. The answer goes through
     * handleResponse, like the PIN check.
     */
    fun resendOtp(response: SetPinRes) {
        val reqModel = ResendOtpReq(
            response.referenceId!!
        )
        disposables.add(
            remoteUseCase.forgotPinResendOtp(reqModel)
                .subscribeOn(BackgroundScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disp: Disposable? -> updateOtpState(true) }
                .subscribe(
                    { response: ApiOutcome ->
                        handleResponse(
                            response
                        )
                    },
                    { e: Throwable? ->
                        updateOtpState(
                            false
                        )
                        showVersionError()
                    }
                )
        )
    }

    private fun showVersionError() {
        _apiResponse.setValue(
            ApiOutcome.failure(
                LoginApplication.mainAppContext.getString(R.string.default_error),
                OutcomeCode.VERSION_CHECK
            )
        )
    }

    /**
     * Cancels pending requests so that no callback writes to LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        super.onCleared()
    }

    val buttonEnabled: MutableLiveData<Boolean?>
        get() = _buttonEnabled
    val otpHint: MutableLiveData<String?>
        get() = _otpHint
    val otpHintVisibility: MutableLiveData<Int?>
        get() = _otpHintVisibility
}
