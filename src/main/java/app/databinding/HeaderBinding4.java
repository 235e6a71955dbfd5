/*
 * Binds a layout of four views that has no variables and no observed fields, so the binding only
 * tracks whether a rebind is pending. The constructor passes the mapped views to the superclass
 * and marks everything dirty; executeBindings has nothing to write and just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class HeaderBinding4 extends IconRowBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts INCLUDES;
        @Nullable
        private static final SparseIntArray VIEW_IDS;

        // only the invalidateAll bit; this layout has no bound expressions
        private long mDirtyFlags = -1L;

    public HeaderBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root at 0 and the ids in VIEW_IDS at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));

    }
    private HeaderBinding4(DataBindingComponent bindingComponent, View root,
                     Object[] bindings) {
        // The 0 is the count of observable slots; nothing is ever registered.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2], (ImageView) bindings[1]
                , (ImageView) bindings[3]);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        // Stores this binding as the root view's tag, so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    private static SparseIntArray INIT_VIEW_IDS(){
        SparseIntArray tmp=new SparseIntArray();
        tmp.put(R.id.startIcon,1);
        tmp.put(R.id.centerLayout,2);
        tmp.put(R.id.endIcon,3);
        return tmp;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout6;

    static {
        INCLUDES =null;
        VIEW_IDS = INIT_VIEW_IDS();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                        int fieldId) {
        // With no observed fields, every change notice is ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
