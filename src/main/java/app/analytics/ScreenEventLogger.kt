/*
 * Builds a screen-level event bundle and hands it to FirebaseTracker.logEvent together with the
 * screen name. The bundle holds client_id, userID ("NA" when missing), user_type and screen_name,
 * followed by any extra properties from the caller. Exceptions are swallowed and only their
 * message reaches the Crashlytics log.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import session.SessionManager

object ScreenEventLogger {

    /** The logger itself, under the name its callers reach it by. */
    @JvmField val instance: ScreenEventLogger = this
    /**
     * A second name for the same object, for callers that reach it as Companion.
     */
    @JvmField val Companion: ScreenEventLogger = this

    fun logScreenEvent(screenName: AnalyticsKey, eventName: AnalyticsKey, screenClass: String?, propertyValues: Map<String,String> = emptyMap()) {
        try {
            val bundle = Bundle()

            val userType = StringFallbacks.orNotAvailable(FirebaseTracker.getUserType())
            val clinetId = SessionManager.getUserSession().getClientId()


            bundle.putString(AnalyticsKey.client_id.toString(), clinetId.toString())
            bundle.putString(
                AnalyticsKey.userID.toString(),
                StringFallbacks.orNotAvailable(SessionManager.getUserSession().getUserId())
            )
            bundle.putString(AnalyticsKey.user_type.toString(), userType)
            bundle.putString(AnalyticsKey.screen_name.toString(), StringFallbacks.orNotAvailable(screenName.toString()))

            // Extra properties are written last, so a key such as "screen_name" or "user_type"
            // overwrites the standard value set above.
            for ((key, value) in propertyValues){
                bundle.putString(key,value)
            }

            FirebaseTracker.logEvent(eventName.toString(), bundle, screenName.toString(), screenClass)
        } catch (ex: Exception){
            ex?.message?.let { FirebaseCrashlytics.getInstance().log(it) }
        }
    }
}
