/*
 * Maps a six-slot layout, with a Toolbar root and five views found by key, into
 * AbstractToolbarBinding, and binds no variables or observed data. Construction maps the views,
 * clears the root's tag, attaches the binding to root and schedules one pass. That pass only
 * clears the dirty flag, so hasPendingBindings is true only between construction, or a later
 * invalidateAll, and that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.danbro.app.R;

public class ToolbarHeaderBinding extends app.ui.binding.AbstractToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must stay distinct and below the size 6 used in the constructor, since each
        // key writes its view into that slot.
        sViewsWithIds.put(R.id.k0, 1);
        sViewsWithIds.put(R.id.E1, 2);
        sViewsWithIds.put(R.id.d2, 3);
        sViewsWithIds.put(R.id.t0, 4);
        sViewsWithIds.put(R.id.t1, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;
    private long mDirtyFlags = -1L;

    public ToolbarHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 1, 4, 5, 2, 3, not index order. Parameter position
        // decides which inherited field gets each view, and a type mismatch fails the cast at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (
                    android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]

        );
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed; this one bit is the only state the binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered under a local field count of 0, so no change
        // can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is the whole effect of the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
