/*
 * Turns an inflated form tree into an EditFormBinding. mapBindings fills seven slots, index 0 for
 * the root and 1 to 6 for the ids in VIEW_IDS, and the private constructor reorders those slots
 * into the base class's field order. Without variables or observed fields, only the dirty flag
 * changes between invalidateAll and executeBindings.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.danbro.app.R;

public class EditFormBindingImpl extends EditFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Slot numbers do not follow field order; for example, editFirst is slot 5 and editSecond
        // slot 3, so firstEdit receives bindings[5] and secondEdit receives bindings[3].
        VIEW_IDS.put(R.id.editIcon, 1);
        VIEW_IDS.put(R.id.editHelperText, 2);
        VIEW_IDS.put(R.id.editSecond, 3);
        VIEW_IDS.put(R.id.editThird, 4);
        VIEW_IDS.put(R.id.editFirst, 5);
        VIEW_IDS.put(R.id.editTitle, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public EditFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the highest slot used plus one, or the array would have no room for
        // editTitle at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout marker tag from the root; setRootTag next attaches this binding so it
        // can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
