/*
 * Runs the password step of login as four single-digit fields that feed a LoginPinViewModel.
 * onCreateView inflates the binding. setupViewModel then injects the factory, takes the SetPinRes
 * model from the arguments and attaches observers. setupListeners wires the fields, and
 * initDeviceId stores the Firebase token on the saved user. Typing moves focus from field to
 * field, and the last field calls onNextClick; a NEXT_CLICK result makes observeLoginState verify
 * the joined password, and observeVerifyResult then stores tokens and finishes the activity, opens
 * forgot-password navigation, or clears the fields and shows a dialog.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.rp.home.presentation.view.BaseHomeActivity
import com.rp.login.data.model.response.SetPinRes
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.login.LoginApplication
import app.base.TextViewFragment
import app.crypto.CryptoUtil
import databinding.CardTemplateBinding
import app.login.nav.EnterPasswordDirections
import app.login.nav.EnterPasswordScreenArgs
import app.outcome.OutcomeCode
import app.outcome.ResultEvent
import com.danbro.app.R
import app.session3.PreferenceManager2
import app.analytics.AnalyticsKey
import app.analytics.ButtonEventLogger
import app.analytics.FirebaseTracker
import app.util4.EditTextUtils
import app.util4.KeyboardUtils
import com.tt.util.others.SingleDialogHelper
import app.login.viewmodel.LoginPinViewModel
import app.login.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Serves as the text watcher and key listener for all four digit fields, so one set of callbacks
 * handles every field and tells them apart by view id or by Editable identity.
 */
class EnterPasswordScreen : TextViewFragment(), TextWatcher, View.OnKeyListener {
    /**
     * Filled by injectEnterPasswordScreen in setupViewModel, which runs just before the factory is
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: CardTemplateBinding
    private lateinit var viewModel: LoginPinViewModel
    /**
     * Captured in onAttach; the observers use it to hide the keyboard and, cast to Activity, to
     * set the result and finish.
     */
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    /**
     * Set only in setupViewModel and only when arguments exist; the login success path and the
     * forgot-pin path both read it.
     */
    private lateinit var model: SetPinRes
    private lateinit var deviceId: String

    /**
     * If reading the instance id throws, Firebase is initialized with the attached context and the
     * method returns without asking for a token, so nothing is saved on that call. Otherwise the
     * token request runs asynchronously, and saveFcmToken runs only when it succeeds.
     */
    private fun initDeviceId() {
        try {
            deviceId = FirebaseInstanceId.getInstance().id
        } catch (e: Exception) {
            FirebaseApp.initializeApp(mContext)
            return
        }
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { result -> saveFcmToken(result) }
    }

    /**
     * Loads the stored user, sets the token on it and writes the whole user back; the log line
     * records only that a token arrived, not its value.
     */
    private fun saveFcmToken(instanceIdResult: InstanceIdResult) {
        Log.d("deviceFireBaseAnal", "deviceFireBaseAnalytics: token received")
        PreferenceManager2.INSTANCE.getUser().run {
            setDeviceToken(instanceIdResult.token)
            PreferenceManager2.INSTANCE.saveUser(this)
        }
    }

    /**
     * Layout id that onCreateView inflates into the binding.
     */
    val layout: Int
        get() = R.layout.fragment_enter_password

    /**
     * Needs binding to be inflated already, which is why onCreateView calls it right after
     * inflation.
     */
    fun setupViewModel() {
        LoginApplication.appContext.loginComponent.injectEnterPasswordScreen(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginPinViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The model is kept both here and in the view model; the verify result handler reads this
        // field for the phone number and country code.
        if (arguments != null) {
            model = EnterPasswordScreenArgs.fromBundle(requireArguments()).model
            viewModel.setSetPinResponse(model)
        }
        // An observer that is already active is removed instead of a new one being added, so a
        // rebuilt view never gets a second callback for one event.
        if (viewModel.result.hasActiveObservers()) {
            viewModel.result.removeObservers(this)
        } else {
            observeLoginState()
        }
        if (viewModel.apiResponse.hasActiveObservers()) {
            viewModel.apiResponse.removeObservers(this)
        } else {
            observeVerifyResult()
        }
        FirebaseTracker.logScreenView(
            AnalyticsKey.password.toString(),
            EnterPasswordScreen::class.simpleName
        )
    }

    /**
     * The back image navigates up in the navigation graph instead of finishing the activity.
     */
    fun setupListeners() {
        binding.pinLayout.firstInput.addTextChangedListener(this)
        binding.pinLayout.fourthInput.addTextChangedListener(this)
        binding.pinLayout.fifthInput.addTextChangedListener(this)
        binding.pinLayout.secondInput.addTextChangedListener(this)

        binding.pinLayout.firstInput.setOnKeyListener(this)
        binding.pinLayout.fourthInput.setOnKeyListener(this)
        binding.pinLayout.fifthInput.setOnKeyListener(this)
        binding.pinLayout.secondInput.setOnKeyListener(this)

        binding.toolbar.backImage
            .setOnClickListener { view ->
                Navigation.findNavController(binding.toolbar.backImage)
                    .navigateUp()
            }
    }

    /**
     * Context and activity are captured here, before onCreateView, because initDeviceId and the
     * observers read them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            layout,
            container,
            false
        )
        // Order matters: setupViewModel binds the freshly inflated layout, and initDeviceId uses
        // the mContext set in onAttach.
        setupViewModel()
        setupListeners()
        initDeviceId()
        return binding.getRoot()
    }

    /**
     * Returns false every time, so the field still handles the key itself, for example deleting
     * its own character after focus has moved.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Backspace moves focus back to the previous digit
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete in the view with id edt1 focuses firstInput, edt2 focuses fourthInput and
                // edt3 focuses fifthInput; any other view keeps its focus.
                if (v!!.id == R.id.edt1) {
                    EditTextUtils.focusAndMoveCursorToEnd(binding.pinLayout.firstInput)
                } else if (v.id == R.id.edt2) {
                    EditTextUtils.focusAndMoveCursorToEnd(binding.pinLayout.fourthInput)
                } else if (v.id == R.id.edt3) {
                    EditTextUtils.focusAndMoveCursorToEnd(binding.pinLayout.fifthInput)
                }
            }
        }
        // Enter triggers onNextClick on key down only, so one press sends it once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            viewModel.onNextClick()
        }
        return false
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    /**
     * i2 is the count of inserted characters, so only typing moves focus, while deleting (count 0)
     * leaves it. Every change, typed or deleted, hides the hint. Example: a digit typed into
     * fifthInput focuses secondInput, and a digit typed into secondInput calls onNextClick without
     * any Enter press.
     */
    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
        // The changed text is the field's own Editable, so matching it by identity tells which digit
        // was typed; boxes holding the same digit do not match together.
        if (i2 != 0) {
            if (charSequence === binding.pinLayout.firstInput.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.pinLayout.fourthInput)
            }
            if (charSequence === binding.pinLayout.fourthInput.getText()) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.pinLayout.fifthInput)
            }
            if (charSequence === binding.pinLayout.fifthInput.getText()) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.pinLayout.secondInput)
            }
            if (charSequence === binding.pinLayout.secondInput.getText()) {
                viewModel.onNextClick()
            }
        }
        viewModel.otpHintVisibility.value = View.INVISIBLE
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    /**
     * Read from the fields at every access, so it reflects what is on screen when a result
     * arrives.
     */
    val password: String
        get() = readPassword()

    /**
     * Joins the fields in the order firstInput, fourthInput, fifthInput, secondInput, which is the
     * same order focus moves. With 1, 2, 3 and 4 typed in that order, the result is "1234".
     * pinInput is not read. An empty field adds nothing, so three filled fields give a
     * three-character string.
     */
    private fun readPassword(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(binding.pinLayout.firstInput.text)
        stringBuilder.append(binding.pinLayout.fourthInput.text)
        stringBuilder.append(binding.pinLayout.fifthInput.text)
        stringBuilder.append(binding.pinLayout.secondInput.text)
        return stringBuilder.toString()
    }

    private fun observeLoginState() {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // The event kept from an earlier view was handled there, so it is not handled again.
        val handled = viewModel.result.value
        viewModel.result.observe(viewLifecycleOwner, { result: ResultEvent? ->
            if (result == null || result === handled) return@observe
            run {
                // The keyboard is hidden for every new, non-null event, including codes that fall
                // through to the empty else branch.
                KeyboardUtils.hideKeyboard(mContext)
                when (result.code) {
                    OutcomeCode.NEXT_CLICK -> {
                        // Verification uses the digits exactly as they stand at this moment.
                        viewModel.verifyPin(password)
                    }
                    OutcomeCode.INVALID_OTP -> {
                        // Clearing fires onTextChanged, which hides the hint, so the hint is made
                        // visible only after the fields are cleared; its text comes from
                        // result.data.
                        clearPinFields()
                        viewModel.otpHintVisibility.value = View.VISIBLE
                        viewModel.otpHint.value = result.data!!.toString()
                    }
                    OutcomeCode.SUCCESS -> {
                        viewModel.otpHintVisibility.value = View.INVISIBLE
                    }
                    OutcomeCode.NO_INTERNET -> {
                        SingleDialogHelper.showSingleButtonDialogFromView(
                            binding.getRoot(),
                            getString(R.string.please_check_internet),
                            LoginApplication.mainAppContext.getString(R.string.try_again),
                            LoginApplication.mainAppContext.getString(R.string.cancel)
                        )
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The error field says which request the response belongs to, and status holds its outcome. A
     * success is acted on only for VERIFY_LOGIN_PIN and FORGOT_PIN_RESEND_OTP, and any other
     * purpose is ignored.
     */
    private fun observeVerifyResult() {
        val handled = viewModel.apiResponse.value
        viewModel.apiResponse.observe(viewLifecycleOwner, { verifyPinRes ->
            if (verifyPinRes == null || verifyPinRes === handled) return@observe
            val status = verifyPinRes.status
            if (status == OutcomeCode.SUCCESS) {
                KeyboardUtils.hideKeyboard(mContext)
                val purpose = verifyPinRes.error
                if (purpose == OutcomeCode.VERIFY_LOGIN_PIN) {
                    val loginRes = verifyPinRes.data as SetPinRes
                    // Null fields of the response are stored as empty strings, and the user is
                    // saved once, after all setters have run.
                    PreferenceManager2.INSTANCE.getUser().run {
                        setAccessToken(loginRes.accessToken ?: "")
                        setTokenType(loginRes.tokenType ?: "")
                        setRefreshToken(loginRes.refreshToken ?: "")
                        setTier(loginRes.customerTier ?: "")
                        setUserLoginId(loginRes.customer_id ?: "")
                        // The number the token refresh sends (encrypted) as its referenceId.
                        setMobileNumber(model.mobileNumber)
                        setCountryPhoneCode(model.countryCode)
                        setLogin(true)
                        setEmail(true)
                        // customer_id is decrypted and parsed as a long, and a null id stores 0.
                        setCustomerid(
                            if (loginRes.customer_id != null) {
                                CryptoUtil.decrypt(loginRes.customer_id).toLong()
                            } else {
                                0L
                            }
                        )
                        PreferenceManager2.INSTANCE.saveUser(this)
                    }
                    // The customer the order module's coupon cache keys its rows by.
                    PreferenceManager2.INSTANCE.putString4("mobile_number_code", model.countryCode + model.mobileNumber)
                    // The token the order module's calls read (storage.PreferenceStore), as the refresh stores it.
                    PreferenceManager2.INSTANCE.putString4("AUTH_TOKEN", loginRes.accessToken ?: "")
                    PreferenceManager2.INSTANCE.putString4("TOKEN_TYPE", loginRes.tokenType ?: "")
                    KeyboardUtils.hideKeyboard(mContext)
                    // COMING_FROM chooses the analytics call: HomeLogin logs a button event, and
                    // CartLogin logs a login event with the phone number from the view model's
                    // SetPinResponse. Any other value logs nothing here.
                    if (PreferenceManager2.INSTANCE.getString5("COMING_FROM").equals("HomeLogin")) {
                        ButtonEventLogger.logButtonEvent(
                            AnalyticsKey.login,
                            AnalyticsKey.login_password_click,
                            EnterPasswordScreen::class.java.name,
                            "",
                            "",
                            true,
                            true,
                            true
                        )
                    } else if (PreferenceManager2.INSTANCE.getString5("COMING_FROM").equals("CartLogin")) {
                        val userModel = viewModel.setPinResponse!!
                        AnalyticsEvents.logLoginEvent(
                            mContext,
                            "Enter_password_cart",
                            userModel.mobileNumber,
                            loginRes.customer_id,
                            "SUCCESS"
                        )
                    }
                    PreferenceManager2.INSTANCE.putString4("profileCompleted", loginRes.profileCompleted)
                    // Tier and gender are written only when non-empty, so an empty value in the
                    // response leaves the earlier stored value in place.
                    if (!TextUtils.isEmpty(loginRes.customerTier)) {
                        PreferenceManager2.INSTANCE.putString4("Customer_Tier", loginRes.customerTier)
                    }
                    if (!TextUtils.isEmpty(loginRes.gender)) {
                        PreferenceManager2.INSTANCE.putString4("Customer_Gender", loginRes.gender)
                    }
                    clearPinFields()
                    // Every branch sets RESULT_OK and finishes, but only the loginflow branch
                    // attaches an Intent naming BaseHomeActivity. finish() does not stop this
                    // method, so the auth event below is still logged.
                    if (PreferenceManager2.INSTANCE.getUser().loginflow) {
                        mActivity.setResult(Activity.RESULT_OK, Intent(mActivity, BaseHomeActivity::class.java))
                        mActivity.finish()
                    } else if (PreferenceManager2.INSTANCE.getUser().isFromCart) {
                        (mContext as Activity).setResult(Activity.RESULT_OK)
                        (mContext as Activity).finish()
                    } else {
                        (mContext as Activity).setResult(Activity.RESULT_OK)
                        (mContext as Activity).finish()
                    }
                    AnalyticsTracker2.logAuthEvent(
                        getActivity(),
                        "EC_LOGIN", "",
                        "success",
                        200, "success",
                        loginRes.customer_id,
                        "",
                        "",
                        "",
                        ""
                    )
                } else if (purpose == OutcomeCode.FORGOT_PIN_RESEND_OTP) {
                    clearPinFields()
                    KeyboardUtils.hideKeyboard(mContext)
                    try {
                        val directions =
                            EnterPasswordDirections
                                .toForgotPassword()
                                .setModel(model)
                                .setFrom("FROM_FORGOT_SCREEN")
                        // Navigation happens only while the current destination is enter_password,
                        // so a repeated result after leaving this screen does not navigate again.
                        if (NavHostFragment.findNavController(this).currentDestination!!.id == R.id.enter_password) {
                            NavHostFragment.findNavController(this).navigate(directions)
                        }
                    } catch (e: Exception) {
                        // A navigation failure is logged to Crashlytics with its message, when
                        // there is one, and recorded as an exception instead of crashing the
                        // screen.
                        val message = e.message
                        if (message != null) {
                            FirebaseCrashlytics.getInstance().log(message)
                        }
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } else {
                if (verifyPinRes.error == OutcomeCode.VERIFY_LOGIN_PIN) {
                    val errorCode = verifyPinRes.status
                    // Only FAIL_400 and AUTH_FAIL map to 400 and 401; any other failure status is
                    // logged as -1.
                    var statusCode = -1
                    if (errorCode == OutcomeCode.FAIL_400) {
                        statusCode = 400
                    } else if (errorCode == OutcomeCode.AUTH_FAIL) {
                        statusCode = 401
                    }
                    AnalyticsTracker2.logAuthEvent(
                        getActivity(),
                        "EC_LOGIN", "",
                        "fail",
                        statusCode, verifyPinRes.data.toString(),
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                }
                // This runs for every failed purpose, not only VERIFY_LOGIN_PIN, and the dialog
                // shows the text of data as its message.
                clearPinFields()
                val message = verifyPinRes.data.toString()
                SingleDialogHelper.showSingleButtonDialogFromView(
                    binding.getRoot(), message,
                    LoginApplication.mainAppContext.getString(R.string.try_again),
                    LoginApplication.mainAppContext.getString(R.string.cancel)
                )
            }
        })
    }

    /**
     * Clears the digit fields in reverse entry order, plus pinInput, then focuses firstInput so
     * entry starts over at the first digit. Each setText fires onTextChanged with a zero insert
     * count, which hides the hint but moves no focus.
     */
    fun clearPinFields() {
        binding.pinLayout.secondInput.setText("")
        binding.pinLayout.fifthInput.setText("")
        binding.pinLayout.fourthInput.setText("")
        binding.pinLayout.firstInput.setText("")
        binding.pinLayout.pinInput.setText("")
        binding.pinLayout.firstInput.requestFocus()
    }
}
