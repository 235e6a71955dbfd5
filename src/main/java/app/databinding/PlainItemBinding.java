/*
 * Binds a static layout of a text view, an icon and a divider that has no variables or
 * observables. Its only job is to locate the views and keep a single dirty flag. The constructor
 * maps the views through mapBindings, hands them to the base class, and calls invalidateAll. That
 * schedules an executeBindings pass, which just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class PlainItemBinding extends IconTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout ids map to slots in the bindings array; slot 0 is the root, so with 4 slots these
        // ids fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(R.id.itemText, 1);


        sViewsWithIds.put(R.id.itemIcon, 2);


        sViewsWithIds.put(R.id.itemDivider, 3);


    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // state
    private long dirtyFlags = -1L;

    public PlainItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding watches, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any nonzero value means a rebind is pending.
                dirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
