/*
 * Enum singleton that keeps strings and a Gson-encoded UserSession in the private
 * SharedPreferences file named after the app package. String reads reopen that file on each call
 * and store it in prefs, while session reads and saves open it only if prefs is still null.
 * getUserSession prefers the stored JSON and falls back to a single in-memory UserSession built on
 * first need.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app2.ProfileApp;

public enum PrefManager {

    INSTANCE;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private UserSession userSession;
    /**
     * Evaluated when INSTANCE is first touched, so ProfileApp.appContext must already be set by
     * then.
     */
    private String packageName = ProfileApp.appContext.getPackageName();

    /**
     * Returns null both when no JSON is stored, since the default is empty, and when parsing
     * throws.
     */
    private UserSession readUserSession() {
        Gson gson = new Gson();
        String json = prefs.getString("PREF_OBJECT", "");
        if (json != null && !json.isEmpty()) {
            try {
                return gson.fromJson(json, UserSession.class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private String readString(String key, String defValue) {
        prefs = ProfileApp.appContext.getSharedPreferences(packageName,
                Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }

    public UserSession getUserSession() {
        if (prefs == null)
            prefs = ProfileApp.appContext.getSharedPreferences(packageName, Context.MODE_PRIVATE);

        // Parses the stored JSON twice, so each call yields a fresh copy; edits persist only
        // through saveUserSession, and the in-memory fallback is never written here.
        if (readUserSession() != null)
            return readUserSession();
        else if (userSession == null)
            userSession = new UserSession();
        return userSession;
    }

    /**
     * Absent keys read as the empty string.
     */
    public String getString3(String key) {
        return readString(key, "");
    }

    public void remove(String key) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor = ProfileApp.appContext.getSharedPreferences(packageName, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

     /**
      * Opens prefs if no earlier getUserSession or string read has; the whole session replaces
      * the JSON under "PREF_OBJECT".
      */
     public void saveUserSession(UserSession userSession) {
        if (prefs == null)
            prefs = ProfileApp.appContext.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(userSession);
        editor.putString("PREF_OBJECT", json);
        editor.apply();
    }

    public void putString3(String key, String value) {
        editor = ProfileApp.appContext.getSharedPreferences(packageName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value).apply();
    }

    /** The name app.location3.LocationHelper stores the resolved city and country under. */
    public void putString(String key, String value) {
        putString3(key, value);
    }
}
