/*
 * Drives the screen that verifies a one-time code sent to a new email address before the profile
 * takes that address. onCreateView inflates the binding, then setupViewModel reads the passed
 * profile and subscribes to two LiveData streams, then setupListeners hooks the input fields.
 * Typing, Enter or the view model's own clicks emit statusMessage events, which start verification
 * or a resend. The answers arrive on apiResponse and open dialogs. resultStatus records which
 * dialog is open, so onConfirm can decide whether to return to profile editing.
 */
package com.rp.profile.presentation.view.fragment

import android.content.Context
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
import analytics3.AnalyticsTracker
import app2.ProfileApp
import com.rp.profile.data.model.CommonMessageRes
import com.rp.profile.data.model.response.OtpVerifyModel
import com.rp.profile.data.model.response.ProfileRes
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import profile.binding.OtpScreenBinding
import log.findNavController
import app.fragment.TextFragment
import javax.inject.Inject
import app.profile.nav.EmailOtpScreenDirections
import app.profile.nav.PersonalDetailsScreenArgs
import com.danbro.app.R
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import app.util4.EditTextUtils
import app.util4.KeyboardUtils
import app.profile.viewmodel.OtpVerifyViewModel
import app.profile.viewmodel.ProfileViewModelFactory

/**
 * The fragment is itself the text watcher, key listener and dialog callback for its own views, so
 * the overrides at the end receive events from several fields at once.
 */
class EmailOtpScreen : TextFragment(), TextWatcher, View.OnKeyListener, SingleButtonConfirmationDialog.ConfirmationCallcack {

    @Inject
    lateinit var profileViewModelFactory: ProfileViewModelFactory
    lateinit var binding: OtpScreenBinding
    lateinit var viewModel: OtpVerifyViewModel
    /**
     * Set in onAttach and null before it; used for dialogs and hiding the keyboard.
     */
    private var context: Context? = null
    lateinit var singleButtonDialog: SingleButtonConfirmationDialog
    private lateinit var profileResponse: ProfileRes
    /**
     * Empty until a verify or resend success opens a dialog; onConfirm reads it to choose its
     * action.
     */
    private var resultStatus = ""

    /**
     * Read fresh from codeInput on each call; the digit boxes are not combined into it.
     */
    private val otpText: String
        get() = binding.codeInput.text.toString()

    private fun observeOtpEvents() {
        // The event the view model still holds was handled by the earlier view; after a rotation
        // it is not run again (a kept NEXT_CLICK would send the verification a second time).
        val handled = viewModel.statusMessage.value
        viewModel.statusMessage.observe(viewLifecycleOwner) {
            // The check compares identity, so a new StatusData with the same contents is still
            // handled.
            if (it === handled) return@observe
            handleOtpEvent(this, it)
        }
    }

    private fun handleOtpEvent(fragment: EmailOtpScreen?, event: StatusData) {
        KeyboardUtils.hideKeyboard(context)
        when (event.status) {
            Status2.FORGOT_CLICK -> {
                clearOtpFields()
                // errorText holds the tempEmail copied from the arguments in setupViewModel, so
                // the resend goes to the address being verified.
                viewModel.sendEmailOtp(viewModel.errorText.value)
            }
            Status2.NEXT_CLICK -> {
                KeyboardUtils.hideKeyboard(context)
                // The value sent is codeInput's text at the moment the event arrives.
                viewModel.validatePassword(getEnteredOtp())
            }
            Status2.INVALID_OTP -> {
                viewModel.tertiaryVisibility.setValue(View.VISIBLE)
                // INVALID_OTP events must carry data; a null data throws here.
                viewModel.hintText.setValue(event.data!!.toString())
            }
            Status2.SUCCESS -> viewModel.tertiaryVisibility.setValue(View.INVISIBLE)
            Status2.NO_INTERNET -> KeyboardUtils.logEvent(
                binding.root,
                event.data.toString(), getString(
                    R.string.noInternet
                )
            )
            else -> {}
        }
    }

    private fun observeVerifyResult() {

        viewModel.apiResponse.observe(viewLifecycleOwner) { result ->
            handleVerifyResult(this, result)
        }
    }

    private fun handleVerifyResult(fragment: EmailOtpScreen?, result: Resource) {

        KeyboardUtils.hideKeyboard(context)
        when (result.status) {
            Status2.SUCCESS -> {
                // The data is cast by apiTypeStatus, so an OTP_VERIFY result must carry an
                // OtpVerifyModel or the cast throws.
                if (result.apiTypeStatus == Status2.OTP_VERIFY) {
                    val otpVerifyModel: OtpVerifyModel = result.data as OtpVerifyModel
                    viewModel.setLoading(false, false)
                    // Compared ignoring case, so "otp verified successfully" passes. Any other
                    // message only stops loading and shows nothing.
                    if (otpVerifyModel.message.equals("OTP Verified Successfully", ignoreCase = true)) {
                        // Marks this dialog so that confirming it copies the email and navigates
                        // away.
                        resultStatus = "SUCCESS"
                        singleButtonDialog = SingleButtonConfirmationDialog(
                            context,
                            otpVerifyModel.message,
                            ProfileApp.appContext.getString(R.string.dialogTitle),
                            ProfileApp.appContext.getString(R.string.okButton)
                        )
                        // Passing the fragment routes the dialog's button to onConfirm.
                        singleButtonDialog.setCallback(fragment)
                        singleButtonDialog.show()
                    }
                } else if (result.apiTypeStatus == Status2.SEND_OTP_E) {
                    val commonMessageRes = result.data as CommonMessageRes
                    viewModel.setLoading(false, false)
                    if (commonMessageRes.status
                            .equals("SUCCESS", ignoreCase = true)
                    ) {
                        // Confirming this resend dialog only closes it.
                        resultStatus = "Profile_Edit"
                        singleButtonDialog = SingleButtonConfirmationDialog(
                            context, commonMessageRes.message,
                            ProfileApp.appContext.getString(R.string.dialogTitle),
                            ProfileApp.appContext.getString(R.string.okButton)
                        )
                        singleButtonDialog.setCallback(fragment)
                        singleButtonDialog.show()
                    }
                }
            }

            // A 400 failure and a general failure are handled alike: the input is cleared and the
            // returned text is shown in a dialog that only closes itself.
            Status2.FAIL_400 -> {
                clearOtpFields()
                viewModel.setLoading(false, false)
                showSuccessDialog(result.data.toString())
            }

            Status2.FAIL -> {
                clearOtpFields()
                viewModel.setLoading(false, false)
                showSuccessDialog(result.data.toString())
            }

            Status2.AUTH_FAIL -> {
                clearOtpFields()
                viewModel.setLoading(false, false)
                KeyboardUtils.logEvent(
                    binding.root,
                    result.data.toString(), getString(
                        R.string.authFailed
                    )
                )
            }
            else -> clearOtpFields()
        }
    }

    private fun onBackClicked(fragment: EmailOtpScreen?, view: View) {
        Navigation.findNavController(binding.otpInclude.backButton)
            .navigateUp()
    }

    private fun showSuccessDialog(message: String) {
        val dialog = SingleButtonConfirmationDialog(
            context, message,
            ProfileApp.appContext.getString(R.string.dialogTitle),
            ProfileApp.appContext.getString(R.string.okButton)
        )
        // A lambda callback is used instead of the fragment, so confirming never reaches onConfirm
        // and resultStatus is not changed.
        dialog.setCallback {
            dismissDialog(dialog)
        }
        dialog.show()
    }

    private fun dismissDialog(confirmationDialog: SingleButtonConfirmationDialog) {
        confirmationDialog.dismiss()

    }

    /**
     * setText("") fires onTextChanged on the watched fields with count 0, so clearing never
     * auto-submits but does hide the tertiary hint.
     */
    fun clearOtpFields() {
        binding.codeInput.setText("")
        binding.otpDigits.digit4.setText("")
        binding.otpDigits.digit3.setText("")
        binding.otpDigits.digit2.setText("")
        binding.otpDigits.digit1.setText("")
        binding.otpDigits.digit5.setText("")
    }

    fun getEnteredOtp(): String {
        return otpText
    }

    protected val layoutId: Int
        get() = R.layout.fragment_email_otp_screen

    /**
     * Needs binding to exist already, so onCreateView calls it after inflating. Injection must
     * come first, because profileViewModelFactory is used on the next step.
     */
    protected override fun setupViewModel() {
        ProfileApp.appContext.appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, profileViewModelFactory)
            .get(OtpVerifyViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        if (arguments != null) {

            // Without arguments, profileResponse stays unset and errorText keeps its previous
            // value.
            val emailform = PersonalDetailsScreenArgs.fromBundle(requireArguments())
            profileResponse = emailform.model
            viewModel.errorText.setValue(profileResponse!!.tempEmail)
        }

        // If the LiveData already has observers for this view, they are removed before new ones
        // are added here, so events are not handled twice after the view is recreated.
        if (viewModel.statusMessage.hasObservers()) viewModel.statusMessage.removeObservers(viewLifecycleOwner)
        observeOtpEvents()

        if (viewModel.apiResponse.hasObservers()) viewModel.apiResponse.removeObservers(viewLifecycleOwner)
        observeVerifyResult()

        AnalyticsTracker.logScreenView("Email Otp", EmailOtpScreen::class.java.simpleName)
    }

    /**
     * codeInput and digit1 to digit4 share this fragment as watcher and key listener.
     */
    protected override fun setupListeners() {

        binding.codeInput.addTextChangedListener(this)
        binding.otpDigits.digit1.addTextChangedListener(this)
        binding.otpDigits.digit2.addTextChangedListener(this)
        binding.otpDigits.digit3.addTextChangedListener(this)
        binding.otpDigits.digit4.addTextChangedListener(this)
        binding.codeInput.setOnKeyListener(this)
        binding.otpDigits.digit1.setOnKeyListener(this)
        binding.otpDigits.digit2.setOnKeyListener(this)
        binding.otpDigits.digit3.setOnKeyListener(this)
        binding.otpDigits.digit4.setOnKeyListener(this)
        binding.otpInclude.backButton.setOnClickListener { view ->
            onBackClicked(
                this, view
            )
        }
    }

    override fun onConfirm() {
        // Any other value, including the initial empty string, leaves the dialog open.
        if (resultStatus == "Profile_Edit") singleButtonDialog.dismiss()
        else if (resultStatus == "SUCCESS") {
            singleButtonDialog.dismiss()
            // The pending tempEmail becomes the confirmed emailId before the profile is handed
            // back to the edit screen.
            profileResponse.emailId = profileResponse.tempEmail
            val directions = EmailOtpScreenDirections.actionEmailOtpToEditProfile(profileResponse!!)
            // If no controller is found, the safe call skips navigation after the dialog has
            // closed.
            findNavController(this, R.id.nav_host_fragment)?.navigate(directions)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    public override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The binding is created before setupViewModel, which assigns binding.viewModel and
        // lifecycleOwner.
        binding = DataBindingUtil.inflate(inflater, layoutId, group, false)
        setupViewModel()
        setupListeners()
        return binding.root
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Backspace moves focus back to the previous digit box
        if (event!!.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_DEL
        ) {
            // codeInput and digit1 have no earlier box, so backspace there moves nothing.
            when (view!!.id) {
                R.id.digit2 -> EditTextUtils.focusAndMoveCursorToEnd(binding.otpDigits.digit1)
                R.id.digit3 -> EditTextUtils.focusAndMoveCursorToEnd(binding.otpDigits.digit2)
                R.id.digit4 -> EditTextUtils.focusAndMoveCursorToEnd(binding.otpDigits.digit3)
            }
        }
        // Enter submits once, on key-up.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) viewModel.onNextClick()
        // Returning false leaves the key to the view's default handling, so characters are still
        // typed or deleted as usual.
        return false
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * sequence is the text of whichever watched field changed. Typing the fifth character gives
     * length 5 and count 1, so it submits. Deleting from six characters to five gives count 0, so
     * it does not submit. Pasting five characters gives count 5, so it submits.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Submits automatically once five characters have been entered
        if (count != 0 && sequence != null && sequence.length == 5) viewModel.onNextClick()
        // Every change, including a clear, hides the invalid-code hint that INVALID_OTP showed.
        viewModel.tertiaryVisibility.setValue(View.INVISIBLE)
    }

    override fun afterTextChanged(editable: Editable?) {}

}
