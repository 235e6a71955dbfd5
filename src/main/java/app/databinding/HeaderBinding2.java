/*
 * Holds the header layout's views and an OrderDetailViewModel variable without binding any value
 * into them. The avatar image is found by id through sViewsWithIds, and the header view is found
 * by its binding tag. setAvatarInfo() only stores the model, and executeBindings() only clears the
 * dirty bits that invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.model.OrderDetailViewModel;
import com.danbro.app.R;

import com.tt.order.order.cart.presentation.view.cartutil.HeaderView;

public class HeaderBinding2 extends AvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the avatar image's id to slot 1 of the bindings array, so mapBindings finds it
        // without a binding tag.
        sViewsWithIds.put(R.id.avatarImage, 1);
    }

    @NonNull
    private final HeaderView headerView;
    private long mDirtyFlags = -1;

    public HeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root header view and slot 1 the avatar image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a registration to report.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.headerView = (HeaderView) bindings[0];
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the first pass. executeBindings() only clears it.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only avatarInfo is accepted. Any other variable id returns false, which tells the caller
        // the variable was not handled.
        if (com.danbro.app.BR.avatarInfo == variableId) {
            setAvatarInfo((app.detail.model.OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAvatarInfo(@Nullable app.detail.model.OrderDetailViewModel avatarInfo) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and nothing
        // in executeBindings() reads this field.
        this.avatarInfo = avatarInfo;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. This pass only clears the flags, so hasPendingBindings() reports no pending changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
