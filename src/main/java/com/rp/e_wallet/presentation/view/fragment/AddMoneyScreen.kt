/*
 * Runs a bottom-sheet dialog where the user picks or types an amount and tops up a wallet through
 * Razorpay Checkout. onCreateView inflates the binding, then initialize injects dependencies,
 * reads the arguments, calls activateWallet and registers one observer on the view model's status
 * LiveData. That observer drives the flow: denomination results fill the adapter, ADD_WALLET sends
 * an order-id request, GET_ORDER_ID opens checkout, and VERIFY_PAYMENT_SIGNATURE either navigates
 * to the post-payment screen or shows a dialog. onPaymentSuccess and onPaymentError send the
 * verification request and set paymentSuccess, which the observer reads later. The denominations
 * list is shared by the adapter tap callback, the text watcher and the observer.
 */
package com.rp.e_wallet.presentation.view.fragment

import app.ui.adapter.AddMoneyAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.WalletApp
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.rp.e_wallet.core.common.listeners.CommonCallBackListner
import com.rp.e_wallet.data.model.request.EWalletCommonModel
import com.rp.e_wallet.data.model.response.AddMoneyModel
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import app.ui.state.Payload
import app.ui.state.ResultStatus
import app.ui.state.UiUtils
import app.crypto.CryptoUtil
import app.ui.binding2.AddMoneyBinding
import app.wallet.viewmodel.ViewModelFactory
import org.json.JSONObject
import log.Logger2
import org.json.JSONException
import app.order.model.GetOrderIdRequest
import app.order.model.VerifyPaymentRequest
import com.danbro.app.R
import app.data.response.BillDetails
import app.data.response.GetOrderIdResponse
import app.data.response.VerifyPaymentSignatureResponse
import wallet.viewmodel.WalletPaymentViewModel as AddMoneyViewModel
import javax.inject.Inject

/**
 * Implements CommonCallBackListner so the adapter, which is built with this fragment as its
 * listener, can report a tapped denomination through onTokenResponse.
 */
class AddMoneyScreen : DialogFragment(), CommonCallBackListner {


    /**
     * Filled by injectAddMoneyScreen in initialize; it must be set before ViewModelProviders.of
     * reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: AddMoneyViewModel
    /**
     * Empty until a GET_WALLET_DENOMINATIONS result arrives; the positions the adapter reports in
     * onTokenResponse index into this list.
     */
    private var denominations: List<AddMoneyModel> = listOf()
    private lateinit var adapter: AddMoneyAdapter
    private lateinit var binding: AddMoneyBinding
    /**
     * Read from the "bundle" argument; its merchantEwalletOID seeds amountText, goes into the bill
     * details and is converted to Int for the order-id request.
     */
    private var commonModel: EWalletCommonModel? = null
    private lateinit var mContext: Context

    /**
     * Specifies where the screen was opened from, e.g. "ADD_MONEY" when it is only used for adding money.
     */
    private lateinit var source: String
    /**
     * Null until a checkout callback runs, true after onPaymentSuccess and false after
     * onPaymentError; a non-Success verification result shows the "Failure" dialog only when this
     * is true, so after onPaymentError that result adds no second dialog.
     */
    private var paymentSuccess: Boolean? = null
    private lateinit var mActivity: Activity

    /**
     * Method name: onAttach
     * Description: Attaches the context to the fragment and retrieves the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Method name: onViewCreated
     * Description: Sets up the backKey listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackKeyListener()
    }

    /**
     * Method name: setupBackKeyListener
     * Description: Sets up the backKey listener. This is used to handle the user navigating back to the previous screen.
     */
    private fun setupBackKeyListener() {

        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (source == "ADD_MONEY") {
                    activity?.finish()
                    return@setOnKeyListener true
                }
                findNavController().navigate(R.id.back)
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before initialize, because initialize assigns binding.viewModel and the
        // lifecycle owner.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.add_money_popup_bottomsheet, container, false)
        Checkout.preload(WalletApp.mainAppContext)
        // initialize registers the status observer before setupRecyclerView creates the adapter;
        // LiveData delivers values only once the fragment is started, so bindDenominations runs
        // after the adapter is assigned.
        initialize()
        setupRecyclerView()
        setupInputListeners()
        return binding.root
    }

    /**
     * Method name: setupInputListeners
     * Description: Sets up the input listeners.
     */
    private fun setupInputListeners() {
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing an amount by hand clears any selected denomination
                if (denominations.size > 0) {
                    for (i in denominations.indices) {
                        // Normally at most one item is selected, since onTokenResponse marks a
                        // single position, so the adapter is refreshed at most once per keystroke.
                        if (denominations[i].isSelected!!) {
                            denominations[i].isSelected = false
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnClose.setOnClickListener(View.OnClickListener {
            // source is assigned only when arguments exist; without it the close button does
            // nothing.
            if (::source.isInitialized) {
                when (source) {
                    "ADD_MONEY" -> {
                        activity?.finish()
                        return@OnClickListener
                    }
                    else -> {
                        findNavController().navigate(R.id.back)
                    }
                }
            }
        })
    }

    /**
     * Method name: setupRecyclerView
     * Description: Sets up the RecyclerView.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAmounts.layoutManager = layoutManager
        adapter = AddMoneyAdapter(mContext, this)
        binding.rvAmounts.adapter = adapter
    }

    /**
     * Method name: initialize
     * Description: Initializes the view by injecting dependencies, setting up the ViewModel, and setting up listeners.
     */
    fun initialize() {
        WalletApp.appContext.appComponent.injectAddMoneyScreen(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddMoneyViewModel::class.java)
        binding.viewModel = viewModel
        // Lets the layout observe the view model's LiveData, such as amountText, with this
        // fragment's lifecycle.
        binding.setLifecycleOwner(this)

        if (arguments != null) {
            // commonModel and source are read only when arguments exist; getString returns null
            // for a missing "source" key, and toString turns that into the text "null".
            commonModel = requireArguments().getParcelable<Parcelable>("bundle")!! as EWalletCommonModel
            viewModel.amountText.value = commonModel?.merchantEwalletOID
            source = requireArguments().getString("source").toString()
        }
        viewModel.activateWallet()
        // If status already has active observers, all observers this fragment registered are
        // removed before the observer is attached.
        if (viewModel.status.hasActiveObservers()) {
            viewModel.status.removeObservers(this)
        }
        observeViewState()

        binding.addMoneyBottomSheetLayout.setOnClickListener(View.OnClickListener {
            UiUtils.hideKeyboard(activity)
        })
    }

    /**
     * Fills the view model, the denomination list and the maximum amount label from the loaded denominations.
     */
    private fun bindDenominations(list: List<AddMoneyModel>) {
        // Only the first element supplies the maximum, currency and minimum balance; an empty list
        // throws on list[0], which is caught and logged, leaving the adapter and labels unchanged.
        try {
            viewModel.maxAmountLoad.value = list[0].maxAmountLoad
            viewModel.currency.value = list[0].currencyCode
            viewModel.minBalance.value = list[0].minBalance
            adapter.setData(list)
            // For example, currencyCode "INR" and maxAmountLoad 10000.5 give the label text
            // followed by "INR 10000", because toInt drops the fraction; a null maxAmountLoad
            // shows as "null".
            binding.tvMaxAmount.text =
                "${getString(R.string.max_amount_label)} ${list[0].currencyCode} ${list[0].maxAmountLoad?.let { it.toDouble().toInt() }}"
        } catch (e: Exception) {
            Logger2.logError(AddMoneyScreen::class.simpleName, e.message)
        }
    }

    override fun onTokenResponse(payload: Payload?) {
        // The payload carries the adapter position of the tapped denomination.
        val position = payload?.data as Int
        // setText fires the text watcher, which clears every selection first; the flags are set
        // after it, so the tapped item stays selected.
        binding.etMoney.setText(denominations[position].amount)
        // Puts the cursor after the trimmed text, for example at 3 for "500".
        binding.etMoney.setSelection(binding.etMoney.text.toString().trim().length)
        for (i in denominations.indices) {
            denominations[i].isSelected = false
        }
        denominations[position].isSelected = true
        adapter.notifyDataSetChanged()
    }

    fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        paymentSuccess = true
        // Payment id, order id and signature from paymentData are encrypted individually; the
        // answer returns to the observer as VERIFY_PAYMENT_SIGNATURE, by which point
        // paymentSuccess is already true.
        val request = VerifyPaymentRequest(
            CryptoUtil.encrypt("EW"),
            CryptoUtil.encrypt(paymentData?.paymentId),
            CryptoUtil.encrypt(paymentData?.orderId),
            CryptoUtil.encrypt(paymentData?.signature),
            "Success"
        )

        viewModel.verifyPayment(request)
    }

    fun onPaymentError(errorCode: Int, response: String?) {
        paymentSuccess = false

        // A failed payment is still reported for verification, with null ids and a "Failure"
        // status.
        val request = VerifyPaymentRequest(
            CryptoUtil.encrypt("EW"), null, null, null, "Failure"
        )

        viewModel.verifyPayment(request)


        // A "timeout" response and a user cancellation show the same session-timeout message; any
        // other error shows the description read from {"error":{"description":...}}.
        if (response.equals("timeout", ignoreCase = true)) {
            showMessageDialog(WalletApp.mainAppContext.resources.getString(R.string.pg_session_time_out),
                WalletApp.mainAppContext.resources.getString(R.string.profile_ok))
        } else {
            try {
                val result = JSONObject(response)
                val error = result.getJSONObject("error")
                val description = error.getString("description")
                if (description.equals("Payment processing cancelled by user", ignoreCase = true)) {
                    showMessageDialog(WalletApp.mainAppContext.resources.getString(R.string.pg_session_time_out),
                        WalletApp.mainAppContext.resources.getString(R.string.profile_ok))
                } else {
                    showMessageDialog(description,
                        WalletApp.mainAppContext.resources.getString(R.string.profile_ok))
                }
            } catch (e: JSONException) {
                // A response that is not JSON or lacks error.description is only logged, and no
                // dialog is shown.
                Logger2.logError(AddMoneyScreen::class.java.simpleName, e.message)
            }
        }
    }

    /**
     * Method name: observeViewState
     * Description: Observes the ViewModel's status LiveData.
     */
    fun observeViewState() {
        // The observer is tied to this fragment's lifecycle, so it stops when the fragment is
        // destroyed.
        viewModel.status.observe(this) { status ->
            when (status.status) {
                ResultStatus.SUCCESS -> {
                    if (status.reason == ResultStatus.GET_WALLET_DENOMINATIONS) {
                        if (status.payload is List<*>) {
                            denominations = status.payload as List<AddMoneyModel>
                            bindDenominations(denominations)
                        }
                    } else if (status.reason == ResultStatus.GET_ORDER_ID) {
                        val getOrderIdResponse = status.payload as GetOrderIdResponse
                        // The order id and checkout key arrive encrypted and are decrypted before
                        // checkout opens; the email is passed on unchanged.
                        val orderId: String = CryptoUtil.decrypt(getOrderIdResponse.pgOrderId)
                        val key: String = CryptoUtil.decrypt(getOrderIdResponse.razorPayKey)
                        val emailId = getOrderIdResponse.emailID
                        startRazorpayCheckout(orderId, key, emailId)
                    }
                    else if (status.reason == ResultStatus.VERIFY_PAYMENT_SIGNATURE) {
                       val responseData = status.payload as VerifyPaymentSignatureResponse
                       // The comparison ignores case; a null status goes to the else branch.
                       if (responseData.status?.equals("Success", true) == true) {
                           val bundle = Bundle()
                           bundle.putString("pay_status", "Success")
                           bundle.putInt("txnOid", -1)
                           bundle.putString("source", source)
                           val billdetails = BillDetails()
                           billdetails.setCurrency(viewModel.currency.value)
                           // The amount is read from the text field when verification returns, not
                           // when the order was created.
                           billdetails.setAmount(binding.etMoney.text.toString().trim())
                           billdetails.setEwalletOid(commonModel?.merchantEwalletOID)
                           bundle.putParcelable("billDetailsObject", billdetails)
                           bundle.putParcelable("bundle", commonModel)
                           // The second putString under "source" replaces the first, so the
                           // post-payment screen receives "EW" here.
                           bundle.putString("source", "EW")
                           bundle.putParcelable("PAYMENT_INITIATE_BILL_DETAILS", billdetails)
                           val paymentTransactionsDialog = PostPaymentDialogScreen()
                           paymentTransactionsDialog.arguments = bundle
                           bundle.putParcelable("bundle", arguments?.getParcelable<Parcelable>("bundle"))
                           val navController = findNavController()
                           navController.navigate(R.id.postPayment, bundle)

                       } else {
                           if (paymentSuccess == true) {
                               showMessageDialog("Failure",
                                   WalletApp.mainAppContext.resources.getString(R.string.profile_ok))

                           }
                       }
                    }
                }
                // A failed verification always shows the "Failure" dialog, whatever paymentSuccess
                // holds; other failures show the payload text in a snackbar.
                ResultStatus.FAIL -> if (status.reason == ResultStatus.VERIFY_PAYMENT_SIGNATURE) {
                    showMessageDialog("Failure",
                        WalletApp.mainAppContext.resources.getString(R.string.profile_ok))
                } else {
                    UiUtils.showSnackbar(binding.root, status.payload.toString())
                }
                ResultStatus.NO_INTERNET -> UiUtils.showSnackbar(binding.root, status.payload.toString())
                // ADD_WALLET starts the order-id request, which later comes back as GET_ORDER_ID.
                ResultStatus.ADD_WALLET -> requestOrderId()
                else -> UiUtils.showSnackbar(binding.root, status.payload.toString())
            }
        }
    }

    /**
     * Method name: startRazorpayCheckout
     * Description: Starts the Razorpay checkout process.
     */
    fun startRazorpayCheckout(orderId: String, key: String, emailID: String?) {
        val co = Checkout()
        val activity = getActivity()
        try {
            // Falls back to the INR string resource when no denominations have set the currency
            // yet.
            val currencyCode = if (viewModel.currency.value != null) {
                viewModel.currency.value!!
            } else {
                WalletApp.mainAppContext.getString(R.string.inr)
            }
            // Any exception from building the options or opening checkout is only logged, so the
            // user sees no message.
            val options = viewModel.buildCheckoutOptions(orderId, currencyCode, binding.etMoney.text.toString().trim(), key, co, emailID)
            co.open(activity, options)
        } catch (e: Exception) {
            Log.e("AddMoneyScreen", "Error in starting Razorpay Checkout", e)
        }
    }


    /**
     * Method name: requestOrderId
     * Description: Sends a request to the ViewModel to fetch an order ID.
     */
    private fun requestOrderId() {
        // Amount and currency are encrypted; merchantEwalletOID must parse as an Int.
        val request = GetOrderIdRequest(
            CryptoUtil.encrypt("EW"),
            CryptoUtil.encrypt(binding.etMoney.text.toString().trim()),
            CryptoUtil.encrypt(viewModel.currency.value),
            commonModel?.merchantEwalletOID!!.toInt()
        )
        viewModel.fetchOrderId(request)
    }

    private fun showMessageDialog(message: String, buttonTitle: String) {
        val singleTimerPopup = SingleButtonConfirmationDialog(
            activity,
            message,
            WalletApp.mainAppContext.getString(R.string.ok),
            buttonTitle
        )
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so
        // only the button callback dismisses it.
        singleTimerPopup.setCallback { singleTimerPopup.dismiss() }
        singleTimerPopup.setCancelable(false)
        val window = singleTimerPopup.window
        // A transparent window background lets only the dialog's own layout show.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        singleTimerPopup.show()
    }
}
