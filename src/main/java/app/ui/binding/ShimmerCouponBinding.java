/*
 * Binds a layout holding a ViewPager, a container and a ShimmerFrameLayout, plus an included
 * shimmer layout whose own binding is kept as a child. There are no variables, so its own pass
 * only clears its flag and then runs the child's bindings. invalidateAll and hasPendingBindings
 * also reach into the child, so the parent counts as pending whenever the child is.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.danbro.app.R;

public class ShimmerCouponBinding extends ShimmerPagerBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the six slots passed to mapBindings.
        sIncludes = new IncludedLayouts(6);
        // the shimmer placeholder layout is included at binding index 2 inside the view at index 1
        sIncludes.setIncludes(1, new String[] {"home_layout_coupon_shimmer"}, new int[] {2}, new int[] {R.layout.home_layout_coupon_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_view_pager, 3);
        sViewsWithIds.put(R.id.coupon_container, 4);
        sViewsWithIds.put(R.id.coupon_shimmer, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Child binding for the included layout, which mapBindings places at slot 2.
     */
    @Nullable
    private final SimpleBaseBinding shimmerInclude;
    private long mDirtyFlags = -1;

    public ShimmerCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShimmerCouponBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4],
                (ShimmerFrameLayout) bindings[5],
                (ViewPager) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.shimmerInclude = (SimpleBaseBinding) bindings[2];
        // Registers the child as contained, so that a rebind request from the child is routed
        // through this binding.
        setContainedBinding(this.shimmerInclude);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full pass here also rebinds the included layout.
        shimmerInclude.invalidateAll();
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's bindings within this pass, after this binding's own flag is cleared.
        executeBindingsOn(shimmerInclude);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts as this binding's own; for example, a child invalidated
        // by itself keeps this method returning true after this flag is cleared.
        if (shimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
