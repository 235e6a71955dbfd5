/*
 * Keeps references to a list layout's views, fixed once through the protected constructor: a
 * shimmer frame, a RecyclerView, two image views, a divider and two text views, one of them an
 * RPTextView. The bindable offer view model in mViewModel has neither setter nor getter in this
 * class. Whatever sets it and triggers a rebind lies outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView subtitleView;
    @NonNull
    public final android.widget.TextView countView;
    // variables
    @Bindable
    protected app.coupon.OfferViewModel mViewModel;

    protected ShimmerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageView
        , android.widget.ImageView iconView
        , android.view.View divider
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView titleView
        , com.tt.order.core.utils.uiwidget.RPTextView subtitleView
        , android.widget.TextView countView
    ) {
        // The base call comes first as Java requires, recording the root and the observable-slot
        // count before the nine view references are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

}
