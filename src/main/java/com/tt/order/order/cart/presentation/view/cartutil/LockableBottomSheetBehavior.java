/*
 * Bottom-sheet behavior that can refuse all user drags, because each overridden touch and
 * nested-scroll hook checks the locked flag first. When locked, the boolean hooks return false and
 * the void hooks return without calling the parent, so the sheet reacts neither to touches nor to
 * content scrolling inside it. When unlocked, every hook defers unchanged to BottomSheetBehavior.
 */
package com.tt.order.order.cart.presentation.view.cartutil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    // While locked, touch and nested scroll events are not passed on
    private boolean locked = false;

    /**
     * No-argument form for creating the behavior in code; the two-argument form is the one
     * CoordinatorLayout uses when a layout names this behavior in XML.
     */
    public LockableBottomSheetBehavior() {
    }

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // The && short-circuits, so while locked super is never called and its internal drag state
        // is left untouched.
        return !locked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        if(!locked)
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }


    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, V child, View event) {
        if(!locked)
        super.onStopNestedScroll(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return !locked && super.onInterceptTouchEvent(parent, child, event);
    }
}
