/*
 * Holds final references to the offer section's list and its loading shimmer, set once by the
 * constructor from the concrete binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_layout_offer: the views and variables that its callers use.
 */
public abstract class OfferListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView offerList;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * The list comes before the shimmer, and a subclass must pass them in that order with these
     * types.
     */
    protected OfferListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView offerList
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerList = offerList;
        this.shimmerLayout = shimmerLayout;
    }
}
