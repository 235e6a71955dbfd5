package injection

import android.app.Activity
import app3.MainApplication

/**
 * Called by BaseHomeActivity when it is created: the home graph itself is built at process start
 * (DanbroApp -> MainApplication.initDependencies), so this only hands the home module the activity
 * that its logout (LogoutHelper, TokenRefresher, More -> Logout) restarts from.
 */
object HomeInjector {
    @JvmStatic
    fun initDependencies(activity: Activity) {
        MainApplication.activityContext = activity
    }
}
