/*
 * Collects a four-digit PIN and, once it is verified, moves on to edit the profile that arrived
 * through the navigation arguments. The text watcher moves focus forward box by box, and a key
 * listener moves it back on delete. Filling the last box or pressing Enter asks the view model for
 * NEXT_CLICK, and that event is answered by validating the joined PIN. A successful VERIFY_PIN
 * response then navigates, choosing its target by the "source" value that PersonalDetailsScreen
 * stored. Both observers skip the event already held when the view is created.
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
import app2.ProfileApp
import com.rp.profile.data.model.response.ProfileRes
import com.tt.util.others.SingleDialogHelper
import profile.binding.ProfileContentBinding
import app.fragment.TextFragment
import app.profile.nav.ProfileDirections
import app.profile.nav.ProfilePasswordScreenArgs
import com.danbro.app.R
import app.result4.Status2
import session.PrefManager
import analytics3.AnalyticsTracker
import app.util4.EditTextUtils
import app.util4.KeyboardUtils
import app.profile.viewmodel.PinVerifyViewModel
import app.profile.viewmodel.ProfileViewModelFactory
import javax.inject.Inject

class ProfilePasswordScreen : TextFragment(),TextWatcher, View.OnKeyListener {

    @Inject
    lateinit var profileViewModelFactory: ProfileViewModelFactory

    lateinit var profilePassViewModel: PinVerifyViewModel
    lateinit var binding: ProfileContentBinding

    private lateinit var profileResponse: ProfileRes


    private var context: Context? = null

    protected fun getLayoutId(): Int = R.layout.fragment_profile_password

    protected fun initViewModel() {
        ProfileApp.appContext.appComponent.inject(this)
        profilePassViewModel = ViewModelProviders.of(this, profileViewModelFactory
        ).get(PinVerifyViewModel::class.java)
        binding.viewModel = profilePassViewModel
        binding.lifecycleOwner = this

        // profileResponse is lateinit and must be set here, before the observers can navigate with
        // it.
        val safeArgs = ProfilePasswordScreenArgs.fromBundle(requireArguments())
        profileResponse = safeArgs.model

        // The observers are bound to this view's lifecycle, so they are removed when the view is
        // destroyed and registered again for each new view (also after a rotation).
        observeActionState()
        observeVerification()

        AnalyticsTracker.logScreenView("Profile Pass", ProfilePasswordScreen::class.java.simpleName)
    }

    override fun setupListeners() {
        binding.otpBinding.digit1.addTextChangedListener(this)
        binding.otpBinding.digit2.addTextChangedListener(this)
        binding.otpBinding.digit3.addTextChangedListener(this)
        binding.otpBinding.digit4.addTextChangedListener(this)

        binding.otpBinding.digit1.setOnKeyListener(this)
        binding.otpBinding.digit2.setOnKeyListener(this)
        binding.otpBinding.digit3.setOnKeyListener(this)
        binding.otpBinding.digit4.setOnKeyListener(this)

        binding.toolbarBinding.backButton.setOnClickListener {
            Navigation.findNavController(binding.toolbarBinding.backButton).navigateUp()
        }

    }

    /**
     * Computed on each read from the boxes' current text, so "1", "2", "3", "4" gives "1234". An
     * empty box adds nothing, which makes the string shorter.
     */
    val password: String
        get() = buildPassword()

    private fun buildPassword(): String {
        return StringBuilder().append(binding.otpBinding.digit1.text)
            .append(binding.otpBinding.digit2.text)
            .append(binding.otpBinding.digit3.text)
            .append(binding.otpBinding.digit4.text)
            .toString()
    }

    private fun observeActionState() {
        // The event the view model still holds was handled by an earlier view; it is not run again.
        val handled = profilePassViewModel.errorEvent.value
        profilePassViewModel.errorEvent.observe(viewLifecycleOwner) {
            if (it === handled) return@observe
            // The keyboard is hidden for every new event, before the status is dispatched.
            KeyboardUtils.hideKeyboard(context)

            when (it.status) {
                Status2.NEXT_CLICK -> {
                    // NEXT_CLICK is the step where the joined boxes are sent for validation. It
                    // comes from onKey or from filling the fourth box.
                    profilePassViewModel.validatePin(password)
                }
                Status2.INVALID_OTP -> {
                    // INVALID_OTP shows the error text taken from the event's data, which must be
                    // non-null.
                    profilePassViewModel.errorVisibility.value = View.VISIBLE
                    profilePassViewModel.messageText.value = it.data!!.toString()
                }
                // SUCCESS hides the error, empties the boxes, ends loading and hides the keyboard
                // once more.
                Status2.SUCCESS -> {
                    profilePassViewModel.errorVisibility.value = View.INVISIBLE
                    clearFields()
                    profilePassViewModel.setLoading(false)
                    KeyboardUtils.hideKeyboard(activity)
                }

                Status2.NO_INTERNET -> {
                    SingleDialogHelper.showSingleButtonDialogFromView(
                        binding.root,
                        getString(R.string.network_error_subtitle),
                        ProfileApp.mainAppContext.getString(R.string.ok) ,
                        ProfileApp.mainAppContext.getString(R.string.view_holding_failure)
                    )
                }
                // FORGOT_CLICK has no action here. Every other status not listed shows data's
                // toString in a dialog.
                Status2.FORGOT_CLICK -> {

                }
                else -> {
                    SingleDialogHelper.showSingleButtonDialogFromView(
                        binding.root,
                        it.data.toString(),
                        ProfileApp.mainAppContext.getString(R.string.ok) ,
                        ProfileApp.mainAppContext.getString(R.string.view_holding_failure)
                    )

                }
            }
        }
    }

    /**
     * Boxes are emptied from last to first and focus returns to the first box. Each clear reaches
     * onTextChanged with count 0, so no focus moves happen, but the error is hidden.
     */
    fun clearFields() {
        binding.otpBinding.digit4.setText("")
        binding.otpBinding.digit3.setText("")
        binding.otpBinding.digit2.setText("")
        binding.otpBinding.digit1.setText("")
        binding.otpBinding.digit5.setText("")
        binding.otpBinding.digit1.requestFocus()
    }

    private fun observeVerification() {
        // The verified PIN the view model still holds was handled by an earlier view, so coming
        // back from edit profile does not navigate there again.
        val handled = profilePassViewModel.responseEvent.value
        profilePassViewModel.responseEvent.observe(viewLifecycleOwner) {
            if (it === handled) return@observe
            // Only a SUCCESS whose apiTypeStatus is VERIFY_PIN navigates. Any other status clears
            // the boxes and shows data's text.
            if (it.status == Status2.SUCCESS) {
                KeyboardUtils.hideKeyboard(context)

                when (it.apiTypeStatus) {
                    Status2.VERIFY_PIN -> {
                        clearFields()

                        val source = PrefManager.INSTANCE.getString3("source")


                        // A non-empty "source" leads to password edit, and an empty one to edit
                        // profile. Both pass the profile received in the arguments.
                        if (source.isNotEmpty()) {
                            val action = ProfileDirections.toPasswordEdit(profileResponse)
                            Navigation.findNavController(binding.verifyButton).navigate(action)
                        } else {
                            val action = ProfileDirections.toEditProfile(profileResponse)
                            Navigation.findNavController(binding.verifyButton).navigate(action)
                        }
                    }
                    else -> {}
                }
            } else {
                clearFields()
                SingleDialogHelper.showSingleButtonDialogFromView(
                    binding.root,
                    it.data.toString(),
                    ProfileApp.mainAppContext.getString(R.string.ok) ,
                    ProfileApp.mainAppContext.getString(R.string.view_holding_failure)
                )

            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initViewModel()
        setupListeners()
        return binding.root
    }

    /**
     * Delete on key down moves focus back one box, from digit2, digit3 or digit4; digit1 has no
     * box before it. Returning false leaves the event unconsumed, so the box still handles the key
     * itself.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {

                    when (v!!.id) {
                        R.id.digit2 -> EditTextUtils.focusAndMoveCursorToEnd(
                            binding.otpBinding.digit1)
                        R.id.digit3 -> EditTextUtils.focusAndMoveCursorToEnd(
                            binding.otpBinding.digit2)
                        R.id.digit4 -> EditTextUtils.focusAndMoveCursorToEnd(
                            binding.otpBinding.digit3)
                    }
                }
            }
        }
        // ENTER is acted on only for the up event, so a single press calls onNextClick once.
        when (keyCode) {
            //keyboard "done" clicked or Enterkey clicked
            KeyEvent.KEYCODE_ENTER -> {
                if (event.action == KeyEvent.ACTION_UP) {
                    profilePassViewModel.onNextClick()
                }
            }
        }
        return false
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // count is the number of inserted characters, so deletions and clears skip the focus
        // moves. Typing into digit1 to digit3 advances to the next box, and typing into digit4
        // triggers NEXT_CLICK.
        if (count != 0) {
            // The changed text is compared by identity with each box's text buffer to find which
            // box fired, so boxes holding equal text do not match together.
            if (text === binding.otpBinding.digit1.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpBinding.digit2)
            }
            if (text === binding.otpBinding.digit2.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpBinding.digit3)
            }
            if (text === binding.otpBinding.digit3.text) {
                EditTextUtils.focusAndMoveCursorToEnd(binding.otpBinding.digit4)
            }
            if (text === binding.otpBinding.digit4.text) {
                profilePassViewModel.onNextClick()
            }
        }
        // The error is hidden on every text change, including deletions.
        profilePassViewModel.errorVisibility.value = View.INVISIBLE
    }

    override fun afterTextChanged(editable: Editable?) {
    }

}
