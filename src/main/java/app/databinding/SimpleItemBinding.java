/*
 * Concrete binding for a one-title item layout over TitleTextBinding3. It finds the root and the
 * title view, observes one local field slot for a CouponTabViewModel, and tracks changes in
 * dirtyFlags. setVariable accepts no variable id, and executeBindings only clears the flags. As
 * written, the title text is never set from data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponTabViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class SimpleItemBinding extends TitleTextBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is looked up by id into slot 1. Slot 0 is the root, matching the two
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.titleText, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public SimpleItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private SimpleItemBinding(DataBindingComponent component, View view, Object[] objects) {
        // One observed local field, slot 0, which onFieldChange routes to onItemChanged.
        super(component, view, 1, (TextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks bit 1 only for the whole-object notification id. Other ids return false and request no
     * rebind.
     */
    private boolean onItemChanged(CouponTabViewModel item,
                                  int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate bit. Assigning it replaces any pending item bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((CouponTabViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, including any viewModel id, so a generic setVariable call
        // never binds anything here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all pending bits without touching a view, so hasPendingBindings turns false after
        // any bind pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, -1 and then 2, until the first executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
