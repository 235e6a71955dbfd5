/*
 * Binds a form layout that has no variables. It locates the container, the root and five EditTexts
 * by resource id and hands them to FormBinding. executeBindings only clears the dirty flags, so
 * the binding serves only as typed access to the views.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class FormBindingImpl extends FormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        includes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root, which is found without an id. Example: R.id.thirdEdit lands in slot 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.editContainer, 1);
        viewsWithIds.put(R.id.firstEdit, 2);
        viewsWithIds.put(R.id.fourthEdit, 3);
        viewsWithIds.put(R.id.fifthEdit, 4);
        viewsWithIds.put(R.id.secondEdit, 5);
        viewsWithIds.put(R.id.thirdEdit, 6);
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match FormBinding's parameters: 2 becomes firstInput, 5
        // secondInput, 6 pinInput, 3 fourthInput and 4 fifthInput.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (EditText) bindings[2]
                , (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[3]
                , (EditText) bindings[4]);
        // -1L marks every bit until invalidateAll narrows the flags to 0x1 and schedules a pass.
        this.dirtyFlags = -1L;
        this.editMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
