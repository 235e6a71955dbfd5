/*
 * Builds the home screen as a list of sections, each keyed by a numeric view type, and fills them
 * in as the view model answers a chain of loads. onCreateView inflates the binding, sets the click
 * listeners and remote config, then calls initialize. initialize injects the factory, observes
 * apiResponse and walletNotCreatedFlag, seeds placeholder sections and calls updateLoginState,
 * which starts the coupon load. Each answer goes to handleHomeState, which sets or removes one
 * dataMap entry and asks for the next load. refreshAdapterItems then turns the map into a list
 * sorted by view type for HomeAdapter.
 */
package com.rp.home.presentation.view.fragments

import app.banner.BannerPagerAdapter
import app.banner.HomeAdapter
import app.analytics.AnalyticsKey
import app.analytics.ButtonEventLogger
import app.analytics.FirebaseTracker
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.OrderApplication
import app.base2.BaseFragment
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.request.HomeDataModel
import com.rp.home.data.model.response.HomeLocalModel
import com.rp.home.data.source.database.HomeDao
import com.rp.home.presentation.view.BaseHomeActivity
import com.rp.home.presentation.view.snackbar.FoodieCartSnackBar
import com.rp.home.util.MyWalletDialog
import com.rp.login.presentation.view.LoginActivity
import com.tt.order.home.view.HomeActivity
import com.tt.order.order.cart.presentation.view.fragment.CartFragment
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import com.tt.util.others.SingleDialogHelper
import com.danbro.app.R
import app.ui.binding.CoordinatorListBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.json.JSONObject
import log.Logger2
import app3.MainApplication
import app.state.Payload as CommonDataModel
import app.state.UiEvent
import order.transaction.model.Transaction as PastOrder
import storage.PreferenceStore
import app.result2.AuthResult
import app.database.converters.DatabaseHolder
import app.database.converters.SessionStore
import app.database.converters.UserSession
import app.analytics2.AnalyticsLogger
import transactions.Transaction
import app.util.SnackbarHelper
import app.viewmodel4.HomeViewModel
import app.viewmodel4.ViewModelFactory

/**
 * Implements the cart snackbar and cart fragment callbacks, so that a dismissed cart, an opened
 * cart or a chosen past order all come back here.
 */
class HomeFragment : BaseFragment(), CommonCallBackListner,FoodieCartSnackBar.PastOrderCallback,FoodieCartSnackBar.OpenCartSnackbarCallBack,
    CartFragment.CartDismissCallBack {
    /**
     * Minutes that must pass between wallet popups. It stays 0 until loadWalletTimeout reads it
     * from remote config. With 0, any stored timestamp that is not in the future counts as due.
     */
    private var walletTimeoutMinutes = 0


    /**
     * Filled by homeComponent.injectHomeFragment inside initialize, which must happen before the
     * ViewModelProviders call uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in setupRemoteConfig. onCreateView runs that before initialize, and initialize
     * calls fetchAndActivate on it.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Inflated in onCreateView. setClickListeners, initialize and every handler read it, so they
     * only work after inflation.
     */
    private  lateinit var binding: CoordinatorListBinding

    /**
     * Created in setupRecyclerView. Lifecycle callbacks pause and resume it, and
     * refreshAdapterItems pushes each new list into it.
     */
    private  var adapter: HomeAdapter? = null


    private  lateinit var viewModel: HomeViewModel
    /**
     * Both are set in onAttach. mActivity is later cast to BaseHomeActivity in onResume.
     */
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    /**
     * Holds the popup currently shown, so that its own callbacks and onActivityResult can dismiss
     * it.
     */
    private var walletDialog: MyWalletDialog? = null
    /**
     * Starts true and is changed only by the elapsed-time branch of showWalletDialogIfDue. When no
     * timestamp is stored yet, it keeps its current value, so the first check on a fresh fragment
     * shows the popup.
     */
    private var shouldShowWallet : Boolean =true

    /**
     * Holds one entry per view type: a second write to the same key replaces the section. Display
     * order comes from the sort in refreshAdapterItems, not from insertion order.
     */
    private val dataMap = LinkedHashMap<Int, HomeDataModel>()
    /**
     * Used only by setupRecyclerView to seed placeholders. Entries added by a repeated setup
     * collapse into one per key when copied into dataMap.
     */
    private val dataList = mutableListOf<HomeDataModel>()
    /**
     * Both request codes are matched in onActivityResult: one re-reads the login state, the other
     * opens the wallet after a login.
     */
    private val loginRequestCode = 670
    val walletRequestCode = 671



    override fun onResult(commonDataModel: CommonDataModel) {
        TODO("Not yet implemented")
    }

    /**
     * The id that onCreateView passes to DataBindingUtil.inflate.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Runs once per view from onCreateView, after the binding and remoteConfig exist. The view
     * model comes from the injected factory, so injection on the next line must stay first.
     */
    override fun initialize() {
        MainApplication.appContext.homeComponent.injectHomeFragment(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        // Gives the layout the view model as its state and ties binding updates to the view
        // lifecycle.
        binding.setViewState(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        if (viewModel.apiResponse.hasActiveObservers()) {
            viewModel.apiResponse.removeObservers(this)
        } else {
            observeViewModel()
        }
        // Resets four flags to false on each setup. The coupon success branch of handleHomeState
        // writes them again from the response, but only when coupons are present.
        PreferenceStore.getInstance(OrderApplication.getAppContext())
            .putBoolean("isDeliveryComingsoon", false)
        PreferenceStore.getInstance(OrderApplication.getAppContext())
            .putBoolean("pickupFlag", false)
        PreferenceStore.getInstance(OrderApplication.getAppContext())
            .putBoolean("curbsideFlag", false)
        PreferenceStore.getInstance(OrderApplication.getAppContext())
            .putBoolean("rewardsClaimed", false)
        // The placeholders must be in dataMap before updateLoginState starts the loads, since each
        // answer replaces or removes a seeded key.
        setupRecyclerView()
        // Asynchronous. Only a successful completion reads the wallet timeout; a failed fetch
        // leaves walletTimeoutMinutes unchanged.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                onRemoteConfigFetched(it)
            }
        // Any exception while reading the session's customer id is logged and recorded, so setup
        // carries on.
        try {
            FirebaseCrashlytics.getInstance().setUserId(SessionStore.INSTANCE.session.customerId.toString())
        } catch (e: Exception) {
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Sets the footer for the current session and starts the first load of the chain.
        updateLoginState()

        // When the fragment's arguments carry source "FOODIE_SNACKBAR", the cart opens as a dialog
        // with its own source tags. It is skipped when the fragment has no activity.
        val source = arguments?.get("source")
        if (source == "FOODIE_SNACKBAR") {
            val cartFragment = CartFragment()
            val bundle = Bundle()

            bundle.putString("source", "CART_SNACKBAR")
            bundle.putString("parentsource", "FoodieSnackbar")
            cartFragment.arguments = bundle
            activity?.let { activity ->
                cartFragment.show(activity.supportFragmentManager, "add_photo_dialog_fragment")
            }
        }
    }

    /**
     * The logged-out footer opens login and the logged-in footer opens notifications.
     * updateLoginState decides which one is visible.
     */
    override fun setClickListeners() {
        binding.footer.logedOutLayout.setOnClickListener { onLoginClick(it) }
        binding.footer.logedInLayout.setOnClickListener { onNotificationClick(it) }
    }


    /**
     * A logged-out user gets INVISIBLE on the logged-in layout, so it keeps its space, while the
     * logged-out layout is GONE for a logged-in user. The login flag is passed on to the coupon
     * load.
     */
    private fun updateLoginState() {
        val isLogin = SessionStore.INSTANCE.session.isLogin
        if (isLogin) {
            binding.footer.logedInLayout.visibility = View.VISIBLE
            binding.footer.logedOutLayout.visibility = View.GONE
            viewModel.loadCouponsIfOnline(true)
        } else {
            binding.footer.logedOutLayout.visibility = View.VISIBLE
            binding.footer.logedInLayout.visibility = View.INVISIBLE
            viewModel.loadCouponsIfOnline(false)
        }
    }

    /**
     * The task result tells only whether the fetch and activation ran. A failed fetch keeps the
     * earlier timeout, which is 0 on a new fragment.
     */
    private fun onRemoteConfigFetched(task: Task<Boolean>) {
        if (task.isSuccessful) {
            loadWalletTimeout()
        }
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop delivering when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.apiResponse.observe(viewLifecycleOwner) {
            handleHomeState(it)
        }

        // Tied to the view, like apiResponse above, so a new view does not add a second observer.
        viewModel.walletNotCreatedFlag.observe(viewLifecycleOwner) {
            onWalletCheckRequested(it)
        }
    }

    // Keeps completed or delivered orders that are not dine-in, not from POS and not cancelled
    private fun filterActiveOrders(transactions: List<Transaction>): List<Transaction> {
        // Status and type matching is exact and case-sensitive, so "Delivered" and
        // "ORDER_DELIVERED" are both listed. For example, a COMPLETED order with deliveryType
        // DINE_IN is dropped, while a Delivered order from any channel except POS is kept. An
        // empty input returns an empty list.
        val filteredOrders = mutableListOf<Transaction>()
        if (transactions.size > 0) {
            for (transaction in transactions) {
                if ((transaction.orderStatus.equals("COMPLETED") || transaction.orderStatus.equals("ORDER_DELIVERED") || transaction.orderStatus.equals("Delivered")) && !transaction.deliveryType.equals("DINE_IN") && !transaction.channelType.equals("POS") && !transaction.orderStatus.equals("CANCELLED")) {
                    filteredOrders.add(transaction)
                }
            }
        }
        return filteredOrders
    }

    /**
     * Each successful result loads the next section, in a chain: coupons, then recent orders and
     * the reward card (members) or news, then news, then social media. A failure either retries the same section or moves on,
     * so a section that keeps failing with a retry can loop requests.
     */
    private fun handleHomeState(state: AuthResult) {
        // Any exception in a branch, such as a failed cast of state.data, goes to the outer catch.
        // In that case the next load for the chain is not requested.
        try {
            // status tells the outcome, and error names which section the answer belongs to, even
            // on SUCCESS.
            when (state.status) {
                UiEvent.SUCCESS -> {

                    when (state.error) {
                        UiEvent.UNSEC_COUPON, UiEvent.COUPONS -> {
                            // state.data is cast to HomeLocalModel in every success branch. Any
                            // other type throws into the outer catch.
                            val response = state.data as HomeLocalModel
                            // The four flags are stored only when coupons exist. With an empty
                            // list, section 401 is removed and the flags keep the values set
                            // earlier.
                            if (response.coupons.size > 0) {
                                dataMap[401] = HomeDataModel(401, response.coupons, false)
                                PreferenceStore.getInstance(OrderApplication.getAppContext())
                                    .putBoolean("isDeliveryComingsoon", response.isDeliverycomingsoon)
                                PreferenceStore.getInstance(OrderApplication.getAppContext())
                                    .putBoolean("pickupFlag", response.pickupFlag)
                                PreferenceStore.getInstance(OrderApplication.getAppContext())
                                    .putBoolean("curbsideFlag", response.curbsideFlag)
                                PreferenceStore.getInstance(OrderApplication.getAppContext())
                                    .putBoolean("rewardsClaimed", response.rewardsClaimed)
                            } else {
                                if (dataMap.containsKey(401)) {
                                    dataMap.remove(401)
                                }

                            }

                            // The badge shows the unread count from the response and is hidden at
                            // 0. onResume can later overwrite it from preferences.
                            if (response.unreadNotiCount > 0) {
                                binding.footer.notificationCount.visibility = View.VISIBLE
                                binding.footer.notificationCount.text = response.unreadNotiCount.toString()
                            } else {
                                binding.footer.notificationCount.visibility = View.GONE
                            }

                            // Sections 402 and 405 are added with an empty string payload after
                            // every coupon success, whether or not coupons came back.
                            dataMap[402] = HomeDataModel(402, "", false)
                            dataMap[405] = HomeDataModel(405, "", false)
                            refreshAdapterItems()
                            // Logged-in users go on to recent orders; guests skip orders and burn
                            // rules and go straight to news.
                            if (SessionStore.INSTANCE.session.isLogin) {
                                viewModel.loadRecentOrdersIfOnline()
                            } else {
                                viewModel.loadNewsIfOnline()
                            }
                            refreshAdapterItems()
                        }

                        UiEvent.CURRENT_ORDER -> {
                            val response = state.data as HomeLocalModel
                            // A null or empty transaction list removes section 403. A non-empty
                            // one replaces it.
                            if (response.currentOrderList.transactions != null) {
                                if (response.currentOrderList.transactions!!.size > 0) {
                                    dataMap[403] = HomeDataModel(403, response.currentOrderList.transactions, false)
                                } else {
                                    dataMap.remove(403)
                                }
                            } else {
                                dataMap.remove(403)
                            }
                            refreshAdapterItems()
                            // The chain then continues with recent orders, whatever this answer
                            // contained.
                            viewModel.loadRecentOrdersIfOnline()
                        }

                        UiEvent.RECENT_ORDER -> {
                            val response = state.data as HomeLocalModel
                            // The list is filtered twice with the same input and gives the same
                            // result both times. Section 404 holds only orders that pass
                            // filterActiveOrders.
                            val recentOrders = response.recentOrderList.transactions as List<Transaction>
                            if (filterActiveOrders(recentOrders).size > 0) {
                                dataMap[404] = HomeDataModel(404, filterActiveOrders(recentOrders), false)
                            } else {
                                dataMap.remove(404)
                            }
                            refreshAdapterItems()
                            // The "IN" argument is passed to fetchBurnRules as it stands.
                            viewModel.fetchBurnRules("IN")
                        }

                        // Burn rules fill section 406, and the chain then moves on to news.
                        UiEvent.UNSEC_BURN_RULE, UiEvent.BURN_RULE -> {
                            val response = state.data as HomeLocalModel
                            if (response.burnRuleList.size > 0) {
                                dataMap[406] = HomeDataModel(406, response.burnRuleList, false)
                            } else {
                                dataMap.remove(406)
                            }
                            refreshAdapterItems()
                            viewModel.loadNewsIfOnline()
                        }

                        // News fills section 407 and is followed by social media links.
                        UiEvent.UNSEC_NEWS, UiEvent.NEWS -> {
                            val response = state.data as HomeLocalModel
                            if (response.newsModelList.size > 0) {
                                dataMap[407] = HomeDataModel(407, response.newsModelList, false)
                            } else {
                                dataMap.remove(407)
                            }
                            refreshAdapterItems()
                            viewModel.loadSocialMediaIfOnline()
                        }

                        // Social links fill section 409. This is the last step of the success
                        // chain, so no further load is started.
                        UiEvent.UNSEC_SOCIAL_MEDIA_LINKS, UiEvent.SOCIAL_MEDIA_LINKS -> {
                            val response = state.data as HomeLocalModel
                            if (response.socialMediaURLlList.size > 0) {
                                dataMap[409] = HomeDataModel(409, response.socialMediaURLlList, false)
                            } else {
                                dataMap.remove(409)
                            }
                            refreshAdapterItems()
                        }

                        else -> {}
                    }
                }

                // A coupon failure removes 401, 402 and 405 together. The adapter is not refreshed
                // here, so they stay on screen until a later step refreshes it.
                UiEvent.FAIL -> {
                    when (state.error) {
                        UiEvent.UNSEC_COUPON, UiEvent.COUPONS -> {
                            if (dataMap.containsKey(401)) {
                                dataMap.remove(401)
                            }

                            if (dataMap.containsKey(402)) {
                                dataMap.remove(402)
                            }

                            if (dataMap.containsKey(405)) {
                                dataMap.remove(405)
                            }


                            // On a failure the coupons come from the local table (loadCoupons),
                            // whose read answers SUCCESS or moves the chain on.
                            viewModel.loadCoupons()
                        }

                        // A failed current-order load removes 403 and continues the chain exactly
                        // as a success would.
                        UiEvent.CURRENT_ORDER -> {
                            if (dataMap.containsKey(403)) {
                                dataMap.remove(403)
                            }

                            viewModel.loadRecentOrdersIfOnline()
                        }

                        // A failed recent-order load still moves on to burn rules.
                        UiEvent.RECENT_ORDER -> {
                            if (dataMap.containsKey(404)) {
                                dataMap.remove(404)
                            }

                            viewModel.fetchBurnRules("IN")
                        }

                        // A burn-rule failure calls loadRewards, whereas a success goes on to
                        // news.
                        UiEvent.UNSEC_BURN_RULE, UiEvent.BURN_RULE -> {
                            if (dataMap.containsKey(406)) {
                                dataMap.remove(406)
                            }

                            viewModel.loadRewards()
                        }

                        UiEvent.UNSEC_NEWS, UiEvent.NEWS -> {
                            if (dataMap.containsKey(407)) {
                                dataMap.remove(407)
                            }
                            // On a news failure, stored rewards are cleared and the news comes
                            // from the local table (loadNews), whose read moves the chain on.
                            try {
                                // A missing DAO or a failed delete is only logged, so loadNews
                                // still runs.
                                val db: HomeDao? = DatabaseHolder.getDatabase().homeDao()
                                db!!.deleteRewards()
                            } catch (e: Exception) {
                                Logger2.logError(HomeFragment::class.simpleName, e.message)
                            }
                            viewModel.loadNews()
                        }

                        // This is the only failure branch that refreshes the adapter right away,
                        // before falling back to loadSocialMediaFromDb.
                        UiEvent.UNSEC_SOCIAL_MEDIA_LINKS, UiEvent.SOCIAL_MEDIA_LINKS -> {
                            if (dataMap.containsKey(409)) {
                                dataMap.remove(409)
                            }
                            refreshAdapterItems()

                            viewModel.loadSocialMediaFromDb()
                        }

                        else -> {}
                    }
                }

                // Shows the text of state.data in an error dialog. No further load is requested,
                // so the chain stops here.
                UiEvent.AUTH_FAIL -> {
                    showErrorDialog(state.data.toString())
                }

                // Mirrors the FAIL branch with two differences: a coupon answer removes only 401,
                // keeping 402 and 405, and a news answer does not clear stored rewards.
                UiEvent.FAIL_400 -> {

                    when (state.error) {
                        UiEvent.UNSEC_COUPON, UiEvent.COUPONS -> {
                            if (dataMap.containsKey(401)) {
                                dataMap.remove(401)
                            }


                            viewModel.loadCoupons()
                        }

                        UiEvent.CURRENT_ORDER -> {
                            if (dataMap.containsKey(403)) {
                                dataMap.remove(403)
                            }

                            viewModel.loadRecentOrdersIfOnline()
                        }

                        UiEvent.RECENT_ORDER -> {
                            if (dataMap.containsKey(404)) {
                                dataMap.remove(404)
                            }

                            viewModel.fetchBurnRules("IN")
                        }

                        UiEvent.UNSEC_BURN_RULE, UiEvent.BURN_RULE -> {
                            if (dataMap.containsKey(406)) {
                                dataMap.remove(406)
                            }

                            viewModel.loadRewards()
                        }

                        UiEvent.UNSEC_NEWS, UiEvent.NEWS -> {
                            if (dataMap.containsKey(407)) {
                                dataMap.remove(407)
                            }

                            viewModel.loadNews()
                        }

                        UiEvent.UNSEC_SOCIAL_MEDIA_LINKS, UiEvent.SOCIAL_MEDIA_LINKS -> {
                            if (dataMap.containsKey(409)) {
                                dataMap.remove(409)
                            }

                            viewModel.loadSocialMediaFromDb()
                        }

                        else -> {}
                    }
                }

                // Shows a banner on the root view. The chain does not continue from this answer.
                UiEvent.NO_INTERNET -> {
                    val noInetMsg = resources.getString(R.string.no_internet)
                    SnackbarHelper.showBannerSnackbar(noInetMsg, binding.root)
                }


                else -> {}
            }
        } catch (e: Exception) {
            // While handling the exception, setting the Crashlytics user id may itself throw. That
            // second error is recorded, and then the first one is recorded too.
            try {
                FirebaseCrashlytics.getInstance().setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
            } catch (e2: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e2)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }



    /**
     * The wallet check runs only when the flag is true and the session is logged in. A false value
     * does nothing.
     */
    private fun onWalletCheckRequested(requested: Boolean) {
        if (requested && SessionStore.INSTANCE.session.isLogin) {
            showWalletDialogIfDue()
        }
    }

    /**
     * Orders sections by ascending view type. For example, 409, 401 and 404 sort to 401, 404, 409.
     */
    class ViewTypeComparator : Comparator<HomeDataModel> {
        override fun compare(o1: HomeDataModel, o2: HomeDataModel): Int {
            return o1.viewType.compareTo(o2.viewType)
        }
    }

    /**
     * Copies the map's values, sorts them by view type and keeps the first item of each view type,
     * since HashSet.add returns false on a repeat. For example, entries for 402, 401 and 409 give
     * 401, 402, 409. Any failure, including a null adapter, is only logged.
     */
    private fun refreshAdapterItems() {
        try {
            val intMap = ArrayList(dataMap.values)
            val finalList = ArrayList<HomeDataModel>()
            val listAfterSort = intMap.sortedWith(ViewTypeComparator())
            val layoutList: HashSet<Int> = HashSet<Int>()
            for (item in listAfterSort) {
                if (layoutList.add(item.viewType)) {
                    finalList.add(item)
                }
            }
            // This local list shadows the field of the same name. The adapter receives a new list
            // and never the map itself.
            val dataMap = ArrayList(finalList)
            adapter!!.updateItems(dataMap)
        } catch (e: Exception) {
            Logger2.logError(HomeFragment::class.simpleName, e.message)
        }
    }

    /**
     * The placeholders are created with the third argument set to true. The load handlers later
     * replace them with entries that pass false.
     */
    private fun setupRecyclerView() {
        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)

        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = HomeAdapter(mContext, this)
        binding.recyclerView.adapter = adapter

        // Logged-in users also get a placeholder for 404, the recent-orders section. Guests never
        // load orders, so they do not get one.
        if (SessionStore.INSTANCE.session.isLogin) {
            dataList.add(HomeDataModel(401, null, true))
            dataList.add(HomeDataModel(402, null, true))
            dataList.add(HomeDataModel(404, null, true))
            dataList.add(HomeDataModel(407, null, true))
            dataList.add(HomeDataModel(409, null, true))
        } else {
            dataList.add(HomeDataModel(401, null, true))
            dataList.add(HomeDataModel(402, null, true))
            dataList.add(HomeDataModel(407, null, true))
            dataList.add(HomeDataModel(409, null, true))
        }

        val size = dataList.size

        // Copies the placeholders into dataMap keyed by view type, so the load handlers replace
        // them in place.
        for (i in 0 until size) {
            dataMap[dataList[i].viewType] = dataList[i]
        }
        refreshAdapterItems()
    }

    /**
     * Logs the click, sets the "Notification" preference to false and opens HomeActivity with
     * fragment_name set to notificationList.
     */
    private fun onNotificationClick(view: View?){
        AnalyticsLogger.logEvent(
            AnalyticsKey.home,
            AnalyticsKey.notifications_click,
            javaClass.name,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            true,
            true,
            true
        )
        PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("Notification", false)
        startActivity(
            Intent(mContext, HomeActivity::class.java).putExtra(
                "fragment_name",
                "notificationList"
            )
        )
    }

    /**
     * Saves loginflow = true on the session before starting login. A RESULT_OK answer for
     * loginRequestCode re-runs updateLoginState, which also restarts the coupon chain.
     */
    private fun onLoginClick(v: View) {
        val session = SessionStore.INSTANCE.session
        session.loginflow = true
        SessionStore.INSTANCE.saveSession(session)


        ButtonEventLogger
            .logButtonEvent(
                AnalyticsKey.home,
                AnalyticsKey.login,
                javaClass.name,
                "",
                ""
            )
        startActivityForResult(
            Intent(mContext, LoginActivity::class.java)
                .putExtra(
                    "COMING_FROM",
                    "HomeLogin"
                ),
            loginRequestCode
        )
    }

    /**
     * Neither async call is awaited. Until a fetch succeeds, values come from the XML defaults.
     * Within 3600 seconds of the last fetch, fetchAndActivate may serve cached values.
     */
    private fun setupRemoteConfig() {
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    // Shows the wallet popup only when the configured number of minutes has passed since it was last shown
    private fun showWalletDialogIfDue() {
        // An empty timestamp means no earlier check. In that case the current time is stored and
        // shouldShowWallet keeps its value, which is true on a new fragment.
        val walletTimeStamp: String = SessionStore.INSTANCE.getString("wallet_timestamp")


        if (walletTimeStamp.isNotEmpty()) {
            try {
                val cal: Calendar = Calendar.getInstance()
                // Both times use "dd/M/yyyy HH:mm:ss" in the default locale and time zone.
                // Formatting and re-parsing now drops the milliseconds, so both sides are whole
                // seconds.
                val sdf = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
                try {
                    val simpleDateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
                    val date1: Date = simpleDateFormat.parse(sdf.format(cal.time))
                    val date2: Date =
                        simpleDateFormat.parse(
                            PreferenceStore.getInstance(OrderApplication.getAppContext())
                                .getString("wallet_timestamp")
                        )
                    // For example, with a stored time of 10:00:00 and a check at 10:45:30 on the
                    // same day, the difference is 2,730,000 ms, or 45 minutes. That is due with a
                    // timeout of 30 but not with 60.
                    val diff = date1.time - date2.time
                    // Integer division truncates, so 59 minutes 59 seconds counts as 59.
                    val resultInMin = (diff / (60 * 1000)).toInt()

                    // When the popup is due, the new timestamp is stored at check time, before the
                    // dialog is built.
                    if (resultInMin >= walletTimeoutMinutes) {
                        shouldShowWallet=true
                        val currentTimeStamp = Calendar.getInstance()
                        val sdfWallet = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
                        PreferenceStore.getInstance(OrderApplication.getAppContext())
                            .putString(
                                "wallet_timestamp",
                                sdfWallet.format(currentTimeStamp.time)
                            )
                    } else {
                        shouldShowWallet = false
                    }
                } catch (e: Exception) {
                    // If parsing throws, shouldShowWallet keeps whatever value it had before this
                    // check.
                    Logger2.logError(BannerPagerAdapter::class.java.simpleName, e.message)
                }
            } catch (e: Exception) {
                Logger2.logError(HomeFragment::class.simpleName, e.message)
            }
        } else {
            val currentTimeStamp = Calendar.getInstance()
            val sdfWallet = SimpleDateFormat("dd/M/yyyy HH:mm:ss")


            PreferenceStore.getInstance(OrderApplication.getAppContext())
                .putString("wallet_timestamp", sdfWallet.format(currentTimeStamp.time))


        }



        // No dialog is created when the fragment has no activity.
        if (shouldShowWallet) {

            val activity = getActivity()
            walletDialog = if (activity == null) null else MyWalletDialog(activity)
            // On confirm, a logged-in user opens the wallet screen by class name with source
            // "POPUP". Otherwise loginflow is saved and login starts under walletRequestCode.
            walletDialog?.setCallback(object : MyWalletDialog.MyWallateDialogCallcack {
                override fun onConfirm() {
                    walletDialog!!.dismiss()
                    if (SessionStore.INSTANCE.session.isLogin) {
                        SingleDialogHelper.startActivityWithSource(
                            this@HomeFragment.activity,
                            "com.rp.e_wallet.presentation.view.activity.WalletActivity",
                            Bundle(),
                            "POPUP"
                        )
                    } else {
                        val session: UserSession = SessionStore.INSTANCE.session
                        session.loginflow = true
                        SessionStore.INSTANCE.saveSession(session)
                        startActivityForResult(
                            Intent(
                                mContext, LoginActivity::class.java
                            ), walletRequestCode
                        )
                    }
                }

                override fun onCancel() {
                    walletDialog!!.dismiss()
                }
            })
            // The popup can only be closed through its callbacks. The transparent window
            // background lets the dialog layout show its own shape.
            walletDialog?.setCancelable(false)
            walletDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            walletDialog?.show()
        }
    }

    /**
     * Title and button text come from the application context. The single button only dismisses
     * the dialog.
     */
    private fun showErrorDialog(message: String) {
        val title = MainApplication.mainAppContext.getString(R.string.error)
        val error = MainApplication.mainAppContext.getString(R.string.ok)
        val confirmationDialog = SingleButtonConfirmationDialog(
            mContext,
            message, title, error
        )
        confirmationDialog.setCallback { dismissDialog(confirmationDialog) }
        confirmationDialog.show()
    }


    private fun dismissDialog(confirmationDialog: SingleButtonConfirmationDialog) {
        confirmationDialog.dismiss()
    }


    /**
     * Expects the "wallet_popup" entry to be a JSON object with a "timeInMin" value; for example,
     * {"timeInMin":"30"} gives 30. Missing keys, bad JSON or non-numeric text are logged, and the
     * previous value is kept.
     */
    private fun loadWalletTimeout() {
        try {
            val walletPopup: String = remoteConfig.getString("wallet_popup")
            val obj = JSONObject(walletPopup)
            val timeInMin: String = obj.getString("timeInMin")
            walletTimeoutMinutes = timeInMin.toInt()
        } catch (e: java.lang.Exception) {
            Logger2.logError(HomeFragment::class.simpleName, e.message)
        }
    }

    /**
     * Shows the cart snackbar in containerSnackbar for logged-in users only, with this fragment
     * passed as all three callbacks. It is called from the broadcast receiver, from the delayed
     * post in onStart and from onDismissed.
     */
    override fun onOpenCart() {
        try {
            if (SessionStore.INSTANCE.session.isLogin) {
                FoodieCartSnackBar
                    .setupCartSnackBar(
                        binding.containerSnackbar, true, context,
                        null, false, this, this, this
                    )
            }
        } catch (e: Exception) {
            Log.e(
                HomeFragment::class.java.simpleName, e.toString()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK login refreshes the footer and reloads. A cancelled login leaves the
        // screen as it is.
        if (requestCode == loginRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                updateLoginState()
            }
        } else if (requestCode == walletRequestCode && resultCode == Activity.RESULT_OK) {
            // After a login started from the popup succeeds, the wallet opens with the same source
            // as a logged-in confirm.
            walletDialog!!.dismiss()

            SingleDialogHelper.startActivityWithSource(
                activity,
                "com.rp.e_wallet.presentation.view.activity.WalletActivity",
                Bundle(),
                "POPUP"
            )
        }
    }



    /**
     * Registered in onStart for local "DINE_ORDER_CONFIRMATION" broadcasts and unregistered in
     * onStop, so it only reacts while the fragment is started.
     */
    private val dineOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onOpenCart()
        }
    }


    /**
     * Both references are kept for the fragment's whole attachment. The activity is later cast to
     * BaseHomeActivity in onResume.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    /**
     * The order matters: the binding is inflated first, then listeners and remote config are set
     * up, and only then does initialize run, because initialize needs both.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().window.decorView.systemUiVisibility = View.STATUS_BAR_VISIBLE
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        setClickListeners()
        setupRemoteConfig()
        initialize()

        return binding.root
    }



    /**
     * Pausing the adapter before detaching and again on pause and stop means repeated pause calls
     * can occur.
     */
    override fun  onDetach() {
        if(adapter!=null)
            adapter!!.pause()
        super.onDetach()
    }

    override fun onPause() {
        if(adapter!=null)
            adapter!!.pause()
        super.onPause()


    }

    /**
     * adapter!! assumes onCreateView has already run. A stored NOTIFICATION_COUNT of -1 means
     * nothing new. 0 hides the badge, and any other value sets the text without changing
     * visibility. For example, a stored 3 shows "3" and then -1 is written back.
     */
    override fun onResume() {
        adapter!!.resume()
        super.onResume()
        FirebaseTracker.logScreenView(AnalyticsKey.home.toString(),
            HomeFragment::class.simpleName)
        val notificationCount =
            PreferenceStore.getInstance(OrderApplication.getAppContext())
                .getInt("NOTIFICATION_COUNT")
        if (notificationCount != -1) {
            if (notificationCount == 0) {
                binding.footer.notificationCount.visibility = View.GONE
            } else {
                binding.footer.notificationCount.text = notificationCount.toString()
            }
            PreferenceStore.getInstance(OrderApplication.getAppContext())
                .putInt("NOTIFICATION_COUNT", -1)

        }


        (mActivity as BaseHomeActivity).hide()
        (mActivity as BaseHomeActivity).selectBottomNavItem(0)




    }

    /**
     * Reopens the cart snackbar 3000 ms after each start, on the looper of the calling thread.
     */
    override fun onStart() {
        val handler = Handler()
        handler.postDelayed({ onOpenCart() }, 3000L)
        super.onStart()
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                dineOrderReceiver, IntentFilter("DINE_ORDER_CONFIRMATION")
            )
    }

    /**
     * Unregistering here balances the registration in onStart.
     */
    override fun onStop() {
        adapter?.let {
            it.pause()
        }
        super.onStop()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(dineOrderReceiver)
    }

    /**
     * When the cart fragment is dismissed, the snackbar is shown again.
     */
    override fun onDismissed() {
        onOpenCart()
    }

    /**
     * Opens HomeActivity on the dine order confirmation screen. A null transaction sends the text
     * "null" as txnOid, because a null receiver's toString gives that.
     */
    override fun onPastOrderSelected(transaction: PastOrder?) {
        val intent = Intent(mContext, HomeActivity::class.java)
        intent.putExtra("fragment_name", "DINE_ORDER_CONFIRMATION")
        intent.putExtra("txnOid", transaction?.txnOid.toString())
        intent.putExtra("source", "FOODIE_SNACKBAR")
        mContext.startActivity(intent)
    }
}
