/*
 * Drives an OTP screen: it checks a five-digit code, sends a new OTP and verifies an entered one,
 * and publishes every outcome through LiveData that the view observes. A code entered by the user
 * goes through validateField, then FieldValidateCallback, then requestOtpWhenOnline, which checks
 * connectivity and calls verifyOtp. requestOtp goes through the same connectivity check before
 * calling sendOtp. Both network calls route their results through handleApiResponse, which also
 * switches the loaders back off. An AUTH_FAIL result starts a token refresh, and
 * OtpRefreshCallback then repeats the last stored request. Every subscription is collected in one
 * CompositeDisposable, which onCleared disposes.
 */
package app.profile.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kd.TokenRefresher
import app.result4.ActionResult
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import app2.ProfileApp
import io.reactivex.observers.DisposableSingleObserver
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import model.ContactInfo
import model.OtpData
import io.reactivex.disposables.CompositeDisposable
import com.danbro.app.R
import session.PrefManager
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase
import app.crypto.CryptoUtil

class OtpViewModel2(private val profileUseCase : ProfileUseCase, private val profileRemoteUseCase : ProfileRemoteUseCase) :
        ViewModel() {

    /**
     * Every subscription started here is added to this container so that onCleared can cancel it.
     * It is assigned once and never reassigned, so the null branch in getDisposables and the !!
     * uses are never reached.
     */
    private val disposables : CompositeDisposable? = CompositeDisposable()

    private val messageLiveData = MutableLiveData<StatusData>()
    /**
     * Both getters return the same backing object. This writable one lets the nested
     * FieldValidateCallback post messages, while the view can observe the read-only messages.
     */
    public val mutableMessages: MutableLiveData<StatusData>
        get() = messageLiveData
    public val messages: LiveData<StatusData>
        get() = messageLiveData

    private val responseLiveData = MutableLiveData<Resource>()
    /**
     * handleApiResponse and postGenericError publish the results of the send and verify calls
     * here.
     */
    public val apiResponses: MutableLiveData<Resource>
        get() = responseLiveData

    /**
     * This and the next three fields hold View visibility constants (VISIBLE or GONE), which
     * setLoadingState and init write.
     */
    val primaryLoaderVisibility = MutableLiveData<Int>()
    val resendVisibility = MutableLiveData<Int>()
    val timerVisibilityLiveData = MutableLiveData<Int>()
    val secondaryLoaderVisibility = MutableLiveData<Int>()
    val mobileNumber = MutableLiveData<String>()
    val helperText = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val buttonEnabled = MutableLiveData<Boolean>()

    /**
     * sendOtp and verifyOtp overwrite these on every call, and OtpRefreshCallback reads them to
     * repeat the same request. Reading one before its method has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendOtpSecureReq : ContactInfo
    lateinit var verifyOtpSecureReq : OtpData

    private fun getDisposables() : CompositeDisposable {
        return disposables ?: CompositeDisposable()
    }

    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

    /**
     * Hides the loaders, timer and resend control before anything is observed. The CONTINUE label
     * is later replaced by R.string.buttonLabel whenever setLoadingState(false, …) runs.
     */
    init {
        resendVisibility.setValue(View.GONE)
        timerVisibilityLiveData.setValue(View.GONE)
        primaryLoaderVisibility.setValue(View.GONE)
        buttonText.setValue("CONTINUE")
        secondaryLoaderVisibility.setValue(View.GONE)
    }
    fun onForgotClick() {
        postMessage(Status2.FORGOT_CLICK, "")
    }
    fun onSubmitClick() {
        postMessage(Status2.CLICK_SUBMIT, "")
    }

    /**
     * The validation result goes to FieldValidateCallback. A null value is still validated, but
     * onSuccess then does nothing because of its fieldValue?.let.
     */
    fun validateField(value: String?) {
        getDisposables().add(
            profileUseCase.validateFiveDigitOtp(value)
                .subscribeWith(FieldValidateCallback(value, this))
        )
    }

    /**
     * Nested observer that holds the view model so a validation result can reach the private
     * requestOtpWhenOnline.
     */
    internal class FieldValidateCallback(
        private val fieldValue: String?,
        private val viewModel: OtpViewModel2
    ):
        DisposableSingleObserver<ActionResult>() {
        override fun onSuccess(fieldValidateStatus : ActionResult) {
            fieldValue?.let {
                viewModel.requestOtpWhenOnline(it, fieldValidateStatus)
            }
        }

        /**
         * A validation error posts DEFAULT_MSG with empty data and leaves apiResponses unchanged.
         */
        override fun onError(e: Throwable) {
            viewModel.mutableMessages.setValue(StatusData(Status2.DEFAULT_MSG, ""))
        }
    }

    private fun postMessage(type: Status2, data: Any) {
        messageLiveData.setValue(StatusData(type, data))
    }

    /**
     * Publishes a failure Resource with the localized generic error text and null as its second
     * argument.
     */
    private fun postGenericError(){
        responseLiveData.setValue(
            Resource.fail(
                ProfileApp.mainAppContext.resources.getString(R.string.genericError),
                null
            )
        )
    }

    /**
     * Only a valid result leads to the network check. An invalid one forwards the validator's own
     * status and message. pass is the raw code, which buildVerifyOtpRequest encrypts.
     */
    private fun requestOtpWhenOnline(pass : String, status: ActionResult) {
        if (status.valid) {
            val disposable = profileUseCase.checkInternet()
                .subscribe { isOnline ->
                    if (isOnline) {
                        verifyOtp(buildVerifyOtpRequest(pass))
                    } else {
                        messageLiveData.setValue(
                            StatusData(
                                Status2.NO_INTERNET,
                                ProfileApp.mainAppContext.getString(R.string.noInternet)
                            )
                        )
                    }
                }
            getDisposables().add(disposable)
        } else {
            messageLiveData.setValue(StatusData(status.status, status.message))
        }
    }

    /**
     * When offline, the loaders are reset first so the button becomes usable again before
     * NO_INTERNET is posted.
     */
    fun requestOtp(value: String?) {
        val disposable =
            profileUseCase.checkInternet()
                .subscribe { isOnline ->
                    if (isOnline)
                        sendOtp(buildSendOtpRequest(value))
                    else {
                        setLoadingState(false, false)
                        messageLiveData.setValue(
                            StatusData(
                                Status2.NO_INTERNET,
                                ProfileApp.mainAppContext.resources.getString(R.string.noInternet)
                            )
                        )
                    }

                }
        disposables!!.add(disposable)
    }

    /**
     * A SUCCESS result is forwarded only when apiTypeStatus is OTP_VERIFY or SEND_OTP_E, and any
     * other success is dropped. FAIL and FAIL_400 pass through unchanged, and any other status
     * becomes the generic error.
     */
    private fun handleApiResponse(responseData : Resource) {
        when (responseData.status) {
            Status2.SUCCESS -> {
                if(responseData.apiTypeStatus.equals(Status2.OTP_VERIFY))
                    responseLiveData.setValue(responseData)
                else if(responseData.apiTypeStatus.equals(Status2.SEND_OTP_E))
                    responseLiveData.setValue(responseData)
            }
            Status2.AUTH_FAIL -> {
                setLoadingState(false, false)
                refreshTokenAndRetry(responseData.apiTypeStatus)
            }
            Status2.FAIL, Status2.FAIL_400 -> responseLiveData.setValue(responseData)
            else -> postGenericError()
        }
    }

    /**
     * isBottom chooses the loader. For example, (true, true) shows the secondary loader and keeps
     * the label, while (true, false) shows the primary loader and blanks the label. Both disable
     * the button. With isLoading false, isBottom is ignored: both loaders are hidden and the
     * button is re-enabled.
     */
    fun setLoadingState(isLoading : Boolean, isBottom : Boolean){
        if (isLoading) {
            if (isBottom) {
                secondaryLoaderVisibility.setValue(View.VISIBLE)
            } else {
                primaryLoaderVisibility.setValue(View.VISIBLE)
                buttonText.setValue("")
            }
            buttonEnabled.setValue(false)
        } else {
            primaryLoaderVisibility.setValue(View.GONE)
            secondaryLoaderVisibility.setValue(View.GONE)
            buttonText.setValue(ProfileApp.mainAppContext.resources.getString(R.string.buttonLabel))
            buttonEnabled.setValue(true)
        }
    }

    /**
     * The constructed TokenRefresher is not kept. The retry depends only on the callback it
     * receives and on the shared disposables passed to it.
     */
    fun refreshTokenAndRetry(apiTypeStatus : Status2) {
        TokenRefresher(
            ProfileApp.mainAppContext, disposables,
            OtpRefreshCallback(apiTypeStatus, this)
        )
    }

    // Repeats the request that failed authentication once the token has been refreshed.
    internal class OtpRefreshCallback(
        private val status : Status2,
        private val viewModel: OtpViewModel2
    ) :
    AuthRefreshCallback {
        /**
         * Only the two request types that handleApiResponse treats as success are repeated, and
         * each is repeated with the request object stored on its last call.
         */
        override fun onTokenRefreshed() {
            if(status == Status2.OTP_VERIFY)
                viewModel.verifyOtp(viewModel.verifyOtpSecureReq)
            else if(status == Status2.SEND_OTP_E)
                viewModel.sendOtp(viewModel.sendOtpSecureReq)
        }
    }

    /**
     * The request is stored before subscribing so that a token-refresh retry can resend it. The
     * work runs on the io scheduler, and results arrive on the main thread. doOnSubscribe shows
     * the bottom loader, and a thrown error resets the loaders and posts the generic error.
     */
    public fun sendOtp(createOtpRequest: ContactInfo) {
        sendOtpSecureReq = createOtpRequest
        val disposable = profileRemoteUseCase.sendOtp(createOtpRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                setLoadingState(true, true)
            }.subscribe({ responseApi ->
                handleApiResponse(responseApi)
            }) { throwable ->
                setLoadingState(false, false)
                postGenericError()
            }
        disposables!!.add(disposable)
    }

    /**
     * Works like sendOtp, but it shows the primary loader, which also blanks the button label.
     */
    fun verifyOtp(verifyOtpSecureReq: OtpData) {
        this.verifyOtpSecureReq = verifyOtpSecureReq
        val disposable = profileRemoteUseCase.verifyOtp(verifyOtpSecureReq)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                setLoadingState(true, false)
            }.subscribe({ responseApi ->
                handleApiResponse(responseApi)
            }) { throwable ->
                setLoadingState(false, false)
                postGenericError()
            }
        disposables!!.add(disposable)
    }

    fun buildSendOtpRequest(contactDetail: String?): ContactInfo {
        val contactInfo = ContactInfo()
        val countryCode = PrefManager.INSTANCE.userSession.countryPhoneCode
        // The number is built from the current mobileNumber value. For example, countryPhoneCode
        // "+91" and mobileNumber "9876543210" give "00919876543210".
        contactInfo.setContactDetail("00" + countryCode.replace("+", "") + mobileNumber.getValue())
        contactInfo.setContactType("SMS")
        // Unlike the contact detail, the country code is passed as stored, including any "+".
        contactInfo.setCountryCode(PrefManager.INSTANCE.userSession.countryPhoneCode)
        return contactInfo
    }

    fun buildVerifyOtpRequest(value : String?): OtpData {
        val otpData = OtpData()
        // The code is encrypted before it leaves the view model, and the reference id is read from
        // preferences under the "referenceId" key.
        otpData.setOtp(CryptoUtil.encrypt(value))
        otpData.setReferenceId(PrefManager.INSTANCE.getString3("referenceId"))
        return otpData
    }

}
