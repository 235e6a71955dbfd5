/*
 * Builds analytics payloads for cart and checkout actions: each public method puts its arguments
 * into a new string map under fixed keys. It passes that map, with the caller's event name, to
 * FirebaseEventLogger.INSTANCE.logEvent, which adds shared session and device fields and sends the
 * event. All methods except sendTempEvent also add the current customer id. No state is kept
 * between calls, so they may come in any order.
 */
package app.analytics3;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.database.converters.SessionStore;
import app.util.AppUtils;

public class CartEvents {

    /**
     * Compares with Boolean.TRUE, so a null from isLoggedIn takes the guest branch instead of
     * failing. This runs outside the logger's try block, so an exception from the session lookup
     * reaches the caller and no event is sent.
     */
    private static String currentCustomerId() {
        if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
            return String.valueOf(SessionStore.INSTANCE.getSession().getCustomerId());
        } else {
            return String.valueOf(AppUtils.getGuestToken());
        }
    }

    /**
     * Puts no Customer_id itself, yet the sent event still has one, because the logger's common
     * fields include that key.
     */
    public static void sendTempEvent(Context context, String eventName, String tempId) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Temp_id", tempId);
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * Bundle keys are case-sensitive, so "Cart_Id" must be spelled the same here as in the other
     * methods to remain one parameter.
     */
    public static void sendProductAddedToCart(
            Context context, String eventName, String productId, String cartId) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Product_Id", productId);
        dParam.put("Cart_Id", cartId);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * Product_Id is added only when isEcommerceSite is true. The logger sends a quantity of "3" as
     * the int 3 but keeps "2.5" or "-1" as strings, since they fail its digits-only check.
     */
    public static void sendProductQuantity(
            Context context, String eventName, String productId, String PQuantity, String cartId, boolean isEcommerceSite) {
        Map<String, String> dParam = new HashMap<>();
        if (isEcommerceSite) {
            dParam.put("Product_Id", productId);
        }
        dParam.put("Qty", PQuantity);
        dParam.put("Cart_Id", cartId);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    public static void sendAddressSelected(
            Context context, String eventName, String address, String cartId) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Address", address);
        dParam.put("Cart_Id", cartId);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * The coupon key is spelled "Coupon_id", the same as in OrderEvents.sendCouponStatus.
     */
    public static void sendCouponApplied(
            Context context, String eventName, String couponId, String cartId) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Coupon_id", couponId);
        dParam.put("Cart_Id", cartId);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    public static void sendFreeProductSelected(
            Context context, String eventName, String productId, String cartId, String freeProductCheck) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Product_Id", productId);
        dParam.put("Cart_Id", cartId);
        dParam.put("Free_Product_Check", freeProductCheck);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }


    /**
     * A digits-only selection such as "1030" is sent as an int, while "10:30" stays a string.
     */
    public static void sendTimeSelected(
            Context context, String eventName, String timeSelection, String cartId) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Time_Selection", timeSelection);
        dParam.put("Cart_Id", cartId);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * Builds the same two keys as sendCartCustomerEvent, so only the event name passed in tells
     * the two events apart.
     */
    public static void sendCartEvent(Context context, String eventName, String cartId) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Cart_Id", cartId);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * A value of "250" goes out as int 250, but "250.75" stays a string, so the value's type in
     * the event depends on whether it has a fraction.
     */
    public static void sendCartValue(Context context, String eventName, String cartId, String value) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Cart_Id", cartId);
        dParam.put("Value", value);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    public static void sendCartCustomerEvent(Context context, String eventName, String cartId) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Cart_Id", cartId);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }
}
