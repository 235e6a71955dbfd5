/*
 * Sends analytics events to Firebase: logEvent fills a Bundle with shared user, locale and device
 * fields, then copies the caller's map over it and logs the bundle under the event name. Plain
 * integer values in the map become ints. Because the map is copied last, it wins any key collision
 * with the common fields. Any exception during a call is caught and written to the debug log, so
 * exceptions do not reach callers.
 */
package app.analytics2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.util.others.NumberParser;

import app.database.converters.SessionStore;
import app.context.OrderApplication;
import app.helper.AppHelper;
import app.helper.DebugLog;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * The single enum constant gives one shared tracker, and its analytics field is reassigned on
 * every logEvent call.
 */
public enum FirebaseTracker {

    INSTANCE;

    private FirebaseAnalytics analytics;

    /**
     * Needs at least one ASCII digit and nothing else, so an empty string, a sign or a decimal
     * point fails.
     */
    private boolean isNumeric(String str) {
        return str.matches("[0-9]+");
    }

    /**
     * Returns -1 for an empty or non-digit value or when parsing throws; digit-only input carries
     * no minus sign, so logEvent reads -1 as not converted.
     */
    private int toIntOrNegative(String value) {
        int result = -1;
        try{
            if (!value.equals("") && isNumeric(value)) {
                result = NumberParser.INSTANCE.parseIntSafe(value);
            }
        } catch (NumberFormatException e) {
            DebugLog.logError(FirebaseTracker.class.getCanonicalName(), e.getMessage());
        }
        return result;
    }

    /**
     * Formats the current time with the given pattern, using English month and day names.
     */
    public static String formatDate(String dateFormat) {
        return new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    private static String currentCustomerId() {
        return AppHelper.isLoggedIn() ? String.valueOf(SessionStore.INSTANCE.getSession().getCustomerId()) : AppUtils.getGuestToken();
    }

    private void addCommonParams(Bundle bundle) {
        bundle.putString("Customer_id", currentCustomerId());
        bundle.putString(AppConstant.Customer_Tier, SessionStore.INSTANCE.getString(AppConstant.Customer_Tier));
        bundle.putString(AppConstant.Language, AppUtils.getLanguageCode());
        bundle.putString(AppConstant.Country, AppUtils.getCountryFromLocation());
        bundle.putString(AppConstant.Platform, "Android");
        bundle.putString(AppConstant.Currency, AppUtils.getCartCountry());
        bundle.putString(AppConstant.Version, AppUtils.getAppVersionName(OrderApplication.getAppContext()));
        bundle.putString(AppConstant.Os_Version, String.valueOf(android.os.Build.VERSION.RELEASE));
        bundle.putString(AppConstant.Time_Stamp, formatDate("dd-MMM-yyyy HH:mm:ss zzz"));
        bundle.putString(AppConstant.Device_Id, AppUtils.getDeviceId());
        bundle.putString(AppConstant.DeviceModel, String.valueOf(Build.MODEL));
        bundle.putString(AppConstant.Gender, SessionStore.INSTANCE.getString(AppConstant.Gender));
    }

    /**
     * Accepts an optional minus sign, digits and an optional fraction, so "1." and ".5" fail; a
     * null input throws inside the try and yields false.
     */
    public boolean isDecimal(String number) {
        boolean isDecimal = false;
        try {
            isDecimal = number.matches("-?\\d+(\\.\\d+)?");
        } catch (Exception e) {
            DebugLog.logError(FirebaseTracker.class.getCanonicalName(), e.getMessage());
        }
        return isDecimal;
    }

    public void logEvent(Context context, String eventName, Map<String, String> param) {
        try {
            analytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            addCommonParams(bundle);
            for (Map.Entry<String, String> entry : param.entrySet()) {
                Log.e("EventDetails", entry.getKey() + " ====" + entry.getValue());
                // Only plain non-negative integers without a leading zero become ints; "3.5",
                // "-12" and "0123" stay strings, as do integers too large for an int.
                if (isDecimal(entry.getValue()) && !entry.getValue().matches("0\\d+")) {
                    // Example: "42" becomes int 42, and "0" becomes int 0 because the leading-zero
                    // check needs two or more digits.
                    int i = toIntOrNegative(entry.getValue());
                    if(i != -1) {
                        bundle.putInt(entry.getKey(), i);
                    } else {
                        bundle.putString(entry.getKey(), entry.getValue());
                    }
                } else {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
            // Collection and the 30-minute session timeout (1800000 ms) are set after the event is
            // logged, on each call.
            analytics.logEvent(eventName, bundle);
            analytics.setAnalyticsCollectionEnabled(true);
            analytics.setSessionTimeoutDuration(1800000L);
        } catch (Exception e) {
            DebugLog.logError(FirebaseTracker.class.getCanonicalName(), e.getMessage());
        }
    }
}
