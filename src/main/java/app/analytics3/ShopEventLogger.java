/*
 * Records shop browsing events such as category, store, product, quantity, keyword and a bare
 * timestamp. Each method puts one or two string parameters into a new map and logs it through
 * FirebaseEventLogger.INSTANCE.logEvent. Keyword searches and trackProductForCustomer also attach
 * the customer or guest identity from getCustomerId.
 */
package app.analytics3;

import android.content.Context;

import app.database.converters.SessionStore;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ShopEventLogger {

    /**
     * Returns the session customer id only when AppUtils.isLoggedIn() is TRUE. Otherwise,
     * including a null login state, it returns the guest token as text.
     */
    private static String getCustomerId() {
        return Boolean.TRUE.equals(AppUtils.isLoggedIn()) ? String.valueOf(SessionStore.INSTANCE.getSession().getCustomerId()) : String.valueOf(AppUtils.getGuestToken());
    }

    public static void trackCategory(Context context, String event, String categoryId){
        Map<String, String> map = new HashMap<>();
        map.put("Category_Id", categoryId);
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    public static void trackTimestamp(Context context, String event){
        Map<String, String> map = new HashMap<>();
        // Date_Time is the only parameter. It holds the device clock as produced by Date.toString
        // in the default time zone.
        map.put("Date_Time", Calendar.getInstance().getTime().toString());
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    public static void trackProductQuantity(Context context, String event, String productId, String quantity){
        Map<String, String> map = new HashMap<>();
        map.put("Product_Id", productId);
        // The quantity is sent exactly as the caller formatted it and is never parsed or checked
        // as a number.
        map.put("Qty", quantity);
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    public static void trackStore(Context context, String event, String storeId){
        Map<String, String> map = new HashMap<>();
        map.put("Store_Id", storeId);
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    public static void trackProduct(Context context, String event, String productId){
        Map<String, String> map = new HashMap<>();
        map.put("Product_Id", productId);
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    public static void trackKeywordSearch(Context context, String event, String keyword){
        Map<String, String> map = new HashMap<>();
        map.put("Keyword", keyword);
        map.put("Customer_id", getCustomerId());
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }

    /**
     * Same Product_Id payload as trackProduct, plus the caller's identity, so both events can be
     * told apart by who viewed the product.
     */
    public static void trackProductForCustomer(Context context, String event, String productId){
        Map<String, String> map = new HashMap<>();
        map.put("Product_Id", productId);
        map.put("Customer_id", getCustomerId());
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }
}
