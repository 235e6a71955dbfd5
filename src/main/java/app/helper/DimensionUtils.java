/*
 * Converts density-independent pixels to whole pixels through the display metrics, and stores the
 * refresh-token flag on the current session.
 */
package app.helper;

import app.database.converters.SessionStore;
import app.database.converters.UserSession;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionUtils {
    public static int dpToPx(float dp, Context context) {
        return dpToPxFromResources(dp, context.getResources());
    }

    /**
     * applyDimension multiplies dp by the display density, and the int cast then truncates: at
     * density 2.0, 10.5 dp gives 21 and 10.3 dp gives 20.
     */
    public static int dpToPxFromResources(float dp, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics());
    }

    /**
     * Fetches the session, sets the flag, then saves the session back. Result.authFailed calls
     * this with true.
     */
    public static void saveFlag(boolean refreshTokenCall) {
        UserSession session = SessionStore.INSTANCE.getSession();
        session.setRefreshTokenCall(refreshTokenCall);
        SessionStore.INSTANCE.saveSession(session);
    }
}
