/*
 * Shows a two-button sign-up screen and sends the user to the login screen once the shared
 * SignUpViewModel reports an outcome. onAttach stores the context and activity, then onCreateView
 * inflates the binding and calls initViewModel. initViewModel injects the factory, binds the view
 * model and either clears old observers or starts observeNavigation. Each outcome code maps to one
 * navigation action with its own source argument.
 */
package com.rp.login.presentation.view.fragments

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import app.base.TextViewFragment
import app.login.LoginApplication
import app.login.databinding.DualButtonBinding
import app.login.nav.SignInMainDirections
import app.login.viewmodel.SignUpViewModel
import app.login.viewmodel.ViewModelFactory
import com.danbro.app.R
import javax.inject.Inject
import app.outcome.OutcomeCode

class SignInMainScreen : TextViewFragment() {

    /**
     * Filled by the injectSignInMainScreen call in initViewModel, which must run before
     * ViewModelProviders reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val layoutResId: Int
        get() = R.layout.fragment_sign_in_main

    private lateinit var binding: DualButtonBinding
    private lateinit var viewModel: SignUpViewModel
    private lateinit var context: Context
    private lateinit var activity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        this.activity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        initViewModel()
        setupViews()
        return binding.root
    }

    fun setupViews() {}

    fun initViewModel() {
        LoginApplication.appContext.loginComponent.injectSignInMainScreen(this)
        // Scoped to this fragment, so a recreated view gets the same instance and its last result.
        this.viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(SignUpViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        // Some observers are registered through observeNavigation and the rest are removed through removeObservers(this),
        // never both in the same pass, so navigation only reacts here when hasObservers() is false.
        if (viewModel.getResult().hasObservers()) {
            viewModel.getResult().removeObservers(this)
        } else observeNavigation()
        AnalyticsTracker.logScreenView("SignUp", SignInMainScreen::class.java.simpleName)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeNavigation() {
        // The view model keeps its last choice; the one it holds when this view is created was
        // acted on by an earlier view (back from the login screen), so it does not navigate again.
        val handled = viewModel.getResult().value
        // LiveData sends its current value again when the view starts, which is why the handled
        // check exists.
        viewModel.getResult().observe(viewLifecycleOwner) { r ->
            if (r === handled) return@observe
            // A null result or any other code falls through to the empty branch and does not
            // navigate.
            when (r?.code) {
                OutcomeCode.REGISTERED_USER -> {
                    val action =
                        SignInMainDirections.toLoginScreen().setSource("Registered")
                    // Any view inside this fragment resolves to the NavController that hosts it.
                    val navController = Navigation.findNavController(binding.secondButton)
                    navController.navigate(action)
                }
                OutcomeCode.NEW_USER -> {
                    val action =
                        SignInMainDirections.toLoginScreen().setSource("NotRegistered")
                    val navController = Navigation.findNavController(binding.firstButton)
                    navController.navigate(action)
                }
                else -> {
                }
            }
        }
    }
}
