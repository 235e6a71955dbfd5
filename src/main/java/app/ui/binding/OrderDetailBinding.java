/*
 * Looks up the five wallet views by id in the inflated root and gives them to PromoCardBinding,
 * which exposes them to callers. The layout carries no variables, so the remaining methods only
 * track, through one dirty flag, whether a binding pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

/**
 * Binding for create_tim_wallet_item: the create-wallet offer and the wallet balance with its
 * add-money button, mapped by their ids.
 */
public class OrderDetailBinding extends PromoCardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow the order that PromoCardBinding's constructor expects;
        // R.id.balanceText, for example, goes to bindings[4] and is passed as balanceText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createWalletLayout, 1);
        sViewsWithIds.put(R.id.createWalletButton, 2);
        sViewsWithIds.put(R.id.walletInfoLayout, 3);
        sViewsWithIds.put(R.id.balanceText, 4);
        sViewsWithIds.put(R.id.addMoneyButton, 5);
    }

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots for the root plus five views; there are no included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type: both layouts are LinearLayouts, and the
        // create-wallet and add-money buttons are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
                // Any nonzero bit counts as pending, including the all-ones initial value before
                // invalidateAll runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the flag is the whole pass; no view receives a value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
