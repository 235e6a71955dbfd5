/*
 * Maps three views of an add-button layout onto fields of the ImageTextBinding2 base and accepts a
 * CartItemViewModel. Setting the model stores it, raises bit 0 and schedules a rebind.
 * executeBindings only clears that bit, so this class changes no view from the model.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds cross_product_add_item_button_layout, included by the cross-product row.
 */
public class CrossProductAddBinding extends app.databinding.ImageTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each layout id is paired with the array slot that mapBindings fills for that view. Slot
        // 0 is left for the root, which is why the constructor asks for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.trailingImage, 3);
    }

    public CrossProductAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CrossProductAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 must line up with the id table above; a mismatch hands the base class the
        // wrong view or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((app.location5.CartItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.location5.CartItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.viewModel are told of the new model before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
