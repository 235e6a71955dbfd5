/*
 * Builds a bundle describing the current user and screen and passes it to FirebaseTracker.logEvent
 * under the given event name. A logged-in call adds client id, encrypted user id, user type, tier
 * and the notification and offers strings; a guest call adds only client id, a fixed "NA" user id
 * and the Guest type. Any exception raised while building or sending is caught, and its message,
 * if it has one, goes to the Crashlytics log.
 */
package app.analytics3

import android.os.Bundle
import app.analytics.AnalyticsKey
import app.analytics.FirebaseTracker
import app.analytics.StringFallbacks
import app.crypto.CryptoUtil
import app.session.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

object ScreenEventLogger {
    fun logScreenEvent(screenName: AnalyticsKey,
                       eventName: AnalyticsKey,
                       adjustEventName: String?,
                       notification: String?,
                       offers: String?,
                       appendTitle: Boolean,
                       fetchUserDetails: Boolean,
                       isLoggedIn: Boolean) {
        try {
            val params = Bundle()
            // Computed before the branch but read only on the logged-in path.
            val userType = StringFallbacks.orNotAvailable(FirebaseTracker.getUserType())

            val session = SessionManager.getSession()
            val clientId = session.clientId
            // The tier value is taken from FirebaseTracker.getUserId and falls back through
            // orNotAvailable like the other fields.
            val tier = StringFallbacks.orNotAvailable(FirebaseTracker.getUserId())

            if (isLoggedIn) {
                params.putString(AnalyticsKey.client_id.toString(), clientId.toString() + "")
                // The session user id is encrypted first and then given the not-available
                // fallback.
                params.putString(AnalyticsKey.userID.toString(), StringFallbacks.orNotAvailable(CryptoUtil.encrypt(SessionManager.getSession().userId)))
                params.putString(AnalyticsKey.user_type.toString(), StringFallbacks.orNotAvailable(userType))
                params.putString(AnalyticsKey.tier.toString(), tier)
                params.putString(AnalyticsKey.notification.toString(), notification)
                params.putString(AnalyticsKey.offers.toString(), offers)
            } else {
                params.putString(AnalyticsKey.client_id.toString(), clientId.toString() + "")
                params.putString(AnalyticsKey.userID.toString(), "NA")
                params.putString(AnalyticsKey.user_type.toString(), AnalyticsKey.Guest.toString())
            }

            // With appendTitle set, the screen name is stored as is; otherwise it goes through
            // orNotAvailable.
            params.putString(AnalyticsKey.screen_name.toString(),
                    if (appendTitle) screenName.toString() else StringFallbacks.orNotAvailable(screenName.toString()))
            FirebaseTracker.logEvent(
                    eventName.toString(),
                    params,
                    if (fetchUserDetails) screenName.toString() else "",
                    adjustEventName
            )

        } catch (e: Exception) {
            // An exception with a null message leaves no trace at all.
            e.message?.let {
                FirebaseCrashlytics.getInstance().log(it)
            }
        }
    }
}
