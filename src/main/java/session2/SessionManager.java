/*
 * Enum singleton that returns the current user session. It reads the session as JSON from
 * app-private SharedPreferences named after the package. When nothing valid is stored, it falls
 * back to an empty in-memory UserSession.
 */
package session2;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.injection.AppContextHolder;

import com.google.gson.Gson;

public enum SessionManager {
    INSTANCE;

    private UserSession cachedUser;
    /**
     * This is evaluated when INSTANCE is first initialized, so AppContextHolder.appContext must
     * already be set by then.
     */
    private String prefsName = AppContextHolder.appContext.getPackageName();
    private SharedPreferences preferences;

    private UserSession loadUserFromPrefs() {
        UserSession userObject = null;
        Gson gson = new Gson();
        // A missing key gives the empty default, which returns null. Unparseable JSON is caught
        // and also yields null.
        String json = this.preferences.getString("PREF_OBJECT", "");
        if (json != null) {
            if (json.isEmpty()) {
                return null;
            }
            try {
                userObject = gson.fromJson(json, UserSession.class);
            } catch (Exception e) {
            }
        }
        return userObject;
    }

    public UserSession getUser() {
        if (this.preferences == null) {
            this.preferences = AppContextHolder.appContext.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        }
        // The stored JSON is parsed twice, and each call returns a newly parsed object rather than
        // cachedUser. cachedUser is only used while nothing is stored.
        if (loadUserFromPrefs() != null) {
            return loadUserFromPrefs();
        }
        if (this.cachedUser == null) {
            this.cachedUser = new UserSession();
        }
        return this.cachedUser;
    }
}
