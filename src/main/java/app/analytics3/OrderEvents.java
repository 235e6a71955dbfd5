/*
 * Builds analytics payloads for order, coupon, campaign-notification and cart-value actions and
 * sends each through FirebaseEventLogger.INSTANCE.logEvent. That call adds shared fields and
 * converts digit-only strings to ints. Every method starts a fresh string map. All but
 * sendCampaignNotificationClick and sendCouponDate add the current customer id, taken from the
 * session when logged in and from the guest token otherwise. No state is kept between calls.
 */
package app.analytics3;

import android.content.Context;

import com.tt.order.core.utils.others.AppConstant;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.database.converters.SessionStore;
import app.util.AppUtils;

public class OrderEvents {

    /**
     * The only method here with a fixed event name; Destination_Type is always AppConstant.SCREEN,
     * whatever linkTo holds.
     */
    public static void sendCampaignNotificationClick(
            Context context, String url, String campaignId, String linkTo) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("URL", url);
        dParam.put("Campaign_ID", campaignId);
        dParam.put("Link_To", linkTo);
        dParam.put("Destination_Type", AppConstant.SCREEN);
        FirebaseEventLogger.INSTANCE.logEvent(context, "Campaign_Notification_Click_Through", dParam);
    }

    private static String currentCustomerId() {
        if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
            return String.valueOf(SessionStore.INSTANCE.getSession().getCustomerId());
        } else {
            return String.valueOf(AppUtils.getGuestToken());
        }
    }

    /**
     * app_version is read from the caller's context. This is separate from the version the logger
     * adds under AppConstant.APP_VERSION from the application context.
     */
    public static void sendCouponStatus(
            Context context, String eventName, String couponId, String title, String fromScreen, String status) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Customer_id", currentCustomerId());
        dParam.put("app_version", AppUtils.getAppVersionName(context));
        dParam.put("Coupon_id", couponId);
        dParam.put("Coupon_Title", title);
        dParam.put("From_Screen", fromScreen);
        dParam.put("Status", status);
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * Date_Time is the current moment as Date.toString text, a different layout from the logger's
     * EVENT_DATE_TIME. It is never all digits, so it always goes out as a string.
     */
    public static void sendCouponDate(
            Context context, String eventName, String dateTime) {
        Map<String, String> dParam = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        dParam.put("Date_Time", calendar.getTime().toString());
        dParam.put("Coupon_id", dateTime);
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * The logger already adds Customer_id by the same lookup, so this entry overwrites it with the
     * same value.
     */
    public static void sendCustomerEvent(Context context, String eventName) {
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * Page is added only when showPage equals "YES" in any case, such as "yes"; a null showPage
     * throws before anything is logged.
     */
    public static void sendOrderMessage(
            Context context, String eventName, String OrderId, String message, String page, String showPage) {
        Map<String, String> dParam = new HashMap<>();
        if (showPage.equalsIgnoreCase("YES")) {
            dParam.put("Page", page);
        }
        dParam.put("Order_Id", OrderId);
        dParam.put("Message", message);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

    /**
     * Exactly one of the keys "Success" or "Failure" is set, each holding its own name, and
     * Message is sent only on failure. Any status other than "success" in some letter case counts
     * as failure, and a null status throws.
     */
    public static void sendOrderResult(
            Context context, String eventName, String message, String status, String cartId, String orderId) {
        Map<String, String> dParam = new HashMap<>();
        if (status.equalsIgnoreCase("Success")) {
            dParam.put("Success", "Success");
        } else {
            dParam.put("Failure", "Failure");
            dParam.put("Message", message);
        }
        dParam.put("Cart_Id", cartId);
        dParam.put("Order_Id", orderId);
        dParam.put("Customer_id", currentCustomerId());
        (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
    }

   /**
    * Builds the same three keys as sendCartValueDetails and CartEvents.sendCartValue; only the
    * event name passed in differs.
    */
   public static void sendCartValueEvent(Context context, String eventName, String sendValue, String cartId){
       Map<String, String> dParam = new HashMap<>();
       dParam.put("Value", sendValue);
       dParam.put("Customer_id", currentCustomerId());
       dParam.put("Cart_Id", cartId);
       (FirebaseEventLogger.INSTANCE).logEvent(context, eventName, dParam);
   }

   public static void sendCartValueDetails(Context context,String eventName,String value,String cartId){
        Map<String, String> dParam = new HashMap<>();
        dParam.put("Value",value);
        dParam.put("Customer_id", currentCustomerId());
        dParam.put("Cart_Id", cartId);
        FirebaseEventLogger.INSTANCE.logEvent(context, eventName, dParam);
   }

   /**
    * Same payload as CartEvents.sendCartEvent.
    */
   public static void sendCartOnlyEvent(Context context,String eventName,String cartId){
        Map<String,String> dParam =   new HashMap<>();
        dParam.put("Customer_id", currentCustomerId());
        dParam.put("Cart_Id", cartId);
        FirebaseEventLogger.INSTANCE.logEvent(context, eventName, dParam);
   }

  /**
   * An order id like "50231" is sent as an int, but one with letters or a leading zero stays a
   * string, so Order_Id's type can vary between events.
   */
  public static void sendOrderEvent(Context context,String eventName, String orderId){
      Map<String,String>dParam = new HashMap<>();
      dParam.put("Order_Id", orderId);
      dParam.put("Customer_id", currentCustomerId());
      FirebaseEventLogger.INSTANCE.logEvent(context, eventName, dParam);
  }
}
