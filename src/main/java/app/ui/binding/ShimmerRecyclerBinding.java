/*
 * Holds final references to the recent-order section's root layout, list, loading shimmer and
 * subtitle. The constructor assigns them once from the concrete binding, so callers skip id
 * lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_layout_recent_order: the views and variables that its callers use.
 */
public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final android.widget.TextView subtitleView;

    /**
     * Views arrive in field order, and RecentOrdersBinding passes them from slots 1 to 4 of its
     * mapped array; the fields cannot change afterwards.
     */
    protected ShimmerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.subtitleView = subtitleView;
    }
}
