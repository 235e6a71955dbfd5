/*
 * Binds the list, the two header icons, the divider, the container, the shimmer and the empty text
 * of fragment_offers to ShimmerListBinding4, and holds a CouponViewModel under viewModel. The id
 * table feeds mapBindings, and the private constructor casts the resulting array in parameter
 * order. setViewModel sets the one dirty bit and schedules a rebind. executeBindings only clears
 * that bit, and onFieldChange has nothing to watch because the local field count is 0.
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
 * Binding for fragment_offers: maps the views of ShimmerListBinding4 to their ids in the layout.
 */
public class ShimmerListBinding4Impl extends app.databinding.ShimmerListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are seven ids in slots 1 to 7, which is why mapBindings below gets a length of 8.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.ivHeaderStart, 2);
        sViewsWithIds.put(R.id.ivHeaderEnd, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.shimmerLayout, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
    }

    public ShimmerListBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShimmerListBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order: slot 4 is a plain View and slot 7 is an RPTextView. If a
        // layout view at one of these ids changes type, the matching cast here has to change with
        // it.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[7]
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
        // Only BR.viewModel is handled. The value must be a CouponViewModel or null, and any other
        // id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((app.coupon.CouponViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.coupon.CouponViewModel viewModel) {
        // A null value is stored as is. Since executeBindings reads nothing from the model,
        // clearing it changes no view.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
