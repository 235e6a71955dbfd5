/*
 * Drives the screen that sets or resets a PIN together with a date of birth, exposing its UI state
 * as LiveData. validateFields sends the input through the validator, then an online check, then
 * submitSetPin. submitSetPin encrypts the PIN and picks the setPin or resetPin request from the
 * stored response's source. Both requests finish in handleResponse, which clears the loading state
 * and posts to apiResponse. setSetPinResponse and dob must hold values before a submit, and
 * onCleared disposes every subscription.
 */
package app.login.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import com.rp.login.data.model.request.SetPinReq
import com.rp.login.data.model.response.SetPinRes
import io.reactivex.disposables.Disposable

class SetPinViewModel(private val signUpUseCase: OtpPasswordValidator, private val remoteUseCase: SignupRemoteRepo) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Backs both result, which is read-only, and mutableResult, so events written through either
     * reach the same observers.
     */
    private val _result = MutableLiveData<ResultEvent?>()
    private val _apiResponse = MutableLiveData<ApiOutcome?>()
    private val _dob = MutableLiveData<String?>()
    private val hint = MutableLiveData<String?>()
    private val _progressVisibility = MutableLiveData<Int?>()
    private val _errorText = MutableLiveData<String?>()
    private val _buttonEnabled = MutableLiveData<Boolean?>()
    private val _secondaryVisibility = MutableLiveData<Int?>()
    private val _pinError = MutableLiveData<String?>()
    private val _dobError = MutableLiveData<String?>()
    private val _dobVisibility = MutableLiveData<Int?>()
    private val _dobHint = MutableLiveData<String?>()
    private val _submitVisibility = MutableLiveData<Int?>()
    private val _fieldVisibility = MutableLiveData<Int?>()
    /**
     * Response from the previous step; its referenceId and source decide what submitSetPin sends.
     */
    private var setPinResponse: SetPinRes? = null

    /**
     * Starts with the progress, secondary, date-of-birth and submit views hidden, the button
     * enabled and the label showing the submit text.
     */
    init {
        _progressVisibility.setValue(View.GONE)
        _secondaryVisibility.setValue(View.GONE)
        _dobVisibility.setValue(View.GONE)
        _submitVisibility.setValue(View.GONE)
        _errorText.setValue(LoginApplication.mainAppContext.getString(R.string.submit))
        _buttonEnabled.setValue(true)
        _progressVisibility.setValue(View.GONE)
    }

    /**
     * Busy blanks the label, shows progress and disables the button. Idle restores the submit text
     * and re-enables the button.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            _progressVisibility.setValue(View.VISIBLE)
            _errorText.setValue("")
            _buttonEnabled.setValue(false)
        } else {
            _progressVisibility.setValue(View.GONE)
            _errorText.setValue(LoginApplication.mainAppContext.getString(R.string.submit))
            _buttonEnabled.setValue(true)
        }
    }

    val pinError: MutableLiveData<String?>
        get() = _pinError
    val secondaryVisibility: MutableLiveData<Int?>
        get() = _secondaryVisibility
    val result: LiveData<ResultEvent?>
        get() = _result
    val mutableResult: MutableLiveData<ResultEvent?>
        get() = _result
    val message: MutableLiveData<String?>
        get() = hint
    val apiResponse: MutableLiveData<ApiOutcome?>
        get() = _apiResponse
    val progressVisibility: MutableLiveData<Int?>
        get() = _progressVisibility
    val buttonEnabled: MutableLiveData<Boolean?>
        get() = _buttonEnabled

    fun onDobClick() {
        postEvent(OutcomeCode.DOB_CLICK, "")
    }

    private fun postEvent(event: OutcomeCode?, data: Any?) {
        _result.setValue(ResultEvent(event, data))
    }

    /**
     * Passes the current date-of-birth visibility to the validator along with phone, PIN and
     * email. confirmPassword is not checked here but is carried through to the request. A
     * validator error posts DEFAULT_MSG with empty data.
     */
    fun validateFields(phone: String?, password: String, email: String?, confirmPassword: String?) {
        disposables.add(
                signUpUseCase.validatePasswordChange(
                        _dobVisibility.value,
                        phone,
                        password,
                        email
                ).subscribeWith(object : DisposableSingleObserver<FieldValidateStatus>() {
                    override fun onSuccess(status: FieldValidateStatus) {
                        submitValidated(password, status, confirmPassword)
                    }

                    override fun onError(e: Throwable) {
                        mutableResult.setValue(ResultEvent(OutcomeCode.DEFAULT_MSG, ""))
                    }
                })
        )
    }

    /**
     * Always returns to idle first. SUCCESS, FAIL and FAIL_400 are forwarded unchanged; any other
     * status is replaced by a VERSION_CHECK failure.
     */
    private fun handleResponse(response: ApiOutcome) {
        updateLoadingState(false)
        when (response.status) {
            OutcomeCode.SUCCESS, OutcomeCode.FAIL, OutcomeCode.FAIL_400 -> _apiResponse.setValue(response)
            else -> showVersionError()
        }
    }

    fun setSetPinResponse(setPinResponse: SetPinRes?) {
        this.setPinResponse = setPinResponse
    }

    private fun submitValidated(password: String, validateStatus: FieldValidateStatus, confirmPassword: String?) {
        validateAndSubmit(password, validateStatus, confirmPassword)
    }

    /**
     * A failed check posts the validator's code and message. A passing check tests connectivity
     * and posts NO_INTERNET when offline. No busy state is shown during these steps; it appears
     * only when the request subscribes.
     */
    private fun validateAndSubmit(
            password: String,
            status: FieldValidateStatus,
            confirmPassword: String?
    ) {
        if (status.isValid) {
            val disposable = remoteUseCase.isOnline().subscribe { isOnline ->
                if (isOnline) {
                    submitSetPin(password, confirmPassword)
                } else {
                    _result.setValue(ResultEvent(OutcomeCode.NO_INTERNET, LoginApplication.mainAppContext.getString(R.string.no_internet)))
                }
            }
            disposables.add(disposable)
        } else {
            _result.setValue(ResultEvent(status.code, status.message))
        }
    }

    /**
     * Cancels any pending validation, connectivity and PIN request when the view model is cleared.
     */
    override fun onCleared() {
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        super.onCleared()
    }

    /**
     * setPinResponse and its referenceId must be non-null and dob must hold a value, otherwise a
     * !! throws NullPointerException. The device token is AES-encrypted when present and sent as
     * an empty string when absent. Slashes in the date become dashes, so 01/02/1990 is sent as
     * 01-02-1990. A source other than NotRegistered or Registered sends nothing and leaves the
     * loading state unchanged.
     */
    private fun submitSetPin(password: String, confirmPassword: String?) {
        val encryptedPin = AesCipher().encrypt(password)
        val reqModel = SetPinReq(
                encryptedPin,
                setPinResponse!!.referenceId!!,
                if (PreferenceManager2.INSTANCE.getUser().deviceToken == null) "" else AesCipher().encrypt(PreferenceManager2.INSTANCE.getUser().deviceToken),
                _dob.value!!.replace("/", "-"),
                confirmPassword
        )
        // The source of the previous response decides between first-time setup and reset
        if (setPinResponse!!.source == "NotRegistered") disposables.add(
                remoteUseCase.setPin(reqModel)
                        .subscribeOn(BackgroundScheduler.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disp: Disposable? -> updateLoadingState(true) }
                        .subscribe(
                                { response: ApiOutcome -> handleResponse(response) },
                                { e: Throwable? ->
                                    updateLoadingState(false)
                                    // A transport error clears the busy state and reports a
                                    // VERSION_CHECK failure, the same as an unknown status.
                                    showVersionError()
                                }
                        )
        ) else if (setPinResponse!!.source == "Registered") disposables.add(
                remoteUseCase.resetPin(reqModel)
                        .subscribeOn(BackgroundScheduler.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disp: Disposable? -> updateLoadingState(true) }
                        .subscribe(
                                { response: ApiOutcome -> handleResponse(response) },
                                { e: Throwable? ->
                                    updateLoadingState(false)
                                    showVersionError()
                                }
                        )
        )
    }

    /**
     * Generic failure with the default error text, tagged VERSION_CHECK; used for transport errors
     * and unrecognised statuses.
     */
    private fun showVersionError() {
        _apiResponse.setValue(
                ApiOutcome.failure(
                        LoginApplication.mainAppContext.getString(R.string.default_error),
                        OutcomeCode.VERSION_CHECK
                )
        )
    }

    fun onSubmitClick() {
        postEvent(OutcomeCode.CLICK_SUBMIT, "")
    }

    val errorText: MutableLiveData<String?>
        get() = _errorText
    val dob: MutableLiveData<String?>
        get() = _dob
    val fieldVisibility: MutableLiveData<Int?>
        get() = _fieldVisibility
    val dobError: MutableLiveData<String?>
        get() = _dobError
    val dobVisibility: MutableLiveData<Int?>
        get() = _dobVisibility
    val dobHint: MutableLiveData<String?>
        get() = _dobHint
    val submitVisibility: MutableLiveData<Int?>
        get() = _submitVisibility

}
