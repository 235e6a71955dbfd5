/*
 * Keeps the label of a five-view panel in step with the filter's observable description text. The
 * public constructor resolves the views by id into a slot array, and the private one hands them to
 * the superclass and marks the binding dirty. setFilter and any change to the watched text field
 * set bits in mDirtyFlags; executeBindings later takes and clears those bits under the lock and
 * rewrites the label. Watch slot 0 is re-pointed at the current filter's field on each pass that
 * has work, so replacing the filter moves the observation with it.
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
 * Binding for customise_header_item: maps the views of FilterPanelBinding to their ids in the layout;
 * the label shows the variant group's name (filter.descriptionText). Dirty bits: 0x1 the name field,
 * 0x2 the filter variable, 0x4 a full invalidate.
 */
public class FilterPanelBindingImpl extends app.databinding.FilterPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.label, 5);
    }

    public FilterPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root and ids 1 to 5 fill the rest, so a new id above means a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilterPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched slots, matching the single index 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[5]
            );
        setRootTag(root);
        // Marks everything dirty so the first pass writes the label even before a filter is set,
        // in that case with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.filter == variableId) {
            setFilter((app.location5.ItemDescriptionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFilter(@Nullable app.location5.ItemDescriptionViewModel filter) {
        this.filter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on slot 0 counts; returning true lets the base class schedule
        // the rebind, so no requestRebind is made here.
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
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.location5.ItemDescriptionViewModel filter = this.filter;
        androidx.databinding.ObservableField<String> filterDescriptionText = null;
        String filterDescriptionTextGet = null;
        // 0x7 covers all three bits: setFilter alone leaves 0x2, and 0x2 & 0x7 is non-zero, so the
        // label is rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            if (filter != null) {
                filterDescriptionText = filter.getDescriptionText();
            }
            // With a null filter this passes null, which drops the old field's observation; the
            // label then gets null text.
            updateRegistration(0, filterDescriptionText);
            if (filterDescriptionText != null) {
                filterDescriptionTextGet = filterDescriptionText.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, filterDescriptionTextGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
