/*
 * Builds string-keyed parameter maps for favourite toggles and order feedback and passes them to
 * FirebaseEventLogger.INSTANCE. Every event is tagged with the customer or guest identity from
 * getCustomerId.
 */
package app.analytics3;

import android.content.Context;

import app.database.converters.SessionStore;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class FavouriteEventLogger {

    /**
     * Uses the session's customer id only when AppUtils.isLoggedIn() returns TRUE. A FALSE or null
     * login state both take the guest-token branch.
     */
    private static String getCustomerId() {
        return Boolean.TRUE.equals(AppUtils.isLoggedIn()) ? String.valueOf(SessionStore.INSTANCE.getSession().getCustomerId()) : String.valueOf(AppUtils.getGuestToken());
    }

    public static void trackFavourite(Context context, String event, String which_fav, String orderId){
        Map<String, String> map = new HashMap<>();
        map.put("Customer_id", getCustomerId());
        map.put("Transaction_Id", orderId);
        // which_fav must not be null. Any value other than "Favourite" (case ignored) logs the
        // Un_Favourite key instead, so "FAVOURITE" counts as a favourite but "fav" does not.
        if(which_fav.equalsIgnoreCase("Favourite"))
            map.put("Favourite", "Favourite");
        else
            map.put("Un_Favourite", "Un_Favourite");

        FirebaseEventLogger.INSTANCE.logEventWithTier(context, event, map);
    }

    public static void trackFeedback(Context context, String event, String orderID, String which_feedback, String feedback_values){
        Map<String, String> map = new HashMap<>();
        // "Feedback" stores the rating under Star_Rating and "YES" stores it under Cart_Id. Any
        // other value adds neither key, so only Transaction_Id and Customer_id are sent.
        if(feedback_values.equalsIgnoreCase("Feedback"))
            map.put("Star_Rating", which_feedback);
        else if(feedback_values.equalsIgnoreCase("YES"))
            map.put("Cart_Id", which_feedback);
        map.put("Transaction_Id", orderID);
        map.put("Customer_id", getCustomerId());
        FirebaseEventLogger.INSTANCE.logEvent(context, event, map);
    }
}
