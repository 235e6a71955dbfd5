/*
 * Builds the main-thread dispatcher on an asynchronous Handler for the main looper. asHandler uses
 * createAsync on API 28 and above, a reflective constructor on older versions, and a plain Handler
 * when async is off or the constructor lookup fails.
 */
package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

@JvmField
val main: HandlerDispatcher? = runCatching {
    HandlerBackedDispatcher(Looper.getMainLooper().asHandler(true))
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

@VisibleForTesting
fun Looper.asHandler(async: Boolean): Handler {
    if (async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The receiver passed to invoke is null because createAsync is static.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
        }
        // The async constructor is not public, so it is looked up reflectively
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        } catch (e: NoSuchMethodException) {
            return Handler(this)
        }
        // The arguments are this looper, no callback, and true, which marks the handler's messages
        // as asynchronous.
        return constructor.newInstance(this, null, true)
    }

    return Handler(this)
}
