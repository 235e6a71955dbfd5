/*
 * Binds the ShimmerFrameLayout of divider_layout to ShimmerBinding4 and holds an
 * OpeningHoursViewModel under the shimmerState variable, the same type that ShimmerBinding2 holds
 * under item. setShimmerState sets the single dirty bit and schedules a rebind. executeBindings
 * only clears that bit, so this binding writes nothing from the view model to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binding for divider_layout: maps the views of ShimmerBinding4 to their ids in the layout.
 */
public class ShimmerBinding4Impl extends app.databinding.ShimmerBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This layout's shimmer id is shimmerLayout, not the shimmerView id used by
        // ShimmerBinding2. Each table has to use the id that appears in its own layout.
        sViewsWithIds.put(R.id.shimmerLayout, 1);
    }

    public ShimmerBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShimmerBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.shimmerState is handled here. Passing BR.item to this binding returns false and
        // leaves the value unset.
        if (BR.shimmerState == variableId) {
            setShimmerState((app.di3.OpeningHoursViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShimmerState(@Nullable app.di3.OpeningHoursViewModel shimmerState) {
        this.shimmerState = shimmerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shimmerState);
        // notifyPropertyChanged fires before the rebind is requested, so observers hear about the
        // new state even though the bind writes no view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
