/*
 * Shows a wallet's terms and conditions as HTML in a WebView and, once the user agrees, asks the
 * view model to select that wallet's merchant. onCreateView fixes the order of work: initialize
 * injects dependencies, builds the view model and reads the wallet argument, then click listeners
 * are set, the observer is attached and the terms are loaded. The wallet argument is shared state
 * that the agree action, the success navigation and the terms loading all read. Navigation to the
 * next screen happens only after the view model's walletResponse reports SUCCESS.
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
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app.data.response.Wallet as MenuAdapter
import app.data.response.WalletListResponse
import app.ui.binding2.WebPageBinding
import app.ui.state.ResultStatus
import app.ui.state.StatusResult
import com.rp.e_wallet.data.model.request.EWalletCommonModel
import com.danbro.app.R
import log.findNavController
import app.WalletApp
import wallet.viewmodel.ActivateWalletViewModel
import app.base2.BaseFragment
import app.wallet.viewmodel.ViewModelFactory
import javax.inject.Inject

class TermsConditionsScreen : BaseFragment() {

    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var binding : WebPageBinding
    private lateinit var viewModel : ActivateWalletViewModel
    /**
     * Wallet passed in under WALLET_DATA; supplies the oid, the error flag and the terms content.
     */
    private lateinit var walletdata : MenuAdapter

    @Inject
    lateinit var viewModelFactory : ViewModelFactory


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        activity = requireActivity()
    }

    override fun getLayoutId(): Int = R.layout.fragment_terms_conditions_screen

    /**
     * initialize must run first, because the observer and loadTerms both use the view model and
     * walletdata that it sets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initialize()
        setupClickListeners()

        // One observer per fragment: a view rebuilt on the way back from the next screen adds none,
        // so the SUCCESS the LiveData still holds is not delivered again.
        if (!viewModel.walletResponse.hasObservers())
            observeViewModel()

        loadTerms()


        return binding.root
    }

    override fun initialize() {
        // Injection must come before the next line, which reads the injected viewModelFactory.
        WalletApp.appContext.appComponent.injectTermsConditionsScreen(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ActivateWalletViewModel::class.java)
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)
        if (arguments != null) {
            // The !! throws if the arguments exist but hold no WALLET_DATA entry.
            walletdata = requireArguments().getParcelable("WALLET_DATA")!!;
        }
        // A wallet carrying an error sets merchant id 8; otherwise it is 0.
        if (walletdata.walletError!= null)
            viewModel.setMerchantId(8)
        else
            viewModel.setMerchantId(0)
    }

    override fun setupClickListeners() {
        // Tapping shareIcon goes back, and tapping backText counts as agreeing.
        binding.shareIcon.setOnClickListener {
            navigateBack(it)
        }
        binding.backText.setOnClickListener {
            onAgreeClicked(it)
        }
    }

    private fun onAgreeClicked(it: View) {
        ScreenEventLogger.logScreenEvent(AnalyticsKey.terms_and_conditions_page,
            AnalyticsKey.agree_terms_and_conditions_clicks,TermsConditionsScreen::class.simpleName)
        // The oid is converted to Int for the request; the outcome arrives later through
        // walletResponse.
        viewModel.selectMerchant(walletdata.oid.toInt())
    }

    private fun observeViewModel() {
        viewModel.walletResponse.observe(this)  {
            navigateOnSuccess(it)
        }

    }

    /**
     * Statuses other than SUCCESS are ignored. For example, oid 42 puts "42" into both
     * merchantEwalletOID and oid of the model passed on.
     */
    private fun navigateOnSuccess(it: StatusResult) {
        if (it.status == ResultStatus.SUCCESS) {
            val selectedwallet = EWalletCommonModel();
            val bundle = Bundle();
            selectedwallet.merchantEwalletOID = walletdata.oid.toString()
            selectedwallet.oid = walletdata.oid.toString()
            bundle.putParcelable("bundle", selectedwallet)
            // The safe call skips navigation when no controller is found for nav_host_fragment.
            findNavController(this, R.id.nav_host_fragment)?.navigate(R.id.action_terms_conditions_next,bundle)
        }
    }

    private fun navigateBack(it: View) {
        findNavController().navigateUp()
    }

    private fun loadTerms() {
        val webSettings = binding.webView.settings
        // JavaScript stays enabled for scripts within the terms HTML.
        webSettings.setJavaScriptEnabled(true)
        // Only the first terms item is shown; an empty list leaves the WebView blank.
        if (walletdata.termsNConditions.size>0) {
            var htmlContent = (walletdata.termsNConditions[0] as WalletListResponse.TermsItem).content;
            binding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
