/*
 * Sets up a product row layout with no bound expressions: all thirteen slots are views passed to
 * ProductRowBinding, and no observables are registered. setProduct only stores the
 * CartScheduleViewModel, without setting flags or asking for a rebind. executeBindings just clears
 * the dirty flags, so this class writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ListFragmentBinding extends ProductRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon_card_view, 1);
        sViewsWithIds.put(R.id.pnp_badge, 2);
        sViewsWithIds.put(R.id.item_pnp_badge, 3);
        sViewsWithIds.put(R.id.pnp_text, 4);
        sViewsWithIds.put(R.id.item_return_badge, 5);
        sViewsWithIds.put(R.id.item_helperText, 6);
        sViewsWithIds.put(R.id.item_delivery_charge, 7);
        sViewsWithIds.put(R.id.item_count, 8);
        sViewsWithIds.put(R.id.item_ChargesLayout, 9);
        sViewsWithIds.put(R.id.item_max_spend, 10);
        sViewsWithIds.put(R.id.item_delivery_date, 11);
        sViewsWithIds.put(R.id.item_return_text, 12);
    }

    public ListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root and slots 1–12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observables, so onFieldChange has no ids to handle and always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // divider is the only view whose layout tag is cleared here.
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only makes hasPendingBindings report true until executeBindings runs and
                // clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.product is accepted; other ids return false, meaning this layout has no such
        // variable.
        if (com.danbro.app.BR.product == variableId) {
            setProduct((app.cart.ui.CartScheduleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable app.cart.ui.CartScheduleViewModel Product) {
        // The value is only stored on the base-class field; no flag is set and nothing reads it in
        // executeBindings.
        this.product = Product;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
