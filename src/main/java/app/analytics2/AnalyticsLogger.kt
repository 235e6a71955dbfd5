/*
 * Builds a Firebase analytics parameter Bundle from the session user and the caller's fields, then
 * passes it to FirebaseTracker.logEvent under the given event name. Login state decides which keys
 * are filled: guests get only identity keys, while signed-in users also get a decrypted user id
 * and every optional field. Any exception while building or sending is caught, and its message,
 * when present, goes to the Crashlytics log.
 */
package app.analytics2

import android.os.Bundle
import app.analytics.AnalyticsKey
import app.analytics.FirebaseTracker
import app.analytics.StringFallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crypto.CryptoUtil
import session2.SessionManager.INSTANCE as SessionManager

object AnalyticsLogger {
    /**
     * Central Firebase analytics logging.
     */
    fun logEvent(
        screenName: AnalyticsKey,
        eventName: AnalyticsKey,
        itemName: String?,
        bannerName: String?,
        couponName: String?,
        deliveryType: String?,
        myOffersBanner: String?,
        offers: String?,
        connectWithUs: String?,
        news: String?,
        bottomNavigationType: String?,
        notification: String?,
        isExport: Boolean,
        isExecute: Boolean,
        isLoggedIn: Boolean
    ) {
        try {
            val params = Bundle()

            // User Type fallback
            val userType = StringFallbacks.orNotAvailable(FirebaseTracker.getUserType())
            // If clientId is null, the string template below stores the text "null" instead of
            // leaving the key out.
            val clientId = SessionManager.getUser().clientId
            val userId = StringFallbacks.orNotAvailable(FirebaseTracker.getUserId())

            // Guests get only client_id, userID and user_type; the nine optional string parameters
            // are ignored in this branch.
            if (!isLoggedIn) {
                params.putString(AnalyticsKey.client_id.toString(), "$clientId")
                params.putString(AnalyticsKey.userID.toString(), "NA")
                params.putString(AnalyticsKey.user_type.toString(), AnalyticsKey.Guest.toString())
            } else {
                params.putString(AnalyticsKey.client_id.toString(), "$clientId")
                // userID comes from decrypting the stored session user id, while tier below takes
                // FirebaseTracker.getUserId().
                params.putString(AnalyticsKey.userID.toString(), StringFallbacks.orNotAvailable(CryptoUtil.decrypt(SessionManager.getUser().userId)))
                params.putString(AnalyticsKey.user_type.toString(), StringFallbacks.orNotAvailable(userType))
                params.putString(AnalyticsKey.tier.toString(), userId)

                params.putString(AnalyticsKey.bannerName.toString(), bannerName)
                params.putString(AnalyticsKey.couponName.toString(), couponName)
                params.putString(AnalyticsKey.delivery_type.toString(), deliveryType)
                params.putString(AnalyticsKey.myOffers_banner.toString(), myOffersBanner)
                params.putString(AnalyticsKey.offers.toString(), offers)
                params.putString(AnalyticsKey.connectWithUs.toString(), connectWithUs)
                params.putString(AnalyticsKey.news.toString(), news)
                params.putString(AnalyticsKey.bottomNavigationType.toString(), bottomNavigationType)
                params.putString(AnalyticsKey.notification.toString(), notification)
            }

            // With isExport the screen name is stored as it is; otherwise it goes through the same
            // fallback as the identity fields.
            params.putString(
                AnalyticsKey.screen_name.toString(),
                if (isExport) screenName.toString() else StringFallbacks.orNotAvailable(screenName.toString())
            )

            // The third argument is the screen name only when isExecute is set, and an empty
            // string otherwise.
            FirebaseTracker.logEvent(
                eventName.toString(),
                params,
                if (isExecute) screenName.toString() else "",
                itemName
            )
        } catch (e: Exception) {
            // Failures never reach the caller, and an exception without a message leaves no trace.
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
        }
    }
}
