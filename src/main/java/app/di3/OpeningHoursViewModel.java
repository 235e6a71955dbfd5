/*
 * Prepares the text and visibility values for one store row: image path, name, address, distance,
 * and today's open or closed status with a closing time. setMerchant or the StoreInfo constructor
 * stores the store and calls updateForOrderType, which uses getDeliveryTime codes to pick a
 * pickup, delivery or preorder binding. Pickup and preorder then call updateOpeningHours, which
 * finds today's weekday entry in getDeliveryHours. That method settles the 24/7 and holiday cases
 * itself and hands other days to updateTodayStatus. getTodayHours is a separate path that works on
 * a given StoreInfo and returns a "status,hours" string built by buildHoursText, without touching
 * the observable fields.
 */
package app.di3;

import app.util.AppUtils;
import com.danbro.app.R;
import app.context.OrderApplication;
import app.store.OpeningHours;
import app.store.ParcelableStoreDaySchedule;
import app.store.StoreInfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tt.order.order.core.OrderUseCase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;

public class OpeningHoursViewModel extends Observable {

    private StoreInfo store;

    /**
     * Every visibility starts as View.GONE except loadingVisibility and pickupVisibility, which
     * start VISIBLE.
     */
    private ObservableInt headerVisibility = new ObservableInt(View.GONE);
    private ObservableInt subtitleVisibility = new ObservableInt(View.GONE);
    private ObservableInt openVisibility = new ObservableInt(View.GONE);
    private ObservableInt closedVisibility = new ObservableInt(View.GONE);
    private ObservableInt dividerVisibility = new ObservableInt(View.GONE);
    private ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);
    private ObservableField<String> statusText = new ObservableField<>();
    private ObservableField<String> hoursText = new ObservableField<>();

    private ObservableInt ratingVisibility = new ObservableInt(View.GONE);

    /**
     * The bind methods put the store image path in openTimeText, the store name in closeTimeText
     * and the distance in kilometres in deliveryTimeText.
     */
    private ObservableField<String> openTimeText = new ObservableField<>();
    private ObservableField<String> closeTimeText = new ObservableField<>();
    private ObservableField<String> addressText = new ObservableField<>();
    private ObservableField<String> deliveryTimeText = new ObservableField<>();
    private ObservableInt deliveryVisibility = new ObservableInt(View.GONE);
    private ObservableInt pickupVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt distanceVisibility = new ObservableInt(View.GONE);
    private ObservableField<String> distanceText = new ObservableField<>();

    /**
     * Leaves store null, so nothing is bound until setMerchant. updateOpeningHours returns at once
     * while store is null.
     */
    public OpeningHoursViewModel() {

    }

    // Binding adapter for store images
    @BindingAdapter("loadStoreImage")
    public static void loadStoreImage(ImageView imageView, String imagePath) {
        // Width and height both come from the storeImageSize dimension, truncated to whole pixels
        // by the int cast, with store_placeholder as the fallback drawable.
        AppUtils.loadImage(imageView, imagePath, (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.storeImageSize),
                (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.storeImageSize),
                OrderApplication.getAppContext().getDrawable(R.drawable.store_placeholder), true);
    }

    // Method for updating today's status
    private void updateTodayStatus(ParcelableStoreDaySchedule daySchedule) {
        // A day with a null or empty timing list is shown as closed with no hours.
        if (daySchedule.getStoreTimings() == null || daySchedule.getStoreTimings().isEmpty()) {
            hoursText.set("");
            statusText.set(OrderApplication.getAppContext().getString(R.string.closed));
            return;
        }

        // Because the loop ends after one pass, a day split into 09:00–13:00 and 17:00–22:00 is
        // judged only against 09:00–13:00.
        for (OpeningHours timing : daySchedule.getStoreTimings()) {
            // The current time is formatted as 24-hour "HH:mm" in an English locale and passed to
            // OrderUseCase.isTimeInRange with the open and close strings, for example "14:30"
            // against "09:00" and "22:00".
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            String currentTime = sdf.format(new Date());
            // The holiday flag is checked before the timings, so a holiday that still lists hours
            // shows as closed.
            if (daySchedule.getIsHoliday() != null && daySchedule.getIsHoliday()) {
                hoursText.set("");
                statusText.set(OrderApplication.getAppContext().getString(R.string.closed));
            } else if (timing.getOpenTime() != null && timing.getCloseTime() != null &&
                    !TextUtils.isEmpty(timing.getOpenTime()) && !TextUtils.isEmpty(timing.getCloseTime())) {
                if (OrderUseCase.isTimeInRange(currentTime, timing.getOpenTime(), timing.getCloseTime())) {
                    if (store.getDeliveryTime() == 132) {
                        statusText.set(OrderApplication.getAppContext().getString(R.string.openNow));
                    } else {
                        statusText.set(OrderApplication.getAppContext().getString(R.string.openNow));
                    }
                    String closeTime = "";
                    // Keeps the part of formatTime12h's output before the first space and swaps
                    // the suffix for the localized am/pm string. If it returns "10:00 PM",
                    // closeTime becomes "10:00 " plus the pm string. If neither AM nor PM appears,
                    // closeTime stays empty.
                    if (OrderUseCase.formatTime12h(timing.getCloseTime()).contains("AM")) {
                        closeTime = OrderUseCase.formatTime12h(timing.getCloseTime()).substring(0, OrderUseCase.formatTime12h(timing.getCloseTime()).indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.am);
                    } else if (OrderUseCase.formatTime12h(timing.getCloseTime()).contains("PM")) {
                        closeTime = OrderUseCase.formatTime12h(timing.getCloseTime()).substring(0, OrderUseCase.formatTime12h(timing.getCloseTime()).indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.pm);
                    }
                    if (store.getDeliveryTime() == 132) {
                        hoursText.set(OrderApplication.getAppContext().getString(R.string.closesAt) + " " + closeTime);
                    } else {
                        hoursText.set(OrderApplication.getAppContext().getString(R.string.closesAt) + " " + closeTime);
                    }

                } else {
                    // A time outside the range, or missing open or close times, clears the hours
                    // and shows closed.
                    hoursText.set("");
                    statusText.set(OrderApplication.getAppContext().getString(R.string.closed));
                }
            } else {
                hoursText.set("");
                statusText.set(OrderApplication.getAppContext().getString(R.string.closed));
            }
            break; // Only the first timing is used
        }
    }

    // Method for building today's hours text (for getTodayHours)
    private String buildHoursText(ParcelableStoreDaySchedule daySchedule, String statusText, String hoursText) {
        // statusText and hoursText are local copies, so reassigning them does not affect the
        // caller. The result is always the status, a comma, then the hours; an empty timing list
        // gives "closed,".
        if (daySchedule.getStoreTimings() == null || daySchedule.getStoreTimings().isEmpty()) {
            statusText = OrderApplication.getAppContext().getString(R.string.closed);
            return statusText + ",";
        }

        for (OpeningHours timing : daySchedule.getStoreTimings()) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            String currentTime = sdf.format(new Date());
            if (daySchedule.getIsHoliday() != null && daySchedule.getIsHoliday()) {
                statusText = OrderApplication.getAppContext().getString(R.string.closed);
                hoursText = "";
            } else if (timing.getOpenTime() != null && timing.getCloseTime() != null &&
                    !TextUtils.isEmpty(timing.getOpenTime()) && !TextUtils.isEmpty(timing.getCloseTime())) {
                // Uses the same rules as updateTodayStatus but returns strings instead of setting
                // fields. At 14:30 with hours 09:00–22:00, the result is openNow, a comma,
                // closesAt, a space, "10:00 " and the pm string.
                if (OrderUseCase.isTimeInRange(currentTime, timing.getOpenTime(), timing.getCloseTime())) {
                    statusText = OrderApplication.getAppContext().getString(R.string.openNow);
                    String closeTime = "";
                    if (OrderUseCase.formatTime12h(timing.getCloseTime()).contains("AM")) {
                        closeTime = OrderUseCase.formatTime12h(timing.getCloseTime()).substring(0, OrderUseCase.formatTime12h(timing.getCloseTime()).indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.am);
                    } else if (OrderUseCase.formatTime12h(timing.getCloseTime()).contains("PM")) {
                        closeTime = OrderUseCase.formatTime12h(timing.getCloseTime()).substring(0, OrderUseCase.formatTime12h(timing.getCloseTime()).indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.pm);
                    }
                    hoursText = OrderApplication.getAppContext().getString(R.string.closesAt) + " " + closeTime;
                } else {
                    statusText = OrderApplication.getAppContext().getString(R.string.closed);
                    hoursText = "";
                }
            } else {
                statusText = OrderApplication.getAppContext().getString(R.string.closed);
                hoursText = "";
            }
            break; // Only the first timing is used
        }

        return statusText + "," + hoursText;
    }

    // Method for binding pickup fields
    private void bindPickup() {
        // Null image path, name or address becomes "". The distance goes through metersToKm, is
        // parsed back to a double, then formatted with formatPrice1 and the km label.
        // store.getDistance is read without a null check, so these bind methods rely on
        // updateForOrderType having checked that store is non-null.
        openTimeText.set(store != null && store.getStoreImagePath() != null ? store.getStoreImagePath() : "");
        closeTimeText.set(store != null && store.getStoreName() != null ? store.getStoreName() : "");
        addressText.set(store != null && store.getStoreAddress() != null ? store.getStoreAddress() : "");
        String distStr = AppUtils.metersToKm(store.getDistance());
        double dist2 = OrderUseCase.parseDoubleOrZero(distStr);
        deliveryTimeText.set(AppUtils.formatPrice1(dist2)+ " " + OrderApplication.getAppContext().getResources().getString(R.string.km));

        updateOpeningHours(store);
    }

    /**
     * Sets the same row fields as bindPickup but does not call updateOpeningHours, so status and
     * hours keep earlier values, initially null.
     */
    private void bindDelivery() {
        openTimeText.set(store != null && store.getStoreImagePath() != null ? store.getStoreImagePath() : "");
        closeTimeText.set(store != null && store.getStoreName() != null ? store.getStoreName() : "");
        addressText.set(store != null && store.getStoreAddress() != null ? store.getStoreAddress() : "");
        String distStr = AppUtils.metersToKm(store.getDistance());
        double dist2 = OrderUseCase.parseDoubleOrZero(distStr);
        deliveryTimeText.set(AppUtils.formatPrice1(dist2) + " " + OrderApplication.getAppContext().getResources().getString(R.string.km));
        if (store.getLatitude() != null && !store.getLatitude().isEmpty() && store.getLongitude() != null) {
            // Result is not used
            store.getLongitude().isEmpty();
        }
        // A distance of zero hides the distance row.
        if (store.getDistance() != 0.0) {
            distanceVisibility.set(View.VISIBLE);
            // distanceText holds the raw getDistance value rather than the km conversion; for
            // example, 1500.0 becomes "1500.0".
            distanceText.set(String.valueOf(store.getDistance()));
        } else {
            distanceVisibility.set(View.GONE);
        }
    }

    /**
     * Binds the same fields as bindPickup and then computes today's status.
     */
    private void bindPreorder() {
        openTimeText.set(store != null && store.getStoreImagePath() != null ? store.getStoreImagePath() : "");
        closeTimeText.set(store != null && store.getStoreName() != null ? store.getStoreName() : "");
        addressText.set(store != null && store.getStoreAddress() != null ? store.getStoreAddress() : "");
        String distStr = AppUtils.metersToKm(store.getDistance());
        double dist2 = OrderUseCase.parseDoubleOrZero(distStr);
        deliveryTimeText.set(AppUtils.formatPrice1(dist2) + " " + OrderApplication.getAppContext().getResources().getString(R.string.km));
        updateOpeningHours(store);
    }


    // Method for updating fields based on order type
    private void updateForOrderType() {
        // Nothing is bound when store is null, getPickupTime is 1 or getDeliveryTime is 107.
        // Otherwise 108, 109 and 132 pick the pickup, delivery and preorder bindings, and any
        // other code binds nothing.
        if (store != null && store.getPickupTime() != 1 && store.getDeliveryTime() != 107) {
            if (store.getDeliveryTime() == 108) {
                bindPickup();
            } else if (store.getDeliveryTime() == 109) {
                bindDelivery();
            } else if (store.getDeliveryTime() == 132) {
                bindPreorder();
            }
        }
    }

     public ObservableInt getDeliveryVisibility() {
        return deliveryVisibility;
    }

     public ObservableInt getPickupVisibility() {
        return pickupVisibility;
    }

    /**
     * Works only on its argument. A null store or no delivery hours returns ",". Entries for other
     * days set closed, so a list with no entry for today returns "closed,". The first entry
     * matching today decides the result.
     */
    public String getTodayHours(StoreInfo storeInfo) {
        String hoursText = "";

        String statusText ="";
        if (storeInfo != null && storeInfo.getDeliveryHours() != null && !storeInfo.getDeliveryHours().isEmpty()) {
            for (ParcelableStoreDaySchedule daySchedule : storeInfo.getDeliveryHours()) {
                // An English locale keeps weekday names such as "Tuesday" in English whatever the
                // device language, so they can be compared with getDay, which must not be null.
                SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                String currentDay = dayFormat.format(new Date());
                if (!daySchedule.getDay().equalsIgnoreCase(currentDay)) {
                    statusText = OrderApplication.getAppContext().getString(R.string.closed);
                } else {
                    // A 24/7 day that is not a holiday short-circuits and returns "open now,open
                    // 24 hours". A null flag counts as not 24/7.
                    if (daySchedule.getIsAvailable247() != null && daySchedule.getIsAvailable247() && (daySchedule.getIsHoliday() == null || !daySchedule.getIsHoliday())) {
                        return OrderApplication.getAppContext().getString(R.string.openNow) + "," + OrderApplication.getAppContext().getString(R.string.open24Hours);
                    }
                    if (daySchedule.getIsHoliday() != null && daySchedule.getIsHoliday()) {
                        statusText = OrderApplication.getAppContext().getString(R.string.closed);
                        hoursText = "";
                    } else {
                        // Splits the "status,hours" result. "Closed," yields one part, because
                        // split drops trailing empty strings, so hoursText stays "".
                        String result = buildHoursText(daySchedule, statusText, "");
                        if (!result.isEmpty()) {
                            String[] parts = result.split(",");
                            if (parts.length > 0) statusText = parts[0];
                            if (parts.length > 1) hoursText = parts[1];
                        }
                        return statusText + "," + hoursText;

                    }
                    // Reached only after the holiday branch, which makes the method return
                    // "closed,".
                    break;
                }
            }
        }

        return statusText + ",";
    }

     public ObservableInt getDistanceVisibility() {
        return distanceVisibility;
    }

     public ObservableField<String> getAddressText() {
        return addressText;
    }

     public ObservableField<String> getHoursText() {
        return hoursText;
    }

     public ObservableField<String> getDeliveryTimeText() {
        return deliveryTimeText;
    }

     public ObservableField<String> getOpenTimeText() {
        return openTimeText;
    }

     public ObservableField<String> getCloseTimeText() {
        return closeTimeText;
    }

     public ObservableField<String> getDistanceText() {
        return distanceText;
    }

    // The pickup store row (ItemInfoBinding) reads the store's image, name, address and distance under these names.
    public ObservableField<String> getImageUrl() { return openTimeText; }
    public ObservableField<String> getFirstText() { return closeTimeText; }
    public ObservableField<String> getSecondText() { return addressText; }
    public ObservableField<String> getThirdText() { return deliveryTimeText; }

     public ObservableField<String> getStatusText() {
        return statusText;
    }

    /**
     * Reads the store field, not the storeInfo argument, so store must be set before this is
     * called.
     */
    public void updateOpeningHours(StoreInfo storeInfo) {
        if (store == null || store.getDeliveryHours() == null || store.getDeliveryHours().isEmpty()) {
            return;
        }

        for (ParcelableStoreDaySchedule daySchedule : store.getDeliveryHours()) {
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            String currentDay = dayFormat.format(new Date());
            // Each earlier entry for another day resets the fields to closed with empty hours. If
            // no entry matches today, they stay that way.
            if (!daySchedule.getDay().equalsIgnoreCase(currentDay)) {
                hoursText.set("");
                statusText.set(OrderApplication.getAppContext().getString(R.string.closed));
            } else {
                // A null flag counts as not 24/7, and a holiday is closed even when flagged 24/7.
                if (daySchedule.getIsAvailable247() != null && daySchedule.getIsAvailable247() && (daySchedule.getIsHoliday() == null || !daySchedule.getIsHoliday())) {
                    if (store.getDeliveryTime() == 132) {
                        statusText.set(OrderApplication.getAppContext().getString(R.string.openNow));
                    } else {
                        statusText.set(OrderApplication.getAppContext().getString(R.string.openNow));
                    }
                    hoursText.set(OrderApplication.getAppContext().getString(R.string.open24Hours));
                } else {
                    if (daySchedule.getIsHoliday() != null && daySchedule.getIsHoliday()) {
                        hoursText.set("");
                        statusText.set(OrderApplication.getAppContext().getString(R.string.closed));
                    } else {
                        // Any other day is handled by updateTodayStatus using that day's first
                        // timing.
                        updateTodayStatus(daySchedule);
                    }
                }
                break;
            }
        }
    }

    public void setMerchant(StoreInfo storeInfo) {
        // A new store replaces the old one and reruns the order-type choice. Fields are
        // overwritten only by the binding that runs, so a store with code 107 keeps the previous
        // store's texts.
        this.store = storeInfo;
        updateForOrderType();
    }

    /**
     * Binds at once, so the fields are filled as soon as the model is built.
     */
    public OpeningHoursViewModel(StoreInfo store) {
        this.store = store;
        updateForOrderType();
    }
}
