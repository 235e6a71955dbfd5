/*
 * Confirms a new mobile number by taking the five-digit code sent to it by SMS, then passes the
 * updated profile to the edit-profile screen. onCreateView inflates the binding, injects and
 * builds the view model, registers the SMS receiver, arms the timer callback and wires the input
 * listeners. Typed or auto-filled codes reach the view model through onSubmitClick. The messages
 * LiveData then drives validation and resend, while apiResponses carries the verify and send
 * results. Those results set flowState, which decides what onConfirm does when the shared dialog
 * is confirmed, and smsReceiver is shared by every register and unregister path.
 */
package com.rp.profile.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.rp.core.AutoSMSBroadcastReceiver
import com.rp.profile.core.reciproci_utils.uiWidget.RPTimerText
import com.rp.profile.data.model.CommonMessageRes
import com.rp.profile.data.model.response.OtpVerifyModel
import com.rp.profile.data.model.response.ProfileRes
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import app.fragment.TextFragment
import app2.ProfileApp
import app.result4.Resource
import app.result4.Status2
import app.util4.EditTextUtils
import app.util4.KeyboardUtils
import analytics3.AnalyticsTracker
import session.PrefManager
import com.danbro.app.R
import profile.binding.OtpTimerBinding
import app.profile.nav.MobileOtpScreenDirections
import app.profile.nav.PersonalDetailsScreenArgs
import app.profile.viewmodel.OtpViewModel2
import app.profile.viewmodel.ProfileViewModelFactory
import log.Logger2
import javax.inject.Inject
import java.util.regex.Pattern

/**
 * The fragment is its own text watcher and key listener for the code fields, the callback of its
 * confirmation dialog and the listener of the SMS receiver, so all these events end up in the
 * methods below.
 */
class MobileOtpScreen : TextFragment(), TextWatcher, View.OnKeyListener, SingleButtonConfirmationDialog.ConfirmationCallcack,
    AutoSMSBroadcastReceiver.OTPReceiveListener {

    private lateinit var binding: OtpTimerBinding
    lateinit var viewModel: OtpViewModel2
    /**
     * Set in onAttach; every use goes through ?. or is passed on as is, so receiver and SMS client
     * calls are skipped while it is null.
     */
    private var context: Context? = null
    /**
     * Matches the five-digit pattern in extractOtp and the length of 5 that triggers a submit in
     * onTextChanged.
     */
    private val otpLength = 5
    lateinit var singleButtonDialog: SingleButtonConfirmationDialog
    /**
     * onActivityResult reads only results with this code, and launchConsent starts the activity
     * with the code the receiver hands it, so a code is filled only when the two agree.
     */
    private val smsRequestCode = 2
    var smsReceiver: AutoSMSBroadcastReceiver? = null
        private set
    /**
     * Empty until handleVerifyResponse sees a successful send or verify; with the empty value
     * onConfirm does nothing.
     */
    private var flowState = ""
    /**
     * Assigned only when arguments are present; onConfirm reads it on the verified path.
     */
    private lateinit var profileResponse: ProfileRes


    @Inject
    lateinit var viewModelFactory: ProfileViewModelFactory

    fun getLayoutId(): Int {
        return R.layout.fragment_mobile_otp_screen
    }

    /**
     * The countdown is started only after a successful send in handleVerifyResponse. When it ends,
     * the receiver is released because the code window is over, and the resend control is shown.
     */
    private fun setupTimer() {

        binding.countdownTimer.setTimerCallback(object : RPTimerText.TimerCallback {
            override fun onTick(minutes: Int, seconds: Int) {
            }
            override fun onFinish() {
                unregisterSmsReceiver()
                viewModel.resendVisibility.value = View.VISIBLE
            }
        })
    }

    /**
     * Unlike singleButtonDialog, this dialog closes itself on its button and never reaches
     * onConfirm, so flowState is left as it is.
     */
    private fun showMessageDialog(message: String) {
            val dialog = SingleButtonConfirmationDialog(context, message,
                ProfileApp.mainAppContext.getString(R.string.alert_title),
                ProfileApp.mainAppContext.getString(R.string.alert_button)
            )
            dialog.setCallback { dialog.dismiss() }
            dialog.show()
    }

    /**
     * Dispatches the view model's UI events: a submit validates the text of codeInput, an invalid
     * result puts the event data into the hint, and a resend clears the field and requests a new
     * code for the stored number.
     */
    private fun observeSmsState() {
        // Bound to the view's lifecycle, so it is removed when the view is destroyed and added
        // again for each new view (also after a rotation). The event the view model still holds
        // was handled by the earlier view and is not run again.
        val handled = viewModel.messages.value
        viewModel.messages.observe(viewLifecycleOwner) { event ->
            if (event === handled) return@observe
            when (event.status) {
                Status2.CLICK_SUBMIT -> {
                    KeyboardUtils.hideKeyboard(context)
                    viewModel.timerVisibilityLiveData.value = View.GONE
                    val otp = binding.codeInput.text.toString()
                    viewModel.validateField(otp)
                }

                Status2.INVALID_OTP -> {
                    viewModel.timerVisibilityLiveData.value = View.VISIBLE
                    viewModel.hintText.value = event.data.toString()
                }

                Status2.FORGOT_CLICK -> {
                    viewModel.resendVisibility.value = View.GONE
                    clearOtpInput()
                    // mobileNumber holds tempMobile, copied from the navigation arguments in
                    // initializeScreen.
                    viewModel.requestOtp(viewModel.mobileNumber.value)
                }

                Status2.SUCCESS -> {
                    viewModel.timerVisibilityLiveData.value = View.GONE
                }

                else -> {}
            }
        }
    }

    fun clearOtpInput() {
        binding.codeInput.setText("")
    }

    /**
     * Returns the first run of five digits anywhere in the text, or an empty string. For "Code
     * 48213 is valid" it gives "48213"; a six-digit run "123456" gives "12345", because find
     * matches any five consecutive digits.
     */
    private fun extractOtp(message: String): String {
        val otpPattern = Pattern.compile("(\\d{5})")
        val matcher = otpPattern.matcher(message)
        return if (matcher.find()) matcher.group(0) else ""
    }

    private fun observeVerification() {
        viewModel.apiResponses.observe(viewLifecycleOwner) { resource ->
            handleVerifyResponse(resource)
        }
    }

    /**
     * Success is split by apiTypeStatus. For a verify, the dialog appears only when the message
     * equals "OTP Verified Successfully", ignoring case; any other message just clears loading.
     * For a send, status "SUCCESS" restarts the countdown and the receiver. Each success path sets
     * flowState before showing the dialog that calls back into onConfirm.
     */
    private fun handleVerifyResponse(resource: Resource) {
        KeyboardUtils.hideKeyboard(context)
        when (resource.status) {
            Status2.SUCCESS -> {
                if (resource.apiTypeStatus == Status2.OTP_VERIFY) {
                    val commonMessageRes = resource.data as OtpVerifyModel
                    viewModel.setLoadingState(false, false)
                    if (commonMessageRes.message.equals("OTP Verified Successfully", true)) {
                        flowState = "SUCCESS"
                        singleButtonDialog = SingleButtonConfirmationDialog(
                            context, commonMessageRes.message,
                            ProfileApp.mainAppContext.getString(R.string.alert_title),
                            ProfileApp.mainAppContext.getString(R.string.alert_button)
                        )
                        singleButtonDialog.setCallback(this)
                        singleButtonDialog.show()
                    }
                } else if (resource.apiTypeStatus == Status2.SEND_OTP_E) {
                    val commonMessageRes = resource.data as CommonMessageRes
                    viewModel.setLoadingState(false, false)
                    if (commonMessageRes.status.equals("SUCCESS", true)) {
                        binding.countdownTimer.startTimer()
                        // Runs again after every successful send, and registerSmsReceiver first
                        // releases the receiver left from the previous send.
                        registerSmsReceiver()
                        flowState = "Profile_Edit"
                        singleButtonDialog = SingleButtonConfirmationDialog(
                            context, commonMessageRes.message,
                            ProfileApp.mainAppContext.getString(R.string.alert_title),
                            ProfileApp.mainAppContext.getString(R.string.alert_button)
                        )
                        singleButtonDialog.setCallback(this)
                        singleButtonDialog.show()
                    }
                }
            }
            // The typed code is cleared so the next entry starts empty, and the response data is
            // shown as text in a self-closing dialog.
            Status2.FAIL,
            Status2.FAIL_400 -> {
                clearOtpInput()
                viewModel.setLoadingState(false, false)
                showMessageDialog(resource.data.toString())
            }
            Status2.AUTH_FAIL -> {
                KeyboardUtils.logEvent(
                    binding.root,
                    "${resource.data}",
                    getString(R.string.auth_fail)
                )
            }
            else -> {
                clearOtpInput()
            }
        }
    }

    private fun navigateBack(view: View) {
    Navigation.findNavController(binding.otpInclude.backButton)
        .navigateUp()
    }

    /**
     * startSmsUserConsent with a null sender asks Play services to wait for one incoming SMS from
     * any sender. The broadcast is accepted only from holders of SmsRetriever.SEND_PERMISSION.
     * setListener is called on the receiver class, routing launchConsent and onTimeout to this
     * fragment.
     */
    private fun registerSmsReceiver() {
        // A receiver still registered from an earlier start (a resend) is released first.
        unregisterSmsReceiver()
        context?.let { SmsRetriever.getClient(it).startSmsUserConsent(null) }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = AutoSMSBroadcastReceiver()
        AutoSMSBroadcastReceiver.setListener(this)
        context?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * The consent wait ended without a message, so the receiver has nothing left to deliver.
     */
    override fun onTimeout() {
        unregisterSmsReceiver()
    }

    /**
     * The receiver was registered on the context, so it is released there; the reference is
     * dropped so it is released only once.
     */
    private fun unregisterSmsReceiver() {
        smsReceiver?.let { receiver -> context?.unregisterReceiver(receiver) }
        smsReceiver = null
    }

    /**
     * Profile_Edit only closes the dialog so the user can enter the code. SUCCESS stores the
     * country code joined directly to tempMobile, for example "+44" and "7700900123" give
     * "+447700900123" with no space, unlike helperText. It then navigates with the profile.
     * Exceptions are logged, not rethrown.
     */
    override fun onConfirm() {
        try {
            if (flowState == "Profile_Edit") {
                singleButtonDialog.dismiss()
            } else if (flowState == "SUCCESS") {
                singleButtonDialog.dismiss()
                profileResponse.mobileNumber =
                    PrefManager.INSTANCE.getUserSession().countryPhoneCode + profileResponse.tempMobile
                val action =
                    MobileOtpScreenDirections.actionMobileOtpToEditProfile(
                        profileResponse
                    )
                Navigation.findNavController(binding.root).navigate(action)
            }
        } catch (e: Exception) {
            Logger2.logError("Error", e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == smsRequestCode && resultCode == Activity.RESULT_OK) {
            // The consent screen returns the whole SMS text; only its extracted code is passed on.
            val message = data!!.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            fillOtp(message?.let { extractOtp(it) })
        }
    }

    fun fillOtp(otp: String?) {
        otp?.let {
            // A code of any other length is ignored rather than being written; an empty result
            // from extractOtp also lands here and is ignored.
            if (it.length != otpLength) {
                return@let
            }
            // Setting the text fires onTextChanged, which submits once five characters are
            // present, so an auto-filled code is verified without a tap.
            binding.codeInput.setText(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must exist before initializeScreen assigns the view model to it and before
        // the listeners are attached to its views.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        val rootView = binding.root
        initializeScreen()
        // Listening starts with the view, before any resend, so the first code sent can be caught.
        registerSmsReceiver()
        setupTimer()
        bindListeners()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver is registered per view, so it is released here and a recreated view
        // registers a new one.
        unregisterSmsReceiver()
    }

    override fun initializeScreen() {
        // Injection has to come first because the factory below is a lateinit field filled by it.
        ProfileApp.appContext.appComponent.inject(this@MobileOtpScreen)
        // Scoped to the fragment, so the same view model and its LiveData values are found again
        // when the view is recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[OtpViewModel2::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        if (arguments != null) {
            profileResponse = PersonalDetailsScreenArgs.fromBundle(requireArguments()).model
            viewModel.mobileNumber.value = profileResponse.tempMobile
            viewModel.helperText.value =
                PrefManager.INSTANCE.getUserSession().countryPhoneCode + " " + profileResponse.tempMobile
        }
        // Both observers are bound to this view's lifecycle, so a new view (also after a rotation)
        // registers its own and the destroyed view's are already gone.
        observeSmsState()
        observeVerification()

        AnalyticsTracker.logScreenView("Mobile Otp", MobileOtpScreen::class.java.simpleName)

    }

    /**
     * codeInput and the four digit fields share this fragment as watcher and key listener; onKey
     * tells them apart by view id.
     */
    override fun bindListeners() {
        binding.codeInput.addTextChangedListener(this)
        binding.toolbarInclude.digit1.addTextChangedListener(this)
        binding.toolbarInclude.digit2.addTextChangedListener(this)
        binding.toolbarInclude.digit3.addTextChangedListener(this)
        binding.toolbarInclude.digit4.addTextChangedListener(this)

        binding.codeInput.setOnKeyListener(this)
        binding.toolbarInclude.digit1.setOnKeyListener(this)
        binding.toolbarInclude.digit2.setOnKeyListener(this)
        binding.toolbarInclude.digit3.setOnKeyListener(this)
        binding.toolbarInclude.digit4.setOnKeyListener(this)

        binding.otpInclude.backButton.setOnClickListener {
            navigateBack(it)
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    /**
     * Returning false lets every key reach the field, so a delete still removes the character
     * after focus moves. digit1 and codeInput have no earlier field to move to. Enter on any field
     * submits.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // On delete, move focus back to the previous digit field
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            when (view!!.id) {
                R.id.digit2 -> EditTextUtils.focusAndMoveCursorToEnd(binding.toolbarInclude.digit1)
                R.id.digit3 -> EditTextUtils.focusAndMoveCursorToEnd(binding.toolbarInclude.digit2)
                R.id.digit4 -> EditTextUtils.focusAndMoveCursorToEnd(binding.toolbarInclude.digit3)
            }
        }

        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            viewModel.onSubmitClick()
        }
        return false
    }

    /**
     * count is the number of characters inserted, so deletions (count 0) change nothing. Pasting
     * "12345" into codeInput gives count 5 and length 5 and submits. Typing one digit hides the
     * timer but does not submit until the fifth.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (count != 0) {
            viewModel.timerVisibilityLiveData.value = View.GONE
            if (charSequence?.length == 5) {
                viewModel.onSubmitClick()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    /**
     * The receiver is released once it has delivered the consent intent, since only one message is
     * awaited. The activity is started only while the fragment is added, and its result comes back
     * to onActivityResult.
     */
    override fun launchConsent(intent: Intent?, requestCode: Int) {
        unregisterSmsReceiver()
        if (isAdded) {
            startActivityForResult(intent, requestCode)
        }
    }
}
