/*
 * Exposes typed references to the views of a header layout: images, several ConstraintLayouts and
 * LinearLayouts, a Material TabLayout with its surrounding frame and containers, a ProgressBar, a
 * ShimmerFrameLayout, RPTextView labels and divider Views. Two inputs can be bound, a
 * LocationViewModel and a View.OnClickListener; both setters are abstract and no getters are
 * declared, so only subclasses can read the stored values. The constructor passes root and
 * localFieldCount to ViewDataBinding and then assigns every view field exactly once, in parameter
 * order rather than declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.LocationViewModel;

public abstract class HomeHeaderBinding extends ViewDataBinding {
    // Field definitions.

    @NonNull
    public final RPTextView nameText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RPTextView timeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ConstraintLayout shimmerHolder;
    @NonNull
    public final android.widget.FrameLayout tabFrame;
    @NonNull
    public final RPTextView countText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout tabRelative;
    @NonNull
    public final View topDivider;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabLayoutContainer;
    /**
     * From the Facebook shimmer library; nothing here starts or stops its animation, so whoever
     * owns this binding must do that.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView actionText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RPTextView badgeText;
    /**
     * Material TabLayout; tabFrame, tabRelative, tabActions and tabLayoutContainer are separate
     * references, each passed in independently, so holding this one says nothing about the others.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.widget.LinearLayout tabActions;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lastLayout;
    @NonNull
    public final RPTextView priceText;
    @NonNull
    public final ImageView iconThree;
    // Bound data.

    @Bindable
    protected LocationViewModel homeState;
    // Getter/setters for bound data.

    public abstract void setHomeState(@Nullable LocationViewModel homeState);

    @Bindable
    protected View.OnClickListener callback;

    public abstract void setCallback(@Nullable View.OnClickListener callback);

    /**
     * All arguments are positional and many share a type (ImageView, RPTextView, ConstraintLayout,
     * View), so the caller's order must match this list exactly. A swap compiles and silently
     * attaches the wrong view; for example, exchanging iconTwo and iconThree would give each field
     * the other's image. The three divider Views at the end are the same kind of trap.
     */
    protected HomeHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , androidx.constraintlayout.widget.ConstraintLayout headerLayout
            , com.tt.order.core.utils.uiwidget.RPTextView titleText
            , android.widget.ImageView logoImage
            , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
            , android.widget.LinearLayout actionsLayout
            , androidx.constraintlayout.widget.ConstraintLayout searchLayout
            , android.widget.ImageView iconOne
            , android.widget.ImageView iconTwo
            , android.widget.ImageView iconThree
            , android.widget.ImageView iconFour
            , androidx.constraintlayout.widget.ConstraintLayout lastLayout
            , android.widget.FrameLayout tabFrame
            , com.google.android.material.tabs.TabLayout tabs
            , android.widget.RelativeLayout tabRelative
            , android.widget.LinearLayout tabActions
            , androidx.constraintlayout.widget.ConstraintLayout tabLayoutContainer
            , android.view.View divider
            , android.widget.ProgressBar progressBar
            , androidx.constraintlayout.widget.ConstraintLayout shimmerHolder
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            , com.tt.order.core.utils.uiwidget.RPTextView nameText
            , com.tt.order.core.utils.uiwidget.RPTextView priceText
            , com.tt.order.core.utils.uiwidget.RPTextView countText
            , com.tt.order.core.utils.uiwidget.RPTextView timeText
            , com.tt.order.core.utils.uiwidget.RPTextView badgeText
            , android.widget.TextView hintText
            , com.tt.order.core.utils.uiwidget.RPTextView actionText
            , android.view.View topDivider
            , android.view.View middleDivider
            , android.view.View bottomDivider
    ) {
        // The base class receives the root view and the number of observable fields to track
        // before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.bannerLayout = bannerLayout;
        this.actionsLayout = actionsLayout;
        this.searchLayout = searchLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.lastLayout = lastLayout;
        this.tabFrame = tabFrame;
        this.tabs = tabs;
        this.tabRelative = tabRelative;
        this.tabActions = tabActions;
        this.tabLayoutContainer = tabLayoutContainer;
        this.divider = divider;
        this.progressBar = progressBar;
        this.shimmerHolder = shimmerHolder;
        this.shimmerLayout = shimmerLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.badgeText = badgeText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
