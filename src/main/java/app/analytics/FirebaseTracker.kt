/*
 * Wraps FirebaseAnalytics for the loggers. logEvent sends a named event with a prepared bundle
 * and, for registered sessions, sets client_id and userID user properties. logScreenView sends a
 * screen_view event. Each call first stores the instance from AppContextHolder.context in the
 * shared field, and the later !! accesses rely on that assignment within the same call. Both
 * methods turn collection on and set the session timeout on every call. Failures are logged to
 * Crashlytics and recorded as exceptions.
 */
package app.analytics

import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.injection.AppContextHolder
import session.SessionManager

object FirebaseTracker {
    /**
     * Reassigned at the start of every logging call; nothing reads it before that assignment.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /** The tracker itself, under the name NotificationListFragment reaches it by. */
    @JvmField val instance: FirebaseTracker = this

    /**
     * Chooses between the Registered and Guest constant names from the session's registration
     * state, so the result is never empty.
     */
    fun getUserType():String {
        var userType=""
        val sessionManager = SessionManager.getUserSession()
        if (sessionManager.isRegistered()){
            userType=AnalyticsKey.Registered.toString()
        }else{
            userType=AnalyticsKey.Guest.toString()
        }

        return userType
    }

    /**
     * Returns the session's member id, not the getUserId value that logEvent sets as the userID
     * property.
     */
    fun getUserId():String? {
        val sessionManager = SessionManager.getUserSession()
        return sessionManager.getMemberId()
    }

    fun logEvent(eventName: String?, eventValue: Bundle,screenName: String?,screenClass:String?) {
        // This assignment sits outside the try, so a failure here escapes this method's catch and
        // reaches the caller.
        firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.context)


        val clinetId = SessionManager.getUserSession().getClientId()
        var userId = SessionManager.getUserSession().getUserId()
        // A null or empty user id becomes "NA" before it is used as a user property.
        userId = StringFallbacks.orNotAvailable(userId)
        try {
            // A null event name skips the event, but the collection, timeout and user property
            // steps below still run.
            if (eventName != null)
                firebaseAnalytics!!.logEvent(eventName, eventValue)

            // Screen bundle is prepared but not logged
            if (!TextUtils.isEmpty(screenName)) {
                val bundle = Bundle()
                bundle.putString(
                    "screen_name",
                    screenName
                )
                bundle.putString(
                    "screen_class",
                    screenClass
                )
            }

            firebaseAnalytics!!.setAnalyticsCollectionEnabled(true)
            // 1800000 ms is 30 minutes of inactivity before Firebase starts a new session.
            firebaseAnalytics!!.setSessionTimeoutDuration(1800000L)

            // Only registered sessions set these properties; guest calls set none here.
            if (SessionManager.getUserSession().isRegistered()){
                firebaseAnalytics!!.setUserProperty(AnalyticsKey.client_id.toString(),clinetId)
                firebaseAnalytics!!.setUserProperty(AnalyticsKey.userID.toString(),userId)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log(ex.message!!)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * A null or empty screenName sends no event, but collection and the session timeout are still
     * applied.
     */
    fun logScreenView(screenName: String?, screenClass:String?) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.context)

            if (!TextUtils.isEmpty(screenName)) {
                val bundle = Bundle()
                bundle.putString(
                    "screen_name",
                    screenName
                )
                bundle.putString(
                    "screen_class",
                    screenClass
                )

                // "screen_view" with screen_name and screen_class are the names Firebase uses for
                // its predefined screen view event.
                firebaseAnalytics!!.logEvent("screen_view", bundle)
            }

            firebaseAnalytics!!.setAnalyticsCollectionEnabled(true)
            firebaseAnalytics!!.setSessionTimeoutDuration(1800000L)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log(ex.message!!)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
