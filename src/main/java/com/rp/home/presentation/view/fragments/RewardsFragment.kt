/*
 * Shows a loyalty rewards screen: a member summary with points and tier, a CODE_128 barcode,
 * points that will expire, and an optional wallet balance. RewardsViewModel requests feed the
 * observed state into handleViewState. That method tells results apart by result.error, caches the
 * summary and barcode list in SessionStore and binds views. When offline, the cached summary and
 * cached barcode list are used instead, and each barcode shown from the cache is then removed from
 * it. Barcode bitmaps are drawn off the main thread by BarcodeBitmapTask, which reads the shared
 * barcodeValue field, so that field must be set before each execute.
 */
package com.rp.home.presentation.view.fragments

import analytics3.AnalyticsTracker
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app.banner.ExpiringPointsAdapter
import com.google.firebase.ktx.Firebase
import app.crypto2.AesCipher
import app.database.converters.SessionStore
import app.helper.AppHelper
import app.result2.AuthResult
import app.state.Payload
import app.state.UiEvent
import app.ui.binding.AbstractHomeBinding
import app.util.AppUtils
import app.viewmodel4.RewardsViewModel
import app.viewmodel4.ViewModelFactory
import app3.MainApplication
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import log.Logger2
import imageoptions.ImageOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.response.customerWallet.CustomerWalletResponse
import com.rp.home.data.model.response.customerWallet.ResponseBody
import com.rp.home.data.model.response.rewards.BarcodeModel
import com.rp.home.data.model.response.rewards.DashboardBarcodeSummary
import com.rp.home.data.model.response.rewards.ExpiryPointResponse
import com.rp.profile.presentation.view.activity.ProfileActivity
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import com.tt.util.others.NumberParser
import com.tt.util.others.SingleDialogHelper
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.danbro.app.R
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * Fragment that also acts as the callback for its own error dialog (onConfirm) and for
 * CommonCallBackListner results (onResult). The lifecycle order matters: onCreate injects
 * viewModelFactory and builds remoteConfig, and onCreateView needs both.
 */
class RewardsFragment : Fragment(), SingleButtonConfirmationDialog.ConfirmationCallcack,
    CommonCallBackListner {
    /**
     * Filled by the home component in onCreate; onCreateView reads it, so injection must run
     * first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: AbstractHomeBinding
    lateinit var rewardsViewModel: RewardsViewModel
    /**
     * Local copy of the barcode list cached in SessionStore; it stays uninitialized when the
     * session holds none, which loadRewardsData checks with isInitialized.
     */
    private lateinit var barcodeList: BarcodeModel
    /**
     * Stored in onAttach.
     */
    private var context: Context? = null
    /**
     * Set to true by BarcodeBitmapTask once a bitmap has been drawn into iconD.
     */
    private var bitmapReady = false
    /**
     * The last barcode drawable made by BarcodeBitmapTask, kept alongside the one set on iconD.
     */
    private var backgroundDrawable: BitmapDrawable? = null
    lateinit var confirmationDialog: SingleButtonConfirmationDialog
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Stays 0 unless the remote config "wallet_popup" JSON parses; onRemoteConfigFetched sets it.
     */
    private var walletPopupTimeInMin=0
    /**
     * Read once when the fragment is built; used as both width and height of the encoded barcode.
     */
    private val barcodeSize = AppUtils.getSystemScreenWidth()
    /**
     * Written on the main thread and read on the task's background thread by
     * generateBarcodeBitmap.
     */
    private var barcodeValue: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false)
        // The factory must already be injected here, which onCreate does before this runs.
        rewardsViewModel = ViewModelProviders.of(this, viewModelFactory)[RewardsViewModel::class.java]
        binding.viewModel=rewardsViewModel
        binding.handler = this
        // remoteConfig was built in initRemoteConfig during onCreate, so the fetch can start as
        // soon as the view exists.
        fetchRemoteConfig()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before onCreateView, which uses viewModelFactory.
        MainApplication.appContext.homeComponent.injectRewardsFragment(this)
        initRemoteConfig()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered before any request starts, so the first result is not missed.
        observeViewModel()
        if (SessionStore.INSTANCE.session.barcodeList != null) {
            // Restores cached barcodes so loadRewardsData can skip the barcode request when some
            // remain.
            barcodeList = SessionStore.INSTANCE.session.barcodeList as BarcodeModel
        }
        // Content stays hidden until a result is bound.
        rewardsViewModel.contentVisibility.value = View.GONE
        loadRewardsData()
        binding.layoutBottom.setOnClickListener { view -> onBarcodeClick(view) }
        binding.layoutItemA.setOnClickListener {
            view -> onProfileClick(view)
        }
        AnalyticsTracker.logScreenView("Rewards", RewardsFragment::class.java.simpleName)
        // The flag is cleared again in onDestroyView.
        setSecureFlag()
    }

    /**
     * FLAG_SECURE keeps the window, and so the barcode and balances, out of screenshots and
     * non-secure displays.
     */
    fun setSecureFlag() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps the host activity's other screens from keeping the secure flag after
        // this view is gone.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // The bottom barcode prompt shows only when offline; online, barcodes come from the
        // network flow instead.
        if (AppUtils.isConnected2(activity)) {
            binding.layoutBottom.visibility = View.GONE
            binding.relativeBottom.visibility = View.GONE
        } else {
            binding.layoutBottom.visibility = View.VISIBLE
            binding.relativeBottom.visibility = View.VISIBLE
        }
    }

    private fun loadRewardsData() {
        // Summary and expiry data are requested every time; the barcode request below depends on
        // the cache.
        rewardsViewModel.checkRewardsInternet()
        rewardsViewModel.checkPointExpiryInternet()
        // Barcodes are requested only when none are cached
        if (!this::barcodeList.isInitialized || barcodeList.barCodeValues.isEmpty()) {
            rewardsViewModel.checkBarcodeInternet()
        }
    }

    /**
     * Starts ProfileActivity with fixed source extras; a ClassNotFoundException is only logged.
     */
    private fun openProfile() {
        try {
            val wifiIntent = Intent(activity, ProfileActivity::class.java)
            wifiIntent.putExtra("From_Source", "FoodiePayment")
            wifiIntent.putExtra("source", "profileCompleted")
            startActivity(wifiIntent)
        } catch (e: ClassNotFoundException) {
            Logger2.logError(
                AppHelper::class.java.simpleName,
                e.message
            )
        }

    }

    fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        rewardsViewModel.state.observe(viewLifecycleOwner) { list -> this.handleViewState(list) }
    }

    private fun handleViewState(result: AuthResult) {
        // result.status tells success from failure, and result.error says which request the result
        // belongs to, for example REWARDS_DETAIL or BARCOD_LIST.
        when (result.status) {
            UiEvent.SUCCESS -> if (result.error == UiEvent.REWARDS_DETAIL) {
                val sessionManager = SessionStore.INSTANCE.session
                // The summary is saved to the session first so the failure branch can later show
                // it again when offline.
                sessionManager.dashboardBarcodeSummary = result.data as DashboardBarcodeSummary
                SessionStore.INSTANCE.saveSession(sessionManager)
                bindDashboardSummary(result.data as DashboardBarcodeSummary)
            } else if (result.error == UiEvent.BARCOD_LIST) {
                val sessionManager = SessionStore.INSTANCE.session
                // Only caches the list; barcodes are drawn from it later, when showBarcode runs
                // offline.
                sessionManager.barcodeList = result.data as BarcodeModel
                SessionStore.INSTANCE.saveSession(sessionManager)
            } else if (result.error == UiEvent.CUSTOMER_WALLET_LIST) {
                val customerWallet = result.data as CustomerWalletResponse
                // An empty list hides the wallet. A null list does nothing. Otherwise only the
                // first entry is bound, for example the first of three wallets.
                if (customerWallet.responseBody != null && customerWallet.responseBody!!.isEmpty())
                    rewardsViewModel.walletVisibility.value = View.GONE
                else {
                    customerWallet.responseBody?.let {
                        val responseBody=it[0]
                        if (responseBody!=null){
                            bindWalletBalance(responseBody)
                        }
                    }
                }
            } else if (result.error === UiEvent.POINT_EXPIRY) {
                val pointExpiryResponse =  result.data as ExpiryPointResponse
                // A non-empty list shows layoutCenter with a new adapter; a null or empty list
                // hides it.
                if (pointExpiryResponse.expiringPoints != null && pointExpiryResponse.expiringPoints!!.isNotEmpty()) {
                    binding.layoutCenter.setVisibility(View.VISIBLE)
                    val serviceFeeAdapter = ExpiringPointsAdapter(this@RewardsFragment)
                    val dlm = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    serviceFeeAdapter.setPoints(pointExpiryResponse.expiringPoints)
                    binding.recyclerList.layoutManager = dlm
                    binding.recyclerList.adapter = serviceFeeAdapter
                } else {
                    binding.layoutCenter.setVisibility(View.GONE)
                }
            }
            // Network and server failures share one branch; only the summary and wallet requests
            // get handling.
            UiEvent.NO_INTERNET, UiEvent.FAIL_400, UiEvent.FAIL -> if (result.error == UiEvent.REWARDS_DETAIL) {
                // Falls back to the cached summary so the screen still fills when offline; with no
                // cache the top section is hidden and result.data is shown as the message.
                if (SessionStore.INSTANCE.session.dashboardBarcodeSummary != null) {
                    rewardsViewModel.setLoading(false)
                    bindDashboardSummary(SessionStore.INSTANCE.session.dashboardBarcodeSummary as DashboardBarcodeSummary)
                } else {
                    binding.relativeTop.visibility = View.GONE
                    showErrorDialog(result.data.toString())
                }
            } else if (result.error == UiEvent.CUSTOMER_WALLET_LIST) {
                // A failed wallet request hides both the list and its empty state.
                rewardsViewModel.listVisibility.value = View.GONE
                rewardsViewModel.emptyVisibility.value = View.GONE
            }
            // Auth failures show result.data as the dialog message, whichever request failed.
            UiEvent.AUTH_FAIL -> {
                showErrorDialog(result.data.toString())
            }
            else -> {}
        }

    }

    /**
     * Online, the prompt is hidden and all data is reloaded. Offline, the next cached barcode is
     * shown, or a no-barcode dialog when the cache is missing or empty.
     */
    private fun onBarcodeClick(view: View) {
        if (AppUtils.isConnected2(activity)) {
            binding.layoutBottom.visibility = View.GONE
            binding.relativeBottom.visibility = View.GONE
            loadRewardsData()
        } else {
            if (SessionStore.INSTANCE.session.barcodeList != null) {
                barcodeList = SessionStore.INSTANCE.session.barcodeList as BarcodeModel
                if (barcodeList.barCodeValues.isNotEmpty()) {
                    showBarcode()
                } else {
                    binding.headerLayout.visibility = View.GONE
                    activity?.resources?.getString(R.string.noBarcodeMessage)?.let { showErrorDialog(it) }
                }
            } else {
                binding.headerLayout.visibility = View.GONE
                activity?.resources?.getString(R.string.noBarcodeMessage)?.let { showErrorDialog(it) }
            }
        }
    }

    private fun onProfileClick(view: View) {
        openProfile()
    }

    /**
     * Reads the session list again rather than the field, takes its first value, and starts
     * drawing it. That value is then removed and the shorter list is saved, so each offline
     * showing uses up one barcode: a list of 3 leaves 2.
     */
    private fun showBarcode() {
        val barcodeList: BarcodeModel = SessionStore.INSTANCE.session.barcodeList as BarcodeModel
        if (barcodeList.barCodeValues.isNotEmpty()) {
            // Assigned before execute because the task reads barcodeValue on its own thread.
            barcodeValue = barcodeList.barCodeValues[0] as String?
            try {
                if (barcodeValue != null) {
                    BarcodeBitmapTask().execute("")
                    barcodeList.barCodeValues.remove(barcodeList.barCodeValues[0])
                    val sessionManager = SessionStore.INSTANCE.session
                    sessionManager.barcodeList = barcodeList
                    SessionStore.INSTANCE.saveSession(sessionManager)
                }
            } catch (e: Exception) {
                if (e.message != null) {
                    FirebaseCrashlytics.getInstance().log(e.message!!)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Does nothing when the summary or its dashboardSummary is null. It fills the header, starts a
     * barcode draw from jsonMap, and picks the wallet layout. When offline, it also shows a cached
     * barcode, replacing the one just requested.
     */
    private fun bindDashboardSummary(dashBoardSummary: DashboardBarcodeSummary?) {
        if (dashBoardSummary?.dashboardSummary != null) {
            val dashboard_summary = dashBoardSummary.dashboardSummary
            // The ring always shows a fixed 34, whatever the summary holds.
            binding.progressRing.progress=34f
            binding.textCaptionB.text = dashboard_summary.fullName ?: ""
            if (dashboard_summary.profileImage != null && dashboard_summary.profileImage!!.isNotEmpty()) {
                // The background and padding frame the profile image only when a URL is present.
                binding.iconF.setBackgroundResource(R.drawable.profile_image_background)
                binding.iconF.setPadding(10, 10, 10, 10)
                loadImage(binding.iconF, dashboard_summary.profileImage!!)
            }
            if (dashboard_summary.tierImagePath != null && dashboard_summary.tierImagePath!!.isNotEmpty()) {
                // The padding is applied to iconE, where the tier image loads.
                binding.iconE.setPadding(10, 10, 10, 10)
                loadImage(binding.iconE, dashboard_summary.tierImagePath!!)
            }
            binding.textCaptionE.text = dashboard_summary.totalAvailablePointsWorth.toString()
            binding.textValueH.text = dashboard_summary.totalEarnedPoints.toString()
            binding.textValueE.text = dashboard_summary.totalBurnPoints.toString()
            if (dashboard_summary.tierName != null) {
                // Tier names are shown in lowercase for the default locale, for example "GOLD"
                // becomes "gold".
                binding.textLabelC.text = dashboard_summary.tierName!!.lowercase(Locale.getDefault())
            } else {
                binding.textLabelC.text = ""
            }
            // The summary's barcode value is drawn on every bind, online or offline.
            barcodeValue = dashBoardSummary.jsonMap.barCodeValues
            try {
                BarcodeBitmapTask().execute("")
            } catch (e: Exception) {
                if (e.message != null) {
                    FirebaseCrashlytics.getInstance().log(e.message!!)
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Without a wallet, a create button opens the wallet flow. With one, the balance is
            // requested and later bound by bindWalletBalance through the CUSTOMER_WALLET_LIST
            // result.
            if (dashboard_summary.walletNotCreated) {
                rewardsViewModel.setListVisible(false)
                binding.toolbarInclude.createWalletLayout.visibility = View.VISIBLE
                binding.toolbarInclude.walletInfoLayout.visibility = View.GONE
                binding.toolbarInclude.createWalletButton.setOnClickListener { onCreateWalletClick(it) }
            } else {
                binding.toolbarInclude.createWalletLayout.visibility = View.GONE
                binding.toolbarInclude.walletInfoLayout.visibility = View.VISIBLE
                rewardsViewModel.checkCustomerWalletInternet()
            }
            // Builds underlined HTML from three strings with the middle one in red; Html.fromHtml
            // turns it into styled text.
            val captionC = "<u>" + activity?.resources?.getString(R.string.captionStart) + "<font color='red'>" + activity?.resources?.getString(R.string.captionHighlight) + "</font>" + activity?.resources?.getString(R.string.captionEnd) + "</u>"
            binding.textCaptionC.text = Html.fromHtml(captionC)
            // Matches "Yes" in any case, so "YES" or "yes" hides the profile prompt.
            binding.layoutItemA.visibility = if (dashboard_summary.profileCompleted.equals("Yes", ignoreCase = true)) View.GONE else View.VISIBLE

            // Offline, showBarcode sets barcodeValue again and starts a second task, so the cached
            // barcode replaces the summary barcode on screen.
            if (!AppUtils.isConnected2(activity)) {
                if (SessionStore.INSTANCE.session.barcodeList!=null) {
                    barcodeList = SessionStore.INSTANCE.session.barcodeList as BarcodeModel
                    if (barcodeList.barCodeValues.isNotEmpty()) {
                        showBarcode()
                    } else {
                        binding.headerLayout.visibility = View.GONE
                        activity?.resources?.getString(R.string.noBarcodeMessage)?.let { showErrorDialog(it) }
                    }
                } else {
                    binding.headerLayout.visibility = View.GONE
                    activity?.resources?.getString(R.string.noBarcodeMessage)?.let { showErrorDialog(it) }
                }
            }
        }
    }

    private fun onCreateWalletClick(view: View) {
        // Logs the click before opening the wallet screen with source "POPUP" and an empty bundle.
        ScreenEventLogger.logScreenEvent(AnalyticsKey.rewards_page, AnalyticsKey.create_click, RewardsFragment::class.simpleName)
        val intent = Bundle()
        SingleDialogHelper.startActivityWithSource(activity,
            "com.rp.e_wallet.presentation.view.activity.WalletActivity", intent, "POPUP")
    }

    private fun initRemoteConfig() {
        remoteConfig = Firebase.remoteConfig
        val configSetting=remoteConfigSettings {
            // Fetched values are cached for 3600 seconds, so a new fetch within one hour returns
            // the cached values.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSetting)
        // Defaults from the XML resource apply until a fetch activates remote values.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private fun fetchRemoteConfig() {
        // Async; the result lands in onRemoteConfigFetched on completion.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this::onRemoteConfigFetched)
    }

    private fun onRemoteConfigFetched(task: Task<*>) {
        if (task.isSuccessful) {
            try {
                // Expects JSON with a string "timeInMin", for example {"timeInMin":"5"} gives 5.
                // Any parse failure is caught and logged, and the field keeps its earlier value.
                val walletPopupVal = remoteConfig.getString("wallet_popup")
                val jsonObject = JSONObject(walletPopupVal)
                walletPopupTimeInMin = jsonObject.getString("timeInMin").toInt()
            } catch (e: Exception) {
                Logger2.logError(RewardsFragment::class.java.name, e.message)
                FirebaseCrashlytics.getInstance()
                    .log(e.message!! + "" + remoteConfig.getString("wallet_popup"))
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun bindWalletBalance(responseBody: ResponseBody) {
        // Formats with two decimals in the default locale, for example 12.5 becomes "12.50" where
        // the locale uses a dot.
        binding.toolbarInclude.balanceText.text = String.format("%.2f",NumberParser.INSTANCE.parseDoubleSafe(responseBody.currentBalance))
        // Both listeners capture this responseBody, so they open the wallet for the wallet bound
        // last.
        binding.toolbarInclude.addMoneyButton.setOnClickListener{
            onAddMoneyClick(responseBody,it)
        }
        binding.toolbarInclude.walletInfoLayout.setOnClickListener {
            onRewardListClick(responseBody, it)
        }
    }

    private fun onAddMoneyClick(responseBody: ResponseBody, it: View) {
        ScreenEventLogger.logScreenEvent(AnalyticsKey.rewards_page, AnalyticsKey.reload_click, RewardsFragment::class.simpleName)
        val intent = Bundle()
        // Ids are passed as strings in a Bundle along with the source tag "ADD_MONEY".
        intent.putString("merchantEwalletOID", responseBody.merchantEwalletOID.toString())
        intent.putString("OID", responseBody.oid.toString())
        SingleDialogHelper.startActivityWithSource(getContext(),
            "com.rp.e_wallet.presentation.view.activity.WalletActivity", intent, "ADD_MONEY")
    }

    /**
     * Same ids as onAddMoneyClick, but with source "REWARD_LIST" to open the reward list.
     */
    private fun onRewardListClick(responseBody: ResponseBody, it: View) {
        val intent = Bundle()
        intent.putString("merchantEwalletOID", responseBody.merchantEwalletOID.toString())
        intent.putString("OID", responseBody.oid.toString())
        SingleDialogHelper.startActivityWithSource(getContext(),
            "com.rp.e_wallet.presentation.view.activity.WalletActivity", intent, "REWARD_LIST")
    }

    /**
     * Inner class, so it holds the fragment. onPostExecute checks activity and isAdded before
     * touching the view.
     */
    @SuppressLint("StaticFieldLeak")
    inner class BarcodeBitmapTask : AsyncTask<String, Bitmap, Bitmap>() {

        override fun onPreExecute() {}

        /**
         * Runs off the main thread and reads barcodeValue when it starts, not when execute is
         * called.
         */
        override fun doInBackground(vararg pd_s: String): Bitmap? {
            return generateBarcodeBitmap()
        }

        /**
         * Runs on the main thread; a null bitmap leaves the earlier barcode in place.
         */
        override fun onPostExecute(randomBar: Bitmap?) {
            if (randomBar != null && activity != null && isAdded) {
                val backgroundDrawable = BitmapDrawable(activity!!.resources, randomBar)
                bitmapReady = true
                this@RewardsFragment.backgroundDrawable = backgroundDrawable
                binding.iconD.background = backgroundDrawable
            }
        }
    }

    /**
     * Every exception is caught inside, so callers get null, not a throw.
     */
    @Throws(WriterException::class)
    private fun encodeBarcode(barcode: String): Bitmap? {
        return try {
            val multiFormatWriter = MultiFormatWriter()
            // The stored value is passed through AesCipher.decrypt, and the result is what gets
            // encoded.
            val bitMatrix = multiFormatWriter.encode(
                    AesCipher.decrypt(barcode),
                    BarcodeFormat.CODE_128,
                    barcodeSize,
                    barcodeSize,
                    null
            )

            val width = bitMatrix.width
            val height = bitMatrix.height
            // Pixels are row-major: pixel (x, y) sits at y * width + x. For example, with width
            // 1080, (3, 2) is index 2163.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }

            var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Uses barcodeSize as the row stride, which matches width when the matrix is
            // barcodeSize wide.
            bitmap.setPixels(pixels, 0, barcodeSize, 0, 0, width, height)
            bitmap
        } catch (e: Exception) {
            // Logs only whether the message is empty, then records the exception itself.
            FirebaseCrashlytics.getInstance().log(java.lang.String.valueOf(TextUtils.isEmpty(e.message)))
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    private fun generateBarcodeBitmap(): Bitmap? {
        return try {
            // A null barcodeValue throws here and is caught, so no bitmap is drawn.
            encodeBarcode(barcodeValue!!)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(java.lang.String.valueOf(TextUtils.isEmpty(e.message)))
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    private fun showErrorDialog(errorMsg:String) {
        // Each call replaces confirmationDialog, so onConfirm dismisses the one shown last.
        confirmationDialog = SingleButtonConfirmationDialog(activity, errorMsg,
            MainApplication.mainAppContext.getString(R.string.errorDialogTitle), MainApplication.mainAppContext.getString(
                R.string.errorDialogButton
            ))
        confirmationDialog.setCallback(this)
        confirmationDialog.show()
    }

    /**
     * Does nothing once the fragment is detached. Code 401 opens the reward list and code 402
     * opens add-money, both with the payload's wallet ids; any other code is ignored.
     */
    override fun onResult(event: Payload?) {
        if (activity != null){
            val code=event?.code
            val responseBody=event?.payload as ResponseBody?
            val intent = Bundle()
            intent.putString("merchantEwalletOID", responseBody?.merchantEwalletOID)
            intent.putString("OID", responseBody?.oid)
            when (code) {
                401 -> {
                    SingleDialogHelper.startActivityWithSource(activity,
                        "com.rp.e_wallet.presentation.view.activity.WalletActivity", intent, "REWARD_LIST")
                }
                402 -> {
                    SingleDialogHelper.startActivityWithSource(activity,
                        "com.rp.e_wallet.presentation.view.activity.WalletActivity", intent, "ADD_MONEY")
                }
            }
        }

    }

    override fun onConfirm() {
        // Only valid after showErrorDialog has set the lateinit field, which is also where this
        // callback gets registered.
        confirmationDialog.dismiss()
    }

    // helper to attach dynamic images
    fun loadImage(view: ImageView?, pUrl: String) {
        // Skipped when no activity is attached. A null view throws at view!!, and the exception is
        // logged.
        try {
            activity?.let {
                // The placeholder shows during loading and on error. Results are kept on disk but
                // skip the memory cache.
                Glide.with(it)
                    .load(pUrl)
                    .apply(
                        ImageOptions().baseOptions()
                            .placeholder(R.drawable.image_placeholder)
                            .error(R.drawable.image_placeholder)
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true).into(view!!)
            }
        } catch (e: Exception) {
            Logger2.logError(
                RewardsFragment::class.simpleName,
                e.message
            )
        }

    }
}
