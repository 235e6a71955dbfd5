/*
 * Sends Firebase Analytics events for the registration, login and forgot-password outcomes, plus a
 * separate pre-login event. Each call fetches the FirebaseAnalytics instance into the shared
 * analytics field and builds a fresh Bundle. The call tags the Bundle with fixed entry_point and
 * channel_type values. It then sets the user id from the stored user's mobile number and logs one
 * event. Exceptions thrown while building or logging are caught and dropped, so callers never see
 * a failure.
 */
package analytics

import android.content.Context
import android.os.Bundle
import app.login.LoginApplication
import app.session3.PreferenceManager2.INSTANCE as PreferenceManager2
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker2 {
    private var analytics: FirebaseAnalytics? = null
    fun logAuthEvent(
        context: Context?,
        eventName: String?,
        accessToken: String?,
        loginStatus: String?,
        statusCode: Int,
        statusMessage: String?,
        userId: String?,
        userTier: String?,
        registrationDatetime: String?,
        registrationStatus: String?,
        fpChangeStatus: String?
    ) {
        // The instance comes from LoginApplication.mainAppContext, not from the context argument.
        // The shared field is overwritten on every call, and this step sits outside any try block.
        analytics =
            FirebaseAnalytics.getInstance(LoginApplication.mainAppContext)
        val params = Bundle()
        // Only these three names log anything. A null eventName or any other string matches no
        // branch, and the Bundle is discarded.
        when (eventName) {
            "EC_REGISTRATION" -> {
                // Any exception here, including one from reading PreferenceManager2.user, is
                // caught and ignored, so no event is logged for that call.
                try {
                    params.putString(
                        "mobile_number",
                        PreferenceManager2.user.mobileNumber
                    )
                    params.putString("entry_point", "Organic")
                    params.putString("channel_type", "Android")
                    params.putString("user_id", userId)
                    params.putString("user_tier", userTier)
                    params.putString("registration_datetime", registrationDatetime)
                    params.putString(
                        "registration_status",
                        registrationStatus
                    )
                    params.putInt("status_code", statusCode)
                    params.putString("status_message", statusMessage)
                    // The user id is set before logEvent, so the event that follows carries the
                    // mobile number as its id.
                    analytics?.setUserId(PreferenceManager2.user.mobileNumber)
                    // Only 200 logs registration_success. Any other code, for example 401 or 500,
                    // logs registration_fail with the same params.
                    if (statusCode == 200) analytics?.logEvent(
                        "registration_success",
                        params
                    ) else analytics?.logEvent(
                        "registration_fail",
                        params
                    )
                } catch (e: Exception) {
                }
            }
            "EC_LOGIN" -> {
                try {
                    params.putString(
                        "mobile_number",
                        PreferenceManager2.user.mobileNumber
                    )
                    params.putString("entry_point", "Organic")
                    params.putString("channel_type", "Android")
                    params.putString("login_status", loginStatus)
                    params.putInt("status_code", statusCode)
                    params.putString("status_message", statusMessage)
                    analytics?.setUserId(PreferenceManager2.user.mobileNumber)
                    // Same 200 test as registration. A 403 would log login_fail.
                    if (statusCode == 200) analytics?.logEvent(
                        "login_success",
                        params
                    ) else analytics?.logEvent(
                        "login_fail",
                        params
                    )
                } catch (e: Exception) {
                }
            }
            "forgot_password" -> try {
                params.putString(
                    "mobile_number",
                    PreferenceManager2.user.mobileNumber
                )
                params.putString("entry_point", "Organic")
                params.putString("channel_type", "Android")
                params.putString("fp_change_status", fpChangeStatus)
                params.putInt("status_code", statusCode)
                params.putString("status_message", statusMessage)
                analytics?.setUserId(PreferenceManager2.user.mobileNumber)
                // This branch logs under the incoming eventName itself, forgot_password, and does
                // not branch on statusCode. The code is only carried as a param.
                analytics?.logEvent(eventName, params)
            } catch (e: Exception) {
            }
        }
    }

    fun logPreLogin() {
        try {
            // Unlike logAuthEvent, this method fetches the instance inside the try, so a failure
            // here is swallowed too.
            analytics =
                FirebaseAnalytics.getInstance(LoginApplication.mainAppContext)
            val params = Bundle()
            params.putString("entry_point", "Organic")
            params.putString("channel_type", "Android")
            analytics?.logEvent("pre_login", params)
        } catch (e: Exception) {
        }
    }
}
