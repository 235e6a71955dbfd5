/*
 * Binding for a layout whose two views are a ShimmerFrameLayout, passed to the ShimmerBinding4
 * base, and a LinearLayout kept here. It accepts an OpeningHoursViewModel through setVariable or
 * setShimmerState, but no view reads it: executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di3.OpeningHoursViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLayoutBinding extends ShimmerBinding4 {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ShimmerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no id map: slot 0 is the shimmer view and slot 1 the LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShimmerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
        );
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit, so hasPendingBindings reports true until the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.danbro.app.BR.shimmerState == variableId) {
            // Any other type for this id throws ClassCastException.
            setShimmerState((OpeningHoursViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShimmerState(@Nullable OpeningHoursViewModel shimmerState) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, in line with
        // executeBindings reading nothing from it.
        this.shimmerState = shimmerState;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
