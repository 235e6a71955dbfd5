/*
 * Logs the user out by clearing the database and in-memory cart data on an I/O thread, then
 * resetting session values on the main thread. The reset runs whether clearing succeeded or
 * failed. When an activity is given, it also clears payment and location caches, starts the home
 * screen by class name and finishes the task's activities.
 */
package app.util

import android.app.Activity
import android.content.Context
import app.context.OrderApplication
import log.Logger2
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.database.converters.SessionStore
import com.tt.order.core.database.AppDatabase
import app.database.converters.UserSession
import storage.PreferenceStore
import com.tt.order.core.utils.others.AppConstant
import com.tt.order.home.view.HomeActivity
import com.tt.util.others.SingleDialogHelper

object LogoutManager {

    @JvmStatic
    fun logout(activity: Activity?) {

        try {
            // Exceptions thrown in clearAppState reach the error callback, not this catch; both
            // callbacks end in resetSession, so tokens are removed even when clearing fails.
            Completable.fromAction {
                //  Tani waxay ku dhacaysaa "Background thread".
                clearAppState()
            }
                .subscribeOn(Schedulers.io())         // (Background)
                .observeOn(AndroidSchedulers.mainThread())     // (Main Thread)
                .subscribe(
                    {
                        onLogoutDone(activity)   // UI navigation + cache clearing
                    },
                    { e ->
                        onLogoutError(activity, e)
                    }
                )
        } catch (e: Exception) {
            e.message
        }
    }


    private fun clearAppState() {
        // Room's clearAllTables refuses to run on the main thread, which is why this work is done
        // on the I/O scheduler.
        AppDatabase.getInstance().clearAllTables()
        AppDatabase.getInstance().shoppingCartItemDao().count2()
        HomeActivity.clearCartCache()
        HomeActivity.clearCartData()
        HomeActivity.clearPickupStores()
    }

    private fun onLogoutDone(activity: Activity?) {
        resetSession(activity)
    }

    private fun onLogoutError(activity: Activity?, err: Throwable?) {
        resetSession(activity)
    }


    private fun resetSession(activity: Activity?) {
        // With a null activity, session and token keys are still removed, but the location
        // preferences are not cleared and the screen stays as it is.
        val deliveryState: UserSession = SessionStore.INSTANCE.getSession()
        deliveryState.delivering = false
        deliveryState.addressId = ""
        deliveryState.zone = ""
        SessionStore.INSTANCE.saveSession(deliveryState)
        SessionStore.INSTANCE.remove("REWARD_MODEL")
        SessionStore.INSTANCE.remove("BARCODE_LIST")
        SessionStore.INSTANCE.remove(AppConstant.BOGO_OFFER_KEY)

        SessionStore.INSTANCE.remove("AUTH_TOKEN")
        SessionStore.INSTANCE.remove("REFRESH_TOKEN")
        SessionStore.INSTANCE.remove("TOKEN_TYPE")
        SessionStore.INSTANCE.remove("EXPIRE_IN")
        SessionStore.INSTANCE.remove("SCOPE")

        AppUtils.cancelNotifications(OrderApplication.getAppContext())
        AndroidUtil.cancelAllNotifications(OrderApplication.getAppContext())
        SessionStore.INSTANCE.remove("Email_Id")
        SessionStore.INSTANCE.remove("mobile_number")
        if (activity != null) {
            com.razorpay.Checkout.clearUserData(activity.baseContext)
            clearLocationCache(activity.baseContext)


            SingleDialogHelper.startActivityByName(activity,"com.rp.home.presentation.view.BaseHomeActivity")
            // This closes the current activity and those below it with the same affinity, so Back
            // does not return to them.
            activity.finishAffinity()
        }
    }

    private fun clearLocationCache(context: Context) {
        try {
            PreferenceStore.getInstance(context).putString("CACHED_LOCATION_DATA", "")
            PreferenceStore.getInstance(context).putString("saved_location", "")
            PreferenceStore.getInstance(context).putString("location_data", "")
            // With GPS on, saveLocation first reads location_data, which was just emptied, so that
            // read fails to parse and is logged before the key is cleared again.
            LocationHelper.saveLocation(null)
        } catch (e: Exception) {
            Logger2.logError(LogoutManager::class.java.simpleName, e.message)
        }
    }
}
