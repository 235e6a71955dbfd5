/*
 * Maps the sheet's three views with ids into the base binding and keeps a dirty flag. The layout
 * has no variables or observed fields: setVariable refuses every id, onFieldChange reports
 * nothing, and a rebind only clears the flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

/**
 * Binds giftcard_offline_pay_bottomsheet, the offline-pay sheet included by the gift-card wallet screen, which fills it itself.
 */
public class OfflinePayBottomSheetBindingImpl extends giftcard.databinding.OfflinePayBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ewallateOfflineSheet, 1);
        sViewsWithIds.put(R.id.barcodeImage, 2);
        sViewsWithIds.put(R.id.barcodeMessage, 3);
    }

    public OfflinePayBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views at 1 to 3, in the order the base
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OfflinePayBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since nothing in the sheet is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // Returning false tells ViewDataBinding that this layout has no variable with that id, so
        // setting any variable changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings stays false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
