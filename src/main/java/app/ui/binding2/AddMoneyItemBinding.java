/*
 * Maps the add-money item layout's views into the base class fields and wraps a nested binding for
 * the included item shimmer layout. With no variables and no observable slots, its only work on
 * each pass is to clear its flags and run the nested binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.danbro.app.R;

public class AddMoneyItemBinding extends AddMoneyItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the shimmer layout is included inside slot 1, the LinearLayout passed as
        // contentLayout, and its binding lands in slot 2. Six id-only views fill slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"add_money_item_shimmer"},
                new int[]{2}, new int[]{R.layout.add_money_item_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddButton, 3);
        sViewsWithIds.put(R.id.tvFrom, 4);
        sViewsWithIds.put(R.id.ivMerchantIcon, 5);
        sViewsWithIds.put(R.id.tvMerchantName, 6);
        sViewsWithIds.put(R.id.etAmount, 7);
        sViewsWithIds.put(R.id.tvStatic, 8);
    }
    // views
    @Nullable
    private final AddMoneyItemShimmerBinding mboundView1;
    private long mDirtyFlags = -1L;

    public AddMoneyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddMoneyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so no LiveData is ever registered and onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.mboundView1 = (AddMoneyItemShimmerBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; it only marks that a pass is due. The
                // child binding is invalidated together with it.
                this.mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this layout has no variables to bind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view here depends on them; only the
        // nested shimmer binding is executed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }
}
