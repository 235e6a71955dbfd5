/*
 * Resolves color resources through the application context and turns null strings into empty ones.
 */
package app.helper;

import androidx.core.content.ContextCompat;

import app3.MainApplication;

public class ResourceUtils {
    public static int getColor(int id) {
        return ContextCompat.getColor(MainApplication.appContext, id);
    }

    /**
     * Null or empty input gives an empty string; any other value is returned unchanged.
     */
    public static String orEmpty(String value) {
        return value != null && !value.isEmpty() ? value : "";
    }
}
