/*
 * Binds a layout whose only view is a shimmer placeholder and carries an OpeningHoursViewModel
 * variable, which has an abstract setter and a plain getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di3.OpeningHoursViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding3 extends ViewDataBinding {
    @Bindable
    protected OpeningHoursViewModel shimmerModel;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setShimmerModel(@Nullable OpeningHoursViewModel shimmerModel);

    /**
     * Returns whatever shimmerModel holds; the field starts null, and this class never assigns it.
     */
    @Nullable
    public OpeningHoursViewModel getShimmerModel() {
        return shimmerModel;
    }
}
