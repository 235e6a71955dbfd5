/*
 * Shows the user's wallets: on first view creation it asks WalletDetailsViewModel to load them and
 * observes its response LiveData. On success it picks one base wallet for the header fields and
 * puts the remaining wallets in a RecyclerView through WalletAdapter. The base wallet is kept in
 * baseWalletModel and sent as the WALLET_DATA parcelable to createWalletScreen when either of two
 * header texts is tapped. The adapter gets this fragment as its CommonCallBackListner, and
 * onTokenResponse navigates the same way with the wallet taken from its payload. Back press and
 * the avatar tap finish the hosting activity.
 */
package com.rp.e_wallet.presentation.view.fragment

import app.ui.adapter.WalletAdapter
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.WalletApp
import app.base2.BaseFragment
import com.danbro.app.R
import com.rp.e_wallet.core.common.listeners.CommonCallBackListner
import app.data.response.WalletListResponse as WalletDetailResponse
import app.data.response.Wallet as WalletResponseBody
import app.ui.binding2.HomeBinding
import app.util.AppUtils as DeviceUtils
import app.ui.state.Payload
import app.ui.state.ResultStatus
import app.ui.state.StatusResult
import app.ui.state.UiUtils
import app.wallet.viewmodel.ViewModelFactory
import javax.inject.Inject
import wallet.viewmodel.WalletDetailsViewModel

class AddWalletScreen : BaseFragment(), CommonCallBackListner {

    /**
     * Captured in onAttach and used by the close click to finish the host activity.
     */
    private lateinit var mActivity: Activity

    private lateinit var mContext: Context

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: HomeBinding

    private lateinit var viewModel: WalletDetailsViewModel

    private var walletDetail: WalletDetailResponse? = null
    /**
     * Base wallet chosen by bindWalletDetail: the last wallet whose first item has an empty value.
     * Being lateinit, it must be set before navigateWithWalletData reads it, and isInitialized is
     * how bindWalletDetail tells whether any wallet matched.
     */
    private lateinit var baseWalletModel: WalletResponseBody

    /**
     * Guards the initial load so that a fresh view on the same fragment instance does not fetch
     * again; it is cleared only in onDestroyOptionsMenu.
     */
    private var dataLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.mActivity = requireActivity()
    }

    override fun getLayoutId() = R.layout.fragment_add_wallet_screen

    /**
     * Injection must run first because viewModelFactory is lateinit, and binding must already be
     * inflated, which onCreateView ensures by calling this after DataBindingUtil.inflate. The
     * tertiary section stays hidden until a successful load.
     */
    override fun initViewModel() {
        WalletApp.appContext.appComponent.injectAddWalletScreen(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            WalletDetailsViewModel::class.java
        )
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        viewModel.tertiaryVisibility.value = View.GONE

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
        // Order matters: initViewModel needs binding, and the listeners and observers below need
        // viewModel.
        initViewModel()
        if (!dataLoaded) {
            viewModel.observeWalletInternet()
        }
        dataLoaded = true
        setupClickListeners()
        registerBackCallback()
        observeWalletResult()
        return binding.root
    }

    /**
     * Bound to viewLifecycleOwner, so the callback is removed with the view and does not pile up
     * on each recreation; back finishes the whole activity instead of popping the navigation
     * stack.
     */
    private fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishActivity()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun observeWalletResult() {
        viewModel.response.observe(viewLifecycleOwner) { result ->
            onWalletResult(result)
        }
    }

    /**
     * On SUCCESS the payload must be a WalletListResponse, which is stored, bound and then reveals
     * the tertiary section. FAIL and NO_INTERNET show the payload's text in a snackbar, and any
     * other status is ignored.
     */
    private fun onWalletResult(result: StatusResult) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                val response = result.payload as WalletDetailResponse
                walletDetail = response
                bindWalletDetail(response)
                viewModel.tertiaryVisibility.value = View.VISIBLE
            }
            ResultStatus.FAIL -> {
                UiUtils.showSnackbar(binding.root, result.payload.toString())
            }

            ResultStatus.NO_INTERNET -> {
                UiUtils.showSnackbar(binding.root, result.payload.toString())
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The only place dataLoaded is reset, so the next onCreateView requests the wallets again.
     */
    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        dataLoaded = false
    }

    /**
     * statusText and infoText lead to the same navigation, while avatarImage closes the activity.
     */
    override fun setupClickListeners() {
        binding.avatarImage.setOnClickListener { onCloseClick(it) }
        binding.statusText.setOnClickListener { onNextClick(it) }
        binding.infoText.setOnClickListener { onSubmitClick(it) }
    }

    private fun onCloseClick(view: View) {
        mActivity.finish()
    }

    private fun onNextClick(view: View) {
        navigateWithWalletData()
    }

    private fun onSubmitClick(view: View) {
        navigateWithWalletData()
    }

    /**
     * Logs the analytics event, then passes baseWalletModel under the WALLET_DATA key.
     * CreateWalletScreen forwards its own arguments on to homeScreen.
     */
    fun navigateWithWalletData() {
        ScreenEventLogger.instance.logScreenEvent(
            AnalyticsKey.wallet_listing_page,
            AnalyticsKey.terms_and_conditions_click,
            AddWalletScreen::class.simpleName
        )
        val bundle = Bundle()
        bundle.putParcelable("WALLET_DATA", baseWalletModel)
        Navigation.findNavController(binding.root)
            .navigate(R.id.createWalletScreen, bundle)
    }

    /**
     * The two branches differ only in presentation. With location services on, the status label
     * has a space before the wallet label, the alias is shown and the balance is formatted as an
     * amount. Otherwise there is no space and no alias, and the balance is shown as raw text. Each
     * matching wallet overwrites the header fields, so with matches at indices 0 and 2 the header
     * ends up showing wallet 2.
     */
    fun bindWalletDetail(walletDetailResponse: WalletDetailResponse) {

        if (DeviceUtils.isLocationEnabled(WalletApp.appContext)) {
            // Wallets with an empty items list are skipped by firstOrNull; a match needs that
            // item's value to equal the empty string.
            walletDetailResponse.responseBody.forEach { walletResponseBody ->
                // only the first item of each wallet is checked
                walletResponseBody.items.firstOrNull()?.let { walletResponseModel ->
                    if ("" == walletResponseModel.value) {

                        viewModel.primaryVisibility.value = View.VISIBLE
                        viewModel.secondaryVisibility.value = View.VISIBLE

                        viewModel.walletStatus.value =
                            walletResponseBody.type + " " + WalletApp.appContext
                                .getString(R.string.wallet_label)

                        viewModel.walletNumber.value = walletResponseBody.accountNumber

                        viewModel.walletAlias.value = walletResponseBody.alias

                        if (walletResponseBody.balance == null) {
                            viewModel.detailsVisibility.value = View.GONE
                        } else {
                            viewModel.detailsVisibility.value = View.VISIBLE

                            viewModel.walletName.value = UiUtils.formatAmount(
                                walletResponseBody.balance.toString().toDouble()
                            )
                        }
                        baseWalletModel = walletResponseBody
                    }
                }
            }

            // remove mutates responseBody in place, so the header wallet is not listed again
            // below. When no wallet matched, the secondary section is hidden and the full list is
            // shown.
            if (::baseWalletModel.isInitialized) {
                walletDetailResponse.responseBody.remove(baseWalletModel)
            } else {
                viewModel.secondaryVisibility.value = View.GONE
            }
            setupWalletList(walletDetailResponse.responseBody)
        } else {
            walletDetailResponse.responseBody.forEach { walletResponseBody ->
                // only the first item of each wallet is checked
                walletResponseBody.items.firstOrNull()?.let { walletResponseModel ->
                    if ("" == walletResponseModel.value) {

                        viewModel.primaryVisibility.value = View.VISIBLE
                        viewModel.secondaryVisibility.value = View.VISIBLE

                        viewModel.walletStatus.value =
                            walletResponseBody.type + WalletApp.appContext
                                .getString(R.string.wallet_label)

                        viewModel.walletNumber.value = walletResponseBody.accountNumber

                        if (walletResponseBody.balance == null) {
                            viewModel.detailsVisibility.value = View.GONE
                        } else {
                            viewModel.detailsVisibility.value = View.VISIBLE
                            viewModel.walletName.value = walletResponseBody.balance.toString()
                        }
                        baseWalletModel = walletResponseBody
                    }
                }
            }

            if (::baseWalletModel.isInitialized) {
                walletDetailResponse.responseBody.remove(baseWalletModel)
            } else {
                viewModel.secondaryVisibility.value = View.GONE
            }
            setupWalletList(walletDetailResponse.responseBody)
        }
    }

    /**
     * A new LinearLayoutManager and adapter are created on every bind, replacing any earlier list;
     * this fragment is passed as the adapter's callback listener.
     */
    private fun setupWalletList(response: List<WalletResponseBody>) {
        binding.listView.layoutManager = LinearLayoutManager(activity)
        val adapter = WalletAdapter(response, this)
        binding.listView.adapter = adapter
    }

    /**
     * Reached through CommonCallBackListner. payload.data is cast to the wallet type and sent
     * under the same WALLET_DATA key as navigateWithWalletData, so the destination reads it the
     * same way.
     */
    override fun onTokenResponse(payload: Payload?) {
        val bundle = Bundle()
        bundle.putParcelable("WALLET_DATA", payload?.data as WalletResponseBody)
        Navigation.findNavController(binding.root)
            .navigate(R.id.createWalletScreen, bundle)
    }
}
