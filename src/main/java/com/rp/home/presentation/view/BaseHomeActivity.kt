/*
 * Hosts the home screen. It connects a navigation host to the bottom navigation bar, picks a first
 * screen from launch extras, and makes the rewards tab require login by launching LoginActivity
 * and finishing the trip in onActivityResult. It also runs an in-app update flow: onCreate checks
 * Play update info, a Remote Config JSON then decides whether to show a banner or start the flow
 * at once, and an install listener drives the banner's progress and restart button. That listener
 * is registered in onResume and removed in onStop. Location permission callbacks lead on to
 * HomeActivity, and payment results are forwarded to a PaymentOptionFragment when one is found
 * under the nav host container.
 */
package com.rp.home.presentation.view

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app.context.OrderApplication
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.rp.home.core.utils.permission.PermissionListener
import com.rp.login.presentation.view.LoginActivity
import com.tt.order.core.utils.others.AppConstant
import com.tt.order.core.utils.others.HideBottomNavigation
import com.tt.order.home.view.HomeActivity
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import com.danbro.app.R
import app.ui.binding.MainActivityBinding
import app.state.UiEvent
import app.util.LocationHelper
import injection.HomeInjector
import org.json.JSONObject
import location.LocationUtils
import log.Logger2
import app.order2.LocationPermissionManager
import app.payment.ui.PaymentOptionFragment
import listener.ToggleListener
import permission.PermissionHelper
import storage.PreferenceStore
import app.database.converters.SessionStore
import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsLogger
import app.util.AppUtils
import app.util.SnackbarHelper

/**
 * Implements HideBottomNavigation so callers can toggle the bar through hide and onClose,
 * PermissionListener for denial events, and the payment result listener. The update manager,
 * install listener, update info and priority are fields because onCreate, onResume, onStop and
 * onActivityResult all read or replace them.
 */
class BaseHomeActivity : AppCompatActivity(), HideBottomNavigation,
    PermissionListener, PaymentResultWithDataListener {

    companion object {
        /**
         * Zero is used in fetchRemoteConfig as both the minimum fetch interval and the fetch cache
         * expiration in seconds, so each fetch goes to the server instead of reusing cached
         * values.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Request code for the login screen; onActivityResult matches it and then opens rewards if the
     * session now reports a login.
     */
    private val loginRequestCode = 678
    private var permissionHelper = PermissionHelper()
    /**
     * Request code passed to every startUpdateFlowForResult call, so onActivityResult can tell
     * update results apart from login results.
     */
    private val appUpdateRequestCode = 1001
    private lateinit var navController: NavController
    private lateinit var binding: MainActivityBinding
    /**
     * Holds the location dialog currently on screen so showLocationDialog can dismiss it before
     * opening another.
     */
    private var singleDialog: SingleButtonConfirmationDialog? = null
    private var appUpdateManager: AppUpdateManager? = null // In app update
    private var installStateListener: InstallStateUpdatedListener? = null
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Set only when checkForAppUpdate sees availability code 2; the banner's update button does
     * nothing while this is null.
     */
    private var appUpdateInfo: AppUpdateInfo? = null
    /**
     * The last priority applied by handleUpdatePriority; onActivityResult reads it to decide
     * whether a cancelled update closes the app.
     */
    private var updatePriority: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first because every listener below reaches its views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_home)
        HomeInjector.initDependencies(this)

        // All navigation and update setup sits inside this check. If the container does not hold a
        // NavHostFragment, navController stays uninitialised and none of the listeners or the
        // update check are installed.
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is NavHostFragment) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navController = navHostFragment.navController
            navHostFragment.navController.graph = navController.graph
            NavigationUI.setupWithNavController(binding.bottonNavigation, navController)
            try {
                // The COMING_FROM extra picks the first screen. The values reward, newsList,
                // storeList and faq navigate on top of the graph's start destination.
                // notificationList instead rebuilds the graph from nav_home with a new start
                // destination, so the chosen screen becomes the root of the back stack.
                if (intent?.getStringExtra("COMING_FROM") != null) {
                    if (intent?.getStringExtra("COMING_FROM").equals("reward")) {
                        navController.navigate(R.id.rewards_fragment)
                    } else if (intent?.getStringExtra("COMING_FROM").equals("newsList")) {
                        navController.navigate(R.id.news_fragment)
                    } else if (intent?.getStringExtra("COMING_FROM").equals("storeList")) {
                        navController.navigate(R.id.stores_fragment)
                    } else if (intent?.getStringExtra("COMING_FROM").equals("faq")) {
                        navController.navigate(R.id.faq_fragment)
                    } else if (intent?.getStringExtra("COMING_FROM").equals("notificationList")) {
                        // For example, source "Points Summary" makes rewards_fragment the start
                        // destination; any other source value leaves the current graph unchanged.
                        if (intent?.getStringExtra("source").equals("FAQ")) {
                            val navGraph =
                                navController.navInflater.inflate(R.xml.nav_home)
                            navGraph.setStartDestination(R.id.faq_fragment)
                            val navHost = navHostFragment.navController
                            navHost.graph = navGraph
                        } else if (intent?.getStringExtra("source").equals("Points Summary")) {
                            val navGraph =
                                navController.navInflater.inflate(R.xml.nav_home)
                            navGraph.setStartDestination(R.id.rewards_fragment)
                            val navHost = navHostFragment.navController
                            navHost.graph = navGraph
                        } else if (intent?.getStringExtra("source").equals("Press Releases")) {
                            val navGraph =
                                navController.navInflater.inflate(R.xml.nav_home)
                            navGraph.setStartDestination(R.id.news_fragment)
                            val navHost = navHostFragment.navController
                            navHost.graph = navGraph
                        }
                    }
                }
            } catch (exception: Exception) {
                // Any failure while choosing the first screen is discarded, leaving the default
                // start destination in place.
                exception.message
            }
            val navControllerGetUI = binding.bottonNavigation
            NavigationUI.setupWithNavController(navControllerGetUI, navController)
            showBottomNav(binding.bottonNavigation)
            // Keeps the highlighted bar item in step with destinations reached by other routes,
            // such as the launch extras above. news, faq and more_detail all highlight menu index
            // 3.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    R.id.rewards_fragment -> binding.bottonNavigation.menu.getItem(1).isChecked = true

                    R.id.stores_fragment -> binding.bottonNavigation.menu.getItem(2).isChecked = true

                    R.id.news_fragment -> binding.bottonNavigation.menu.getItem(3).isChecked = true

                    R.id.faq_fragment -> binding.bottonNavigation.menu.getItem(3).isChecked = true

                    R.id.more_detail_fragment -> binding.bottonNavigation.menu.getItem(3).isChecked = true

                }
            }
            // The listener returns false, so the view does not mark the tapped item itself. Each
            // branch sets isChecked before navigating, and the rewards branch leaves the selection
            // as it was when it sends the user to log in.
            binding.bottonNavigation.setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.menu_rewards -> {
                        ScreenEventLogger.logScreenEvent(
                            AnalyticsKey.dashboard,
                            AnalyticsKey.rewards_click, BaseHomeActivity::class.simpleName
                        )
                        trackBottomNavClick(
                            AnalyticsKey.rewards,
                            AnalyticsKey.rewards.toString()
                        )
                        // Rewards needs a logged-in session. Otherwise loginflow is saved on the
                        // session and LoginActivity is started for a result, and onActivityResult
                        // then opens rewards.
                        if (SessionStore.INSTANCE.session.isLogin) {
                            it.isChecked = true
                            navController.navigate(R.id.rewards_fragment)
                        } else {
                            val userSession = SessionStore.INSTANCE.session
                            userSession.loginflow = true
                            SessionStore.INSTANCE.saveSession(userSession)
                            startActivityForResult(
                                Intent(this, LoginActivity::class.java),
                                loginRequestCode
                            )
                        }
                    }

                    R.id.menu_more -> {
                        ScreenEventLogger.logScreenEvent(
                            AnalyticsKey.dashboard,
                            AnalyticsKey.more_click, BaseHomeActivity::class.java.name
                        )
                        it.isChecked = true
                        navController.navigate(R.id.more_fragment)
                    }

                    R.id.home_fragment -> {
                        trackBottomNavClick(
                            AnalyticsKey.home,
                            AnalyticsKey.home.toString()
                        )
                        it.isChecked = true
                        navController.navigate(R.id.home_fragment)
                    }

                    R.id.menu_stores -> {
                        ScreenEventLogger.logScreenEvent(
                            AnalyticsKey.dashboard,
                            AnalyticsKey.navigation_store_click, BaseHomeActivity::class.simpleName
                        )
                        it.isChecked = true
                        // An analytics failure is logged and does not stop navigation to the
                        // stores screen.
                        try {
                            AnalyticsEvents.logCustomerAction(this, "View_FNB_Stores")
                        } catch (exception: Exception) {
                            Logger2.logError(
                                BaseHomeActivity::class.simpleName,
                                exception.message
                            )
                        }
                        navController.navigate(R.id.stores_fragment)
                    }
                }; false
            }

            // Only hides the update banner; nothing is cancelled on the update manager.
            binding.closeButton.setOnClickListener {
                binding.contentLayout.visibility = View.GONE
            }

            // Starting the flow needs both the manager and the stored update info, and the tap
            // does nothing if either is null. After the flow starts, the banner keeps only its
            // label, and the install listener takes over showing progress.
            binding.titleText.setOnClickListener {
                appUpdateManager?.let {
                    appUpdateInfo?.let { it1 ->
                        it.startUpdateFlowForResult(
                            it1, 0, this@BaseHomeActivity,appUpdateRequestCode )
                        binding.labelText.text = getString(R.string.update_started)
                        binding.closeButton.visibility = View.GONE
                        binding.titleText.visibility = View.GONE
                        binding.actionButton.visibility = View.GONE
                    }
                }
            }

            // The action button is made visible only when the install listener reports DOWNLOADED;
            // completeUpdate then asks Play to install the downloaded update.
            binding.actionButton.setOnClickListener {
                appUpdateManager?.completeUpdate()
            }

            checkForAppUpdate()
            // The update check runs asynchronously, so the banner starts hidden here. It is shown
            // later only if handleUpdatePriority receives priority "1".
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * Creates the update manager and queries update info. The success callback branches on the raw
     * availability code: 2 stores the info and leaves the decision to Remote Config, 0 keeps the
     * banner hidden, and 3 starts the flow with type 1 without consulting Remote Config. Any other
     * code does nothing, and a failed task has no listener here, so the banner stays hidden.
     */
    private fun checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener {
            if (it.updateAvailability() == 2) {
                appUpdateInfo = it
                fetchRemoteConfig()
            } else if (it.updateAvailability() == 0) {
                binding.contentLayout.visibility = View.GONE
            } else if (it.updateAvailability() == 3) {
                appUpdateManager!!.startUpdateFlowForResult(
                    it,
                    1,
                    this@BaseHomeActivity,
                    appUpdateRequestCode)
            }
        }
        // Checks that the platform will allow the specified type of update.
    }

    /**
     * Applies the priority read from Remote Config, and a forced version code takes precedence.
     * For example, installed version code 40 and forceUpdateVersionCode "45" give 40 < 45, so the
     * priority becomes "2" and the flow starts with type 1, which makes a later cancel close the
     * app. Otherwise "0" hides the banner, "1" shows it with its close and update controls but no
     * progress, and "2" starts the flow directly; any other string changes nothing.
     */
    private fun handleUpdatePriority(updatePriority: String, forceUpdateVersionCode: String?, appUpdateInfo: AppUpdateInfo) {
        try {
            // Stored before any branch so onActivityResult sees the value even when the flow
            // starts below.
            this.updatePriority = updatePriority
            val currentAppVersion = AppUtils.getAppVersionCode()

            // Non-numeric version text throws here; that exception escapes this method and is
            // caught by the try in fetchRemoteConfig. The call on the fetch-failure path passes
            // null, so it skips this check.
            if (forceUpdateVersionCode != null && currentAppVersion.toInt() < forceUpdateVersionCode.toInt()) {
                this.updatePriority = "2"
                appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, 1, this, appUpdateRequestCode)
                return
            }

            when (updatePriority) {
                "0" -> binding.contentLayout.visibility = View.GONE

                "1" -> {
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.seekBar.visibility = View.GONE
                    binding.valueText.visibility = View.GONE
                    binding.labelText.text = getString(R.string.update_available)
                    binding.closeButton.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.GONE
                }

                "2" -> appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, 1, this, appUpdateRequestCode)
            }
        } catch (e: IntentSender.SendIntentException) {
            appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, 1, this, appUpdateRequestCode)
            e.printStackTrace()
        }
    }

    /**
     * Reads the update policy from Remote Config. After activation, the in_app_update string is
     * parsed as JSON that must have both the updatePriority and forceUpdateVersionCode keys. A
     * missing key or bad JSON is printed and ignored, leaving the banner hidden. If the fetch
     * itself fails, priority "2" is applied with no forced version, so the flow starts anyway.
     */
    private fun fetchRemoteConfig() {
        // Initialize Firebase Remote Config.
        remoteConfig = FirebaseRemoteConfig.getInstance()

        // Create Remote Config Setting.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(DEFAULT_VALUE.toLong()).build()
        remoteConfig!!.setConfigSettingsAsync(configSettings)

        // Fetch remote config.
        remoteConfig!!.fetch(DEFAULT_VALUE.toLong())
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Values are read only after activate completes, so getString returns the
                    // freshly fetched config rather than the one active before.
                    remoteConfig!!.activate().addOnCompleteListener {
                    val version = remoteConfig!!.getString("in_app_update")
                    try {
                        val jsonObject = JSONObject(version)
                        var updatePriority = jsonObject.getString("updatePriority")
                        var forceUpdateVersionCode = jsonObject.getString("forceUpdateVersionCode")
                        appUpdateInfo?.let {
                            handleUpdatePriority(updatePriority, forceUpdateVersionCode, it)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    }
                } else {
                    handleUpdatePriority("2", null, appUpdateInfo!!)
                }
            }
    }

    /**
     * Clears any running animation, starts a 300 ms slide down by the bar's height and sets the
     * bar GONE; onClose calls it.
     */
    private fun hideBottomNav(view: BottomNavigationView) {
        with(view) {
            clearAnimation()
            animate().translationY(view.height.toFloat()).setDuration(300)
            this.visibility = View.GONE
        }
    }

    /**
     * Paired with the registration in onResume, so install updates reach the banner only between
     * resume and stop.
     */
    override fun onStop() {
        super.onStop()
        unregisterInstallStateListener()
    }

    /**
     * Any previous listener is removed before a new one is made, so repeated onResume calls leave
     * only one listener registered. The listener turns install states into banner changes, and any
     * exception thrown while updating views is swallowed.
     */
    private fun registerInstallStateListener() {
        installStateListener?.let { appUpdateManager?.unregisterListener(it) }
        installStateListener = InstallStateUpdatedListener { state ->
            try {
                when (state.installStatus()) {
                    InstallStatus.DOWNLOADING -> {
                        // Integer percentage from byte counts: 5,000,000 of 20,000,000 bytes gives
                        // 500,000,000 / 20,000,000 = 25, shown as "25%".
                        val progress = (state.bytesDownloaded() * 100 / state.totalBytesToDownload())
                        binding.labelText.text = getString(R.string.update_downloading)
                        binding.seekBar.visibility = View.VISIBLE
                        binding.valueText.visibility = View.VISIBLE
                        binding.valueText.text = "$progress%"
                        // The seek bar value is set only from API level N upward; below that, only
                        // the text shows progress.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.seekBar.progress = progress.toInt()
                        }
                    }
                    // Once the download finishes, the restart button is the only control left
                    // visible, and it calls completeUpdate.
                    InstallStatus.DOWNLOADED -> {
                        binding.labelText.text = getString(R.string.update_downloaded)
                        binding.seekBar.visibility = View.GONE
                        binding.valueText.visibility = View.GONE
                        binding.closeButton.visibility = View.GONE
                        binding.titleText.visibility = View.GONE
                        binding.actionButton.visibility = View.VISIBLE
                    }
                    // After the install there is nothing left to report, so the listener removes
                    // itself.
                    InstallStatus.INSTALLED -> {
                        unregisterInstallStateListener()
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
            }
        }
        appUpdateManager?.registerListener(installStateListener!!)
    }

    /**
     * Uses the stored listener, so it must run after registerInstallStateListener has created one;
     * onResume registers it before onStop can call this.
     */
    fun unregisterInstallStateListener() {
        appUpdateManager?.unregisterListener(installStateListener!!)
    }

    /**
     * Wraps the analytics call so a logging failure is recorded through Logger2 instead of
     * breaking the tab tap. The value argument carries the tab key's string form, and the other
     * text fields are left empty.
     */
    private fun trackBottomNavClick(key: AnalyticsKey, value: String) {
        try {
            AnalyticsLogger.logEvent(key, AnalyticsKey.bottom_navigation_click, BaseHomeActivity::class.java.name, "", "", "", "", "", "", "", value, "", true, true, true)
        } catch (e: Exception) {
            Logger2.logError(BaseHomeActivity::class.simpleName, e.message)
        }
    }

    /**
     * Select the bottom NavItem..
     * @param id - Item Index
     */
    fun selectBottomNavItem(id: Int) {
        // id is a zero-based menu position, not a menu item id; for example, 1 checks the second
        // item, which the destination listener also uses for rewards.
        binding.bottonNavigation.menu.getItem(id).isChecked = true
    }

    /**
     * [requestLocationPermission] asks for the location permission,
     * if it is denied then [showLocationDialog] will open.
     * @param requestCode - Request code for callback.
     * @see [PermissionListener]
     * @see [onPermissionResult]
     * */
    fun requestLocationPermission(requestCode: Int) {
        // Only request code 783 is handled, and any other code does nothing. PermissionHelper
        // receives a ToggleListener: onReset shows the enable-location dialog, and onToggled goes
        // on to checkLocationAndProceed with the same code.
        when (requestCode) {
            783 -> {
                permissionHelper.requestPermission(this, object : ToggleListener() {
                    override fun onReset() {
                        val msg = resources.getString(R.string.enable_location_message)
                        val title = resources.getString(R.string.app_name)
                        showLocationDialog(this@BaseHomeActivity, msg, title)
                        super.onReset()
                    }

                    override fun onToggled(showNeverAskAgain: Boolean) {
                        checkLocationAndProceed(783);
                    }
                }, true, 783); } } }

    /** Checks if location is enabled and then proceeds to the home screen.
     * @param requestCode Request code to handle specific flow.
     * @see [handleLocationPermission]
     */
    fun checkLocationAndProceed(requestCode: Int) {
        // checkLocationSettings runs on every call. The flow moves on to the home screen only if
        // GPS is already on at this point; otherwise this call does nothing further.
        val locationHelper = LocationHelper
        locationHelper.checkLocationSettings(this)
        if (LocationUtils.isGpsEnabled()) {
            handleLocationPermission(requestCode)
        }
    }

    /**
     * Opens the home screen for the location request code.
     * @param requestCode
     * */
    private fun handleLocationPermission(requestCode: Int) {
        // Only code 783 leads to HomeActivity; other codes are ignored.
        when (requestCode) {
            783 -> { openHomeActivity() } }
    }

    /**
     * Permission Callback through [PermissionListener] interface.
     * @param requestCode
     * @see [handleLocationPermission]
     * @see [requestLocationPermission]
     * */
    override fun onPermissionResult(requestCode: Int, uiEvent: UiEvent?) {
        // Permanent and normal denial both show the same dialog. Any other event, including null,
        // takes the else branch and opens HomeActivity.
        when (requestCode) {
            783 -> {
                if (uiEvent == UiEvent.PERMANENT_DENIED || uiEvent == UiEvent.NORMAL_DENIED) {
                    val msg = resources.getString(R.string.enable_location_message)
                    val title = resources.getString(R.string.app_name)
                    showLocationDialog(this, msg, title)
                } else {
                    openHomeActivity() }
            } } }

    /**
     * A dialog already on screen is dismissed first so two never stack. The new dialog cannot be
     * cancelled with the back key or by tapping outside it, and its single button only dismisses
     * it.
     */
    private fun showLocationDialog(context: Context, message: String, title: String) {
        singleDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                singleDialog = null } }
        singleDialog = SingleButtonConfirmationDialog(context, message, title, resources.getString(R.string.dialog_button_text))
        singleDialog?.let {
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setCancelable(false)
            it.show()
            it.setCallback { singleDialog!!.dismiss() } } }

    /**
     * Calls [HomeActivity] activity.
     * */
    private fun openHomeActivity() {
        // A DELIVERY_TYPE of "PICKUP" opens HomeActivity with fragment_name set to "PICKUP_STORE".
        // Any other value, or none, opens it without extras. This activity is not finished, so it
        // stays on the back stack.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE") != null) {
            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equals("PICKUP")) {
                startActivity(Intent(this, HomeActivity::class.java).putExtra("fragment_name", "PICKUP_STORE"))
            } else {
                startActivity(Intent(this, HomeActivity::class.java)) }
        } else {
            startActivity(Intent(this, HomeActivity::class.java)) } }

    /**
     * Shows the bottom navigation bar.
     * */
    override fun hide() {
        showBottomNav(binding.bottonNavigation) }

    /**
     * Hides the bottom navigation bar.
     * */
    override fun onClose() {
        hideBottomNav(binding.bottonNavigation)
    }

    /**
     * Payment results arrive at the activity and are passed on only when the fragment found under
     * nav_host_fragment is a PaymentOptionFragment; otherwise they are dropped.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (fragment is PaymentOptionFragment) {
            fragment.onPaymentSuccess(razorpayPaymentId, paymentData) } }

    /**
     * paymentData is not forwarded; the fragment receives only the code and the response.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (fragment is PaymentOptionFragment) {
            fragment.onPaymentError(code, response) } }

    /**
     * Clears animations, slides the bar back to zero offset over 150 ms and makes it visible;
     * onCreate and hide call it.
     */
    private fun showBottomNav(view: BottomNavigationView) {
        with(view) {
            clearAnimation()
            animate().translationY(0F).setDuration(150)
            this.visibility = View.VISIBLE } }

    /**
     * Reacts to location permission changes after a delay of AppConstant.DEFAULT_TIMEOUT_MS. When
     * a snackbar is showing and the value is true, the snackbar is dismissed and the selected
     * tab's destination is opened again. Otherwise, a no-internet banner snackbar is shown if the
     * device has no connection. Exceptions while registering the observer are discarded.
     */
    private fun observeLocationPermission() {
        try {
            LocationPermissionManager.observe {
                Handler().postDelayed({
                    val snackbar = SnackbarHelper.snackbar
                    if (snackbar != null && it) {
                        snackbar.dismiss()
                        // navController is uninitialised when onCreate found no NavHostFragment,
                        // so it is taken from the container here before any navigation below.
                        if (!this::navController.isInitialized) {
                            val navHostFragment =
                                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                            navController = navHostFragment.navController
                            navHostFragment.navController.graph = navController.graph
                        }
                        when (binding.bottonNavigation.selectedItemId) {
                            R.id.menu_rewards -> {
                                // The same login requirement as the rewards tab in onCreate, with
                                // the same login request code.
                                if (SessionStore.INSTANCE.session.isLogin) {
                                    navController.navigate(R.id.rewards_fragment) }
                                else
                                {
                                    val userSession = SessionStore.INSTANCE.session
                                    userSession.loginflow = true
                                    SessionStore.INSTANCE.saveSession(userSession)
                                    startActivityForResult(
                                        Intent(
                                            this,
                                            LoginActivity::class.java
                                        ),
                                        loginRequestCode
                                    )
                                }
                            }
                            R.id.menu_more -> { navController.navigate(R.id.more_fragment) }
                            R.id.home_fragment -> { navController.navigate(R.id.home_fragment) }
                            R.id.menu_stores -> { navController.navigate(R.id.home_fragment) } }
                    } else {
                        if (!AppUtils.isConnected2(OrderApplication.getAppContext())) {
                            val msg = resources.getString(R.string.no_internet_connection)
                            SnackbarHelper.showBannerSnackbar(msg, binding.coordinatorLayout) } } }, AppConstant.DEFAULT_TIMEOUT_MS.toLong()) }
        } catch (e: Exception) { e.message } }

    /**
     * For code 783 the flow continues if either the first or the second requested permission is
     * granted; for example, results [DENIED, GRANTED] still call checkLocationAndProceed. An empty
     * array, or no grant in either slot, hands the result to PermissionHelper along with this
     * activity.
     */
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permission: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults)
        when (requestCode) {
            783 -> {
                when {
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        // Location Permission 1
                        checkLocationAndProceed(783)
                    }
                    // Location Permission 2
                    grantResults.isNotEmpty() && grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED -> {
                        checkLocationAndProceed(783)
                    } else -> {
                        permissionHelper.handlePermissionResult(this, requestCode, permission, grantResults, this)
                    } } } } }

    /**
     * Runs on each return to the foreground: it requests location, attaches the permission
     * observer again and registers the install listener that onStop removes.
     */
    override fun onResume() {
        super.onResume()
        LocationUtils.requestLocation(this)
        observeLocationPermission()
        // In App update install listener
        registerInstallStateListener()
    }

    /**
     * Handles two request codes. A successful login opens rewards only if the session now reports
     * a login. For the update flow, RESULT_OK leaves only the accepted label, and a failed update
     * hides the banner and checks again. A cancel closes the app when the priority is "2";
     * otherwise it hides the banner and stops listening for install states.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == loginRequestCode && resultCode == RESULT_OK) {
            if (SessionStore.INSTANCE.session.isLogin) {
                navController.navigate(R.id.rewards_fragment)
            }
        }

        if (requestCode == appUpdateRequestCode) {
            when (resultCode) {
                RESULT_OK -> {
                    binding.labelText.text = getString(R.string.update_accepted)
                    binding.seekBar.visibility = View.GONE
                    binding.valueText.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                    binding.actionButton.visibility = View.GONE
                    binding.closeButton.visibility = View.GONE
                }
                RESULT_IN_APP_UPDATE_FAILED -> {
                    binding.contentLayout.visibility = View.GONE
                    checkForAppUpdate()
                }
                RESULT_CANCELED -> {
                    if (updatePriority != null && updatePriority.equals("2")) {
                        finish()
                        // Runs after finish and ends the whole process, not just this activity.
                        System.exit(0)
                    } else {
                        binding.contentLayout.visibility = View.GONE
                        unregisterInstallStateListener()
                    }
                }
            }
        }
    }
}
