package com.tt.util.datepicker;

import android.content.Context;
import android.widget.DatePicker;

/**
 * The date picker a DatePickerDialog shows; listeners get it back with the picked date.
 */
public class DatePickerView extends DatePicker {
    public DatePickerView(Context context) {
        super(context);
    }
}
