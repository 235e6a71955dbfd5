/*
 * Maps an icon view and a label view onto the IconTextBinding3 base. Because it binds no
 * variables, its rebinds only clear the dirty flag, and whatever fills the icon and text does so
 * through those inherited fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.IconTextBinding3;

/**
 * Binding for faq_category_item, the row of one FAQ category (app.faq2.FaqAdapter): an icon and
 * the category title. It binds no variables.
 */
public class FaqCategoryItemBinding extends IconTextBinding3 {

    public FaqCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the icon in 1 and the label in 2, found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FaqCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Clearing the tags that mapBindings used to find these two views leaves View.setTag free
        // for other uses. setRootTag then links the root to this binding.
        iconView.setTag(null);
        labelView.setTag(null);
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
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
