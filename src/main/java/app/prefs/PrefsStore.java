/*
 * Enum singleton that stores values in the app's private SharedPreferences file named after the
 * package. Sessions and other objects are kept as Gson JSON strings, and reads turn unparseable
 * JSON into null. The prefs field is assigned lazily by saveSession, getSession and getStringPref,
 * and readSession relies on one of them having run first. Writes use apply(), so they show in
 * memory at once while the disk write happens in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.rp.e_wallet.data.model.response.BarcodeModel;

import app.WalletApp;
import app.ui.state.ResultStatus;

public enum PrefsStore {
    INSTANCE;
 
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Evaluated when the enum is first loaded, so WalletApp.appContext must be set before INSTANCE
     * is first used.
     */
    private String prefsName = WalletApp.appContext.getPackageName();
    /**
     * In-memory fallback that getSession hands out when nothing is stored; it is persisted only if
     * passed to saveSession.
     */
    private UserSession session;

    public void saveSession(UserSession userSession) {
        if (prefs == null)
            prefs = WalletApp.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(userSession);
        editor.putString("PREF_OBJECT", json);
        editor.apply();
    }

    /**
     * Needs prefs already assigned. A missing or empty key yields null, and so does JSON that Gson
     * cannot parse.
     */
    private UserSession readSession() {
        Gson gson = new Gson();
        String json = prefs.getString("PREF_OBJECT", "");
        UserSession userSession = null;
        if (json != null && !json.isEmpty()) {
            try {
                userSession = gson.fromJson(json, UserSession.class);
            } catch (Exception e) {
                return null;
            }
        }
        return userSession;
    }

    /**
     * Reassigns the shared prefs field on every call, which also satisfies readSession's
     * precondition.
     */
    private String getStringPref(String key, String defaultValue) {
        prefs = WalletApp.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    public String getString(String key) { return getStringPref(key, ""); }

    public void putStringPref(String key, String value) {
        editor = WalletApp.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value).apply();
    }

    /**
     * Whatever the key, the JSON is parsed as BarcodeModel; a missing, empty or unparseable value
     * returns null.
     */
    public Object getObject(String key, ResultStatus resultStatus) {
        SharedPreferences prefs = WalletApp.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Gson gson = new Gson();


        String json = prefs.getString(key, "");
        Object userSession = null;
        if (json != null && !json.isEmpty()) {
            try {

                userSession = gson.fromJson(json, BarcodeModel.class);


            } catch (Exception e) {
                return null;
            }
        }
        return userSession;
    }

    /**
     * Makes sure prefs is set, then reads and parses the stored session twice, once to test it and
     * once to return it. If nothing is stored, the same cached fallback instance is returned on
     * each call.
     */
    public UserSession getSession() {
        if (prefs == null)
            prefs = WalletApp.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (readSession() != null) {
            return readSession();
        }

        if (session == null)
            session = new UserSession();
        return session;
    }

    public String getString4(String key) {
        return getStringPref(key, "");
    }

    /**
     * Removing an absent key is a no-op.
     */
    public void remove(String key) {
        SharedPreferences prefs = WalletApp.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Any object is serialized by Gson under the key, but getObject can read it back only as a
     * BarcodeModel.
     */
    public void putObject(String key, Object networkCall) {
        SharedPreferences prefs = WalletApp.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, gson.toJson(networkCall));
        editor.apply();
    }
 
}
