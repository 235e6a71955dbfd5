/*
 * Logs the user out in two phases: clearCachedData empties all tables of two databases and the
 * HomeActivity cart and pickup-store caches on an io thread, then clearSession runs on the main
 * thread. clearSession is reached whether the clearing completes or fails, so a database error is
 * logged but does not stop sign-out. It resets the stored session, deletes auth and user keys,
 * cancels notifications, blanks saved location data, opens the home screen and finishes the
 * caller's activities.
 */
package app.kd

import android.app.Activity
import com.tt.order.core.utils.others.AppConstant
import com.tt.order.home.view.HomeActivity
import com.tt.util.others.SingleDialogHelper
import log.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import app.context.OrderApplication
import app2.ProfileApp
import io.reactivex.Completable
import session.DatabaseProvider
import session.PrefManager
import com.tt.order.core.database.AppDatabase
import storage.PreferenceStore
import app.util.AndroidUtil
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object LogoutHelper {
    
    @JvmStatic
    fun logout(activity: Activity?) {
        // Completable.fromAction defers the clearing until subscribe, and an exception thrown
        // inside is delivered to the error callback.
        val logoutSingle = Completable.fromAction {
            clearCachedData()
        }
        
        // Results are observed on the main thread because clearSession starts an activity and
        // finishes the caller.
        logoutSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onLogoutComplete(activity) },
                { throwable -> onLogoutFailure(activity, throwable) }
            )
    }
    
    private fun clearCachedData() {
        DatabaseProvider.getDatabase().clearAllTables()
        AppDatabase.getInstance().clearAllTables()
        HomeActivity.clearCartCache()
        HomeActivity.clearCartData()
        HomeActivity.clearPickupStores()
    }
    
    private fun onLogoutComplete(activity: Activity?) {
        clearSession(activity)
    }
    
    /**
     * Failure still falls through to clearSession so the user is signed out even when the cached
     * tables were not cleared.
     */
    private fun onLogoutFailure(activity: Activity?, throwable: Throwable) {
        Logger2.logError(LogoutHelper::class.simpleName, throwable.message)
        clearSession(activity)
    }
    
    private fun clearSession(activity: Activity?) {
        // The session is flagged logged out with empty token fields and saved back before the
        // separate token keys are removed.
        val userSession = PrefManager.INSTANCE.getUserSession()
        with(userSession) {
            isLogin = false
            accessToken = ""
            tokenType = ""
        }
        
        PrefManager.INSTANCE.saveUserSession(userSession)
        
        PrefManager.INSTANCE.remove("REWARD_MODEL")
        PrefManager.INSTANCE.remove("BARCODE_LIST")
        PrefManager.INSTANCE.remove(AppConstant.BOGO_OFFER_KEY)
        PrefManager.INSTANCE.remove("AUTH_TOKEN")
        PrefManager.INSTANCE.remove("REFRESH_TOKEN")
        PrefManager.INSTANCE.remove("TOKEN_TYPE")
        PrefManager.INSTANCE.remove("EXPIRE_IN")
        PrefManager.INSTANCE.remove("SCOPE")
        
        AndroidUtil.cancelAllNotifications(ProfileApp.mainAppContext)
        
        PrefManager.INSTANCE.remove("Email_Id")
        PrefManager.INSTANCE.remove("mobile_number")

        // Checkout user data needs the activity's context, so with a null activity it is left in
        // place.
        activity?.let { com.razorpay.Checkout.clearUserData(it.baseContext) }

        // Location values are overwritten with empty strings rather than removed; a failure here
        // is logged and the navigation below still runs.
        try {
            PreferenceStore.getInstance(ProfileApp.mainAppContext).putString("CACHED_LOCATION_DATA", "")
            PreferenceStore.getInstance(ProfileApp.mainAppContext).putString("saved_location", "")
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("location_data", "")
        } catch (e: Exception) {
            Logger2.logError(LogoutHelper::class.simpleName, e.message)
        }
        
        // The home screen is started by class name before finishAffinity closes this activity and
        // those beneath it in the task with the same affinity.
        SingleDialogHelper.startActivityByName(activity, "com.rp.home.presentation.view.BaseHomeActivity")
        activity?.finishAffinity()
    }
}
