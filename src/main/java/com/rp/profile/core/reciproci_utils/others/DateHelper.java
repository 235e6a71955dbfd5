/*
 * Opens a DatePickerDialog and passes the chosen day to a DateActionListener as dd/MM/yyyy text,
 * formatted with the English locale so the digits stay Western; selectable days are bounded
 * relative to the moment the dialog opens.
 */
package com.rp.profile.core.reciproci_utils.others;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateHelper {

    public static void showDatePicker(Context context, DateActionListener dateActionListener) {
        Calendar calendar = Calendar.getInstance();
        // One Calendar both seeds the dialog and receives the pick; monthOfYear is zero-based, so
        // month index 2 with day 5 formats as 05/03/ followed by the year.
        DatePickerDialog.OnDateSetListener listener = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            // A null listener is allowed, and the pick is then ignored.
            if (dateActionListener != null) {
                dateActionListener.onDateSelected(dateFormat.format(calendar.getTime()));
            }
        };

        // The dialog starts on today, which is later than the max date set below, so the picker
        // shows the latest allowed day instead.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Allowed birth dates: between 100 and 15 years ago
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR,-15);


        Calendar cmin = Calendar.getInstance();
        cmin.add(Calendar.YEAR,-100);

        // Both limits are instants taken when the dialog opens; opened in year Y, the range runs
        // from the same day in Y-100 to the same day in Y-15.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.getDatePicker().setMinDate(cmin.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * Receives the chosen date as a dd/MM/yyyy string.
     */
    public interface DateActionListener {
        void onDateSelected(String date);
    }
}
