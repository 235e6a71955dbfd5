/*
 * Shows a layout in a PopupWindow placed below or above an anchor view. The Builder collects the
 * settings. The constructor inflates the layout once and applies background, focus, outside-touch,
 * animation and tap-to-dismiss options to a single PopupWindow. show() then positions it against
 * the anchor, and findViewById lets callers fill the inflated content.
 */
package com.tt.util.tooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A tooltip shown in a popup beside an anchor view, built from a content layout. Callers never ask
 * for an arrow or an overlay, so none is drawn.
 */
public class SimpleTooltip {

    private final Builder builder;
    private final View content;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        // Inflated with no parent, so the root's layout params from the file are not applied; the
        // popup sizes it with WRAP_CONTENT instead.
        content = LayoutInflater.from(builder.context).inflate(builder.contentLayout, null);
        // The Integer is null unless backgroundColor was called, which keeps the layout's own
        // background.
        if (builder.backgroundColor != null) {
            content.setBackgroundColor(builder.backgroundColor);
        }
        popup = new PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        // A transparent window background, so only the content's own background shows.
        popup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // A modal tooltip ignores outside touches even when dismissOnOutsideTouch is on.
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch && !builder.modal);
        // 0 means no window animation.
        popup.setAnimationStyle(builder.animated ? android.R.style.Animation_Dialog : 0);
        if (builder.dismissOnInsideTouch) {
            // Any tap on the content closes the tooltip; child views with their own click
            // listeners handle their taps first.
            content.setOnClickListener(v -> dismiss());
        }
    }

    /** Shows the tooltip above (Gravity.TOP) or below the anchor, animationPadding away from it. */
    public void show() {
        View anchor = builder.anchorView;
        // Does nothing without an anchor, before the anchor is attached to a window, or while
        // already showing, so repeated calls are harmless.
        if (anchor == null || anchor.getWindowToken() == null || popup.isShowing()) return;
        int padding = (int) builder.animationPadding;
        if (builder.gravity == Gravity.TOP) {
            // The popup has no height before it is shown, so the content is measured unconstrained
            // first.
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // showAsDropDown puts the popup's top at the anchor's bottom, so moving up by anchor
            // height, content height and padding places it padding above the anchor: anchor 48,
            // content 100 and padding 8 give an offset of -156.
            popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + content.getMeasuredHeight() + padding));
        } else {
            // Any gravity other than Gravity.TOP, including the default BOTTOM, goes below the
            // anchor.
            popup.showAsDropDown(anchor, 0, padding);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public <T extends View> T findViewById(int id) {
        return content.findViewById(id);
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int contentLayout;
        private int gravity = Gravity.BOTTOM;
        private Integer backgroundColor;
        private float animationPadding;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private boolean modal;
        private boolean animated;
        /**
         * Passed to PopupWindow, where a focusable popup takes key input and back presses.
         */
        private boolean focusable;
        private boolean showArrow = true;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(int layoutId) {
            this.contentLayout = layoutId;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder animationPadding(float padding) {
            this.animationPadding = padding;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
