/*
 * Sends analytics events through FirebaseAnalytics. logEvent and logEventWithTier fill a Bundle
 * with the shared fields from addCommonParams, then copy the caller's map over it, turning plain
 * whole-number strings into ints, and log it under the caller's event name. Caller entries go in
 * after the shared ones, so an equal key such as "Customer_id" replaces the shared value. Any
 * exception inside either method is caught and dropped, so callers never see a failure.
 */
package app.analytics3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tt.order.core.utils.others.AppConstant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import app.context.OrderApplication;
import app.database.converters.SessionStore;
import app.util.AppUtils;
import app.util.NumberConverter;

public enum FirebaseEventLogger {
    INSTANCE;

    private FirebaseAnalytics analytics;

    /**
     * Reads every value fresh on each call, so an event reflects login and locale state at send
     * time; if any lookup throws, the calling method's catch drops the whole event.
     */
    private void addCommonParams(Bundle eventData) {
        eventData.putString("Customer_id", currentCustomerId());
        eventData.putString(AppConstant.CUSTOMER_TIER, SessionStore.INSTANCE.getString(AppConstant.CUSTOMER_TIER));
        eventData.putString(AppConstant.USER_LANGUAGE, AppUtils.getLanguageCode());
        eventData.putString(AppConstant.USER_COUNTRY, AppUtils.getCountryFromLocation());
        eventData.putString(AppConstant.OS_NAME, "Android");
        eventData.putString(AppConstant.LOCATION, AppUtils.getCartCountry());
        eventData.putString(AppConstant.APP_VERSION, AppUtils.getAppVersionName(OrderApplication.getAppContext()));
        eventData.putString(AppConstant.OS_VERSION, String.valueOf(Build.VERSION.RELEASE));
        eventData.putString(AppConstant.EVENT_DATE_TIME, formatNow("dd-MMM-yyyy HH:mm:ss zzz"));
        eventData.putString(AppConstant.DEVICE_ID, AppUtils.getDeviceId());
        eventData.putString(AppConstant.DEVICE_MODEL, String.valueOf(Build.MODEL));
        eventData.putString(AppConstant.CUSTOMER_GENDER, SessionStore.INSTANCE.getString(AppConstant.CUSTOMER_GENDER));
    }

    private boolean isDigits(String text) {
        return text.matches("[0-9]+");
    }

    /**
     * Returns -1 for empty or non-digit text such as "-4" or "4.0", or when safeParseInt throws
     * NumberFormatException. Digit-only text never denotes a negative number, so -1 is free to
     * mark 'not an int'.
     */
    private int parseIntOrMinusOne(String text) {
        int result = -1;
        try {
            if (!text.equals("") && isDigits(text)) {
                result = NumberConverter.INSTANCE.safeParseInt(text);
            }
        } catch (NumberFormatException e) {
            result = -1;
        }
        return result;
    }

    /**
     * Allows an optional leading minus and an optional fraction with digits on both sides of the
     * point: "-12" and "3.50" pass, while "3.", ".5" and "+4" fail. A null argument throws inside
     * the try and yields false.
     */
    public boolean isDecimal(String digit) {
        boolean isDecimal = false;
        try {
            isDecimal = digit.matches("-?\\d+(\\.\\d+)?");
        } catch (Exception ex) {

        }
        return isDecimal;
    }

    public static String formatNow(String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    /**
     * Differs from logEvent only by a "Tier" entry read from the USER_POINT_WORTH_PREF
     * preferences. It is put before the caller's map, so a caller key "Tier" overrides it.
     */
    public void logEventWithTier(Context context, String eventName, Map<String, String> params) {
        try {
            analytics = FirebaseAnalytics.getInstance(context);
            Bundle eventData = new Bundle();
            addCommonParams(eventData);
            SharedPreferences pref = context.getSharedPreferences("USER_POINT_WORTH_PREF", Context.MODE_PRIVATE);
            // A missing key returns the "" default, so a missing tier and an empty tier both
            // become "NA".
            if (pref.getString("POINT_CUSTOMER_TIER", "") == null || pref.getString("POINT_CUSTOMER_TIER", "").isEmpty()) {
                eventData.putString("Tier", "NA");

            } else {
                eventData.putString("Tier", pref.getString("POINT_CUSTOMER_TIER", ""));
            }

            Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pair = it.next();
                Log.e("EventDetails", pair.getKey() + " ====" + pair.getValue());
                // Only values that are both decimal and all digits, without a leading zero, become
                // ints; "007" stays a string. Everything else is sent as a string.
                if (isDecimal(pair.getValue()) && !pair.getValue().matches("0\\d+")) {
                    int number = parseIntOrMinusOne(pair.getValue());
                    // -1 means the text was not plain digits (such as "12.5" or "-4") or parsing
                    // threw, so the original text is kept as a string.
                    if (number != -1) {
                        eventData.putInt(pair.getKey(), number);
                    } else {
                        eventData.putString(pair.getKey(), pair.getValue());
                    }
                } else {
                    eventData.putString(pair.getKey(), pair.getValue());
                }
            }
            analytics.logEvent(eventName, eventData);
            analytics.setAnalyticsCollectionEnabled(true);
            analytics.setSessionTimeoutDuration(1800000L);
        } catch (Exception ex) {

        }

    }

    /**
     * Every helper in this package sends through this method. Trace:
     * {"Qty":"3","Cart_Id":"C9","Product_Id":"007"} gives putInt("Qty", 3), then
     * putString("Cart_Id", "C9") because isDecimal fails, then putString("Product_Id", "007")
     * because of the leading zero. HashMap order only affects the order of log lines, since keys
     * are distinct.
     */
    public void logEvent(Context context, String eventName, Map<String, String> params) {
        try {
            analytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            addCommonParams(bundle);
            Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pair = it.next();
                Log.e("EventDetails", pair.getKey() + " ====" + pair.getValue());
                // A null value makes isDecimal return false, so it is put as a null string and the
                // rest of the event still goes out.
                if (isDecimal(pair.getValue()) && !pair.getValue().matches("0\\d+")) {
                    int number = parseIntOrMinusOne(pair.getValue());
                    if (number != -1) {
                        bundle.putInt(pair.getKey(), number);
                    } else {
                        bundle.putString(pair.getKey(), pair.getValue());
                    }
                } else {
                    bundle.putString(pair.getKey(), pair.getValue());
                }
            }
            analytics.logEvent(eventName, bundle);
            analytics.setAnalyticsCollectionEnabled(true);
            analytics.setSessionTimeoutDuration(1800000L);
        } catch (Exception ignored) {

        }

    }

    private static String currentCustomerId() {
        if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
            return String.valueOf(SessionStore.INSTANCE.getSession().getCustomerId());
        } else {
            return String.valueOf(AppUtils.getGuestToken());
        }
    }
}
