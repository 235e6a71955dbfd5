/*
 * Shows one string from an OrderItemViewModel2 in titleText: the field the item's getSubtitle
 * returns, registered in slot 0. setItem sets bit 0x2, a change to that field sets 0x1 and
 * invalidateAll sets 0x4. Any of the three makes executeBindings re-read the field, move the
 * listener onto it and rewrite the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.location5.OrderItemViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class SingleTextBinding extends ImageTextCardBinding
{
    /**
     * Holds bit 0x1 for observable slot 0, 0x2 for setItem and 0x4 for invalidateAll. It is read
     * and written only under the instance lock.
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    public SingleTextBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, SingleTextBinding.sIncludes, SingleTextBinding.sViewsWithIds));
    }
    
    private SingleTextBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes 1 observable slot. The root is at 0 and titleText at 1, while the views found by
        // id take slots 2 to 5.
        super(dataBindingComponent, view, 1, (ConstraintLayout)array[3], (ImageView)array[4], (RPTextView)array[1], (ConstraintLayout)array[0], (View)array[5], (View)array[2]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.actionLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Slot 0 handler, for the field from item.getSubtitle(). It sets 0x1 on a whole-object change
     * (BR._all) and returns false for any other id, so no rebind follows.
     */
    private boolean onChangeTitle(final ObservableField<String> title, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderItemViewModel2 item = this.item;
        String subtitleText = null;
        // The single mask 0x7 covers all three bits, so any change re-reads the field and rewrites
        // the text. For example, setItem(null) gives flags 0x2; updateRegistration(0, null) drops
        // the old listener and titleText receives null, leaving it with no text.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            ObservableField<String> subtitleField;
            if (item != null) {
                subtitleField = item.getSubtitle();
            }
            else {
                subtitleField = null;
            }
            this.updateRegistration(0, subtitleField);
            if (subtitleField != null) {
                subtitleText = subtitleField.get();
            }
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, (CharSequence)subtitleText);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, which lies inside the 0x7 mask, so the next pass reads and writes again.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTitle((ObservableField<String>)o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.item and returns true for it; any other id returns false.
        if (BR.item == variableId) {
            setItem((OrderItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable final OrderItemViewModel2 item) {
        // The item is stored before 0x2 is set, so the scheduled pass reads the new item and moves
        // the slot-0 listener onto its subtitle field.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.cardTopView, 2);
        // Views with ids but no tags are put into slots 2 to 5, around titleText at 1 and the root
        // at 0.
        SingleTextBinding.sViewsWithIds.put(R.id.cardContentLayout, 3);
        SingleTextBinding.sViewsWithIds.put(R.id.cardImage, 4);
        SingleTextBinding.sViewsWithIds.put(R.id.cardBottomView, 5);
    }
}
