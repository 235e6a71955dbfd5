package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.OrderApplication;

/**
 * Key-value settings of the ordering module (DELIVERY_TYPE, AUTH_TOKEN, GLOBAL_DELIVERY, ...), kept
 * in the app's shared preferences file named after the package. A missing string reads as an empty
 * string, a missing flag as false (as null through getBooleanOrNull), a missing number as 0.
 */
public final class PreferenceStore {

    private static PreferenceStore instance;

    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * A null context falls back to the order application's context.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            if (context == null) context = OrderApplication.getAppContext();
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String key) {
        Object value = prefs.getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** A flag never stored reads as false; getBooleanOrNull tells it apart. */
    public Boolean getBoolean(String key) {
        return Boolean.TRUE.equals(getBooleanOrNull(key));
    }

    public Boolean getBooleanOrNull(String key) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Boolean) return (Boolean) value;
        return value == null ? null : Boolean.valueOf(String.valueOf(value));
    }

    public Boolean getBooleanValue(String key) {
        return getBooleanOrNull(key);
    }

    public int getInt(String key) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
