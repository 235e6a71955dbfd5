/*
 * Binds the nav host layout, which has no variables or observed data, so the binding only locates
 * its views and tracks one dirty bit. mapBindings fills a three-slot array with the root (slot 0),
 * fragmentContainer (slot 1) and bottomNavigation (slot 2). invalidateAll sets the bit, and
 * executeBindings only clears it.
 */
package app.ralnolor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.danbro.app.R;

public class NavHostBindingImpl extends NavHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // view ids with the index of their view in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1. Any non-zero value makes
     * hasPendingBindings report true.
     */
    private long mDirtyFlags = -1;

    public NavHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The nav host layout declares no variables.
        return false;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change can mark
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to views, so clearing the bit is all that ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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

    private NavHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow sViewsWithIds, with 2 as the bottom bar and 1 as the container,
        // passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[2]
                , (FragmentContainerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
