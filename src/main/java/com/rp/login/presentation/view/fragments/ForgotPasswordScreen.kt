/*
 * Runs the OTP verification step: it shows the target phone number, takes a five-digit code typed
 * in or read from an SMS, and sends it to SetPinViewModel2 for checking. onCreateView inflates the
 * binding, injects and wires the view model and navigation arguments, starts SMS user-consent
 * listening, then attaches the timer and input listeners, in that order. Two LiveData streams
 * drive the flow: result events turn a submit into checkField, and API outcomes either navigate to
 * the set-password screen, restart the resend cycle or show an error dialog. The SMS receiver is
 * registered on creation and after each successful resend, and is dropped on timeout, timer end,
 * consent launch or view destruction.
 */
package com.rp.login.presentation.view.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import app.analytics.AnalyticsKey
import app.analytics.ButtonEventLogger
import app.analytics.FirebaseTracker
import app.result.ApiOutcome
import app.login.LoginApplication
import app.base.TextViewFragment
import com.rp.core.AutoSMSBroadcastReceiver
import com.rp.profile.core.reciproci_utils.uiWidget.RPTimerText
import com.rp.login.data.model.response.SetPinRes
import app.login.databinding.OtpVerifyLayoutBinding
import log.findNavController
import app.login.nav.ForgotPasswordDirections
import app.login.nav.ForgotPasswordScreenArgs
import com.danbro.app.R
import app.outcome.OutcomeCode
import app.outcome.ResultEvent
import app.session3.PreferenceManager2
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.util4.EditTextUtils
import app.util4.KeyboardUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tt.util.others.SingleDialogHelper
import app.login.viewmodel.SetPinViewModel2
import app.login.viewmodel.ViewModelFactory
import java.util.Calendar
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Serves as its own text watcher and key listener for the hidden input and all digit boxes, and as
 * the callback for the SMS consent receiver.
 */
class ForgotPasswordScreen : TextViewFragment(), TextWatcher, View.OnKeyListener, AutoSMSBroadcastReceiver.OTPReceiveListener {
    private lateinit var binding: OtpVerifyLayoutBinding
    lateinit var viewModel: SetPinViewModel2

    /**
     * Only an activity result carrying this request code is read as an SMS consent result.
     */
    private val smsHintRequestCode = 2
    /**
     * Used only by setOtp to log a mismatch; onTextChanged and extractOtp use their own literal 5,
     * so all three must change together.
     */
    private val otpLength = 5
    private lateinit var mContext: Context

    /**
     * Set by registerSmsReceiver and cleared by unregisterSmsReceiver, so the null check there
     * makes repeated unregistering a no-op.
     */
    var smsReceiver: AutoSMSBroadcastReceiver? = null

    /**
     * The SetPinRes taken from the navigation arguments; the resend, analytics,
     * receiver-registration and checkField paths all read it, so it must be set in
     * initializeScreen before they run.
     */
    private lateinit var model: SetPinRes

    /**
     * When this equals "FROM_FORGOT_SCREEN", navigateToPinScreen leaves the date of birth on the
     * model untouched.
     */
    private var fromScreen: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * count is the number of characters inserted, so deletions (count 0) neither hide the helper
     * nor submit.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (count != 0) {
            // Hides the view bound to loaderVisibility, which the OTP_ERROR branch makes visible
            // along with the helper text.
            viewModel.loaderVisibility.setValue(View.GONE)
            if (s != null) {
                // s is the text of whichever watched field changed; reaching five characters
                // submits without a button press.
                if (s.length == 5) {
                    viewModel.onSubmitClicked()
                }
            }
        }
    }

    val layoutId: Int
        get() = R.layout.fragment_forgot_password

    /**
     * Must run after the binding is inflated, since it binds the view model and sets up observers
     * that use the view lifecycle owner.
     */
    fun initializeScreen() {
        LoginApplication.appContext.loginComponent.injectForgotPasswordScreen(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            SetPinViewModel2::class.java
        )
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        if (arguments != null) {
            if (ForgotPasswordScreenArgs.fromBundle(
                    requireArguments()
                ).model != null
            ) {
                model =
                    ForgotPasswordScreenArgs.fromBundle(
                        requireArguments()
                    ).model!!
                // Shown as country code, a space, then the number. For example, countryCode "+91" and
                // mobileNumber "9876543210" give "+91 9876543210".
                viewModel.pinText.setValue(
                    model.countryCode.toString() + " " + model.mobileNumber
                )
            }
        }

        if (arguments != null) {
            if (ForgotPasswordScreenArgs.fromBundle(
                    requireArguments()
                ).from != null
            ) {
                fromScreen =
                    ForgotPasswordScreenArgs.fromBundle(
                        requireArguments()
                    ).from
            }
        }
        // A stream is observed only when it has no observers yet; when observers already exist,
        // this fragment's are removed and none is added here.
        if (viewModel.getMutableResult().hasObservers()) viewModel.getMutableResult().removeObservers(
            this
        ) else observeOtpState()
        if (viewModel.getResponse().hasObservers()) viewModel.getResponse().removeObservers(this)
        else observeApiResponse()


        // The resend button stays hidden until the timer's onFinish shows it.
        binding.resendOtp.visibility = View.GONE
        FirebaseTracker.logScreenView(
            AnalyticsKey.otp_verificatiion.toString(),
            ForgotPasswordScreen::class.java.name
        )

    }


    private fun navigateToPinScreen(res: SetPinRes) {
        KeyboardUtils.hideKeyboard(mContext as Activity)
        // navigate to password screen
        if (!fromScreen.equals("FROM_FORGOT_SCREEN")) {
            // A null or empty date from the response is stored as "" so the next screen receives
            // an empty string.
            if (res.dateOfBirth.isNullOrEmpty()){
                model.dateOfBirth = ""
            }else{
                model.dateOfBirth = res.dateOfBirth
            }
            model.dobUpdate = res.dobUpdate
        }
        val action = ForgotPasswordDirections.toSetPassword(model)
        // A missing controller is skipped by the safe call, and any exception thrown while
        // navigating is swallowed, leaving the user on this screen.
        try {
            val controller = findNavController(
                this, R.id.nav_host_fragment
            )
            controller?.navigate(action)
        } catch (ex: Exception) {
            // navigation failures are ignored
        }
    }

    private fun observeApiResponse() {
        // The observer is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed. The response kept from an earlier view was handled there and is skipped.
        val handled = viewModel.getResponse().value
        viewModel.getResponse().observe(viewLifecycleOwner) { response: ApiOutcome ->
            if (response === handled) return@observe
            // On success, response.error carries which operation finished rather than a failure
            // reason.
            if (response.status == OutcomeCode.SUCCESS) {
                KeyboardUtils.hideKeyboard(mContext)
                when (response.error) {
                    OutcomeCode.FORGOT_PIN_OTP_VERIFY,
                    OutcomeCode.OTP_VERIFY -> {
                        val res = response.data as SetPinRes
                        navigateToPinScreen(res)
                        AnalyticsTracker2.logAuthEvent(
                            this.activity,
                            "forgot_password",
                            "", "", 200, "fp_success", "", "", "", "", "fp_success"
                        )

                    }
                    // A successful resend empties the inputs, restarts the countdown and listens
                    // for the new SMS again.
                    OutcomeCode.FORGOT_PIN_RESEND_OTP,
                    OutcomeCode.RESEND_OTP -> {
                        clearOtpFields()
                        binding.otpTimer.startTimer()
                        registerSmsReceiver()
                    }
                    else -> {

                    }
                }
            } else {
                if (response.error == OutcomeCode.OTP_VERIFY) {
                    // Maps the outcome to an HTTP-style number for analytics: FAIL_400 gives 400,
                    // AUTH_FAIL gives 401 and anything else gives -1.
                    val statusNumeric: Int =
                        (if ((response.status) == OutcomeCode.FAIL_400) 400 else if ((response.status) == OutcomeCode.AUTH_FAIL) 401 else -1)

                    // memberStatus decides which analytics event records the failed OTP; other
                    // values log nothing but the dialog is still shown.
                    if (model.memberStatus.equals(
                            "Registered",
                            ignoreCase = true
                        )
                    ) {
                        AnalyticsTracker2.logAuthEvent(
                            this.activity,
                            "forgot_password",
                            "", "", statusNumeric, response.data.toString(), "", "", "", "",
                            "otp_failed"
                        )
                    } else if (model.memberStatus.equals(
                            "NotRegistered",
                            ignoreCase = true
                        )
                    ) {
                        AnalyticsTracker2.logAuthEvent(
                            this.activity,
                            "EC_REGISTRATION",
                            "", "", statusNumeric, response.data.toString(), "", "",
                            Calendar.getInstance().time.toString(), "otp_failed", ""
                        )
                    }
                }
                // Every non-success outcome, for any operation, ends in a one-button dialog
                // showing response.data as text.
                SingleDialogHelper.showSingleButtonDialogFromView(
                    binding.root,
                    response.data.toString(),
                    LoginApplication.mainAppContext
                        .getString(R.string.snackbarLabel),
                    LoginApplication.mainAppContext
                        .getString(R.string.snackbarAction)
                )
            }
        }
    }

    private fun observeOtpState() {
        val handled = viewModel.getResultData().value
        viewModel.getResultData().observe(viewLifecycleOwner) { resultEvent: ResultEvent ->
            if (resultEvent === handled) return@observe
            when (resultEvent.code) {
                OutcomeCode.OTP_ERROR -> {
                    viewModel.loaderVisibility.setValue(View.VISIBLE)
                    viewModel.helperText.setValue(resultEvent.data.toString())
                }
                OutcomeCode.CLICK_SUBMIT -> {
                    viewModel.loaderVisibility.setValue(View.GONE)
                    // The OTP is read from the hidden input field, not assembled from the separate
                    // digit boxes.
                    val otp = binding.otpInput.text.toString()
                    // The stored "COMING_FROM" value only selects which analytics event is logged;
                    // both paths go on to checkField.
                    if (PreferenceManager2.INSTANCE.getString5("COMING_FROM").equals("HomeLogin")) {
                        ButtonEventLogger.logButtonEvent(
                            AnalyticsKey.login,
                            AnalyticsKey.register_otp_click,
                            ForgotPasswordScreen::class.java.name,
                            "",
                            "",
                            true,
                            true,
                            true
                        )
                    } else if (PreferenceManager2.INSTANCE.getString5("COMING_FROM").equals("CartLogin")) {
                        AnalyticsEvents.logTempIdEvent(
                            mContext,
                            "Enter OTP screen_cart",
                            PreferenceManager2.INSTANCE.getString5("guestToken")
                        )
                    }

                    viewModel.checkField(otp, model)
                }
                OutcomeCode.NO_INTERNET -> SingleDialogHelper.showSingleButtonDialogFromView(
                    binding.root,
                    getString(R.string.noInternet),
                    LoginApplication.mainAppContext
                        .getString(R.string.snackbarLabel),
                    LoginApplication.mainAppContext
                        .getString(R.string.snackbarAction)
                )
                else -> {}
            }
        }
    }


    private fun setupTimerCallback() {
        binding.otpTimer
            .setTimerCallback(object : RPTimerText.TimerCallback {
                override fun onFinish() {
                    binding.resendOtp.visibility = View.VISIBLE
                    unregisterSmsReceiver()
                }

                // Runs on every tick, releasing any current receiver from the local broadcast
                // manager.
                override fun onTick(millis: Int, seconds: Int) {
                    smsReceiver?.let {
                        LocalBroadcastManager.getInstance(LoginApplication.mainAppContext)
                            .unregisterReceiver(it)
                    }
                }
            })
    }

    /**
     * The same fragment instance handles text and key events for the hidden input and all five
     * digit boxes, so onTextChanged and onKey cannot tell which digit box raised the event except
     * through the view id in onKey.
     */
    fun setupListeners() {
        binding.resendOtp
            .setOnClickListener { view ->
                onResendOtpClick(view)
            }
        binding.otpInput.addTextChangedListener(this)
        binding.otpDigits.digitOne.addTextChangedListener(this)
        binding.otpDigits.digitTwo.addTextChangedListener(this)
        binding.otpDigits.digitThree.addTextChangedListener(this)
        binding.otpDigits.digitFour.addTextChangedListener(this)
        binding.otpDigits.digitFive.addTextChangedListener(this)

        binding.otpInput.setOnKeyListener(this)
        binding.otpDigits.digitOne.setOnKeyListener(this)
        binding.otpDigits.digitTwo.setOnKeyListener(this)
        binding.otpDigits.digitThree.setOnKeyListener(this)
        binding.otpDigits.digitFour.setOnKeyListener(this)
        binding.otpDigits.digitFive.setOnKeyListener(this)
        binding.toolbar.backImage
            .setOnClickListener { view ->
                onNavigateUpClick(view)
            }
    }

    private fun onResendOtpClick(view: View) {
        binding.resendOtp.visibility = View.GONE
        clearOtpFields()
        binding.otpTimer.cancelTimer()
        // Exact, case-sensitive match on source; any other value sends no request, though the
        // inputs are already cleared and the timer cancelled.
        if (model.source == "NotRegistered") {
            viewModel.resendPin(model)
        } else if (model.source == "Registered") {
            viewModel.resendOtp(model)
        }

    }

    private fun onNavigateUpClick(view: View) {
        Navigation.findNavController(binding.toolbar.backImage).navigateUp()
    }

    private fun registerSmsReceiver() {
        // Listening is set up only when the model has a non-empty reference id.
        if (EditTextUtils.isNotEmpty(model.referenceId)) {
            // A null sender tells the SMS Retriever user-consent API to accept a matching message
            // from any number.
            SmsRetriever.getClient(
                mContext
            ).startSmsUserConsent(null)
            val filter =
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            smsReceiver = AutoSMSBroadcastReceiver()
            // The listener is set on the receiver class rather than on the new instance, so
            // callbacks reach whichever fragment last registered.
            AutoSMSBroadcastReceiver.setListener(this)

            // sms otp auto read
            mContext.registerReceiver(smsReceiver, filter)
        }
    }

    /**
     * Null input is ignored; a code of the wrong length is logged but still written to the hidden
     * input, where a five-character value triggers submission through onTextChanged.
     */
    fun setOtp(otp: String?) {
        if (otp != null) {
            if (otp.length != otpLength) {
                Log.e("OTP ERROR:", "Otp Size is different from the OtpView size")
            }
            binding.otpInput.setText(otp)
        }
    }

    /**
     * When the receiver reports a timeout, listening stops until a resend succeeds.
     */
    override fun onTimeout() = unregisterSmsReceiver()

    fun unregisterSmsReceiver() {
        smsReceiver?.let { mContext.unregisterReceiver(it) }
        smsReceiver = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The consent screen returns the full SMS body, from which the code is pulled and placed
        // in the input.
        if (requestCode == smsHintRequestCode && resultCode == Activity.RESULT_OK) {
            val smsMessage = data!!.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            val otp = extractOtp(smsMessage)
            setOtp(otp)
        }
    }

    /**
     * Returns the first run of five digits, or "" when none is found; for example "Code 48213
     * expires soon" gives "48213", and "123456" gives "12345".
     */
    private fun extractOtp(message: String?): String {
        val otpPattern = Pattern.compile("(\\d{5})")
        val matcher = otpPattern.matcher(message)
        var otp = ""
        if (matcher.find()) {
            otp = matcher.group(0)
        }
        return otp
    }

    /**
     * The stored context is used for hiding the keyboard, the SMS Retriever client and receiver
     * registration.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        initializeScreen()
        // Follows initializeScreen because it reads the model set there.
        registerSmsReceiver()
        setupTimerCallback()
        setupListeners()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSmsReceiver()
    }

    /**
     * Backspace on digit N moves focus to digit N-1; the first digit box and the hidden input have
     * no earlier field. Enter submits whatever is entered.
     */
    override fun onKey(view: View?, i: Int, keyEvent: KeyEvent?): Boolean {
        if (keyEvent!!.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_DEL) {
            if (view!!.id == R.id.digitTwo) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpDigits.digitOne)
            } else if (view.id == R.id.digitThree) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpDigits.digitTwo)
            } else if (view.id == R.id.digitFour) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpDigits.digitThree)
            } else if (view.id == R.id.digitFive) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpDigits.digitFour)
            }
        }
        if (keyEvent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
            viewModel.onSubmitClicked()
        }
        // Returning false lets the view still handle the key itself, so backspace also deletes the
        // character.
        return false
    }

    /**
     * Called by the receiver with the consent intent; listening stops first, and the consent
     * screen is launched only while the fragment is attached.
     */
    override fun launchConsent(
        intent: Intent?,
        code: Int
    ) {
        unregisterSmsReceiver()
        if (isAdded) {
            @Suppress("DEPRECATION") startActivityForResult(intent, code)
        }
    }

    /**
     * Clears the hidden input and every digit box, then puts focus on the first digit for fresh
     * entry.
     */
    fun clearOtpFields() {
        binding.otpInput.setText("")
        binding.otpDigits.digitFive.setText("")
        binding.otpDigits.digitFour.setText("")
        binding.otpDigits.digitThree.setText("")
        binding.otpDigits.digitTwo.setText("")
        binding.otpDigits.digitOne.setText("")
        binding.otpDigits.digitSix.setText("")
        binding.otpDigits.digitOne.requestFocus()
    }
}
