/*
 * Binds the cart header layout: it finds the two text views by id, hands them to DualTextBinding2,
 * and keeps the root HeaderView itself. It declares no variables and observes no LiveData. Its
 * dirty flag only records full invalidation, so a rebind does nothing but clear that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.order.cart.presentation.view.cartutil.HeaderView;

public class CartHeaderBinding extends DualTextBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final HeaderView headerView;

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the single 0x2
     * bit. hasPendingBindings reports true while any bit remains.
     */
    private long dirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cartHeaderPrimaryText, 1);
        viewsWithIds.put(R.id.cartHeaderSecondaryText, 2);
    }

    public CartHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 matches the largest index in the id table, 2, and index 0 holds the
        // root HeaderView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private CartHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RPTextView) bindings[2], (RPTextView) bindings[1]
            );
        this.headerView = (HeaderView) bindings[0];
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can ever be set on this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
