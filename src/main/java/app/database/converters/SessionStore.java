package app.database.converters;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tt.order.order.menu.data.model.CouponOffer;

import app.order.model2.Coupon;

import app.util.AppEvent;
import app3.MainApplication;

/**
 *  A data store for the user session
 *
 */
public enum SessionStore {

    // Singleton instance
    INSTANCE;

    /**
     * Stays null until getSession(), readPref() or saveSession() assigns it; readSession()
     * dereferences it directly, so at least one of those must run first.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private UserSession session;
    /**
     * Resolved once in the enum constructor, so the application context must exist before INSTANCE
     * is first touched.
     */
    private String prefsName;

    /**
     * Sets the preferences name from the application context
     */
    SessionStore() {
        // preferences name default: package name
        prefsName = MainApplication.getAppContext().getPackageName();
    }

    // Management of shared preferences
    // ------------------------

    /**
     * Read preferences of session object
     *
     * @return The user session if exists, otherwise null
     */
    private UserSession readSession() {
        Gson gson = new Gson();
        // Missing key and stored empty string both yield "", which the check below treats as no
        // session.
        String json = preferences.getString("PREF_OBJECT", "");
        try {
            if (json != null && !json.isEmpty()) {
                return gson.fromJson(json, UserSession.class);
            }
        } catch (Exception e) {
            // Malformed JSON is swallowed and reported the same way as an absent session.
            return null;
        }

        return null;
    }

    /**
     * Read from the shared preferences
     *
     * @param key Value to get from preferences
     * @param defaultValue Default value if not exists
     * @return The preference value or default value
     */
    private String readPref(String key, String defaultValue) {
        SharedPreferences prefs = MainApplication.getAppContext().
                getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Side effect: later calls to readSession() and saveSession() use this preferences object.
        preferences = prefs;

        return prefs.getString(key, defaultValue);
    }

    // Public APIs
    // ------------------------

    /**
     * Get the user session saved in the preferences
     *
     * Creates a new session if no session was saved
     *
     * @return The user session (not null)
     */
    public UserSession getSession() {
        if (preferences == null) {
            preferences = MainApplication.getAppContext()
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        // Each call deserializes the stored JSON afresh, so every returned session is a new
        // object; edits to it persist only through saveSession().
        if (readSession() != null) {
            return readSession();
        }

        // Only reached while nothing is stored; the in-memory session is reused across calls until
        // one is saved, and is returned again if the stored JSON later becomes unreadable.
        if (session == null) {
            session = new UserSession();
        }

        return session;
    }

    /**
     * Get a string value from the shared prefs
     *
     * @param key The key to retrieve
     * @return The value or an empty string (as default)
     */
    public String getString(String key) {
        return readPref(key, "");
    }

    /**
     * Remove the item matching the key
     *
     * @param key Key of the item
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = MainApplication.getAppContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit();

        editor.remove(key);
        editor.apply();
    }

    /**
     * Store the session data into the shared prefs as JSON
     *
     * @param session The session data
     */
    public void saveSession(UserSession session) {
        // Resolves preferences here if neither getSession() nor a read has run yet.
        if (preferences == null) {
            preferences = MainApplication.getAppContext()
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(session);
        // Same key that readSession() parses; both must change together.
        editor.putString("PREF_OBJECT", json);
        editor.apply();
    }

    /**
     * Put a string value into the shared preferences
     *
     * @param key The key name
     * @param value The string value to store
     */
    public void putString(String key, String value) {
        editor = MainApplication.getAppContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit();

        // apply() writes asynchronously, but the in-memory value is visible to reads in this
        // process at once.
        editor.putString(key, value).apply();
    }

    /**
     * Store an object into the shared prefs as JSON (a null value reads back as null)
     *
     * @param key The key name
     * @param value The object to store
     */
    public void putObject(String key, Object value) {
        putString(key, new Gson().toJson(value));
    }

    /**
     * Read an object stored by putObject
     *
     * @param key The key name
     * @param type What the stored object is (CURRENT_RUNNING_OFFER: the running offer,
     *             OFFER_SELECTED_MODEL: the applied coupon)
     * @return The object, or null if none is stored or it cannot be read
     */
    public Object getObject(String key, AppEvent type) {
        String json = readPref(key, "");
        try {
            if (type == AppEvent.CURRENT_RUNNING_OFFER && !json.isEmpty()) {
                return new Gson().fromJson(json, CouponOffer.class);
            }
            if (type == AppEvent.OFFER_SELECTED_MODEL && !json.isEmpty()) {
                return new Gson().fromJson(json, Coupon.class);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
