/*
 * Builds the parameter bundle for a button press and passes it to FirebaseTracker.logEvent. The
 * caller decides whether the user counts as registered. A registered user gets the session user
 * id, the tracker's user type and the referral code. Anyone else gets "NA" and Guest with no
 * referral code. Any exception is swallowed and only its message reaches the Crashlytics log.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import session.SessionManager

object ButtonEventLogger {

    fun logButtonEvent(screenName: AnalyticsKey, eventName: AnalyticsKey, screenClass: String?, buttonName:String?, referralCode:String?,screenNameRaw:Boolean=false,isScreenNameNeeded:Boolean=true,isUserRegisterd:Boolean=false) {
        try {
            val bundle = Bundle()

            val userType = StringFallbacks.orNotAvailable(FirebaseTracker.getUserType())
            val clinetId = SessionManager.getUserSession().getClientId()


            // This flag comes from the caller, not the session. When it is false, the event says
            // Guest even if the session is registered.
            if (isUserRegisterd){
                bundle.putString(AnalyticsKey.client_id.toString(), clinetId.toString())
                bundle.putString(
                    AnalyticsKey.userID.toString(),
                    StringFallbacks.orNotAvailable(SessionManager.getUserSession().getUserId())
                )
                bundle.putString(AnalyticsKey.user_type.toString(), StringFallbacks.orNotAvailable(userType))
                bundle.putString(AnalyticsKey.button_text.toString(), buttonName)
                bundle.putString(AnalyticsKey.referral_code.toString(), referralCode)
            }else{
                bundle.putString(AnalyticsKey.client_id.toString(), clinetId.toString())
                bundle.putString(
                    AnalyticsKey.userID.toString(),
                    "NA"
                )
                bundle.putString(AnalyticsKey.user_type.toString(), AnalyticsKey.Guest.toString())
                bundle.putString(AnalyticsKey.button_text.toString(), buttonName)
            }


            bundle.putString(
                AnalyticsKey.screen_name.toString(),
                if (screenNameRaw) screenName.toString() else StringFallbacks.orNotAvailable(screenName.toString())
            )

            // When isScreenNameNeeded is false, an empty screen name is passed on in place of the
            // enum name.
            FirebaseTracker.logEvent(eventName.toString(), bundle,
                if (isScreenNameNeeded) screenName.toString() else "", screenClass)
        } catch (ex: Exception){
            // The failure is written only as a Crashlytics log line, not recorded as an exception,
            // and the caller never sees it.
            ex?.message?.let { FirebaseCrashlytics.getInstance().log(it) }
        }
    }
}
