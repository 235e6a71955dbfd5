/*
 * Opens a date picker dialog limited to dates between 100 and 15 years before today. The chosen
 * date is passed as "dd/MM/yyyy" text to a DateActionListener.
 */
package com.rp.login.core.utils.others;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateHelper {

    /**
     * Shows datepicker and returns the date in "dd/MM/yyyy" format
     */
    public static void showDatePicker(Context context, DateActionListener dateActionListener) {
         // One Calendar sets the dialog's starting date and, captured by the listener, holds the
         // picked date. Its time-of-day fields keep the current time but are never formatted.
         Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // update calendar
                calendar.set(Calendar.YEAR, year);
                // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear goes in
                // unchanged. For example, picking 5 March 1990 formats as "05/03/1990".
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // set the selected date in "dd/MM/yyyy" format
                String myFormat = "dd/MM/yyyy";
                // Locale.ENGLISH keeps the digits Western, whatever the device language.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);

                // With a null listener the dialog still opens, but the selection is dropped.
                if (dateActionListener != null)
                    dateActionListener.onDateSelected(sdf.format(calendar.getTime()));
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                dateListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Both limits are computed from the moment of the call, so the allowed range moves with
        // the current date.
        Calendar calendarMaxDate = Calendar.getInstance();
        calendarMaxDate.add(Calendar.YEAR, -15); // max date: 15 years ago

        Calendar calendarMinDate = Calendar.getInstance();
        calendarMinDate.add(Calendar.YEAR, -100); // min date: 100 years ago
        datePickerDialog.getDatePicker().setMaxDate(calendarMaxDate.getTimeInMillis());
        datePickerDialog.getDatePicker().setMinDate(calendarMinDate.getTimeInMillis());
        datePickerDialog.show();
    }

    public interface DateActionListener {
        void onDateSelected(String selectedDate);
    }

}
