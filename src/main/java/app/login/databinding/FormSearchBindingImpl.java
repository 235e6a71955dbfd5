/*
 * Concrete binding for a form that has a search input besides the name, phone, email, address and
 * note inputs. It finds the root and seven views by resource id and passes them to
 * ExtendedFormBinding in that class's parameter order. It then clears the tag on editMainLayout
 * and registers itself as the root's binding. With no variables, setVariable rejects every id and
 * executeBindings only resets the dirty flag.
 */
package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.danbro.app.R;

public class FormSearchBindingImpl extends ExtendedFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the ids fill 1 to 7, hence 8 slots in mapBindings. A new view needs
     * an entry here and a larger count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.addressInput, 3);
        sViewsWithIds.put(R.id.noteInput, 4);
        sViewsWithIds.put(R.id.phoneInput, 5);
        sViewsWithIds.put(R.id.searchInput, 6);
        sViewsWithIds.put(R.id.emailInput, 7);
    }

    public FormSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FormSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditTexts go in as slots 6, 2, 5, 7, 3, 4: the search input first, then name, phone,
        // email, address and note.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.editMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the single flag bit and requesting a rebind is how the constructor's call schedules
     * one executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
