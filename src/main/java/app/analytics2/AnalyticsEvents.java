/*
 * Static helpers that put event parameters into a string map and pass it with the event name to
 * FirebaseTracker.INSTANCE.logEvent, which adds shared user and device fields before sending.
 */
package app.analytics2;

import android.content.Context;

import app.database.converters.SessionStore;
import app.util.AppUtils;
import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvents {

    /**
     * Uses the session's customer id when logged in, otherwise the guest token.
     */
    private static String getCustomerId() {
        return AppHelper.isLoggedIn() ? String.valueOf(SessionStore.INSTANCE.getSession().getCustomerId()) : String.valueOf(AppUtils.getGuestToken());
    }

    public static void logCustomerEvent(Context mContext, String eventName) {
        Map<String, String> data = new HashMap<>();
        data.put("Customer_id", getCustomerId());
        FirebaseTracker.INSTANCE.logEvent(mContext, eventName, data);
    }

    public static void logCustomerAction(Context mContext, String eventName) {
        Map<String, String> data = new HashMap<>();
        data.put("Customer_id", getCustomerId());
        FirebaseTracker.INSTANCE.logEvent(mContext, eventName, data);
    }

    public static void logRuleEvent(Context mContext, String eventName, String rule_id) {
        Map<String, String> data = new HashMap<>();
        data.put("Rule_Id", rule_id);
        data.put("Customer_id", getCustomerId());
        FirebaseTracker.INSTANCE.logEvent(mContext, eventName, data);
    }

    public static void logTransactionEvent(Context mContext, String eventName, String transaction_id, String currency_code, String mrp) {
        Map<String, String> data = new HashMap<>();
        data.put("Transaction_Id", transaction_id);
        // Customer_id is not added here, but logEvent still sends it as a string from its common
        // parameters; in the other methods the map entry replaces that value, as an int when it is
        // all digits.
        FirebaseTracker.INSTANCE.logEvent(mContext, eventName, data);
    }
}
