/*
 * Maps the FAQ row's three tagged views into IconTextBaseBinding and does no data binding. No
 * variable is accepted and executeBindings only clears the dirty flag, so the adapter fills the
 * views itself.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.IconTextBaseBinding;

/**
 * Binding for faq_item, the row of one FAQ question (adapter2.FaqAdapter): a divider, an icon and
 * the question. It binds no variables.
 */
public class FaqItemBinding extends IconTextBaseBinding {

    public FaqItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the divider, icon and label at 1 to 3. With no id map,
        // these views are found only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // Once the views are mapped, their binding tags have served their purpose, so they are
        // cleared.
        divider.setTag(null);
        icon.setTag(null);
        labelText.setTag(null);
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

    /**
     * Field initializers run before the constructor body, so the constructor's invalidateAll
     * replaces this all-ones start value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
