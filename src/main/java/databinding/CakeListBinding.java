/*
 * Maps the thirteen id'd views of a cake list layout into the DetailCardBinding2 base and keeps
 * one text binding live: labelView shows the current value of the item's searchHint LiveData.
 * setItem or invalidateAll sets a dirty bit and requests a rebind. The framework later calls
 * executeBindings, which reads and clears the bits under the object lock, registers the LiveData
 * in observer slot 0 and writes its value. A change to that LiveData comes back through
 * onFieldChange, which sets the searchHint bit so the next pass rewrites the label.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds fragment_cake_list for CakeListFragment, which fills the list itself; the filter label
 * (labelView) shows the model's searchHint. Dirty bits: 0x1 searchHint, 0x2 the item, 0x4 a full invalidate.
 */
public class CakeListBinding extends app.databinding.DetailCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each index is the slot in the bindings array that the private constructor casts; for
        // example R.id.labelView lands in slot 13, the TextView passed last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.topDivider, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
        sViewsWithIds.put(R.id.bottomDivider, 7);
        sViewsWithIds.put(R.id.shimmerView, 8);
        sViewsWithIds.put(R.id.actionLayout, 9);
        sViewsWithIds.put(R.id.primaryText, 10);
        sViewsWithIds.put(R.id.secondaryText, 11);
        sViewsWithIds.put(R.id.tertiaryText, 12);
        sViewsWithIds.put(R.id.labelView, 13);
    }

    public CakeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 14 slots because the ids use indices 1 to 13; the constructor never
        // reads index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CakeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots, matching the single LiveData that executeBindings
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[10]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[11]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones
        // starting value of mDirtyFlags with 0x4 and schedules the first binding pass.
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
            // Any nonzero bit counts as pending, including the 0x4 set by the constructor, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((app.cake.viewmodel.CakeListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.cake.viewmodel.CakeListViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 (searchHint) is watched, and only a whole-object change (BR._all)
        // counts; any other pair returns false, so the change is ignored.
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
            mDirtyFlags = 0;
        }
        app.cake.viewmodel.CakeListViewModel item = this.item;
        // The mask 0x7 covers all three bits, so any one of them causes the full rebind; for
        // example setItem alone leaves 0x2, and 0x2 & 0x7 is 2, not zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item makes both the LiveData and the text null, and registering null in slot
            // 0 drops the observer on the previous item's searchHint.
            androidx.lifecycle.MutableLiveData<String> itemSearchHint = item != null ? item.getSearchHint() : null;
            updateLiveDataRegistration(0, itemSearchHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemSearchHint != null ? itemSearchHint.getValue() : null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
