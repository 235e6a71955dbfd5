/*
 * Shows a status item's store name and line items in the first two of three texts; the guideline,
 * third text and divider are only held as view references. setItem registers the item itself in
 * watch slot 0 and sets the single dirty bit 0x1. A whole-item change reported through
 * onFieldChange sets the same bit, and executeBindings reads both strings in one pass once the bit
 * is taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binding for guideline_text: maps the views of GuidelineTextBinding to their ids in the layout.
 */
public class GuidelineTextBindingImpl extends app.databinding.GuidelineTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.firstText, 2);
        sViewsWithIds.put(R.id.secondText, 3);
        sViewsWithIds.put(R.id.thirdText, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public GuidelineTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuidelineTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        setRootTag(root);
        // Sets bit 0x1 so the first pass writes both texts, as null while no item is set.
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
        if (BR.item == variableId) {
            setItem((status.StatusItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable status.StatusItemModel item) {
        // Registering before storing the field moves the observation from the old item to the new
        // one; a null item just clears slot 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item's notifyChange (update) marks the row dirty so both texts are read again.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change made during the pass for the next one.
            mDirtyFlags = 0;
        }
        status.StatusItemModel item = this.item;
        String itemStoreName = null;
        String itemLineItems = null;
        // With a null item both locals stay null, so both texts are set to null together rather
        // than keeping the previous row's values.
        if ((dirtyFlags & 0x1L) != 0) {
            if (item != null) {
                itemStoreName = item.getStoreName();
                itemLineItems = item.getLineItems();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemLineItems);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
