/*
 * Static helpers for request and locale values: an error description pulled from a JSON body, the
 * upper-case language code, a token-type-plus-token string, and a city and country. The city and
 * country are chosen from login state, the location setting and saved preferences, with fixed
 * fallbacks.
 */
package app.util4;

import java.util.Locale;

import app.context.OrderApplication;
import app.util.AppUtils;
import org.json.JSONObject;
import session.PrefManager;

public class RegionUtils {

    private static Boolean isNonEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static String getErrorDescription(String defaultMsg, String errorBody) {
        // Expects a body like {"errorDetails":[{"description":"..."}]}. Null or malformed JSON, a
        // missing key, an empty array or a first element that is not an object all fall back to
        // defaultMsg.
        try {
            JSONObject jsonObject = new JSONObject(errorBody);
            JSONObject first = (JSONObject) jsonObject.getJSONArray("errorDetails").get(0);
            return first.getString("description");
        } catch (Exception ignored) {
        }
        return defaultMsg;
    }

    public static String getLanguageCode() {
        // For example, a default language of "en" gives "EN".
        return Locale.getDefault().getLanguage().toUpperCase();
    }
    public static String getLocationLabel() {
        // When logged in, this gives the token type, one space and the access token; otherwise it
        // gives a single-space string.
        return Boolean.TRUE.equals(AppUtils.isLoggedIn()) ? PrefManager.INSTANCE.getUserSession().getTokenType() + " " + PrefManager.INSTANCE.getUserSession().getAccessToken() : " ";
    }
    public static String getCity() {
        // Logged in with location off gives a single space. Otherwise it gives the saved "city" if
        // that is non-empty, else the fixed default.
        return  (Boolean.TRUE.equals(AppUtils.isLoggedIn()) && !AppUtils.isLocationEnabled(OrderApplication.getAppContext())) ? " " : isNonEmpty(PrefManager.INSTANCE.getString3("city")) ? PrefManager.INSTANCE.getString3("city") : "Lucknow";
    }

    public static String getCountry() {
        // In the logged-in, location-off branch the saved "MOBILE_COUNTRY_NAME" is returned
        // without the emptiness check that the other branch applies.
        return (Boolean.TRUE.equals(AppUtils.isLoggedIn()) && !AppUtils.isLocationEnabled(OrderApplication.getAppContext())) ? PrefManager.INSTANCE.getString3("MOBILE_COUNTRY_NAME") : isNonEmpty(PrefManager.INSTANCE.getString3("country")) ? PrefManager.INSTANCE.getString3("country") : "India";
    }
}
