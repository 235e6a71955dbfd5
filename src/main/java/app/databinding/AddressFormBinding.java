/*
 * Connects a form layout to EditFormBinding by locating nine views, the root at slot 0 plus eight
 * found by id, and passing them to the parent constructor. Nothing is observed and no variable is
 * accepted. As a result, the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears the dirty flag, and no view is written after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class AddressFormBinding extends EditFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 8 of the array that mapBindings fills; slot 0 holds the root view.
        sViewsWithIds.put(R.id.optionLayout, 1);
        sViewsWithIds.put(R.id.optionRadio, 2);
        sViewsWithIds.put(R.id.optionTitle, 3);
        sViewsWithIds.put(R.id.optionSubtitle, 4);
        sViewsWithIds.put(R.id.optionIcon, 5);
        sViewsWithIds.put(R.id.labelText, 6);
        sViewsWithIds.put(R.id.inputField, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    private long mDirtyFlags = -1L;

    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one above the highest slot, 8; a smaller array would make mapBindings
        // index past its end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[5], (RPTextView) bindings[3],
                (RPTextView) bindings[4], (RPEditText) bindings[7],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1],
                (RadioButton) bindings[2], (RPTextView) bindings[6],
                (View) bindings[8]);
        // Removes the layout marker tag from this view once it has been mapped.
        this.leftLayout.setTag(null);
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to zero.
            mDirtyFlags = 0x2L;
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
        // No variable id is accepted, so every call returns false and the value is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
