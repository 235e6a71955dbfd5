/*
 * Drives a send-OTP screen: it validates the entered value, checks connectivity, and sends the OTP
 * request while showing progress on the button. validatePassword runs
 * profileUseCase.validateEmail. A valid result turns loading on and checks the connection, which
 * posts SUCCESS or NO_INTERNET on status. sendOtp takes a ContactInfo, such as one from
 * createSendOtpRequest, stores it, makes the remote call on io and delivers it on the main thread.
 * handleApiResponse then forwards results to apiResponse, and on AUTH_FAIL it refreshes the token
 * and resends the stored request. Every subscription joins one CompositeDisposable, which is
 * disposed in onCleared.
 */
package app.profile.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kd.TokenRefresher
import app.result4.ActionResult
import app.result4.Status2
import app.result4.Resource
import app.result4.StatusData
import io.reactivex.schedulers.Schedulers
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import model.ContactInfo
import io.reactivex.observers.DisposableSingleObserver
import app2.ProfileApp
import com.danbro.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import session.PrefManager
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase

class SendOtpViewModel(
    private val profileUseCase: ProfileUseCase,
    private var profileRemoteUseCase: ProfileRemoteUseCase
) : ViewModel() {
    /**
     * Shared by the validation, connectivity, send and token-refresh work; onCleared disposes it.
     */
    private val disposables = CompositeDisposable()
    private val statusData = MutableLiveData<StatusData?>()
    val apiResponse = MutableLiveData<Resource?>()
    val buttonText = MutableLiveData<String?>()
    val buttonEnabled = MutableLiveData<Boolean?>()
    val progressVisibility = MutableLiveData<Int?>()
    val helperText = MutableLiveData<String?>()
    /**
     * Keeps the last value passed to validatePassword.
     */
    private var password: String? = null
    val loaderVisibility = MutableLiveData<Int?>()

    /**
     * Assigned at the start of every sendOtp call, so the retry after a token refresh resends the
     * latest request. Reading it before any sendOtp call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendOtpSecureReq: ContactInfo

    /**
     * Starts the button in its idle state: labelled, enabled, with no progress.
     */
    init {
        buttonText.value = ProfileApp.Companion.mainAppContext.getString(R.string.send_otp)
        buttonEnabled.value = true
        progressVisibility.value = View.GONE
        loaderVisibility.value = View.GONE
    }

    val status: MutableLiveData<StatusData?>
        get() = statusData

    /**
     * A valid result turns loading on and then checks the connection. An invalid one posts the
     * validator's own status and message and leaves loading as it was.
     */
    private fun handleFieldValidation(result: ActionResult, s: String?) {
        if (result.valid) {
            setLoading(true)
            disposables.add(
                profileUseCase.checkInternet()
                    .subscribe { hasNet: Boolean? -> this.onInternetCheck(hasNet!!) }
            )
        } else {
            statusData.value = StatusData(result.status, result.message)
        }
    }

    /**
     * Only the no-connection branch clears loading; SUCCESS, with null data, leaves the button
     * busy for the step that follows.
     */
    private fun onInternetCheck(hasInternet: Boolean) {
        if (hasInternet) {
            statusData.value = StatusData(Status2.SUCCESS, null)
        } else {
            setLoading(false)
            statusData.value = StatusData(
                Status2.NO_INTERNET,
                ProfileApp.Companion.mainAppContext.getString(R.string.no_internet)
            )
        }
    }

    private fun postStatus(status: Status2, data: Any?) {
        statusData.value = StatusData(status, data)
    }

    private fun postRetrofitError() {
        apiResponse.value = Resource.fail(
            ProfileApp.Companion.mainAppContext.getString(R.string.generic_error), null
        )
    }

    /**
     * The busy state blanks the label and disables the button while the progress shows, which
     * blocks a second tap. The idle state restores the send_otp text.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            progressVisibility.value = View.VISIBLE
            buttonText.setValue("")
            buttonEnabled.setValue(false)
        } else {
            progressVisibility.value = View.GONE
            buttonText.setValue(ProfileApp.Companion.mainAppContext.getString(R.string.send_otp))
            buttonEnabled.setValue(true)
        }
    }

    /**
     * After the refresh, only SEND_OTP_E resends sendOtpSecureReq; any other status does nothing
     * further.
     */
    fun refreshTokenAndRetry(apiTypeStatus: Status2) {
        TokenRefresher(
            ProfileApp.Companion.currentActivity,
            disposables,
            object : AuthRefreshCallback {
                override fun onTokenRefreshed() {
                    if (apiTypeStatus == Status2.SEND_OTP_E) {
                        sendOtp(sendOtpSecureReq)
                    }
                }
            }
        )
    }

    /**
     * SUCCESS is forwarded only when apiTypeStatus is SEND_OTP_E. The success and failure branches
     * leave loading unchanged. AUTH_FAIL clears it before the refresh, and the retried call's
     * doOnSubscribe sets it again.
     */
    private fun handleApiResponse(response: Resource) {
        when (response.status) {
            Status2.SUCCESS -> {
                if (response.apiTypeStatus.equals(Status2.SEND_OTP_E)) {
                    apiResponse.value = response
                }
            }

            Status2.AUTH_FAIL -> {
                setLoading(false)
                refreshTokenAndRetry(response.apiTypeStatus)
            }

            Status2.FAIL, Status2.FAIL_400 -> apiResponse.setValue(response)
            else -> postRetrofitError()
        }
    }

    private fun onSendStart(disposable: Disposable?) {
        setLoading(true)
    }

    private fun onSendSuccess(response: Resource?) {
        handleApiResponse(response!!)
    }

    /**
     * The throwable is not inspected; every stream error becomes the same generic failure.
     */
    private fun onSendError(e: Throwable?) {
        setLoading(false)
        postRetrofitError()
    }

    /**
     * doOnSubscribe puts the button in its busy state before the request leaves, and the
     * main-thread observer lets the handlers set LiveData values directly.
     */
    fun sendOtp(createOtpRequest: ContactInfo) {
        sendOtpSecureReq = createOtpRequest
        disposables.add(
            profileRemoteUseCase
                .sendOtp(createOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable: Disposable? -> this.onSendStart(disposable) }
                .subscribe({ response: Resource? -> this.onSendSuccess(response) },
                    { e: Throwable? -> this.onSendError(e) })
        )
    }

    /**
     * The contact type is always "EMAIL". The country code comes from the stored user session in
     * PrefManager.
     */
    fun createSendOtpRequest(userName: String?): ContactInfo {
        val sendOtpRequest = ContactInfo()
        sendOtpRequest.setContactDetail(userName)
        sendOtpRequest.setContactType("EMAIL")
        sendOtpRequest.setCountryCode(PrefManager.INSTANCE.getUserSession().countryPhoneCode)

        return sendOtpRequest
    }

    /**
     * Posts NEXT_CLICK with empty data.
     */
    fun onNextClick() {
        postStatus(Status2.NEXT_CLICK, "")
    }

    /**
     * Validation runs through profileUseCase.validateEmail with no scheduler. A validator error
     * posts DEFAULT_MSG with the retrofit_error text and leaves loading untouched.
     */
    fun validatePassword(pass: String) {
        password = pass
        disposables.add(
            profileUseCase.validateEmail(pass)
                .subscribeWith(object : DisposableSingleObserver<ActionResult>() {
                    public override fun onSuccess(fieldValidateStatus: ActionResult) {
                        handleFieldValidation(fieldValidateStatus, pass)
                    }

                    public override fun onError(e: Throwable) {
                        postStatus(
                            Status2.DEFAULT_MSG,
                            ProfileApp.Companion.mainAppContext.getString(R.string.retrofit_error)
                        )
                    }
                })
        )
    }

    /**
     * Disposing the bag cancels any pending validation, connectivity check or send.
     */
    public override fun onCleared() {
        if (!disposables.isDisposed()) disposables.dispose()

        super.onCleared()
    }
}
