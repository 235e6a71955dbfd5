/*
 * Holds references to a list screen's header, close button, subtitle, empty text, RecyclerView and
 * add-to-cart button, found by id into slots 1 to 6, with the root in slot 0. No data is bound:
 * setVariable and onFieldChange always return false. executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

import com.danbro.app.R;

public class RecyclerListBinding3 extends ListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.headerSubtitle, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btnAddToCart, 6);
    }

    public RecyclerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observable ids. The seven views go in the parent's parameter order, with the
        // slot 0 root last.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RPTextView) bindings[2]
            , (RPTextView) bindings[4]
            , (RPTextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (RPTextView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.footer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit here is 0x2 and it is the only bit ever set, so any nonzero
                // value means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
