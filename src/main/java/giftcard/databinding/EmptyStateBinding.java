/*
 * Binds a layout to the five view references held by ResultListBinding and otherwise binds no
 * data: it accepts no variables, observes no fields, and its binding pass only clears the dirty
 * state. The static id table tells mapBindings which layout views to collect into slots 1 to 5,
 * with slot 0 being the root. The private constructor hands those slots to the superclass in the
 * superclass's parameter order.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.danbro.app.R;

public class EmptyStateBinding extends ResultListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no_result_image_view, 1);
        sViewsWithIds.put(R.id.no_result_icon, 2);
        sViewsWithIds.put(R.id.on_result_login_txt_view, 3);
        sViewsWithIds.put(R.id.segment_control_view, 4);
        sViewsWithIds.put(R.id.search_result_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts as -1 so the binding reads as pending until the constructor's invalidateAll narrows
     * it to 0x1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variable id is handled here, so every call returns false and the caller learns the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all a pass needs, since no view here takes a bound value; afterwards
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
