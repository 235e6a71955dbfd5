/*
 * Holds app-wide values as public static fields: numeric defaults and limits, request codes for
 * activity results, status codes, keys and values passed between screens, and property names for
 * analytics events. Only STATUS_NONE, STATUS_ACTIVE and STATUS_INACTIVE are final. Any other field
 * can be reassigned at runtime, and every later reader sees the new value.
 */
package com.tt.order.core.utils.others;

public class AppConstant {
    public static int DEFAULT_TIMEOUT_MS = 600;
    public static float MAX_AMOUNT = 100000;
    public static float DEFAULT_MULTIPLIER = 10;
    public static float DEFAULT_RATE = 0.05f;
    /**
     * The three request codes are consecutive (784, 785, 786) and must stay distinct from one
     * another, so that an activity result can be matched to the request that started it.
     */
    public static int REQUEST_CODE_PICK_ADDRESS = 784;
    public static int REQUEST_CODE_CAMERA = 785;
    public static int REQUEST_CODE_GALLERY = 786;
    public static int DEFAULT_PAGE_INDEX = 1;
    /**
     * Status values are boxed Integers, so compare them with equals: == compares references and
     * only happens to match for small cached values such as 0 to 4.
     */
    public static final Integer STATUS_NONE = 0;
    public static final Integer STATUS_ACTIVE = 1;
    public static final Integer STATUS_INACTIVE = 2;
    /**
     * Copied from STATUS_INACTIVE (2) once, when the class initializes, so the default status is
     * inactive until something reassigns this field.
     */
    public static Integer DEFAULT_STATUS = STATUS_INACTIVE;
    public static Integer STATUS_PENDING = 3;
    public static Integer STATUS_COMPLETED = 4;
    /**
     * Keys and tag values used to hand data between screens; the receiving side must look up the
     * same string.
     */
    public static String PAYMENT_OPTION = "payment_option";
    public static String CART = "cart";
    public static String MORE = "More";
    public static String COUPON_DETAIL = "Coupon_Detail";
    public static String CA_HOME_SCREEN = "CA_Home_Screen";
    public static String COUPON_CONTENT_PARAM = "COUPON_CONTENT";
    public static String POSITION_KEY = "POSITION";
    public static String HOME_VALUE = "HOME";
    public static String OFFICE_VALUE = "OFFICE";
    public static String RELOAD_VALUE = "RELOAD";
    public static String ADD_REMOVE_VALUE = "ADD_REMOVE";
    public static String BOGO_OFFER_KEY = "bogo_offer";

    /**
     * Property names for analytics events that describe the user, the device and the app.
     */
    public static String USER_LANGUAGE = "User_Language";
    public static String USER_COUNTRY = "User_Country";
    public static String OS_NAME = "OS";
    public static String LOCATION = "Location";
    public static String APP_VERSION = "App_Version";
    public static String OS_VERSION = "OS_Version";
    public static String EVENT_DATE_TIME = "Date_And_Time_Of_Event";
    public static String DEVICE_ID = "Device_ID";
    public static String DEVICE_MODEL = "Device_Model";
    public static String CUSTOMER_TIER = "Customer_Tier";
    public static String CUSTOMER_GENDER = "Customer_Gender";
    // The same event property names as app.analytics2.FirebaseTracker reads them.
    public static String Customer_Tier = CUSTOMER_TIER;
    public static String Language = USER_LANGUAGE;
    public static String Country = USER_COUNTRY;
    public static String Platform = OS_NAME;
    public static String Currency = LOCATION;
    public static String Version = APP_VERSION;
    public static String Os_Version = OS_VERSION;
    public static String Time_Stamp = EVENT_DATE_TIME;
    public static String Device_Id = DEVICE_ID;
    public static String DeviceModel = DEVICE_MODEL;
    public static String Gender = CUSTOMER_GENDER;

    /**
     * Keys and values for campaign and coupon events, including the claimed and viewed actions and
     * the screen names they are reported against.
     */
    public static String CAMPAIGN_ID = "Campaign_ID";
    public static String LINK_TO = "Link_To";
    public static String SCREEN = "Screen";
    public static String CLAIMED = "Claimed";
    public static String VIEWED = "Viewed";
    public static String HOME_SCREEN_NAME = "Home";
    public static String MY_OFFERS = "My_Offers";
    // The coupon-viewed event (OfferDetailFragment): where the detail was opened from by default, and whether the coupon has a code.
    public static String DEFAULT_SCREEN_NAME = MY_OFFERS;
    public static String COUPON_WITH_CODE = "With_Code";
    public static String COUPON_WITHOUT_CODE = "Without_Code";

    public static interface TenderCode {
    }
    ;

}
