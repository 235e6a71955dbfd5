/*
 * Holds references to three text views in a row layout and binds no data. With no variables or
 * observed fields, each binding pass only clears the one pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class TextRowBinding extends ThreeTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 3, and slot 0 is the tagged root, making 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_row_first_text, 1);
        sparseIntArray.put(R.id.text_row_second_text, 2);
        sparseIntArray.put(R.id.text_row_third_text, 3);
    }

    public TextRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }


    /**
     * Bit 1 is the only flag, used just to mark one pending pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist here, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is applied to the views. Clearing the flag is what makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private TextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Indexes 1 to 3 are passed in order, following the superclass parameter order.
        super(bindingComponent, view, 0, (TextView) objects[1], (TextView) objects[2], (TextView) objects[3]);
        // Set to all bits until invalidateAll below replaces it with 1, so the binding reports
        // pending work from construction on.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) objects[0];
        // Clearing the root layout's binding tag leaves the tag free for other uses once the views
        // are mapped.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
