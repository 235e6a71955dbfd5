/*
 * Two LiveData values on SendOtpViewModel drive the screen. Status events lead to validation and
 * sending, and apiResponse leads to navigation or an error dialog. A NEXT_CLICK validates the
 * typed address, a SUCCESS status sends the OTP, and the send result then arrives on apiResponse.
 * Any other status puts its data into the helper text.
 */
package com.rp.profile.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import analytics3.AnalyticsTracker
import app2.ProfileApp
import app.fragment.TextFragment
import app.profile.nav.EditEmailScreenDirections
import app.profile.nav.PersonalDetailsScreenArgs
import app.profile.viewmodel.ProfileViewModelFactory
import app.profile.viewmodel.SendOtpViewModel
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import app.util4.KeyboardUtils
import com.danbro.app.R
import com.rp.profile.data.model.response.ProfileRes
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import profile.binding.SearchBinding
import javax.inject.Inject

/**
 * Asks for the new e-mail address, sends an OTP to it and hands the profile, with the address as
 * its pending e-mail, to the e-mail OTP screen.
 */
class EditEmailScreen : TextFragment() {

    @Inject
    lateinit var profileViewModelFactory: ProfileViewModelFactory
    lateinit var binding: SearchBinding
    lateinit var viewModel: SendOtpViewModel
    private lateinit var profileResponse: ProfileRes

    /**
     * Read from the input on every access, so each use sees the current text.
     */
    private val email: String
        get() = binding.searchInput.text.toString()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_email_screen, container, false)
        ProfileApp.appContext.appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, profileViewModelFactory)[SendOtpViewModel::class.java]
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        // profileResponse is only set when arguments exist. handleResponse's success branch reads
        // it, so this screen must be opened with a model argument.
        if (arguments != null) {
            profileResponse = PersonalDetailsScreenArgs.fromBundle(requireArguments()).model
            // Pre-fills the input with the profile's current e-mail.
            binding.searchInput.setText(profileResponse.emailId)
        }
        // Null values are skipped, so a cleared LiveData triggers nothing.
        viewModel.status.observe(viewLifecycleOwner) { it?.let { event -> handleStatus(event) } }
        viewModel.apiResponse.observe(viewLifecycleOwner) { it?.let { resource -> handleResponse(resource) } }
        binding.toolbar.backButton.setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
        AnalyticsTracker.logScreenView("Edit Email", EditEmailScreen::class.java.simpleName)
        return binding.root
    }

    private fun handleStatus(event: StatusData) {
        when (event.status) {
            Status2.NEXT_CLICK -> {
                // The keyboard is hidden before validation runs.
                KeyboardUtils.hideKeyboard(context)
                // validatePassword receives the e-mail text; handleStatus reacts to the status
                // events that follow.
                viewModel.validatePassword(email)
            }
            // The address is valid and the network is up: the code is sent now.
            Status2.SUCCESS -> viewModel.sendOtp(viewModel.createSendOtpRequest(email))
            else -> viewModel.helperText.value = event.data?.toString()
        }
    }

    private fun handleResponse(resource: Resource) {
        // Loading is cleared on either outcome before branching.
        viewModel.setLoading(false)
        if (resource.status == Status2.SUCCESS) {
            // Only tempEmail gets the new address; emailId keeps the old one while the OTP screen
            // confirms it.
            profileResponse.tempEmail = email
            Navigation.findNavController(binding.root)
                .navigate(EditEmailScreenDirections.toEmailOtpScreen(profileResponse))
        } else {
            // The dialog shows resource.data as text; a null data shows "null".
            val dialog = SingleButtonConfirmationDialog(
                context, ProfileApp.mainAppContext.getString(R.string.dialogTitle),
                resource.data.toString(), ProfileApp.mainAppContext.getString(R.string.okButton)
            )
            // Dismissing only closes the dialog, so the user stays on this screen with the address
            // still typed in.
            dialog.setCallback { dialog.dismiss() }
            dialog.show()
        }
    }
}
