/*
 * Binds a list-row layout to an ItemNameViewModel, showing the value of its displayName
 * ObservableField in titleView. The item arrives through setItem or setVariable, and later changes
 * to displayName arrive through the registration at local id 0. Both paths set bits in
 * mDirtyFlags. executeBindings clears the mask, re-reads the field, refreshes the registration and
 * sets the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.ItemNameViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class OrderListBinding extends ItemPanelBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Slot 0 is the root, slot 1 is the title view found by tag, and the
        // two id-bearing views take slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconViewId, 2);
        sViewsWithIds.put(R.id.recyclerViewId, 3);
    }

    public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (RPTextView) bindings[1]
        );

        rootLayout.setTag(null);

        titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 on its own triggers a full pass, because both 0x7 masks include it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) of displayName marks bit 0. Other field ids
     * return false, so nothing rebinds.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> nameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // binding methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ItemNameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ItemNameViewModel Model) {
        // Bit 1 marks the item as replaced, and executeBindings then fetches displayName from the
        // new item.
        this.item = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so updates during the pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ItemNameViewModel item = this.item;
            androidx.databinding.ObservableField<String> titleGet = null;
            String titleGetGet = null;

        // 0x7 covers all three flags, so any change re-reads displayName and refreshes the
        // registration. For example, setItem(null) sets 0x2, titleGet stays null, and setText
        // receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (item != null) {
                        // read item.displayName
                        titleGet = item.getDisplayName();
                    }
                    // Registers slot 0 on the current item's field, so replacing the item moves
                    // the listener to the new field.
                    updateRegistration(0, titleGet);


                    if (titleGet != null) {
                        // read item.displayName.get()
                        titleGetGet = titleGet.get();
                    }
        }
        // Uses the same mask as the read block, so the text is set only after it has been read.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGetGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.displayName
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
