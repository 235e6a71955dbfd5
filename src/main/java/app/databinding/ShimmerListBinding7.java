/*
 * Holds the views of a list screen with a loading placeholder, each assigned once by the protected
 * constructor: a coordinator and a constraint layout, a shimmer frame, a RecyclerView, a divider,
 * an image and five text views. A profile view model is kept in mModel. Because setModel is
 * abstract, storing it and scheduling the rebind belong to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding7 extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * ShimmerFrameLayout draws an animated shimmer over its children, and callers start, stop or
     * hide it through this reference.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recComboSelection;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // variables
    @Bindable
    protected app.combo.viewmodel.ProfileViewModel mModel;

    protected ShimmerListBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.recyclerview.widget.RecyclerView recComboSelection
        , android.view.View divider
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView descriptionView
        , android.widget.TextView timeView
        , android.widget.TextView statusView
        , android.widget.TextView countView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    ) {
        // Java requires the base call first; the twelve view references are stored afterwards and
        // are never reassigned, since every field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.shimmerLayout = shimmerLayout;
        this.recComboSelection = recComboSelection;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.countView = countView;
        this.coordinatorLayout = coordinatorLayout;
    }
    /**
     * Takes a nullable model; with no getter here, reading it back means accessing mModel from a
     * subclass or the same package.
     */
    public abstract void setModel(@Nullable app.combo.viewmodel.ProfileViewModel Model);
}
