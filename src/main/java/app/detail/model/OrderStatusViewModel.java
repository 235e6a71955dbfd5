/*
 * Turns one order Transaction into the text and visibility values an order status screen binds to.
 * The constructor stores the order and calls bind, which fills the values in a fixed order:
 * points, order date, amount, order id, order type, map location, schedule label, and finally the
 * action row and status message. That last step overwrites the action visibility and message that
 * bindOrderType set for delivery and pickup orders, so the two steps must be changed together. The
 * values live in data-binding observables and LiveData holders that the layout reads through the
 * getters, and the private helpers only parse and reformat the order's date strings.
 */
package app.detail.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.util.AppUtils;

import com.tt.util.others.DateFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;

import order.transaction.model.Transaction;
import log.Logger2;

/**
 * Extends java.util.Observable, but no method of this class calls setChanged or notifyObservers;
 * views learn of changes only through the observable fields and LiveData holders.
 */
public class OrderStatusViewModel extends Observable {

    /**
     * The order on display, read by every bind step; no method of this class replaces it after
     * construction.
     */
    Transaction order;
    private ObservableField<String> pickupLabel = new ObservableField<>();

    /**
     * Binding runs inside the constructor, and MutableLiveData.setValue throws off the main
     * thread, so the view model must be built on the main thread. Field initializers run before
     * this body, so the holders declared at the end of the class already exist when bind uses
     * them.
     */
    public OrderStatusViewModel(Transaction order) {
        this.order = order;
        bind();
    }

    /**
     * Public and repeatable: a second call sets most values again from the same order, but
     * scheduleText keeps its old value when the scheduled time is null or empty, and any LiveData
     * holder that no branch reaches keeps its previous value.
     */
    public void bind() {
        bindEarnedPoints();
        bindRedeemedPoints();

        // Parses the same "yyyy-MM-dd HH:mm:ss" string three times and joins a two-digit day, an
        // English short month and a four-digit year with spaces. An unparseable date gives two
        // spaces, because each part is empty, and a null date gives an empty string.
        String orderDate = order.getTxnDate() != null
                ? formatDay(order.getTxnDate()) + " " + formatMonth(order.getTxnDate()) + " " + formatYear(order.getTxnDate())
                : "";
        this.orderDate.setValue(orderDate);

        bindAmountAndNotes();
        bindTableText();
        bindOrderType();
        bindDeliveryAddress();

        // The schedule row appears only for a scheduled order whose resolved status equals the
        // scheduledStatus resource text, ignoring case; every other order hides it.
        if (order.isScheduled() && order.resolveAppStatus() != null &&
                order.resolveAppStatus().equalsIgnoreCase(OrderApplication.getAppContext().getString(R.string.scheduledStatus))) {
            scheduleVisibility.setValue(View.VISIBLE);

            // With a null or empty scheduled time the row stays visible and scheduleText is left
            // as it was.
            if (order.getScheduledTime() != null && !order.getScheduledTime().isEmpty()) {
                // If parseDateTime returns null, a scheduled time that is not
                // "yyyy-MM-dd HH:mm:ss" shows an empty label. DateFormatter reads the same pattern
                // and gives "" for such a time; it is only asked for a time that parsed.
                Date scheduledAt = this.parseDateTime(order.getScheduledTime());
                String hour = scheduledAt == null ? "" : DateFormatter.getHour(order.getScheduledTime());
                String minute = scheduledAt == null ? "" : DateFormatter.getMinute(order.getScheduledTime());
                String amPm;

                // Calendar.getInstance starts at the current time; that time only decides amPm
                // when parsing failed, and the label is then empty anyway.
                Calendar calendar = Calendar.getInstance();
                if (scheduledAt != null) {
                    calendar.setTime(scheduledAt);
                }
                // Calendar.AM_PM is 1 for afternoon hours, so 14:05:00 picks the pm string and
                // 09:30:00 the am string.
                int timeOfDay = calendar.get(Calendar.AM_PM);
                amPm = timeOfDay == 1
                        ? OrderApplication.getAppContext().getString(R.string.pm)
                        : OrderApplication.getAppContext().getString(R.string.am);

                // formatDate formats the month in the device's default locale, unlike the English
                // month in orderDate. The label is the date, a comma with no space, hour:minute, a
                // space and the am or pm text.
                String scheduledDate = formatDate(order.getScheduledTime());
                scheduleText.setValue(scheduledAt == null ? "" : scheduledDate + "," + hour + ":" + minute + " " + amPm);
            }
        } else {
            scheduleVisibility.setValue(View.GONE);
        }

        // Runs after bindOrderType and overrides its actionVisibility and statusMessage for
        // DELIVERY and PICKUP orders, while CURBSIDE and DINE_IN keep what bindOrderType set. For
        // example, a rated PICKUP order in ORDER_READY has its action row hidden by bindOrderType,
        // then shown here with the active-order message. secondaryActionVisibility is not touched
        // here.
        if (order.getDeliveryType() != null
                && (order.getDeliveryType().equalsIgnoreCase("DELIVERY") || order.getDeliveryType().equalsIgnoreCase("PICKUP"))
                && !order.getDeliveryType().equalsIgnoreCase("DINE_IN")) {

            // In-progress statuses, compared ignoring case, show the action row with the
            // active-order message.
            if (order.getOrderStatus().equalsIgnoreCase("ORDER_PICKED")
                    || order.getOrderStatus().equalsIgnoreCase("ORDER_READY")
                    || order.getOrderStatus().equalsIgnoreCase("ORDER_ACCEPTED")
                    || order.getOrderStatus().equalsIgnoreCase("DELIVERY_PERSON_ASSIGNED")
                    || order.getOrderStatus().equalsIgnoreCase("DELIVERY_PERSON_ACCEPTED")
                    || order.getOrderStatus().equalsIgnoreCase("ORDER_NOT_DELIVERED")) {

                actionVisibility.setValue(View.VISIBLE);
                statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.activeOrderMessage));

            } else if (order.getOrderStatus().equalsIgnoreCase("COMPLETED")
                    || order.getOrderStatus().equalsIgnoreCase("CANCELLED")
                    || order.getOrderStatus().equalsIgnoreCase("ORDER_DELIVERED")) {

                actionVisibility.setValue(View.VISIBLE);
                statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.finishedOrderMessage));

            } else {
                // A status in neither list hides the row and leaves statusMessage as bindOrderType
                // left it.
                actionVisibility.setValue(View.GONE);
            }
        }
    }

    /**
     * Keeps only the text before the first space and rewrites a "yyyy-MM-dd" date as "dd MMM
     * yyyy". Any exception, including one from a null input or an unparseable date, yields an
     * empty string.
     */
    private String formatDate(String dateTime) {
        try {
            String dateOnly = dateTime.split(" ")[0];
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sourceFormat.parse(dateOnly);
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
            return targetFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    // Shows the store location for the map, or hides the map when it is missing
    private void bindDeliveryAddress() {
        // Only the longitude is checked, and the latitude is joined as given to make
        // "latitude,longitude". INVISIBLE keeps the map's layout space, whereas GONE would remove
        // it.
        if (order != null && order.getStore() != null
                && order.getStore().getLongitude() != null && !order.getStore().getLongitude().isEmpty()) {
            setDeliveryAddress(order.getStore().getLatitude() + "," + order.getStore().getLongitude());
        } else {
            setMapVisibility(View.INVISIBLE);
        }
    }

    /**
     * The year, day and month helpers each parse the full date-time again and format one part with
     * an English calendar; a null from parseDateTime becomes an empty string.
     */
    private String formatYear(String isoTime) {
        Date date = parseDateTime(isoTime);
        if (date == null) {
            return "";
        }
        Locale locale = Locale.ENGLISH;
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(date.getTime());
        SimpleDateFormat monthDate = new SimpleDateFormat("yyyy", locale);
        return monthDate.format(calendar.getTime());
    }

    /**
     * The "dd" pattern pads to two digits, so day 5 gives "05".
     */
    private String formatDay(String isoTime) {
        Date date = parseDateTime(isoTime);
        if (date == null) {
            return "";
        }
        final Locale locale = Locale.ENGLISH;
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(date.getTime());
        SimpleDateFormat monthDate = new SimpleDateFormat("dd", locale);
        return monthDate.format(calendar.getTime());
    }

    /**
     * Shared parser for the "yyyy-MM-dd HH:mm:ss" pattern in English. On a ParseException it logs
     * the message and returns null, which every caller turns into empty text.
     * DateFormat.parse(String) only needs the pattern at the start of the text, so trailing
     * characters are ignored.
     */
    private Date parseDateTime(String isoTime) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            return dateFormatter.parse(isoTime);
        } catch (ParseException e) {
            Logger2.logError(OrderStatusViewModel.class.getSimpleName(), e.getMessage());
            return null;
        }
    }

    /**
     * "MMM" with Locale.ENGLISH gives the three-letter English month abbreviation whatever the
     * device language.
     */
    private String formatMonth(String isoTime) {
        Date date = parseDateTime(isoTime);
        if (date == null) {
            return "";
        }
        Locale locale = Locale.ENGLISH;
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(date.getTime());
        SimpleDateFormat monthDate = new SimpleDateFormat("MMM", locale);
        return monthDate.format(calendar.getTime());
    }

    private Context context() {
        return OrderApplication.getAppContext();
    }

    private void bindTableText() {
        // The label is the orderIdLabel resource text, a space, then the transaction id.
        this.setTableText(this.context().getString(R.string.orderIdLabel) + " " + this.order.getTransactionId());
    }


    private void bindOrderType() {
        // A non-empty feedback rating selects the rated layout, with the dine-in row shown and the
        // delivery and time rows hidden, whatever the status. Otherwise the rows follow the status
        // and type through showStatusWithTime. With no rating and a null status nothing here is
        // set.
        if (order != null && order.getFeedbackRating() != null && !order.getFeedbackRating().isEmpty()) {
            setDeliveryRowVisibility(View.GONE);
            setTimeVisibility(View.GONE);
            setDineInVisibility(View.VISIBLE);
            // The rating text is parsed as a float into distance; a non-numeric rating throws
            // NumberFormatException out of bind, and so out of the constructor.
            setDistance(Float.parseFloat(order.getFeedbackRating()));
            // A rated dine-in order hides both actions whatever its status.
            if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("DINE_IN")) {
                setOrderTypeText(OrderApplication.getAppContext().getString(R.string.dineIn).toUpperCase());
                actionVisibility.setValue(View.GONE);
                secondaryActionVisibility.setValue(View.GONE);

            } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("DELIVERY")) {
                // The rated delivery, pickup and curbside cases share one rule. Completed or
                // delivered shows both actions, cancelled shows only the primary one, and any
                // other status hides both. The finished-order message is set whenever an action is
                // shown.
                String deliveryText = OrderApplication.getAppContext().getResources().getString(R.string.delivery);
                String status = order.resolveAppStatus() != null ? order.resolveAppStatus() : "";
                setOrderTypeText(deliveryText + " - " + status);
                if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase("ORDER_DELIVERED")) {
                    statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.finishedOrderMessage));
                    actionVisibility.setValue(View.VISIBLE);
                    secondaryActionVisibility.setValue(View.VISIBLE);
                } else if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                    statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.finishedOrderMessage));
                    actionVisibility.setValue(View.VISIBLE);
                    secondaryActionVisibility.setValue(View.GONE);
                } else {
                    actionVisibility.setValue(View.GONE);
                    secondaryActionVisibility.setValue(View.GONE);
                }

            } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("PICKUP")) {
                String status = order.resolveAppStatus() != null ? order.resolveAppStatus() : "";
                // Pickup and curbside labels use fixed English words, while delivery uses the
                // delivery resource. A null resolved status leaves just "PICKUP - ".
                setOrderTypeText("PICKUP" + " - " + status);
                if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase("ORDER_DELIVERED")) {
                    statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.finishedOrderMessage));
                    actionVisibility.setValue(View.VISIBLE);
                    secondaryActionVisibility.setValue(View.VISIBLE);
                } else if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                    statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.finishedOrderMessage));
                    actionVisibility.setValue(View.VISIBLE);
                    secondaryActionVisibility.setValue(View.GONE);
                } else {
                    actionVisibility.setValue(View.GONE);
                    secondaryActionVisibility.setValue(View.GONE);
                }

            } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
                String status = order.resolveAppStatus() != null ? order.resolveAppStatus() : "";
                setOrderTypeText("CURBSIDE" + " - " + status);

                if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase("ORDER_DELIVERED")) {
                    statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.finishedOrderMessage));
                    actionVisibility.setValue(View.VISIBLE);
                    secondaryActionVisibility.setValue(View.VISIBLE);
                } else if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                    statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.finishedOrderMessage));
                    actionVisibility.setValue(View.VISIBLE);
                    secondaryActionVisibility.setValue(View.GONE);
                } else {
                    actionVisibility.setValue(View.GONE);
                    secondaryActionVisibility.setValue(View.GONE);
                }
            }

        } else if (order.getOrderStatus() != null) {
            // For an unrated dine-in order, completed, delivered and cancelled share one
            // visibility set with no status message, and any other status hides every row through
            // resetStatusRows.
            if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("DINE_IN")) {
                this.setOrderTypeText(OrderApplication.getAppContext().getString(R.string.dineIn).toUpperCase());
                if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase("ORDER_DELIVERED")) {
                    setDeliveryRowVisibility(View.GONE);
                    setDineInVisibility(View.VISIBLE);
                    setTimeVisibility(View.GONE);
                    actionVisibility.setValue(View.GONE);
                    secondaryActionVisibility.setValue(View.GONE);
                } else if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                    setDineInVisibility(View.VISIBLE);
                    setDeliveryRowVisibility(View.GONE);
                    setTimeVisibility(View.GONE);
                    actionVisibility.setValue(View.GONE);
                    secondaryActionVisibility.setValue(View.GONE);
                } else {
                    resetStatusRows();
                }

            } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("DELIVERY")) {
                String deliveryText = OrderApplication.getAppContext().getResources().getString(R.string.delivery);
                showStatusWithTime(deliveryText);

            } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("PICKUP")) {
                showStatusWithTime("PICKUP");

            } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
                showStatusWithTime("CURBSIDE");
            }
        }
    }

    private void bindRedeemedPoints() {

        // Needs a non-null free-products value and more than zero burn points; 120 points shows
        // "120 pts Redeemed", while 0 hides the row.
        if (order.getTotalFreeProducts() != null && order.getTotalBurnPoints() > 0) {
            this.setRedeemedPoints(order.getTotalBurnPoints() + " pts Redeemed");
        } else {
            this.setRedeemedVisibility(View.GONE);
        }
    }

    private void bindEarnedPoints() {

        // The stamp and point totals must both be non-null, so zero points still show as "0 pts
        // Earned".
        if (order.getTotalEarnStamps() != null && order.getTotalEarnPoints() != null) {
            this.setEarnedPoints(order.getTotalEarnPoints() + " pts Earned");
        } else {
            this.setEarnedVisibility(View.GONE);
        }
    }

    private void bindAmountAndNotes() {

        // With a null bill amount neither text is set and both keep their earlier values. The
        // total gets a trailing space; the notes hold the currency code plus a space, or a single
        // space when the code is null or empty.
        if (order.getBillAmount() != null) {
            this.setTotalText(AppUtils.formatPrice2(order.getBillAmount()) + " ");

            if (order.getCurrencyCode() != null) {
                if (!order.getCurrencyCode().isEmpty()) {
                    this.setNotesText(order.getCurrencyCode() + " ");
                } else {
                    this.setNotesText(" ");
                }
            } else {
                this.setNotesText(" ");
            }
        }
    }

    /**
     * Hides the dine-in, delivery and time rows and both actions; statusMessage keeps whatever it
     * held before.
     */
    private void resetStatusRows() {

        setDineInVisibility(View.GONE);
        setDeliveryRowVisibility(View.GONE);
        setTimeVisibility(View.GONE);
        actionVisibility.setValue(View.GONE);
        secondaryActionVisibility.setValue(View.GONE);
    }

    /**
     * Used for unrated delivery, pickup and curbside orders, and only reached after getOrderStatus
     * was checked non-null. The type label becomes "type - resolved status". Completed or
     * delivered shows the dine-in row with both actions, cancelled shows that row with only the
     * primary action, and other statuses fall back to resetStatusRows.
     */
    private void showStatusWithTime(String type) {
        String status = order.resolveAppStatus() != null ? order.resolveAppStatus() : "";
        setOrderTypeText(type + " - " + status);

        if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase("ORDER_DELIVERED")) {
            statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.finishedOrderMessage));
            setDeliveryRowVisibility(View.GONE);
            setDineInVisibility(View.VISIBLE);
            setTimeVisibility(View.GONE);
            actionVisibility.setValue(View.VISIBLE);
            secondaryActionVisibility.setValue(View.VISIBLE);
        } else if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
            statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.finishedOrderMessage));
            setDineInVisibility(View.VISIBLE);
            setDeliveryRowVisibility(View.GONE);
            setTimeVisibility(View.GONE);
            actionVisibility.setValue(View.VISIBLE);
            secondaryActionVisibility.setValue(View.GONE);
        } else {
            resetStatusRows();
        }
    }

    /* ===================== Observable / Binding Methods ===================== */

    public void setRedeemedVisibility(int visibility) {
        // ObservableInt.set notifies bound views only when the new value differs from the current
        // one.
        this.redeemedVisibility.set(visibility);
    }

    public void setEarnedVisibility(int visibility) {
        this.earnedVisibility.set(visibility);
    }

    public void setTotalText(String totalText) {
        this.totalText.set(totalText);
    }

    public void setTimeVisibility(int visibility) {
        this.timeVisibility.set(visibility);
    }

    public void setDeliveryRowVisibility(int visibility) {
        this.deliveryRowVisibility.set(visibility);
    }

    public void setNotesText(String notesText) {
        this.notesText.set(notesText);
    }

    public void setMapVisibility(int visibility) {
        this.mapVisibility.set(visibility);
    }

    public void setDistance(Float distance) {
        this.distance.set(distance);
    }

    public void setEarnedPoints(String earnedPoints) {
        this.earnedPoints.set(earnedPoints);
    }

    public void setRedeemedPoints(String redeemedPoints) {
        this.redeemedPoints.set(redeemedPoints);
    }

    public void setTableText(String tableText) {
        this.tableText.set(tableText);
    }

    public void setDeliveryAddress(String address) {
        this.deliveryAddress.set(address);
    }

    public void setDineInVisibility(int visibility) {
        this.dineInVisibility.set(visibility);
    }

    public void setOrderTypeText(String orderTypeText) {
        this.orderTypeText.set(orderTypeText);
    }

    /* ===================== Getters for Binding ===================== */

    public ObservableField<String> getEarnedPoints() {
        return earnedPoints;
    }

    public ObservableField<String> getRedeemedPoints() {
        return redeemedPoints;
    }

    public ObservableField<String> getTotalText() {
        return totalText;
    }

    public ObservableField<String> getNotesText() {
        return notesText;
    }

    public ObservableField<String> getTableText() {
        return tableText;
    }

    public ObservableField<String> getOrderTypeText() {
        return orderTypeText;
    }

    public androidx.lifecycle.MutableLiveData<String> getOrderDate() {
        return orderDate;
    }

    public ObservableField<String> getDeliveryAddress() {
        return deliveryAddress;
    }

    public ObservableField<Float> getDistance() {
        return distance;
    }

    public ObservableInt getRedeemedVisibility() {
        return redeemedVisibility;
    }

    public ObservableInt getEarnedVisibility() {
        return earnedVisibility;
    }

    public ObservableInt getDineInVisibility() {
        return dineInVisibility;
    }

    public ObservableInt getMapVisibility() {
        return mapVisibility;
    }


    private ObservableField<String> headerText = new ObservableField<>();
    private ObservableField<String> footerText = new ObservableField<>();
    private ObservableField<String> earnedPoints = new ObservableField<>();
    private ObservableField<String> redeemedPoints = new ObservableField<>();
    private ObservableField<String> totalText = new ObservableField<>();
    private ObservableField<String> notesText = new ObservableField<>();
    private ObservableField<String> tableText = new ObservableField<>();
    private ObservableField<String> secondaryText = new ObservableField<>();
    private ObservableField<String> deliveryAddress = new ObservableField<>();
    private ObservableField<Float> distance = new ObservableField<>();
    private ObservableField<String> orderTypeText = new ObservableField<>();
    private androidx.lifecycle.MutableLiveData<String> orderDate = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Starting visibilities: the redeemed, earned and map rows show unless a bind step hides them,
     * and the dine-in, delivery and time rows start hidden.
     */
    private ObservableInt rowVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt redeemedVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt earnedVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt dineInVisibility = new ObservableInt(View.GONE);
    private ObservableInt deliveryRowVisibility = new ObservableInt(View.GONE);
    private ObservableInt timeVisibility = new ObservableInt(View.GONE);
    private ObservableInt mapVisibility = new ObservableInt(View.VISIBLE);

    /**
     * These LiveData holders start without a value. For an unrated order whose type is null, no
     * branch sets actionVisibility, secondaryActionVisibility or statusMessage.
     */
    private androidx.lifecycle.MutableLiveData<Integer> actionVisibility = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<Integer> secondaryActionVisibility = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<Drawable> statusIcon = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> statusMessage = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<Integer> scheduleVisibility = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> scheduleText = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Integer> getActionVisibility() {
        return actionVisibility;
    }

    public androidx.lifecycle.MutableLiveData<Integer> getSecondaryActionVisibility() {
        return secondaryActionVisibility;
    }

    public androidx.lifecycle.MutableLiveData<String> getStatusMessage() {
        return statusMessage;
    }

    public androidx.lifecycle.MutableLiveData<Integer> getScheduleVisibility() {
        return scheduleVisibility;
    }

    public androidx.lifecycle.MutableLiveData<String> getScheduleText() {
        return scheduleText;
    }

}
