/*
 * Keeps one process-wide switch that starts off and that enable() turns on, with no call here to
 * turn it off.
 */
package app.flags

import androidx.annotation.RestrictTo
import kotlin.jvm.JvmStatic

@RestrictTo(RestrictTo.Scope.LIBRARY)
object AppFlags {
    private val TAG = AppFlags::class.java.canonicalName
    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }
}
