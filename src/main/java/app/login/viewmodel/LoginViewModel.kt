package app.login.viewmodel

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kc.OtpPasswordValidator
import app.kc.SignupRemoteRepo
import app.login.LoginApplication
import app.outcome.OutcomeCode
import app.result.ApiOutcome
import com.danbro.app.R
import com.rp.login.data.model.request.VerifyNumberReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Drives the phone-number screen: validates the number and the terms checkbox, then verifies the
 * number with the server. The bound names follow the fragment_login binding: otp holds the mobile
 * number, countdownText the country code, helpText the number error and attemptsText the terms
 * error.
 */
class LoginViewModel(private val signUpUseCase: OtpPasswordValidator, private val remoteUseCase: SignupRemoteRepo) :
    ViewModel() {
    private val disposables = CompositeDisposable()

    val otp = MutableLiveData<String>()
    val countdownText = MutableLiveData<String>()
    val agreeChecked = MutableLiveData<Boolean>()
    val helpText = MutableLiveData<String>()
    val helpVisibility = MutableLiveData<Int>()
    val attemptsText = MutableLiveData<String>()
    val attemptsVisibility = MutableLiveData<Int>()
    val confirmText = MutableLiveData<String>()
    val confirmEnabled = MutableLiveData<Boolean>()
    val progressVisibility = MutableLiveData<Int>()

    /** A successful MOPBILE_VERIFY outcome; its data is the SetPinRes of the number. */
    val apiResponse = MutableLiveData<ApiOutcome?>()

    /** Set on a click on the close icon, subtitle or link; the screen goes back. */
    val actionClick = MutableLiveData<Boolean?>()

    init {
        countdownText.value = "+91"
        agreeChecked.value = false
        helpVisibility.value = View.GONE
        attemptsVisibility.value = View.GONE
        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        progressVisibility.value = if (isLoading) View.VISIBLE else View.GONE
        confirmEnabled.value = !isLoading
        confirmText.value = if (isLoading) "" else LoginApplication.mainAppContext.getString(R.string.proceed)
    }

    private fun showNumberError(message: String?) {
        helpText.value = message
        helpVisibility.value = View.VISIBLE
    }

    fun onActionClick() {
        actionClick.value = true
    }

    fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        agreeChecked.value = checked
        attemptsVisibility.value = View.GONE
    }

    /**
     * An invalid number shows its message under the number and an unchecked box shows the terms
     * message; a valid form is sent when the device is online.
     */
    fun onConfirmClick() {
        helpVisibility.value = View.GONE
        attemptsVisibility.value = View.GONE
        disposables.add(signUpUseCase.validatePhoneNumber(otp.value, agreeChecked.value)
            .subscribe({ status ->
                if (status.isValid) {
                    checkInternetAndVerify()
                } else if (status.code == OutcomeCode.AGREE_TERMS_CONDITION) {
                    attemptsText.value = status.message
                    attemptsVisibility.value = View.VISIBLE
                } else {
                    showNumberError(status.message)
                }
            }, {
                showNumberError(LoginApplication.mainAppContext.getString(R.string.default_error))
            }))
    }

    private fun checkInternetAndVerify() {
        disposables.add(remoteUseCase.isOnline().subscribe { isOnline ->
            if (isOnline) {
                verifyNumber()
            } else {
                showNumberError(LoginApplication.mainAppContext.getString(R.string.no_internet))
            }
        })
    }

    private fun verifyNumber() {
        val req = VerifyNumberReq(countdownText.value, otp.value!!.toLong().toString())
        disposables.add(remoteUseCase.verifyNumber(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .subscribe({ outcome ->
                setLoading(false)
                if (outcome.status == OutcomeCode.SUCCESS) {
                    apiResponse.value = outcome
                } else {
                    showNumberError(outcome.data?.toString()
                        ?: LoginApplication.mainAppContext.getString(R.string.default_error))
                }
            }, {
                setLoading(false)
                showNumberError(LoginApplication.mainAppContext.getString(R.string.default_error))
            }))
    }

    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }
}
