/*
 * Enum singleton that stores one UserProfile as Gson JSON under the key PREF_OBJECT. The storage
 * is a private SharedPreferences file named after the package. It also reads single string values
 * from the same file. getProfile, readPref and saveProfile share prefs, and whichever runs first
 * opens it.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.MainApplication;

import com.google.gson.Gson;

public enum UserPrefs {
        INSTANCE;
    
        private SharedPreferences.Editor editor;
    
        private SharedPreferences prefs;
        private UserProfile profile;
        private String packageName = MainApplication.mainAppContext.getPackageName();
    
        /**
         * An absent key or an empty string means no saved profile. JSON that Gson cannot parse
         * also gives null instead of an exception. prefs must already be open.
         */
        private UserProfile loadProfile() {
            final Gson gson = new Gson();
            final String json = prefs.getString("PREF_OBJECT", "");
            if (json == null || json.isEmpty()) {
                return null;
            } else {
                try {
                    return gson.fromJson(json, UserProfile.class);
                } catch (Exception e) {
                    return null;
                }
            }
        }
    
        private String readString(String key, String defaultValue) {
            prefs = MainApplication.mainAppContext.getSharedPreferences(packageName, Context.MODE_PRIVATE);
            return prefs.getString(key, defaultValue);
        }
    
        /**
         * When a profile is saved, each call parses it again and returns a new object, so edits
         * persist only through saveProfile. With nothing saved, every call returns the same
         * in-memory profile.
         */
        public UserProfile getProfile() {
            if (prefs == null)
                prefs = MainApplication.mainAppContext.getSharedPreferences(packageName, Context.MODE_PRIVATE);
            if (loadProfile() != null)
                return loadProfile();
            if (profile == null)
                profile = new UserProfile();
            return profile;
        }
    
        public String readPref(String key) {
            return readString(key, "");
        }
    
        /**
         * Opens prefs if no earlier getProfile or readPref has. apply() writes asynchronously.
         */
        public void saveProfile(UserProfile userProfile) {
            if (prefs == null)
                prefs = MainApplication.mainAppContext.getSharedPreferences(packageName, Context.MODE_PRIVATE);
            editor = prefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(userProfile);
            editor.putString("PREF_OBJECT", json);
            editor.apply();
        }
    }
