package app.fensatix

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers objects whose code has crashed and reports those crashes.
 */
object FensaTix {
    /**
     * Weak keys mean a marked object stays alive no longer than it otherwise would, and it leaves
     * the set once it is collected.
     */
    private val reportedObjects = Collections.newSetFromMap<Any>(WeakHashMap<Any, Boolean>())
    private var enabled = false
    /**
     * Enables the crash shield mechanism.
     */
    @JvmStatic
    fun enable() {
        enabled = true
    }

    /**
     * Marks an object as crashed and, once the SDK is initialized, reports the exception.
     */
    @JvmStatic
    fun reportCrash(e: Throwable?, o: Any) {
        // While disabled, nothing is marked, so isShielded returns false for every object.
        if (!enabled) {
            return
        }
        // The object is marked before the SDK check, so it is shielded even when the crash cannot
        // be reported yet.
        reportedObjects.add(o)
        if (FacebookSdk.isInitialized()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
        rethrowOnMainThread(e)
    }

    @JvmStatic
    @VisibleForTesting
    fun shouldRethrow(): Boolean {
        return false
    }

    /**
     * Check if a given object is contaminated by previous crash.
     */
    @JvmStatic
    fun isShielded(o: Any): Boolean {
        return reportedObjects.contains(o)
    }

    @JvmStatic
    @VisibleForTesting
    fun rethrowOnMainThread(o: Throwable?) {
        if (shouldRethrow()) {
            // The throw is posted to the main looper, so the crash surfaces on the main thread
            // rather than the reporting one.
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    throw RuntimeException(o)
                }
            })
        }
    }
}
