/*
 * Static helpers that read login state, tokens and location strings from shared preferences and
 * the session store. Most getters branch on isLoggedIn, which parses the JSON stored under
 * PREF_OBJECT and treats any parse failure as logged out. Each call reads storage again, and
 * nothing is cached.
 */
package app.helper;

import app.context.OrderApplication;
import app.database.converters.SessionStore;
import app3.MainApplication;
import app.util.AppUtils;
import diagnostics.LogHelper;
import org.json.JSONObject;
import log.Logger2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Locale;

import org.json.JSONException;

public class AppHelper {
    private AppHelper() {
    }

    private static Boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * Returns the description of the first errorDetails entry in the JSON response, e.g.
     * {"errorDetails":[{"description":"Bad PIN"}]} gives Bad PIN. Any failure, such as a null or
     * invalid response, a missing key or an empty array, returns defaultMSg instead.
     */
    public static String getErrorDescription(String defaultMSg, String response) {
        String rspmsg = defaultMSg;
        try {
            JSONObject oEntity = (JSONObject) new JSONObject(response).getJSONArray("errorDetails").get(0);
            rspmsg = oEntity.getString("description");
        } catch (Exception ignored) {
        }
        return rspmsg;
    }

    public static void openFacebook(Context context, String facebookId, String urlPage) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(buildFacebookUrl(context, facebookId, urlPage)));
        context.startActivity(intent);
    }

    /**
     * Chooses the URL by the installed Facebook package's version code. At or above the threshold
     * it returns a facewebmodal link wrapping urlPage, and below it a page link built from
     * facebookId. When the package is not installed it returns urlPage itself.
     */
    public static String buildFacebookUrl(Context context, String facebookId, String urlPage) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { // newer versions of fb app
                return "fb://facewebmodal/f?href=" + urlPage;
            } else { // older versions of fb app
                return "fb://page/" + facebookId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return urlPage; // normal web url
        }
    }

    /**
     * Returns the stored guestToken, or an empty string if none is stored, only while logged out;
     * logged-in callers get a single space.
     */
    public static String getGuestToken() {
        if (!isLoggedIn()) {
            return MainApplication.context.getSharedPreferences(MainApplication.context.getPackageName(), Context.MODE_PRIVATE).getString("guestToken", "");
        }
        return " ";
    }

    /**
     * For example, en becomes EN. The result follows Locale.setDefault calls made elsewhere, such
     * as in LocationHelper's country lookups.
     */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage().toUpperCase();
    }

    /**
     * Joins the token type, a space and the access token, e.g. Bearer abc; logged-out callers get
     * a single space.
     */
    public static String getLoginLabel() {
        if (isLoggedIn()) {
            return SessionStore.INSTANCE.getSession().getTokenType() + " " + SessionStore.INSTANCE.getSession().getAccessToken();
        }
        return " ";
    }

    /**
     * A logged-in user with location services off gets a single space. Otherwise the stored city
     * is returned when non-empty, else Lucknow.
     */
    public static String getCity() {
        if (isLoggedIn() && !AppUtils.isLocationEnabled(OrderApplication.getAppContext())) {
            return " ";
        } else {
            String city = "Lucknow";
            if (Boolean.TRUE.equals(isNotEmpty(SessionStore.INSTANCE.getString("city")))) {
                city = SessionStore.INSTANCE.getString("city");
            }
            return city;
        }
    }

    /**
     * Mirrors getCity, except that the logged-in, location-off case returns the stored
     * MOBILE_COUNTRY_NAME and the default is India.
     */
    public static String getCountry() {
        if (isLoggedIn() && !AppUtils.isLocationEnabled(OrderApplication.getAppContext())) {
            return SessionStore.INSTANCE.getString("MOBILE_COUNTRY_NAME");
        } else {
            String country = "India";
            if (Boolean.TRUE.equals(isNotEmpty(SessionStore.INSTANCE.getString("country")))) {
                country = SessionStore.INSTANCE.getString("country");
            }
            return country;
        }
    }

    /**
     * Returns Ver followed by the versionName, e.g. Ver 2.4.1. A failed package lookup is logged
     * and yields an empty string.
     */
    public static String getAppVersion() {
        String versionString = "";
        try {
            PackageInfo pInfo = MainApplication.getAppContext().getPackageManager().getPackageInfo(MainApplication.getAppContext().getPackageName(), 0);
            versionString = "Ver " + pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logError(AppHelper.class.getSimpleName(), e.getMessage());
        }
        return versionString;
    }

    /**
     * Returns the isLogin value from the JSON under PREF_OBJECT. A missing preference reads as the
     * empty string, which new JSONObject rejects with JSONException. A missing isLogin key throws
     * the same exception, so both cases give false.
     */
    public static Boolean isLoggedIn() {
        String s;
        JSONObject response;
        try {
            SharedPreferences sharedPreferences = MainApplication.getAppContext().getSharedPreferences(OrderApplication.getAppContext().getPackageName(), Context.MODE_PRIVATE);
            s = sharedPreferences.getString("PREF_OBJECT", ""); // getting Json
            response = new JSONObject(s);
            return (Boolean) response.get("isLogin");

        } catch (JSONException e) {
            LogHelper.error(AppUtils.class.getSimpleName(), e.getMessage());
        }
        return false;
    }
}
