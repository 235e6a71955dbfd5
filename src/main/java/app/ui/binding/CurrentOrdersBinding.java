/*
 * Binds the current-orders screen, which shows a list, a title and a shimmer placeholder row
 * brought in by an include. It has no variables and observes nothing, so its own executeBindings
 * only clears its flag and then runs any pending bindings of the included row. invalidateAll and
 * hasPendingBindings both cover the included binding as well as this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.danbro.app.R;

public class CurrentOrdersBinding extends ShimmerListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 1 (ordersLayout). Its binding, inflated from
        // row_current_order_shimmer, fills slot 2 of the seven-slot array and must be a
        // CurrentOrderRowShimmerBinding, or the cast in the constructor fails.
        sIncludes.setIncludes(1
                , new String[] {"row_current_order_shimmer"}
                , new int[] {2}
                , new int[] {R.layout.row_current_order_shimmer});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 6; slot 0 is the root and slot 1 is found by its tag.
        sViewsWithIds.put(R.id.listLayout, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.shimmerLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;
    @NonNull
    private final LinearLayout ordersLayout;
    @Nullable
    private final CurrentOrderRowShimmerBinding shimmerInclude;

    private long dirtyFlags = -1L;

    public CurrentOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CurrentOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base's rootLayout field receives the view with id listLayout (slot 3). The real root
        // is slot 0, which is held separately in rootLayout10.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (ShimmerFrameLayout) bindings[6]
                , (TextView) bindings[4]
        );
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.ordersLayout = (LinearLayout) bindings[1];
        this.ordersLayout.setTag(null);
        this.shimmerInclude = (CurrentOrderRowShimmerBinding) bindings[2];
        // Registers the include as a child binding so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.shimmerInclude);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh also redraws the placeholder row.
        shimmerInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass; this binding has nothing of its
        // own to write.
        ViewDataBinding.executeBindingsOn(this.shimmerInclude);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
