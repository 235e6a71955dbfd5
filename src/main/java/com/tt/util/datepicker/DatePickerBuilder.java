/*
 * Collects dialog settings and applies them in build(). It creates the DatePickerDialog and sets
 * whether it can be cancelled. It then applies the min and max limits to its picker and finally
 * moves the picker to the default date, which is the builder's creation day unless setDefaultDate
 * was called.
 */
package com.tt.util.datepicker;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builds a DatePickerDialog. Months count from 0 as in Calendar; a day past the month's end
 * rolls into the next month.
 */
public class DatePickerBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int theme;
    private boolean cancelable = true;
    private boolean autoDismiss = true;
    /**
     * Taken when the builder is created, so a builder kept past midnight still defaults to the
     * earlier day.
     */
    private Calendar defaultDate = Calendar.getInstance();
    /**
     * Null means no limit on that side; each is stored as midnight local time of the given day.
     */
    private Calendar minDate;
    private Calendar maxDate;

    public DatePickerBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public DatePickerBuilder setCallback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public DatePickerBuilder setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public DatePickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DatePickerBuilder setDefaultDate(int year, int monthOfYear, int dayOfMonth) {
        defaultDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    public DatePickerBuilder setMaxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    public DatePickerBuilder setMinDate(int year, int monthOfYear, int dayOfMonth) {
        minDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    public DatePickerBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public DatePickerDialog build() {
        // theme stays 0 unless setTheme was called, and AlertDialog then uses the context's
        // default dialog theme.
        DatePickerDialog dialog = new DatePickerDialog(context, theme, callback, autoDismiss);
        dialog.setCancelable(cancelable);
        DatePickerView picker = dialog.getPicker();
        // The limits are set before updateDate, so the default date is applied against the final
        // range.
        if (minDate != null) {
            picker.setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            picker.setMaxDate(maxDate.getTimeInMillis());
        }
        picker.updateDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        return dialog;
    }
}
