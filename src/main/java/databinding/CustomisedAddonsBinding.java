/*
 * Maps six views of an add-on row's button and counter onto the ItemRowBinding base and keeps a
 * MenuItemViewModel. No method here writes to those views; executeBindings only clears the dirty
 * flag.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.ItemRowBinding;
import app.location5.MenuItemViewModel;
import com.danbro.app.BR;
import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Binding for customised_addons_add_item_button_layout, the add button and counter of an add-on
 * row (the ItemRowBinding that AddonsBinding2 includes). CustomiseAddonAdapter drives its views
 * itself; the item model is only kept.
 */
public class CustomisedAddonsBinding extends ItemRowBinding {

    public CustomisedAddonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested: the six views sit in slots 1 to 6, after the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private CustomisedAddonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[1], (RPTextView) bindings[2],
                (LinearLayout) bindings[4], (RPTextView) bindings[5], (ImageView) bindings[3]);
        // Clearing the tag of each non-null mapped view leaves View.setTag free for other uses.
        // setRootTag runs afterwards, so the root is still linked to this binding.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemModel(@Nullable MenuItemViewModel itemModel) {
        // No dirty bit is raised and no rebind is requested, so only listeners for BR.itemModel
        // hear of the new model.
        this.itemModel = itemModel;
        notifyPropertyChanged(BR.itemModel);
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
            // This is true from construction until the first executeBindings, since the
            // constructor's invalidateAll sets bit 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemModel == variableId) {
            setItemModel((MenuItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
