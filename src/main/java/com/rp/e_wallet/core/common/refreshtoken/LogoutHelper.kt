/*
 * Ends the user's session on the device by resetting the stored session, deleting cached tokens,
 * contact details, rewards and location data, and cancelling notifications. It then opens the home
 * activity by class name and closes the current task. The work runs in one fixed sequence, and a
 * null activity only skips the activity-bound steps.
 */
package com.rp.e_wallet.core.common.refreshtoken

import android.app.Activity
import app.WalletApp
import com.razorpay.Checkout
import com.tt.util.others.SingleDialogHelper
import app.util.AppUtils as DeviceUtils
import app.location2.LocationReporter
import app.prefs.PrefsStore.INSTANCE as PrefsStore

object LogoutHelper {
    @JvmStatic
    fun logout(activity: Activity?) {
        clearSessionAndNavigate(activity)
    }

    private fun clearSessionAndNavigate(activity: Activity?) {
        val sessionData = PrefsStore.getSession()
        // The session object is changed in memory first, and only the saveSession call below
        // writes the reset values back.
        sessionData.setLogin(false)
        sessionData.setAccessToken("")
        sessionData.setUserLoginId("")
        PrefsStore.saveSession(sessionData)
        PrefsStore.remove("REWARD_MODEL")
        PrefsStore.remove("BARCODE_LIST")
        PrefsStore.remove("bogo_offer")
        PrefsStore.remove("location_data")
        PrefsStore.remove("AUTH_TOKEN")
        PrefsStore.remove("refreshToken")
        PrefsStore.remove("TOKEN_TYPE")
        PrefsStore.remove("EXPIRE_IN")
        PrefsStore.remove("SCOPE")
        DeviceUtils.cancelNotifications(WalletApp.appContext)
        PrefsStore.remove("Email_Id")
        PrefsStore.remove("mobile_number")
        // With a null activity, the payment SDK's user data is not cleared and no activities are
        // finished, but the stored data is still removed.
        activity?.let {
            Checkout.clearUserData(it.baseContext)
        }

        // Clear location preferences
        PrefsStore.remove("CACHED_LOCATION_DATA")
        PrefsStore.remove("saved_location")
        // Clears the location held by the reporter as well, so the removed preference entries are
        // not restored from it.
        LocationReporter.saveLocation(null)

        // The new screen is started before finishAffinity runs, so the app still has an activity
        // when the old task closes.
        SingleDialogHelper.startActivityByName(
            activity,
            "com.rp.home.presentation.view.BaseHomeActivity"
        )
        activity?.finishAffinity()
    }

}
