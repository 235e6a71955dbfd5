/*
 * Static helpers that hide the soft keyboard of an activity and update one flag in the saved user
 * session.
 */
package app.util4;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import session.PrefManager;
import session.UserSession;

public class KeyboardUtils {
    public static void hideKeyboard(Context context) {
        // A null context returns at once. Any other context must be an AppCompatActivity, because
        // the next step casts it and any other type throws ClassCastException.
        if (context == null)
            return;

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ((AppCompatActivity) context).getCurrentFocus();
        // With nothing focused there is no window token to pass, so the keyboard is left as it is.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void setBooleanPreference(boolean isDueOrderForModifyAddress) {
        UserSession userSession = PrefManager.INSTANCE.getUserSession();
        // This is a read-modify-write: the session is loaded, its refresh-token-call flag is set
        // to the argument, and the session is saved back. The change reaches storage only through
        // saveUserSession.
        userSession.setRefreshTokenCall(isDueOrderForModifyAddress);
        PrefManager.INSTANCE.saveUserSession(userSession);
    }

    public static void logEvent(View view, String screenKey, String pageKey) {

    }

}
