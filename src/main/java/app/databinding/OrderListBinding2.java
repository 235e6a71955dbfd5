/*
 * Maps a list layout's title TextView and RecyclerView, both found by id, onto ListPanelBinding4,
 * and keeps the ConstraintLayout root privately. There are no variables or observables, so each
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;

public class OrderListBinding2 extends ListPanelBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 come from ids; slot 0 is the root.
        sViewsWithIds.put(R.id.listTitle, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public OrderListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView at slot 2 is passed before the title at slot 1, in the parent
        // constructor's order.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root loses its layout marker tag once mapped.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int bindField) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero until executeBindings runs, so a rebind stays pending after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
