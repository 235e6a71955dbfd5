/*
 * Gathers small UI helpers: formatting amounts to two decimals, hiding the soft keyboard, showing
 * a snackbar through SnackbarHelper, and setting a session flag stored in PrefsStore.
 */
package app.ui.state;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.prefs.PrefsStore;
import app.prefs.UserSession;

public class UiUtils {
    public static String formatAmount(double value) {
        // Locale.ENGLISH keeps a dot as the decimal separator on any device locale; 3.456 becomes
        // "3.46" and 2 becomes "2.00".
        return String.format(Locale.ENGLISH, "%.2f", value);
    }


    public static void hideKeyboard(Context context) {
        if (context == null)
            return;
        // The cast needs context to be an AppCompatActivity; any other Context type throws
        // ClassCastException.
        View view = ((AppCompatActivity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public static void showSnackbar(View view, String s) {
        SnackbarHelper.showSnackbar(view, s);
    }

    public static void setLoginFlag(boolean value) {
        // Reads, changes and writes back the whole session so that the flag persists.
        UserSession userSession = PrefsStore.INSTANCE.getSession();
        userSession.setRefreshTokenCall(value);
        PrefsStore.INSTANCE.saveSession(userSession);
    }
}
