/*
 * Holds references to the views of a receipt row layout that has no bound variables and no
 * observed data, so it maps views but never updates them. The constructor fills a 12-slot array,
 * passes eleven id-mapped views to ReceiptBinding, keeps the root ConstraintLayout and queues one
 * pass that only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.danbro.app.R;

public class OrderListItemBinding extends ReceiptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 11; slot 0 is absent and holds the root layout.
        sViewsWithIds.put(R.id.receiptLogo, 1);
        sViewsWithIds.put(R.id.receiptIcon, 2);
        sViewsWithIds.put(R.id.receiptBadge, 3);
        sViewsWithIds.put(R.id.receiptTitle, 4);
        sViewsWithIds.put(R.id.receiptSubtitle, 5);
        sViewsWithIds.put(R.id.receiptDetail, 6);
        sViewsWithIds.put(R.id.receiptAmount, 7);
        sViewsWithIds.put(R.id.receiptNote, 8);
        sViewsWithIds.put(R.id.receiptStatus, 9);
        sViewsWithIds.put(R.id.receiptDivider, 10);
        sViewsWithIds.put(R.id.receiptGuideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public OrderListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings ignores its value and only clears it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so no change is reported as dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; returning false for every id tells the caller nothing was
        // set.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and it leaves hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
