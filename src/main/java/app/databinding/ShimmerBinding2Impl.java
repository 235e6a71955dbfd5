/*
 * Binds the single ShimmerFrameLayout of coupon_shimmer_res to ShimmerBinding2 and holds an
 * OpeningHoursViewModel under the item variable. Setting item through setVariable or setItem sets
 * the dirty bit and schedules a rebind. executeBindings only clears that bit and writes nothing to
 * the shimmer view, so the view keeps whatever state it already has.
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
 * Binding for coupon_shimmer_res: maps the views of ShimmerBinding2 to their ids in the layout.
 */
public class ShimmerBinding2Impl extends app.databinding.ShimmerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerView, 1);
    }

    public ShimmerBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 2 covers slot 0 plus slot 1 for shimmerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShimmerBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only a value that can be cast to OpeningHoursViewModel, or null, is accepted. Any other
        // type throws ClassCastException at this cast.
        if (BR.item == variableId) {
            setItem((app.di3.OpeningHoursViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.di3.OpeningHoursViewModel item) {
        // The value is stored before the bit is set and the rebind is requested, so the scheduled
        // bind sees the new value.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Clearing the flags here is the only work the bind does. hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
