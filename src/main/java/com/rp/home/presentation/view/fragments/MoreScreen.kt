/*
 * Shows a menu list under a title that works as the login or logout control, and sends each menu
 * tap to another activity or a navigation destination. onAttach stores the context and activity.
 * onCreateView then inflates the binding, injects and binds the view model, wires the title click
 * and builds the list, in that order, because each step reads what the one before it set. Row taps
 * come back through onResult, where the profile, orders, favorites and gift card items need a
 * logged-in session and otherwise start the login flow. The view model's response is observed and
 * passed to handleResponse, and a successful login result rebuilds the title message and the list.
 */
package com.rp.home.presentation.view.fragments

import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app.database.converters.SessionStore
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.result2.AuthResult
import com.rp.giftcard.presentation.view.activity.GiftCardActivity
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.core.utils.refreshtoken.LogoutHelper
import com.rp.login.presentation.view.LoginActivity
import com.rp.profile.presentation.view.activity.ProfileActivity
import com.tt.order.home.view.HomeActivity
import com.tt.order.core.utils.alertdialog.ConfirmationDialog
import com.tt.util.others.FinishListener
import com.tt.util.others.SingleDialogHelper
import log.findNavController
import model.more.MoreTypeModel
import javax.inject.Inject
import analytics3.AnalyticsTracker
import app.ui.binding.AbstractListBinding
import app.context.OrderApplication
import app.banner.MoreAdapter as MoreListAdapter
import storage.PreferenceStore
import app.viewmodel4.MoreViewModel2 as MoreViewModel
import app.viewmodel4.ViewModelFactory
import com.danbro.app.R
import app3.MainApplication
import app.base2.BaseFragment
import app.state.Payload
import app.state.UiEvent

/**
 * The same instance is handed to the list adapter as the row callback and to the confirmation
 * dialog as the button callback.
 */
class MoreScreen : BaseFragment(), CommonCallBackListner, FinishListener,ConfirmationDialog.ConfirmationCallcack {

    /**
     * Must be injected in initViewModel before the view model is created; reading this lateinit
     * field earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: AbstractListBinding
    private lateinit var viewModel: MoreViewModel
    /**
     * Set in onAttach, so row taps, dialogs and onActivityResult, which all run after attachment,
     * can use it.
     */
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    /**
     * Created only when a logged-in user taps the title and stays null otherwise, which is why
     * onConfirm and onCancel check it.
     */
    private var confirmationDialog: ConfirmationDialog? = null

    /**
     * Sent with the login intent; onActivityResult reacts only to results carrying this same code.
     */
    private val loginRequestCode = 672

    private fun startLoginFlow() {
        // Mark the session as being in the login flow before opening the login screen
        val model = SessionStore.INSTANCE.session
        model.loginflow = true
        SessionStore.INSTANCE.saveSession(model)
        // The COMING_FROM extra tells the login screen which flow opened it, and its result comes
        // back to onActivityResult.
        startActivityForResult(
            Intent(mActivity, LoginActivity::class.java).putExtra("COMING_FROM", "HomeLogin"),
            loginRequestCode
        )
    }

    private fun observeResponse() {
        // The observer is tied to the view's lifecycle, so it is removed when this view is
        // destroyed; initViewModel still checks hasObservers before adding another. The response
        // kept from an earlier view was handled there, so it is not handled again.
        val handled = viewModel.response.value
        viewModel.response.observe(viewLifecycleOwner) { response -> if (response !== handled) handleResponse(response) }
    }

    /**
     * Every status other than SUCCESS shows response.data as text in a one-button alert over this
     * fragment's root view. On success the loading state is cleared first and the logout helper
     * runs after it.
     */
    private fun handleResponse(response: AuthResult) {
        when (response.status) {
            UiEvent.SUCCESS -> {
                viewModel.setLoading(false)
                LogoutHelper.logout(MainApplication.activityContext)
            }
            else -> SingleDialogHelper.showSingleButtonDialogFromView(
                binding.root,
                response.data.toString(),
                MainApplication.mainAppContext.getString(R.string.alertTitle),
                MainApplication.mainAppContext.getString(R.string.ok))

        }
    }

    /**
     * Reads the current menu items from the view model, so it must run after initViewModel. It
     * runs again after a login result so the list matches the new session state.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Passing this fragment as the listener routes each row tap to onResult.
            adapter = MoreListAdapter(mContext, viewModel.getMenuItems(), this@MoreScreen)
        }
    }

    /**
     * The same title opens the logout confirmation for a logged-in session and goes straight to
     * the login flow otherwise.
     */
    private fun showLogoutConfirmation(view: View) {
        if (SessionStore.INSTANCE.session.isLogin) {
            confirmationDialog = ConfirmationDialog(
                getContext(),
                MainApplication.mainAppContext.getString(R.string.logoutConfirmation),
                MainApplication.mainAppContext.getString(R.string.alertTitle),
                MainApplication.mainAppContext.getString(R.string.logout),
                MainApplication.mainAppContext.getString(R.string.cancel)
            )
            // Sends the dialog's buttons to onConfirm and onCancel.
            confirmationDialog!!.setCallback(this)
            // A transparent window background leaves only the dialog's own layout visible.
            confirmationDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            confirmationDialog!!.show()
        } else {
            startLoginFlow()
        }
    }

    /**
     * Rows are matched by comparing their moreType text with localized string resources in order;
     * text that matches none of them does nothing.
     */
    override fun onResult(commonDataModel: Payload) {
        // The payload must be a MoreTypeModel; any other type turns the cast into null and the
        // non-null assertion throws.
        val itemView = (commonDataModel.payload as? MoreTypeModel)!!.moreType
        if (itemView == MainApplication.mainAppContext.getString(R.string.profile)) {
            // Only the profile row logs a click event, and it does so before the login check, so
            // taps while logged out are counted as well.
            ScreenEventLogger.logScreenEvent(AnalyticsKey.more_listing,  AnalyticsKey.profile_click,MoreScreen::class.java.name)
            if (SessionStore.INSTANCE.session.isLogin) {
                startActivity(
                    Intent(mContext, ProfileActivity::class.java)
                        .putExtra("PROFILE", "PROFILE")
                )
            } else {
                startLoginFlow()
            }
        }

        else if (itemView == MainApplication.mainAppContext.getString(R.string.myOrders)) {
            // Orders and favorites both open HomeActivity, and the fragment_name extra selects
            // which screen it shows.
            if (SessionStore.INSTANCE.session.isLogin) {
                mContext.startActivity(
                    Intent(mContext, HomeActivity::class.java)
                        .putExtra("fragment_name","past_order_action")
                )
            } else {
                startLoginFlow()
            }
        }else if (itemView == MainApplication.mainAppContext.getString(R.string.favorites)) {
            if (SessionStore.INSTANCE.session.isLogin) {
                mContext.startActivity(
                    Intent(mContext, HomeActivity::class.java)
                        .putExtra("fragment_name","favorites_action")
                )
            } else {
                startLoginFlow()
            }
        }
        else if (itemView == MainApplication.mainAppContext.getString(R.string.offers)) {
            // The delivery type preference is written before the coupon list opens, with an empty
            // STORE_ID and "Home" as the source.
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "DELIVERY")
            mContext.startActivity(
                Intent(mContext, HomeActivity::class.java)
                    .putExtra("STORE_ID", "")
                    .putExtra("fragment_name", "COUPON_LIST")
                    .putExtra("from", "Home")
            )
        }
        else if (itemView == MainApplication.mainAppContext.getString(R.string.aboutUs)) {
            // Each in-app navigation first stores the CURRENT LOCATION CALL flag in the session
            // store.
            SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE")
            // With the ?. call, navigate is skipped when no controller is found, so the tap then
            // does nothing.
            findNavController(
                this@MoreScreen,
                R.id.nav_host_fragment
            )?.navigate(
                R.id.aboutUsFragment
            )
        }
        else if (itemView == MainApplication.mainAppContext.getString(R.string.contactUs)) {
            SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE")
            findNavController(
                this@MoreScreen,
                R.id.nav_host_fragment
            )?.navigate(
                R.id.contactUsFragment
            )
        }
        else if (itemView == MainApplication.mainAppContext.getString(R.string.faq)) {
            // The FAQ destination is the only navigation here wrapped in try, so an exception from
            // it leaves the tap without effect.
            try
            {
                SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE")
                findNavController(
                    this@MoreScreen,
                    R.id.nav_host_fragment
                )?.navigate(
                    R.id.faqFragment
                )
            }catch (e : Exception)
            {
                // Navigation failures are ignored here
            }

        }
        else if (itemView == MainApplication.mainAppContext.getString(R.string.termsAndConditions)) {
            SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE")
            findNavController(
                this@MoreScreen,
                R.id.nav_host_fragment
            )?.navigate(
                R.id.termsFragment
            )
        }
        else if (itemView == MainApplication.mainAppContext.getString(R.string.storeLocator)) {
            SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE")
            // The store locator also resets the source value before navigating.
            SessionStore.INSTANCE.putString("source", "")
            findNavController(
                this@MoreScreen,
                R.id.nav_host_fragment
            )?.navigate(
                R.id.storeLocatorFragment
            )
        }

        else if (itemView == MainApplication.mainAppContext.getString(R.string.giftCard)) {
            // Gift cards are gated on login like profile, orders and favorites.
            if (SessionStore.INSTANCE.session.isLogin) {
                mContext.startActivity(Intent(mContext, GiftCardActivity::class.java))
            } else {
                startLoginFlow()
            }

        }
    }

    /**
     * Read as layout in onCreateView when the binding is inflated.
     */
    override fun getLayout(): Int
        = R.layout.fragment_more2

    override fun initViewModel() {
        // Injection comes first because the factory used next is a lateinit field filled by it.
        MainApplication.appContext.homeComponent.injectMoreScreen(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MoreViewModel::class.java)
        binding.viewModel = viewModel
        // Binding to the view's lifecycle stops data-bound updates once this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observe the response only while it has no observers; otherwise release this owner's ones
        if (viewModel.response.hasObservers()) {
            viewModel.response.removeObservers(this)
        } else {
            observeResponse()
        }
        // Logged each time initViewModel runs, which onCreateView does for each new view.
        AnalyticsTracker.logScreenView("More",MoreScreen::class.java.simpleName)
    }

    override fun setupClickListeners() {
        binding.textTitle.setOnClickListener { showLogoutConfirmation(it) }
    }

    /**
     * Runs when the dialog's confirm button is pressed.
     */
    override fun onConfirm() {
        if (confirmationDialog != null) {
            confirmationDialog!!.dismiss()
            // The dialog is dismissed before fetchItems is called, and this is the only place in
            // this fragment that calls it.
            viewModel.fetchItems()

        }
    }

    /**
     * Cancel only dismisses the dialog and leaves the session unchanged.
     */
    override fun onCancel() {
        if (confirmationDialog != null) {
            confirmationDialog!!.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A different request code, or a login that did not return RESULT_OK, leaves the screen as
        // it was.
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            if (SessionStore.INSTANCE.session.isLogin) {
                // After logging in, the title message switches to the logout text; otherwise it
                // shows the login text.
                viewModel.message.value = MainApplication.mainAppContext.getString(R.string.logout)

            } else {
                viewModel.message.value = MainApplication.mainAppContext.getString(R.string.login)

            }

            // The old adapter is cleared so that setupRecyclerView installs a fresh one with the
            // menu items read again for the new login state.
            binding.recyclerView.adapter = null
            setupRecyclerView()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // requireActivity throws when there is no host activity; during onAttach one is present.
        this.mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root view and the container adds
        // it.
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        // Must follow inflation, since initViewModel writes the view model and lifecycle owner
        // into this binding.
        initViewModel()
        setupClickListeners()
        setupRecyclerView()
        return binding.root
    }

}
