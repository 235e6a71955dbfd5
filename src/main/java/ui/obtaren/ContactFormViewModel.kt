/*
 * Holds the state of a contact form screen as LiveData and drives its submission through
 * WriteUseCase. submit first has the use case validate the enquiry type and note. An invalid
 * result goes to submitResult; a valid one triggers an internet check, then builds a request from
 * the name, mobile and email LiveData and posts it. Responses from posting the form or loading
 * enquiry types pass through handleResponse into responseEvent, and AUTH_FAIL starts a token
 * refresh whose callback reloads enquiry types or resends the last request. All Rx subscriptions
 * share one CompositeDisposable, which is disposed in onCleared.
 */
package ui.obtaren

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.MainApplication
import app.auth.TokenRefresher
import com.danbro.app.R
import app.result3.Result as Result2
import app.result3.StateWrapper
import app.result3.Status as Status2
import app.result3.UiState
import io.reactivex.schedulers.Schedulers
import com.rp.ralnolor.core.common.refreshtoken.AuthRefreshCallback
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.tt.order.contact_us.data.ContactUsForm as ContactRequest
import notification.EnquiryType
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import usecase.WriteUseCase

internal class ContactFormViewModel(private val writeUseCase: WriteUseCase) : ViewModel() {
    /**
     * One-off UI events go here as StateWrapper values: click statuses, validation failures and
     * the no-internet state from submit. getResultEvent and getResultEventData both expose this
     * same object.
     */
    private val submitResult: MutableLiveData<StateWrapper> = MutableLiveData<StateWrapper>()
    /**
     * Receives server results forwarded by handleResponse, generic errors, and the NO_INTERNET
     * result produced by checkInternet.
     */
    private val responseEvent: MutableLiveData<Result2> =
        MutableLiveData<Result2>()
    private val progressVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
    private val progressMessage: MutableLiveData<String> = MutableLiveData<String>()
    private val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val mobileNumber: MutableLiveData<String> = MutableLiveData<String>()
    private val email: MutableLiveData<String> = MutableLiveData<String>()
    private val fullName: MutableLiveData<String> = MutableLiveData<String>()
    private val messageText: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Initialised to an empty string in init; nothing else in this class writes it.
     */
    private val inputText: MutableLiveData<String> = MutableLiveData<String>()

    private val mobileMaxLength: MutableLiveData<Int> = MutableLiveData<Int>()
    private val nameMaxLength: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Read by buildRequest to look up the id of the chosen enquiry type; while it is null or
     * empty, no id is attached.
     */
    private var enquiryTypes: List<EnquiryType?>? = null
    /**
     * The request most recently passed to submitForm, kept so the token-refresh callback can send
     * it again.
     */
    private var lastRequest: ContactRequest? = null
    /**
     * Every subscription made here is added to this composite, which is also handed to
     * TokenRefresher.
     */
    private val disposables = CompositeDisposable()

    init {
        progressMessage.value = MainApplication.mainAppContext.getString(R.string.submit)
        buttonEnabled.value = true
        // The form starts in the same state setLoading(false) leaves: spinner hidden, submit label
        // shown, button enabled.
        progressVisibility.value = View.GONE
        // Both limits start at 8 and no code in this class changes them.
        mobileMaxLength.value = 8
        nameMaxLength.value = 8
        inputText.value = ""
    }

    fun setEnquiryTypes(types: List<EnquiryType?>?) {
        enquiryTypes = types
    }

    fun getNameMaxLength(): MutableLiveData<Int> {
        return nameMaxLength
    }

    fun getMobileMaxLength(): MutableLiveData<Int> {
        return mobileMaxLength
    }

    fun getMobileNumber(): MutableLiveData<String> {
        return mobileNumber
    }

    fun getEmail(): MutableLiveData<String> {
        return email
    }

    fun getFullName(): MutableLiveData<String> {
        return fullName
    }

    val messageTextLiveData: MutableLiveData<String> get() = messageText
    val inputTextLiveData: MutableLiveData<String> get() = inputText
    val progressVisibilityData: MutableLiveData<Int> get() = progressVisibility
    val progressMessageData: MutableLiveData<String> get() = progressMessage
    val buttonEnabledLiveData: MutableLiveData<Boolean> get() = buttonEnabled
    fun getResultEvent(): LiveData<StateWrapper> {
        return submitResult
    }

    fun getResultEventData(): MutableLiveData<StateWrapper> {
        return submitResult
    }

    fun getResponseEvent(): MutableLiveData<Result2> {
        return responseEvent
    }

    /**
     * Expects at least three entries, in the order name, mobile, email; a shorter list throws
     * IndexOutOfBoundsException. The mobile gains a leading "+" that buildRequest strips again, so
     * "123" is stored as "+123" and sent as "00123".
     */
    fun setProfile(profileResponse: List<String>) {
        fullName.value = profileResponse[0]
        mobileNumber.value = "+" + profileResponse[1]
        email.value = profileResponse[2]
    }

    /**
     * true shows the spinner, blanks the label and disables the button; false restores the submit
     * label and re-enables it. It writes with setValue, so it must run on the main thread.
     */
    fun setLoading(b: Boolean) {
        if (b) {
            progressVisibility.value = View.VISIBLE
            progressMessage.value = ""
            buttonEnabled.value = false
        } else {
            progressVisibility.value = View.GONE
            progressMessage.value = MainApplication.mainAppContext.getString(R.string.submit)
            buttonEnabled.value = true
        }
    }


    /**
     * Click handlers only forward a status with an empty payload through submitResult; the
     * observer decides what each one does.
     */
    fun onFaqClick() {
        postResult(Status2.FAQ_CLICK, "")
    }

    fun onNextClick() {
        postResult(Status2.NEXT_CLICK, "")
    }

    fun onDropDownClick() {
        postResult(Status2.DROP_DOWN, "")
    }

    /**
     * If validation itself fails, the retrofit_error text is posted as DEFAULT_MSG rather than a
     * field-level error.
     */
    fun submit(enquiryType: String?, note: String?) {

        disposables.add(
            writeUseCase.validateFields( enquiryType,note)
                .subscribeWith(object : DisposableSingleObserver<UiState>() {
                    override fun onError(e: Throwable) {
                        postResult(
                            Status2.DEFAULT_MSG,
                            MainApplication.mainAppContext.getString(R.string.retrofit_error)
                        )
                    }

                    override fun onSuccess(fieldValidateStatus: UiState) {
                        validateAndSubmit(fieldValidateStatus, enquiryType, note)
                    }
                })
        )
    }

    /**
     * An invalid UiState sends its own state and message straight to submitResult. A valid one
     * shows loading while the internet check runs. With a connection, the request is built and
     * sent; without one, NO_INTERNET is posted.
     */
    private fun validateAndSubmit(fieldStatus: UiState, enquiryType: String?, note: String?) {
        if (fieldStatus.isValid()) {
            setLoading(true)
            val internetDisposable = writeUseCase.checkInternet()
                .subscribe { hasInternet: Boolean ->
                    if (hasInternet) {
                        // Loading is cleared here, but the doOnSubscribe in submitForm turns it
                        // back on as soon as the post starts.
                        setLoading(false)
                        submitForm(
                            buildRequest(
                                enquiryType,
                                note
                            )
                        )
                    } else {
                        setLoading(false)
                        submitResult.setValue(
                            StateWrapper(
                                Status2.NO_INTERNET,
                                MainApplication.mainAppContext.getString(R.string.no_internet)
                            )
                        )
                    }
                }
            // Tracking the check lets onCleared cancel it together with the other calls.
            disposables.add(internetDisposable)
        } else {
            submitResult.setValue(
                StateWrapper(fieldStatus.state, fieldStatus.message)
            )
        }
    }

    /**
     * Uses setValue, so callers must already be on the main thread.
     */
    private fun postResult(status: Status2, payload: Any?) {
        submitResult.setValue(StateWrapper(status, payload))
    }

    /**
     * Sends an error Result with the generic_error text and null data to responseEvent.
     */
    private fun postGenericError() {
        responseEvent.setValue(
            Result2.error(
                MainApplication.mainAppContext.getString(R.string.generic_error),
                null
            )
        )
    }

    /**
     * A SUCCESS is forwarded only when its errorType is ENQUIRY_TYPE or WRITE_TO_US; any other
     * SUCCESS is dropped. FAIL and FAIL_400 pass through unchanged. AUTH_FAIL starts a token
     * refresh keyed by errorType, which decides the call to repeat, and every other status becomes
     * the generic error.
     */
    private fun handleResponse(response: Result2) {
        when (response.status) {
            Status2.SUCCESS -> {
                if (response.errorType == Status2.ENQUIRY_TYPE) {
                    responseEvent.value = response
                } else if (response.errorType == Status2.WRITE_TO_US) {
                    responseEvent.value = response
                }
            }

            Status2.FAIL, Status2.FAIL_400 -> responseEvent.setValue(response)

            Status2.AUTH_FAIL -> {

                handleApiTypeStatus(response.errorType)
            }
            else -> postGenericError()
        }
    }

    /**
     * Builds a TokenRefresher with the app context, the shared disposables and a callback. On
     * onRefresh, ENQUIRY_TYPE reloads the enquiry types; any other status resends lastRequest, and
     * nothing is retried if no request was ever sent.
     */
    fun handleApiTypeStatus(apiTypeStatus: Status2) {
        TokenRefresher(MainApplication.mainAppContext, disposables, object : AuthRefreshCallback {
            override fun onRefresh() {
                if (apiTypeStatus == Status2.ENQUIRY_TYPE) {
                    loadEnquiryTypes()
                } else {
                    val request = getLastRequest()
                    if (request != null) {
                        submitForm(request)
                    }
                }
            }
        })
    }


    /**
     * Copies the current name, mobile and email values together with the given enquiry type and
     * note. The mobile loses every "+" and gains "00", so "+123" becomes "00123"; if mobileNumber
     * was never set, the !! throws.
     */
    private fun buildRequest(enquiryType: String?, note: String?): ContactRequest {
        val req = ContactRequest()
        req.setFullName(fullName.value)
        req.setMobileNumber("00" + mobileNumber.value!!.replace("+", ""))
        req.setEmail(email.value)
        req.setEnquiryType(enquiryType)
        req.setMessage(note)
        // Attach the id of the first enquiry type whose name matches exactly
        if (!enquiryTypes.isNullOrEmpty()) {
            for (type in enquiryTypes!!) {
                // A null entry or a null name makes the !! throw NullPointerException; if no name
                // matches, the request carries no enquiry type id.
                if (type?.getName()!! == enquiryType) {
                    req.setEnquiryTypeId(type.getId())
                    break
                }
            }
        }
        return req
    }

    /**
     * The request is stored before sending so that an AUTH_FAIL response can resend it. The call
     * runs on the io scheduler and its result is delivered on the main thread, with loading shown
     * on subscribe. A result goes to handleResponse, while an error hides loading and posts the
     * generic error.
     */
    private fun submitForm(request: ContactRequest?) {
        lastRequest = request
        disposables.add(
            writeUseCase.postContactForm(request)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable: Disposable? -> setLoading(true) }
                .subscribe(
                    { response: Result2? ->
                        handleResponse(
                            response!!
                        )
                    },
                    { throwable: Throwable? ->
                        setLoading(false)
                        postGenericError()
                    }
                ))
    }

    /**
     * Uses the same pipeline as submitForm; in handleResponse, a SUCCESS whose errorType is
     * ENQUIRY_TYPE is forwarded.
     */
    private fun loadEnquiryTypes() {
        disposables.add(
            writeUseCase.loadEnquiryTypes()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable: Disposable? -> setLoading(true) }
                .subscribe(
                    { response: Result2? ->
                        handleResponse(
                            response!!
                        )
                    },
                    { throwable: Throwable? ->
                        setLoading(false)
                        postGenericError()
                    }
                ))
    }

    /**
     * Enquiry types are loaded only when a connection is reported. Otherwise NO_INTERNET goes to
     * responseEvent as a Result with null data, not to submitResult as in submit.
     */
    fun checkInternet() {
        disposables.add(
            writeUseCase.checkInternet()
                .subscribe { isNetAvailable: Boolean ->
                    if (isNetAvailable) {
                        loadEnquiryTypes()
                    } else {
                        setLoading(false)
                        responseEvent.setValue(
                            Result2(
                                Status2.NO_INTERNET,
                                MainApplication.mainAppContext.getString(R.string.no_internet),
                                null
                            )
                        )
                    }
                }
        )
    }

    /**
     * Disposing cancels pending calls so that no callback writes to LiveData after the view model
     * is gone.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    /**
     * Returns null until submitForm has run at least once.
     */
    fun getLastRequest(): ContactRequest? {
        return lastRequest
    }
}
