/*
 * Turns on automatic logging of in-app purchases through the Facebook SDK and chooses the logging
 * path. enable sets a process-wide flag and then runs logPurchases. logPurchases does nothing
 * until that flag is set, and nothing here clears it. The DataComponent path is used only when the
 * app's billing library major version is at least two and the IapLoggingLib2 feature is on;
 * otherwise the SDK's lifecycle tracker is updated.
 */
package app.util6

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.annotation.RestrictTo
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.InAppPurchaseActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object BillingAutoLogger {
    private val enabled = AtomicBoolean(false)
    @JvmStatic
    fun enable() {
        if (FensaTix.isShielded(BillingAutoLogger::class.java)) {
            return
        }
        try {
            // The flag has to be set first, because logPurchases checks it before doing anything.
            enabled.set(true)
            logPurchases()
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, BillingAutoLogger::class.java)
        }
    }

    @JvmStatic
    fun logPurchases() {
        if (FensaTix.isShielded(BillingAutoLogger::class.java)) {
            return
        }
        try {
            if (enabled.get()) {
                // The version is re-read from package metadata on every call, not cached.
                if (isBillingVersionAtLeastTwo() && FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2)) {
                    DataComponent.startLogging(FacebookSdk.getApplicationContext())
                } else {
                    InAppPurchaseActivityLifecycleTracker.update()
                }
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, BillingAutoLogger::class.java)
        }
    }

    private fun isBillingVersionAtLeastTwo(): Boolean {
        if (FensaTix.isShielded(this)) {
            return false
        }
        try {
            val applicationContext: Context = FacebookSdk.getApplicationContext()
            val applicationInfo: ApplicationInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                128
            )
            if (applicationInfo != null) {
                val str: String? = applicationInfo.metaData.getString("com.google.android.play.billingclient.version")
                // Only the major part counts. "5.0.1" splits into "5", "0" and "1", and 5 >= 2
                // gives true; "1.2" gives 1 and false. A missing key gives false, and a
                // non-numeric major part throws NumberFormatException, which the Exception branch
                // turns into false without a report.
                return if (str == null) false else Integer.parseInt(
                    str.split(".", limit = 3)[0]
                ) >= 2
            }
        } catch (e: Exception) {
            // missing or unreadable billing metadata counts as an older version
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, this)
        }
        return false
    }
}
