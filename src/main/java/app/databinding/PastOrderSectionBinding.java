/*
 * Binds a section layout whose root panel holds a header, a title and a list; it accepts an item
 * variable but applies no values, so a binding pass only clears the flag bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class PastOrderSectionBinding extends app.databinding.ListFragmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the header, title and list; slot 0, the root, is passed to the base
        // class as well.
        sViewsWithIds.put(R.id.sectionHeader, 1);
        sViewsWithIds.put(R.id.sectionTitle, 2);
        sViewsWithIds.put(R.id.sectionList, 3);
    }

    public PastOrderSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PastOrderSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
            );
        // The root panel carries the lookup tag, which is cleared here after mapping.
        this.footerPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh here; no other bit is set by the shown methods.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item id is accepted, and a value of another type fails the cast.
        if (com.danbro.app.BR.item == variableId) {
            setItem((app.location5.OrderItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.location5.OrderItemViewModel2 Item) {
        // Only stores the reference in the inherited field; no flag is set and no rebind is
        // requested, and executeBindings reads no variables.
        this.item = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
