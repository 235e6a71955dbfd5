/*
 * Abstract base binding that holds one shimmer layout view and a bindable OpeningHoursViewModel.
 * Subclasses supply setModel, and getModel returns whatever value is currently stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerContentBinding extends ViewDataBinding  {

    // fields
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    // variables
    @Bindable
    protected app.di3.OpeningHoursViewModel model;
    // methods
    protected ShimmerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // The view comes from the subclass's bindings array and stays fixed for the binding's
        // lifetime.
        this.shimmerLayout = shimmerLayout;
    }
    public abstract void setModel(@Nullable app.di3.OpeningHoursViewModel model);
    @Nullable
    public app.di3.OpeningHoursViewModel getModel() {
        return model;
    }
}
