/*
 * Persists one UserSession as JSON in the app-private SharedPreferences file named after the
 * package, and stores plain string keys beside it. The single enum instance opens the preferences
 * lazily and keeps them in a shared field. saveUser writes the session under one key and getUser
 * parses it back. When nothing valid is stored, getUser falls back to an empty session held only
 * in memory.
 */
package app.session3;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.login.LoginApplication;

public enum PreferenceManager2 {
    INSTANCE;
    private SharedPreferences.Editor editor;
    /**
     * Evaluated when INSTANCE is first touched, so the application context must already exist at
     * that moment.
     */
    private String packageName = LoginApplication.getMainAppContext().getPackageName();
    private SharedPreferences prefs;
    private UserSession user;

    PreferenceManager2() {
    }

    /**
     * Reopens the preferences on every call and replaces the shared prefs field each time.
     */
    private String readPref(String key, String defaultValue) {
            prefs = LoginApplication.getMainAppContext().getSharedPreferences(packageName, Context.MODE_PRIVATE);

        return prefs.getString(key, defaultValue);
    }

    public UserSession getUser() {
        if (prefs == null) prefs = LoginApplication.getMainAppContext().getSharedPreferences(packageName, Context.MODE_PRIVATE);
        // The check and the return each parse the stored JSON, so every call yields a new object;
        // edits to it persist only once passed to saveUser.
        if(loadUser()!=null)
            return loadUser();
        // This fallback lives only in this field and is not written to preferences until someone
        // saves it.
        if (user == null) user = new UserSession();
        return user;
    }

    public String getString5(String key) {
        // A missing key reads as the empty string, never null.
        return readPref(key, "");
    }

    /**
     * Unparseable JSON is caught and turned into null, so getUser falls back instead of throwing.
     */
    private UserSession loadUser() {
        Gson gson = new Gson();
        String json = prefs.getString("PREF_OBJECT", "");
        if (json != null && !json.isEmpty())
            try {
                UserSession user = gson.fromJson(json, UserSession.class);
                return user;
            } catch (Exception e) {
                return null;
            }

        return null;
    }


    /**
     * Opens prefs if no earlier getUser or readPref has. apply() writes asynchronously.
     */
    public void saveUser(UserSession session) {
        if (prefs == null) prefs = LoginApplication.getMainAppContext().getSharedPreferences(packageName, Context.MODE_PRIVATE);
        editor = prefs.edit();
        Gson gson = new Gson();
        String jsonUser = gson.toJson(session);
        editor.putString("PREF_OBJECT",jsonUser);
        editor.apply();

    }

    public void putString4(String key, String value) {
        // Opens its own editor straight from the context, without touching the prefs field.
        editor=LoginApplication.getMainAppContext().getSharedPreferences(packageName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value).apply();

    }
}
