/*
 * Linear layout whose height is capped at a maximum given in dp, read from the maxHeightDp XML
 * attribute or set later in code. Each measure pass converts that value to pixels and hands
 * LinearLayout an AT_MOST height spec in place of the one from the parent.
 */
package com.tt.order.core.utils.uiwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import app.context.OrderApplication;

import com.danbro.app.R;

public class MaxHeightLinearLayout extends LinearLayout {

    private int maxHeightDp;

    public MaxHeightLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.MaxHeightLinearLayout,
                0, 0);

        try {
            // Defaults to 0 when the attribute is absent, which yields an AT_MOST 0 spec and so a
            // zero height limit.
            maxHeightDp = a.getInteger(R.styleable.MaxHeightLinearLayout_maxHeightDp, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            a.recycle();
        }
    }

    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = OrderApplication.getAppContext().getResources().getDisplayMetrics();

        // Scales by the screen's horizontal physical dpi over 160; for example, 200dp at xdpi 320
        // gives 200 × 2 = 400px.
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        // the height is capped at the configured maximum
        int newHeightSpec = MeasureSpec.makeMeasureSpec(dpToPx(maxHeightDp), MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, newHeightSpec);
    }

    public void setMaxHeightDp(int maxHeightDp) {
        this.maxHeightDp = maxHeightDp;
        // The new cap applies at the next measure pass; invalidate() requests a redraw, not a
        // layout.
        invalidate();
    }
}
