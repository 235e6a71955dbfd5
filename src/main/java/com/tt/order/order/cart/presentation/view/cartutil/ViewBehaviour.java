/*
 * Moves and reindents a HeaderView as a sibling AppBarLayout collapses. CoordinatorLayout calls
 * onDependentViewChanged whenever the app bar moves, and that method turns the bar's offset into a
 * collapse fraction from 0 to 1. The fraction sets the header's Y position and its left margin.
 * Dimension resources are read on first use and cached in fields.
 */
package com.tt.order.order.cart.presentation.view.cartutil;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.danbro.app.R;

public class ViewBehaviour extends CoordinatorLayout.Behavior<HeaderView> {

    private boolean hidden;
    private Context context;
    private int leftMarginBase;
    private int leftMarginRange;
    private int rightMargin;
    private int bottomOffset;

    public ViewBehaviour(Context context, AttributeSet attr) {
        this.context = context;
    }

    private void initDimensions(HeaderView child, View dependency) {
        // A field still at 0 is reloaded on every call, so a dimension that resolves to 0 is read
        // again each time.
        if(leftMarginBase == 0) {
            leftMarginBase = this.context.getResources().getDimensionPixelOffset(R.dimen.headerLeftMargin);
        }
        if(leftMarginRange == 0) {
            leftMarginRange = this.context.getResources().getDimensionPixelOffset(R.dimen.headerLeftMarginRange);
        }
        if(bottomOffset == 0) {
            bottomOffset = this.context.getResources().getDimensionPixelOffset(R.dimen.headerBottomOffset);
        }
        if(rightMargin == 0) {
            rightMargin = this.context.getResources().getDimensionPixelOffset(R.dimen.headerRightMargin);
        }
    }

    public int getToolbarHeight() {
        final TypedValue styledAttributes = new TypedValue();
        if(this.context.getTheme().resolveAttribute(android.R.attr.actionBarSize, styledAttributes, true)) {
            return TypedValue.complexToDimensionPixelSize(styledAttributes.data, context.getResources().getDisplayMetrics());
        }
        // Returns 0 when the theme has no actionBarSize, leaving only the child's height in minY's
        // collapse term.
        return 0;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, HeaderView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, HeaderView child, View dependency) {
        initDimensions(child, dependency);
        // A scroll range of 0 is treated as a fully expanded app bar.
        int distance = ((AppBarLayout) dependency).getTotalScrollRange();
        // Collapsed fraction of the app bar
        float factor = distance == 0 ? 0f : Math.abs(dependency.getY()) / distance;

        float maxY = dependency.getY() + dependency.getHeight() - child.getHeight();
        // Example: a bar at Y -100 with scroll range 200 gives factor 0.5; with bar height 300,
        // child height 40, toolbar 56 and bottomOffset 16, maxY is 160 and minY is 160 - 16*0.5/2
        // - 16*0.5 = 148.
        float minY = maxY - (getToolbarHeight() - child.getHeight()) * factor / 2.0f - bottomOffset * (1.0f - factor);
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        params.leftMargin = (int) (leftMarginRange * factor) + leftMarginBase;
        params.rightMargin = rightMargin;
        child.setLayoutParams(params);
        child.setY(minY);

        // Below Lollipop the header is hidden only at full collapse and shown again as soon as the
        // bar opens; hidden keeps setVisibility from running on every scroll step.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if(hidden && factor < 1.0f) {
                child.setVisibility(View.VISIBLE);
                hidden = false;
            }
            else if(!hidden && factor == 1.0f) {
                child.setVisibility(View.GONE);
                hidden = true;
            }
        }

        return true;
    }
}
