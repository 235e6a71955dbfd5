/*
 * Writes debug-level Logcat lines while the static enabled flag is true.
 */
package app.util3;

import android.util.Log;

public class DebugLog {

    private static boolean enabled = true;

    public static void logDebug(String tag, String message) {
        if (enabled) Log.d(tag, message);
    }
}
