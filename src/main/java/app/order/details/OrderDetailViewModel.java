/*
 * Turns one TransactionDetails order into display-ready strings and View visibility flags held in
 * LiveData fields, which a screen observes through the getters. bindOrder is the single method
 * that fills them. It formats the transaction date with the private date helpers, maps the
 * delivery type to an icon and label, and prefixes each amount with the currency code. It scans
 * the tender list for specific codes and derives the summary flag from flags it set earlier in the
 * same call. buildSections works on its own and groups line items for the item list.
 */
package app.order.details;

import android.view.View;

import app.util.AndroidUtil;
import app.util.AppUtils;
import app.util.NumberConverter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tt.order.payment.datamodel.model.LineItem2;
import com.tt.order.payment.datamodel.model.TransactionDetails;
import com.tt.util.others.DateFormatter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.context.OrderApplication;
import com.danbro.app.R;

import cart.CartGroup;

import log.Logger2;

public class OrderDetailViewModel extends ViewModel {
    private static final String TAG = OrderDetailViewModel.class.getSimpleName();
    /**
     * Each String field holds text ready for display and each Integer field holds View.VISIBLE or
     * View.GONE; fields that bindOrder never sets stay with no value.
     */
    private MutableLiveData<String> orderDate = new MutableLiveData<>();
    private MutableLiveData<String> orderNumber = new MutableLiveData<>();
    private MutableLiveData<String> customerName = new MutableLiveData<>();
    private MutableLiveData<String> storeName = new MutableLiveData<>();
    private MutableLiveData<String> subtotalText = new MutableLiveData<>();
    private MutableLiveData<String> deliveryFeeText = new MutableLiveData<>();
    private MutableLiveData<String> surchargeText = new MutableLiveData<>();
    private MutableLiveData<String> dateText = new MutableLiveData<>();
    private MutableLiveData<String> notesText = new MutableLiveData<>();

    /**
     * Holds the order's tip amount; its visibility is tipVisibility, which follows the service
     * fee, not the tip.
     */
    private MutableLiveData<String> tipText = new MutableLiveData<>();
    private MutableLiveData<String> bagFeeText= new MutableLiveData<>();
    private MutableLiveData<String> packagingText= new MutableLiveData<>();
    private MutableLiveData<Integer> bagFeeVisibility= new MutableLiveData<>();
    private MutableLiveData<Integer> packagingVisibility= new MutableLiveData<>();

    private MutableLiveData<String> serviceChargeText= new MutableLiveData<>();
    private MutableLiveData<Integer> serviceChargeVisibility= new MutableLiveData<>();
    private MutableLiveData<String> taxText= new MutableLiveData<>();
    private MutableLiveData<String> discountText= new MutableLiveData<>();
    private MutableLiveData<String> gratuityText= new MutableLiveData<>();
    private MutableLiveData<String> deliveryNote= new MutableLiveData<>();
    private MutableLiveData<String> pickupNote= new MutableLiveData<>();

    private MutableLiveData<String> summaryText= new MutableLiveData<>();

    private MutableLiveData<Integer> deliveryVisibility= new MutableLiveData<>();
    private MutableLiveData<Integer> pickupVisibility= new MutableLiveData<>();

    private MutableLiveData<Integer> discountVisibility= new MutableLiveData<>();
    private MutableLiveData<Integer> surchargeVisibility= new MutableLiveData<>();
    private MutableLiveData<Integer> summaryVisibility= new MutableLiveData<>();
    private MutableLiveData<Integer> feeVisibility= new MutableLiveData<>();
    private MutableLiveData<Integer> tipVisibility= new MutableLiveData<>();

    private MutableLiveData<String> serviceFeeText= new MutableLiveData<>();
    private MutableLiveData<Integer> packagingRowVisibility= new MutableLiveData<>();

    /**
     * Holds a drawable resource id chosen from the order's delivery type, not a View constant.
     */
    private MutableLiveData<Integer> fulfillmentIcon= new MutableLiveData<>();
    private MutableLiveData<String> fulfillmentLabel= new MutableLiveData<>();
    /**
     * VISIBLE while no priced line item has been seen in an open order; see the loop in bindOrder.
     */
    private MutableLiveData<Integer> itemsNoteVisibility= new MutableLiveData<>();

    /**
     * Set only for open orders that have a scheduled time, so it keeps its previous value
     * otherwise.
     */
    private MutableLiveData<String> pickupTimeText= new MutableLiveData<>();

    private MutableLiveData<String> priceNoteText= new MutableLiveData<>();
    private MutableLiveData<Integer> priceNoteVisibility= new MutableLiveData<>();



    /**
     * Parses the raw timestamp with parseDate and keeps only the four-digit year, formatted in the
     * English locale.
     */
    private String formatYear(String date ) {
        Date date2 = parseDate( date ) ;

        Locale locale = Locale.ENGLISH;
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(date2.getTime());
        DateFormat dateFormat = new SimpleDateFormat("yyyy", locale);
        String strResult = dateFormat.format(calendar.getTime());
        if (strResult != null) {
            return strResult;
        } else {
            return "";
        }
    }

    /**
     * Same steps as formatYear but keeps the two-digit day of month, zero-padded below ten.
     */
    private String formatDay( String date ) {
        Date date2 = parseDate( date ) ;

        Locale locale = Locale.ENGLISH;
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(date2.getTime());
        DateFormat dateFormat = new SimpleDateFormat("dd", locale);
        String strResult = dateFormat.format(calendar.getTime());
        if (strResult != null) {
            return strResult;
        } else {
            return "";
        }

    }

    /**
     * Keeps the three-letter month abbreviation; Locale.ENGLISH fixes the abbreviation regardless
     * of device language.
     */
    private String formatMonth( String date ) {
        Date date2 = parseDate( date ) ;

        Locale locale = Locale.ENGLISH;
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(date2.getTime());
        DateFormat dateFormat = new SimpleDateFormat("MMM", locale);
        String strResult = dateFormat.format(calendar.getTime());
        if (strResult != null) {
            return strResult;
        } else {
            return "";
        }
    }

    /**
     * Accepts only the pattern "yyyy-MM-dd HH:mm:ss"; on a ParseException it logs the message and
     * returns null.
     */
    private Date parseDate( String date ) {
        Date date2 = null;
        // A new SimpleDateFormat is built on every call and reads the text in the device's default
        // time zone.
        SimpleDateFormat dtf_From = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            date2 = dtf_From.parse(date);
        } catch (ParseException e) {
            Logger2.logError( TAG, e.getMessage() ) ;
        }

        return date2 ;
    }


    public MutableLiveData<String> getPickupTimeText() {
        return pickupTimeText;
    }

    public MutableLiveData<String> getSubtotalText() {
        return subtotalText;
    }

    public MutableLiveData<String> getDeliveryFeeText() {
        return deliveryFeeText;
    }

    public MutableLiveData<Integer> getFeeVisibility() {
        return feeVisibility;
    }

    public MutableLiveData<String> getTipText() {
        return tipText;
    }

    public MutableLiveData<String> getDateText() {
        return dateText;
    }

    public MutableLiveData<Integer> getSummaryVisibility() {
        return summaryVisibility;
    }

    public MutableLiveData<String> getBagFeeText() {
        return bagFeeText;
    }

    public MutableLiveData<Integer> getBagFeeVisibility() {
        return bagFeeVisibility;
    }

    /**
     * Sets every display field from one order in a fixed order, and later steps read flags that
     * earlier steps set. Because it uses setValue it must run on the main thread. Amounts become
     * the currency code, a space and formatPrice2 output; null or zero amounts either fall back to
     * "0.00" or hide their row.
     */
    public void bindOrder(TransactionDetails order) {
        // Joins day, month abbreviation and year with hyphens, so the text reads as two digits,
        // three letters and four digits; a null date gives an empty string.
        String date = order.getTxnDate() != null ? formatDay( order.getTxnDate() ) + '-' + formatMonth( order.getTxnDate())
                    + '-' + formatYear( order.getTxnDate() ) : "";

        dateText.setValue(date);

        notesText.setValue(order.getNotes()!=null?order.getNotes():"");

        // The item note and pickup time apply only when the order is not complete, its status is
        // not CANCELLED (case-insensitive) and its current app status equals the order_source
        // string resource. Otherwise the note is hidden and pickupTimeText is left as it was.
        if ( !order.isComplete() && !(order.getTxnStatus().equalsIgnoreCase("CANCELLED")) && order.getCurrentAppStatus().equalsIgnoreCase(OrderApplication.getAppContext().getString(R.string.order_source))) {

            if((order.getLineItems()!=null ) && (!order.getLineItems().isEmpty())) {
                // Leading unpriced items keep the note VISIBLE; the first item with a non-zero
                // price sets GONE and stops the loop. For example, prices null, 0.0, 4.5 give
                // VISIBLE, VISIBLE, then GONE. If no item has a price, the note stays VISIBLE.
                for (LineItem2 item : order.getLineItems()) {

                    if ((item.getProductUnitPrice() == null) || (item.getProductUnitPrice() ==0.0)) {
                        itemsNoteVisibility.setValue(View.VISIBLE);
                    } else {
                        itemsNoteVisibility.setValue(View.GONE);
                        break;
                    }
                }
            } else {
                itemsNoteVisibility.setValue(View.VISIBLE);
            }


            // The hour and minute come from DateFormatter, and the am/pm label comes from
            // Calendar.AM_PM of the same string parsed by parseDate, so the scheduled time must
            // use the parseDate pattern.
            if((order.getScheduledTime()!=null ) && (!order.getScheduledTime().isEmpty())) {

                String pickuH = DateFormatter.getHour(order.getScheduledTime());
                String pickM  = DateFormatter.getMinute(order.getScheduledTime());
                 String amPm = "";
                 // Uses the default locale and time zone, the same zone parseDate used.
                 Calendar calendar2 = Calendar.getInstance();
                 calendar2.setTime(parseDate(order.getScheduledTime()));
                 int stat = calendar2.get(Calendar.AM_PM);
                 if (stat == Calendar.PM) { // Afternoon label.
                     amPm = OrderApplication.getAppContext().getString(R.string.pm);
                 } else { // Morning label.
                     amPm = OrderApplication.getAppContext().getString(R.string.am);
                 }



                 pickupTimeText.setValue(pickuH + ":" + pickM + " " + amPm);
             }
        } else {
            itemsNoteVisibility.setValue(View.GONE);
        }


        // Matches DELIVERY, PICKUP and CURBSIDE case-insensitively; a null or any other value
        // falls back to the delivery icon and label.
        if (order.getDeliveryType() != null) {

            if ( order.getDeliveryType().equalsIgnoreCase("DELIVERY")) {
                fulfillmentIcon.setValue(R.drawable.ic_delivery);
                fulfillmentLabel.setValue(OrderApplication.getAppContext().getString(R.string.delivery));
            } else if ( order.getDeliveryType().equalsIgnoreCase("PICKUP")){
                fulfillmentIcon.setValue(R.drawable.ic_shopping_bag);
                fulfillmentLabel.setValue(OrderApplication.getAppContext().getString(R.string.pickup));
            } else if ( order.getDeliveryType().equalsIgnoreCase("CURBSIDE")){
                fulfillmentIcon.setValue(R.drawable.ic_carbside);
                fulfillmentLabel.setValue(OrderApplication.getAppContext().getString(R.string.curbside));
            } else {
                fulfillmentIcon.setValue(R.drawable.ic_delivery);
                fulfillmentLabel.setValue(OrderApplication.getAppContext().getString(R.string.delivery));
            }

        } else {
            fulfillmentIcon.setValue(R.drawable.ic_delivery);
            fulfillmentLabel.setValue(OrderApplication.getAppContext().getString(R.string.delivery));
        }

        // With no currency code every amount text starts with a bare space before the number.
        String currency;
        if (order.getCurrencyCode() != null) {
            currency =order.getCurrencyCode();
        } else {
            currency = "";
        }

        // The zero test runs on String.valueOf of the Double. The amount then passes through
        // formatNumber, safeParseDouble and formatPrice2. Null or zero shows "0.00" instead of
        // hiding the row.
        if (order.getSubtotal() != null && !AndroidUtil.isZeroValue(String.valueOf(order.getSubtotal()))) {
            subtotalText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(order.getSubtotal()))));
        } else {
            subtotalText.setValue(currency + " " + "0.00");
        }

        if (order.getTip() != null && !AndroidUtil.isZeroValue(String.valueOf(order.getTip()))) {
            tipText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(order.getTip()))));
        } else {
            tipText.setValue(currency + " " + "0.00");
        }

        // Compares the delivery charge directly with 0.0; when zero only the flag is set, and
        // deliveryFeeText keeps any earlier value.
        if (order.getTotalDeliveryCharge() != null && order.getTotalDeliveryCharge() != 0.0 ) {
            feeVisibility.setValue(View.VISIBLE);
            deliveryFeeText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(order.getTotalDeliveryCharge()))));
        } else {
            feeVisibility.setValue(View.GONE);
        }
        // The service fee drives tipVisibility, which the summary check at the end of this method
        // reads.
        if (order.getServiceFee() != null  && order.getServiceFee() != 0.0 ) {
            getTipVisibility().setValue(View.VISIBLE);
            serviceFeeText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(order.getServiceFee()))));
        } else {
            getTipVisibility().setValue(View.GONE);
        }
        // Uses the order's own surcharge field and its zero test; the T100 tender below is handled
        // separately.
        if (order.getSurcharge() != null && !AndroidUtil.isZeroValue(String.valueOf(order.getSurcharge()))) {
            surchargeVisibility.setValue(View.VISIBLE);
            surchargeText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(order.getSurcharge()))));
        } else {
            surchargeVisibility.setValue(View.GONE);
        }

        // Keeps the value of the last tender whose code matches T2 case-insensitively, so with two
        // matches of 1.0 and 2.5 the result is "2.5". Every tender's code is read, so each must be
        // non-null. The amount fills taxText.
        String discount = "";
        if (order.getTenderDetails() != null && order.getTenderDetails().size() >0) {
            for (int i = 0; i < order.getTenderDetails().size() ; i++) {
                if ( order.getTenderDetails().get(i).getTenderCode().equalsIgnoreCase("T2") ) {
                    discount = String.valueOf(order.getTenderDetails().get(i).getTenderValue());
                }
            }
        }
        if (!discount.isEmpty() && !AndroidUtil.isZeroValue(discount)) {
            // Double.valueOf reads back the string that String.valueOf produced, so a tender value
            // of 2.5 passes through as 2.5 before formatting.
            taxText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(Double.valueOf(discount)))));
        } else {
            taxText.setValue(currency + " " + "0.00");
        }


        // Same last-match scan as above, for code T100; a non-zero match shows the service charge
        // row.
        String surcharge = "";
        if (order.getTenderDetails() != null && order.getTenderDetails().size() >0) {
            for (int i = 0; i < order.getTenderDetails().size() ; i++) {
                if ( order.getTenderDetails().get(i).getTenderCode().equalsIgnoreCase("T100") ) {
                    surcharge = String.valueOf(order.getTenderDetails().get(i).getTenderValue());
                }
            }
        }
        if (!surcharge.isEmpty() && !AndroidUtil.isZeroValue(surcharge)) {
            serviceChargeVisibility.setValue(View.VISIBLE);
            serviceChargeText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(Double.valueOf(surcharge)))));
        } else {
            serviceChargeVisibility.setValue(View.GONE);
        }
        // Same last-match scan, for code TW01; the amount feeds both the bag fee row and
        // packagingText.
        String serviceCharge = "";
        if (order.getTenderDetails() != null && order.getTenderDetails().size() >0) {
            for (int i = 0; i < order.getTenderDetails().size() ; i++) {
                if ( order.getTenderDetails().get(i).getTenderCode().equalsIgnoreCase("TW01") ) {
                    serviceCharge = String.valueOf(order.getTenderDetails().get(i).getTenderValue());
                }
            }
        }

        if (!serviceCharge.isEmpty() && !AndroidUtil.isZeroValue(serviceCharge)) {
            bagFeeVisibility.setValue(View.VISIBLE);
            bagFeeText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(Double.valueOf(serviceCharge)))));
        } else {
            bagFeeVisibility.setValue(View.GONE);
        }
        // The packaging row stays hidden either way; only its text is filled.
        if (!serviceCharge.isEmpty() && !AndroidUtil.isZeroValue(serviceCharge)) {
            packagingVisibility.setValue(View.GONE);
            packagingText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(Double.valueOf(serviceCharge)))));
        } else {
            packagingVisibility.setValue(View.GONE);
        }
        // Fills only the text; discountVisibility is not changed here, so a zero discount still
        // reads "0.00".
        if (order.getTotalDiscount() != null && !AndroidUtil.isZeroValue(String.valueOf(order.getTotalDiscount()))) {
            discountText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(AndroidUtil.formatNumber(order.getTotalDiscount()))));
        } else {
            discountText.setValue(currency + " " + "0.00");
        }

        // The T8 scan differs from the others: it has no zero test, its string goes straight to
        // safeParseDouble, and gratuityText is not touched at all when the tender list is null or
        // empty.
        String gratuity = "";
        if (order.getTenderDetails() != null && order.getTenderDetails().size() >0) {
            for (int i = 0; i < order.getTenderDetails().size() ; i++) {
                if ( order.getTenderDetails().get(i).getTenderCode().equalsIgnoreCase("T8") ) {
                    gratuity = String.valueOf(order.getTenderDetails().get(i).getTenderValue());
                }
            }
            if (!gratuity.isEmpty()) {
                gratuityText.setValue(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(gratuity)));
            } else {
                gratuityText.setValue(currency + " " + "0.00");
            }
        }

        // The bill amount is rounded to two places with roundDouble before formatting; a null
        // amount shows "0.00".
        summaryText.setValue(order.getBillAmount() != null ? currency + " " + AppUtils.formatPrice2(AppUtils.roundDouble(order.getBillAmount(), 2)) : currency + " " + "0.00");

        // The amount-due note shows only for a strictly positive amount; zero or a negative amount
        // hides it.
        if (order.getAmountDue() != null && order.getAmountDue() > 0) {
            priceNoteVisibility.setValue(View.VISIBLE);
            priceNoteText.setValue(order.getAmountDue()!= null ? currency + " " + AppUtils.formatPrice2(order.getAmountDue()) : currency + " " + "0.00");
        } else {
            priceNoteVisibility.setValue(View.GONE);
        }

        // Must stay after the delivery charge, service fee and surcharge steps because it reads
        // their flags. The summary hides only when all three are GONE. For example, a delivery
        // charge of 0, a surcharge of 0 and a service fee of 3.0 leave tipVisibility VISIBLE, so
        // the summary shows.
        if (getFeeVisibility().getValue() != null && getSurchargeVisibility().getValue() != null && getTipVisibility().getValue() != null) {
            if (getFeeVisibility().getValue() == View.GONE && getSurchargeVisibility().getValue() == View.GONE && getTipVisibility().getValue() == View.GONE) {
                getSummaryVisibility().setValue(View.GONE);
            } else {
                getSummaryVisibility().setValue(View.VISIBLE);
            }
        } else {
            getSummaryVisibility().setValue(View.VISIBLE);
        }
    }

    /**
     * Carries the amount of the T2 tender, or "0.00" when there is none.
     */
    public MutableLiveData<String> getTaxText() {
        return taxText;
    }

    public MutableLiveData<Integer> getDeliveryVisibility() {
        return deliveryVisibility;
    }

    public MutableLiveData<Integer> getPickupVisibility() {
        return pickupVisibility;
    }

    public MutableLiveData<String> getServiceChargeText() {
        return serviceChargeText;
    }

    public MutableLiveData<Integer> getServiceChargeVisibility() {
        return serviceChargeVisibility;
    }

    public MutableLiveData<String> getPriceNoteText() {
        return priceNoteText;
    }

    public MutableLiveData<Integer> getPriceNoteVisibility() {
        return priceNoteVisibility;
    }

    public MutableLiveData<String> getSurchargeText() {
        return surchargeText;
    }

    public MutableLiveData<Integer> getSurchargeVisibility() {
        return surchargeVisibility;
    }

    public MutableLiveData<Integer> getFulfillmentIcon() {
        return fulfillmentIcon;
    }

    public MutableLiveData<String> getFulfillmentLabel() {
        return fulfillmentLabel;
    }

    public MutableLiveData<String> getSummaryText() {
        return summaryText;
    }

    /**
     * Splits items in their original order: discountEligible equal to YES (case-insensitive) goes
     * to the coupon list and everything else, including null, goes to the main list. The list
     * itself must be non-null. A type-5 group is added first only when coupons exist; the type-4
     * group is always added, even when empty, so the result holds one or two groups. For example,
     * A(YES), B(null) and C(no) give [type 5 {A}, type 4 {B, C}].
     */
    public List<CartGroup> buildSections(List<LineItem2> items) {
        List<CartGroup> groups = new ArrayList<>();
        List<LineItem2> useItems = new ArrayList<>();
        List<LineItem2> couponItems = new ArrayList<>();
        for (LineItem2 item : items) {
            if (item.getDiscountEligible() != null && item.getDiscountEligible().equalsIgnoreCase("YES")) {
                couponItems.add(item);
            } else {
                useItems.add(item);
            }

        }

        // Build the coupons Section
        if (couponItems.size() > 0) {
            CartGroup couponGroup = new CartGroup();
            couponGroup.setType(5);
            couponGroup.setItems(couponItems);
            groups.add(couponGroup);
        }

        CartGroup section = new CartGroup();
        section.setType(4);
        section.setItems(useItems);
        groups.add(section);
        return groups;
    }


    public MutableLiveData<String> getPackagingText() {
        return packagingText;
    }

    public MutableLiveData<Integer> getItemsNoteVisibility() {
        return itemsNoteVisibility;
    }

    public MutableLiveData<String> getNotesText() {
        return notesText;
    }

    public MutableLiveData<String> getServiceFeeText() {
        return serviceFeeText;
    }

    /**
     * Its value follows the service fee in bindOrder, and that same value feeds the summary
     * visibility decision.
     */
    public MutableLiveData<Integer> getTipVisibility() {
        return tipVisibility;
    }

    public MutableLiveData<String> getGratuityText() {
        return gratuityText;
    }

    public MutableLiveData<String> getDiscountText() {
        return discountText;
    }

    public MutableLiveData<Integer> getDiscountVisibility() {
        return discountVisibility;
    }
}
