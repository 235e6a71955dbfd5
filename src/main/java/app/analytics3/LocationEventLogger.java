/*
 * Logs single-purpose analytics events about button clicks, coupons and location search or choice.
 * Each method fills a fresh map of string parameters and passes it with the event name to
 * FirebaseEventLogger.INSTANCE. Only coupon usage also attaches the customer identity and app
 * version, and it is the only one sent through logEventWithTier; the others use logEvent.
 */
package app.analytics3;

import android.content.Context;

import app.database.converters.SessionStore;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class LocationEventLogger {

    /**
     * A logged-in user is identified by the session customer id. A FALSE or null login state falls
     * back to the guest token.
     */
    private static String getCustomerId() {
        return Boolean.TRUE.equals(AppUtils.isLoggedIn()) ? String.valueOf(SessionStore.INSTANCE.getSession().getCustomerId()) : String.valueOf(AppUtils.getGuestToken());
    }

    public static void trackButtonClick(Context context, String event, String buttonName){
        Map<String, String> map = new HashMap<>();
        map.put("Button_name", buttonName);
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    public static void trackCouponView(Context context, String event, String couponId){
        Map<String, String> map = new HashMap<>();
        map.put("Coupon_id", couponId);
        // Date.toString gives the device's current time in its default time zone, in the form "EEE
        // MMM dd HH:mm:ss zzz yyyy", so the value is text and not an epoch number.
        map.put("Date_Time", Calendar.getInstance().getTime().toString());
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    public static void trackCouponUsage(Context context, String event, String couponId){
        Map<String, String> map = new HashMap<>();
        map.put("Customer_id", getCustomerId());
        // The map ends up with four keys: Customer_id, app_version, Coupon_id and Date_Time. The
        // last is stamped at the moment of the call.
        map.put("app_version", AppUtils.getAppVersionName(context));        map.put("Coupon_id", couponId);
        map.put("Date_Time", Calendar.getInstance().getTime().toString());
        FirebaseEventLogger.INSTANCE.logEventWithTier(context, event, map);
    }

    public static void trackLocationSearch(Context context, String event, String location){
        Map<String, String> map = new HashMap<>();
        map.put("Searched_location", location);
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    /**
     * Sends only the given name under Location, with no customer identity or time attached.
     */
    public static void trackLocation(Context context, String event, String location_name){
        Map<String, String> map = new HashMap<>();
        map.put("Location", location_name);
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    public static void trackLocationType(Context context, String event, String location_type){
        Map<String, String> map = new HashMap<>();
        map.put("Location_Type", location_type);
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    public static void trackSearchOrSelection(Context context, String event, String location, boolean isSearchLocation){
        Map<String, String> map = new HashMap<>();
        // The flag chooses only the key: true logs the text as Search_Keyword and false logs it as
        // Selected_location. The value is the same string in both cases.
        map.put(isSearchLocation ? "Search_Keyword" : "Selected_location", location);
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }
}
