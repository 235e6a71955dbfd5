/*
 * Verifies a four-digit PIN. validatePin stores the entry and checks its format, validateAndVerify
 * checks connectivity, and callVerifyPinApi encrypts the PIN and sends it through
 * ProfileRemoteUseCase on the io scheduler before handleResponse runs on the main thread.
 * Validation, connectivity and click events go out on errorEvent, and server outcomes go out on
 * responseEvent. The stored pass field lets the callback given to TokenRefresher resend the same
 * PIN after an AUTH_FAIL reply. All subscriptions share one CompositeDisposable that onCleared
 * disposes.
 */
package app.profile.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app2.ProfileApp
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback
import com.rp.profile.data.model.request.VarifyPinRequest
import app.crypto.CryptoUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import com.danbro.app.R
import app.result4.ActionResult
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import io.reactivex.android.schedulers.AndroidSchedulers
import app.kd.TokenRefresher
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase

class PinVerifyViewModel(
    private val profileUseCase: ProfileUseCase,
    private val profileRemoteUseCase: ProfileRemoteUseCase
) : ViewModel() {

    val errorEvent = MutableLiveData<StatusData>()
    val responseEvent = MutableLiveData<Resource>()

    private val disposables = CompositeDisposable()
    val buttonLabel = MutableLiveData<String>()
    val buttonEnabled = MutableLiveData<Boolean>()
    val progressVisibility = MutableLiveData<Int>()
    val messageText = MutableLiveData<String>()
    val errorVisibility = MutableLiveData<Int>()
    /**
     * Holds the last value given to validatePin, kept for the token retry. It is null until
     * validatePin runs, and while it is null the retry does nothing.
     */
    var pass : String? = null


    init {
        buttonLabel.setValue(ProfileApp.mainAppContext.getString(R.string.proceed))
        buttonEnabled.setValue(true)
        progressVisibility.setValue(View.GONE)
    }

    /**
     * Loading is switched off before any branch runs, so every reply re-enables the button,
     * including an AUTH_FAIL that is waiting for a retry. FAIL and FAIL_400 are forwarded as
     * received, and unlisted statuses become the generic failure.
     */
    private fun handleResponse(responseData: Resource) {
        setLoading(false)
        when (responseData.status) {
            Status2.SUCCESS -> {
               responseEvent.setValue(responseData) //for pin verify
            }

            Status2.AUTH_FAIL -> {
                handleApiStatus(responseData.apiTypeStatus)
            }
            Status2.FAIL, Status2.FAIL_400 -> {
                responseEvent.setValue(responseData)
            }

            else -> {
                showDefaultError()
            }
        }
    }


    /**
     * result must not be null, because of the !!. Loading is turned on before the connectivity
     * check and turned off again if there is no connection. An invalid result posts its status and
     * message and leaves loading as it was.
     */
    private fun validateAndVerify(result: ActionResult?, pass: String) {
        if (result!!.valid) {
            setLoading(true)
            disposables.add(profileUseCase.checkInternet()
                .subscribe { connected ->
                    if (connected) {
                        callVerifyPinApi(pass)
                    } else {
                        setLoading(false)
                        errorEvent.setValue(StatusData(
                            Status2.NO_INTERNET,
                            ProfileApp.mainAppContext.getString(R.string.no_internet)
                        ))
                    }
                }
            )
        } else {
            errorEvent.setValue(StatusData(result.getStatus(), result.getMessage()))
        }
    }

    /**
     * The PIN is encrypted with CryptoUtil before it goes into the request, so VarifyPinRequest
     * never receives the plain value. A stream error resets loading and shows the generic failure.
     */
    private fun callVerifyPinApi(pass: String){
        val encryptedValue = CryptoUtil.encrypt(pass)
        val verifyPinRequest = VarifyPinRequest(encryptedValue)
        disposables.add(
            profileRemoteUseCase.verifyPin(verifyPinRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .subscribe(
                    { responseApi -> handleResponse(responseApi) },
                    { error ->
                        setLoading(false)
                        showDefaultError()
                    }
                )
        )
    }


    /**
     * pass is stored before validation runs, so an entry that later fails validation still becomes
     * the value a token retry would send.
     */
    fun validatePin(pass: String) {
        this.pass = pass
        disposables.add(
            profileUseCase.validateFourDigitOtp(pass)
                .subscribeWith(object : DisposableSingleObserver<ActionResult>() {
                    override fun onError(e: Throwable) {

                        val msg = ProfileApp.mainAppContext.getString(R.string.retrofit_error)
                        postStatus(Status2.DEFAULT_MSG, msg)

                    }

                    override fun onSuccess(result: ActionResult) {
                        validateAndVerify(result, pass = pass)

                    }
                })
        )

    }

    private fun postStatus(status: Status2, data: Any) {
        errorEvent.setValue(StatusData(status, data))
    }

    private fun showDefaultError() {
        responseEvent.setValue(Resource.fail(ProfileApp.mainAppContext.getString(
            R.string.something_went_wrong), null))
    }

    /**
     * Disposing the composite cancels any pending validation, connectivity or verify call, so none
     * of them updates LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            progressVisibility.setValue(View.VISIBLE)
            buttonLabel.setValue("")
            buttonEnabled.setValue(false)
        } else {
            progressVisibility.setValue(View.GONE)
            buttonLabel.setValue(ProfileApp.mainAppContext.getString(R.string.proceed))
            buttonEnabled.setValue(true)
        }
    }

    /**
     * When the callback passed to TokenRefresher fires, the stored pass, if any, is encrypted
     * again and resent through callVerifyPinApi.
     */
    fun handleApiStatus(apiTypeStatus: Status2){
        TokenRefresher(ProfileApp.appContext,
            disposables,
            object : AuthRefreshCallback{
                override fun onTokenRefreshed() {
                    pass?.let {
                        callVerifyPinApi(it)
                    }
                }

            })
    }


    /**
     * Click events share errorEvent with errors and carry an empty payload, so observers must tell
     * them apart by status.
     */
    fun onForgotClick() {
        postStatus(Status2.FORGOT_CLICK,"")
    }

    fun onNextClick() {
        postStatus(Status2.NEXT_CLICK,"")
    }
}
