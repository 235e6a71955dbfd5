/*
 * Binds a panel layout that has no variables or observables; it only maps the layout's views into
 * the ListPanelBinding fields and keeps dirty-flag bookkeeping. Construction maps six views,
 * clears the root tag and calls invalidateAll, and the following executeBindings just clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.MaxHeightLinearLayout;

public class ProgressListBinding extends ListPanelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each int is the slot in the mapped bindings array; slot 0 is the root, so these ids fill
        // slots 1 to 5.
        sViewsWithIds.put(R.id.panel_container, 1);
        sViewsWithIds.put(R.id.panel_list, 2);
        sViewsWithIds.put(R.id.panel_top_view, 3);
        sViewsWithIds.put(R.id.panel_middle_view, 4);
        sViewsWithIds.put(R.id.panel_bottom_view, 5);
    }

    public ProgressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flags is all that makes
        // hasPendingBindings turn false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    private ProgressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0 because nothing is observed; the casts send slot 1 to the container,
        // 2 to the list, and 4, 3 and 5 to the three views in the order the superclass constructor
        // takes them.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (MaxHeightLinearLayout) bindings[1]
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[5]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
