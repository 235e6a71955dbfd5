/*
 * Binds a section layout with a header, title and list, and accepts a state object under BR.state.
 * mapBindings fills four slots: the root at 0, then the header layout, title and list. The private
 * constructor passes them to RecyclerPanelBinding in the order that superclass takes. setState
 * only stores the object: it sets no dirty bit, and executeBindings reads nothing from it, so
 * assigning state changes no view and a pass just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location5.OrderItemViewModel2;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class ListSectionBinding extends RecyclerPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionHeaderLayout, 1);
        sViewsWithIds.put(R.id.sectionTitle, 2);
        sViewsWithIds.put(R.id.sectionList, 3);
    }

    public ListSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: title (2) first, then header layout (1), root
        // (0) and list (3).
        super(bindingComponent, root, 0
            , (RPTextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; 0x2 is the only bit this class ever
                // sets.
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
        // Any other id returns false to say the variable was not consumed; a non-null value of
        // another type under BR.state fails the cast with ClassCastException, while null passes.
        if (com.danbro.app.BR.state == variableId) {
            setState((OrderItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable OrderItemViewModel2 state) {
        this.state = state;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
