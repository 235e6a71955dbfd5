/*
 * Logs the user out in two stages. First, database tables and cart caches are wiped on an IO
 * thread. Then, on the main thread, session state, tokens, stored preferences, notifications and
 * location data are cleared, and the home activity is relaunched in a new task. The second stage
 * runs whether the first succeeds or fails, so a failed table clear still ends the session. The
 * activity may be null; in that case the payment checkout data is not cleared and nothing is
 * relaunched.
 */
package com.rp.home.core.utils.refreshtoken

import android.app.Activity
import android.content.Intent
import app3.MainApplication
import app.context.OrderApplication
import com.razorpay.Checkout
import com.rp.home.presentation.view.BaseHomeActivity
import com.tt.order.core.utils.others.AppConstant
import com.tt.order.home.view.HomeActivity
import kotlin.jvm.JvmStatic
import log.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import com.tt.order.core.database.AppDatabase
import storage.PreferenceStore
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.database.converters.DatabaseHolder
import app.database.converters.SessionStore
import app.util.AndroidUtil
import app.util.LocationHelper
import app.util.LogoutManager

object LogoutHelper {
    
    @JvmStatic
    fun logout(activity: Activity?) {
        // Table clearing blocks, so it runs on the IO scheduler; the result is observed on the
        // main thread, where the activity is started.
        Completable.fromAction { clearAppData() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLogoutSuccess(activity) }) { e -> onLogoutError(activity, e) }
    }
    
    private fun clearAppData() {
        // Clear database
        DatabaseHolder.getDatabase().clearAllTables()
        // This AppDatabase is the one imported from com.tt.order, not the home package's class of
        // the same name.
        AppDatabase.getInstance().clearAllTables()

        HomeActivity.clearCartCache()
        HomeActivity.clearCartData()
        HomeActivity.clearPickupStores()
    }
    
    private fun onLogoutSuccess(activity: Activity?) {
        performLogout(activity)
    }
    
    /**
     * The error is not inspected; the same cleanup runs, so logout completes even if clearing the
     * database throws.
     */
    private fun onLogoutError(activity: Activity?, e: Throwable) {
        performLogout(activity)
    }
    
    private fun performLogout(activity: Activity?) {
        // Clear session data
        val sessionStore = SessionStore.INSTANCE
        // The session is saved back with login false and empty token strings rather than deleted.
        val mSession = sessionStore.getSession()
        mSession.setLogin(false)
        mSession.setAccessToken("")
        mSession.setTokenType("")
        sessionStore.saveSession(mSession)
        
        // Clear order, token and user related preferences
        sessionStore.remove("REWARD_MODEL")
        sessionStore.remove("BARCODE_LIST")
        sessionStore.remove(AppConstant.BOGO_OFFER_KEY)
        sessionStore.remove("AUTH_TOKEN")
        sessionStore.remove("REFRESH_TOKEN")
        sessionStore.remove("TOKEN_TYPE")
        sessionStore.remove("EXPIRE_IN")
        sessionStore.remove("SCOPE")
        sessionStore.remove("Email_Id")
        sessionStore.remove("mobile_number")
        
        if (activity != null) {
            Checkout.clearUserData(activity.baseContext)
        }
        
        // Cancel all notifications
        AndroidUtil.cancelAllNotifications(MainApplication.Companion.mainAppContext)
        
        // Clear location data
        clearLocationData()
        
        // Clear stored location data
        try {
            // Inside try so that a preference failure is only logged and does not stop the
            // relaunch below.
            PreferenceStore.getInstance(MainApplication.mainAppContext).putString("CACHED_LOCATION_DATA", "")
            PreferenceStore.getInstance(MainApplication.mainAppContext).putString("saved_location", "")
            PreferenceStore.getInstance(OrderApplication.appContext).putString("location_data", "")
        } catch (e: Exception) {
            Logger2.logError(LogoutHelper::class.simpleName, e.message)
        }
        
        // Restart the app in a fresh task
        if (activity != null && activity.baseContext != null) {
            // Starting from a base context needs FLAG_ACTIVITY_NEW_TASK, and
            // FLAG_ACTIVITY_CLEAR_TASK drops the existing back stack so back navigation cannot
            // return to logged-in screens.
            activity.baseContext
                .startActivity(
                    Intent(activity.baseContext, BaseHomeActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
        }
    }
    
    // Method to clear location data
    fun clearLocationData() {
        // Public, so it can be called without a full logout; its errors are logged under
        // LogoutManager's name.
        try {
            PreferenceStore.getInstance(OrderApplication.appContext).putString("CACHED_LOCATION_DATA", "")
            PreferenceStore.getInstance(OrderApplication.appContext).putString("saved_location", "")
            PreferenceStore.getInstance(OrderApplication.appContext).putString("location_data", "")
            LocationHelper.saveLocation(null)
        } catch (e: Exception) {
            Logger2.logError(LogoutManager::class.simpleName, e.message)
        }
    }
}
