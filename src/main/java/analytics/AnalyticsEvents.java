/*
 * Static helpers that pack a login outcome or a temporary id into a string map and pass it, with
 * the event name, to the shared tracker's logEvent.
 */
package analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvents {

    public static void logLoginEvent(Context context, String event, String mobileNumber, String customerId, String message) {
        Map<String, String> properties = new HashMap<>();
        properties.put("Mobilenumber", mobileNumber);
        // The tracker adds its session and device properties first, so this value replaces the
        // session's Customer_id in the sent event.
        properties.put("Customer_id", customerId);
        properties.put("EnterPassResponse", message);
        AnalyticsTracker.INSTANCE.logEvent(context, event, properties);
    }


    public static void logTempIdEvent(Context context, String event, String tempId) {
        Map<String, String> properties = new HashMap<>();
        properties.put("temp_id", tempId);
        AnalyticsTracker.INSTANCE.logEvent(context, event, properties);
    }
}
