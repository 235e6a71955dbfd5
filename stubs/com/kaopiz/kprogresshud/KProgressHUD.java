// Stand-in for KProgressHUD (com.kaopiz:kprogresshud), which Maven Central does not serve:
// a non-titled dialog with an indeterminate spinner on a rounded window of the given colour.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class KProgressHUD {

    public enum Style { SPIN_INDETERMINATE }

    private final Context context;
    private int windowColor = Color.parseColor("#B0000000");
    private int animationSpeed = 1;
    private boolean cancellable = true;
    private Dialog dialog;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style is not kept: this stub always draws the platform's indeterminate ProgressBar,
     * where the library draws its own spinner view for SPIN_INDETERMINATE.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setWindowColor(int color) {
        windowColor = color;
        return this;
    }

    /** Kept for the caller; the platform spinner runs at its own speed. */
    public KProgressHUD setAnimationSpeed(int scale) {
        animationSpeed = Math.max(1, scale);
        return this;
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        cancellable = isCancellable;
        return this;
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            float density = context.getResources().getDisplayMetrics().density;
            ProgressBar spinner = new ProgressBar(context);
            spinner.setIndeterminate(true);
            int pad = (int) (16 * density);
            spinner.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(windowColor);
            background.setCornerRadius(10 * density);
            FrameLayout container = new FrameLayout(context);
            container.setBackground(background);
            container.addView(spinner);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(container);
            dialog.setCancelable(cancellable);
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
