/*
 * Puts a header string into the secondary text of a five-view list item; the other views are only
 * held as references. setHeaderText stores the string in the title field and sets dirty bit 0x1,
 * and executeBindings copies title into the view once that bit is taken. Nothing is watched, so
 * the text changes only through setHeaderText or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binding for order_list_item: maps the views of HeaderBinding3 to their ids in the layout.
 */
public class HeaderBinding3Impl extends app.databinding.HeaderBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.primaryText, 3);
        sViewsWithIds.put(R.id.secondaryText, 4);
        sViewsWithIds.put(R.id.recyclerList, 5);
    }

    public HeaderBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HeaderBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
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
        if (BR.headerText == variableId) {
            // The cast throws ClassCastException for a non-String value; null passes through and
            // later sets the text to null.
            setHeaderText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderText(@Nullable String headerText) {
        // The value goes into title, the field executeBindings reads, not a field named after the
        // variable.
        this.title = headerText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setHeaderText call made during this pass
            // sets the bit again for the next one.
            mDirtyFlags = 0;
        }
        // The header text (a combo selection's title and quantity) heads the list on the view
        // whose tap folds it.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, this.title);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
