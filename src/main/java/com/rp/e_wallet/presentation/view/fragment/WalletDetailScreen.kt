/*
 * Shows one e-wallet's balance, a paged and filterable transaction history, a statement download
 * and an offline payment barcode, all driven by a WalletHistoryViewModel whose response LiveData
 * feeds a single dispatcher. Requests go out through the view model, and each StatusResult comes
 * back tagged with a status and a reason. handleWalletResponse routes every result by both tags to
 * update fields, the adapter or the layout. onCreateView must run setupViewModel before the list,
 * popup and listener setup, and onResume clears the list and reloads page 0 each time the screen
 * is shown. Barcodes come from the server or, when offline, from a list cached in PrefsStore whose
 * first value is removed each time it is shown, and they are drawn on a background AsyncTask. The
 * transaction request object is shared by the scroll listener, the filter callback and onResume,
 * so the last chosen filter type persists across paging and resume.
 */
package com.rp.e_wallet.presentation.view.fragment

import app.ui.adapter.FilterAdapter
import app.ui.adapter.TransactionHistoryAdapter
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.WalletApp
import app.base2.BaseFragment
import app.ui.binding2.HomeScreenBinding
import app.ui.binding2.RecyclerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.rp.e_wallet.core.common.listeners.CommonCallBackListner
import com.rp.e_wallet.data.model.request.DownloadStatementRequest
import com.rp.e_wallet.data.model.request.EWalletCommonModel
import com.rp.e_wallet.data.model.request.FilterModel
import com.rp.e_wallet.data.model.request.TrasactionHistoryRequest
import com.rp.e_wallet.data.model.response.BarcodeModel
import com.rp.e_wallet.data.model.response.SingleBarcodeModel
import app.display.ScreenSizes as BarcodeConstants
import log.Logger2
import app.crypto.CryptoUtil
import app.wallet.viewmodel.ViewModelFactory
import app.data.response.FileInfo as DownloadStatementResponse
import app.data.response.DailyTransactions as TransactionItem
import app.data.response.TransactionListResponse as TrasactionHistoryResponse
import app.data.response.EwalletResponse as UserWalletDetailsResponse
import app.data.response.Wallet as WalletDetail
import app.data.response.WalletListResponse as WalletDetailResponse
import log.findNavController
import permission.PermissionHelper
import listener.ToggleListener
import app.prefs.PrefsStore.INSTANCE as PrefsStore
import com.danbro.app.R
import app.ui.state.AesDecryptor
import app.util.AppUtils as DeviceUtils
import app.ui.state.FileDownloader
import app.ui.state.Payload
import app.ui.state.ResultStatus
import app.ui.state.SnackbarHelper2
import app.ui.state.StatusResult
import app.ui.state.UiUtils
import wallet.viewmodel.WalletHistoryViewModel as WalletDetailViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * The fragment is passed to FilterAdapter as its CommonCallBackListner, and onTokenResponse reads
 * the chosen filter index from the payload.
 */
class WalletDetailScreen : BaseFragment(), CommonCallBackListner {

    private lateinit var binding: HomeScreenBinding
    private lateinit var mActivity: Activity
    private lateinit var mContext: Context
    /**
     * Parcelable read from the "bundle" argument; it stays null when the fragment has no
     * arguments, which leaves every OID taken from it null.
     */
    private var ewalletCommonModel: EWalletCommonModel? = null
    /**
     * Set on a successful GET_WALLET_DETAILS response and read by navigateToWalletDetail.
     */
    private lateinit var walletDetailresponse : WalletDetailResponse
    private var walletDetail : WalletDetail? = null
    /**
     * Reused for every history page; onTokenResponse replaces it, so the txnType it holds carries
     * into later scroll and onResume loads.
     */
    private lateinit var trasactionHistoryRequest: TrasactionHistoryRequest
    /**
     * Set only by a successful GET_USER_WALLET response; downloadStatement reads it, so that
     * response must arrive before a download starts.
     */
    private lateinit var userWalletDetailsResponse: UserWalletDetailsResponse
    private lateinit var  mpopup : PopupWindow
    private lateinit var transactionHistoryAdapter: TransactionHistoryAdapter
    private lateinit var addMoneyBottomSheet: BottomSheetBehavior<*>
    private lateinit var offlinePayBottomSheet: BottomSheetBehavior<*>
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var trasactionHistoryResponse: TrasactionHistoryResponse
    private lateinit var barcodeList : BarcodeModel

    /**
     * Set by the terms click and cleared by navigateToWalletDetail, so a GET_WALLET_DETAILS
     * response navigates only after a click asked for it.
     */
    private var termsAccepted: Boolean = false
    private var isScreenActive : Boolean = false
    /**
     * Next page to request: zero after any reset, incremented once per successful history
     * response.
     */
    private var transactionPage = 0
    private var filterAdapter : FilterAdapter? = null
    /**
     * True once a history response held at least one row; reset to false on any history failure,
     * and onDownloadClick refuses to download while it is false.
     */
    private var hasTransactions = false
    /**
     * Passed to PermissionHelper together with the storage permission request.
     */
    private val requestCode = 606
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: WalletDetailViewModel
    /**
     * One value serves as both the width and the height of the encoded barcode.
     */
    private val barcodeDimension = BarcodeConstants.getDimension()
    /**
     * Encrypted barcode value; createBarcodeBitmap decrypts it on the background thread, so it
     * must be set and non-null before a BarcodeBitmapTask runs.
     */
    private var barcodeValue: String? = ""

    /**
     * Reuses the barcode area as a message line and hides the barcode button, so only the text
     * shows.
     */
    private fun showMessage(message: String) {
        binding.emptyState.messageText.visibility = View.VISIBLE
        binding.emptyState.messageText.text = message
        binding.emptyState.barcodeButton.visibility = View.GONE
    }
    /**
     * Offline, it shows the barcode button and displays the next cached barcode, or the
     * connectivity message when the cache is missing or empty; online, it hides both the button
     * and the message.
     */
    private fun loadBarcodeIfAvailable() {

        if (!DeviceUtils.isConnected2(requireActivity())){
            binding.emptyState.barcodeButton.visibility = View.VISIBLE
            // getObject is called twice, once as the null check and again for the cast.
            if(PrefsStore.getObject("BARCODE_LIST", ResultStatus.BARCOD_LIST) != null)
            {
                barcodeList = PrefsStore.getObject("BARCODE_LIST", ResultStatus.BARCOD_LIST) as BarcodeModel
                if(barcodeList.barCodeValues.isNotEmpty())
                    loadNextBarcode()
                else{
                    showMessage(getString(R.string.internet_check))
                }
            }
            else{
                showMessage(getString(R.string.internet_check))
            }

        }else{
            binding.emptyState.barcodeButton.visibility = View.GONE
            binding.emptyState.messageText.visibility = View.INVISIBLE
        }
    }

    /**
     * Encodes the decrypted value as CODE_128 into a square barcodeDimension matrix and paints
     * each module black or white into a bitmap; an IllegalArgumentException from encoding yields
     * null.
     */
    private fun generateBarcodeBitmap(data: String): Bitmap? {
        return try {
            val writer = MultiFormatWriter()
            val plainData = CryptoUtil.decrypt(data)
            // The value comes encrypted, and its plain form is what gets encoded, so the scanned
            // CODE_128 content is the text shown in barcodeText.
            val matrix = writer.encode(plainData, BarcodeFormat.CODE_128, barcodeDimension, barcodeDimension, null)
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                // Row-major index: with a width of 300, the module at x 5, y 2 lands at 2 * 300 +
                // 5 = 605.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
            // The pixels array is laid out with stride width.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /**
     * Catches WriterException from encoding so the task gets null instead of an exception;
     * barcodeValue is asserted non-null here.
     */
    private fun createBarcodeBitmap() = try {
        generateBarcodeBitmap(barcodeValue!!)
    } catch (_: WriterException) {
        null
    }
    /**
     * Order matters: index 0 is all, 1 credit and 2 debit, and onTokenResponse maps those indexes
     * to txnType "", "Cr" and "Dr". Only the first entry starts selected.
     */
    private fun createFilterList() : MutableList<FilterModel> {

        val filterModelList = ArrayList<FilterModel>()
        filterModelList.add(FilterModel(WalletApp.appContext.getString(R.string.filter_all),true))
        filterModelList.add(FilterModel(WalletApp.appContext.getString(R.string.filter_credit),false))
        filterModelList.add(FilterModel(WalletApp.appContext.getString(R.string.filter_debit),false))

        return filterModelList
    }

    private fun registerBackCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; back finishes the
        // whole host activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishActivity()
            }
        })
    }

    private fun finishActivity() {
        activity?.finish()
    }
    /**
     * Dispatches by status first, then by reason compared by identity. Reasons with no branch are
     * ignored, except that FAIL_400 and NO_INTERNET show their payload as a snackbar.
     */
    private fun handleWalletResponse(screen: WalletDetailScreen, result: StatusResult) {
        when (result.status) {
            ResultStatus.SUCCESS  -> {
                val apiTypeStatus = result.reason
                if (apiTypeStatus === ResultStatus.GET_WALLET_DETAILS) {
                    screen.walletDetailresponse =
                        result.payload as WalletDetailResponse
                    // Navigates only if the terms click asked for the details; otherwise it just
                    // hides the download loader.
                    if (screen.termsAccepted){
                        screen.navigateToWalletDetail()
                    }
                    else{
                        screen.viewModel.downloadLoaderVisibility.setValue(View.GONE)
                    }
                } else if (apiTypeStatus === ResultStatus.GET_CUSTOMER_BARCODE) {
                    screen.showBarcode(result.payload, apiTypeStatus)
                } else if (apiTypeStatus === ResultStatus.GET_USER_WALLET) {

                    screen.userWalletDetailsResponse = result.payload as UserWalletDetailsResponse
                    // The formatted balance and the merchant OID are pushed into view model
                    // LiveData, and the response itself is kept for downloadStatement.
                    screen.viewModel.historyFilterTo.setValue(
                        UiUtils.formatAmount(screen.userWalletDetailsResponse.responseBody.currentBalance.toDouble()))
                    screen.viewModel.historyFilterFrom.setValue(
                        screen.userWalletDetailsResponse.responseBody.merchantEwalletOID)

                } else if (apiTypeStatus === ResultStatus.GET_TRASCTION_HISTORY) {

                    // Counted before the body is checked, so even an empty page moves the next
                    // request on by one.
                    screen.transactionPage++
                    screen.trasactionHistoryResponse = result.payload as TrasactionHistoryResponse

                    if (screen.trasactionHistoryResponse.responseBody != null) {
                        // hasTransactions only turns true here; an empty page leaves its earlier
                        // value.
                        if (screen.trasactionHistoryResponse.responseBody.size > 0) {
                            screen.hasTransactions = true
                        }
                    }

                    // A response with no body adds no rows.
                    val dataList: List<TransactionItem> = screen.trasactionHistoryResponse.responseBody ?: emptyList()

                    screen.transactionHistoryAdapter.addItems(dataList)
                } else if (apiTypeStatus === ResultStatus.DOWNLOAD_EWALLET_STATEMENT) {
                    val downloadStatementResponse: DownloadStatementResponse =
                        result.payload as DownloadStatementResponse
                    // The filename is the text after the last slash: "docs/stmt.pdf" gives
                    // "stmt.pdf", and a path ending in a slash gives an empty name.
                    val pathSegments = downloadStatementResponse.filePath.split("/")
                    val filename = pathSegments[pathSegments.size - 1]
                    // The full filePath and the filename go to the task as its first and second
                    // arguments.
                    screen.DownloadStatementTask().execute(
                        downloadStatementResponse.filePath,
                        filename
                    )
                }
            }
            ResultStatus.FAIL_400 -> {
                val apiTypeStatus2 = result.reason

                if (apiTypeStatus2 === ResultStatus.GET_TRASCTION_HISTORY) {
                    screen.hasTransactions = false
                    screen.viewModel.setHistoryLoading(true)

                    // The error text is posted to historyFilterType only when the adapter is
                    // empty, so a failing later page leaves the rows already loaded untouched.
                    if(screen.transactionHistoryAdapter.itemCount == 0)
                        screen.viewModel.historyFilterType.setValue(result.payload.toString())
                }
                else if (apiTypeStatus2 === ResultStatus.GET_CUSTOMER_BARCODE){
                    screen.showMessage(result.payload.toString())
                }
                else {
                    UiUtils.showSnackbar(screen.binding.root,result.payload.toString())
                }
            }
            ResultStatus.NO_INTERNET -> {

                val apiTypeStatus3 = result.reason
                if (apiTypeStatus3 === ResultStatus.GET_CUSTOMER_BARCODE) {
                        // Without network, the server barcode is replaced by the next one from the
                        // local cache.
                        screen.loadBarcodeIfAvailable()

                }
                else if (apiTypeStatus3 === ResultStatus.GET_TRASCTION_HISTORY) {
                    screen.hasTransactions = false
                    UiUtils.showSnackbar(screen.binding.root,result.payload.toString())
                }
                else {
                    UiUtils.showSnackbar(screen.binding.root,result.payload.toString())
                }
            }
            else -> {
                val apiTypeStatus4 = result.reason
                if (apiTypeStatus4 === ResultStatus.GET_CUSTOMER_BARCODE) {
                    screen.showMessage(result.payload.toString())
                }
                else if (apiTypeStatus4 === ResultStatus.GET_TRASCTION_HISTORY) {
                    screen.hasTransactions = false
                }
            }
        }
    }

    /**
     * Requests storage permission with requestCode and starts the download only when the listener
     * reports it granted; a refusal does nothing.
     */
    private fun requestStoragePermission() {

        PermissionHelper().requestPermission(mContext as Activity, object : ToggleListener() {
            override fun onReset() {
                super.onReset()
            }
            override fun onToggled(isGranted: Boolean) {
                if (isGranted)
                    downloadStatement()
            }
        }, true, requestCode)
    }

    /**
     * Only a SingleBarcodeModel payload with reason GET_CUSTOMER_BARCODE is shown; any other
     * payload only hides the button and the message.
     */
    private fun showBarcode(
        serverData: Any?,
        status: ResultStatus
    ) {
        binding.emptyState.barcodeButton.visibility = View.GONE
        binding.emptyState.messageText.visibility = View.INVISIBLE
        if (serverData is SingleBarcodeModel) {
            if (status === ResultStatus.GET_CUSTOMER_BARCODE) {
                barcodeValue = serverData.barCodeValues
                // The text and the image both show the decrypted value (AesDecryptor, a copy
                // without key, failed every barcode).
                binding.emptyState.barcodeText.text = CryptoUtil.decrypt(barcodeValue)
                BarcodeBitmapTask().execute("")
            }
        }
    }
    /**
     * Shows the first cached value and writes the list back without it, so each cached barcode is
     * displayed once: [a, b, c] shows a and stores [b, c]. The cast expects the cache entry to
     * exist.
     */
    private fun loadNextBarcode() {
        val barcodeModel: BarcodeModel = PrefsStore.getObject(
            "BARCODE_LIST",
            ResultStatus.BARCOD_LIST
        ) as BarcodeModel
        if(barcodeModel.barCodeValues.isNotEmpty()) {
            barcodeValue = barcodeModel.barCodeValues[0]
            // barcodeValue is set before the task starts because the task reads the field, not its
            // argument.
            BarcodeBitmapTask().execute("")
            barcodeModel.barCodeValues.remove(barcodeModel.barCodeValues[0])
            PrefsStore.putObject("BARCODE_LIST", barcodeModel)
        }

    }
    /**
     * Starts the download only after at least one transaction row has loaded, asking for storage
     * permission first when it is not yet granted.
     */
    private fun onDownloadClick(screen: WalletDetailScreen, view: View) {
        if (screen.hasTransactions){
            if (PermissionHelper.isGranted(activity))
                screen.downloadStatement()
            else
                screen.requestStoragePermission()

        }else{
            UiUtils.showSnackbar(binding.root,activity?.getString(R.string.no_transactions))
        }
    }
    /**
     * Works only online, and forwards the same "bundle" argument to the add money destination;
     * requireArguments throws if the fragment has none.
     */
    private fun onAddMoneyClick(screen: WalletDetailScreen, view: View) {
        if (DeviceUtils.isConnected2(requireActivity())){
            val bundle = Bundle()
            bundle.putParcelable("bundle",requireArguments().getParcelable("bundle"))
            findNavController(screen, R.id.nav_host_fragment)?.navigate(R.id.add_money_fragment,bundle)
        } else
            UiUtils.showSnackbar(binding.root, getString(R.string.unable_to_proceed))
    }
    private fun hideOfflineSheet(screen: WalletDetailScreen, view: View) {
        screen.offlinePayBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
    }
    private fun showOfflineSheet(screen: WalletDetailScreen, view: View) {
        screen.offlinePayBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
    /**
     * Builds the focusable filter popup once, with its own RecyclerView and adapter; the header
     * icon then only shows it, so the selection state survives between openings.
     */
    private fun setupFilterPopup() {

        val filterItemBinding : RecyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_popup, null, false)
        mpopup = PopupWindow(filterItemBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        mpopup.animationStyle = android.R.style.Animation_Dialog
        mpopup.contentView = filterItemBinding.root
        filterItemBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val filterModelList = createFilterList()
        filterAdapter = FilterAdapter(filterModelList,this)
        filterItemBinding.recyclerView.adapter = filterAdapter
        binding.iconTwo.setOnClickListener{ view ->
            showFilterPopup(this,view)
        }
    }
    /**
     * showAsDropDown places the popup at iconTwo's lower-left corner, shifted 10 pixels left and
     * up.
     */
    private fun showFilterPopup(screen: WalletDetailScreen, view: View) {
        // Show the popup below the button
        screen.mpopup.showAsDropDown(binding.iconTwo, -10, -10)
    }
    /**
     * Logs the click, marks the terms as requested and calls observeDownloadInternet; navigation,
     * if any, happens in handleWalletResponse once a GET_WALLET_DETAILS success arrives while
     * termsAccepted is true.
     */
    private fun onTermsClick(screen: WalletDetailScreen, view: View) {
        ScreenEventLogger.logScreenEvent(AnalyticsKey.wallet_listing_page, AnalyticsKey.terms_and_conditions_click, WalletDetailScreen::class.simpleName)
        screen.termsAccepted = true
        screen.viewModel.observeDownloadInternet()
    }

    private fun onCloseClick(screen: WalletDetailScreen, view: View) {
        screen.finishActivity()
    }

    /**
     * Opens the cached barcode flow only when the cache holds values; the cast expects the cache
     * entry to exist.
     */
    private fun onOfflineClick(screen: WalletDetailScreen, view: View) {
        screen.barcodeList = PrefsStore.getObject("BARCODE_LIST", ResultStatus.BARCOD_LIST) as BarcodeModel

        if(screen.barcodeList.barCodeValues.isNotEmpty())
            screen.loadBarcodeIfAvailable()
        else
            UiUtils.showSnackbar(binding.root, getString(R.string.unable_to_proceed))

    }

    /**
     * linearLayoutManager must already be built, which onCreateView does just before calling this.
     */
    private fun setupTransactionList() {
        // Initialize RecyclerView

        binding.recyclerList.layoutManager = linearLayoutManager

        transactionHistoryAdapter = TransactionHistoryAdapter(this)

        binding.recyclerList.adapter = transactionHistoryAdapter
    }

    /**
     * The payload must hold a non-null Int index into the three filters. Every choice clears the
     * list, resets paging to 0 and sends a fresh 10-row request that differs only in txnType:
     * index 0 sends "", 1 sends "Cr" and any other index sends "Dr".
     */
    override fun onTokenResponse(payload: Payload?) {
        val position = payload?.getData() as Int
        val filterList = filterAdapter!!.filters!!

        for (model in filterList) {
            model.isSelected = false
        }


        when (position) {
            0 -> {

                transactionHistoryAdapter.clearItems()
                transactionPage = 0
                trasactionHistoryRequest = TrasactionHistoryRequest()
                trasactionHistoryRequest.page = 0
                trasactionHistoryRequest.pageSize = 10
                trasactionHistoryRequest.txnType = ""
                trasactionHistoryRequest.ewalletSubscriptionOID = ewalletCommonModel?.merchantEwalletOID
                viewModel.loadTransactionHistory(trasactionHistoryRequest,true)
            }
            1 -> {
                transactionPage = 0
                transactionHistoryAdapter.clearItems()
                trasactionHistoryRequest = TrasactionHistoryRequest()
                trasactionHistoryRequest.page = 0
                trasactionHistoryRequest.pageSize = 10
                trasactionHistoryRequest.txnType = "Cr"
                trasactionHistoryRequest.ewalletSubscriptionOID = ewalletCommonModel?.merchantEwalletOID
                viewModel.loadTransactionHistory(trasactionHistoryRequest,true)
            }
            else -> {
                transactionPage = 0
                transactionHistoryAdapter.clearItems()
                trasactionHistoryRequest = TrasactionHistoryRequest()
                trasactionHistoryRequest.page = 0
                trasactionHistoryRequest.pageSize = 10
                trasactionHistoryRequest.txnType = "Dr"
                trasactionHistoryRequest.ewalletSubscriptionOID = ewalletCommonModel?.merchantEwalletOID
                viewModel.loadTransactionHistory(trasactionHistoryRequest,true)
            }
        }
        // Selection is set after all entries were cleared, so only the chosen filter is marked; an
        // index past the end of the list throws here.
        val filterModel = filterList[position]
        filterModel.isSelected = true
        filterAdapter?.notifyDataSetChanged()
        // The popup closes after each choice.
        mpopup.dismiss()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_detail_screen
    }

    /**
     * Injection must come before ViewModelProviders because it fills viewModelFactory, and the
     * binding must already be inflated, so onCreateView calls this right after inflating.
     */
    override fun setupViewModel() {
                // Initialize ViewModel
        WalletApp.appContext.appComponent.injectWalletDetailScreen(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            WalletDetailViewModel::class.java
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Both bottom sheets start hidden; the listLayout and close button listeners open and
        // close the offline sheet.
        addMoneyBottomSheet = BottomSheetBehavior.from(binding.searchBar.addMoneyBottomSheetLayout)
        addMoneyBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN)

        offlinePayBottomSheet = BottomSheetBehavior.from(binding.emptyState.ewallateOfflineSheet)
        offlinePayBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN)


        if (arguments != null){

            ewalletCommonModel = requireArguments().getParcelable<EWalletCommonModel>("bundle")
            viewModel.merchantOid.setValue(ewalletCommonModel?.merchantEwalletOID)
            viewModel.oid.setValue(ewalletCommonModel?.oid)

        }

        // The initial request takes its page from transactionPage, asks for 10 rows and uses an
        // empty txnType for all transactions; onResume is what sends it.
        trasactionHistoryRequest = TrasactionHistoryRequest()
        trasactionHistoryRequest.page = transactionPage
        trasactionHistoryRequest.pageSize = 10
        trasactionHistoryRequest.txnType = ""
        trasactionHistoryRequest.ewalletSubscriptionOID = ewalletCommonModel?.merchantEwalletOID

        viewModel.observeBarcodeInternet()
        isScreenActive = true
        setupButtonListeners()

        binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Load the next page once the list is scrolled down to its end
                if (dy > 0) {
                    // For example, 5 children visible from position 5 with 10 items gives 5 + 5 >=
                    // 10, so page transactionPage is requested; the request is skipped while
                    // isHistoryLoading reports true.
                    val visibleItemCount = linearLayoutManager.childCount
                    val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    val totalItemCount = transactionHistoryAdapter.itemCount

                    if (!viewModel.isHistoryLoading() && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        trasactionHistoryRequest.page = transactionPage
                        viewModel.loadTransactionHistory(trasactionHistoryRequest,false)
                    }
                }

                super.onScrolled(recyclerView, dx, dy)

            }
        })

    }

    /**
     * Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.response.observe(viewLifecycleOwner) {
            handleWalletResponse(this@WalletDetailScreen, it)
        }
    }

    /**
     * Keeps the last wallet in the response body; with an empty body, walletDetail keeps its
     * earlier value, possibly null. Clearing termsAccepted stops later detail responses from
     * navigating again.
     */
    fun navigateToWalletDetail(){
        for (wallet in walletDetailresponse.responseBody){
            walletDetail = wallet
        }
        termsAccepted = false
        viewModel.downloadLoaderVisibility.setValue(View.GONE)
        val bundle = Bundle()
        bundle.putParcelable("WALLET_DATA", walletDetail)
        Navigation.findNavController(binding.root).navigate(R.id.wallet_terms_fragment, bundle)
    }

    private fun onNoOpClick(view: View) {
        // No-op
    }
    /**
     * btnClose does nothing, filterLayout starts the statement download and listLayout opens the
     * offline sheet.
     */
    private fun setupButtonListeners() {

        binding.addMoneyButton.setOnClickListener {
            onAddMoneyClick(this,it)
        }
        binding.searchBar.btnClose.setOnClickListener {
            onNoOpClick(it)
        }
        binding.emptyState.closeButton.setOnClickListener {
            hideOfflineSheet(this,it)
        }
        binding.listLayout.setOnClickListener {
            showOfflineSheet(this,it)
        }
        binding.filterLayout.setOnClickListener {
            onDownloadClick(this,it)
        }


    }

    /**
     * Observation starts here, after onCreateView has created the view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()

    }

    /**
     * mContext is the host context, which requestStoragePermission casts to Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    /**
     * The order is binding, view model, header listeners, layout manager, popup, back callback and
     * then the list, because setupTransactionList needs the layout manager created just before it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        setupViewModel()
        setupHeaderListeners()
        linearLayoutManager = LinearLayoutManager(activity)
        setupFilterPopup()
        registerBackCallback()
        setupTransactionList()

        return binding.root
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        // Clears the flag that setupViewModel set to true.
        isScreenActive = false

    }

    /**
     * Runs on every return to the screen: drops all rows and reloads page 0 with the request as
     * last configured, so the chosen filter's txnType is kept.
     */
    override fun onResume() {
        super.onResume()
        transactionHistoryAdapter.clearItems()

        transactionPage = 0
        trasactionHistoryRequest.page = 0
        viewModel.loadTransactionHistory(trasactionHistoryRequest,true)
    }

    /**
     * labelTen starts the terms flow, backIcon finishes the activity and barcodeButton opens the
     * cached barcode.
     */
    override fun setupHeaderListeners() {
        binding.labelTen.setOnClickListener {
            onTermsClick(this,it)
        }

        binding.backIcon.setOnClickListener {
            onCloseClick(this,it)
        }

        binding.emptyState.barcodeButton.setOnClickListener {
            onOfflineClick(this,it)
        }

    }

    /**
     * Creates the target file in the public Downloads directory, then hands the path from the
     * response and that file to FileDownloader on a background thread. A failed createNewFile is
     * only logged, and the download is still attempted.
     */
    inner class DownloadStatementTask
        : AsyncTask<String?, Void?, Boolean>() {
        protected override fun doInBackground(vararg strings: String?): Boolean {
            val downloadsDirectory = strings[0]
            val fileName = strings[1]

            val downloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val pdfFile = File(downloadsDir, fileName)
            try {
                pdfFile.createNewFile()
            } catch (e: IOException) {
                Logger2.logError(
                    WalletDetailScreen::class.java.simpleName,
                    e.message
                )
            }

            // Returns false when the first argument is null; otherwise it returns the result of
            // FileDownloader.downloadFile.
            return downloadsDirectory != null && FileDownloader.downloadFile(downloadsDirectory, pdfFile)
        }

        override fun onPostExecute(downloaded: Boolean) {
            super.onPostExecute(downloaded)
            // Dismiss the progress bar once the download has ended
            binding.loadingBar.visibility = View.GONE
            // Tell the user whether the file was downloaded
            SnackbarHelper2.show(binding.root, downloaded)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // Show the progress bar while the file downloads
            binding.loadingBar.visibility = View.VISIBLE
        }
    }

    /**
     * Needs a prior GET_USER_WALLET success; the request carries only the merchant OID, and
     * nothing is sent when that OID is null.
     */
    fun downloadStatement(){
        if (userWalletDetailsResponse.responseBody.merchantEwalletOID != null){
            val downloadStatementRequest = DownloadStatementRequest()
            downloadStatementRequest.ewalletSubscriptionOID = userWalletDetailsResponse.responseBody.merchantEwalletOID
            viewModel.downloadEWalletStatement(downloadStatementRequest)
        }
    }

    /**
     * Builds the barcode bitmap off the main thread from barcodeValue; the argument passed to
     * execute is not read.
     */
    inner class BarcodeBitmapTask : AsyncTask<String, Bitmap, Bitmap>() {
        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: String): Bitmap? {
            return createBarcodeBitmap()
        }

        /**
         * The result is null when encoding fails; the background is then cleared.
         */
        override fun onPostExecute(result: Bitmap?) {
            val context: Context? = activity

            // The result is applied only while the fragment is still attached, since the task may
            // finish after the screen is gone.
            if (context != null && isAdded()) {
                val bitmapDrawable = BitmapDrawable(
                    context.getResources(),
                    result
                )
                binding.emptyState.barcodeImage.setBackground(bitmapDrawable)
            }
        }
    }
}
