/*
 * Keeps one app-wide snackbar that shows live orders and the first cart item as swipeable pages
 * above a given anchor view. setupCartSnackBar stores the anchor, context and host callbacks,
 * inflates the binding and CartSnackbarViewModel once, registers this object as their observer and
 * asks the view model for orders. update then receives StatusResult events, filters the orders,
 * rebuilds the snackbar and sets a LiveOrdersAdapter on the pager. Taps on pager entries come back
 * through onOrderClicked, which opens CartFragment, refilters for view all, or hands a past order
 * to the host. All state lives in the singleton's fields, so each setup call replaces the previous
 * anchor and callbacks.
 */
package com.rp.home.presentation.view.snackbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rp.home.presentation.view.adapter.LiveOrdersAdapter
import com.tt.order.order.cart.data.model.ShoppingCartItemModel
import com.tt.order.order.cart.presentation.view.fragment.CartFragment
import com.tt.order.order.core.OrderUtil
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment
import order.transaction.model.Transaction
import order.transaction.model.TransactionsResponse
import app.cart.ui.CartSnackbarViewModel
import app.databinding.PageIndicatorBinding
import app.payment2.StatusResult
import app.util.AppEvent
import app.util.AppUtils
import app.util.LocationHelper
import com.tt.order.core.database.AppDatabase
import com.danbro.app.R
import log.Logger2
import java.util.Observable
import java.util.Observer

/**
 * The object holds a View, a Context and an inflated binding in static fields; they stay
 * referenced until the next setupCartSnackBar call replaces them.
 */
@SuppressLint("StaticFieldLeak")
object FoodieCartSnackBar : LiveOrdersAdapter.OnLiveOrderClick, Observer, CartFragment.CartDismissCallBack {
    /**
     * Stays null unless setup passes a value; only a non-null value is written into the cart
     * dialog's arguments.
     */
    private var hideBottomNav: Boolean? = null
    /**
     * Inflated in setupCartSnackBar only while no snackbar exists, then moved into each new
     * snackbar layout by buildSnackBarView.
     */
    private var binding: PageIndicatorBinding? = null
    private var anchorView: View? = null
    /**
     * Current snackbar; scheduleDismiss compares against it by identity, so replacing it skips any
     * pending dismissal of the old one.
     */
    private var snackbar: Snackbar? = null
    private var pastOrderCallback: PastOrderCallback? = null
    private var openCartSnackbarCallback: OpenCartSnackbarCallBack? = null
    private var menuFragment: MenuFragment? = null
    private var liveOrdersAdapter: LiveOrdersAdapter? = null
    private var cartDismissCallback: CartFragment.CartDismissCallBack? = null
    /**
     * When null, every adapter built here is null, which clears the view pager.
     */
    private var context: Context? = null
    private var viewModel: CartSnackbarViewModel? = null
    /**
     * Last list from a CURRENT_ORDER event, filtered again when the view-all entry is tapped.
     */
    private var transactions: List<Transaction>? = null
    /**
     * Set by SUCCESS events and read by CURRENT_ORDER and CURRENT_ORDER_FAILED, so the cart entry
     * appears only if SUCCESS arrived first.
     */
    private var cartItems: List<ShoppingCartItemModel>? = null
    private var cartButtonsCallback: CartButtonsCallback? = null

    class SnackbarShownCallback : Snackbar.Callback() {
        override fun onShown(snackbar: Snackbar) {
        }
    }

    /**
     * Receives the tapped order only when the entry is neither the cart nor view-all and carries a
     * non-null transaction.
     */
    interface PastOrderCallback {
        fun onPastOrderSelected(past: Transaction?)
    }

    interface  OpenCartSnackbarCallBack{
        fun onOpenCart()
    }

    /**
     * Interface for notifying cart button changes
     */
    interface CartButtonsCallback {
        /**
         * Receives R.id.cartButton after the cart entry is tapped and the cart dialog has been
         * requested.
         */
        fun onCartButtonChanged(buttonId: Int)
    }

    /**
     * Safely dismisses the snackbar if it's currently shown
     */
    private fun dismissSnackbar() {
        snackbar?.let { snack ->
            if (snack.isShown)
                snack.dismiss()
        }
    }

    /**
     * Notifies listeners of cart button changes
     */
    private fun notifyCartButtons(buttonId: Int) {
        cartButtonsCallback?.onCartButtonChanged(buttonId)
    }

    /**
     * Resets the cart state to visible
     */
    private fun resetCartState() {
        // Called by setupCartSnackBar before orders are requested, so content and cart start
        // visible on each setup, even when the binding is reused.
        viewModel?.setContentVisibility(View.VISIBLE)
        viewModel?.setCartVisibility(View.VISIBLE)
    }

    /**
     * Flags are checked in order: isCart wins over onViewAll, which wins over past; a tap with
     * none of them does nothing.
     */
    override fun onOrderClicked(isCart: Boolean, onViewAll: Boolean, past: Transaction?) {
        if (isCart) {
            showCartFragment()
            notifyCartButtons(R.id.cartButton)
        } else if (onViewAll) {
            // Handle "view all" case
            if (AppDatabase.getInstance() != null) {
                AppDatabase.getInstance().shoppingCartItemDao().count2()
                val filteredTransactions = ArrayList<Transaction>()

                // Filter out cancelled orders and cap the list size
                if (transactions != null && transactions!!.size < 6) {
                    for (i in transactions!!.indices) {
                        if (!transactions!![i].resolveAppStatus().equals("CANCELLED", ignoreCase = true))
                            filteredTransactions.add(transactions!![i])
                    }
                } else if (transactions != null) {
                    var count = 0
                    for (i in transactions!!.indices) {
                        if (!transactions!![i].resolveAppStatus().equals("CANCELLED", ignoreCase = true) && count <= 5) {
                            filteredTransactions.add(transactions!![i])
                            count++
                        }
                    }
                }

                // Update snackbar visibility based on results
                if (!filteredTransactions.isEmpty()) {
                    refreshSnackBar()
                } else {
                    scheduleDismiss()
                }

                // Update adapter and view pager
                liveOrdersAdapter = if (context == null)
                    null
                else
                    LiveOrdersAdapter(filteredTransactions, context!!, this, null)

                binding?.viewPager?.setAdapter(liveOrdersAdapter)

                // Dots are shown only when there is more than one page to swipe.
                if (filteredTransactions.size > 1) {
                    binding?.pageIndicator?.visibility = View.VISIBLE
                    binding?.pageIndicator?.setViewPager(binding?.viewPager)
                } else {
                    binding?.pageIndicator?.visibility = View.GONE
                }
            }
        } else if (past != null) {
            pastOrderCallback?.onPastOrderSelected(past)
        }
    }

    /**
     * Drops the reference before building, so buildSnackBarView makes a fresh snackbar; the
     * previous instance is not dismissed here, and a scheduleDismiss still pending for it no
     * longer matches.
     */
    fun refreshSnackBar() {
        setSnackbar(null)
        buildSnackBarView()
    }

    /**
     * Dismisses the snackbar after a delay
     */
    fun scheduleDismiss() {
        // `Handler()` binds to the calling thread's looper, so this must be called from a looper
        // thread, normally the main one. The 100 ms delay lets a pending show or fragment
        // transaction finish first. A snackbar built in the meantime (the live orders came back) stays.
        val handler = Handler()
        val shown = snackbar
        handler.postDelayed({ if (snackbar === shown) this.dismissSnackbar() }, 100)
    }

    /**
     * Shows the cart fragment dialog
     */
    fun showCartFragment() {
        // Without an anchor there is no activity to host the dialog, so nothing is shown.
        if (anchorView == null) {
            return
        }

        val cartFragment = CartFragment(anchorView, menuFragment, this, cartDismissCallback)
        val bundle = Bundle()
        bundle.putString("source", "CART_SNACKBAR")
        bundle.putString("parentsource", "FOODIE_SNACKBAR")

        if (hideBottomNav != null) {
            bundle.putBoolean("HIDE_BOTTOM_NAV", hideBottomNav!!)
        }

        cartFragment.setArguments(bundle)
        // The anchor's context is cast to AppCompatActivity, so the anchor must belong to one; any
        // other context throws ClassCastException.
        cartFragment.show((anchorView?.getContext() as AppCompatActivity).getSupportFragmentManager(), "add_photo_dialog_fragment")

        // The cart dialog replaces the snackbar on screen; `onDismissed` later asks the host
        // to reopen it.
        scheduleDismiss()
    }

    /**
     * Builds the snackbar view with proper layout configuration
     */
    fun buildSnackBarView() {
        // Snackbar.make walks up from the anchor to find a parent and throws if it finds none, so
        // a missing or detached anchor is skipped with only a log.
        if (anchorView == null) {
            Log.d("Homefragment", "view:null: ")
            return
        }
        if (anchorView?.getParent() == null) {
            Log.d("Homefragment", "view parent:null: ")
            return
        }

        // The text stays empty because the inflated layout supplies the content; the duration is
        // replaced below with LENGTH_INDEFINITE.
        setSnackbar(Snackbar.make(anchorView!!, "", Snackbar.LENGTH_LONG))
        snackbar!!.view.setBackgroundColor(Color.TRANSPARENT)

        // The cast relies on Snackbar.make returning its standard SnackbarLayout as the view.
        val snackbarLayout = snackbar?.view as Snackbar.SnackbarLayout

        val binding = binding

        // A view can have only one parent; after a refresh the binding root still sits in the
        // previous snackbar's layout, and addView would throw IllegalStateException without this
        // detach.
        if (binding != null) {
            if (binding.root != null && binding.root!!.parent != null) {
                (binding.root!!.parent as ViewGroup).removeView(binding.root)
            }
        }

        // Configure the layout
        snackbarLayout.addView(this.binding?.root, 0)
        snackbarLayout.setPadding(0, 0, 0, 0)
        // setMinimumHeight takes pixels, so this is 65 px whatever the screen density.
        snackbarLayout.minimumHeight = 65

        // Configure the snackbar
        snackbar?.setDuration(Snackbar.LENGTH_INDEFINITE)
        snackbar?.addCallback(SnackbarShownCallback())

        // Apply custom behavior to prevent swipe dismissal
        snackbar?.setBehavior(NoSwipeBehavior())

        snackbar?.show()
    }

    /**
     * Custom behavior to prevent snackbar from being swiped away
     */
    class NoSwipeBehavior : BaseTransientBottomBar.Behavior() {
        /**
         * Returning false for every child turns off the swipe gesture, so the indefinite snackbar
         * goes away only through a dismiss call.
         */
        override fun canSwipeDismissView(child: View): Boolean {
            return false
        }
    }

    fun setSnackbar(snackbar: Snackbar?) {
        this.snackbar = snackbar
    }

    /**
     * Sets up the cart snackbar with the provided parameters
     */
    fun setupCartSnackBar(
        relative: View, isDontLoadUi: Boolean,
        context: Context?, menuFragment: MenuFragment?, hideBottomNav: Boolean?,
        pastOrderCallback: PastOrderCallback,
        openCartSnackbarCallBack: OpenCartSnackbarCallBack, cartclosecallback: CartFragment.CartDismissCallBack
    ) {
        // Every call overwrites the anchor, context and callbacks, so only the latest caller
        // receives events.
        this.anchorView = relative
        this.context = context
        this.pastOrderCallback = pastOrderCallback
        this.openCartSnackbarCallback = openCartSnackbarCallBack
        this.cartDismissCallback = cartclosecallback

        // A null menu fragment keeps the one from an earlier call.
        if (menuFragment != null) {
            this.menuFragment = menuFragment
        }

        this.hideBottomNav = hideBottomNav

        // With isDontLoadUi false the snackbar is hidden after the delay, and nothing is inflated
        // or requested.
        if (!isDontLoadUi) {
            scheduleDismiss()
            return
        }
        try {
            // A count of zero clears customer info and schedules a hide, but setup still continues
            // and requests orders; a later rebuild replaces the snackbar reference, so that hide
            // is then skipped.
            val orderCount = AppDatabase.getInstance().shoppingCartItemDao()
                .countItems(LocationHelper.getLanguageCode(), AppUtils.getEmptyString())
            if (orderCount == 0) {
                OrderUtil.INSTANCE.resetCustomerInfo()
                scheduleDismiss()
            }
        } catch (e: Exception) {
            // Database errors are logged and reported to Crashlytics, then setup continues as if
            // the count were non-zero.
            Logger2.logError(
                FoodieCartSnackBar::class.java.getName(),
                e.message
            )
            FirebaseCrashlytics.getInstance().log(e.message.orEmpty())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // The binding and view model are created only while no snackbar exists; once one has been
        // built, later setups reuse them and their observer registration.
        if (snackbar == null) {
            viewModel = CartSnackbarViewModel()
            val inflater = relative.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate(
                inflater, R.layout.foodie_cart_snackbar_layout, null,
                false
            )
            binding?.viewModel = viewModel
            // Registering this object routes the view model's notifications into update.
            viewModel!!.addObserver(this)
        }

        resetCartState()

        // Results arrive later through update as StatusResult events.
        viewModel?.viewOrder(1, false)

        // Comparing with true treats a null login state as logged out.
        if (true == AppUtils.isLoggedIn()) {
            viewModel?.observeLoginState()
        }
    }

    /**
     * Forwarded to the host stored by setupCartSnackBar; before setup runs, nothing happens.
     */
    override fun onDismissed() {
        openCartSnackbarCallback?.onOpenCart()
    }

    override fun update(observable: Observable?, obj: Any?) {
        // The cast accepts null; the guard below then drops null results and notifications from
        // other observables.
        val result = obj as StatusResult?

        if (observable !is CartSnackbarViewModel || result == null) {
            return
        }

        when (result.status) {
            AppEvent.SUCCESS -> {
                Logger2.logError("CartSnackbar", "step 1")
                // Without an anchor the cart list is not stored, so later order events show no
                // cart entry.
                if (anchorView == null)
                    return

                // Only stored; the snackbar is redrawn by the next order event.
                cartItems = result.data as List<ShoppingCartItemModel>?
            }

            AppEvent.CURRENT_ORDER -> {
                // At most five entries result. Four or fewer orders keep every uncancelled one
                // plus the first cart item. Longer lists keep up to five uncancelled orders and
                // append the cart item only while four or fewer made it in: seven orders with
                // three cancelled give four orders plus the cart item, and seven with none
                // cancelled give five orders and no cart item.
                val filteredData = ArrayList<Any>()
                val response = result.data as TransactionsResponse

                // Store all transactions from the response
                transactions = response.transactions

                // Process transactions
                if (transactions!!.size <= 4) {
                    for (i in transactions!!.indices) {
                        if (!transactions!![i].resolveAppStatus().equals("CANCELLED", ignoreCase = true)) {
                            filteredData.add(transactions!![i])
                        }
                    }

                    // Add cart item if available
                    if (cartItems != null && !cartItems!!.isEmpty()) {
                        filteredData.add(cartItems!![0])
                    }
                } else {
                    var count = 0
                    for (i in transactions!!.indices) {
                        if (!transactions!![i].resolveAppStatus().equals("CANCELLED", ignoreCase = true) && count <= 4) {
                            filteredData.add(transactions!![i])
                            count++
                        }
                    }

                    // Add cart item if available
                    if (cartItems != null && !cartItems!!.isEmpty() && filteredData.size <= 4) {
                        filteredData.add(cartItems!![0])
                    }
                }

                // Update UI with filtered data
                if (!filteredData.isEmpty()) {
                    // An empty result leaves the current snackbar as it is rather than hiding it.
                    refreshSnackBar()
                }

                liveOrdersAdapter = if (context == null)
                    null
                else
                    LiveOrdersAdapter(filteredData, context!!, this, cartItems)

                binding?.viewPager?.setAdapter(liveOrdersAdapter)

                if (filteredData.size > 1) {
                    binding?.pageIndicator?.visibility = View.VISIBLE
                    // An IllegalArgumentException from the indicator is only logged, and the
                    // indicator stays visible.
                    try {
                        binding?.pageIndicator?.setViewPager(binding?.viewPager)
                    } catch (e: IllegalArgumentException) {
                        Logger2.logError(
                            FoodieCartSnackBar::class.simpleName,
                            e.message
                        )
                    }
                } else {
                    binding?.pageIndicator?.visibility = View.GONE
                }
            }

            AppEvent.FAILED -> {
                // Dismiss snackbar after a brief delay
                scheduleDismiss()
            }

            AppEvent.CURRENT_ORDER_FAILED -> {
                // Without orders only the first cart item can be shown, so this list holds zero or
                // one entry and the page indicator ends up hidden.
                val filteredData = ArrayList<Any>()

                // Add cart item if available
                if (cartItems != null && !cartItems!!.isEmpty()) {
                    filteredData.add(cartItems!![0])
                }

                // Update UI with filtered data
                if (!filteredData.isEmpty()) {
                    refreshSnackBar()
                }

                liveOrdersAdapter = if (context == null)
                    null
                else
                    LiveOrdersAdapter(filteredData, context!!, this, cartItems)

                binding?.viewPager?.setAdapter(liveOrdersAdapter)

                if (filteredData.size > 1) {
                    binding?.pageIndicator?.visibility = View.VISIBLE
                    binding?.pageIndicator?.setViewPager(binding?.viewPager)
                } else {
                    binding?.pageIndicator?.visibility = View.GONE
                }
            }
            else -> {}
        }
    }
}
