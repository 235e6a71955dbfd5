/*
 * Builds the view binding for a ConstraintLayout that holds two RPTextView labels and hands both
 * labels to DualTextBinding. The binding has no variables and observes nothing, so its only state
 * is one dirty bit. invalidateAll sets that bit, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class ActivityTwoTextBinding extends DualTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
        // root, so the ids take slots 1 and 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.secondaryLabel, 1);
        viewsWithIds.put(R.id.primaryLabel, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityTwoTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two id-mapped views; it must grow if an id is added to
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ActivityTwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Slot 2 (primaryLabel) is passed before slot 1
        // (secondaryLabel), so the argument order does not follow the slot order.
        super(bindingComponent, root, 0
            , (RPTextView) bindings[2]
            , (RPTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root layout's tag and then tags the root view with this binding, so the root
        // can be traced back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else can make the binding dirty.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // Only resets the flag; no views are written.
            this.dirtyFlags = 0;
        }
    }
}
