/*
 * Sends store-related analytics events. Each method fills a new map with the store id, the search
 * keyword or both, plus the current customer id, and passes it with the caller's event name to
 * FirebaseEventLogger.INSTANCE.logEvent. The customer id comes from the session when logged in and
 * from the guest token otherwise.
 */
package app.analytics3;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.database.converters.SessionStore;
import app.util.AppUtils;

public class StoreEvents {

    private static String currentCustomerId() {
        if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
            return String.valueOf(SessionStore.INSTANCE.getSession().getCustomerId());
        } else {
            return String.valueOf(AppUtils.getGuestToken());
        }
    }

    public static void sendStoreEvent(Context context, String eventName, String storeId) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Store_Id", storeId);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    public static void sendCustomerOnly(Context context, String eventName) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * The keyword is sent as typed, so a digits-only search like "42" arrives as an int.
     */
    public static void sendStoreSearch(
            Context context, String eventName, String storeId, String keyword) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Store_Id", storeId);
        dParam.put("Store_Keyword", keyword);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }
}
