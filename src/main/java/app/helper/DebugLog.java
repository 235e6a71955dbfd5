/*
 * Logs errors through Log.e only while the static enabled flag, which starts true, is set.
 */
package app.helper;

import android.util.Log;

public class DebugLog
{
    private static boolean enabled = true;

    public static void logError(String tag, String message)
    {
        if (enabled)
            Log.e(tag, message);
    }
}
