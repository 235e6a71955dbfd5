/*
 * Shows the create-wallet detail layout bound to ResultViewModel and waits on its events LiveData.
 * A SUCCESS event navigates to homeScreen, forwarding the arguments bundle this fragment was
 * opened with, while the back icon pops the navigation stack.
 */
package com.rp.e_wallet.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.WalletApp
import app.base2.BaseFragment
import com.danbro.app.R
import app.ui.binding2.DetailBinding
import app.ui.state.ResultStatus
import app.ui.state.StatePayload
import app.ui.state.UiUtils
import app.wallet.viewmodel.ViewModelFactory
import javax.inject.Inject
import wallet.viewmodel.ResultViewModel

class CreateWalletScreen : BaseFragment() {

    private lateinit var mContext: Context

    private lateinit var mActivity: Activity

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: DetailBinding

    private lateinit var viewModel: ResultViewModel

    /**
     * mContext is kept for hideKeyboard in onMessageNotify.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.mActivity = requireActivity()
    }

    override fun getLayoutId() = R.layout.fragment_create_wallet_screen

    /**
     * Injection precedes the factory lookup. The events observer is tied to the fragment's own
     * lifecycle rather than the view's, so it outlives view recreation, and the hasObservers check
     * keeps a later onCreateView from adding a duplicate.
     */
    override fun initViewModel() {
        WalletApp.appContext.appComponent.injectCreateWalletScreen(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ResultViewModel::class.java
        )
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        if (!viewModel.events.hasObservers()) {
            observeMessages()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        initViewModel()
        setupClickListeners()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeMessages() {
        viewModel.events.observe(this) { messgeNotifyStatus ->
            onMessageNotify(messgeNotifyStatus)
        }
    }

    /**
     * The keyboard is hidden for every event whatever its state, but only SUCCESS navigates. Any
     * view in the layout, here titleText, can locate the NavController.
     */
    private fun onMessageNotify(messgeNotifyStatus: StatePayload) {
        UiUtils.hideKeyboard(mContext)
        when (messgeNotifyStatus.state) {
            ResultStatus.SUCCESS -> {
                Navigation.findNavController(binding.titleText)
                    .navigate(R.id.homeScreen, arguments)
            }
            else -> {}
        }
    }


    override fun setupClickListeners() {
        binding.iconView.setOnClickListener { onBackClick(it) }
    }

    /**
     * Returns to the previous destination instead of finishing the activity, unlike the back
     * handling in AddWalletScreen.
     */
    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

}
