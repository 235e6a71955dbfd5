/*
 * Drives a phone-number OTP request screen. validateInput checks the number through
 * ProfileUseCase, validateField checks connectivity, and sendOtp posts a ContactInfo built by
 * buildOtpRequest through ProfileRemoteUseCase on the io scheduler, then handles the reply on the
 * main thread. Results reach the view through two LiveData channels: errorEvent carries
 * validation, connectivity and click events, and responseEvent carries server replies. setLoading
 * changes the progress, label and button fields together. Every Rx subscription is held in one
 * CompositeDisposable that onCleared disposes, and an AUTH_FAIL reply hands a retry callback to
 * TokenRefresher.
 */
package app.profile.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app2.ProfileApp
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback
import io.reactivex.disposables.CompositeDisposable
import model.ContactInfo
import io.reactivex.observers.DisposableSingleObserver
import com.danbro.app.R
import app.result4.ActionResult
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import io.reactivex.android.schedulers.AndroidSchedulers
import session.PrefManager
import app.kd.TokenRefresher
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase

class OtpViewModel(
    private val profileUseCase: ProfileUseCase,
    private val profileRemoteUseCase: ProfileRemoteUseCase
) : ViewModel() {

    /**
     * Set by every sendOtp call and read back by the token retry in handleApiStatus. Because it is
     * lateinit, reading it before any sendOtp call throws.
     */
    lateinit var sendOtpSecureReq : ContactInfo

    val errorEvent = MutableLiveData<StatusData>()
    val responseEvent = MutableLiveData<Resource>()

    private val disposables = CompositeDisposable()
    val countryText = MutableLiveData<String>()
    val buttonLabel = MutableLiveData<String>()
    val buttonEnabled = MutableLiveData<Boolean>()
    val progressVisibility = MutableLiveData<Int>()
    val messageText = MutableLiveData<String>()
    val errorVisibility = MutableLiveData<Int>()

    /**
     * The starting state matches setLoading(false), with the error view also hidden.
     */
    init {
        buttonLabel.setValue(ProfileApp.mainAppContext.getString(R.string.proceed))
        buttonEnabled.setValue(true)
        progressVisibility.setValue(View.GONE)
        errorVisibility.setValue(View.GONE)
    }

    /**
     * A SUCCESS reply is forwarded only when its apiTypeStatus is SEND_OTP_E, and any other
     * SUCCESS type is dropped. AUTH_FAIL resets the loading state before taking the retry path.
     * FAIL and FAIL_400 pass the server Resource on unchanged, and any other status becomes the
     * generic failure.
     */
    private fun handleResponse(responseData: Resource) {
        when (responseData.status) {
            Status2.SUCCESS -> {
                if (responseData.apiTypeStatus.equals(Status2.SEND_OTP_E)){
                    responseEvent.setValue(responseData)
                }
            }

            Status2.AUTH_FAIL -> {
                setLoading(false)
                handleApiStatus(responseData.apiTypeStatus)
            }

            Status2.FAIL -> {
                responseEvent.setValue(responseData)
            }

            Status2.FAIL_400 -> {
                responseEvent.setValue(responseData)
            }

            else -> {
                showDefaultError()
            }
        }
    }


    /**
     * result must not be null, because the !! throws otherwise. A valid number turns loading on
     * before the connectivity check, so the button stays disabled while the check runs. If there
     * is no connection, loading is turned off again and NO_INTERNET is posted. An invalid result
     * posts its own status and message and leaves loading unchanged.
     */
    private fun validateField(result: ActionResult?, pass : String) {
        if (result!!.valid) {
            setLoading(true)
            disposables.add(profileUseCase.checkInternet()
                .subscribe { connected ->
                    if (connected) {
                        errorVisibility.setValue(View.INVISIBLE)
                        sendOtp(buildOtpRequest(pass))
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
     * This is the entry point from the view. If the validation Single itself fails, the failure is
     * reported as DEFAULT_MSG on errorEvent rather than on responseEvent.
     */
    fun validateInput(pass: String) {
        disposables.add(
            profileUseCase.validateMobile(pass)
                .subscribeWith(object : DisposableSingleObserver<ActionResult>() {
                    override fun onError(e: Throwable) {

                        val msg = ProfileApp.mainAppContext.getString(R.string.retrofit_error)
                        postStatus(Status2.DEFAULT_MSG, msg)

                    }

                    override fun onSuccess(result: ActionResult) {
                        validateField(result, pass = pass)

                    }
                })
        )

    }


    /**
     * doOnSubscribe sets loading again even when validateField already did, so direct callers also
     * get the disabled button. A stream error resets loading and shows the generic failure.
     */
    fun sendOtp(createOtpRequest: ContactInfo) {
        sendOtpSecureReq = createOtpRequest
        disposables.add(
            profileRemoteUseCase.sendOtp(createOtpRequest)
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
     * The contact detail uses the country code without its plus sign, while the country code field
     * keeps it. For example, a stored code of +44 and mobile 7700900123 give contact detail
     * 447700900123 and country code +44.
     */
    fun buildOtpRequest(mobile: String?): ContactInfo {
        val otpRequest = ContactInfo()
        otpRequest.setContactDetail(PrefManager.INSTANCE.userSession.countryPhoneCode.replace("+","") + mobile)
        otpRequest.setContactType("SMS")
        otpRequest.setCountryCode(PrefManager.INSTANCE.userSession.countryPhoneCode)
        return otpRequest
    }

    private fun postStatus(status: Status2, data: Any) {
        errorEvent.setValue(StatusData(status, data))
    }

    private fun showDefaultError() {
        responseEvent.setValue(Resource.fail(ProfileApp.mainAppContext.getString(
            R.string.something_went_wrong), null))
    }

    /**
     * Disposing cancels every pending validation, connectivity and network subscription, so none
     * of them writes to LiveData after the ViewModel is gone.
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
     * When the callback passed to TokenRefresher fires, it resends only if the failed call was
     * SEND_OTP_E. The resend reuses sendOtpSecureReq, so the retry carries the same request that
     * failed.
     */
    fun  handleApiStatus(apiTypeStatus: Status2){
        TokenRefresher(ProfileApp.appContext,
            disposables,
            object : AuthRefreshCallback{
                override fun onTokenRefreshed() {
                    if(apiTypeStatus == Status2.SEND_OTP_E){
                        sendOtp(sendOtpSecureReq)
                    }

                }
            })
    }

    /**
     * Click events travel on errorEvent with an empty payload, so observers must branch on the
     * status rather than treat every value as an error.
     */
    fun onCountryPickerClick() {
        postStatus(Status2.COUNTRY_PICKER,"")
    }

    fun onNextClick() {
        postStatus(Status2.NEXT_CLICK,"")
    }
}
