/*
 * Wraps a DatePickerView in an AlertDialog with OK and Cancel buttons. The OK click handler is
 * attached only in show(), and it reports the picker's year, 0-based month and day to the
 * listener.
 */
package com.tt.util.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialog with a DatePickerView between its min and max date. OK hands the picked date to the
 * listener, and closes the dialog when autoDismiss is set.
 */
public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePickerView view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePickerView picker;
    private final OnDateSetListener callback;
    private final boolean autoDismiss;

    DatePickerDialog(Context context, int theme, OnDateSetListener callback, boolean autoDismiss) {
        super(context, theme);
        this.callback = callback;
        this.autoDismiss = autoDismiss;
        picker = new DatePickerView(getContext());
        setView(picker);
        // Null listeners: Cancel just closes the dialog, and OK's handler is replaced in show().
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    DatePickerView getPicker() {
        return picker;
    }

    @Override
    public void show() {
        super.show();
        // getButton has a button only once show() has built the dialog, hence the listener is set
        // here. Replacing it drops AlertDialog's own dismiss on click, so whether OK closes
        // depends on autoDismiss alone.
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Clearing focus commits a value still being typed into a picker field before it is
            // read.
            picker.clearFocus();
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
            if (autoDismiss) {
                dismiss();
            }
        });
    }
}
