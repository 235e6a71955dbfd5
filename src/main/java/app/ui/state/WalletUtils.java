/*
 * Provides static wallet helpers. One pulls an error description from a JSON response body. Others
 * choose the city and country from stored preferences with fixed defaults, and read the login flag
 * from a JSON object saved in shared preferences. The last reads an asset file as a UTF-8 string.
 * getCity and getCountry each check login and location status first, then a stored value, then a
 * default.
 */
package app.ui.state;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import app.WalletApp;
import org.json.JSONObject;
import log.Logger2;
import app.prefs.PrefsStore;

public class WalletUtils {
    /** The device checks the wallet reads, as app.util.AppUtils holds them. */
    private static class DeviceUtils extends app.util.AppUtils { }


    private static Boolean isNonEmpty(String str) {
        return str != null && !str.isEmpty();

    }

    /**
     * Returns defaultMsg unless body parses as JSON whose errorDetails array has a first object
     * with a description string; any parse or lookup failure quietly keeps the default.
     */
    public static String extractErrorDescription(String defaultMsg, String body) {
        String message;
        message = defaultMsg;
        try {
            JSONObject jsonObject = new JSONObject(body);
            message = ((JSONObject) jsonObject.getJSONArray("errorDetails").
                    getJSONObject(0)).getString("description");

        } catch (Exception e) {
            // keep the default message
        }
        return message;
    }




    public static String getCity() {
        String city;

        // A logged-in user with location off gets a single space as the city, not the stored value
        // or the default.
        if (isLoggedIn() && !DeviceUtils.isLocationEnabled(WalletApp.getMainAppContext())) {
            city = " ";
        } else if (isNonEmpty(PrefsStore.INSTANCE.getString("city")))
            city = PrefsStore.INSTANCE.getString("city");
        else
            city = "Lucknow";

        return city;
    }


    @NotNull
    public static String getCountry() {
        String country;

        if (isLoggedIn() && !DeviceUtils.isLocationEnabled(WalletApp.getMainAppContext())) {
            // In the same case the country comes from the MOBILE_COUNTRY_NAME preference instead
            // of the stored country.
            country = PrefsStore.INSTANCE.getString("MOBILE_COUNTRY_NAME");
        } else if (isNonEmpty(PrefsStore.INSTANCE.getString("country")))
            country = PrefsStore.INSTANCE.getString("country");
        else
            country = "India";

        return country;
    }

    public static Boolean isLoggedIn() {
        try {

            // The login state lives in the PREF_OBJECT JSON string in the preferences file named
            // after the package; an entry that won't parse is logged and gives false.
            JSONObject jsonObject = new JSONObject(WalletApp.getMainAppContext().
                    getSharedPreferences(WalletApp.getMainAppContext().getPackageName(),
                            Context.MODE_PRIVATE).
                    getString("PREF_OBJECT", ""));

            // A missing isLogin key throws JSONException and gives false; a non-Boolean value
            // throws ClassCastException, which this catch does not handle.
            return (Boolean) jsonObject.get("isLogin");

        } catch (JSONException e) {
            Logger2.logError(DeviceUtils.class.getSimpleName(), e.getMessage());
        }
        return false;
    }


    public static String readAssetJson(String fileName) {
        String json;
        try {
            InputStream is = WalletApp.appContext.getAssets().open(fileName);
            // available() is taken as the whole asset size, and a single read fills the buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            Logger2.logError("JSON", "loadJSONFromAsset: ");
            // Callers get null when the asset cannot be opened or read.
            return null;
        }
        return json;
    }
}
