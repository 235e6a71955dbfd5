package com.tt.util.others;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import device.DeviceIdProvider;
import log.Logger2;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import java.util.Objects;

public class SingleDialogHelper {

    /**
     * Only one dialog is kept at a time; a new show replaces the reference.
     */
    private static SingleButtonConfirmationDialog dialog;

    /**
     * Used to dismiss dialog
     */
    private static void dismissDialog() {
        // Assumes a dialog has been shown; the button listener is set only after the dialog
        // exists.
        dialog.dismiss();
        dialog = null;
    }

    /**
     * Used to launch an activity by its class name
     *
     * @param mContext : context
     * @param name     : activity class name
     */

    public static void startActivityByName(Context mContext, String name) {
        Intent intent = new Intent();
        intent.setClassName(mContext, name);
        mContext.startActivity(intent);
    }


    /**
     * Used to launch an activity by its class name with a source extra and a bundle
     *
     * @param mContext : context
     * @param name     : activity class name
     * @param bundle   : extras
     * @param source   : source extra value
     */

    public static void startActivityWithSource(Context mContext, String name, Bundle bundle, String source) {
        Intent intent = new Intent();
        // The source extra goes in before the bundle, so a "source" key in the bundle overrides
        // this value.
        intent.putExtra("source", source);
        intent.putExtras(bundle);
        intent.setClassName(mContext, name);
        mContext.startActivity(intent);
    }

    /**
     * Used to show the dialog using context
     *
     * @param mContext  : context
     * @param title:    dialog title
     * @param body:     dialog body text
     * @param positive: positive button text
     */
    private static void showSingleButtonDialog(Context mContext, String title, String body, String positive) {
        // A dialog that exists but is no longer showing is not dismissed, only replaced below.
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
        dialog = new SingleButtonConfirmationDialog(mContext, title, body, positive);
        // Throws NullPointerException if the dialog has no window yet, instead of failing later.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the button is the only way to close it.
        dialog.setCancelable(false);
        dialog.show();
        // Set after show(); the button dismisses whichever dialog is held in the static field.
        dialog.setCallback(SingleDialogHelper::dismissDialog);
    }

    /**
     * @param mView    : view object
     * @param title:   dialog title
     * @param body:    dialog body text
     * @param message: button text
     */
    public static void showSingleButtonDialogFromView(View mView, String title, String body, String message) {
        try {
            showSingleButtonDialog(mView.getContext(), title, body, message);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught; any other failure reaches the caller.
            Logger2.logError(DeviceIdProvider.class.getSimpleName(), e.getMessage());
        }
    }
}
