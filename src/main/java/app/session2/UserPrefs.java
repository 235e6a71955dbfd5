/*
 * Keeps one UserInfo as a JSON string under "PREF_OBJECT" in a private SharedPreferences file
 * named after the app package, plus plain string entries by key. The prefs field is first filled
 * by getUser or getPref, and saveUser uses it without filling it, so one of those must run first.
 */
package app.session2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.rp.main.core.application.DanbroApp;

public enum UserPrefs {
    INSTANCE;
    private String packageName = DanbroApp.getMainAppContext().getPackageName();

    private String readPref(String key, String defaultValue) {
        this.prefs = DanbroApp.getMainAppContext().getSharedPreferences(this.packageName, Context.MODE_PRIVATE);
        return this.prefs.getString(key, defaultValue);
    }

    private UserInfo cachedUser;

    private SharedPreferences prefs;

    private SharedPreferences.Editor editor;

    /**
     * Returns null both when nothing is stored and when the JSON fails to parse.
     */
    private UserInfo loadUser() {
        Gson gson = new Gson();
        String json = this.prefs.getString("PREF_OBJECT", "");
        if (json == null || json.isEmpty()) {
            return null;
        }

        try {
            Log.d("json", json);
            return gson.fromJson(json, UserInfo.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public UserInfo getUser() {
        if (this.prefs == null) {
            this.prefs = DanbroApp.getMainAppContext().getSharedPreferences(this.packageName, Context.MODE_PRIVATE);
        }
        // A stored user is parsed twice here and each call returns a fresh copy, so edits persist
        // only through saveUser; otherwise one blank cached instance is reused.
        if (loadUser() != null) {
            return loadUser();
        }

        if (this.cachedUser == null) {
            this.cachedUser = new UserInfo();
        }

        return this.cachedUser;
    }

    public String getPref(String key) {
        return readPref(key, "");
    }

    public void saveUser(UserInfo user) {
        this.editor = this.prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(user);
        this.editor.putString("PREF_OBJECT", json);
        this.editor.apply();
    }

    public void putPref(String key, String value) {
        this.editor = DanbroApp.getMainAppContext().getSharedPreferences(this.packageName, Context.MODE_PRIVATE).edit();
        this.editor.putString(key, value).apply();
    }

}
