/*
 * onCreateView builds the binding and the LoginViewModel, and onViewCreated then watches two
 * LiveData values: a back action and the API outcome. Each observer resets its LiveData before
 * acting, because LiveData replays its latest value to a newly attached observer, and a recreated
 * view would otherwise navigate again. The outcome's SetPinRes is completed from the form values
 * before it is passed on as a Parcelable.
 */
package com.rp.login.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.base.TextViewFragment
import app.login.LoginApplication
import app.login.databinding.OtpVerifyBindingBase
import app.login.viewmodel.LoginViewModel
import app.login.viewmodel.ViewModelFactory
import com.danbro.app.R
import com.rp.login.data.model.response.SetPinRes
import javax.inject.Inject

/**
 * The phone-number screen, reached from SignInMainScreen with the source Registered or
 * NotRegistered. A verified registered number goes on to the PIN screen, any other to the OTP
 * screen; the number, country code and member status travel on in the SetPinRes "model".
 */
class LoginScreen : TextViewFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: OtpVerifyBindingBase
    private lateinit var viewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // Must run before the next line: viewModelFactory is lateinit, and reading it before
        // injection throws.
        LoginApplication.appContext.loginComponent.injectLoginScreen(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed,
        // even if the fragment lives on.
        viewModel.actionClick.observe(viewLifecycleOwner) { clicked ->
            if (clicked == true) {
                viewModel.actionClick.value = false
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
        viewModel.apiResponse.observe(viewLifecycleOwner) { outcome ->
            if (outcome != null) {
                viewModel.apiResponse.value = null
                // The outcome's data must be a SetPinRes, or this cast throws ClassCastException.
                navigateOn(outcome.data as SetPinRes)
            }
        }
    }

    private fun navigateOn(model: SetPinRes) {
        // Takes the form value held in viewModel.otp and round-trips it through Long, which drops
        // leading zeros: "0501234567" becomes "501234567". A null value or a value with non-digits
        // throws here.
        model.mobileNumber = viewModel.otp.value!!.toLong().toString()
        // The country code comes from viewModel.countdownText; null becomes an empty string.
        model.countryCode = viewModel.countdownText.value ?: ""
        // The server's memberStatus wins. If it is null, the "source" argument is used, and if
        // that is missing too, the source is empty.
        model.source = model.memberStatus ?: arguments?.getString("source") ?: ""
        val args = Bundle()
        args.putParcelable("model", model)
        // Only the exact string "Registered" picks toEnterPassword. Any other value, including an
        // empty one, picks toForgotPassword.
        val action = if (model.source == "Registered") R.id.toEnterPassword else R.id.toForgotPassword
        NavHostFragment.findNavController(this).navigate(action, args)
    }
}
