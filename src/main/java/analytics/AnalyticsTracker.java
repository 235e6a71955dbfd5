/*
 * Sends analytics events to Firebase Analytics through one enum instance. logEvent fills a Bundle
 * with session and device properties, then lays the caller's entries on top, sending whole-number
 * strings as ints and the rest as strings. logScreenView is a separate static path that sends only
 * a screen name and class.
 */
package analytics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.login.LoginApplication;
import core.NumberParser;
import core.SessionHolder;
import device.DeviceIdProvider;
import app.location.LocationHelper;
import app.analytics3.FirebaseEventLogger;
import prefs.PreferenceManager;

import java.util.Map;

public enum AnalyticsTracker {
    INSTANCE;
    /**
     * Reassigned on every logEvent call; logScreenView never reads it.
     */
    private FirebaseAnalytics firebaseAnalytics;

    private boolean isDigits(String input) {
        return input.matches("[0-9]+");
    }

    /**
     * Any non-digit character, as in "-3" or "4.5", gives -1, and so does a NumberFormatException
     * from the parser; logEvent reads -1 as send-as-string.
     */
    private int parseIntOrNegative(String value) {
        try {
            return (value.equals("") || !isDigits(value)) ? -1 : NumberParser.INSTANCE.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }


    public static void logScreenView(String screenName, String screenClass) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(LoginApplication.getMainAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        analytics.logEvent("screen_view", bundle);
    }


    /**
     * All values are strings. It runs before the caller's entries are copied, so a caller key with
     * the same name replaces one of these.
     */
    private void addDeviceProperties(Bundle bundle) {
        final SessionHolder.SessionInfo sessionInfo = SessionHolder.sessionInfo;

        PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
        bundle.putString("Customer_id", sessionInfo.customerId());
        bundle.putString("Customer_Tier", preferenceManager.getString("Customer_Tier"));
        bundle.putString("User_Language", sessionInfo.languageCode());
        bundle.putString("User_Country", LocationHelper.getCountryName());
        bundle.putString("OS", "Android");

        bundle.putString("Location", preferenceManager.getUser().getLocation());
        bundle.putString("App_Version", sessionInfo.appVersion(LoginApplication.getMainAppContext()));
        bundle.putString("OS_Version", String.valueOf(Build.VERSION.RELEASE));
        bundle.putString("Date_And_Time_Of_Event", FirebaseEventLogger.formatNow("dd-MMM-yyyy HH:mm:ss zzz"));
        bundle.putString("Device_ID", DeviceIdProvider.getDeviceId(LoginApplication.getMainAppContext()));

        bundle.putString("Device_Model", String.valueOf(Build.MODEL));
        bundle.putString("Customer_Gender", preferenceManager.getString("Customer_Gender"));
    }


    public boolean isNumber(String value) {
        boolean numeric = false;

        try {
            // Accepts an optional minus, digits and an optional fraction; a null value throws
            // inside the try and yields false, so logEvent stores it through putString.
            numeric = value.matches("-?\\d+(\\.\\d+)?");
        } catch (Exception e) {
        }

        return numeric;
    }

    public void logEvent(Context context, String eventName, Map<String, String> map) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            addDeviceProperties(bundle);


            for (Map.Entry<String, String> entry : map.entrySet()) {
                Log.e("EventDetails", entry.getKey() + " ====" + entry.getValue());
                // Numeric values that parse as int are sent as ints, everything else as strings
                if (isNumber(entry.getValue()) && !entry.getValue().matches("0\\d+")) {
                    int valueToInt;

                    valueToInt = parseIntOrNegative(entry.getValue());
                    // For example, "42" becomes int 42, while "-3" passes isNumber but parses to
                    // -1 and is sent as a string.
                    if (valueToInt != -1) {
                        bundle.putInt(entry.getKey(), valueToInt);

                    } else {
                        bundle.putString(entry.getKey(), entry.getValue());

                    }
                } else {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }

            firebaseAnalytics.logEvent(eventName, bundle);
            // Applied only after the event is logged; 1800000 ms is a 30-minute session timeout.
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setSessionTimeoutDuration(1800000L);
        } catch (Exception e) {
        }
    }
}
