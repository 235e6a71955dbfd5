/*
 * Static helpers for reading an API error body and the device language.
 */
package app.util3;

import java.util.Locale;

import org.json.JSONObject;

public class AppUtils {

    public static String parseErrorDescription(String defaultMessage, String responseString) {

        String errorDescription = defaultMessage;

        try {

            JSONObject jsonObject = new JSONObject(responseString);

            // Uses the first errorDetails entry; invalid JSON, an empty array or a missing key
            // throws and leaves the default.
            JSONObject errorDetails = (JSONObject) jsonObject.getJSONArray("errorDetails").get(0);

            errorDescription = errorDetails.getString("description");

        } catch (Exception ignored) {
        }

        return errorDescription;
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage().toUpperCase();
    }
}
