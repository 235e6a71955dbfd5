/*
 * Runs a screen where the user types a new PIN and its confirmation into two rows of four boxes,
 * can pick a date of birth, and submits them; on success it stores the returned tokens and user
 * data in preferences and leaves for the home screen. onCreateView inflates the binding, then
 * initViewModel injects the factory, gets the view model, copies the navigation argument into it,
 * sets which fields show and registers two observers. setupListeners chains the boxes so focus
 * moves forward on typing and back on delete, and fetchDeviceToken stores the push token. View
 * model events reach handleState for clicks and validation errors, and API outcomes reach
 * handleSubmitResult. The binding must be assigned before initViewModel, and model must be set
 * from the arguments before any submit result arrives.
 */
package com.rp.login.presentation.view.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.rp.home.presentation.view.BaseHomeActivity
import com.rp.login.core.utils.others.DateHelper
import com.rp.login.data.model.response.SetPinRes
import java.util.Calendar
import javax.inject.Inject
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.login.LoginApplication
import app.base.TextViewFragment
import app.crypto.CryptoUtil
import app.login.databinding.ActivityLoginBinding
import app.login.databinding.FormBinding
import app.login.nav.ForgotPasswordScreenArgs
import com.danbro.app.R
import app.result.ApiOutcome
import app.session3.PreferenceManager2
import app.outcome.OutcomeCode
import app.outcome.ResultEvent
import app.analytics.AnalyticsKey
import app.analytics.ButtonEventLogger
import app.analytics.FirebaseTracker
import app.util4.EditTextUtils
import app.util4.KeyboardUtils
import com.tt.util.others.SingleDialogHelper
import app.login.viewmodel.SetPinViewModel
import app.login.viewmodel.ViewModelFactory

class SetPasswordScreen : TextViewFragment(), TextWatcher, View.OnKeyListener {
    /**
     * Set only when arguments exist; being lateinit, any read before that, as in
     * handleSubmitResult, throws UninitializedPropertyAccessException.
     */
    private lateinit var model: SetPinRes
    /**
     * Filled from the Firebase instance ID in fetchDeviceToken and left null when that read
     * throws.
     */
    private var deviceId: String? = null
    /**
     * Stored in onAttach and used for the date picker, keyboard hiding, analytics and the Activity
     * result; nothing here sets it back to null.
     */
    private var context: Context? = null

    /**
     * Filled by injectSetPasswordScreen in initViewModel, which has to run before
     * ViewModelProviders.of reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this fragment's ViewModelStore, so the LiveData fields written here are the ones
     * the layout binds to.
     */
    lateinit var setPasswordViewModel: SetPinViewModel
    /**
     * Assigned in onCreateView before initViewModel and setupListeners, both of which read it.
     */
    private lateinit var binding: ActivityLoginBinding

    /**
     * The assignment in onCreateView casts the inflated binding to ActivityLoginBinding, so this
     * layout has to generate that binding class.
     */
    fun getLayoutId(): Int {
        return R.layout.fragment_set_passsword
    }

    fun initViewModel() {
        LoginApplication.appContext.loginComponent.injectSetPasswordScreen(this)
        setPasswordViewModel = ViewModelProviders.of(this, viewModelFactory).get(SetPinViewModel::class.java)

        binding.setViewModel(setPasswordViewModel)
        binding.lifecycleOwner = this

        if (arguments != null) {
            // The !! throws when the arguments bundle carries no model.
            model = ForgotPasswordScreenArgs.fromBundle(requireArguments()).model!!
            setPasswordViewModel.setSetPinResponse(model)
            // Three cases: true shows the date field prefilled, turning "1990-05-12" into
            // "1990/05/12"; false and null both hide and clear it. If dateOfBirth is null while
            // dobUpdate is true, dob keeps its previous value.
            if (model.dobUpdate != null)
                if (model.dobUpdate!!) {
                    setPasswordViewModel.dobVisibility.value = View.VISIBLE
                    model.dateOfBirth?.replace("-", "/")?.let { setPasswordViewModel.dob.value = it }
                } else {
                    setPasswordViewModel.dobVisibility.value = View.GONE
                    setPasswordViewModel.dob.value = ""
                }

            else {
                setPasswordViewModel.dobVisibility.value = View.GONE
                setPasswordViewModel.dob.value = ""
            }

            // Any source other than "NotRegistered", null included, hides the status text and
            // username field; the same test later picks the analytics event on success.
            if (model.source == "NotRegistered") {
                binding.statusText.visibility = View.VISIBLE
                binding.usernameEdit.visibility = View.VISIBLE
            } else {
                binding.statusText.visibility = View.GONE
                binding.usernameEdit.visibility = View.GONE
            }
        }

        // An observer is added only when none exists yet. If one already exists, the branch only
        // calls removeObservers for this owner and adds nothing. Observers are added with the
        // view's lifecycle owner, so they are removed when the view is destroyed.
        if (setPasswordViewModel.mutableResult.hasObservers())
            setPasswordViewModel.mutableResult.removeObservers(this)
        else {
            observeState()
        }

        if (setPasswordViewModel.apiResponse.hasObservers())
            setPasswordViewModel.apiResponse.removeObservers(this)
        else {
            observeSubmitResult()
        }

        // Logged under the registration key whatever the source is.
        FirebaseTracker.logScreenView(
            AnalyticsKey.registration_details.toString(),
            SetPasswordScreen::class.simpleName
        )
    }

    /**
     * The forward chain is first, fourth, fifth, second in each row, the same order getOtpText
     * reads the boxes; the back image only navigates up through onSubmitClick.
     */
    fun setupListeners() {
        binding.toolbarLayout.backImage.setOnClickListener { onSubmitClick(it) }
        binding.otpNewLayout.firstInput.addTextChangedListener(this)
        binding.otpNewLayout.fourthInput.addTextChangedListener(this)
        binding.otpNewLayout.fifthInput.addTextChangedListener(this)
        binding.otpNewLayout.secondInput.addTextChangedListener(this)
        binding.otpConfirmLayout.firstInput.addTextChangedListener(this)
        binding.otpConfirmLayout.fourthInput.addTextChangedListener(this)
        binding.otpConfirmLayout.fifthInput.addTextChangedListener(this)
        binding.otpConfirmLayout.secondInput.addTextChangedListener(this)

        binding.otpNewLayout.firstInput.setOnKeyListener(this)
        binding.otpNewLayout.fourthInput.setOnKeyListener(this)
        binding.otpNewLayout.fifthInput.setOnKeyListener(this)
        binding.otpNewLayout.secondInput.setOnKeyListener(this)
        binding.otpConfirmLayout.firstInput.setOnKeyListener(this)
        binding.otpConfirmLayout.fourthInput.setOnKeyListener(this)
        binding.otpConfirmLayout.fifthInput.setOnKeyListener(this)
        binding.otpConfirmLayout.secondInput.setOnKeyListener(this)

    }

    /**
     * Keeps the host context in the private field the companion handlers read.
     */
    override fun onAttach(mContext: Context) {
        super.onAttach(mContext)
        context = mContext

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        // initViewModel runs before setupListeners because the text and key callbacks call into
        // setPasswordViewModel.
        initViewModel()
        setupListeners()
        fetchDeviceToken()

        return binding.getRoot()
    }

    /**
     * If reading the ID throws, FirebaseApp is initialized with the stored context and the method
     * returns, so no token is requested on that pass; otherwise the token is saved later in
     * saveDeviceToken.
     */
    private fun fetchDeviceToken() {
        try {
            deviceId = FirebaseInstanceId.getInstance().id

        } catch (e: Exception) {
            context?.let { FirebaseApp.initializeApp(it) }
            return
        }

        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
            saveDeviceToken(instanceIdResult)
        }
    }


    public override fun onResume() {
        super.onResume()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * count is zero for pure deletions, so only inserted text clears the errors and moves focus;
     * for example, typing into the new row's last box moves to the confirm row's first box, while
     * the confirm row's last box leads nowhere.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (count != 0) {
            resetErrorVisibility()
            // Move focus to the next digit box once the current one receives input. The box is
            // found by identity of its Editable, so boxes holding the same digit do not match together.
            if (s === binding.otpNewLayout.firstInput.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpNewLayout.fourthInput)
            }
            if (s === binding.otpNewLayout.fourthInput.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpNewLayout.fifthInput)
            }
            if (s === binding.otpNewLayout.fifthInput.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpNewLayout.secondInput)
            }
            if (s === binding.otpNewLayout.secondInput.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpConfirmLayout.firstInput)
            }
            if (s === binding.otpConfirmLayout.firstInput.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpConfirmLayout.fourthInput)
            }
            if (s === binding.otpConfirmLayout.fourthInput.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpConfirmLayout.fifthInput)
            }
            if (s === binding.otpConfirmLayout.fifthInput.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpConfirmLayout.secondInput)
            }
            if (s === binding.otpConfirmLayout.secondInput.text) {
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    /**
     * The !! on event throws for a null event; returning false lets the box still handle the key
     * itself, so Delete both removes the character and moves focus back along the reverse of the
     * forward chain.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // On delete, move focus back to the previous digit box
                if (v!! == binding.otpNewLayout.fourthInput)
                    EditTextUtils.focusAndMoveCursorToEnd(binding.otpNewLayout.firstInput)
                else if (v == binding.otpNewLayout.fifthInput)
                    EditTextUtils.focusAndMoveCursorToEnd(binding.otpNewLayout.fourthInput)
                else if (v == binding.otpNewLayout.secondInput)
                    EditTextUtils.focusAndMoveCursorToEnd(binding.otpNewLayout.fifthInput)
                else if (v == binding.otpConfirmLayout.firstInput)
                    EditTextUtils.focusAndMoveCursorToEnd(binding.otpNewLayout.secondInput)
                else if (v == binding.otpConfirmLayout.fourthInput)
                    EditTextUtils.focusAndMoveCursorToEnd(binding.otpConfirmLayout.firstInput)
                else if (v == binding.otpConfirmLayout.fifthInput)
                    EditTextUtils.focusAndMoveCursorToEnd(binding.otpConfirmLayout.fourthInput)
                else if (v == binding.otpConfirmLayout.secondInput)
                    EditTextUtils.focusAndMoveCursorToEnd(binding.otpConfirmLayout.fifthInput)
            }
        }
        // Submit is requested only on the key-down of Enter, not on its key-up.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
             // Goes through the view model, not handleState directly, so Enter follows the same
             // path as the on-screen submit.
             setPasswordViewModel.onSubmitClick()
        }
        return false
    }


    /**
     * Callback from the date picker; errors are cleared first so a stale date error does not stay
     * next to the new value.
     */
    private fun updateDateOfBirth(dob: String) {
        resetErrorVisibility()
        setPasswordViewModel.dob.value = dob
    }

    /**
     * Uses GONE, which frees the layout space, whereas the SUCCESS branch uses INVISIBLE, which
     * keeps it.
     */
    private fun resetErrorVisibility() {
        setPasswordViewModel.fieldVisibility.value = View.GONE
        setPasswordViewModel.submitVisibility.value = View.GONE
        setPasswordViewModel.secondaryVisibility.value = View.GONE
    }

    /**
     * The parameter shadows the binding field. Null text counts as empty, so boxes "1", "2", ""
     * and "4" give "124": an empty box shortens the string rather than leaving a gap, and
     * validateFields sees three characters.
     */
    private fun getOtpText(binding: FormBinding): String {
        var otp: String = ""
        otp = (binding.firstInput.text?.toString() ?: "") + (binding.fourthInput.text?.toString()
            ?: "") +
                (binding.fifthInput.text?.toString() ?: "") + (binding.secondInput.text?.toString()
            ?: "")
        return otp
    }

    /**
     * Reached from the DOB_CLICK event.
     */
    fun openDatePicker() {
        DateHelper.showDatePicker(context) { dob -> updateDateOfBirth(dob) }
    }

    /**
     * The view argument is ignored; the controller is found from the back image.
     */
    private fun onSubmitClick(view: View) {
        Navigation.findNavController(binding.toolbarLayout.backImage).navigateUp()
    }


    /**
     * The handlers take the fragment as a parameter, so the observers reach fragment state only
     * through the instance they pass in.
     */
    companion object {
        /**
         * Reads the stored user, sets its token and writes it back, so fields saved elsewhere are
         * kept; the token also goes to Logcat under the tag "device_token".
         */
        private fun saveDeviceToken(instanceIdResult: InstanceIdResult) {
            val deviceToken = instanceIdResult.token
            Log.d("device_token", " $deviceToken")

            val user = PreferenceManager2.INSTANCE.getUser()
            user.deviceToken = deviceToken

            PreferenceManager2.INSTANCE.saveUser(user)
        }

        private fun handleState(fragment: SetPasswordScreen, event: ResultEvent) {
            when (event.code) {
                OutcomeCode.DOB_CLICK -> fragment.openDatePicker()
                // Both rows are read at submit time and handed to validateFields with the current
                // dob and message; its verdict comes back as later events. The COMING_FROM
                // analytics runs whatever that verdict is, and a value other than "HomeLogin" or
                // "CartLogin" logs nothing.
                OutcomeCode.CLICK_SUBMIT -> {
                    fragment.resetErrorVisibility()
                    val newPassword = fragment.getOtpText((fragment.binding.otpNewLayout))
                    val confirmPassword = fragment.getOtpText((fragment.binding.otpConfirmLayout))
                    fragment.setPasswordViewModel.validateFields(
                        fragment.setPasswordViewModel.dob.value, newPassword,confirmPassword, fragment.setPasswordViewModel.message.value
                    )
                    if (PreferenceManager2.INSTANCE.getString5("COMING_FROM") == "HomeLogin") {
                        AnalyticsEvents.logTempIdEvent(
                            fragment.context,
                            "Enter_mnumber_login",
                            PreferenceManager2.INSTANCE.getString5("guestToken")
                        )
                    } else if (PreferenceManager2.INSTANCE.getString5("COMING_FROM") == "CartLogin") {
                        AnalyticsEvents.logTempIdEvent(
                            fragment.context,
                            "Enter_mnumber_cart",
                            PreferenceManager2.INSTANCE.getString5("guestToken")
                        )
                    }

                }

                // INVISIBLE hides the three messages but keeps their space.
                OutcomeCode.SUCCESS -> {
                    fragment.setPasswordViewModel.fieldVisibility.value = View.INVISIBLE
                    fragment.setPasswordViewModel.submitVisibility.value = View.INVISIBLE
                    fragment.setPasswordViewModel.secondaryVisibility.value = View.INVISIBLE
                }

                // event.data.toString() shows the text "null" when data is null.
                OutcomeCode.DOB_ERROR -> {
                    fragment.resetErrorVisibility()
                    fragment.setPasswordViewModel.fieldVisibility.value = View.VISIBLE
                    fragment.setPasswordViewModel.dobError.value = event.data.toString()
                }

                // The message is written to dobHint, shown under submitVisibility.
                OutcomeCode.INVALID_NEW_PASSWORD -> {
                    fragment.resetErrorVisibility()
                    fragment.setPasswordViewModel.submitVisibility.value = View.VISIBLE
                    fragment.setPasswordViewModel.dobHint.value = event.data.toString()
                }

                OutcomeCode.INVALID_CONFIRM_PASSWORD -> {
                    fragment.resetErrorVisibility()
                    fragment.setPasswordViewModel.secondaryVisibility.value = View.VISIBLE
                    fragment.setPasswordViewModel.pinError.value = event.data.toString()
                }

                // Unlike the other error cases it does not reset first, so any error already
                // showing stays visible.
                OutcomeCode.INVALID_PASSWORD -> {
                    fragment.setPasswordViewModel.secondaryVisibility.value = View.VISIBLE
                    fragment.setPasswordViewModel.pinError.value = event.data.toString()
                }

                OutcomeCode.NO_INTERNET -> {
                    SingleDialogHelper.showSingleButtonDialogFromView(
                        fragment.binding.root,
                        fragment.getString(R.string.noInternet),
                        LoginApplication.mainAppContext.getString(
                            R.string.snackbarTitle
                        ),
                        LoginApplication.mainAppContext.getString(
                            R.string.snackbarAction
                        )
                    )
                }

                else -> {}
            }
        }

        /**
         * The keyboard is hidden on every outcome. A SUCCESS status does more only when error is
         * SET_PIN or RESET_PIN; both tests compare identity with ===.
         */
        private fun handleSubmitResult(fragment: SetPasswordScreen, outcome: ApiOutcome) {
            KeyboardUtils.hideKeyboard(fragment.context)
            if (outcome.status === OutcomeCode.SUCCESS) {
                if (outcome.error === OutcomeCode.SET_PIN || outcome.error === OutcomeCode.RESET_PIN) {
                    // The cast throws ClassCastException if data is not a SetPinRes.
                    val loginRes = outcome.data as SetPinRes
                    val user = PreferenceManager2.INSTANCE.getUser()
                    user.setAccessToken(loginRes.accessToken ?: "")
                    user.setTokenType(loginRes.tokenType ?: "")
                    user.setRefreshToken(loginRes.refreshToken ?: "")
                    user.isLogin = true
                    // The number the token refresh sends (encrypted) as its referenceId.
                    user.mobileNumber = fragment.model.mobileNumber
                    user.countryPhoneCode = fragment.model.countryCode
                    // A null customer_id stores 0; decrypted text that is not a number throws
                    // NumberFormatException before anything is saved.
                    val customerId: Long = if (loginRes.customer_id != null) CryptoUtil.decrypt(
                        loginRes.customer_id!!
                    ).toLong() else 0
                    user.customerid = customerId

                    // The user object is saved before the separate string keys below are written.
                    PreferenceManager2.INSTANCE.saveUser(user)
                    // The customer the order module's coupon cache keys its rows by.
                    PreferenceManager2.INSTANCE.putString4("mobile_number_code", fragment.model.countryCode + fragment.model.mobileNumber)
                    // The token the order module's calls read (storage.PreferenceStore), as the refresh stores it.
                    PreferenceManager2.INSTANCE.putString4("AUTH_TOKEN", loginRes.accessToken ?: "")
                    PreferenceManager2.INSTANCE.putString4("TOKEN_TYPE", loginRes.tokenType ?: "")
                    // Tier and gender are written only when non-empty, so an empty value leaves
                    // the earlier stored value in place.
                    if (!TextUtils.isEmpty(loginRes.customerTier)) {
                        PreferenceManager2.INSTANCE.putString4(
                            "Customer_Tier",
                            loginRes.customerTier!!
                        )
                    }
                    if (!TextUtils.isEmpty(loginRes.gender)) {
                        PreferenceManager2.INSTANCE.putString4(
                            "Customer_Gender",
                            loginRes.gender!!
                        )
                    }

                    // The user is read back from preferences to choose the exit: loginflow returns
                    // RESULT_OK with a home intent and finishes, isFromCart returns RESULT_OK and
                    // finishes, and otherwise home starts on a cleared task. The casts throw if
                    // context is not an Activity.
                    if (PreferenceManager2.INSTANCE.getUser().loginflow) {
                        (fragment.context as Activity).setResult(
                            Activity.RESULT_OK,
                            Intent(
                                fragment.context,
                                BaseHomeActivity::class.java
                            )
                        )
                        (fragment.context as Activity).finish()
                    }
                    //From Cart Login Flow
                    else if (PreferenceManager2.INSTANCE.getUser().isFromCart) {
                        (fragment.context as Activity).setResult(Activity.RESULT_OK)
                        (fragment.context as Activity).finish()
                    } else {
                        fragment.startActivity(
                            Intent(
                                fragment.context,
                                BaseHomeActivity::class.java
                            ).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    }

                    // Analytics run after the exit has been started: for "NotRegistered" a
                    // registration confirm event carries the view model message, or "" when it is
                    // null or empty; any other source logs a password-change event.
                    if (fragment.model.source == "NotRegistered") {
                        if (fragment.setPasswordViewModel.message.value.isNullOrEmpty()) {
                            ButtonEventLogger.logButtonEvent(
                                AnalyticsKey.registration_details,
                                AnalyticsKey.registration_password_confirm_click,
                                SetPasswordScreen::class.java.name,
                                AnalyticsKey.Confirm.toString(), "",
                               true,
                              true,
                               true
                            )
                        } else {
                            ButtonEventLogger.logButtonEvent(
                                AnalyticsKey.registration_details,
                                AnalyticsKey.registration_password_confirm_click,
                                SetPasswordScreen::class.java.name,
                                AnalyticsKey.Confirm.toString(), fragment.setPasswordViewModel.message.value,
                                true,
                                true,
                                true
                            )
                        }
                    } else {
               ButtonEventLogger.logButtonEvent(
                   AnalyticsKey.password,
                   AnalyticsKey.login_change_password_click,
                   SetPasswordScreen::class.java.name,
                   AnalyticsKey.Confirm.toString(),"",
                   true,
                   true,
                   true
               )
                    }
                }
            } else {
                // Only SET_PIN and RESET_PIN failures are logged, with 400 for FAIL_400, 401 for
                // AUTH_FAIL and -1 for any other status; the dialog with outcome.data's text shows
                // for every failure.
                if (outcome.error === OutcomeCode.SET_PIN || outcome.error === OutcomeCode.RESET_PIN) {
                    var errorCode = -1
                    when (outcome.status) {
                        OutcomeCode.FAIL_400 -> {
                            errorCode = 400
                        }

                        OutcomeCode.AUTH_FAIL -> {
                            errorCode = 401
                        }

                        else -> {}
                    }
                    AnalyticsTracker2.logAuthEvent(
                        fragment.activity,
                        "EC_REGISTRATION",
                        "",
                        "",
                        errorCode,
                        outcome.data.toString(),
                        "",
                        "",
                        Calendar.getInstance().time.toString(),
                        "set_pin_failed",
                        ""
                    )
                }
                SingleDialogHelper.showSingleButtonDialogFromView(
                    fragment.binding.root,
                    outcome.data.toString(),
                    LoginApplication.mainAppContext.getString(
                        R.string.snackbarTitle
                    ),
                    LoginApplication.mainAppContext.getString(
                        R.string.snackbarAction
                    )
                )
            }
        }
    }

    /**
     * Null events are skipped; each other event is handled once per emission with this fragment.
     */
    private fun observeState() {
        setPasswordViewModel.result.observe(viewLifecycleOwner) { event -> event?.let { handleState(this, it) } }
    }

    /**
     * Tied to the view lifecycle, so outcomes stop arriving once the view is destroyed, and null
     * outcomes are skipped.
     */
    private fun observeSubmitResult() {
        setPasswordViewModel.apiResponse.observe(viewLifecycleOwner) { outcome ->
            outcome?.let { handleSubmitResult(
                this,
                it
            ) }
        }
    }
}
