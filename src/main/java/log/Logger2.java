/*
 * Writes error-level messages to Android's log through Log.e while the static enabled flag,
 * initially true, is set.
 */
package log;

import android.util.Log;

public class Logger2 {
    private static boolean enabled = true;
    public static void logError(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }
}
