/*
 * Static helpers for strings, numbers, assets and device display, used across the app without an
 * instance. Most take their input as a parameter and return a value. readAssetText and
 * setPreferenceFlag reach shared state through OrderApplication's context and the SessionStore
 * singleton. setLightStatusBar changes the window of the given activity.
 */
package app.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat;

import app.context.OrderApplication;

import com.tt.order.home.view.HomeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import log.Logger2;
import app.database.converters.SessionStore;
import app.database.converters.UserSession;

public class AndroidUtil {
    private AndroidUtil() {
    }

    public static String capitalizeWords(String string) {
        StringBuffer resString = new StringBuffer();
        // Matches each run of ASCII letters, so "hELLO wORLD" becomes "Hello World" and "3rd"
        // becomes "3Rd", while other characters are copied unchanged.
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(string);

        while (matcher.find())
            matcher.appendReplacement(resString,
                    matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());

        return matcher.appendTail(resString).toString();
    }

    public static boolean isZeroValue(String input) {
        // Matches only these three exact spellings, so "0.000" or "-0" return false.
        return input.equalsIgnoreCase("0") || input.equalsIgnoreCase("0.0") || input.equalsIgnoreCase("0.00");
    }

    public static String orEmpty(String input) {
        // Maps both null and "" to "", so callers can concatenate without checks.
        return (!TextUtils.isEmpty(input)) ? input : "";
    }

    public static String appendCommaSpace(String input) {
        // "abc" becomes "abc, ", while null or "" add nothing, so no stray separator appears.
        return (!TextUtils.isEmpty(input)) ? input + ", " : "";
    }

    public static void cancelAllNotifications(Context context) {
        // Any failure, including a missing service, is swallowed and the method just returns.
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
        }
    }

    public static int dpToPx(float dp, Context context) {
        return dpToPxFromResources(dp, context.getResources());
    }

    public static int dpToPxFromResources(float dp, Resources resources) {
        // Multiplies by screen density and truncates, so 10dp at density 2.75 gives 27.5, returned
        // as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics());
    }

    public static String formatNumber(Double numberDouble) {
        // A value with no fractional part prints without ".0", so 2.0 gives "2" while 2.5 gives
        // "2.5".
        if (numberDouble - Math.floor(numberDouble) == 0) {
            return String.valueOf(numberDouble.intValue());
        } else {
            return numberDouble.toString();
        }

    }

    public static boolean containsArabic(String text) {
        boolean containsArabic = false;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            // The range is inclusive, and the loop walks whole code points so surrogate pairs are
            // skipped as one character.
            if (c >= 0x0600 && c <= 0x06E0) {
                containsArabic = true;
                break;
            }
            i += Character.charCount(c);
        }
        return containsArabic;
    }

    public static String readAssetText(String name) {
        try {
            AssetManager assetManager = OrderApplication.getAppContext().getAssets();
            InputStream input = assetManager.open(name);
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            int size = input.available();
            byte[] bufferData = new byte[size];
            input.read(bufferData);
            input.close();
            return new String(bufferData, "UTF-8");
        } catch (IOException e) {
            Logger2.logError("JSON", "loadJSONFromAsset: ");
            // Callers receive null, not an empty string, when the asset cannot be opened or read.
            return null;
        }
    }

    // Removes a comma at the second-to-last position; any other input yields an empty string.
    public static String removeTrailingComma(String content) {
        try {
            // Looks at the character just before the last one, so "[a,b,]" becomes "[a,b]"; a
            // string shorter than two characters throws and falls through.
            String secondLastTwoLetters = String.valueOf(content.charAt(content.length() - 2));
            if (secondLastTwoLetters.equalsIgnoreCase(",")) {
                StringBuilder modifiedTxt = new StringBuilder(content);
                modifiedTxt.deleteCharAt(content.length() - 2);
                return modifiedTxt.toString();
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static String getDefaultCountryCode() {
        return "IN";
    }

    public static void setLightStatusBar(HomeActivity activity) {
        // Only runs on API 23 and above, where dark status bar icons on a white bar are applied
        // together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            android.view.Window window = activity.getWindow();
            View decorView = window.getDecorView();
            new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
            window.setStatusBarColor(Color.WHITE);
        }
    }
    public static void setPreferenceFlag(boolean flag){
        SessionStore analytics = SessionStore.INSTANCE;
        // Reads the current session, changes its flag, then hands it back to saveSession so the
        // change is stored.
        UserSession deliveryState = analytics.getSession();
        deliveryState.setFlag(flag);
        analytics.saveSession(deliveryState);
    }
}
