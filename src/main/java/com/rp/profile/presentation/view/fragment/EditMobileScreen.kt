/*
 * Lets the user enter a new mobile number under a country dialling code. The view model sends
 * click and error events through errorEvent and request outcomes through responseEvent, and this
 * fragment reacts to both. A next click starts validation. A country click opens
 * SearchCountryActivity, and the code it returns fills countryText. A successful response
 * navigates on with the profile. Any failure is shown in a one-button dialog.
 */
package com.rp.profile.presentation.view.fragment

import android.content.Intent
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
import app.profile.nav.EditMobileScreenDirections
import app.profile.nav.PersonalDetailsScreenArgs
import app.profile.viewmodel.OtpViewModel
import app.profile.viewmodel.ProfileViewModelFactory
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import app.util4.KeyboardUtils
import binding.FragmentEditMobileScreenBinding
import com.danbro.app.R
import com.rp.profile.data.model.response.ProfileRes
import com.tt.main.ttcountrypicker.activity.SearchCountryActivity
import com.tt.main.ttcountrypicker.model.CountryModel
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import session.PrefManager
import java.util.Locale
import javax.inject.Inject

/**
 * Asks for the new mobile number, sends an OTP to it by SMS and hands the profile, with the number
 * as its pending mobile, to the mobile OTP screen.
 */
class EditMobileScreen : TextFragment() {

    @Inject
    lateinit var presenter: ProfileViewModelFactory
    lateinit var binding: FragmentEditMobileScreenBinding
    lateinit var viewModel: OtpViewModel
    private lateinit var profileResponse: ProfileRes

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_mobile_screen, container, false)
        // Injection must come first: the next line reads the lateinit presenter, which would throw
        // if it were still unset.
        ProfileApp.appContext.appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, presenter)[OtpViewModel::class.java]
        binding.viewModel = viewModel
        // Without a lifecycle owner the layout would not follow the view model's LiveData values.
        binding.lifecycleOwner = this
        // The code field starts from the session's dialling code, and a country picked in the
        // picker replaces it.
        viewModel.countryText.value = PrefManager.INSTANCE.userSession.countryPhoneCode
        if (arguments != null) {
            // When there are no arguments, profileResponse stays unset, and the success branch of
            // handleResponse then has no profile to pass on.
            profileResponse = PersonalDetailsScreenArgs.fromBundle(requireArguments()).model
        }
        // Observing on viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not register them twice.
        viewModel.errorEvent.observe(viewLifecycleOwner) { handleStatus(it) }
        viewModel.responseEvent.observe(viewLifecycleOwner) { handleResponse(it) }
        binding.toolbar.backButton.setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
        AnalyticsTracker.logScreenView("Edit Mobile", EditMobileScreen::class.java.simpleName)
        return binding.root
    }

    private fun handleStatus(event: StatusData) {
        when (event.status) {
            Status2.NEXT_CLICK -> {
                KeyboardUtils.hideKeyboard(context)
                // Only the keyboard is handled here; what counts as valid input is decided by the
                // view model.
                viewModel.validateInput(binding.mobileInput.text.toString())
            }
            Status2.COUNTRY_PICKER -> {
                // Same picker, extras and request code as the contact page.
                val intent = Intent(activity, SearchCountryActivity::class.java)
                // The device language is upper-cased, for example "ar" to "AR", which the picker
                // compares case-insensitively to choose Arabic country names.
                intent.putExtra("COUNTRY_LANG", Locale.getDefault().language.uppercase(Locale.getDefault()))
                intent.putExtra("IS_TWO_WAY_LIST", true)
                startActivityForResult(intent, 200)
            }
            else -> {
                // Any other status is treated as an error: its data becomes the message text, or
                // null when there is no data, and the error view is made visible.
                viewModel.messageText.value = event.data?.toString()
                viewModel.errorVisibility.value = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // model is null when the picker returns no intent, for example when it is closed without a
        // tap, so the code then stays as it was.
        val model = data?.getSerializableExtra("RESULT_MODEL") as CountryModel?
        if (requestCode == 200 && model?.countryPhoneCode != null) {
            viewModel.countryText.value = model.countryPhoneCode
        }
    }

    private fun handleResponse(resource: Resource) {
        // Loading is cleared before branching, so it ends on success and on failure alike.
        viewModel.setLoading(false)
        if (resource.status == Status2.SUCCESS) {
            // The number becomes the pending mobile; the OTP screen confirms it.
            profileResponse.tempMobile = binding.mobileInput.text.toString()
            Navigation.findNavController(binding.root)
                .navigate(EditMobileScreenDirections.actionEditMobileToMobileOtp(profileResponse))
        } else {
            showMessage(resource.data.toString())
        }
    }

    private fun showMessage(message: String) {
        val dialog = SingleButtonConfirmationDialog(
            context, ProfileApp.mainAppContext.getString(R.string.alert_title), message,
            ProfileApp.mainAppContext.getString(R.string.alert_button)
        )
        // The single button only dismisses the dialog and leaves the screen where it is.
        dialog.setCallback { dialog.dismiss() }
        dialog.show()
    }
}
